/*
 * Five int codes from 0 to 4, with 0 named unknown; UgcInfo.eUgcGenType is a plain int, and
 * nothing there ties it to these values.
 */
package quaretro;

import java.io.Serializable;

public class UgcGenType implements Serializable {
    public static final int _E_UGC_GEN_TYPE_UNKNOWN = 0;
    public static final int _E_UGC_GEN_TYPE_HC_HALF_SONG = 1;
    public static final int _E_UGC_GEN_TYPE_HC_FAVOR_SONG = 2;
    public static final int _E_UGC_GEN_TYPE_HC_FIN_SONG = 3;
    public static final int _E_UGC_GEN_TYPE_QC_SONG = 4;
    private static final long serialVersionUID = 0L;
}
