/*
 * Integer codes for a mic connection's state, numbered 0 to 4. After unknown, the states run:
 * inviting, waiting to pull the stream, connected, ended.
 */
package milador;

import java.io.Serializable;

public class ConnStatus implements Serializable {

    private static final long serialVersionUID = 0L;

    //未知
	public static final int _E_CONN_STATUS_UNKNOWN = 0;

	//邀请中
	public static final int _E_CONN_STATUS_INVITING = 1;

	//等待拉流
	public static final int _E_CONN_STATUS_WAITING_PULL_STRREAM = 2;

	//连麦中
	public static final int _E_CONN_STATUS_CONNECTING = 3;

	//连麦关闭
	public static final int _E_CONN_STATUS_END = 4;

}
