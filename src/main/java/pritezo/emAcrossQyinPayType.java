/*
 * Names three pay-type codes, 1 to 3; 0 has no name here.
 */
package pritezo;

import java.io.Serializable;

public final class emAcrossQyinPayType implements Serializable {
    public static final int _ENUM_QYIN_PAY_TYPE_VIDEO = 1;
    public static final int _ENUM_QYIN_PAY_TYPE_AUDIO = 2;
    public static final int _ENUM_QYIN_PAY_TYPE_FRIEND = 3;

    public emAcrossQyinPayType() {
    }
}
