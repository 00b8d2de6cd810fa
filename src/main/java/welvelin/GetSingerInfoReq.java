/*
 * Request with three JCE fields: a long at tag 0, a region string at tag 1 and a list of
 * UserIdentityAccount at tag 2. The fields are written in tag order and read back by the same
 * tags.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import syleria.UserIdentityAccount;

public final class GetSingerInfoReq extends JceStruct {
    /**
     * Template with one default UserIdentityAccount, filled once at class load and shared, which
     * tells the decoder the element type of tag 2.
     */
    public static ArrayList<UserIdentityAccount> cache_vctSingerId;
    public String strRegion;
    public long uPlat;
    public ArrayList<UserIdentityAccount> vctSingerId;

    public GetSingerInfoReq() {
        this.uPlat = 0L;
        // The no-argument constructor starts the region as an empty string, so writeTo emits tag 1
        // unless the field is later set to null.
        this.strRegion = "";
        this.vctSingerId = null;
    }

    public GetSingerInfoReq(long uPlat, String strRegion, ArrayList<UserIdentityAccount> vctSingerId) {
        this.uPlat = uPlat;
        this.strRegion = strRegion;
        this.vctSingerId = vctSingerId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uPlat = jceInputStream.read(this.uPlat, 0, false);
        this.strRegion = jceInputStream.readString(1, false);
        this.vctSingerId = (ArrayList) jceInputStream.read(cache_vctSingerId, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uPlat, 0);
        String str = this.strRegion;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
        ArrayList<UserIdentityAccount> arrayList = this.vctSingerId;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 2);
        }
    }

    static {
        ArrayList<UserIdentityAccount> arrayList = new ArrayList<>();
        cache_vctSingerId = arrayList;
        arrayList.add(new UserIdentityAccount());
    }
}
