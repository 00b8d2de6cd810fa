/*
 * JceStruct for a response holding a list of UserInfo, an int eRecTabType, a boolean bHasMore and
 * an optional string map. writeTo emits them under tags 0 to 3, and readFrom assigns them from the
 * same tags, using the static cache_vctUsers and cache_mapExt samples for the list and the map.
 * The list and the map are skipped when null, while the int and the boolean are always written.
 */
package ralronia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import nornetia.UserInfo;

public class GetRecUsersRsp extends JceStruct {
    /**
     * Shared by all instances. Its one default UserInfo element is added in the static block,
     * which runs during class initialization before any readFrom call can use it.
     */
    public static ArrayList<UserInfo> cache_vctUsers = new ArrayList();
    public static int cache_eRecTabType;
    public static Map<String, String> cache_mapExt;

    static {
        cache_vctUsers.add(new UserInfo());
        // Explicitly set to 0, the same value the static int would hold by default.
        cache_eRecTabType = 0;
        cache_mapExt = new HashMap();
        cache_mapExt.put("", "");
    }

    private static final long serialVersionUID = 0L;
    public ArrayList<UserInfo> vctUsers = null;
    public int eRecTabType = 0;
    public boolean bHasMore = false;
    public Map<String, String> mapExt = null;

    public GetRecUsersRsp() {
        this.vctUsers = null;
        this.eRecTabType = 0;
        this.bHasMore = false;
        this.mapExt = null;
    }

    /**
     * Constructors take the fields in declaration order, and any field not given stays at 0, false
     * or null.
     */
    public GetRecUsersRsp(ArrayList<UserInfo> arrayList) {
        this.eRecTabType = 0;
        this.bHasMore = false;
        this.mapExt = null;
        this.vctUsers = arrayList;
    }

    public GetRecUsersRsp(ArrayList<UserInfo> arrayList, int eRecTabType) {
        this.bHasMore = false;
        this.mapExt = null;
        this.vctUsers = arrayList;
        this.eRecTabType = eRecTabType;
    }

    public GetRecUsersRsp(ArrayList<UserInfo> arrayList, int eRecTabType, boolean bHasMore) {
        this.mapExt = null;
        this.vctUsers = arrayList;
        this.eRecTabType = eRecTabType;
        this.bHasMore = bHasMore;
    }

    public GetRecUsersRsp(ArrayList<UserInfo> arrayList, int eRecTabType, boolean bHasMore, Map<String, String> map) {
        this.vctUsers = arrayList;
        this.eRecTabType = eRecTabType;
        this.bHasMore = bHasMore;
        this.mapExt = map;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctUsers = (ArrayList) jceInputStream.h(cache_vctUsers, 0, false);
        this.eRecTabType = jceInputStream.e(this.eRecTabType, 1, false);
        this.bHasMore = jceInputStream.j(this.bHasMore, 2, false);
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<UserInfo> arrayList = this.vctUsers;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
        jceOutputStream.i(this.eRecTabType, 1);
        jceOutputStream.q(this.bHasMore, 2);
        Map<String, String> map = this.mapExt;
        if (map != null) {
            jceOutputStream.o(map, 3);
        }
    }
}
