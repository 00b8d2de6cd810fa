/*
 * A request that carries one user id as tag 0 of a JCE stream, to ask for the premium entry that
 * user is wearing.
 */
package lantelor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取穿戴中的入场特效请求包
 * 
 */
public class GetWearingPremiumEntryReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;

    public GetWearingPremiumEntryReq() {

    }
    public GetWearingPremiumEntryReq(long uUid) {
        this.uUid = uUid;
    }
    /**
     * 读取
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // The read is optional, so if tag 0 is absent uUid keeps its current value, which is 0 on
        // a fresh object.
        this.uUid = _is.read(this.uUid, 0, false);
    }

    /**
     * 写入
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(uUid, 0);
    }

}
