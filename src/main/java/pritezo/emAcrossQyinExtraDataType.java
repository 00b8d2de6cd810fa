/*
 * Names two extra-data type codes, 1 and 2.
 */
package pritezo;

import java.io.Serializable;

public final class emAcrossQyinExtraDataType implements Serializable {
    public static final int _EM_ACROSS_EXTRA_DATA_TYPE_ANCHOR_DATA = 1;
    public static final int _EM_ACROSS_EXTRA_DATA_TYPE_GUILD_DATA = 2;

    public emAcrossQyinExtraDataType() {
    }
}
