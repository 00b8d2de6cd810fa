/*
 * Extension bit flags: 0x00 sets nothing and 0x01 marks a ticket used for a first draw.
 */
package lanvetix;

import java.io.Serializable;

/**扩展掩码**/
public final class EnumExtMask implements Serializable
{
	public static final int _EXT_MASK_NONE = 0x00;//0
	public static final int _EXT_MASK_FIRST_DRAW = 0x01;//首次抽奖用的票
}
