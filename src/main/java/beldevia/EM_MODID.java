/*
 * Collects three int module identifiers as shared constants. The class has no state or behaviour
 * beyond them.
 */
package beldevia;

import java.io.Serializable;

public class EM_MODID implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _MODID_MEDIA_TRANS = 213900008;
    public static final int _MODID_MEDIA_TRANS_BACKEND = 214100124;
    public static final int _MODIF_TRANS = 113900019;
}
