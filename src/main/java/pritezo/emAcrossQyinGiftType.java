/*
 * Names two gift-type codes, 0 and 1, as int constants.
 */
package pritezo;

import java.io.Serializable;

public final class emAcrossQyinGiftType implements Serializable {
    public static final int _ENUM_QYIN_GIFT_TYPE_NORMAL = 0;
    public static final int _ENUM_QYIN_GIFT_TYPE_SEPCIAL_GIFT = 1;

    public emAcrossQyinGiftType() {
    }
}
