/*
 * Describes a page request for a notice list as a long start index and a long page size, under JCE
 * tags 0 and 1.
 */
package zenneno;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetNoticeListReq
extends JceStruct {
    public long uStartIndex = 0L;
    public long uPageSize = 0L;

    public GetNoticeListReq() {
    }

    public GetNoticeListReq(long uStartIndex, long uPageSize) {
        this.uStartIndex = uStartIndex;
        this.uPageSize = uPageSize;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as the default, so a tag missing from the
        // stream keeps the value the constructor set.
        this.uStartIndex = jceInputStream.read(this.uStartIndex, 0, false);
        this.uPageSize = jceInputStream.read(this.uPageSize, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uStartIndex, 0);
        jceOutputStream.write(this.uPageSize, 1);
    }
}
