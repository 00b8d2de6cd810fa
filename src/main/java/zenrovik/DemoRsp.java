/*
 * Carries two ints, rsp_value at tag 0 and req_value at tag 1, and both are optional when reading.
 */
package zenrovik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DemoRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int req_value = 0;
    public int rsp_value = 0;

    public DemoRsp() {
    }

    public DemoRsp(int rsp_value) {
        this.rsp_value = rsp_value;
    }

    /**
     * Argument order follows tag order, with rsp_value first and then req_value.
     */
    public DemoRsp(int rsp_value, int req_value) {
        this.rsp_value = rsp_value;
        this.req_value = req_value;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // An absent tag leaves that field at its current value, 0 for a new instance.
        this.rsp_value = jceInputStream.read(this.rsp_value, 0, false);
        this.req_value = jceInputStream.read(this.req_value, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.rsp_value, 0);
        jceOutputStream.write(this.req_value, 1);
    }
}
