/*
 * Response with one long, leftShareTimes, at tag 0. The default constructor sets it to 0, and read
 * and write each handle only that tag.
 */
package welverex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ShareActRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long leftShareTimes;

    public ShareActRsp() {
        this.leftShareTimes = 0L;
    }

    public ShareActRsp(long leftShareTimes) {
        this.leftShareTimes = leftShareTimes;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.leftShareTimes = jceInputStream.f(this.leftShareTimes, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.leftShareTimes, 0);
    }
}
