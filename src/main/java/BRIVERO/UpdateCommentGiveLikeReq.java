/*
 * Three-field JCE request struct: two id strings, strUgcId under tag 0 and strCommentId under tag
 * 1, plus an int option code under tag 2. Constructors fill fields in tag order and default the
 * rest to empty strings and 0. writeTo therefore emits all three tags unless a string is later set
 * to null.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UpdateCommentGiveLikeReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strUgcId;
    public String strCommentId;
    public int eOptionType;
    public static int cache_eOptionType;

    public UpdateCommentGiveLikeReq() {
        strUgcId = "";
        strCommentId = "";
        eOptionType = 0;
    }

    public UpdateCommentGiveLikeReq(String strUgcId) {
        strCommentId = "";
        eOptionType = 0;
        this.strUgcId = strUgcId;
    }

    public UpdateCommentGiveLikeReq(String strUgcId, String strCommentId) {
        eOptionType = 0;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
    }

    public UpdateCommentGiveLikeReq(String strUgcId, String strCommentId, int eOptionType) {
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.eOptionType = eOptionType;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // readString takes no fallback, so the decoded results replace both id fields. eOptionType
        // instead keeps its current value if tag 2 is missing.
        strUgcId = input.readString(0, false);
        strCommentId = input.readString(1, false);
        eOptionType = input.read(eOptionType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // Each id is written only when non-null, so either of tags 0 and 1 can be absent while tag
        // 2 is always present.
        if (strUgcId != null) {
            output.write(strUgcId, 0);
        }
        if (strCommentId != null) {
            output.write(strCommentId, 1);
        }
        output.write(eOptionType, 2);
    }

}
