/*
 * Holds a latitude, a longitude and a point id, written and read under numbers 0, 1 and 2 through
 * the JceStruct writeTo and readFrom pair.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LBS extends JceStruct {
    private static final long serialVersionUID = 0;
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
    public void writeTo(d_2 _os) {
        _os.g(this.fLat, 0);
        _os.g(this.fLon, 1);
        // Both doubles are always written, even at their 0.0 default; only the point id is skipped
        // when null.
        if (this.strPoiId != null) {
            _os.m(this.strPoiId, 2);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.fLat = _is.c(this.fLat, 0, false);
        this.fLon = _is.c(this.fLon, 1, false);
        this.strPoiId = _is.y(2, false);
    }
}
