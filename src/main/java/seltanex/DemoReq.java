/*
 * Minimal request holding one long, req_value, as JCE tag 0. readFrom falls back to the current
 * value when the tag is missing, so a fresh object reads back 0.
 */
package seltanex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DemoReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long req_value = 0;

    public DemoReq()
    {

    }
    public DemoReq(long req_value)
    {
        this.req_value = req_value;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        req_value = _is.read(req_value, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        jos.write(req_value, 0);
    }

}
