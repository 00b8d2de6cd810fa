/*
 * Names the integer codes for operation push actions; only a jump action is defined.
 */
package BRIDEVO;

import java.io.Serializable;

/** 运营推送操作类型 */
public class PushOperationType implements Serializable
{
	private static final long serialVersionUID = 0L;

	/**跳转*/
	public static final int _E_PUSH_OPERATION_TYPE_REJUMP = 1;

}
