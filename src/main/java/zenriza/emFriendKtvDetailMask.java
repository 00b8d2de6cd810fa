/*
 * Holds a single mask constant, the bit value 1, accessed statically.
 */
package zenriza;

import java.io.Serializable;

public class emFriendKtvDetailMask implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _FRIEND_KTV_DETAIL_MASK_GROUP_SUMMARY = 1;
}
