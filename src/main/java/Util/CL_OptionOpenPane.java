/*
 * Shows a caller-supplied file chooser as a blocking directory picker, setting it up first.
 */
package Util;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

public class CL_OptionOpenPane {
	
	// Returns the chosen directory, or null when the chooser is cancelled or closed.
	public static File showOpenDialogDirectory(JFrame _parent, JFileChooser _chooser, String _title, String _approveButtonText, File _currentDirectory) {
		// The chooser is changed in place, so its mode, title and start directory stay set for any
		// later use by the caller.
		_chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		_chooser.setDialogTitle(_title);
		_chooser.setCurrentDirectory(_currentDirectory);
		
		if (_chooser.showDialog(_parent, _approveButtonText) == JFileChooser.APPROVE_OPTION) return _chooser.getSelectedFile();
		return null;
	}

}
