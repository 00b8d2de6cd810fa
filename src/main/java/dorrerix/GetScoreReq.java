/*
 * Carries a uid and a ugc_id at tags 0 and 1, laid out field for field like DelMarkedReq. uid is
 * always written, and ugc_id only when non-null.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetScoreReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid = 0L;
    public String ugc_id = "";

    public GetScoreReq() {

    }

    /**
     * ugc_id stays an empty string here, which writeTo still writes.
     */
    public GetScoreReq(long uid) {
        this.uid = uid;
    }

    public GetScoreReq(long uid, String ugc_id) {
        this.uid = uid;
        this.ugc_id = ugc_id;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        uid = jceInputStream.f(uid, 0, false);
        ugc_id = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jos) {
        jos.j(uid, 0);
        if (ugc_id != null) {
            jos.m(ugc_id, 1);
        }
    }
}
