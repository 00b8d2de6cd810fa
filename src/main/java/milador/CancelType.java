/*
 * Integer codes recording how a cancellation came about, kept as plain int constants instead of an
 * enum.
 */
package milador;

import java.io.Serializable;

public class CancelType implements Serializable {

    private static final long serialVersionUID = 0L;

    //未知
	public static final int _E_CANCEL_TYPE_UNKNOWN = 0;

	//手动取消
	public static final int _E_CANCEL_TYPE_MANUAL = 1;

	//超时
	public static final int _E_CANCEL_TYPE_TIMEOUT = 2;

}
