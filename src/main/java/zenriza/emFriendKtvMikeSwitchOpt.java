package zenriza;

import java.io.Serializable;

/**
 * Int codes for a mike switch: 1 for host to normal, 2 for normal to host, and 0 for unknown.
 */
public class emFriendKtvMikeSwitchOpt implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _FRIEND_KTV_MIKE_SWITCH_HOST_TO_NORMAL = 1;
    public static final int _FRIEND_KTV_MIKE_SWITCH_NORMAL_TO_HOST = 2;
    public static final int _FRIEND_KTV_MIKE_SWITCH_UNKNOWN = 0;
}
