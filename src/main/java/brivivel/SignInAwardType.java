/*
 * Declares two int constants, 0 and 1, for sign-in award types; there is no instance state.
 */
package brivivel;

import java.io.Serializable;

public class SignInAwardType implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_SIGN_IN_AWARD_TYPE_CHEER_TICKET = 1;
    public static final int _E_SIGN_IN_AWARD_TYPE_INVALID = 0;
}
