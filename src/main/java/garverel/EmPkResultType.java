package garverel;

import java.io.Serializable;

//PK结果类型、加分类型
public final class EmPkResultType implements Serializable {

    //胜利
    public static final int _ENUM_ADD_SCORE_TYPE_WIN = 1;

    //失败
    public static final int _ENUM_ADD_SCORE_TYPE_LOSE = 2;

    //平局
    public static final int _ENUM_ADD_SCORE_TYPE_TIE = 3;

    //连胜
    public static final int _ENUM_ADD_SCORE_TYPE_WIN_STREAK = 4;

    //终结对方连胜
    public static final int _ENUM_ADD_SCORE_TYPE_END_THE_WIN_STREAK = 5;

    //参与次数
    public static final int _ENUM_ADD_SCORE_TYPE_JOIN_NUM = 6;

    //首胜
    public static final int _ENUM_ADD_SCORE_TYPE_FIRST_WIN = 7;

    //粉丝加分
    public static final int _ENUM_ADD_SCORE_TYPE_FAN_SCORE = 8;
}
