/*
 * Copies a whole stream into a new file and closes the stream even on failure. An existing target
 * or any other I/O error is only printed, not thrown.
 */
package Util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public class CL_File {
	
	// Writes the stream into the file, which must not exist yet.
	public static void copy(InputStream _in, File _file) {
		try (InputStream in = _in) {
			Files.copy(in, _file.toPath());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
