/*
 * Filter mask constants, each a single bit from 0x1 to 0x200, so several can be combined with
 * bitwise OR and tested with AND. The order of declaration differs from the order of the bits, and
 * bit 0x20 is not assigned here.
 */
package DALNOTIA;

import java.io.Serializable;

public class enum_filter_mask
    implements Serializable
{
    private static final long serialVersionUID = 0L;

    /** 默认 */
    public static final int _ENUM_FILTER_MASK_DEFAULT = 0x00000001;

    /** 热门 */
    public static final int _ENUM_FILTER_MASK_HOT = 0x00000002;

    /** 朋友 */
    public static final int _ENUM_FILTER_MASK_FRIEND = 0x00000004;

    /** 新的好友 */
    public static final int _ENUM_FILTER_MASK_FRIEND_NEW = 0x00000040;

    /** 附近 */
    public static final int _ENUM_FILTER_MASK_NEAR = 0x00000008;

    /** 新的热门 */
    public static final int _ENUM_FILTER_MASK_HOT_NEW = 0x0000080;

    /** 查找 */
    public static final int _ENUM_FILTER_MASK_SEARCH = 0x00000010;

    /** PC */
    public static final int _ENUM_FILTER_MASK_FOR_PC = 0x00000100;

    /**
     * The highest bit in this set, one place above FOR_PC at 0x100. Note that HOT_NEW, written
     * with seven hex digits, still equals 0x80.
     */
    public static final int _ENUM_FILTER_MASK_FOR_QQM_SING = 0x00000200;
}
