/*
 * Requests one page of guild notices as a JCE struct, with a zero-based start offset under tag 0
 * and a page size under tag 1.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetNoticeListReq extends JceStruct
{
    /// 从0开始的偏移
    public long uStartIndex = 0L;// 默认从0开始查询
    /// 页的大小
    public long uPageSize = 0L;// 加载条数

    public GetNoticeListReq() {
    }

    public GetNoticeListReq(long uStartIndex, long uPageSize) {
        this.uStartIndex = uStartIndex;
        this.uPageSize = uPageSize;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uStartIndex = inputStream.read(this.uStartIndex, 0, false);
        this.uPageSize = inputStream.read(this.uPageSize, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Both fields are primitives and are always written, so a request with page size 0 still
        // carries tag 1.
        outputStream.write(this.uStartIndex, 0);
        outputStream.write(this.uPageSize, 1);
    }
}
