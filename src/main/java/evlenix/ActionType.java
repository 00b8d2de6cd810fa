/*
 * Integer codes for an action, numbered 0 through 6: none, follow, at, share, public notice,
 * fanbase open and play.
 */
package evlenix;

import java.io.Serializable;

public final class ActionType implements Serializable {
    public static final int _ACTION_TYPE_AT = 2;
    public static final int _ACTION_TYPE_FANBASE_OPEN = 5;
    public static final int _ACTION_TYPE_FOLLOW = 1;
    public static final int _ACTION_TYPE_NONE = 0;
    public static final int _ACTION_TYPE_PLAY = 6;
    public static final int _ACTION_TYPE_PUBLIC_NOTICE = 4;
    public static final int _ACTION_TYPE_SHARE = 3;
}
