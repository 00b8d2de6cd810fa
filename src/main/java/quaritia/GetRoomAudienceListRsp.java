/*
 * Returns a list of UserInfo under number 0, a flag bHasMore under 1, strPassBack under 2 and
 * uTotalNum under 3. The static cache_vctAudienceList, seeded with one default UserInfo, is handed
 * to the reader in readFrom and is shared by every instance.
 */
package quaritia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dorlevel.UserInfo;

public final class GetRoomAudienceListRsp extends JceStruct {
    public static ArrayList<UserInfo> cache_vctAudienceList = new ArrayList<>();
    public boolean bHasMore;
    public long uTotalNum;
    public ArrayList<UserInfo> vctAudienceList;

    static {
        cache_vctAudienceList.add(new UserInfo());
    }

    /**
     * The list starts null, so a default-built response writes numbers 1, 2 and 3 but not 0.
     */
    public GetRoomAudienceListRsp() {
        this.vctAudienceList = null;
        this.bHasMore = false;
        this.strPassBack = "";
        this.uTotalNum = 0L;
    }
    /**
     * Declared below the constructors but with no initializer, so the "" set in the default
     * constructor stands.
     */
    public String strPassBack;


    public GetRoomAudienceListRsp(ArrayList<UserInfo> vctAudienceList, boolean bHasMore, String strPassBack, long uTotalNum) {
        this.vctAudienceList = vctAudienceList;
        this.bHasMore = bHasMore;
        this.strPassBack = strPassBack;
        this.uTotalNum = uTotalNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The returned list replaces vctAudienceList outright; bHasMore is read with its current
        // value as the fallback argument.
        this.vctAudienceList = (ArrayList) jceInputStream.h(cache_vctAudienceList, 0, false);
        this.bHasMore = jceInputStream.j(this.bHasMore, 1, false);
        this.strPassBack = jceInputStream.y(2, false);
        this.uTotalNum = jceInputStream.f(this.uTotalNum, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<UserInfo> vctAudienceList = this.vctAudienceList;
        if (vctAudienceList != null) {
            jceOutputStream.n(vctAudienceList, 0);
        }
        jceOutputStream.q(this.bHasMore, 1);
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.m(strPassBack, 2);
        }
        jceOutputStream.j(this.uTotalNum, 3);
    }
}
