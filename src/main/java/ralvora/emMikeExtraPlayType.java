/*
 * Lists the int codes for extra play types, from 0 to 3, as public constants; the class holds no
 * state or methods.
 */
package ralvora;

import java.io.Serializable;

public final class emMikeExtraPlayType implements Serializable {
    public static final int _EM_MIKE_PLAY_TYPE_GAME_PK = 1;
    public static final int _EM_MIKE_PLAY_TYPE_NONE = 0;
    public static final int _EM_MIKE_PLAY_TYPE_UNION_KTV = 3;
    public static final int _EM_MIKE_PLAY_TYPE_UNION_PK = 2;
}
