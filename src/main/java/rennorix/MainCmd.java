/*
 * Holds only the main command id, 659, as a static constant.
 */
package rennorix;

import java.io.Serializable;

public class MainCmd implements Serializable {
    public static final int _ENUM_CMD_MAIN_CMD = 659;
    private static final long serialVersionUID = 0;
}
