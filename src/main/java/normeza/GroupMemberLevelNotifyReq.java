/*
 * Request struct holding a user id and a new level as two longs, written and read at JCE tags 0
 * and 1. Both tags are optional on read, and the one-argument constructor leaves new_level at 0L.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GroupMemberLevelNotifyReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uid = 0L;
    public long new_level = 0L;

    public GroupMemberLevelNotifyReq()
    {
    }

    public GroupMemberLevelNotifyReq(long uid)
    {
        this.uid = uid;
    }

    public GroupMemberLevelNotifyReq(long uid, long new_level)
    {
        this.uid = uid;
        this.new_level = new_level;
    }

    @Override
    public void writeTo(JceOutputStream _os) 
    {
        _os.write(uid, 0);
        _os.write(new_level, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) 
    {
        this.uid = _is.read(uid, 0, false);
        this.new_level = _is.read(new_level, 1, false);
    }
}
