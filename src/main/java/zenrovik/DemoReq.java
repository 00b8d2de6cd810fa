/*
 * Wraps one long value at JCE tag 0. The tag is optional on read, so input without it leaves
 * req_value unchanged, which is 0 for a new instance.
 */
package zenrovik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DemoReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long req_value = 0;

    public DemoReq() {
    }

    public DemoReq(long req_value) {
        this.req_value = req_value;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.req_value = jceInputStream.read(this.req_value, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.req_value, 0);
    }
}
