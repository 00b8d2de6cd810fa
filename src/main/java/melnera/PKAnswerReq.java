/*
 * Request that answers a PK with the PK id, the answering user's account, an answer type and a
 * group id. Both readFrom and writeTo use JCE tags 0 to 3 in that order.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import ralvora.MikeUserAccount;

public final class PKAnswerReq extends JceStruct {
    public static MikeUserAccount cache_stUser = new MikeUserAccount();
    public String strPKId;
    public MikeUserAccount stUser;
    public long uAnswerType;
    public long uGroupId;

    public PKAnswerReq() {
        this.strPKId = "";
        this.stUser = null;
        this.uAnswerType = 0;
        this.uGroupId = 0;
    }

    public PKAnswerReq(String strPKId, MikeUserAccount stUser, long uAnswerType, long uGroupId) {
        this.strPKId = strPKId;
        this.stUser = stUser;
        this.uAnswerType = uAnswerType;
        this.uGroupId = uGroupId;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strPKId = inputStream.readString(0, false);
        // Tag 1 is decoded with the shared cache_stUser template, and because the read is
        // optional, an absent account does not fail decoding.
        this.stUser = (MikeUserAccount) inputStream.read(cache_stUser, 1, false);
        this.uAnswerType = inputStream.read(this.uAnswerType, 2, false);
        this.uGroupId = inputStream.read(this.uGroupId, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.strPKId != null) {
            outputStream.write(this.strPKId, 0);
        }
        if (this.stUser != null) {
            outputStream.write(this.stUser, 1);
        }
        // The two numeric fields are always written, so a zero answer type or group id still
        // appears in the encoding.
        outputStream.write(this.uAnswerType, 2);
        outputStream.write(this.uGroupId, 3);
    }
}
