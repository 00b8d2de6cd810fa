/*
 * A JceStruct request pairing a long, uUid, at number 0 with a string, strUgcId, at number 1.
 * writeTo always makes the uUid call but makes the strUgcId call only when the string is not null.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrUserPublishReportReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strUgcId = "";
    public long uUid = 0;

    public SvrUserPublishReportReq() {
    }

    public SvrUserPublishReportReq(long uUid) {
        this.uUid = uUid;
    }

    public SvrUserPublishReportReq(long uUid, String strUgcId) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
    }

    @Override
    public void readFrom(c_2 _os) {
        // The long read passes the current value into its call, while the string read takes only
        // its number.
        this.uUid = _os.f(this.uUid, 0, false);
        this.strUgcId = _os.y(1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uUid, 0);
        String str = this.strUgcId;
        if (str != null) {
            _os.m(str, 1);
        }
    }
}
