/*
 * Pairs a string strtime at tag 0 with an optional byte array testdata at tag 1 as a JceStruct. As
 * in RespSpeedPacket, strtime is read with the flag true and written with no null check. testdata
 * is null by default and is left out of the output until it is set.
 */
package FileUpload;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SpeedReqPacket extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strtime;
    public byte[] testdata;

    public SpeedReqPacket() {
        this.strtime = "";
        this.testdata = null;
    }

    public SpeedReqPacket(String strtime) {
        this.testdata = null;
        this.strtime = strtime;
    }

    public SpeedReqPacket(String strtime, byte[] testdata) {
        this.strtime = strtime;
        this.testdata = testdata;
    }

    // Sample value that tells the decoder the field is a byte array
    public static byte[] cache_testdata;

    static {
        // Static, so it is created once and the same array is passed by every readFrom call on any
        // instance.
        cache_testdata = new byte[1];
        cache_testdata[0] = 0;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.strtime = inputStream.y(0, true);
        this.testdata = inputStream.k(cache_testdata, 1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.m(this.strtime, 0);
        if (null != this.testdata) {
            outputStream.r(this.testdata, 1);
        }
    }
}
