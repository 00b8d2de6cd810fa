/*
 * Defines the two withdrawal states: not open (0) and open (1).
 */
package synoren;

import java.io.Serializable;

public class CashWithdrawStatus implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _E_CASH_WITHDRAW_STATUS_NOT_OPEN = 0;
    public static final int _E_CASH_WITHDRAW_STATUS_OPEN = 1;
}
