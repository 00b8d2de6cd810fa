/*
 * Carries a single uid at JCE tag 0. readFrom treats it as required, so decoding a message without
 * tag 0 fails instead of keeping the default.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class authRecReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uid;

    public authRecReq() {
        this.uid = 0L;
    }

    public authRecReq(long uid) {
        this.uid = uid;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        uid = inputStream.read(uid, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(uid, 0);
    }
}
