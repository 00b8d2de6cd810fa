/*
 * Holds a small request record of two strings around an int, under JCE tags 0, 1 and 2. writeTo
 * writes the present fields in tag order, and readFrom reads them back by the same tags.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QuerySignInReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String lang;
    public int type;
    public String uid;

    public QuerySignInReq() {
        this.uid = "";
        this.type = 0;
        this.lang = "";
    }

    public QuerySignInReq(String uid2) {
        this.uid = "";
        this.type = 0;
        this.lang = "";
        this.uid = uid2;
    }

    public QuerySignInReq(String uid2, int type2) {
        this.uid = "";
        this.type = 0;
        this.lang = "";
        this.uid = uid2;
        this.type = type2;
    }

    public QuerySignInReq(String uid2, int type2, String lang2) {
        this.uid = "";
        this.type = 0;
        this.lang = "";
        this.uid = uid2;
        this.type = type2;
        this.lang = lang2;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.uid != null) {
            _os.writeString(this.uid, 0);
        }
        // Written with writeInt and read with readInt; this record keeps type as an int, while
        // QueryTaskReq and QueryTaskLotteryReq keep it as a long.
        _os.writeInt(this.type, 1);
        if (this.lang != null) {
            _os.writeString(this.lang, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uid = _is.readString(0, false);
        // Passing the current type as the default means a missing tag 1 leaves it unchanged, which
        // is 0 on a fresh object.
        this.type = _is.readInt(this.type, 1, false);
        this.lang = _is.readString(2, false);
    }
}
