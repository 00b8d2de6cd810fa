/*
 * Lists the int codes for GPS coordinate type; GPS.eType defaults to 2, the _GPS_WGS_REAL code.
 */
package dradatro;

import java.io.Serializable;

public class emGPSTYPE implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _GPS_WGS84 = 0;
    public static final int _GPS_MARS = 1;
    public static final int _GPS_WGS_REAL = 2;

    public emGPSTYPE() {
    }
}
