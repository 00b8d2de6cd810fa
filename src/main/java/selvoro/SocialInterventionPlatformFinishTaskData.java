/*
 * Holds a finish-task event as two longs, uTaskID and uOpmID, which the readFrom and writeTo
 * overrides carry as JCE tags 0 and 1.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 社交小二完成任务事件
public class SocialInterventionPlatformFinishTaskData extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uTaskID = 0;
    public long uOpmID = 0;

    public SocialInterventionPlatformFinishTaskData() {
    }

    public SocialInterventionPlatformFinishTaskData(long uTaskID) {
        this.uTaskID = uTaskID;
    }

    public SocialInterventionPlatformFinishTaskData(long uTaskID, long uOpmID) {
        this.uTaskID = uTaskID;
        this.uOpmID = uOpmID;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tag 0 maps to uTaskID and tag 1 to uOpmID in both methods, so renumbering one side alone
        // would load each value into the other field.
        this.uTaskID = _is.f(this.uTaskID, 0, false);
        this.uOpmID = _is.f(this.uOpmID, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.j(this.uTaskID, 0);
        _os.j(this.uOpmID, 1);
    }
}
