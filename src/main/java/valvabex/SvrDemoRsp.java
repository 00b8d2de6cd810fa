/*
 * Encodes a single int tool number at tag 0 for a server test reply. writeTo always emits it, and
 * readFrom restores it from tag 0, keeping the current value when the tag is missing.
 */
package valvabex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 测试工具支持的应答response
 */
public class SvrDemoRsp extends JceStruct {


    private static final long serialVersionUID = 0L;
    /**
     * 测试工具的编号
     */
    public int rsp_value = 0;

    public SvrDemoRsp() {
    }

    public SvrDemoRsp(int rsp_value) {

        this.rsp_value = rsp_value;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(rsp_value, 0);

    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.rsp_value = _is.read(rsp_value, 0, false);
    }

}
