/*
 * Groups three sign-up status codes, 0 to 2, as compile-time int constants.
 */
package alrora;

import java.io.Serializable;

/**
 * 签约状态
 */
public final class QyinAnchorSignUpStatus implements Serializable {
    public static final int _QyinAnchorSignUpStatusInit = 0;
    public static final int _QyinAnchorSignUpStatusValid = 1;
    public static final int _QyinAnchorSignUpStatusExpire = 2;
}
