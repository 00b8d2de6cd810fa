/*
 * Five int codes, 0 through 4, each used once; they are declared out of numeric order.
 */
package melnera;

import java.io.Serializable;

public final class emmPKType implements Serializable {

    // 常规
    public static final int _EM_PK_TYPE_COMMON = 0;

    public static final int _EM_PK_TYPE_DOUBLE_FIGHT = 2;

    public static final int _EM_PK_TYPE_QUALIFY_FIGHT = 4;

    // 混战
    public static final int _EM_PK_TYPE_RANDOM_FIGHT = 3;

    // 团队赛
    public static final int _EM_PK_TYPE_TEAM_FIGHT = 1;
}
