/*
 * Defines four bit flags, 1, 2, 4 and 8, each a separate bit, so they can be combined with OR and
 * tested with AND.
 */
package welrivik;

import java.io.Serializable;

public final class emEntryMask implements Serializable {
    public static final int _ENTRY_MASK_AUDIENCE_INFO = 2;
    public static final int _ENTRY_MASK_BUSINESS_ROOM_INFO = 1;
    public static final int _ENTRY_MASK_RANK_OVERVIEW = 4;
    public static final int _ENTRY_MASK_TOP_RANK = 8;
}
