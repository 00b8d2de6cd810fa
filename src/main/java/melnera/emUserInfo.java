/*
 * Serializable holder for one int constant; it has no instance state.
 */
package melnera;

import java.io.Serializable;

public final class emUserInfo implements Serializable {

    // 没有匿名身份
    public static final int _EM_USER_INFO_ANONYMOUS_INVALID = 1;
}
