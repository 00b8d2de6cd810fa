/*
 * Holds one position as a JCE struct at tags 0 to 3: two doubles, a type code and an int altitude.
 * Latitude, longitude and type are required when reading, and altitude is optional. writeTo always
 * emits all four.
 */
package pelvinix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * gps信息
 */
public class GPS extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public double fLat;
    public double fLon;
    public int eType;
    public int iAlt;

    /**
     * The default type 2 matches emGPSTYPE._GPS_WGS_REAL. The shorter constructors repeat these
     * defaults for each argument they omit; for example, new GPS(30.5) gives fLat 30.5, fLon
     * 900.0, eType 2 and iAlt -10000000.
     */
    public GPS()
    {
        this.fLat = 900.0D;
        this.fLon = 900.0D;

        this.eType = 2;
        this.iAlt = -10000000;
    }

    public GPS(double fLat)
    {
        this.fLon = 900.0D;

        this.eType = 2;
        this.iAlt = -10000000;
        this.fLat = fLat;
    }

    public GPS(double fLat, double fLon)
    {
        this.eType = 2;
        this.iAlt = -10000000;
        this.fLat = fLat;
        this.fLon = fLon;
    }

    public GPS(double fLat, double fLon, int eType)
    {
        this.iAlt = -10000000;
        this.fLat = fLat;
        this.fLon = fLon;
        this.eType = eType;
    }

    public GPS(double fLat, double fLon, int eType, int iAlt)
    {
        this.fLat = fLat;
        this.fLon = fLon;
        this.eType = eType;
        this.iAlt = iAlt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Tags 0 to 2 are read as required, so if any of them is missing from the stream the
        // reader throws instead of keeping the defaults.
        this.fLat = jceInputStream.read(this.fLat, 0, true);
        this.fLon = jceInputStream.read(this.fLon, 1, true);
        this.eType = jceInputStream.read(this.eType, 2, true);
        this.iAlt = jceInputStream.read(this.iAlt, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.fLat, 0);
        jceOutputStream.write(this.fLon, 1);
        jceOutputStream.write(this.eType, 2);
        jceOutputStream.write(this.iAlt, 3);
    }
}
