/*
 * Holds business type codes whose listed values equal main business times 100 plus a tail code:
 * _EM_BUSINESS_WITHDRAW_10 is 10 × 100 + 91, matching _EM_MAIN_BUSINESS_CASH_INVITE_ACT and
 * _EM_TAIL_BUSINESS_WITHDRAW. Every listed code lies between the MIN and MAX constants.
 */
package synoren;

import java.io.Serializable;

public class CASH_BUSINESS_TYPE implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _EM_BUSINESS_BE_INVITED_AWARD_10 = 1003;
    public static final int _EM_BUSINESS_EXCHANGE_KB_10 = 1092;
    public static final int _EM_BUSINESS_INVITE_AWARD_10 = 1002;
    public static final int _EM_BUSINESS_PHONE_RECHARGE_10 = 1093;
    public static final int _EM_BUSINESS_RECALL_AWARD_10 = 1004;
    public static final int _EM_BUSINESS_REFUND_10 = 1090;
    public static final int _EM_BUSINESS_SYS_AWARD_10 = 1001;
    public static final int _EM_BUSINESS_WITHDRAW_10 = 1091;
    public static final int _EM_CASH_BUSINESS_TYPE_MAX = 9223;
    public static final int _EM_CASH_BUSINESS_TYPE_MIN = 1000;
}
