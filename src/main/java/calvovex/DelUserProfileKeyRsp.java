/*
 * Returns one message string at tag 0 after profile keys are deleted. writeTo skips it only when
 * it is null, so the empty default is still sent.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DelUserProfileKeyRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String msg = "";

    public DelUserProfileKeyRsp()
    {
    }

    public DelUserProfileKeyRsp( String msg )
    {
        this.msg = msg;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.msg = _os.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if( this.msg != null )
        {
            _os.write(this.msg, 0);
        }
    }

}
