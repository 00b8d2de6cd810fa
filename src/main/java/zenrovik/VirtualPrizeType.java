/*
 * Holds one integer code, 1, for the flower virtual prize type, with no behaviour.
 */
package zenrovik;

import java.io.Serializable;

public class VirtualPrizeType implements Serializable {
    public static final int _VIRTUAL_PRIZE_TYPE_FLOWER = 1;
    private static final long serialVersionUID = 0L;

    public VirtualPrizeType() {
    }
}
