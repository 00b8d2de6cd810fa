/*
 * Pairs a string id at tag 0 with an int count at tag 1, and reads and writes them through
 * JceStruct.
 */
package telvelio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CountInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iCount;
    public String strId;

    public CountInfo() {
        this.strId = "";
        this.iCount = 0;
    }

    public CountInfo(String id) {
        this.iCount = 0;
        this.strId = id;
    }

    public CountInfo(String id, int count) {
        this.strId = id;
        this.iCount = count;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // These tags must match the ones in writeTo, or a round trip puts values into the wrong
        // fields.
        this.strId = jceInputStream.y(0, false);
        this.iCount = jceInputStream.e(this.iCount, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String id = this.strId;
        // A null id is left out of the output, but the count is written every time, so a zero
        // count is still sent.
        if (id != null) {
            jceOutputStream.m(id, 0);
        }
        jceOutputStream.i(this.iCount, 1);
    }
}
