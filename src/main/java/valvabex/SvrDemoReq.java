/*
 * Encodes one long command value at tag 0 for a server test request. writeTo always writes it, and
 * readFrom reads it back as an optional field, keeping the current value when it is absent.
 */
package valvabex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 测试工具支持的请求request
 */
public class SvrDemoReq extends JceStruct {


    private static final long serialVersionUID = 0L;
    /**
     * 测试工具的指令值
     */
    public long req_value = 0;

    public SvrDemoReq() {
    }

    public SvrDemoReq(long req_value) {

        this.req_value = req_value;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(req_value, 0);

    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.req_value = _is.read(req_value, 0, false);
    }

}
