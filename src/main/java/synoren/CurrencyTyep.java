/*
 * Defines four currency type codes, numbered 0 to 3 with no gaps, for USD, IDR, cash and diamond.
 */
package synoren;

import java.io.Serializable;

public class CurrencyTyep implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _CURRENCY_TYEP_CASH = 2;
    public static final int _CURRENCY_TYEP_DIAMOND = 3;
    public static final int _CURRENCY_TYEP_IDR = 1;
    public static final int _CURRENCY_TYEP_USD = 0;
}
