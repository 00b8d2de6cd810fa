/*
 * Five consecutive int status codes: begin at 0, three verify steps at 1 to 3, and end at 4.
 */
package renlaria;

import java.io.Serializable;

public class VerifyAgainStatus implements Serializable {
    public static final int _VERIFY_1 = 1;
    public static final int _VERIFY_2 = 2;
    public static final int _VERIFY_3 = 3;
    public static final int _VERIFY_BEGIN = 0;
    public static final int _VERIFY_END = 4;
    private static final long serialVersionUID = 0;
}
