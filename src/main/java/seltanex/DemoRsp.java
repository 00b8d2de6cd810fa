/*
 * Minimal response holding one int, rsp_value, as JCE tag 0. It is written unconditionally and
 * read with the current value as the fallback, so input without tag 0 leaves a fresh object at 0.
 */
package seltanex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DemoRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public int rsp_value = 0;

    public DemoRsp()
    {

    }
    public DemoRsp(int rsp_value)
    {
        this.rsp_value = rsp_value;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        rsp_value = _is.read(rsp_value, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        jos.write(rsp_value, 0);
    }

}
