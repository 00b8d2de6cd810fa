/*
 * Holds int codes for play-game types, 0 through 4, plus an ANY code of 100000000 that sits well
 * above the rest.
 */
package ralvora;

import java.io.Serializable;

public final class emMikePlayGameType implements Serializable {
    public static final int _EM_PLAY_GAME_ANY = 100000000;
    public static final int _EM_PLAY_GAME_BASTION = 0;
    public static final int _EM_PLAY_GAME_DISPOSAL_BOMB = 3;
    public static final int _EM_PLAY_GAME_KINGSONG_PK = 1;
    public static final int _EM_PLAY_GAME_ROWING = 4;
    public static final int _EM_PLAY_GAME_SWEEP_MINE = 2;
}
