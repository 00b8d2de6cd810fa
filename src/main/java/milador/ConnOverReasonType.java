/*
 * Integer codes for why a mic connection ended, numbered 0 for unknown up to 5. Callers store and
 * compare them as plain ints.
 */
package milador;

import java.io.Serializable;

public class ConnOverReasonType implements Serializable {

    private static final long serialVersionUID = 0L;

    //未知
	public static final int _E_CONN_OVER_REASON_TYPE_UNKNOWN = 0;

	//直播结束
	public static final int _E_CONN_OVER_REASON_TYPE_STOP_LIVE = 1;

	//C端连麦异常
	public static final int _E_CONN_OVER_REASON_TYPE_CLIENTS_CONNECT_MIC_FAIL = 2;

	//主播结束连麦
	public static final int _E_CONN_OVER_REASON_TYPE_ANCHOR_STOP = 3;

	//PK结束
	public static final int _E_CONN_OVER_REASON_TYPE_PK_END = 4;

	//主播下播
	public static final int _E_CONN_OVER_REASON_TYPE_ANCHOR_OFF_RECOVER_STOP = 5;

}
