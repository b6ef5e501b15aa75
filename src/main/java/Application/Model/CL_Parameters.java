/*
 * Keeps key-value settings in an XML properties file with no cache. Each get reloads the whole
 * file, and each set reloads it, changes one key and rewrites every key.
 */
package Application.Model;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

// The settings in PARAMETERS.XML of the working directory, read on each get and written on each set.
public class CL_Parameters {
	
	/**
	 * A missing or unreadable file only prints a stack trace and gives empty properties, so get
	 * then returns null.
	 */
	private static Properties load() {
		Properties properties = new Properties();
		
		try (FileInputStream in = new FileInputStream("PARAMETERS.XML")) {
			properties.loadFromXML(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return properties;
	}
	
	public static String get(String _key) {
		return load().getProperty(_key);
	}
	
	public static void set(String _key, String _value) {
		Properties properties = load();
		properties.setProperty(_key, _value);
		
		// After a failed load, the file is rewritten with only the one new key.
		try (FileOutputStream out = new FileOutputStream("PARAMETERS.XML")) {
			properties.storeToXML(out, null);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
