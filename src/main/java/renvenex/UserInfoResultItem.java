/*
 * Pairs an int ret with an optional nested UserInfo and converts both to and from JCE streams,
 * with ret under number 0 and userInfo under number 1.
 */
package renvenex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserInfoResultItem extends JceStruct {
    private static final long serialVersionUID = 0;
    // Prototype instance the reader decodes the nested struct into
    public static UserInfo cache_userInfo = new UserInfo();
    public int ret;
    public UserInfo userInfo;

    public UserInfoResultItem() {
        this.ret = 0;
        this.userInfo = null;
    }

    public UserInfoResultItem(int ret) {
        this.ret = 0;
        this.userInfo = null;
        this.ret = ret;
    }

    public UserInfoResultItem(int ret, UserInfo userInfo) {
        this.ret = 0;
        this.userInfo = null;
        this.ret = ret;
        this.userInfo = userInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.ret = jceInputStream.e(this.ret, 0, false);
        // Every readFrom call passes the same static cache_userInfo instance, which is shared
        // across all UserInfoResultItem objects.
        this.userInfo = (UserInfo) jceInputStream.g(cache_userInfo, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.ret, 0);
        UserInfo userInfo = this.userInfo;
        // A null userInfo writes nothing under number 1, while ret is always written.
        if (userInfo != null) {
            jceOutputStream.k(userInfo, 1);
        }
    }
}
