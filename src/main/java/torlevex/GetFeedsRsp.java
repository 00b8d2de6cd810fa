/*
 * Holds a list of SingleFeed entries plus a one-byte flag, a long time value, a GPS struct, a
 * search string, a String-to-byte[] map, an int status and a role string. Each constructor fills a
 * leading run of these fields, and readFrom and writeTo move them to and from a stream under the
 * same field numbers (0 to 4, then 20 to 22). That pairing must be kept when a field is added or
 * renumbered. In writeTo, primitive fields are always written, while each reference field is
 * skipped when it is null.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetFeedsRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * The static cache_ objects are passed into readFrom for the matching list, struct and map
     * fields. Because they are static, one copy of each is shared by every GetFeedsRsp instance.
     */
    public static ArrayList<SingleFeed> cache_vecFeedsData = new ArrayList<>();
    public static GPS cache_stGpsCurUser;
    public static Map<String, byte[]> cache_mapPassBack;
    public byte cHasMore = 0;
    public ArrayList<SingleFeed> vecFeedsData = null;
    public long uRefreshTime = 0;
    public GPS stGpsCurUser = null;
    public String strSearchWord = "";
    public Map<String, byte[]> mapPassBack = null;
    public int iLiveStatus = 0;
    public String strAvAudianceRole = "";

    static {
        cache_vecFeedsData.add(new SingleFeed());
        cache_stGpsCurUser = new GPS();
        cache_mapPassBack = new HashMap<>();
        // The map placeholder holds one entry with a one-byte array value, matching the declared
        // String to byte[] type.
        cache_mapPassBack.put("", new byte[]{0});
    }

    public GetFeedsRsp() {
    }

    public GetFeedsRsp(byte cHasMore) {
        this.cHasMore = cHasMore;
    }

    /**
     * Example: new GetFeedsRsp((byte) 1, feeds) keeps uRefreshTime at 0, strSearchWord at "",
     * stGpsCurUser and mapPassBack at null, and iLiveStatus at 0.
     */
    public GetFeedsRsp(byte cHasMore, ArrayList<SingleFeed> vecFeedsData) {
        this.cHasMore = cHasMore;
        this.vecFeedsData = vecFeedsData;
    }

    public GetFeedsRsp(byte cHasMore, ArrayList<SingleFeed> vecFeedsData, long uRefreshTime) {
        this.cHasMore = cHasMore;
        this.vecFeedsData = vecFeedsData;
        this.uRefreshTime = uRefreshTime;
    }

    public GetFeedsRsp(byte cHasMore, ArrayList<SingleFeed> vecFeedsData, long uRefreshTime, GPS stGpsCurUser) {
        this.cHasMore = cHasMore;
        this.vecFeedsData = vecFeedsData;
        this.uRefreshTime = uRefreshTime;
        this.stGpsCurUser = stGpsCurUser;
    }

    public GetFeedsRsp(byte cHasMore, ArrayList<SingleFeed> vecFeedsData, long uRefreshTime, GPS stGpsCurUser, String strSearchWord) {
        this.cHasMore = cHasMore;
        this.vecFeedsData = vecFeedsData;
        this.uRefreshTime = uRefreshTime;
        this.stGpsCurUser = stGpsCurUser;
        this.strSearchWord = strSearchWord;
    }

    public GetFeedsRsp(byte cHasMore, ArrayList<SingleFeed> vecFeedsData, long uRefreshTime, GPS stGpsCurUser, String strSearchWord, Map<String, byte[]> mapPassBack) {
        this.cHasMore = cHasMore;
        this.vecFeedsData = vecFeedsData;
        this.uRefreshTime = uRefreshTime;
        this.stGpsCurUser = stGpsCurUser;
        this.strSearchWord = strSearchWord;
        this.mapPassBack = mapPassBack;
    }

    public GetFeedsRsp(byte cHasMore, ArrayList<SingleFeed> vecFeedsData, long uRefreshTime, GPS stGpsCurUser, String strSearchWord, Map<String, byte[]> mapPassBack, int iLiveStatus) {
        this.cHasMore = cHasMore;
        this.vecFeedsData = vecFeedsData;
        this.uRefreshTime = uRefreshTime;
        this.stGpsCurUser = stGpsCurUser;
        this.strSearchWord = strSearchWord;
        this.mapPassBack = mapPassBack;
        this.iLiveStatus = iLiveStatus;
    }

    public GetFeedsRsp(byte cHasMore, ArrayList<SingleFeed> vecFeedsData, long uRefreshTime, GPS stGpsCurUser, String strSearchWord, Map<String, byte[]> mapPassBack, int iLiveStatus, String strAvAudianceRole) {
        this.cHasMore = cHasMore;
        this.vecFeedsData = vecFeedsData;
        this.uRefreshTime = uRefreshTime;
        this.stGpsCurUser = stGpsCurUser;
        this.strSearchWord = strSearchWord;
        this.mapPassBack = mapPassBack;
        this.iLiveStatus = iLiveStatus;
        this.strAvAudianceRole = strAvAudianceRole;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Every read passes false as its last argument. Primitive reads also pass the field's
        // current value first, so a fresh instance passes 0 for cHasMore, uRefreshTime and
        // iLiveStatus.
        this.cHasMore = jceInputStream.b(this.cHasMore, 0, false);
        // The result is cast to the raw ArrayList type, so its element type is not checked when it
        // is assigned here.
        this.vecFeedsData = (ArrayList) jceInputStream.h(cache_vecFeedsData, 1, false);
        this.uRefreshTime = jceInputStream.f(this.uRefreshTime, 2, false);
        this.stGpsCurUser = (GPS) jceInputStream.g(cache_stGpsCurUser, 3, false);
        this.strSearchWord = jceInputStream.y(4, false);
        // Field numbers jump from 4 to 20 here, so 5 through 19 are unused by this class. writeTo
        // must use the same 20, 21 and 22.
        this.mapPassBack = (Map) jceInputStream.h(cache_mapPassBack, 20, false);
        this.iLiveStatus = jceInputStream.e(this.iLiveStatus, 21, false);
        this.strAvAudianceRole = jceInputStream.y(22, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // cHasMore, uRefreshTime and iLiveStatus are written even when 0. A null vecFeedsData
        // emits nothing for number 1.
        jceOutputStream.f(this.cHasMore, 0);
        ArrayList<SingleFeed> vecFeedsData = this.vecFeedsData;
        if (vecFeedsData != null) {
            jceOutputStream.n(vecFeedsData, 1);
        }
        jceOutputStream.j(this.uRefreshTime, 2);
        GPS stGpsCurUser = this.stGpsCurUser;
        if (stGpsCurUser != null) {
            jceOutputStream.k(stGpsCurUser, 3);
        }
        String strSearchWord = this.strSearchWord;
        // Strings start as "", so they are written unless a constructor or caller set them to
        // null.
        if (strSearchWord != null) {
            jceOutputStream.m(strSearchWord, 4);
        }
        Map<String, byte[]> mapPassBack = this.mapPassBack;
        if (mapPassBack != null) {
            jceOutputStream.o(mapPassBack, 20);
        }
        jceOutputStream.i(this.iLiveStatus, 21);
        String strAvAudianceRole = this.strAvAudianceRole;
        if (strAvAudianceRole != null) {
            jceOutputStream.m(strAvAudianceRole, 22);
        }
    }
}
