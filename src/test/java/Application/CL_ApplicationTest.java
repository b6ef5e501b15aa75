/*
 * Drives the application end to end through real windows. Setup starts it once with no settings
 * file and answers the folder chooser by itself, then starts it again with a stored place to get
 * the button bar the tests inspect. All tests share the static state filled once in setup, while
 * the splash test builds its own frame.
 */
package Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import Application.Controller.CL_CreateButtonsFromPathDialog;
import Application.Model.CL_Parameters;

import SplashScreen.CL_AsyncImageLoader;
import SplashScreen.CL_SplashScreen;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;

// Runs in target/. The tests share one bar in name order: a second bar would store its place too.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CL_ApplicationTest {
	
	/**
	 * As a class rule it exists before start runs and is removed after the last test, so the
	 * chosen folder lives for the whole class.
	 */
	@ClassRule
	public static TemporaryFolder m_folder = new TemporaryFolder();
	
	/**
	 * Full paths of the files expected to get buttons; the hidden file and the sub-folder are left
	 * out.
	 */
	private static Set<String> m_files = new HashSet<String>();
	private static CL_CreateButtonsFromPathDialog m_dialog = null;
	private static Robot m_robot = null;
	private static String m_chosenPath = null;
	
	// A first run picks a folder with two files, a hidden file and a sub-folder; a later run reads it back.
	@BeforeClass
	public static void start() throws Exception {
		m_files.add(m_folder.newFile("a.txt").getPath());
		m_files.add(m_folder.newFile("b.txt").getPath());
		m_folder.newFile(".hidden");
		m_folder.newFolder("sub");
		
		// Removing a settings file left by an earlier run gives a first run with no stored path.
		new File("PARAMETERS.XML").delete();
		// Picks the folder in the chooser once it is open
		Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener() {
			public void eventDispatched(AWTEvent e) {
				if (e.getID() == WindowEvent.WINDOW_OPENED && e.getSource() instanceof JDialog) {
					// A JFileChooser shown as a dialog sits first in its content pane; other
					// dialogs fall through untouched.
					Component content = ((JDialog) e.getSource()).getContentPane().getComponent(0);
					if (content instanceof JFileChooser) {
						((JFileChooser) content).setSelectedFile(m_folder.getRoot());
						((JFileChooser) content).approveSelection();
					}
				}
			}
		}, AWTEvent.WINDOW_EVENT_MASK);
		new CL_Application();
		m_robot = new Robot();
		// Draining the event queue lets the chooser be answered before the stored path is read.
		m_robot.waitForIdle();
		m_chosenPath = CL_Parameters.get("PATH");
		
		// The first bar goes without storing its place when it loses focus
		for (Window window : Window.getWindows()) {
			for (WindowFocusListener listener : window.getWindowFocusListeners()) window.removeWindowFocusListener(listener);
			// Disposing every window, chooser and splash included, leaves only the second run's
			// windows visible for the search at the end.
			window.dispose();
		}
		m_robot.waitForIdle();
		// Stored after the first bar is gone, so the second start reads this place; 40 and 50
		// match the pixel probe in the later test.
		CL_Parameters.set("X", "40");
		CL_Parameters.set("Y", "50");
		
		new CL_Application();
		// The window system places the bar a moment after it is shown
		m_robot.waitForIdle();
		
		// Disposed windows still appear in getWindows, so the visibility check keeps the first
		// run's bar out.
		for (Window window : Window.getWindows())
			if (window instanceof CL_CreateButtonsFromPathDialog && window.isVisible()) m_dialog = (CL_CreateButtonsFromPathDialog) window;
	}
	
	@Test
	public void firstRunStoresChosenFolder() {
		assertEquals(m_folder.getRoot().getPath(), m_chosenPath);
	}
	
	@Test
	public void laterRunShowsOneButtonPerVisibleFileAtStoredPlace() {
		Set<String> tooltips = new HashSet<String>();
		// Assumes the first component of the content pane holds only buttons.
		for (Component button : ((Container) m_dialog.getContentPane().getComponent(0)).getComponents())
			tooltips.add(((JButton) button).getToolTipText());
		
		// Comparing as sets ignores button order; a button for the hidden file or the sub-folder
		// would add an extra path.
		assertEquals(m_files, tooltips);
		// Without a window manager the JDK may report the bar at 0,0: look at the black screen instead
		assertNotEquals(Color.BLACK, m_robot.getPixelColor(40 + 7, 50 + 7));
	}
	
	@Test
	public void movedBarStoresPlaceOnFocusLoss() {
		m_dialog.setLocation(120, 130);
		// Calling the listeners directly with a null event acts as a focus loss without a real
		// focus change, so they must not read the event.
		for (WindowFocusListener listener : m_dialog.getWindowFocusListeners()) listener.windowLostFocus(null);
		
		// The place is read back from the file as decimal strings, which proves it was written.
		assertEquals("120", CL_Parameters.get("X"));
		assertEquals("130", CL_Parameters.get("Y"));
	}
	
	@Test
	public void splashShowsImageAtItsSize() {
		CL_SplashScreen splash = new CL_SplashScreen();
		// run is called on the test thread instead of start, so the frame is filled before the
		// checks.
		new CL_AsyncImageLoader(splash).run();
		
		JLabel image = (JLabel) splash.getContentPane();
		// An equal size shows that the frame was sized to the image's own dimensions.
		assertEquals(new Dimension(image.getIcon().getIconWidth(), image.getIcon().getIconHeight()), splash.getSize());
	}

}
