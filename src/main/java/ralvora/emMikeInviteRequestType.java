/*
 * Defines the two int codes, 0 and 1, for how a mike invite request starts.
 */
package ralvora;

import java.io.Serializable;

public final class emMikeInviteRequestType implements Serializable {
    public static final int _EM_MIKE_INVITE_REQUEST_HOST_INVITE = 0;
    public static final int _EM_MIKE_INVITE_REQUEST_USER_APPLY = 1;
}
