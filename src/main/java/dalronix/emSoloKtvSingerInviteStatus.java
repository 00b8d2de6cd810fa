/*
 * Lists singer invite states as int constants: 0 no invite, 1 inviting, 2 agreed, 3 refused and 4
 * removed; 2 and 3 are the two reply outcomes.
 */
package dalronix;

import java.io.Serializable;

public class emSoloKtvSingerInviteStatus implements Serializable {
    public static final int _SINGER_INVITE_STATUS_HAS_REMOVE = 4;
    public static final int _SINGER_INVITE_STATUS_INVITING = 1;
    public static final int _SINGER_INVITE_STATUS_NO_INVITE = 0;
    public static final int _SINGER_INVITE_STATUS_REPLY_AGREE = 2;
    public static final int _SINGER_INVITE_STATUS_REPLY_REFUSE = 3;
    private static final long serialVersionUID = 0;
}
