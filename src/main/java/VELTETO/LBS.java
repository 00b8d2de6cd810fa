/*
 * Stores two doubles and an optional string and serializes them as JCE tags 0, 1 and 2. Both
 * doubles are always written, strPoiId only when non-null, and readFrom sets strPoiId to null when
 * tag 2 is missing.
 */
package VELTETO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class LBS extends JceStruct
{
    public LBS() 
	{
        this.fLat = 0.0D;
        this.fLon = 0.0D;
        this.strPoiId = "";
    }

    public LBS(double fLat) {
        this.fLon = 0.0D;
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
    public void readFrom(JceInputStream is) 
	{
        // An absent tag 0 or 1 leaves fLat or fLon at its current value, since that value is
        // passed as the fallback.
        this.fLat = is.read(this.fLat, 0, false);
        this.fLon = is.read(this.fLon, 1, false);
        this.strPoiId = is.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.fLat, 0);
        os.write(this.fLon, 1);
        if(this.strPoiId != null) {
            os.write(this.strPoiId, 2);
        }

    }
	
    public double fLat;
    public double fLon;
    public String strPoiId;
	
	private static final long serialVersionUID = 0L;
}
