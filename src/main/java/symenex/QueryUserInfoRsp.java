/*
 * Returns user information as a JCE struct whose only field is a list of UserInfo structs at tag
 * 0.
 */
package symenex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.UserInfo;

public final class QueryUserInfoRsp extends JceStruct {
    // Template list whose single element tells the decoder the element type.
    public static ArrayList<UserInfo> cache_vctUserInfo;
    public ArrayList<UserInfo> vctUserInfo;

    public QueryUserInfoRsp() {
        // The list starts as null, so a default-built response writes nothing at all from writeTo.
        this.vctUserInfo = null;
    }

    public QueryUserInfoRsp(ArrayList<UserInfo> vctUserInfo) {
        this.vctUserInfo = vctUserInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctUserInfo = (ArrayList<UserInfo>) jceInputStream.read(cache_vctUserInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // An empty list is still written under tag 0, and only null leaves it out.
        if (this.vctUserInfo != null) {
            jceOutputStream.write(this.vctUserInfo, 0);
        }
    }

    static {
        cache_vctUserInfo = new ArrayList<>();
        cache_vctUserInfo.add(new UserInfo());
    }

}
