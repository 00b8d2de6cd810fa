/*
 * Carries a list of AudienceInfo entries with a pass-back string and a uHasMore value, using
 * numbers 0, 1 and 2 in both readFrom and writeTo. The list comes first here, unlike the requests,
 * where the group id takes number 0. A null list or a null pass-back string is skipped on write,
 * while uHasMore is always written.
 */
package lanbevan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import welneza.AudienceInfo;

public final class GetAudienceListRsp extends JceStruct {
    /**
     * The static block puts one default AudienceInfo into this list before any instance exists,
     * and the same list object is passed into every instance's read of vctAudience.
     */
    public static ArrayList<AudienceInfo> cache_vctAudience = new ArrayList<>();
    public long uHasMore;
    public String strPassBack;
    public ArrayList<AudienceInfo> vctAudience;

    static {
        cache_vctAudience.add(new AudienceInfo());
    }

    public GetAudienceListRsp() {
        this.vctAudience = null;
        this.strPassBack = "";
        this.uHasMore = 0;
    }

    public GetAudienceListRsp(ArrayList<AudienceInfo> vctAudience, String strPassBack, long uHasMore) {
        this.vctAudience = vctAudience;
        this.strPassBack = strPassBack;
        this.uHasMore = uHasMore;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctAudience = (ArrayList) jceInputStream.h(cache_vctAudience, 0, false);
        this.strPassBack = jceInputStream.y(1, false);
        this.uHasMore = jceInputStream.f(this.uHasMore, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<AudienceInfo> arrayList = this.vctAudience;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
        String str = this.strPassBack;
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
        jceOutputStream.j(this.uHasMore, 2);
    }
}
