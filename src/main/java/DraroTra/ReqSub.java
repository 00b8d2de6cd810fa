/*
 * Encodes a program string, a user id and a score as a JCE struct at tags 0, 1 and 2, all required
 * on read.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqSub extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uiScore = 0;
    public long uiUid = 0;
    public String strProgram = "";

    public ReqSub() {
    }

    public ReqSub(String strProgram) {
        this.strProgram = strProgram;
    }

    public ReqSub(String strProgram, long uiUid) {
        this.strProgram = strProgram;
        this.uiUid = uiUid;
    }

    /**
     * The constructors fill fields in tag order, so new ReqSub("p", 7) leaves uiScore at 0, and
     * writeTo still writes that 0 under tag 2.
     */
    public ReqSub(String strProgram, long uiUid, long uiScore) {
        this.strProgram = strProgram;
        this.uiUid = uiUid;
        this.uiScore = uiScore;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.strProgram, 0);
        os.write(this.uiUid, 1);
        os.write(this.uiScore, 2);
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strProgram = is.readString(0, true);
        this.uiUid = is.read(this.uiUid, 1, true);
        // All three reads are required, so a message missing the score fails instead of defaulting
        // it to 0.
        this.uiScore = is.read(this.uiScore, 2, true);
    }
}
