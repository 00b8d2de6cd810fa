/*
 * A single weekly type code, 1, held as a compile-time int constant.
 */
package alrora;

import java.io.Serializable;

/**
 * 周返补
 */
public final class emWeekPresentType implements Serializable {
    public static final int _EM_WEEK_PRESENT_JOOX_GUILD = 1;//joox工会周返补
}
