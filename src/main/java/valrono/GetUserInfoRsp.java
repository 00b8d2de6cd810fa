/*
 * Response holding a list of UserCommInfo under JCE tag 0; a null list writes nothing, which
 * leaves an empty struct body.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetUserInfoRsp extends JceStruct {
    /**
     * Static prototype holding one UserCommInfo, added in the static block, which readFrom uses as
     * the element template.
     */
    public static ArrayList<UserCommInfo> cache_vctUserInfo = new ArrayList<UserCommInfo>();

    public GetUserInfoRsp() {
        this.vctUserInfo = null;
    }

    public GetUserInfoRsp(ArrayList<UserCommInfo> vctUserInfo) {
        this.vctUserInfo = vctUserInfo;
    }

    public ArrayList<UserCommInfo> vctUserInfo;

    static {
        cache_vctUserInfo.add(new UserCommInfo());
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.vctUserInfo = (ArrayList<UserCommInfo>) ois.read(cache_vctUserInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        ArrayList<UserCommInfo> arrayList = this.vctUserInfo;
        if (arrayList != null) {
            oos.write(arrayList, 0);
        }
    }
}
