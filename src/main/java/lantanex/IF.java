/*
 * Declares two int interface codes as shared constants. The class holds no state or logic.
 */
package lantanex;

import java.io.Serializable;

public class IF implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _E_IF_MIDAS_WATER_DB_SELECT_WATER_TABLE = 130800057;
    public static final int _E_IF_MIDAS_WATER_DB_UPDATE_WATER_TABLE = 130800058;
}
