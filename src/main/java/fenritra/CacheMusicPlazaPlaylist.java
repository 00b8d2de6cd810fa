/*
 * Holds a timestamp, a list of FirstClassInfo entries, and two maps keyed by an Integer class id:
 * one maps to PlaylistSimpleInfo lists and the other to PopSingerInfo lists. The JceStruct
 * readFrom and writeTo hooks move all four over a JCE stream as field numbers 0 to 3. readFrom
 * replaces every field and passes the static cache_ objects for the three collections. writeTo
 * sends the same fields under the same numbers. The cache_ collections are built once when the
 * class loads and are shared by every instance.
 */
package fenritra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class CacheMusicPlazaPlaylist extends JceStruct {
    /**
     * Shared by all instances and completed in the static block below. Each cache_ collection
     * there gets exactly one default element, so none is empty when it is handed to its read call.
     */
    public static ArrayList<FirstClassInfo> cache_vctFirstClassInfo = new ArrayList<>();
    public static Map<Integer, ArrayList<PlaylistSimpleInfo>> cache_mapClassId2PlaylistIdList;
    public static Map<Integer, ArrayList<PopSingerInfo>> cache_mapClassId2PopSingerInfo;
    private static final long serialVersionUID = 0L;
    public long uTimestamp = 0;
    public ArrayList<FirstClassInfo> vctFirstClassInfo = null;
    public Map<Integer, ArrayList<PlaylistSimpleInfo>> mapClassId2PlaylistIdList = null;
    public Map<Integer, ArrayList<PopSingerInfo>> mapClassId2PopSingerInfo = null;

    public CacheMusicPlazaPlaylist() {
    }

    public CacheMusicPlazaPlaylist(long uTimestamp) {
        this.uTimestamp = uTimestamp;
    }

    public CacheMusicPlazaPlaylist(long uTimestamp, ArrayList<FirstClassInfo> vctFirstClassInfo) {
        this.uTimestamp = uTimestamp;
        this.vctFirstClassInfo = vctFirstClassInfo;
    }

    public CacheMusicPlazaPlaylist(long uTimestamp, ArrayList<FirstClassInfo> vctFirstClassInfo, Map<Integer, ArrayList<PlaylistSimpleInfo>> mapClassId2PlaylistIdList) {
        this.uTimestamp = uTimestamp;
        this.vctFirstClassInfo = vctFirstClassInfo;
        this.mapClassId2PlaylistIdList = mapClassId2PlaylistIdList;
    }

    public CacheMusicPlazaPlaylist(long uTimestamp, ArrayList<FirstClassInfo> vctFirstClassInfo, Map<Integer, ArrayList<PlaylistSimpleInfo>> mapClassId2PlaylistIdList, Map<Integer, ArrayList<PopSingerInfo>> mapClassId2PopSingerInfo) {
        this.uTimestamp = uTimestamp;
        this.vctFirstClassInfo = vctFirstClassInfo;
        this.mapClassId2PlaylistIdList = mapClassId2PlaylistIdList;
        this.mapClassId2PopSingerInfo = mapClassId2PopSingerInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The timestamp read gets the field's current value along with number 0. The collection
        // reads below get a shared cache_ object instead.
        this.uTimestamp = jceInputStream.f(this.uTimestamp, 0, false);
        // The number used here (1 for this list) matches the one used in writeTo for the same
        // field. The returned object replaces the field, so a list set before readFrom is not
        // kept.
        this.vctFirstClassInfo = (ArrayList) jceInputStream.h(cache_vctFirstClassInfo, 1, false);
        this.mapClassId2PlaylistIdList = (Map) jceInputStream.h(cache_mapClassId2PlaylistIdList, 2, false);
        this.mapClassId2PopSingerInfo = (Map) jceInputStream.h(cache_mapClassId2PopSingerInfo, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // uTimestamp is always written. The three reference fields are written only when non-null,
        // so a null field sends nothing for its number.
        jceOutputStream.j(this.uTimestamp, 0);
        ArrayList<FirstClassInfo> vctFirstClassInfo = this.vctFirstClassInfo;
        if (vctFirstClassInfo != null) {
            jceOutputStream.n(vctFirstClassInfo, 1);
        }
        Map<Integer, ArrayList<PlaylistSimpleInfo>> mapClassId2PlaylistIdList = this.mapClassId2PlaylistIdList;
        if (mapClassId2PlaylistIdList != null) {
            jceOutputStream.o(mapClassId2PlaylistIdList, 2);
        }
        Map<Integer, ArrayList<PopSingerInfo>> mapClassId2PopSingerInfo = this.mapClassId2PopSingerInfo;
        if (mapClassId2PopSingerInfo != null) {
            jceOutputStream.o(mapClassId2PopSingerInfo, 3);
        }
    }

    static {
        // Constructing these default entries loads FirstClassInfo, PlaylistSimpleInfo and
        // PopSingerInfo, and through them FilterCondition. Both maps use the single key 0, each
        // with a one-element list.
        cache_vctFirstClassInfo.add(new FirstClassInfo());
        cache_mapClassId2PlaylistIdList = new HashMap();
        Integer key = 0;
        ArrayList playlistList = new ArrayList();
        playlistList.add(new PlaylistSimpleInfo());
        cache_mapClassId2PlaylistIdList.put(key, playlistList);
        cache_mapClassId2PopSingerInfo = new HashMap();
        ArrayList singerList = new ArrayList();
        singerList.add(new PopSingerInfo());
        cache_mapClassId2PopSingerInfo.put(key, singerList);
    }
}
