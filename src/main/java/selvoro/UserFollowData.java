/*
 * Holds a user id, a followed user id and a timestamp on tags 0, 1 and 2, the same layout as
 * UserCancelFollowData. All three are longs written on every writeTo call, and readFrom passes
 * each current value as the default, so an absent tag leaves that field untouched.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserFollowData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;

    public long uFollowUid = 0L;

    public long uTimestamp = 0L;

    public UserFollowData() {

    }

    public UserFollowData(long uUid) {

        this.uUid = uUid;
    }

    public UserFollowData(long uUid, long uFollowUid) {

        this.uUid = uUid;
        this.uFollowUid = uFollowUid;
    }

    public UserFollowData(long uUid, long uFollowUid, long uTimestamp) {

        this.uUid = uUid;
        this.uFollowUid = uFollowUid;
        this.uTimestamp = uTimestamp;
    }


    @Override
    public void readFrom(JceInputStream _is) {

        this.uUid = _is.read(this.uUid, 0, false);


        // Tag 1 must stay in step with the tag used in writeTo, or the followed id is lost.
        this.uFollowUid = _is.read(this.uFollowUid, 1, false);


        this.uTimestamp = _is.read(this.uTimestamp, 2, false);

    }


    @Override
    public void writeTo(JceOutputStream _os) {

        _os.write(this.uUid, 0);


        _os.write(this.uFollowUid, 1);


        _os.write(this.uTimestamp, 2);

    }


}
