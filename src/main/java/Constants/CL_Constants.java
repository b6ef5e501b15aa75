/*
 * Holds a shared font, plain 12-point Arial, for other classes to use.
 */
package Constants;

import java.awt.Font;

public interface CL_Constants {
	public static final Font FONT_ARIAL_PLAIN_12 = new Font("Arial", Font.PLAIN, 12);
}
