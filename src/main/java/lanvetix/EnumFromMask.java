/*
 * Request-source bit flags, one bit per source, so 0x01 | 0x02 = 0x03 marks both sources.
 */
package lanvetix;

import java.io.Serializable;

/**请求来源**/
public final class EnumFromMask implements Serializable
{
	public static final int _EXT_FROM_MASK_NONE = 0x00;//0
	public static final int _EXT_FROM_MASK_HIPPO = 0x01;//hippo数据更新
	public static final int _EXT_FROM_MASK_KAFKA = 0x02;//2的1次方,kafka数据更新
}
