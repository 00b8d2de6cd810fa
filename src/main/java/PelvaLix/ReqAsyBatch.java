/*
 * Holds a batch request of six long fields and one string, and converts it to and from the tagged
 * binary form of the JCE library. Constructors fill a leading run of fields from their arguments
 * and set the rest to zero or the empty string. As a result, strInput starts null only when a
 * caller passes null. writeTo emits tags 0 to 6 in field order and readFrom reads the same tags
 * back. The two methods must keep identical tag numbers and types for an object to survive a write
 * followed by a read.
 */
package PelvaLix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReqAsyBatch extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uiTime;
    public long uiRecType;
    public long uiRecSet;
    public long uiPlaySet;
    public long uiBeginTime;
    public long uiEndTime;
    public String strInput;

    public ReqAsyBatch() {
        uiTime = 0L;
        uiRecType = 0L;
        uiRecSet = 0L;
        uiPlaySet = 0L;
        uiBeginTime = 0L;
        uiEndTime = 0L;
        strInput = "";
    }

    /**
     * Each longer constructor keeps the field-list argument order. For example, new
     * ReqAsyBatch(5L, 2L) sets uiTime to 5 and uiRecType to 2, and leaves uiRecSet through
     * uiEndTime at 0 and strInput empty.
     */
    public ReqAsyBatch(long uiTime) {
        uiRecType = 0L;
        uiRecSet = 0L;
        uiPlaySet = 0L;
        uiBeginTime = 0L;
        uiEndTime = 0L;
        strInput = "";
        this.uiTime = uiTime;
    }

    public ReqAsyBatch(long uiTime, long uiRecType) {
        uiRecSet = 0L;
        uiPlaySet = 0L;
        uiBeginTime = 0L;
        uiEndTime = 0L;
        strInput = "";
        this.uiTime = uiTime;
        this.uiRecType = uiRecType;
    }

    public ReqAsyBatch(long uiTime, long uiRecType, long uiRecSet) {
        uiPlaySet = 0L;
        uiBeginTime = 0L;
        uiEndTime = 0L;
        strInput = "";
        this.uiTime = uiTime;
        this.uiRecType = uiRecType;
        this.uiRecSet = uiRecSet;
    }

    public ReqAsyBatch(long uiTime, long uiRecType, long uiRecSet, long uiPlaySet) {
        uiBeginTime = 0L;
        uiEndTime = 0L;
        strInput = "";
        this.uiTime = uiTime;
        this.uiRecType = uiRecType;
        this.uiRecSet = uiRecSet;
        this.uiPlaySet = uiPlaySet;
    }

    public ReqAsyBatch(long uiTime, long uiRecType, long uiRecSet, long uiPlaySet, long uiBeginTime) {
        uiEndTime = 0L;
        strInput = "";
        this.uiTime = uiTime;
        this.uiRecType = uiRecType;
        this.uiRecSet = uiRecSet;
        this.uiPlaySet = uiPlaySet;
        this.uiBeginTime = uiBeginTime;
    }

    public ReqAsyBatch(long uiTime, long uiRecType, long uiRecSet, long uiPlaySet, long uiBeginTime, long uiEndTime) {
        strInput = "";
        this.uiTime = uiTime;
        this.uiRecType = uiRecType;
        this.uiRecSet = uiRecSet;
        this.uiPlaySet = uiPlaySet;
        this.uiBeginTime = uiBeginTime;
        this.uiEndTime = uiEndTime;
    }

    public ReqAsyBatch(long uiTime, long uiRecType, long uiRecSet, long uiPlaySet, long uiBeginTime, long uiEndTime, String strInput) {
        this.uiTime = uiTime;
        this.uiRecType = uiRecType;
        this.uiRecSet = uiRecSet;
        this.uiPlaySet = uiPlaySet;
        this.uiBeginTime = uiBeginTime;
        this.uiEndTime = uiEndTime;
        this.strInput = strInput;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every tag here is read as required, so a stream lacking any of tags 0 to 6 cannot fill
        // this object. The current field value is passed only as the fallback the library uses for
        // an absent optional tag, which does not apply here.
        this.uiTime = _is.readLong(this.uiTime, 0, true);
        this.uiRecType = _is.readLong(this.uiRecType, 1, true);
        this.uiRecSet = _is.readLong(this.uiRecSet, 2, true);
        this.uiPlaySet = _is.readLong(this.uiPlaySet, 3, true);
        this.uiBeginTime = _is.readLong(this.uiBeginTime, 4, true);
        this.uiEndTime = _is.readLong(this.uiEndTime, 5, true);
        this.strInput = _is.readString(6, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.writeLong(this.uiTime, 0);
        _os.writeLong(this.uiRecType, 1);
        _os.writeLong(this.uiRecSet, 2);
        _os.writeLong(this.uiPlaySet, 3);
        _os.writeLong(this.uiBeginTime, 4);
        _os.writeLong(this.uiEndTime, 5);
        _os.writeString(this.strInput, 6);
    }

}
