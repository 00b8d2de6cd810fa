/*
 * Wraps one ActivityTaskInfo at tag 0 in a JceStruct response. readFrom passes true for that tag
 * and a shared static instance, and writeTo writes the field with no null check.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SvrGetActivityTaskInfoRsp extends JceStruct{
    private static final long serialVersionUID = 0L;
    /**
     * Created once at class load and passed to every tag-0 read in readFrom.
     */
    public static ActivityTaskInfo cache_activity_task_info = new ActivityTaskInfo();

    public ActivityTaskInfo activity_task_info = null;

    public SvrGetActivityTaskInfoRsp() {

    }

    public SvrGetActivityTaskInfoRsp(ActivityTaskInfo activity_task_info) {
        this.activity_task_info = activity_task_info;
    }


    @Override
    public void readFrom(JceInputStream _os) {
        this.activity_task_info =  (ActivityTaskInfo)_os.g(cache_activity_task_info, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Written unconditionally, so the default null reaches this call unless the constructor or
        // readFrom has set the field.
        _os.k(this.activity_task_info, 0);
    }
}
