/*
 * Holds a new-user event as a single long, uUserUid, which readFrom and writeTo carry as JCE tag
 * 0.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 社交小二新用户事件
public class SocialInterventionPlatformNewUserData extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uUserUid = 0;

    public SocialInterventionPlatformNewUserData() {
    }

    public SocialInterventionPlatformNewUserData(long uUserUid) {
        this.uUserUid = uUserUid;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tag 0 must stay the same here and in writeTo so the uid lands back in this field.
        this.uUserUid = _is.f(this.uUserUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.j(this.uUserUid, 0);
    }
}
