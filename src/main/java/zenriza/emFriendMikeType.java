package zenriza;

import java.io.Serializable;

/**
 * Mike type values. NORMAL is 0, and every other constant is a distinct single bit from 1 to 256,
 * so any set of them can be OR-ed without overlap.
 */
public class emFriendMikeType implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _FRIEND_MIKE_TYPE_FEED = 32;
    public static final int _FRIEND_MIKE_TYPE_INVITE = 1;
    public static final int _FRIEND_MIKE_TYPE_INVITE_HOST = 4;
    public static final int _FRIEND_MIKE_TYPE_INVITE_ROW = 64;
    public static final int _FRIEND_MIKE_TYPE_INVITE_VOICE = 2;
    public static final int _FRIEND_MIKE_TYPE_NORMAL = 0;
    /**
     * NORMAL_NEW uses bit 8 (value 256), unlike NORMAL, which is 0 and sets no bit at all.
     */
    public static final int _FRIEND_MIKE_TYPE_NORMAL_NEW = 256;
    public static final int _FRIEND_MIKE_TYPE_PAY = 8;
    public static final int _FRIEND_MIKE_TYPE_PROPS = 16;
    public static final int _FRIEND_MIKE_TYPE_SING = 128;
}
