/*
 * Defines the two rank orderings: by amount (1) and by count (2).
 */
package synoren;

import java.io.Serializable;

public class CASH_RANK_TYPE implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _EM_CASH_RANK_TYPE_AMOUNT = 1;
    public static final int _EM_CASH_RANK_TYPE_COUNT = 2;
}
