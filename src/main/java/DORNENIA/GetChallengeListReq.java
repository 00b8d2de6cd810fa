/*
 * Sends a uid as required tag 0 and a cachetime int as optional tag 1 over JCE.
 */
package DORNENIA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetChallengeListReq extends JceStruct
{

    public GetChallengeListReq()
    {
        uid = 0L;
        cachetime = 0;
    }

    public GetChallengeListReq(long uid)
    {
        cachetime = 0;
        this.uid = uid;
    }

    public GetChallengeListReq(long uid, int cachetime)
    {
        this.uid = uid;
        this.cachetime = cachetime;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        uid = inputStream.read(uid, 0, true);
        // If tag 1 is absent, cachetime keeps its current value, which is zero after the no-arg or
        // one-argument constructor.
        cachetime = inputStream.read(cachetime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(uid, 0);
        // Written even when zero.
        outputStream.write(cachetime, 1);
    }

    private static final long serialVersionUID = 0L;
    public long uid;
    public int cachetime;
}
