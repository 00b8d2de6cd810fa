/*
 * Response wrapping a list of SignUpInfoItem under JCE tag 0; writeTo skips the tag when the list
 * is null.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetSignUpInfoRsp extends JceStruct {
    /**
     * Holds one default SignUpInfoItem, added in the static block, so the reader can construct
     * list elements of that type; it is static and shared by every instance.
     */
    public static ArrayList<SignUpInfoItem> cache_vctSignUpInfo = new ArrayList<SignUpInfoItem>();

    public GetSignUpInfoRsp() {
        this.vctSignUpInfo = null;
    }

    public GetSignUpInfoRsp(ArrayList<SignUpInfoItem> vctSignUpInfo) {
        this.vctSignUpInfo = vctSignUpInfo;
    }

    public ArrayList<SignUpInfoItem> vctSignUpInfo;

    static {
        cache_vctSignUpInfo.add(new SignUpInfoItem());
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.vctSignUpInfo = (ArrayList<SignUpInfoItem>) ois.read(cache_vctSignUpInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        ArrayList<SignUpInfoItem> arrayList = this.vctSignUpInfo;
        if (arrayList != null) {
            oos.write(arrayList, 0);
        }
    }
}
