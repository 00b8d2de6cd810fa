/*
 * Carries a modify request keyed by a string ID plus six long fields, and moves it through the JCE
 * tagged encoding. The string sits at tag 0 and the longs follow at tags 1 to 6 in field order, in
 * both writeTo and readFrom. The two methods stay symmetric only while their tag lists match.
 * Constructors fill fields left to right from their arguments and default the rest to zero, with
 * strUgcID set empty only in the no-argument form.
 */
package PelvaLix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReqAsyModify extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strUgcID;
    public long uiRecSet;
    public long uiPlaySet;
    public long uiRecNum;
    public long uiPlayNum;
    public long uiBeginTime;
    public long uiEndTime;

    public ReqAsyModify() {
        strUgcID = "";
        uiRecSet = 0L;
        uiPlaySet = 0L;
        uiRecNum = 0L;
        uiPlayNum = 0L;
        uiBeginTime = 0L;
        uiEndTime = 0L;
    }

    /**
     * strUgcID takes the passed value as is, null included. Only the no-argument constructor sets
     * it to the empty string.
     */
    public ReqAsyModify(String strUgcID) {
        uiRecSet = 0L;
        uiPlaySet = 0L;
        uiRecNum = 0L;
        uiPlayNum = 0L;
        uiBeginTime = 0L;
        uiEndTime = 0L;
        this.strUgcID = strUgcID;
    }

    public ReqAsyModify(String strUgcID, long uiRecSet) {
        uiPlaySet = 0L;
        uiRecNum = 0L;
        uiPlayNum = 0L;
        uiBeginTime = 0L;
        uiEndTime = 0L;
        this.strUgcID = strUgcID;
        this.uiRecSet = uiRecSet;
    }

    public ReqAsyModify(String strUgcID, long uiRecSet, long uiPlaySet) {
        uiRecNum = 0L;
        uiPlayNum = 0L;
        uiBeginTime = 0L;
        uiEndTime = 0L;
        this.strUgcID = strUgcID;
        this.uiRecSet = uiRecSet;
        this.uiPlaySet = uiPlaySet;
    }

    public ReqAsyModify(String strUgcID, long uiRecSet, long uiPlaySet, long uiRecNum) {
        uiPlayNum = 0L;
        uiBeginTime = 0L;
        uiEndTime = 0L;
        this.strUgcID = strUgcID;
        this.uiRecSet = uiRecSet;
        this.uiPlaySet = uiPlaySet;
        this.uiRecNum = uiRecNum;
    }

    public ReqAsyModify(String strUgcID, long uiRecSet, long uiPlaySet, long uiRecNum, long uiPlayNum) {
        uiBeginTime = 0L;
        uiEndTime = 0L;
        this.strUgcID = strUgcID;
        this.uiRecSet = uiRecSet;
        this.uiPlaySet = uiPlaySet;
        this.uiRecNum = uiRecNum;
        this.uiPlayNum = uiPlayNum;
    }

    public ReqAsyModify(String strUgcID, long uiRecSet, long uiPlaySet, long uiRecNum, long uiPlayNum, long uiBeginTime) {
        uiEndTime = 0L;
        this.strUgcID = strUgcID;
        this.uiRecSet = uiRecSet;
        this.uiPlaySet = uiPlaySet;
        this.uiRecNum = uiRecNum;
        this.uiPlayNum = uiPlayNum;
        this.uiBeginTime = uiBeginTime;
    }

    /**
     * Every other constructor leaves some trailing fields at zero; this one sets them all from
     * arguments. For example, ReqAsyModify("id", 1L, 0L, 3L, 0L, 100L, 200L) writes "id" at tag 0,
     * and 100 and 200 at tags 5 and 6.
     */
    public ReqAsyModify(String strUgcID, long uiRecSet, long uiPlaySet, long uiRecNum, long uiPlayNum, long uiBeginTime, long uiEndTime) {
        this.strUgcID = strUgcID;
        this.uiRecSet = uiRecSet;
        this.uiPlaySet = uiPlaySet;
        this.uiRecNum = uiRecNum;
        this.uiPlayNum = uiPlayNum;
        this.uiBeginTime = uiBeginTime;
        this.uiEndTime = uiEndTime;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // All seven tags are required on read, so the library does not fall back to the passed
        // current value for a missing tag. The read order here matches the write order in writeTo.
        this.strUgcID = _is.readString(0, true);
        this.uiRecSet = _is.readLong(this.uiRecSet, 1, true);
        this.uiPlaySet = _is.readLong(this.uiPlaySet, 2, true);
        this.uiRecNum = _is.readLong(this.uiRecNum, 3, true);
        this.uiPlayNum = _is.readLong(this.uiPlayNum, 4, true);
        this.uiBeginTime = _is.readLong(this.uiBeginTime, 5, true);
        this.uiEndTime = _is.readLong(this.uiEndTime, 6, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.writeString(this.strUgcID, 0);
        _os.writeLong(this.uiRecSet, 1);
        _os.writeLong(this.uiPlaySet, 2);
        _os.writeLong(this.uiRecNum, 3);
        _os.writeLong(this.uiPlayNum, 4);
        _os.writeLong(this.uiBeginTime, 5);
        _os.writeLong(this.uiEndTime, 6);
    }

}
