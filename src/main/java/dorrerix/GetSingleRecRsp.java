/*
 * Same four fields and tags as GetGlobalRecRsp (strUgcId, lStartPos, lEndPos and cGender at tags 0
 * to 3), plus the int bHasMore at tag 4, all read and written in the same tag order.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetSingleRecRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strUgcId = "";
    public long lStartPos = 0L;
    public long lEndPos = 0L;
    public int cGender = 0;
    public int bHasMore = 0;

    public GetSingleRecRsp() {

    }

    public GetSingleRecRsp(String strUgcId) {
        this.strUgcId = strUgcId;
    }

    public GetSingleRecRsp(String strUgcId, long lStartPos) {
        this.strUgcId = strUgcId;
        this.lStartPos = lStartPos;
    }

    public GetSingleRecRsp(String strUgcId, long lStartPos, long lEndPos) {
        this.strUgcId = strUgcId;
        this.lStartPos = lStartPos;
        this.lEndPos = lEndPos;
    }

    public GetSingleRecRsp(String strUgcId, long lStartPos, long lEndPos, int cGender) {
        this.strUgcId = strUgcId;
        this.lStartPos = lStartPos;
        this.lEndPos = lEndPos;
        this.cGender = cGender;
    }

    /**
     * Only this constructor sets bHasMore. The shorter ones leave it at 0, which writeTo still
     * writes at tag 4.
     */
    public GetSingleRecRsp(String strUgcId, long lStartPos, long lEndPos, int cGender, int bHasMore) {
        this.strUgcId = strUgcId;
        this.lStartPos = lStartPos;
        this.lEndPos = lEndPos;
        this.cGender = cGender;
        this.bHasMore = bHasMore;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        strUgcId = jceInputStream.y(0, false);
        lStartPos = jceInputStream.f(lStartPos, 1, false);
        lEndPos = jceInputStream.f(lEndPos, 2, false);
        cGender = jceInputStream.e(cGender, 3, false);
        // Tag 4 is read last, matching writeTo, and as with the other ints its current value is
        // passed into the read call.
        bHasMore = jceInputStream.e(bHasMore, 4 ,false);
    }

    @Override
    public void writeTo(d_2 jos) {
        // strUgcId is the only field that can be left out of the output; the longs and ints are
        // written every time.
        if (strUgcId != null) {
            jos.m(strUgcId, 0);
        }
        jos.j(lStartPos, 1);
        jos.j(lEndPos, 2);
        jos.i(cGender, 3);
        jos.i(bHasMore, 4);
    }
}
