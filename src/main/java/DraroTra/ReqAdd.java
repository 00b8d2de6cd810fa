/*
 * Request to add a score for a user, carrying a program string, a user id, a score amount and a
 * reason field under JCE tags 0 to 3. The first three tags are required on read. The reason is
 * optional, so when it is absent the field keeps whatever value it held before the read.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqAdd extends JceStruct {
    public static int cache_iScoreReason;
    private static final long serialVersionUID = 0;
    public String strProgram;
    public long uiUid;
    public long uiScore;
    /**
     * writeTo always emits this field at tag 3, so a value left at the constructor default of 0 is
     * still sent.
     */
    public int iScoreReason;

    public ReqAdd() {
        this.strProgram = "";
        this.uiUid = 0L;
        this.uiScore = 0L;
        this.iScoreReason = 0;
    }

    public ReqAdd(String strProgram) {
        this.uiUid = 0L;
        this.uiScore = 0L;
        this.iScoreReason = 0;
        this.strProgram = strProgram;
    }

    public ReqAdd(String strProgram, long uiUid) {
        this.uiScore = 0L;
        this.iScoreReason = 0;
        this.strProgram = strProgram;
        this.uiUid = uiUid;
    }

    public ReqAdd(String strProgram, long uiUid, long uiScore) {
        this.iScoreReason = 0;
        this.strProgram = strProgram;
        this.uiUid = uiUid;
        this.uiScore = uiScore;
    }

    public ReqAdd(String strProgram, long uiUid, long uiScore, int iScoreReason) {
        this.strProgram = strProgram;
        this.uiUid = uiUid;
        this.uiScore = uiScore;
        this.iScoreReason = iScoreReason;
    }

    /**
     * Input without tags 0, 1 or 2 fails to decode. Only tag 3 may be absent.
     */
    @Override
    public void readFrom(JceInputStream _os) {
        this.strProgram = _os.readString(0, true);
        this.uiUid = _os.read(this.uiUid, 1, true);
        this.uiScore = _os.read(this.uiScore, 2, true);
        this.iScoreReason = _os.read(this.iScoreReason, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.strProgram, 0);
        _os.write(this.uiUid, 1);
        _os.write(this.uiScore, 2);
        _os.write(this.iScoreReason, 3);
    }
}
