/*
 * Holds a room id string, a long total, int counts, a passback string, a list of UserInfo entries
 * and a count string. The fields convert to and from tagged form through the JceStruct overrides:
 * readFrom fills them by tags 0 to 7 and writeTo emits them under the same tags. The constructors
 * only prefill fields. The only shared state is the static cache_vecUserInfo, which readFrom hands
 * to the tag-4 call.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetRoomAudienceListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Because it is static and public, every instance shares this one list. The static block seeds
     * it with a single default UserInfo before any readFrom call.
     */
    public static ArrayList<UserInfo> cache_vecUserInfo = new ArrayList<>();
    public String strRoomId;
    public long iTotal;
    public int iHasMore;
    public String strPassback;
    public ArrayList<UserInfo> vecUserInfo;
    public int iPVNum;
    public int iUsePVNum;
    public String strNum;

    /**
     * Defaults: strings empty, numbers zero, vecUserInfo null. So writeTo on a fresh instance
     * writes tags 0 to 3 and 5 to 7 but skips tag 4.
     */
    public GetRoomAudienceListRsp() {
        this.strRoomId = "";
        this.iTotal = 0L;
        this.iHasMore = 0;
        this.strPassback = "";
        this.vecUserInfo = null;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
    }

    /**
     * A constructor with k arguments sets the first k fields in declaration order and defaults the
     * rest. For example, ("r", 5L) gives iTotal 5, iHasMore 0 and vecUserInfo null.
     */
    public GetRoomAudienceListRsp(String strRoomId) {
        this.iTotal = 0L;
        this.iHasMore = 0;
        this.strPassback = "";
        this.vecUserInfo = null;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.strRoomId = strRoomId;
    }

    public GetRoomAudienceListRsp(String strRoomId, long iTotal) {
        this.iHasMore = 0;
        this.strPassback = "";
        this.vecUserInfo = null;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.strRoomId = strRoomId;
        this.iTotal = iTotal;
    }

    public GetRoomAudienceListRsp(String strRoomId, long iTotal, int iHasMore) {
        this.strPassback = "";
        this.vecUserInfo = null;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.strRoomId = strRoomId;
        this.iTotal = iTotal;
        this.iHasMore = iHasMore;
    }

    public GetRoomAudienceListRsp(String strRoomId, long iTotal, int iHasMore, String strPassback) {
        this.vecUserInfo = null;
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.strRoomId = strRoomId;
        this.iTotal = iTotal;
        this.iHasMore = iHasMore;
        this.strPassback = strPassback;
    }

    /**
     * The list is stored by reference, not copied, so later caller changes to it are seen by
     * writeTo.
     */
    public GetRoomAudienceListRsp(String strRoomId, long iTotal, int iHasMore, String strPassback, ArrayList<UserInfo> vecUserInfo) {
        this.iPVNum = 0;
        this.iUsePVNum = 0;
        this.strNum = "";
        this.strRoomId = strRoomId;
        this.iTotal = iTotal;
        this.iHasMore = iHasMore;
        this.strPassback = strPassback;
        this.vecUserInfo = vecUserInfo;
    }

    public GetRoomAudienceListRsp(String strRoomId, long iTotal, int iHasMore, String strPassback, ArrayList<UserInfo> vecUserInfo, int iPVNum) {
        this.iUsePVNum = 0;
        this.strNum = "";
        this.strRoomId = strRoomId;
        this.iTotal = iTotal;
        this.iHasMore = iHasMore;
        this.strPassback = strPassback;
        this.vecUserInfo = vecUserInfo;
        this.iPVNum = iPVNum;
    }

    public GetRoomAudienceListRsp(String strRoomId, long iTotal, int iHasMore, String strPassback, ArrayList<UserInfo> vecUserInfo, int iPVNum, int iUsePVNum) {
        this.strNum = "";
        this.strRoomId = strRoomId;
        this.iTotal = iTotal;
        this.iHasMore = iHasMore;
        this.strPassback = strPassback;
        this.vecUserInfo = vecUserInfo;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
    }

    public GetRoomAudienceListRsp(String strRoomId, long iTotal, int iHasMore, String strPassback, ArrayList<UserInfo> vecUserInfo, int iPVNum, int iUsePVNum, String strNum) {
        this.strRoomId = strRoomId;
        this.iTotal = iTotal;
        this.iHasMore = iHasMore;
        this.strPassback = strPassback;
        this.vecUserInfo = vecUserInfo;
        this.iPVNum = iPVNum;
        this.iUsePVNum = iUsePVNum;
        this.strNum = strNum;
    }

    @Override
    public void readFrom(c_2 input) {
        // Tags here must match writeTo field by field, or values read back land in the wrong
        // field. Numeric fields pass their current value in with the tag.
        this.strRoomId = input.y(0, false);
        this.iTotal = input.f(this.iTotal, 1, false);
        this.iHasMore = input.e(this.iHasMore, 2, false);
        this.strPassback = input.y(3, false);
        // Gets cache_vecUserInfo rather than a new list, and the result is cast to a raw
        // ArrayList.
        this.vecUserInfo = (ArrayList)input.h(cache_vecUserInfo, 4, false);
        this.iPVNum = input.e(this.iPVNum, 5, false);
        this.iUsePVNum = input.e(this.iUsePVNum, 6, false);
        this.strNum = input.y(7, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // String and list fields are skipped when null. Tags 1, 2, 5 and 6 are always written,
        // even when zero.
        if (this.strRoomId != null) {
            output.m(this.strRoomId, 0);
        }

        output.j(this.iTotal, 1);
        output.i(this.iHasMore, 2);
        if (this.strPassback != null) {
            output.m(this.strPassback, 3);
        }

        if (this.vecUserInfo != null) {
            output.n(this.vecUserInfo, 4);
        }

        output.i(this.iPVNum, 5);
        output.i(this.iUsePVNum, 6);
        if (this.strNum != null) {
            output.m(this.strNum, 7);
        }

    }

    static {
        cache_vecUserInfo.add(new UserInfo());
    }
}
