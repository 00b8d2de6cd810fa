/*
 * Request holding a user id, a version and two device strings on JCE tags 0 to 3. The two longs
 * are always written, while each string is skipped when it is null. readFrom reads each long with
 * its current value as the fallback but assigns each string directly from readString.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SvrGetInviteHomePageReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;
    public long uVersion = 0L;
    public String strMobleIMEI = "";
    public String strMobleQUA = "";

    public SvrGetInviteHomePageReq() {
    }

    public SvrGetInviteHomePageReq(long uUid) {
        this.uUid = uUid;
    }

    public SvrGetInviteHomePageReq(long uUid, long uVersion) {
        this.uUid = uUid;
        this.uVersion = uVersion;
    }

    public SvrGetInviteHomePageReq(long uUid, long uVersion, String strMobleIMEI) {
        this.uUid = uUid;
        this.uVersion = uVersion;
        this.strMobleIMEI = strMobleIMEI;
    }

    public SvrGetInviteHomePageReq(long uUid, long uVersion, String strMobleIMEI, String strMobleQUA) {
        this.uUid = uUid;
        this.uVersion = uVersion;
        this.strMobleIMEI = strMobleIMEI;
        this.strMobleQUA = strMobleQUA;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.uVersion = jceInputStream.read(this.uVersion, 1, false);
        this.strMobleIMEI = jceInputStream.readString(2, false);
        this.strMobleQUA = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The write order follows the tags 0 to 3 in the same sequence readFrom reads them.
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.uVersion, 1);
        // Each string goes through a local so the null check and the write see one value. A null
        // string is simply absent from the output.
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
