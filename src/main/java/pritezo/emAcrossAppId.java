/*
 * Names int codes for apps: 0, 1, 2, 7 and 8. Values 3 to 6 have no name here, so the set is not a
 * dense range.
 */
package pritezo;

import java.io.Serializable;

/**
 * Every member is a static constant, so an instance carries no data.
 */
public final class emAcrossAppId implements Serializable {
    public static final int _EM_APP_ACROSS_ID_KG = 0;
    public static final int _EM_APP_ACROSS_ID_QYIN = 1;
    public static final int _EM_APP_ACROSS_ID_LAZY = 2;
    public static final int _EM_APP_ACROSS_ID_JOOX = 7;
    public static final int _EM_APP_ACROSS_ID_RALROZA = 8;

    public emAcrossAppId() {
    }
}
