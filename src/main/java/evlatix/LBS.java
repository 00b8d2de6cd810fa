/*
 * Location struct with two doubles, fLat and fLon, and a string strPoiId, under tags 0, 1 and 2.
 * Both doubles start at 0.0 and are always written. The string is written only when non-null.
 */
package evlatix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LBS extends JceStruct {
    private static final long serialVersionUID = 0L;

    public double fLat = 0.0d;

    public double fLon = 0.0d;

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

    public LBS(double fLat, double fLon, String strPoiId) {
        this.fLat = fLat;
        this.fLon = fLon;
        this.strPoiId = strPoiId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.fLat = jceInputStream.c(this.fLat, 0, false);
        this.fLon = jceInputStream.c(this.fLon, 1, false);
        // Unlike the double reads, the string read gets only the tag and no current value, so the
        // field's previous content is not handed to the stream.
        this.strPoiId = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.g(this.fLat, 0);
        jceOutputStream.g(this.fLon, 1);
        String strPoiId = this.strPoiId;
        if (strPoiId != null) {
            jceOutputStream.m(strPoiId, 2);
        }
    }
}
