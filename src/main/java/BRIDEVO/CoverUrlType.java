/*
 * Int codes for a cover URL type, 0 for default and 1 for HOT_KTV.
 */
package BRIDEVO;

import java.io.Serializable;

public class CoverUrlType implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _E_COVER_URL_TYPE_DEFAULT = 0;

    public static final int _E_COVER_URL_TYPE_HOT_KTV = 1;
}
