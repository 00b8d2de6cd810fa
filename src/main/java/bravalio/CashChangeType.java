/*
 * Two integer codes for the direction of a cash change: from USD (1) or to USD (2).
 */
package bravalio;

import java.io.Serializable;

public class CashChangeType implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _E_CASH_CHANGE_TYPE_FROM_USD = 1;
    public static final int _E_CASH_CHANGE_TYPE_TO_USD = 2;
}
