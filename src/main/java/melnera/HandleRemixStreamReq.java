/*
 * Request that carries a PK id, a mike id, a target user account and an application id under JCE
 * tags 0 to 3. readFrom decodes all four as optional, with cache_stTargetUser as the type template
 * for tag 2. writeTo emits them in the same tag order.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import ralvora.MikeUserAccount;

public final class HandleRemixStreamReq extends JceStruct {
    public static MikeUserAccount cache_stTargetUser = new MikeUserAccount();
    public String strPKId;
    public String strMikeId;
    public MikeUserAccount stTargetUser;
    public long uAppId;

    public HandleRemixStreamReq() {
        this.strPKId = "";
        this.strMikeId = "";
        this.stTargetUser = null;
        this.uAppId = 0;
    }

    public HandleRemixStreamReq(String strPKId, String strMikeId, MikeUserAccount stTargetUser, long uAppId) {
        this.strPKId = strPKId;
        this.strMikeId = strMikeId;
        this.stTargetUser = stTargetUser;
        this.uAppId = uAppId;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strPKId = inputStream.readString(0, false);
        this.strMikeId = inputStream.readString(1, false);
        this.stTargetUser = (MikeUserAccount) inputStream.read(cache_stTargetUser, 2, false);
        this.uAppId = inputStream.read(this.uAppId, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Each of the three reference fields is skipped when null, so only uAppId at tag 3 is
        // certain to appear in the encoding.
        if (this.strPKId != null) {
            outputStream.write(this.strPKId, 0);
        }
        if (this.strMikeId != null) {
            outputStream.write(this.strMikeId, 1);
        }
        if (this.stTargetUser != null) {
            outputStream.write(this.stTargetUser, 2);
        }
        outputStream.write(this.uAppId, 3);
    }
}
