/*
 * Integer codes giving the reason a PK's status changed, from 0 for unknown to 9 for stopping the
 * PK. Invite timeouts are split by side: code 5 is a client-side timeout and code 6 a server-side
 * one. Rejection and cancellation of an invite have their own codes, 3 and 4.
 */
package milador;

import java.io.Serializable;

public class PKStatusReasonType implements Serializable {

    private static final long serialVersionUID = 0L;

    //未知
	public static final int _E_PK_STATUS_REASON_TYPE_UNKNOWN = 0;

	//游戏中
	public static final int _E_PK_STATUS_REASON_TYPE_PLAYING_GAME = 1;

	//直播结束
	public static final int _E_PK_STATUS_REASON_TYPE_STOP_LIVE = 2;

	//拒绝邀请
	public static final int _E_PK_STATUS_REASON_TYPE_REJECT = 3;

	//取消PK邀请
	public static final int _E_PK_STATUS_REASON_TYPE_CANCEL_INVITE = 4;

	//C端邀请超时
	public static final int _E_PK_STATUS_REASON_TYPE_CLIENT_INVITE_TIMEOUT = 5;

	//服务端邀请超时
	public static final int _E_PK_STATUS_REASON_TYPE_SVR_INVITE_TIMEOUT = 6;

	//C端连麦异常
	public static final int _E_PK_STATUS_REASON_TYPE_CLIENTS_CONNECT_MIC_FAIL = 7;

	//连麦结束
	public static final int _E_PK_STATUS_REASON_TYPE_CONN_MIC_END = 8;

	//结束PK
	public static final int _E_PK_STATUS_REASON_TYPE_STOP_PK = 9;

}
