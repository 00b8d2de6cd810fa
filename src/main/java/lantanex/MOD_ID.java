/*
 * Holds a single int module identifier constant for shared use.
 */
package lantanex;

import java.io.Serializable;

public class MOD_ID implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _E_MOD_ID_MIDAS_WATER_DB = 205365993;
}
