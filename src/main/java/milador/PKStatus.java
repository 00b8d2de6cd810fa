/*
 * Integer codes for PK progress, numbered 0 to 7. They run from no PK, through invitation or its
 * failure, waiting for the mic link, the PK itself, punishment and result display, to the end.
 */
package milador;

import java.io.Serializable;

public class PKStatus implements Serializable {

    private static final long serialVersionUID = 0L;

    //空 
	public static final int _E_PK_STATUS_NULL = 0;

	//邀请PK 
	public static final int _E_PK_STATUS_INVITE = 1;

	//邀请PK失败 
	public static final int _E_PK_STATUS_INVITE_FAIL = 2;

	//等待连麦
	public static final int _E_PK_STATUS_WAITING_CONN_MIC = 3;

	//PK中
	public static final int _E_PK_STATUS_PK_ING = 4;

	//PK惩罚中
	public static final int _E_PK_STATUS_PUNISH = 5;

	//PK结果展示中
	public static final int _E_PK_STATUS_SHOW_RESULT = 6;

	//PK结束
	public static final int _E_PK_STATUS_END = 7;

}
