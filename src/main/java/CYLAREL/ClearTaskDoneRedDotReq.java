/*
 * Carries one long uid on JCE tag 0 as a request struct.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ClearTaskDoneRedDotReq extends JceStruct
{

    private static final long serialVersionUID = 0L;
    public long uid = 0;

    public ClearTaskDoneRedDotReq()
    {
    }

    public ClearTaskDoneRedDotReq(long uid)
    {
        this.uid = uid;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // uid is read as a required tag, so input without tag 0 fails to decode.
        this.uid = _is.read(this.uid, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
    }

}
