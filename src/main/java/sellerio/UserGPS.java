/*
 * Holds a latitude and longitude pair as a JCE struct at tags 0 and 1, both defaulting to 900.0
 * until set.
 */
package sellerio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserGPS extends JceStruct {
    private static final long serialVersionUID = 0;
    public double fLat = 900.0d;
    public double fLon = 900.0d;

    public UserGPS() {
    }

    public UserGPS(double d) {
        this.fLat = d;
    }

    public UserGPS(double d, double d2) {
        this.fLat = d;
        this.fLon = d2;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are marked required, so a stream missing either one makes the read fail
        // instead of keeping 900.0.
        this.fLat = jceInputStream.read(this.fLat, 0, true);
        this.fLon = jceInputStream.read(this.fLon, 1, true);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.fLat, 0);
        jceOutputStream.write(this.fLon, 1);
    }
}
