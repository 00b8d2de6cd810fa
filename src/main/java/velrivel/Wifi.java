/*
 * Describes one Wi-Fi entry, a MAC string and a signal strength value, as a JCE struct with tags 0
 * and 1.
 */
package velrivel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Wifi extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strMac = "";
    public int iRssi = 0;

    public Wifi() {
    }

    public Wifi(String strMac) {
        this.strMac = strMac;
    }

    public Wifi(String strMac, int iRssi) {
        this.strMac = strMac;
        this.iRssi = iRssi;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The MAC at tag 0 is required, so decoding fails without it, whereas a missing iRssi
        // keeps its current value.
        this.strMac = jceInputStream.readString(0, true);
        this.iRssi = jceInputStream.read(this.iRssi, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.strMac, 0);
        jceOutputStream.write(this.iRssi, 1);
    }
}
