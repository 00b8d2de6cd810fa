/*
 * Pairs a long at tag 0 with a string at tag 1, and moves them in and out through JceStruct's
 * readFrom and writeTo using the same tags.
 */
package jalrario;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SeiParams
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long llPayloadType = 0L;
    public String strAppData = "";

    public SeiParams() {
    }

    public SeiParams(long llPayloadType) {
        this.llPayloadType = llPayloadType;
    }

    public SeiParams(long llPayloadType, String strAppData) {
        this.llPayloadType = llPayloadType;
        this.strAppData = strAppData;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.llPayloadType = jceInputStream.f(this.llPayloadType, 0, false);
        this.strAppData = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.llPayloadType, 0);
        // A null strAppData leaves tag 1 out, while the initial empty string is still passed on.
        if (this.strAppData != null) {
            jceOutputStream.m(this.strAppData, 1);
        }
    }
}
