/*
 * Int action codes the client sends in a report, numbered 1 to 9 with no gaps and no zero code.
 * They are single values, not bit flags, so 3 is its own action rather than 1 plus 2.
 */
package ralvibex;

import java.io.Serializable;

/***
 上报给服务端的字段
 */
public class emActionReportType implements Serializable {
	/**
	 * 导流-关注
	 */
	public static final int _ACTION_REPORT_TYPE_FOLLOW = 1;
	/**
	 * 导流-分享
	 */
	public static final int _ACTION_REPORT_TYPE_SHARE = 2;
	/**
	 * 导流-转发
	 */
	public static final int _ACTION_REPORT_TYPE_REPOST = 3;
	/**
	 * 导流-预约
	 */
	public static final int _ACTION_REPORT_TYPE_SUBSCRIBE = 4;
	
	/**
	 * 开通粉丝团
	 */
	public static final int _ACTION_REPORT_TYPE_OPEN_FANBASE = 5;
	/**
	 * 开通守护团
	 */
	public static final int _ACTION_REPORT_TYPE_OPEN_GUARD = 6;
	/**
	 * 切后台
	 */
	public static final int _ACTION_REPORT_TYPE_SWITCH_OUT = 7;
	/**
	 * 切前台
	 */
	public static final int _ACTION_REPORT_TYPE_SWITCH_BACK = 8;
	/**
	 * guide interact
	 */
	public static final int _ACTION_REPORT_TYPE_INVITE_MIKE_GUIDE = 9;
    private static final long serialVersionUID = 0L;
}
