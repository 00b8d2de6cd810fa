/*
 * Carries a user ID, a start offset and a num value for a cache list request, encoded as JCE tags
 * 0, 1 and 2.
 */
package PELLEVIO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 获取缓存列表的输入参数
public class GetUgcCacheListReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public GetUgcCacheListReq()
    {
        uid = 0L;
        start = 0L;
        num = 0L;
    }

    public GetUgcCacheListReq(long uid)
    {
        start = 0L;
        num = 0L;
        this.uid = uid;
    }

    public GetUgcCacheListReq(long uid, long start)
    {
        num = 0L;
        this.uid = uid;
        this.start = start;
    }

    /**
     * The shorter constructors zero every field they do not take, so all three fields hold a value
     * before writing.
     */
    public GetUgcCacheListReq(long uid, long start, long num)
    {
        this.uid = uid;
        this.start = start;
        this.num = num;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Each tag is optional; the field's current value is passed in as the fallback for when
        // the tag is absent.
        uid = inputStream.read(uid, 0, false);
        start = inputStream.read(start, 1, false);
        num = inputStream.read(num, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(uid, 0);
        outputStream.write(start, 1);
        outputStream.write(num, 2);
    }

    // 查询请求的用户ID
    public long uid;
    // 查询结果起始偏移量
    public long start;
    public long num;
}
