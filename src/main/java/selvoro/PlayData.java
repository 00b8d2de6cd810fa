/*
 * Holds one play event (strUgcid, user id and play time) exchanged with the given streams under
 * tags 0 to 2.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PlayData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strUgcid;
    public long uUid;
    public long uPlayTime;

    public PlayData() {
        this.strUgcid = "";
        this.uUid = 0L;
        this.uPlayTime = 0L;
    }

    @Override
    public void readFrom(c_2 input) {
        this.strUgcid = input.y(0, false);
        this.uUid = input.f(this.uUid, 1, false);
        this.uPlayTime = input.f(this.uPlayTime, 2, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // The string at tag 0 is skipped when null, so the output then starts at tag 1; both longs
        // are always written.
        if (this.strUgcid != null) {
            output.m(this.strUgcid, 0);
        }
        output.j(this.uUid, 1);
        output.j(this.uPlayTime, 2);
    }

    /**
     * Constructors take fields in declaration order, starting with the string, and zero the longs
     * not given.
     */
    public PlayData(String strUgcid) {
        this.uUid = 0L;
        this.uPlayTime = 0L;
        this.strUgcid = strUgcid;
    }

    public PlayData(String strUgcid, long uUid) {
        this.uPlayTime = 0L;
        this.strUgcid = strUgcid;
        this.uUid = uUid;
    }

    public PlayData(String strUgcid, long uUid, long uPlayTime) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uPlayTime = uPlayTime;
    }
}
