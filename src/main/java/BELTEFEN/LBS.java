/*
 * Holds a location as latitude, longitude and a point-of-interest id, encoded as JCE tags 0, 1 and
 * 2. Both coordinates are always written, while the id string is written only when non-null.
 */
package BELTEFEN;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LBS extends JceStruct {
    private static final long serialVersionUID = 0;
    public double fLat = 0.0;          //纬度
    public double fLon = 0.0;        //经度
    public String strPoiId = "";    //poiid

    public LBS() {
        fLat = 0.0;
        fLon = 0.0;
        strPoiId = "";
    }

    /**
     * Resets fLon and strPoiId to the same values their initializers already give, then stores
     * fLat. The two-argument constructor follows the same pattern for the remaining field.
     */
    public LBS(double fLat) {

        fLon = 0.0;
        strPoiId = "";
        this.fLat = fLat;
    }

    public LBS(double fLat, double fLon) {

        strPoiId = "";
        this.fLat = fLat;
        this.fLon = fLon;
    }

    public LBS(double fLat, double fLon, String strPoiId) {
        this.fLat = fLat;
        this.fLon = fLon;
        this.strPoiId = strPoiId;
    }

    /**
     * All three tags are optional. The coordinates keep their current value when their tag is
     * absent, because that value is passed to the stream as the fallback.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.fLat = jceInputStream.read(this.fLat, 0, false);
        this.fLon = jceInputStream.read(this.fLon, 1, false);
        this.strPoiId = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.fLat, 0);
        jceOutputStream.write(this.fLon, 1);
        // A null strPoiId omits tag 2 rather than encoding it.
        String string = this.strPoiId;
        if (string != null) {
            jceOutputStream.write(string, 2);
        }
    }
}
