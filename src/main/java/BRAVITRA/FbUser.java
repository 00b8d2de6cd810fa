/*
 * Holds a friend entry with a name and an id. Both are optional JCE strings under tags 0 and 1,
 * and FbFriendsRsp uses this class as the element type of its list.
 */
package BRAVITRA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Title: FbUser
 */
public class FbUser extends JceStruct {

    public FbUser() {
    }

    public FbUser(String strName) {
        this.strName = strName;
    }
    public FbUser(String strName, String strId) {
        this.strName = strName;
        this.strId = strId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strName = jceInputStream.readString(0, false);
        this.strId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field is left out rather than written, so its tag is simply missing from the
        // output.
        if (null != this.strName) {
            jceOutputStream.write(this.strName, 0);
        }
        if (null != this.strId) {
            jceOutputStream.write(this.strId, 1);
        }
    }

    private static final long serialVersionUID = 0;  // 用于对象序列化时验证类的一致性


    public String strName = "";  // FB好友昵称
    public String strId = "";  // FB好友的uid
}
