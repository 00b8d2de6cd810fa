/*
 * Holds named int codes with no instance state, where 0 marks the invalid value. ExtendInfo's
 * uGameConfig field comment points to these codes.
 */
package ixriren;

import java.io.Serializable;

public class GameConfigMask implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _GAME_CONFIG_MASK_INVALID = 0;
    public static final int _GAME_CONFIG_MASK_PLAYER_ON_MIKE = 1;
    public static final int _GAME_CONFIG_MASK_WATCHER_ON_MIKE = 2;
}
