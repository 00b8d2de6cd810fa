/*
 * Request struct for a gift-count lookup that carries a single user id, written and read under tag
 * 0.
 */
package welrofen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取当前有多少礼物过来的接口
 */

public class GetGiftCountReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uid = 0L;

    public GetGiftCountReq() {
    }

    public GetGiftCountReq(long uid) {
        this.uid = uid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // If tag 0 is missing, the current uid is kept, which is 0 for a new instance.
        this.uid = jceInputStream.read(this.uid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
    }
}
