/*
 * Status codes 0 to 7 for a PK, numbered from not started through waiting, ready, ongoing, settle,
 * punish and rest to ended.
 */
package melnera;

import java.io.Serializable;

public final class emPKStatus implements Serializable
{
    public static final int _EM_PK_STATUS_NONE = 0;    /*未开始*/
    public static final int _EM_PK_STATUS_IN_WAITING = 1;    /*等待状态*/
    public static final int _EM_PK_STATUS_READY   = 2;    /*准备状态*/
    public static final int _EM_PK_STATUS_ON_GOING = 3;    /*进行时*/
    public static final int _EM_PK_STATUS_IN_SETTLE = 4;    /*结算状态*/
    public static final int _EM_PK_STATUS_IN_PUNISH = 5;     /*惩罚状态*/
    public static final int _EM_PK_STATUS_IN_REST = 6;       /*休息状态*/
	public static final int _EM_PK_STATUS_IN_TERMINAL = 7;   /*结束状态*/
}
