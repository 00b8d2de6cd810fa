/*
 * Builds a request from a required long id at tag 0 and an optional UserInfo at tag 1. The static
 * UserInfo instance is the template that readFrom passes to the stream.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetFollowerListReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUid;
    public UserInfo stPrevUser;
    // Template instance used when decoding the optional previous user
    public static UserInfo cache_stPrevUser = new UserInfo();

    public GetFollowerListReq()
    {
        this.uUid = 0L;

        this.stPrevUser = null; }

    public GetFollowerListReq(long uUid)
    {
        // stPrevUser is set to null here, so writeTo sends only the id.
        this.stPrevUser = null; this.uUid = uUid; } 
    public GetFollowerListReq(long uUid, UserInfo stPrevUser) { this.uUid = uUid; this.stPrevUser = stPrevUser;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.uUid = _is.read(this.uUid, 0, true);
        // Tag 1 is read as optional to match writeTo, which can leave it out.
        this.stPrevUser = ((UserInfo)_is.read(cache_stPrevUser, 1, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUid, 0);
        // A null stPrevUser is sent by omitting tag 1 entirely, not by writing an empty struct.
        if (this.stPrevUser != null)
            _os.write(this.stPrevUser, 1);
    }
}
