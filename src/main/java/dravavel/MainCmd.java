/*
 * Holds a single int constant, 0x300, which is 768 in decimal.
 */
package dravavel;

import java.io.Serializable;

public class MainCmd implements Serializable
{

    private static final long serialVersionUID = 0;
    public static final int _MAIN_CMD_DRAVAVEL = 0x300;
}
