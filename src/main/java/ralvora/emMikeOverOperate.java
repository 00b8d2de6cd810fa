/*
 * Holds the four int codes for ending a mike, numbered 1 to 4, with no code at 0.
 */
package ralvora;

import java.io.Serializable;

public final class emMikeOverOperate implements Serializable {
    public static final int _EM_MIKE_OVER_OPERATE_CANCEL_INVITE = 1;
    public static final int _EM_MIKE_OVER_OPERATE_HOST_DISMISS = 4;
    public static final int _EM_MIKE_OVER_OPERATE_HOST_EXPEL = 3;
    public static final int _EM_MIKE_OVER_OPERATE_USER_STOP = 2;
}
