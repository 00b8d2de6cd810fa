/*
 * Carries uReportId at JCE tag 0 and a list of Long values, vecUid, at tag 1. The long is always
 * written, and the list only when it is non-null.
 */
package ZALVAREL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetPushLimitReq extends JceStruct {
    /**
     * Type template for decoding tag 1. Its single 0L element tells readValue to build a list of
     * Long.
     */
    public static ArrayList<Long> cache_vecUid = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public long uReportId = 0;
    public ArrayList<Long> vecUid = null;

    static {
        cache_vecUid.add(0L);
    }

    public GetPushLimitReq() {
    }

    public GetPushLimitReq(long uReportId) {
        this.uReportId = uReportId;
    }

    public GetPushLimitReq(long uReportId, ArrayList<Long> vecUid) {
        this.uReportId = uReportId;
        this.vecUid = vecUid;
    }

    @Override
    public void readFrom(JceInputStream reader) {
        this.uReportId = reader.readLong(this.uReportId, 0, false);
        // Unlike uReportId, vecUid gets no fallback from its current value, because the template
        // supplies only the type.
        this.vecUid = (ArrayList) reader.readValue(cache_vecUid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream writer) {
        writer.writeLong(this.uReportId, 0);
        ArrayList<Long> vecUid = this.vecUid;
        if (vecUid != null) {
            writer.writeCollection(vecUid, 1);
        }
    }
}
