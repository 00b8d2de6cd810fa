/*
 * Carries a list of UserInfo entries, a business type, an int heartbeat type and a source string,
 * with numbers 0 to 3 matched between readFrom and writeTo. The static cache list is passed into
 * the read of vctUser and is shared by all instances. Only vctUser and strFrom can be left out of
 * the output, when they are null.
 */
package lanbevan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import welneza.UserInfo;

public final class GetHeartBeatInfoReq extends JceStruct {
    /**
     * Given one default UserInfo by the static block before any instance exists; it is a single
     * list for all requests, so changing it alters every later read.
     */
    public static ArrayList<UserInfo> cache_vctUser = new ArrayList<>();
    public int iUserHeartBeatType;
    public String strFrom;
    public long uBusinessType;
    public ArrayList<UserInfo> vctUser;

    static {
        cache_vctUser.add(new UserInfo());
    }

    /**
     * vctUser starts null, so writeTo sends no user list until one is set, while both number
     * fields start at 0 and are always written.
     */
    public GetHeartBeatInfoReq() {
        this.vctUser = null;
        this.uBusinessType = 0;
        this.iUserHeartBeatType = 0;
        this.strFrom = "";
    }

    public GetHeartBeatInfoReq(ArrayList<UserInfo> vctUser, long uBusinessType, int iUserHeartBeatType, String strFrom) {
        this.vctUser = vctUser;
        this.uBusinessType = uBusinessType;
        this.iUserHeartBeatType = iUserHeartBeatType;
        this.strFrom = strFrom;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctUser = (ArrayList) jceInputStream.h(cache_vctUser, 0, false);
        this.uBusinessType = jceInputStream.f(this.uBusinessType, 1, false);
        this.iUserHeartBeatType = jceInputStream.e(this.iUserHeartBeatType, 2, false);
        this.strFrom = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<UserInfo> arrayList = this.vctUser;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
        jceOutputStream.j(this.uBusinessType, 1);
        jceOutputStream.i(this.iUserHeartBeatType, 2);
        String str = this.strFrom;
        if (str != null) {
            jceOutputStream.m(str, 3);
        }
    }
}
