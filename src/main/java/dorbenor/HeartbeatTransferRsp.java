package dorbenor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Defines a JCE response whose only content is an int result code at tag 0. The code is always
 * written, and it keeps its current value when tag 0 is absent on read.
 */
public class HeartbeatTransferRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iRetCode;

    public HeartbeatTransferRsp() {
        this.iRetCode = 0;
    }

    public HeartbeatTransferRsp(int iRetCode) {
        this.iRetCode = iRetCode;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.iRetCode = is.read(this.iRetCode, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.iRetCode, 0);
    }
}
