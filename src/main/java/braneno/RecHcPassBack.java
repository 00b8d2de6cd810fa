/*
 * Holds an index and a byte has-more value for JceStruct encoding under tags 1 and 2; no tag 0 is
 * read or written, and both reads pass false as the last argument.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RecHcPassBack extends JceStruct {
    private static final long serialVersionUID = 0;
    public byte bHashMore;
    public int iIndex;

    public RecHcPassBack() {
        this.iIndex = 0;
        // bHashMore defaults to 1 in both shorter constructors, unlike the 0 used by RecHc and
        // RecSong, so the tag 2 read is given 1 as the current value.
        this.bHashMore = 1;
    }

    public RecHcPassBack(int iIndex) {
        this.bHashMore = 1;
        this.iIndex = iIndex;
    }

    public RecHcPassBack(int iIndex, byte bHashMore) {
        this.iIndex = iIndex;
        this.bHashMore = bHashMore;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.iIndex = jceInputStream.e(this.iIndex, 1, false);
        this.bHashMore = jceInputStream.b(this.bHashMore, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iIndex, 1);
        jceOutputStream.f(this.bHashMore, 2);
    }
}
