package garverel;

import java.io.Serializable;

//段位ID
public final class EmBigRankDivisionID implements Serializable {

    //主播段位ID_青铜
    public static final int _ENUM_BIG_RANK_DIVISION_ID_BRONZE = 100;

    //主播段位ID_白银
    public static final int _ENUM_BIG_RANK_DIVISION_ID_SILVER = 200;

    //主播段位ID_黄金
    public static final int _ENUM_BIG_RANK_DIVISION_ID_GOLD = 300;

    //主播段位ID_白金
    public static final int _ENUM_BIG_RANK_DIVISION_ID_PLATINUM = 400;

    //主播段位ID_钻石
    public static final int _ENUM_BIG_RANK_DIVISION_ID_DIAMOND = 500;

    //主播段位ID_王者
    public static final int _ENUM_BIG_RANK_DIVISION_ID_KING = 600;
}
