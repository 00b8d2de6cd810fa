/*
 * Holds integer identifiers as constants: one module id and four interface ids, with the interface
 * ids running consecutively from 112300018 to 112300021.
 */
package dranenor;

import java.io.Serializable;

public class RATE_COUNT_MODULE implements Serializable {

    public static final int _RATE_COUNT_MOD_ID = 212300027;

    public static final int _IF_RATE_COUNT_GET = 112300018;

    public static final int _IF_RATE_COUNT_INCREBY = 112300019;

    public static final int _IF_CKV_GET_RATE_COUNT = 112300020;

    public static final int _IF_CKV_SET_RATE_COUNT = 112300021;

    private static final long serialVersionUID = 0;
}
