/*
 * Describes one playlist in detail: an int id, an image URL string, an author string, two
 * String-to-String maps and a nested FilterCondition, moved over a JCE stream as fields 0 to 5.
 * The two strings start non-null, so writeTo sends them unless a caller sets them to null. The
 * maps and the FilterCondition start null and are sent only once set. readFrom uses shared cache_
 * objects, built once at class load, for the maps and the nested struct.
 */
package fenritra;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class PlaylistDetailInfo extends JceStruct {
    public static Map<String, String> cache_mapLang2Desc;
    public static Map<String, String> cache_mapLang2PlaylistName;
    /**
     * Initialized by its declaration, which runs before the static block below, so all three
     * cache_ objects exist before any read.
     */
    public static FilterCondition cache_stFilterCondition = new FilterCondition();
    private static final long serialVersionUID = 0;
    /**
     * Both strings start non-null. The constructors copy whatever they receive, including null,
     * which would then stop writeTo from sending that field.
     */
    public String strAuthor = "";
    public String strImgeUrl = "";
    public int iPlaylistId = 0;
    public Map<String, String> mapLang2Desc = null;
    public Map<String, String> mapLang2PlaylistName = null;
    public FilterCondition stFilterCondition = null;

    public PlaylistDetailInfo() {
    }

    public PlaylistDetailInfo(int iPlaylistId) {
        this.iPlaylistId = iPlaylistId;
    }

    public PlaylistDetailInfo(int iPlaylistId, String strImgeUrl) {
        this.iPlaylistId = iPlaylistId;
        this.strImgeUrl = strImgeUrl;
    }

    public PlaylistDetailInfo(int iPlaylistId, String strImgeUrl, String strAuthor) {
        this.iPlaylistId = iPlaylistId;
        this.strImgeUrl = strImgeUrl;
        this.strAuthor = strAuthor;
    }

    public PlaylistDetailInfo(int iPlaylistId, String strImgeUrl, String strAuthor, Map<String, String> mapLang2Desc) {
        this.iPlaylistId = iPlaylistId;
        this.strImgeUrl = strImgeUrl;
        this.strAuthor = strAuthor;
        this.mapLang2Desc = mapLang2Desc;
    }

    public PlaylistDetailInfo(int iPlaylistId, String strImgeUrl, String strAuthor, Map<String, String> mapLang2Desc, Map<String, String> mapLang2PlaylistName) {
        this.iPlaylistId = iPlaylistId;
        this.strImgeUrl = strImgeUrl;
        this.strAuthor = strAuthor;
        this.mapLang2Desc = mapLang2Desc;
        this.mapLang2PlaylistName = mapLang2PlaylistName;
    }

    public PlaylistDetailInfo(int iPlaylistId, String strImgeUrl, String strAuthor, Map<String, String> mapLang2Desc, Map<String, String> mapLang2PlaylistName, FilterCondition stFilterCondition) {
        this.iPlaylistId = iPlaylistId;
        this.strImgeUrl = strImgeUrl;
        this.strAuthor = strAuthor;
        this.mapLang2Desc = mapLang2Desc;
        this.mapLang2PlaylistName = mapLang2PlaylistName;
        this.stFilterCondition = stFilterCondition;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iPlaylistId = jceInputStream.e(this.iPlaylistId, 0, false);
        // Unlike the other reads, y receives only the field number, with no current value or
        // cache_ object. Its result replaces the field.
        this.strImgeUrl = jceInputStream.y(1, false);
        this.strAuthor = jceInputStream.y(2, false);
        this.mapLang2Desc = (Map) jceInputStream.h(cache_mapLang2Desc, 3, false);
        this.mapLang2PlaylistName = (Map) jceInputStream.h(cache_mapLang2PlaylistName, 4, false);
        // Field 5 is the last number in both methods. The returned object is cast to
        // FilterCondition and replaces stFilterCondition.
        this.stFilterCondition = (FilterCondition) jceInputStream.g(cache_stFilterCondition, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // iPlaylistId is always sent. Each later field is sent only when non-null, in number order
        // 1 to 5.
        jceOutputStream.i(this.iPlaylistId, 0);
        String strImgeUrl = this.strImgeUrl;
        if (strImgeUrl != null) {
            jceOutputStream.m(strImgeUrl, 1);
        }
        String strAuthor = this.strAuthor;
        if (strAuthor != null) {
            jceOutputStream.m(strAuthor, 2);
        }
        Map<String, String> mapLang2Desc = this.mapLang2Desc;
        if (mapLang2Desc != null) {
            jceOutputStream.o(mapLang2Desc, 3);
        }
        Map<String, String> mapLang2PlaylistName = this.mapLang2PlaylistName;
        if (mapLang2PlaylistName != null) {
            jceOutputStream.o(mapLang2PlaylistName, 4);
        }
        FilterCondition stFilterCondition = this.stFilterCondition;
        if (stFilterCondition != null) {
            jceOutputStream.k(stFilterCondition, 5);
        }
    }

    static {
        // Each shared map gets one entry so it is non-empty when passed to its read call.
        cache_mapLang2Desc = new HashMap();
        cache_mapLang2Desc.put("", "");
        cache_mapLang2PlaylistName = new HashMap();
        cache_mapLang2PlaylistName.put("", "");
    }
}
