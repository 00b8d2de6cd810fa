/*
 * Result codes 0 to 4 for one PK, as stored in the uPKResult field of UserRecordPKItemDo.
 */
package melnera;

import java.io.Serializable;

public final class emPKResult implements Serializable
{
    public static final int _EM_PK_RESULT_NONE = 0;    /*未开始*/
    public static final int _EM_PK_RESULT_WIN = 1;    /*胜利*/
    public static final int _EM_PK_RESULT_LOSE = 2;    /*失败*/
    public static final int _EM_PK_RESULT_DRAW = 3;    /*平局*/
    public static final int _EM_PK_RESULT_ESCAPE = 4;    /*逃跑*/
}
