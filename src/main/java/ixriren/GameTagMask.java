/*
 * Holds named int codes, 0 invalid and 1 hot. ExtendInfo's uGameTag field comment refers to them.
 */
package ixriren;

import java.io.Serializable;

public class GameTagMask implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _GAME_TAG_MASK_INVALID = 0;
    public static final int _GAME_TAG_MASK_HOT = 1;
}
