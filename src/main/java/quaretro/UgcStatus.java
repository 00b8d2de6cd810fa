/*
 * Six int codes from 0 to 5, unknown through already-verified; UgcInfo.eUgcStatus is a plain int,
 * and nothing there checks values against this list.
 */
package quaretro;

import java.io.Serializable;

public class UgcStatus implements Serializable {
    public static final int _E_UGC_STATUS_UNKNOWN = 0;
    public static final int _E_UGC_STATUS_TO_VERIFY = 1;
    public static final int _E_UGC_STATUS_REC = 2;
    public static final int _E_UGC_STATUS_PASS = 3;
    public static final int _E_UGC_STATUS_UNPASS = 4;
    public static final int _E_UGC_STATUS_ALREADY_VERIFY = 5;
    private static final long serialVersionUID = 0L;
}
