/*
 * Carries a user's uUid, strNick, uTimeStamp, an Integer-to-String map mapAuth and iCountryId
 * under numbers 0 to 4. The static block builds cache_mapAuth when the class loads, so the map
 * exists before any readFrom call. readFrom passes it to the read of field 3 and casts the result
 * to Map. Each constructor sets a leading prefix of uid, nick, timestamp, map and country.
 */
package weltevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UserInfo extends JceStruct {
    /**
     * Shared by all instances and assigned only in the static block below, where it gets a single
     * entry.
     */
    public static Map<Integer, String> cache_mapAuth;
    private static final long serialVersionUID = 0;
    public String strNick = "";
    /**
     * Starts null, and writeTo leaves out field 3 while it is null; the constructors store the
     * caller's map reference as given.
     */
    public Map<Integer, String> mapAuth = null;
    public int iCountryId = 0;
    public long uUid = 0;
    public long uTimeStamp = 0;

    public UserInfo() {
    }

    public UserInfo(long uUid2) {
        this.uUid = uUid2;
    }

    public UserInfo(long uUid2, String strNick2) {
        this.uUid = uUid2;
        this.strNick = strNick2;
    }

    public UserInfo(long uUid2, String strNick2, long uTimeStamp2) {
        this.uUid = uUid2;
        this.strNick = strNick2;
        this.uTimeStamp = uTimeStamp2;
    }

    public UserInfo(long uUid2, String strNick2, long uTimeStamp2, Map<Integer, String> mapAuth2) {
        this.uUid = uUid2;
        this.strNick = strNick2;
        this.uTimeStamp = uTimeStamp2;
        this.mapAuth = mapAuth2;
    }

    public UserInfo(long uUid2, String strNick2, long uTimeStamp2, Map<Integer, String> mapAuth2, int iCountryId2) {
        this.uUid = uUid2;
        this.strNick = strNick2;
        this.uTimeStamp = uTimeStamp2;
        this.mapAuth = mapAuth2;
        this.iCountryId = iCountryId2;
    }

    static {
        // The put after the assignment still lands in cache_mapAuth, because both names refer to
        // the same HashMap.
        HashMap<Integer, String> hashMap = new HashMap<>();
        cache_mapAuth = hashMap;
        hashMap.put(0, "");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 _os) {
        this.uUid = _os.f(this.uUid, 0, false);
        this.strNick = _os.y(1, false);
        this.uTimeStamp = _os.f(this.uTimeStamp, 2, false);
        this.mapAuth = (Map) _os.h(cache_mapAuth, 3, false);
        this.iCountryId = _os.e(this.iCountryId, 4, false);
    }

    /**
     * uUid, uTimeStamp and iCountryId are always written; strNick and mapAuth are skipped when
     * they are null.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 _os) {
        _os.j(this.uUid, 0);
        String str = this.strNick;
        if (str != null) {
            _os.m(str, 1);
        }
        _os.j(this.uTimeStamp, 2);
        Map<Integer, String> map = this.mapAuth;
        if (map != null) {
            _os.o(map, 3);
        }
        _os.i(this.iCountryId, 4);
    }
}
