/*
 * Four distinct int constants, 0 to 3, identifying ranking platforms; the class has no instance
 * state.
 */
package fenlaro;

import java.io.Serializable;

public class RankPlatformType implements Serializable {
    public static final int _E_RANK_PLATFORM_ALL = 1;
    public static final int _E_RANK_PLATFORM_JOOX = 3;
    public static final int _E_RANK_PLATFORM_SELF = 0;
    public static final int _E_RANK_PLATFORM_RALROZA = 2;
    private static final long serialVersionUID = 0;
}
