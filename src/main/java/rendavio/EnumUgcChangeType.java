/*
 * Declares int change type codes from 0 to 2 as plain constants; the class keeps no state of its
 * own.
 */
package rendavio;

import java.io.Serializable;

public final class EnumUgcChangeType implements Serializable {

	public EnumUgcChangeType() {
	}
	/**
	 * 无效值
	 */
	public final static int _UGC_CHANGE_TYPE_NONE = 0;
	/**
	 * 删除
	 */
	public final static int _UGC_CHANGE_TYPE_DEL = 1;
	public final static int _UGC_CHANGE_TYPE_PRIVATE = 2;
}
