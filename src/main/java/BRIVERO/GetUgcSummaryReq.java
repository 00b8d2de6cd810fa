/*
 * Request struct with a single long uid at tag 0; the uid is read as optional with its current
 * value as the fallback, and it is always written.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUgcSummaryReq extends JceStruct
{

    private static final long serialVersionUID = 0L;

    public GetUgcSummaryReq()
    {
        uid = 0L;
    }

    public GetUgcSummaryReq(long uid)
    {
        this.uid = uid;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        uid = jceinputstream.read(uid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(uid, 0);
    }

    public long uid;
}
