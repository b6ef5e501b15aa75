/*
 * Sizes the splash frame, then centres it; sizing first lets the centring use the new size.
 */
package SplashScreen;

import javax.swing.JFrame;

public class CL_SplashScreen extends JFrame {
	private static final long serialVersionUID = 2650911243315735561L;
	
	public void positionAtCenter(int _width, int _height) {
		setSize(_width, _height);
		setLocationRelativeTo(null);
	}

}
