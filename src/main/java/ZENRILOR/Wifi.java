/*
 * Pairs a MAC string with an RSSI value and encodes them as Jce tag 0, which is read as required,
 * and tag 1, which is optional and keeps the current iRssi when absent.
 */
package ZENRILOR;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Wifi extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strMac;
    public int iRssi;

    public Wifi()
    {
        // Starts with an empty MAC and zero RSSI, the state that readFrom then fills in.
        strMac = "";
        iRssi = 0;
    }

    public Wifi(String strMac)
    {
        iRssi = 0;
        this.strMac = strMac;
    }

    public Wifi(String strMac, int iRssi)
    {
        this.strMac = strMac;
        this.iRssi = iRssi;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strMac = _is.readString(0, true);
        this.iRssi = _is.read(this.iRssi, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.strMac, 0);
        _os.write(this.iRssi, 1);
    }
}
