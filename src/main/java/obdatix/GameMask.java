/*
 * Integer codes for game types: 0 unknown, 1 connect-mic, 2 pk, held as constants only.
 */
package obdatix;

import java.io.Serializable;

public class GameMask implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_GAME_TYPE_CONNECT_MIC = 1;
    public static final int _E_GAME_TYPE_PK = 2;
    public static final int _E_GAME_TYPE_UNKNOWN = 0;
}
