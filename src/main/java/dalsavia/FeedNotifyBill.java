/*
 * Holds one bill record of six fields (a long status, a long uid, a string id and three int
 * values) and converts it to and from the JCE tagged format by extending JceStruct. Constructors
 * fill the leading fields from their arguments and set the rest to zero or the empty string.
 * readFrom and writeTo pair each field with the same tag, 0 through 5, so the two methods must
 * change together to keep a written record readable.
 */
package dalsavia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FeedNotifyBill extends JceStruct {
    private static final long serialVersionUID = 0;

    public long uStatus;
    public long uUid;
    public String strUgcId;
    public int iUgcLevel;
    public int iCompetitionId;
    public int iActId;

    public FeedNotifyBill() {
        this.uStatus = 0;
        this.uUid = 0;
        this.strUgcId = "";
        this.iUgcLevel = 0;
        this.iCompetitionId = 0;
        this.iActId = 0;
    }

    /**
     * These constructors telescope: each one sets the fields it receives and gives every later
     * field its default, so new FeedNotifyBill(3, 42) leaves strUgcId as "" and the three ints at
     * 0.
     */
    public FeedNotifyBill(long uStatus) {
        this.uUid = 0;
        this.strUgcId = "";
        this.iUgcLevel = 0;
        this.iCompetitionId = 0;
        this.iActId = 0;
        this.uStatus = uStatus;
    }

    public FeedNotifyBill(long uStatus, long uUid) {
        this.strUgcId = "";
        this.iUgcLevel = 0;
        this.iCompetitionId = 0;
        this.iActId = 0;
        this.uStatus = uStatus;
        this.uUid = uUid;
    }

    public FeedNotifyBill(long uStatus, long uUid, String strUgcId) {
        this.iUgcLevel = 0;
        this.iCompetitionId = 0;
        this.iActId = 0;
        this.uStatus = uStatus;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
    }

    public FeedNotifyBill(long uStatus, long uUid, String strUgcId, int iUgcLevel) {
        this.iCompetitionId = 0;
        this.iActId = 0;
        this.uStatus = uStatus;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.iUgcLevel = iUgcLevel;
    }

    public FeedNotifyBill(long uStatus, long uUid, String strUgcId, int iUgcLevel, int iCompetitionId) {
        this.iActId = 0;
        this.uStatus = uStatus;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.iUgcLevel = iUgcLevel;
        this.iCompetitionId = iCompetitionId;
    }

    public FeedNotifyBill(long uStatus, long uUid, String strUgcId, int iUgcLevel, int iCompetitionId, int iActId) {
        this.uStatus = uStatus;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.iUgcLevel = iUgcLevel;
        this.iCompetitionId = iCompetitionId;
        this.iActId = iActId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads pass the field's current value along with its tag, while the string read
        // at tag 2 is given only its tag and no current value.
        this.uStatus = jceInputStream.f(this.uStatus, 0, false);
        this.uUid = jceInputStream.f(this.uUid, 1, false);
        this.strUgcId = jceInputStream.y(2, false);
        this.iUgcLevel = jceInputStream.e(this.iUgcLevel, 3, false);
        this.iCompetitionId = jceInputStream.e(this.iCompetitionId, 4, false);
        this.iActId = jceInputStream.e(this.iActId, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uStatus, 0);
        jceOutputStream.j(this.uUid, 1);
        String str = this.strUgcId;
        // A null strUgcId is skipped, so no tag 2 is written for it; the constructors that take
        // the string will store a null as given.
        if (str != null) {
            jceOutputStream.m(str, 2);
        }
        jceOutputStream.i(this.iUgcLevel, 3);
        jceOutputStream.i(this.iCompetitionId, 4);
        jceOutputStream.i(this.iActId, 5);
    }
}
