/*
 * Holds three distinct int constants, 1 to 3, and no instance state or methods.
 */
package CYLAREL;

import java.io.Serializable;

public class JUMP_URL_TYPE implements Serializable {
    public static final int _JUMP_URL_TYPE_HOT_KTV = 2;
    public static final int _JUMP_URL_TYPE_OFFICIAL_PVP_GAME = 3;
    public static final int _JUMP_URL_TYPE_REGULAR = 1;
    private static final long serialVersionUID = 0;
}
