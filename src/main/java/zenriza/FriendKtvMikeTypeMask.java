/*
 * Holds two int constants, 1 and 2, that are distinct bits, so OR-ing both gives 3 and each can
 * still be tested.
 */
package zenriza;

import java.io.Serializable;

public class FriendKtvMikeTypeMask implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _FRIEND_KTV_MIKE_TYPE_MASK_NORMAL = 1;
    public static final int _FRIEND_KTV_MIKE_TYPE_MASK_SINGER = 2;
}
