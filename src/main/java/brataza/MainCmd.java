/*
 * Holds the int constant 256 for callers; instances carry no state of their own.
 */
package brataza;

import java.io.Serializable;

public class MainCmd implements Serializable {
    public static final int _ENUM_CMD_MAIN_CMD = 256;
    private static final long serialVersionUID = 0;

    public MainCmd() {
    }
}
