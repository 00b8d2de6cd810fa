/*
 * Defines tail codes that appear as the last two digits of the CASH_BUSINESS_TYPE values, such as
 * WITHDRAW 91 in 1091; refund, withdraw, exchange and recharge occupy 90 to 93.
 */
package synoren;

import java.io.Serializable;

public class CASH_TAIL_BUSINESS implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _EM_TAIL_BUSINESS_EXCHANGE_KB = 92;
    public static final int _EM_TAIL_BUSINESS_INCOME_MIN = 1;
    public static final int _EM_TAIL_BUSINESS_PHONE_RECHARGE = 93;
    public static final int _EM_TAIL_BUSINESS_REFUND = 90;
    public static final int _EM_TAIL_BUSINESS_WITHDRAW = 91;
}
