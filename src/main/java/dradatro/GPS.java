/*
 * Holds a latitude, a longitude, an int coordinate type and an int altitude at tags 0 to 3.
 * Latitude, longitude and type are read as required, so decoding fails if any of those tags is
 * missing. Altitude is optional and keeps its current value when absent.
 */
package dradatro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GPS extends JceStruct {
    private static final long serialVersionUID = 0L;
    public double fLat = (double)900.0F;
    public double fLon = (double)900.0F;
    /**
     * The default type 2 equals emGPSTYPE._GPS_WGS_REAL.
     */
    public int eType = 2;
    public int iAlt = -10000000;

    public GPS() {
    }

    /**
     * Each shorter constructor repeats the field-initializer defaults for the fields it omits, so
     * a default changed above must also be changed here.
     */
    public GPS(double fLat) {
        this.fLon = (double)900.0F;
        this.eType = 2;
        this.iAlt = -10000000;
        this.fLat = fLat;
    }

    public GPS(double fLat, double fLon) {
        this.eType = 2;
        this.iAlt = -10000000;
        this.fLat = fLat;
        this.fLon = fLon;
    }

    public GPS(double fLat, double fLon, int eType) {
        this.iAlt = -10000000;
        this.fLat = fLat;
        this.fLon = fLon;
        this.eType = eType;
    }

    public GPS(double fLat, double fLon, int eType, int iAlt) {
        this.fLat = fLat;
        this.fLon = fLon;
        this.eType = eType;
        this.iAlt = iAlt;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.fLat, 0);
        oos.write(this.fLon, 1);
        oos.write(this.eType, 2);
        oos.write(this.iAlt, 3);
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.fLat = ois.read(this.fLat, 0, true);
        this.fLon = ois.read(this.fLon, 1, true);
        this.eType = ois.read(this.eType, 2, true);
        this.iAlt = ois.read(this.iAlt, 3, false);
    }
}
