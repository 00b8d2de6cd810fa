/*
 * Carries an int return code at tag 0 and a message at tag 1 through a JCE stream, and both are
 * optional on read.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class signUpRsp extends JceStruct
{
 	private static final long serialVersionUID = 0L;

    public int ret = 0;
    public String msg = "";

    public signUpRsp()
    {
    }

    public signUpRsp(int ret)
    {
        this.ret = ret;
    }

    public signUpRsp(int ret, String msg)
    {
        this.ret = ret;
        this.msg = msg;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.ret = _is.read(this.ret, 0, false);
        // No fallback is passed for the message, so the "" initializer is not kept when tag 1 is
        // missing.
        this.msg = _is.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.ret, 0);
        // A null message is left out of the stream instead of being written.
        if (null != this.msg)
        {
            _os.write(this.msg, 1);
        }
    }
}
