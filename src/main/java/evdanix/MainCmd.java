/*
 * Holds a single int constant, _MAIN_CMD_REAL, equal to 0x120 (288), in a serializable class.
 */
package evdanix;

public class MainCmd implements java.io.Serializable {
	public static final int _MAIN_CMD_REAL = 0x00000120;
	private static final long serialVersionUID = 0;
}
