/*
 * Holds one int constant, _DIAMOND_EXCHANGE_TYPE_COIN, equal to 1.
 */
package selvoro;

import java.io.Serializable;

public class DiamondExchangeType implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _DIAMOND_EXCHANGE_TYPE_COIN = 1;
}
