/*
 * Holds a point as longitude and latitude doubles and moves them to and from a tagged stream, with
 * longitude at tag 0 and latitude at tag 1.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class Location extends JceStruct {
    private static final long serialVersionUID = 0;
    public double dLat;
    public double dLng;

    public Location() {
        this.dLng = 0.0d;
        this.dLat = 0.0d;
    }

    /**
     * A single argument sets longitude, not latitude, following the tag order; latitude stays 0.0.
     */
    public Location(double dLng) {
        this.dLat = 0.0d;
        this.dLng = dLng;
    }

    public Location(double dLng, double dLat) {
        this.dLng = dLng;
        this.dLat = dLat;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.dLng = jceInputStream.c(this.dLng, 0, false);
        this.dLat = jceInputStream.c(this.dLat, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.g(this.dLng, 0);
        jceOutputStream.g(this.dLat, 1);
    }
}
