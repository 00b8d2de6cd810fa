/*
 * Names two anchor-type codes, 0 and 1, as int constants.
 */
package pritezo;

import java.io.Serializable;

public final class emAcrossQyinAnchorType implements Serializable {
    public static final int _EM_ACROSS_QYIN_ANCHOR_TYPE_NORMAL = 0;
    public static final int _EM_ACROSS_QYIN_ANCHOR_TYPE_SIGN_UP = 1;

    public emAcrossQyinAnchorType() {
    }
}
