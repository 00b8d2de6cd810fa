/*
 * Response holding a single int, named unused, written and read as JCE tag 0. It defaults to 0,
 * and the no-argument constructor leaves it there.
 */
package seltanex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CheckSysMsgRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public int unused = 0;

    public CheckSysMsgRsp()
    {

    }
    public CheckSysMsgRsp(int unused)
    {
        this.unused = unused;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        unused = _is.read(unused, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        jos.write(unused, 0);
    }

}
