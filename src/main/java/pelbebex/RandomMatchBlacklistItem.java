/*
 * Pairs two long fields, uId and uStatus, with a strBlacklist string, using indices 0 to 2 in both
 * readFrom and writeTo.
 */
package pelbebex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RandomMatchBlacklistItem extends JceStruct {
    public long uId = 0L;
    public long uStatus = 0L;
    public String strBlacklist = "";

    public RandomMatchBlacklistItem() {
    }

    public RandomMatchBlacklistItem(long uId, long uStatus, String strBlacklist) {
        this.uId = uId;
        this.uStatus = uStatus;
        this.strBlacklist = strBlacklist;
    }

    @Override
    public void readFrom(c_2 inputstream) {
        this.uId = inputstream.f(this.uId, 0, false);
        this.uStatus = inputstream.f(this.uStatus, 1, false);
        // Unlike the long reads, the string read passes no current value, only the index and the
        // flag.
        this.strBlacklist = inputstream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        jceoutputstream.j(this.uId, 0);
        jceoutputstream.j(this.uStatus, 1);
        String str = this.strBlacklist;
        // A null strBlacklist is skipped, so only the two longs are written.
        if (str != null) {
            jceoutputstream.m(str, 2);
        }
    }
}
