/*
 * Holds one public int constant for the main command value, readable without creating an instance.
 */
package GALVONIA;

import java.io.Serializable;

/**
 * 主命令字
 */
public class MainCmd implements Serializable {
    private static final long serialVersionUID = 0L;
    /**
     * 主命令字
     */
    public static final int _ENUM_CMD_MAIN_CMD = 48;
}
