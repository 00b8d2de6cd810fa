/*
 * Defines main business codes; 10 is the prefix of the _10 business type codes.
 */
package synoren;

import java.io.Serializable;

public class CASH_MAIN_BUSINESS implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _EM_MAIN_BUSINESS_CASH_INVITE_ACT = 10;
    public static final int _EM_MAIN_BUSINESS_MAX = 91;
}
