/*
 * Reports an integer result at tag 0 for a task deletion. It is always written, and on read a
 * missing tag leaves the current value, which is 0 on a new instance.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DelTaskRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iResult = 0;

    public DelTaskRsp()
    {
    }

    public DelTaskRsp( int iResult )
    {
        this.iResult = iResult;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.iResult = _os.read(this.iResult, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iResult, 0);
    }

}
