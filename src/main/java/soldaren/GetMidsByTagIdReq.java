/*
 * Requests the mids of one tag, page by page: a tag id string at JCE tag 0, a page size at tag 1,
 * and a page number at tag 2. Both long fields default to zero and are always written. The tag id
 * is written only when it is non-null.
 */
package soldaren;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetMidsByTagIdReq  extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Starts as an empty string, so a default request still writes tag 0. Only an explicit null
     * drops it.
     */
    public String strTagId = "";
    public long uPageSize = 0L;
    public long uPageNum = 0L;

    public GetMidsByTagIdReq() {

    }

    public GetMidsByTagIdReq(String strTagId) {
        this.strTagId = strTagId;
    }

    public GetMidsByTagIdReq(String strTagId, long uPageSize) {
        this.strTagId = strTagId;
        this.uPageSize = uPageSize;
    }

    public GetMidsByTagIdReq(String strTagId, long uPageSize, long uPageNum) {
        this.strTagId = strTagId;
        this.uPageSize = uPageSize;
        this.uPageNum = uPageNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strTagId = jceInputStream.readString(0, false);
        // The current field values act as defaults, so a missing page field keeps zero or whatever
        // value was set before readFrom.
        this.uPageSize = jceInputStream.read(this.uPageSize, 1, false);
        this.uPageNum = jceInputStream.read(this.uPageNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null tag id leaves tag 0 out of the encoding entirely, rather than writing an empty
        // string.
        String str = this.strTagId;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        jceOutputStream.write(this.uPageSize, 1);
        jceOutputStream.write(this.uPageNum, 2);
    }
}
