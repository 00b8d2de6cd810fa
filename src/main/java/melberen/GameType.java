/*
 * Integer game-type codes: 0 none, 1 invite PK.
 */
package melberen;

import java.io.Serializable;

public final class GameType implements Serializable {
    public static final int _GAME_TYPE_INVITE_PK = 1;
    public static final int _GAME_TYPE_NONE = 0;
}
