/*
 * Keeps uTs, strLastUgcId and the byte bHashMore under numbers 0, 1 and 2, so the string sits at
 * number 1, not at 0 as in FriendHc. Every constructor that does not take bHashMore sets it to 1,
 * all reads pass false, and writeTo skips only a null strLastUgcId.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendHcPassBack extends JceStruct {
    private static final long serialVersionUID = 0L;
    public byte bHashMore;
    public String strLastUgcId;
    public long uTs;

    public FriendHcPassBack() {
        this.uTs = 0;
        this.strLastUgcId = "";
        // The default is 1, not 0: a fresh object carries bHashMore as 1 until changed, and
        // writeTo sends that 1.
        this.bHashMore = (byte) 1;
    }

    public FriendHcPassBack(long uTs) {
        this.strLastUgcId = "";
        this.bHashMore = (byte) 1;
        this.uTs = uTs;
    }

    public FriendHcPassBack(long uTs, String strLastUgcId) {
        this.bHashMore = (byte) 1;
        this.uTs = uTs;
        this.strLastUgcId = strLastUgcId;
    }

    public FriendHcPassBack(long uTs, String strLastUgcId, byte bHashMore) {
        this.uTs = uTs;
        this.strLastUgcId = strLastUgcId;
        this.bHashMore = bHashMore;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uTs = jceInputStream.f(this.uTs, 0, false);
        this.strLastUgcId = jceInputStream.y(1, false);
        // The current bHashMore, 1 for a default-built object, is passed into the read call with
        // number 2.
        this.bHashMore = jceInputStream.b(this.bHashMore, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uTs, 0);
        String str = this.strLastUgcId;
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
        jceOutputStream.f(this.bHashMore, 2);
    }
}
