/*
 * Holds named int codes with 0 as invalid. ExtendInfo's uGameType field comment points to these
 * values for that long field.
 */
package ixriren;

import java.io.Serializable;

public class GameTypeMask implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _GAME_TYPE_MASK_INVALID = 0;
    public static final int _GAME_TYPE_MASK_PVP = 1;
    public static final int _GAME_TYPE_MASK_PVE = 2;
}
