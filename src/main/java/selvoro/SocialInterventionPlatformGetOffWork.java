/*
 * Holds an off-work event as a single long, uOpmID, which readFrom and writeTo carry as JCE tag 0.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 社交小二下班事件
public class SocialInterventionPlatformGetOffWork extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uOpmID = 0;

    public SocialInterventionPlatformGetOffWork() {
    }

    public SocialInterventionPlatformGetOffWork(long uOpmID) {
        this.uOpmID = uOpmID;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tag 0 here must stay the same as the tag written in writeTo.
        this.uOpmID = _is.f(this.uOpmID, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.j(this.uOpmID, 0);
    }
}
