/*
 * Request message with a ugc id string, an int count and an optional GiveLikePassBack struct,
 * JCE-encoded under tags 0, 1 and 2. Defaults come from the field initializers, so each
 * constructor sets only the fields it is given.
 */
package QUANENIX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetGiveLikeListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strUgcid = "";
    public int iNum = 0;
    public GiveLikePassBack stGiveLikePassBack = null;
    /**
     * Template instance shared by all instances, passed to the reader so it knows which struct
     * type to decode at tag 2.
     */
    public static GiveLikePassBack cache_stGiveLikePassBack = new GiveLikePassBack();

    public GetGiveLikeListReq() {
    }

    public GetGiveLikeListReq(String strUgcid) {
        this.strUgcid = strUgcid;
    }

    public GetGiveLikeListReq(String strUgcid, int iNum) {
        this.strUgcid = strUgcid;
        this.iNum = iNum;
    }

    public GetGiveLikeListReq(String strUgcid, int iNum, GiveLikePassBack stGiveLikePassBack) {
        this.strUgcid = strUgcid;
        this.iNum = iNum;
        this.stGiveLikePassBack = stGiveLikePassBack;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strUgcid = jceInputStream.readString(0, false);
        this.iNum = jceInputStream.read(this.iNum, 1, false);
        this.stGiveLikePassBack = (GiveLikePassBack) jceInputStream.read(cache_stGiveLikePassBack, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strUgcid;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        jceOutputStream.write(this.iNum, 1);
        GiveLikePassBack giveLikePassBack = this.stGiveLikePassBack;
        // The nested struct is written only when present, while iNum is always written, even when
        // 0.
        if (giveLikePassBack != null) {
            jceOutputStream.write(giveLikePassBack, 2);
        }
    }
}
