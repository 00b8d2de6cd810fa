/*
 * A single int code, 1, marking a PVP game as the source of a mike action.
 */
package zenriza;

import java.io.Serializable;

public class emFriendKtvMikeActionFrom implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _FRIEND_KTV_MIKE_ACTION_FROM_PVP_GAME = 1;
}
