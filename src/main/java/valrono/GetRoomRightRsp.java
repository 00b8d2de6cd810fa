/*
 * Carries a paged room-rights response in the JCE tagged binary format: a total count, a list of
 * UserInfo, an integer-to-integer limit map, a more-results flag and a pass-back string. readFrom
 * and writeTo use the same tags, 0 to 4, so a value written by one is read back field by field by
 * the other. The static cache members are prototypes shared by every instance and handed to the
 * reader, so it knows the element types of the list and the map.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class GetRoomRightRsp extends JceStruct {
    /**
     * Prototype list; the static block below adds one UserInfo, so the reader can build list
     * elements of that type for tag 1.
     */
    public static ArrayList<UserInfo> cache_vctList = new ArrayList<UserInfo>();
    public static Map<Integer, Integer> cache_mapCntLimit;

    public GetRoomRightRsp() {
        this.iTotal = 0;
        this.vctList = null;
        this.mapCntLimit = null;
        this.iHasMore = 0L;
        this.strPassBack = "";
    }

    public GetRoomRightRsp(int iTotal, ArrayList<UserInfo> vctList, Map<Integer, Integer> mapCntLimit, long iHasMore, String strPassBack) {
        this.iTotal = iTotal;
        this.vctList = vctList;
        this.mapCntLimit = mapCntLimit;
        this.iHasMore = iHasMore;
        this.strPassBack = strPassBack;
    }

    public int iTotal;
    public ArrayList<UserInfo> vctList;
    public Map<Integer, Integer> mapCntLimit;
    public long iHasMore;
    public String strPassBack;

    static {
        cache_vctList.add(new UserInfo());
    }

    static {
        // The single 0 -> 0 entry serves to give the reader Integer key and value types for the
        // tag 2 map.
        cache_mapCntLimit = new HashMap<Integer, Integer>();
        Integer key = 0;
        Integer value = 0;
        cache_mapCntLimit.put(key, value);
    }

    @Override
    public void readFrom(JceInputStream ois) {
        // Each primitive read passes the current field as the default used when the tag is absent
        // and not required; for example, a stream without tag 0 leaves iTotal at the 0 set by the
        // no-arg constructor.
        this.iTotal = ois.read(this.iTotal, 0, false);
        this.vctList = (ArrayList<UserInfo>) ois.read(cache_vctList, 1, false);
        this.mapCntLimit = (Map<Integer, Integer>) ois.read(cache_mapCntLimit, 2, false);
        this.iHasMore = ois.read(this.iHasMore, 3, false);
        this.strPassBack = ois.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.iTotal, 0);
        ArrayList<UserInfo> arrayList = this.vctList;
        // Null collections and strings are skipped rather than written, and a reader then sees
        // that tag as absent.
        if (arrayList != null) {
            oos.write(arrayList, 1);
        }
        Map<Integer, Integer> map = this.mapCntLimit;
        if (map != null) {
            oos.write(map, 2);
        }
        oos.write(this.iHasMore, 3);
        String str = this.strPassBack;
        if (str != null) {
            oos.write(str, 4);
        }
    }
}
