/*
 * Holds four int constants, numbered 0 to 3, for area code versions; the class keeps no state and
 * its constructor does nothing.
 */
package ZALRALOR;

import java.io.Serializable;

public class AREA_CODE_VER implements Serializable {
    public static final int _E_AREA_CODE_STD = 0;
    public static final int _E_AREA_CODE_KG_SAFETY = 1;
    public static final int _E_AREA_CODE_KG_LIGHT = 2;
    public static final int _E_AREA_CODE_MIG = 3;
    private static final long serialVersionUID = 0L;

    public AREA_CODE_VER() {
    }

}
