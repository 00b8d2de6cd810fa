/*
 * Request struct with long fields uUid, uIndex and uNum at tags 0, 1 and 2. None is required on
 * read, so an absent tag leaves that field unchanged, and writeTo always emits all three.
 */
package selnodex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetSpecialFollowListReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public long uIndex = 0L;
    public long uNum = 0L;

    public GetSpecialFollowListReq()
    {
    }

    public GetSpecialFollowListReq(long uUid)
    {
        this.uUid = uUid;
    }

    public GetSpecialFollowListReq(long uUid, long uIndex)
    {
        this.uUid = uUid;
        this.uIndex = uIndex;
    }

    /**
     * For example new GetSpecialFollowListReq(5, 0, 30) sets uUid 5, uIndex 0 and uNum 30; shorter
     * constructors leave the rest at 0.
     */
    public GetSpecialFollowListReq(long uUid, long uIndex, long uNum)
    {
        this.uUid = uUid;
        this.uIndex = uIndex;
        this.uNum = uNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.uIndex = jceInputStream.read(this.uIndex, 1, false);
        this.uNum = jceInputStream.read(this.uNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.uIndex, 1);
        jceOutputStream.write(this.uNum, 2);
    }
}
