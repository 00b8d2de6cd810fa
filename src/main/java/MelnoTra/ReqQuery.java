/*
 * Wraps a single long uid on JCE tag 0.
 */
package MelnoTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqQuery extends JceStruct
{

    private static final long serialVersionUID = 0L;
    public long uiUid = 0;

    public ReqQuery()
    {
    }

    public ReqQuery(long uiUid)
    {
        this.uiUid = uiUid;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The tag is optional, so missing input keeps the current uiUid.
        this.uiUid = _is.read(this.uiUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uiUid, 0);
    }

}
