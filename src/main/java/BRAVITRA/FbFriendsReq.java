/*
 * Requests a page of friends. It holds an id, a key, a count limit and a cursor string, encoded by
 * JCE under tags 0 to 3. The fields are declared after the methods but still get their initial
 * values before any constructor body runs, so the shorter constructors leave the other fields at
 * an empty string or 0.
 */
package BRAVITRA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Title: FbFriendsReq
 */
public class FbFriendsReq extends JceStruct {

    public FbFriendsReq() {
    }

    public FbFriendsReq(String strOpenId) {
        this.strOpenId = strOpenId;
    }
    public FbFriendsReq(String strOpenId, String strOpenKey) {
        this.strOpenId = strOpenId;
        this.strOpenKey = strOpenKey;
    }
    public FbFriendsReq(String strOpenId, String strOpenKey, int iLimit) {
        this.strOpenId = strOpenId;
        this.strOpenKey = strOpenKey;
        this.iLimit = iLimit;
    }
    public FbFriendsReq(String strOpenId, String strOpenKey, int iLimit, String strAfter) {
        this.strOpenId = strOpenId;
        this.strOpenKey = strOpenKey;
        this.iLimit = iLimit;
        this.strAfter = strAfter;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strOpenId = jceInputStream.readString(0, false);
        this.strOpenKey = jceInputStream.readString(1, false);
        this.iLimit = jceInputStream.read(this.iLimit, 2, false);
        this.strAfter = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.strOpenId) {
            jceOutputStream.write(this.strOpenId, 0);
        }
        if (null != this.strOpenKey) {
            jceOutputStream.write(this.strOpenKey, 1);
        }
        // iLimit is an int, so it is always written, even at 0; a reader cannot tell a limit of 0
        // from one that was never set.
        jceOutputStream.write(this.iLimit, 2);
        if (null != this.strAfter) {
            jceOutputStream.write(this.strAfter, 3);
        }
    }

    private static final long serialVersionUID = 0;  // 用于对象序列化时验证类的一致性


    public String strOpenId = "";  // FB UID
    public String strOpenKey = "";  // FB AccessToken
    public int iLimit = 0;  // 取前X个好友
    public String strAfter = "";  // 翻页起始位置


}
