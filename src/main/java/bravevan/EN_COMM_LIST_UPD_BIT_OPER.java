/*
 * Integer codes for the operation that goes with UpdItemValue.enBitOper; they run 0 to 3, and 0
 * (invalid) equals that field's default.
 */
package bravevan;

import java.io.Serializable;

//更新位操作命令定义，配合UpdItemValue的enBitOper一起使用
public class EN_COMM_LIST_UPD_BIT_OPER implements Serializable
{
	private static final long serialVersionUID = 0L;
	
	public static final int _EN_COMM_LIST_UPD_BIT_INVALID = 0;		//无效值
	public static final int _EN_COMM_LIST_UPD_BIT_SET = 1;
	public static final int _EN_COMM_LIST_UPD_BIT_APPEND = 2;
	public static final int _EN_COMM_LIST_UPD_BIT_CANCEL = 3;
}
