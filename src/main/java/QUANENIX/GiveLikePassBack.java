/*
 * Holds two long values, uLastUid on tag 0 and llLastScore on tag 1, as a JCE struct. writeTo
 * writes both every time. On read, an absent tag leaves the field's current value, which is 0
 * after the default constructor.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiveLikePassBack extends JceStruct {
    private static final long serialVersionUID = 0;
    public long llLastScore;
    public long uLastUid;

    public GiveLikePassBack() {
        this.uLastUid = 0;
        this.llLastScore = 0;
    }

    public GiveLikePassBack(long uLastUid) {
        this.llLastScore = 0;
        this.uLastUid = uLastUid;
    }

    public GiveLikePassBack(long uLastUid, long llLastScore) {
        this.uLastUid = uLastUid;
        this.llLastScore = llLastScore;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uLastUid = jceInputStream.read(this.uLastUid, 0, false);
        this.llLastScore = jceInputStream.read(this.llLastScore, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uLastUid, 0);
        jceOutputStream.write(this.llLastScore, 1);
    }
}
