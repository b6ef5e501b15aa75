/*
 * Loads the splash image from the classpath on its own thread. It then puts the image in as the
 * splash frame's content and sizes and centres the frame to match.
 */
package SplashScreen;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class CL_AsyncImageLoader extends Thread {
	
	/* Private Members */
	private CL_SplashScreen m_splash = null;
	
	public CL_AsyncImageLoader(CL_SplashScreen _splash) {
		m_splash = _splash;
	}
	
	// Shows the splash image and fits the splash to it.
	public void run() {
		ImageIcon image = new ImageIcon(getClass().getResource("/IMAGES/SPLASH.PNG"));
		
		m_splash.setContentPane(new JLabel(image));
		m_splash.positionAtCenter(image.getIconWidth(), image.getIconHeight());
	}

}
