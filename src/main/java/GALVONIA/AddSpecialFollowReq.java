/*
 * Request struct holding a single user id, encoded by JCE as required tag 0. readFrom and writeTo
 * use the same tag, so a written instance decodes to the same value, and decoding a message
 * without tag 0 fails.
 */
package GALVONIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AddSpecialFollowReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * 被关注者的UID信息
     */
    public long uUid;

    public AddSpecialFollowReq() {
        this.uUid = 0L;
    }

    public AddSpecialFollowReq(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uUid = inputStream.read(this.uUid, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
    }
}
