/*
 * Two bit values, 1 and 2, that fit together in one mask; with both set the mask is 3.
 */
package zenriza;

import java.io.Serializable;

public class emFriendKtvExtInfoMask implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _FRIEND_KTV_EXT_INFO_PVP_GAME = 1;
    public static final int _FRIEND_KTV_EXT_INFO_GROUP_TAG = 2;
}
