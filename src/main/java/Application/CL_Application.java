/*
 * Starts the launcher: it shows a splash screen for three seconds while an image loader runs, then
 * resolves a folder and passes the path of each entry in it to the button dialog. On first run,
 * when PARAMETERS.XML is absent from the working directory, it asks for the folder up to three
 * times, copies the bundled default parameters file and stores the choice under PATH; later runs
 * read PATH back. The program exits if no folder is chosen or the path is not a directory.
 */
package Application;

import Application.Controller.CL_CreateButtonsFromPathDialog;
import Application.Model.CL_Parameters;

import SplashScreen.CL_AsyncImageLoader;
import SplashScreen.CL_SplashScreen;

import Util.CL_File;
import Util.CL_OptionOpenPane;

import java.io.File;
import java.util.ArrayList;

import javax.swing.JFileChooser;

public class CL_Application {
	
	private static File file = null;
	
	public static void main(String[] args) {
		new CL_Application();
	}
	
	public CL_Application() {
		CL_SplashScreen f = new CL_SplashScreen(); 
		f.setUndecorated(true);  
	    f.positionAtCenter(1,1);
	    f.setVisible(true);
	    
	    CL_AsyncImageLoader loader = new CL_AsyncImageLoader(f); 
	    loader.start();

	    try { 
	      Thread.sleep(3000); 
	    } catch (InterruptedException e) {
	    	e.printStackTrace();
	    }

	    f.setVisible(false);
	    
	    if (!(new File("PARAMETERS.XML")).exists()) {
	    	// Ask for the directory up to three times
	    	int iTrys = 0;
	    	while ((file == null) && (iTrys < 3)) {
	    		file = CL_OptionOpenPane.showOpenDialogDirectory(
	    				null, new JFileChooser(), "QuickAccessOne v1.0", "OK", file);
	    		
	    		iTrys++;
	    	} if (file == null) System.exit(0);
	    	
	    	CL_File.copy(getClass().getResourceAsStream("/XML/PARAMETERS.XML"), new File("PARAMETERS.XML"));
	    	CL_Parameters.set("PATH", file.getPath());
	    } else file = new File(CL_Parameters.get("PATH"));
	    
	    if (!file.isDirectory()) System.exit(0);
	    
	    ArrayList<String> arlButtons = new ArrayList<String>();
	    File[] files = file.listFiles();
	    
	    // Subfolders and hidden files are passed too; the dialog skips them when creating buttons.
	    for (int i = 0; i < files.length; i++)
	    	arlButtons.add(files[i].getPath());
	    
		new CL_CreateButtonsFromPathDialog(arlButtons);
	}

}
