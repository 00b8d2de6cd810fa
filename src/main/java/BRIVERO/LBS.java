/*
 * A JCE struct holding two doubles at tags 0 and 1 and a string at tag 2. readFrom and writeTo use
 * the same tag numbers, and each read is optional, so a missing tag does not fail the read.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LBS extends JceStruct {
    private static final long serialVersionUID = 0;
    public double fLat;
    public double fLon;
    public String strPoiId;

    public LBS() {
        this.fLat = 0.0d;
        this.fLon = 0.0d;
        this.strPoiId = "";
    }

    /**
     * Partial constructors fill the fields they are given and set the rest to 0.0 or "".
     */
    public LBS(double fLat) {
        this.fLon = 0.0d;
        this.strPoiId = "";
        this.fLat = fLat;
    }

    public LBS(double fLat, double fLon) {
        this.strPoiId = "";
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
        // For each double, the current field value is passed in as the fallback for an absent tag.
        this.fLat = jceInputStream.read(this.fLat, 0, false);
        this.fLon = jceInputStream.read(this.fLon, 1, false);
        this.strPoiId = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.fLat, 0);
        jceOutputStream.write(this.fLon, 1);
        String strPoiId = this.strPoiId;
        // A null strPoiId leaves tag 2 out of the output entirely. Both doubles are always
        // written, even at 0.0.
        if (strPoiId != null) {
            jceOutputStream.write(strPoiId, 2);
        }
    }
}
