/*
 * Carries only a user ID at JCE tag 0. The tag is optional on read, so a missing tag keeps the
 * current uid, which the no-arg constructor sets to 0.
 */
package PELLEVIO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MakeUgcCacheReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public MakeUgcCacheReq()
    {
        uid = 0L;
    }

    public MakeUgcCacheReq(long uid)
    {
        this.uid = uid;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        uid = inputStream.read(uid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(uid, 0);
    }

    // 查询请求的用户ID
    public long uid;
}
