/*
 * Int codes for the page type: 0 for the entry page and 1 for the approval page.
 */
package torsatra;

import java.io.Serializable;

public final class emPageType implements Serializable {
	public static final int _ENUM_PAGE_TYPE_ENTRY_PAGE = 0;

	public static final int _ENUM_PAGE_TYPE_APPROVAL_PAGE = 1;
}
