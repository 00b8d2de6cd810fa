/*
 * Struct for one user entry: a long uUid at tag 0, required on read, and a long uTimestamp at tag
 * 1, optional. writeTo always writes both fields.
 */
package selnodex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public long uTimestamp = 0L;

    public UserInfo()
    {
    }

    public UserInfo(long uUid)
    {
        this.uUid = uUid;
    }

    public UserInfo(long uUid, long uTimestamp)
    {
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.uUid = jceInputStream.read(this.uUid, 0, true);
        // A missing tag 1 leaves uTimestamp at its current value, which is 0 for a fresh instance.
        this.uTimestamp = jceInputStream.read(this.uTimestamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.uTimestamp, 1);
    }
}
