/*
 * Holds a uid string, an int result code and a message for JCE encoding on tags 0, 1 and 2. All
 * three are optional when read back.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BaseRsp extends JceStruct
{

    private static final long serialVersionUID = 0L;
    public String uid = "";
    public int ret = 0;
    public String msg = "";

    public BaseRsp()
    {
    }

    public BaseRsp(String uid)
    {
        this.uid = uid;
    }

    public BaseRsp(String uid, int ret)
    {
        this.uid = uid;
        this.ret = ret;
    }

    public BaseRsp(String uid, int ret, String msg)
    {
        this.uid = uid;
        this.ret = ret;
        this.msg = msg;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uid = _is.readString(0, false);
        this.ret = _is.read(this.ret, 1, false);
        this.msg = _is.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.uid != null)
        {
            _os.write(this.uid, 0);
        }
        // ret is a primitive, so it is written unconditionally, even at 0, while uid and msg are
        // skipped when null.
        _os.write(this.ret, 1);
        if (this.msg != null)
        {
            _os.write(this.msg, 2);
        }
    }

}
