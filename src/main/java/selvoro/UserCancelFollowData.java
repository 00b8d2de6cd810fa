/*
 * Carries a user id, a followed user id and a timestamp, all longs, as a JCE struct on tags 0, 1
 * and 2. writeTo writes all three unconditionally, and readFrom reads them in the same tag order,
 * keeping the current value for any tag that is not present.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserCancelFollowData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;

    public long uFollowUid = 0L;

    public long uTimestamp = 0L;

    public UserCancelFollowData() {

    }

    public UserCancelFollowData(long uUid) {

        this.uUid = uUid;
    }

    public UserCancelFollowData(long uUid, long uFollowUid) {

        this.uUid = uUid;
        this.uFollowUid = uFollowUid;
    }

    public UserCancelFollowData(long uUid, long uFollowUid, long uTimestamp) {

        this.uUid = uUid;
        this.uFollowUid = uFollowUid;
        this.uTimestamp = uTimestamp;
    }


    @Override
    public void readFrom(JceInputStream _is) {

        // Reading starts at tag 0 and moves upward, matching the order in which writeTo emits the
        // fields.
        this.uUid = _is.read(this.uUid, 0, false);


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
