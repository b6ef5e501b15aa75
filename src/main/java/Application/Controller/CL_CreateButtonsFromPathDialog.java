/*
 * Builds a non-resizable dialog with one small button per visible regular file in the given path
 * list, laid out twenty per row. Clicking a button opens that file with the desktop's default
 * application, and any IOException is shown in an error box. The dialog's position is read from
 * the X and Y parameters at startup and written back whenever the window loses focus or is closed.
 * Closing the window exits the program.
 */
package Application.Controller;

import Application.Model.CL_Parameters;

import Constants.CL_Constants;

import java.awt.BorderLayout;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class CL_CreateButtonsFromPathDialog extends JDialog implements CL_Constants {
	private static final long serialVersionUID = 7918451234839547369L;
	
	/* Private Members */
	private CL_CreateButtonsFromPathDialog m_this  = null;
	
	public CL_CreateButtonsFromPathDialog(ArrayList<String> _arlButtons) {
		super();
		setFont(FONT_ARIAL_PLAIN_12);
		setTitle("QuickAccessOne v1.0");
		
		// Kept so the anonymous focus listener and the inner WindowHandler can read the dialog's
		// position.
		m_this = this;
		
		addWindowFocusListener(new WindowFocusListener() {
			public void windowGainedFocus(WindowEvent e) {}

			public void windowLostFocus(WindowEvent e) {
				CL_Parameters.set("X", String.valueOf(m_this.getX()));
				CL_Parameters.set("Y", String.valueOf(m_this.getY()));
			}
		});
		
		addWindowListener(new WindowHandler());
		
		JPanel pnlCenter = new JPanel();
		// Rows are rounded up so a partial row still fits: 45 paths give ceil(2.25) = 3 rows of 20
		// columns. The count includes paths that later get no button.
		pnlCenter.setLayout(new GridLayout((int) Math.ceil((_arlButtons.size()/20f)), 20, 0, 0));
		
		for (int i = 0; i < _arlButtons.size(); i++) {
			File file = new File(_arlButtons.get(i));
			
			if (file.isFile() && !file.isHidden()) {
				JButton button = new JButton();
				
				button.setPreferredSize(new Dimension(15, 15));
				button.setToolTipText(file.getPath());
				
				button.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						if (Desktop.isDesktopSupported()) {
							try {
								 Desktop.getDesktop().open(file);
							} catch (IOException e1) {
								JOptionPane.showMessageDialog(null, e1.getMessage(), "QuickAccessOne v1.0", JOptionPane.ERROR_MESSAGE);
							}
						}
					}
				});
				
				pnlCenter.add(button);
			}
		}
		
		getContentPane().add(pnlCenter, BorderLayout.CENTER);
		
		pack();
		setResizable(false);
		// X and Y must hold integer strings, or parseInt throws here.
		setLocation(Integer.parseInt(CL_Parameters.get("X")), Integer.parseInt(CL_Parameters.get("Y")));
		setVisible(true);
		setAlwaysOnTop(true);
	}
	
	class WindowHandler extends WindowAdapter {
		public void windowClosing(WindowEvent e) {
			CL_Parameters.set("X", String.valueOf(m_this.getX()));
			CL_Parameters.set("Y", String.valueOf(m_this.getY()));
			
			System.exit(0);
		}
	}

}
