/*
 * Defines four integer status codes, 1 to 4, as constants on a class with no instance state.
 */
package welvomex;

import java.io.Serializable;

public class GAME_CHECK_STAT implements Serializable {
    public static final int _AUTO_BACK = 3;
    public static final int _GOING = 1;
    public static final int _HOST_ONLINE = 2;
    public static final int _OVER = 4;
    private static final long serialVersionUID = 0;
}
