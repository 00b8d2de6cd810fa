/*
 * Wraps one long, timeNow, under tag 0. It starts at 0, readFrom passes its current value along
 * with the tag, and writeTo sends it to j on every call.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SaveDataRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long timeNow;

    public SaveDataRsp() {
        this.timeNow = 0;
    }

    public SaveDataRsp(long timeNow) {
        this.timeNow = 0;
        this.timeNow = timeNow;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.timeNow = jceInputStream.f(this.timeNow, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.timeNow, 0);
    }
}
