/*
 * Response struct whose only field, an int named unused, is written at JCE tag 0 and read back
 * from that tag as optional, defaulting to 0.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GroupNotifyRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public int unused = 0;

    public GroupNotifyRsp()
    {
    }

    public GroupNotifyRsp(int unused)
    {
        this.unused = unused;
    }

    @Override
    public void writeTo(JceOutputStream _os) 
    {
        _os.write(unused, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) 
    {
        this.unused = _is.read(unused, 0, false);
    }
}
