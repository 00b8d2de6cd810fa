/*
 * Carries the paging request for related ugc: a timestamp, a page size and a ugc id, encoded under
 * tags 0, 1 and 2. The shorter constructors leave the later fields at 0 or the empty string.
 */
package PRILAVIK;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

//2获取关联ugc的请求
public class GetRelateUgcReq extends JceStruct {
    private static final long serialVersionUID = 0;
    //时间戳
    public long uTs = 0;
    //一次显示多少条
    public long uLimit = 0;
    public String strUgcId = "";

    public GetRelateUgcReq() {
    }

    public GetRelateUgcReq(long uTs) {
        this.uTs = uTs;
    }

    public GetRelateUgcReq(long uTs, long uLimit) {
        this.uTs = uTs;
        this.uLimit = uLimit;
    }

    public GetRelateUgcReq(long uTs, long uLimit, String strUgcId) {
        this.uTs = uTs;
        this.uLimit = uLimit;
        this.strUgcId = strUgcId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the current field value as the fallback used when its tag is
        // absent.
        this.uTs = jceInputStream.read(this.uTs, 0, false);
        this.uLimit = jceInputStream.read(this.uLimit, 1, false);
        this.strUgcId = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uTs, 0);
        jceOutputStream.write(this.uLimit, 1);
        // Only the string can be null, and it is then skipped, while both numbers are always
        // written.
        if (this.strUgcId != null) {
            jceOutputStream.write(this.strUgcId, 2);
        }
    }
}
