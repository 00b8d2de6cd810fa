/*
 * Holds two string ids and an int option, exchanged with a stream by writeTo and readFrom under
 * the numbers 0, 1 and 2.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UpdateCommentGiveLikeReq extends JceStruct
{
    public static int cache_eOptionType;
    private static final long serialVersionUID = 0L;

    public String strUgcId = "";
    public String strCommentId = "";
    public int eOptionType = 0;

    public UpdateCommentGiveLikeReq() {
    }

    public UpdateCommentGiveLikeReq(String strUgcId) {
        this.strUgcId = strUgcId;
    }

    public UpdateCommentGiveLikeReq(String strUgcId, String strCommentId) {
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
    }

    public UpdateCommentGiveLikeReq(String strUgcId, String strCommentId, int eOptionType) {
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.eOptionType = eOptionType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The numbers here must match those in writeTo; swapping 0 and 1 would put the comment id
        // into strUgcId.
        strUgcId = jceInputStream.y(0, false);
        strCommentId = jceInputStream.y(1, false);
        eOptionType = jceInputStream.e(eOptionType, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each string is written only when non-null, while eOptionType is always written, so a
        // request from the one-argument constructor writes strCommentId as its initial empty
        // string and eOptionType as 0.
        if (strUgcId != null) {
            jceOutputStream.m(strUgcId, 0);
        }
        if (strCommentId != null) {
            jceOutputStream.m(strCommentId, 1);
        }
        jceOutputStream.i(eOptionType, 2);
    }
}
