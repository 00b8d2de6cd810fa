/*
 * Carries a request's user id and a version number, converting them to and from JCE's tagged
 * binary form at tags 0 and 1.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetInviteHomePageReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;
    public long uCashinviteVersion;

    /**
     * uCashinviteVersion defaults to 1, not 0, wherever a constructor leaves it unset.
     */
    public GetInviteHomePageReq() {
        this.uUid = 0L;
        this.uCashinviteVersion = 1L;
    }

    public GetInviteHomePageReq(long uUid) {
        this.uCashinviteVersion = 1L;
        this.uUid = uUid;
    }

    public GetInviteHomePageReq(long uUid, long uCashinviteVersion) {
        this.uUid = uUid;
        this.uCashinviteVersion = uCashinviteVersion;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uUid = inputStream.read(this.uUid, 0, false);
        // With a non-required read, a missing tag 1 keeps the current value, so a request built by
        // the no-argument constructor still holds 1.
        this.uCashinviteVersion = inputStream.read(this.uCashinviteVersion, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
        outputStream.write(this.uCashinviteVersion, 1);
    }
}
