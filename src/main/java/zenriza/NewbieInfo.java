/*
 * Carries a uid, a boolean bIsNewbie and a long uNewbieEndTime as JCE tags 0, 1 and 2.
 * Constructors fill a prefix of these fields and default the rest to 0 or false.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class NewbieInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uid;

    public boolean bIsNewbie;

    public long uNewbieEndTime;

    public NewbieInfo() {
        this.uid = 0L;
        this.bIsNewbie = false;
        this.uNewbieEndTime = 0L;
    }

    public NewbieInfo(final long uid) {
        this.bIsNewbie = false;
        this.uNewbieEndTime = 0L;
        this.uid = uid;
    }

    public NewbieInfo(final long uid, final boolean bIsNewbie) {
        this.uNewbieEndTime = 0L;
        this.uid = uid;
        this.bIsNewbie = bIsNewbie;
    }

    public NewbieInfo(final long uid, final boolean bIsNewbie, final long uNewbieEndTime) {
        this.uid = uid;
        this.bIsNewbie = bIsNewbie;
        this.uNewbieEndTime = uNewbieEndTime;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        // The boolean goes through the same tagged read as the longs. If tag 1 is missing, it
        // keeps its current value as the fallback.
        this.bIsNewbie = jceInputStream.read(this.bIsNewbie, 1, false);
        this.uNewbieEndTime = jceInputStream.read(this.uNewbieEndTime, 2, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // No field here can be null, so all three tags are always written. The write order must
        // match readFrom.
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.bIsNewbie, 1);
        jceOutputStream.write(this.uNewbieEndTime, 2);
    }

}
