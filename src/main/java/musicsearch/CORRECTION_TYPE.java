/*
 * Groups int constants from 0 to 7 for correction types; the class holds no state and no methods.
 */
package musicsearch;

import java.io.Serializable;

public class CORRECTION_TYPE implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _QC_TYPE_ALL = 1;
    public static final int _QC_TYPE_HIDE_BOTTOM = 6;
    /**
     * _QC_TYPE_MAX is one above the largest other constant, which is 6.
     */
    public static final int _QC_TYPE_MAX = 7;
    public static final int _QC_TYPE_MIX = 2;
    public static final int _QC_TYPE_MIX_BOTTOM = 5;
    public static final int _QC_TYPE_MIX_TOP = 4;
    public static final int _QC_TYPE_NONE = 0;
    public static final int _QC_TYPE_SUGGEST = 3;
}
