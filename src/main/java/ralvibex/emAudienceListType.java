/*
 * Plain int codes rather than bit flags, with 0 as the unsorted default and 1 and 2 as opposite
 * orders.
 */
package ralvibex;

import java.io.Serializable;

public class emAudienceListType implements Serializable {
	/**
	 * 不排序
	 */
	public static final int _AUDIENCE_LIST_TYPE_DEFAULT = 0;
	/**
	 * 贡献值按照升序排序
	 */
	public static final int _AUDIENCE_LIST_TYPE_ASC_TOTAL = 1;
	/**
	 * 贡献值按照降序排序
	 */
	public static final int _AUDIENCE_LIST_TYPE_DESC_TOTAL = 2;
    private static final long serialVersionUID = 0L;
}
