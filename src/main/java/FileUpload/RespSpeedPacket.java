/*
 * Wraps one string, strtime, as a JceStruct under tag 0. Unlike the fields elsewhere here,
 * readFrom passes true for it, and writeTo writes it with no null check.
 */
package FileUpload;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RespSpeedPacket extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strtime;

    public RespSpeedPacket() {
        this.strtime = "";
    }

    public RespSpeedPacket(String strtime) {
        this.strtime = strtime;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.strtime = inputStream.y(0, true);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.m(this.strtime, 0);
    }
}
