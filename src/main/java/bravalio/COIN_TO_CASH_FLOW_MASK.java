/*
 * Bit flags, each a distinct power of two, so they combine with OR: 1 | 4 = 5 has both the
 * coin-done and cash-done bits set.
 */
package bravalio;

import java.io.Serializable;

public class COIN_TO_CASH_FLOW_MASK implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _COIN_TO_CASH_FLOW_COIN_DONE = 1;

    public static final int _COIN_TO_CASH_FLOW_COIN_DONE_RECODE = 2;

    public static final int _COIN_TO_CASH_FLOW_CASH_DONE = 4;

    public static final int _COIN_TO_CASH_FLOW_CASH_DONE_RECODE = 8;
}
