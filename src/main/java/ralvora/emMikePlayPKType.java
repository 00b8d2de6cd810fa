/*
 * Holds int codes for PK play types, 0 through 4, plus an ANY code of 100000000 that stays clear
 * of them.
 */
package ralvora;

import java.io.Serializable;

public final class emMikePlayPKType implements Serializable {
    public static final int _EM_PLAY_PK_ANY = 100000000;
    public static final int _EM_PLAY_PK_COMM = 0;
    public static final int _EM_PLAY_PK_DOUBLE = 2;
    public static final int _EM_PLAY_PK_GROUP = 1;
    public static final int _EM_PLAY_PK_QUALIFY = 4;
    public static final int _EM_PLAY_PK_RANDOM = 3;
}
