/*
 * Response body with one int field, read and written under tag 1 by the JceStruct readFrom/writeTo
 * pair. Tag 0 is not used here.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AddSampleDataRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int unused;

    public AddSampleDataRsp() {
        this.unused = 0;
    }

    public AddSampleDataRsp(int unused) {
        this.unused = unused;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.unused = jceInputStream.e(this.unused, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.unused, 1);
    }
}
