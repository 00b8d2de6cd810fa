/*
 * Holds a position as latitude, longitude and a POI id string, mapped to tags 0, 1 and 2. Both
 * doubles are always written, and strPoiId is written only when non-null, so a null id leaves tag
 * 2 out.
 */
package pellalia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 位置类
 *
 */

public class LBS extends JceStruct {

    private static final long serialVersionUID = 0;

    public double fLat = 0;

    public double fLon = 0;

    public String strPoiId = "";

    public LBS() {
    }

    public LBS(double fLat) {
        this.fLat = fLat;
    }

    public LBS(double fLat, double fLon) {
        this.fLat = fLat;
        this.fLon = fLon;
    }

    /**
     * The constructors set a prefix of the fields in order, and omitted fields keep 0 or the empty
     * string.
     */
    public LBS(double fLat, double fLon, String strPoiId) {
        this.fLat = fLat;
        this.fLon = fLon;
        this.strPoiId = strPoiId;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.fLat = inputStream.c(fLat, 0, false);
        this.fLon = inputStream.c(fLon, 1, false);
        this.strPoiId = inputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.g(fLat, 0);
        outputStream.g(fLon, 1);
        if (strPoiId != null) {
            outputStream.m(strPoiId, 2);
        }
    }

}
