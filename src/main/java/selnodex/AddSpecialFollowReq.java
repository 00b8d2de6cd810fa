/*
 * Request struct with a single long, uUid, at tag 0; readFrom marks it required, so decoding fails
 * on a stream without that tag, and writeTo always writes it.
 */
package selnodex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AddSpecialFollowReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;

    public AddSpecialFollowReq()
    {
    }

    public AddSpecialFollowReq(long uUid)
    {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.uUid = jceInputStream.read(this.uUid, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.uUid, 0);
    }
}
