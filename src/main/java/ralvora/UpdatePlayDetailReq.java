/*
 * Request that updates play details for one mike session: a mike id, a nested MikeExtraPlayInfo, a
 * source string and an app id, in JCE tags 0 to 3. The constructor argument order differs from the
 * field declaration order, but the wire order is fixed by the tag numbers in readFrom and writeTo.
 */
package ralvora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UpdatePlayDetailReq extends JceStruct {
    public static MikeExtraPlayInfo cache_stPlayDetail;
    public long uAppId;
    public String strMikeId;
    public MikeExtraPlayInfo stPlayDetail;
    public String strSource;

    public UpdatePlayDetailReq() {
        this.strMikeId = "";
        this.stPlayDetail = null;
        this.strSource = "";
        this.uAppId = 0;
    }

    public UpdatePlayDetailReq(String strMikeId, MikeExtraPlayInfo stPlayDetail, String strSource, long uAppId) {
        this.strMikeId = strMikeId;
        this.stPlayDetail = stPlayDetail;
        this.strSource = strSource;
        this.uAppId = uAppId;
    }

    static {
        // Prototype that tells the reader which struct type to decode at tag 1.
        cache_stPlayDetail = new MikeExtraPlayInfo();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strMikeId = jceInputStream.readString(0, false);
        this.stPlayDetail = (MikeExtraPlayInfo) jceInputStream.read(cache_stPlayDetail, 1, false);
        this.strSource = jceInputStream.readString(2, false);
        // uAppId is read last and written last as tag 3; keeping the read and write tags paired is
        // what lets both sides agree on each field.
        this.uAppId = jceInputStream.read(this.uAppId, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.write(strMikeId, 0);
        }
        MikeExtraPlayInfo stPlayDetail = this.stPlayDetail;
        if (stPlayDetail != null) {
            jceOutputStream.write(stPlayDetail, 1);
        }
        String strSource = this.strSource;
        if (strSource != null) {
            jceOutputStream.write(strSource, 2);
        }
        jceOutputStream.write(this.uAppId, 3);
    }
}
