/*
 * Carries two long counts as a JCE response: uFollowingCount at tag 0 and uFollowerCount at tag 1.
 * Both are required on read and always written.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetCountRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uFollowingCount;
    public long uFollowerCount;

    public GetCountRsp()
    {
        this.uFollowingCount = 0L;

        this.uFollowerCount = 0L; }

    public GetCountRsp(long uFollowingCount)
    {
        // The one-argument form fixes uFollowerCount at 0, so new GetCountRsp(7L) writes 7 at tag
        // 0 and 0 at tag 1.
        this.uFollowerCount = 0L; this.uFollowingCount = uFollowingCount; } 
    public GetCountRsp(long uFollowingCount, long uFollowerCount) { this.uFollowingCount = uFollowingCount; this.uFollowerCount = uFollowerCount;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.uFollowingCount = _is.read(this.uFollowingCount, 0, true);
        // Tag 1 is required as well, so a peer that sends only tag 0 cannot be decoded.
        this.uFollowerCount = _is.read(this.uFollowerCount, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uFollowingCount, 0);
        _os.write(this.uFollowerCount, 1);
    }
}
