/*
 * Pairs a user id with a followed user id as a JCE struct on tags 0 and 1. Both longs are written
 * every time and, when read, fall back to their current values if a tag is missing.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserSpecialFollowData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;

    public long uFollowUid = 0L;

    public UserSpecialFollowData() {

    }

    public UserSpecialFollowData(long uUid) {

        this.uUid = uUid;
    }

    public UserSpecialFollowData(long uUid, long uFollowUid) {

        this.uUid = uUid;
        this.uFollowUid = uFollowUid;
    }


    @Override
    public void readFrom(JceInputStream _is) {

        this.uUid = _is.read(this.uUid, 0, false);


        this.uFollowUid = _is.read(this.uFollowUid, 1, false);

    }


    @Override
    public void writeTo(JceOutputStream _os) {

        _os.write(this.uUid, 0);


        _os.write(this.uFollowUid, 1);

    }


}
