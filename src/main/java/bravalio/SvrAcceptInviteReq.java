/*
 * Request carrying an invite code, a version number and two device strings on JCE tags 0 to 3. The
 * strings start as empty strings, and writeTo skips any string that is null, while the version is
 * always written. readFrom assigns each string straight from readString, so the field takes
 * whatever the stream yields for that tag instead of keeping its prior value.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SvrAcceptInviteReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strInviteCode = "";
    public long uVersion = 0L;
    public String strMobleIMEI = "";
    public String strMobleQUA = "";

    public SvrAcceptInviteReq() {
    }

    public SvrAcceptInviteReq(String strInviteCode) {
        this.strInviteCode = strInviteCode;
    }

    public SvrAcceptInviteReq(String strInviteCode, long uVersion) {
        this.strInviteCode = strInviteCode;
        this.uVersion = uVersion;
    }

    public SvrAcceptInviteReq(String strInviteCode, long uVersion, String strMobleIMEI) {
        this.strInviteCode = strInviteCode;
        this.uVersion = uVersion;
        this.strMobleIMEI = strMobleIMEI;
    }

    public SvrAcceptInviteReq(String strInviteCode, long uVersion, String strMobleIMEI, String strMobleQUA) {
        this.strInviteCode = strInviteCode;
        this.uVersion = uVersion;
        this.strMobleIMEI = strMobleIMEI;
        this.strMobleQUA = strMobleQUA;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strInviteCode = jceInputStream.readString(0, false);
        this.uVersion = jceInputStream.read(this.uVersion, 1, false);
        this.strMobleIMEI = jceInputStream.readString(2, false);
        this.strMobleQUA = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Copying the field into a local before the null test means the value checked is the same
        // one written.
        String strInviteCode = this.strInviteCode;
        if (strInviteCode != null) {
            jceOutputStream.write(strInviteCode, 0);
        }

        // The version is a primitive that cannot be null, so it is written even when it is 0.
        jceOutputStream.write(this.uVersion, 1);
        String strMobleIMEI = this.strMobleIMEI;
        if (strMobleIMEI != null) {
            jceOutputStream.write(strMobleIMEI, 2);
        }

        String strMobleQUA = this.strMobleQUA;
        if (strMobleQUA != null) {
            jceOutputStream.write(strMobleQUA, 3);
        }
    }
}
