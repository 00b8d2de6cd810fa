/*
 * Holds a greet-user event that pairs a user uid with a robot uid, both longs, which readFrom and
 * writeTo carry as JCE tags 0 and 1.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 社交小二招呼用户事件
public class SocialInterventionPlatformGreetUserData extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uUserUid = 0;
    public long uRobotUid = 0;

    public SocialInterventionPlatformGreetUserData() {
    }

    public SocialInterventionPlatformGreetUserData(long uUserUid) {
        this.uUserUid = uUserUid;
    }

    public SocialInterventionPlatformGreetUserData(long uUserUid, long uRobotUid) {
        this.uUserUid = uUserUid;
        this.uRobotUid = uRobotUid;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The user uid uses tag 0 and the robot uid uses tag 1 in both directions, and the
        // one-argument constructor leaves uRobotUid at 0.
        this.uUserUid = _is.f(this.uUserUid, 0, false);
        this.uRobotUid = _is.f(this.uRobotUid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.j(this.uUserUid, 0);
        _os.j(this.uRobotUid, 1);
    }
}
