/*
 * Defines five flags as distinct powers of two from 1 to 16, so they can be ORed; for example, 1 |
 * 8 = 9 sets the topic and top bits.
 */
package PELLEVIO;

import java.io.Serializable;

// 缓存更新掩码
public class UPDATE_CACHE_MASK implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _ENUM_CACHE_UPDATE_TOPIC = 1;
    public static final int _ENUM_CACHE_UPDATE_SET_PUBLIC = 2;
    public static final int _ENUM_CACHE_UPDATE_SET_PRIVATE = 4;
    public static final int _ENUM_CACHE_UPDATE_SET_TOP = 8;
    public static final int _ENUM_CACHE_UPDATE_SET_NO_TOP = 16;
}
