/*
 * Defines four int codes, 0 to 3, for a display type; the class holds only these constants and has
 * no instance state.
 */
package beldatia;

import java.io.Serializable;

public class DisplayType implements Serializable {
    private static final long serialVersionUID = 0X0;

    public static final int _E_DISPLAY_TYPE_UNKNOWN = 0;
    public static final int _E_DISPLAY_TYPE_VALUE = 1;
    public static final int _E_DISPLAY_TYPE_NUMBER = 2;
    public static final int _E_DISPLAY_TYPE_EXPIRE = 3;
}
