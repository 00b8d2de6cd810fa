/*
 * Groups integer codes for a verification result; instances carry no state.
 */
package GALVONIA;

import java.io.Serializable;

public class VerifyResult
    implements Serializable
{

    public VerifyResult()
    {
    }

    /**
     * Except NONE, each code is a distinct power of two from 1 to 32 and so takes its own bit;
     * FOLLOW with FRIEND set gives 3.
     */
    public static final int _VERIFYRESULT_FOLLOW = 1;
    private static final long serialVersionUID = 0L;
    public static final int _VERIFYRESULT_FOLLOW_REVERSE = 8;
    public static final int _VERIFYRESULT_FRIEND = 2;
    public static final int _VERIFYRESULT_FRIEND_REVERSE = 4;
    public static final int _VERIFYRESULT_NONE = 0;
    public static final int _VERIFYRESULT_SPECIAL_FOLLOW = 16;
    public static final int _VERIFYRESULT_SPECIAL_FOLLOW_REVERSE = 32;
}
