/*
 * Carries an id, text content, video and cover references, a photo list, a nested SongInfo, a
 * string-to-string map and a share id as a JCE struct with tags 0 through 8. Constructors fill
 * fields in declaration order and give the rest defaults. readFrom assigns every field from a
 * stream by tag, and writeTo emits them in the same tag order. The static cache_ objects are built
 * once in the static block and shared by all instances; they are handed to the list, struct and
 * map reads. A reference field left null is omitted from the output.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcTopic extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared prototypes for tags 4, 6 and 7; because they are static, any code that changes their
     * contents changes the argument every later readFrom passes.
     */
    public static ArrayList<String> cache_vctPhotos;
    public static SongInfo cache_stSongInfo;
    public static Map<String, String> cache_mapHcInfo;
    /**
     * Strings default to "" while the list, song and map default to null, and this matters on
     * output: writeTo skips null fields but still writes empty strings.
     */
    public String strUgcId;
    public String strContent;
    public String strPriviNixMid;
    public String strVid;
    public ArrayList<String> vctPhotos;
    public String strCover;
    public SongInfo stSongInfo;
    public Map<String, String> mapHcInfo;
    public String strShareId;

    /**
     * With no arguments every string tag is written as an empty string and tags 4, 6 and 7 are
     * left out, e.g. writing new UgcTopic() emits tags 0, 1, 2, 3, 5 and 8 only.
     */
    public UgcTopic() {
        this.strUgcId = "";
        this.strContent = "";
        this.strPriviNixMid = "";
        this.strVid = "";
        this.vctPhotos = null;
        this.strCover = "";
        this.stSongInfo = null;
        this.mapHcInfo = null;
        this.strShareId = "";
    }

    /**
     * Each longer constructor takes one more field in declaration order and defaults the rest;
     * arguments are stored as given with no null checks, so a null string passed here makes
     * writeTo skip that tag.
     */
    public UgcTopic(String strUgcId) {
        this.strContent = "";
        this.strPriviNixMid = "";
        this.strVid = "";
        this.vctPhotos = null;
        this.strCover = "";
        this.stSongInfo = null;
        this.mapHcInfo = null;
        this.strShareId = "";
        this.strUgcId = strUgcId;
    }

    public UgcTopic(String strUgcId, String strContent) {
        this.strPriviNixMid = "";
        this.strVid = "";
        this.vctPhotos = null;
        this.strCover = "";
        this.stSongInfo = null;
        this.mapHcInfo = null;
        this.strShareId = "";
        this.strUgcId = strUgcId;
        this.strContent = strContent;
    }

    public UgcTopic(String strUgcId, String strContent, String strPriviNixMid) {
        this.strVid = "";
        this.vctPhotos = null;
        this.strCover = "";
        this.stSongInfo = null;
        this.mapHcInfo = null;
        this.strShareId = "";
        this.strUgcId = strUgcId;
        this.strContent = strContent;
        this.strPriviNixMid = strPriviNixMid;
    }

    public UgcTopic(String strUgcId, String strContent, String strPriviNixMid, String strVid) {
        this.vctPhotos = null;
        this.strCover = "";
        this.stSongInfo = null;
        this.mapHcInfo = null;
        this.strShareId = "";
        this.strUgcId = strUgcId;
        this.strContent = strContent;
        this.strPriviNixMid = strPriviNixMid;
        this.strVid = strVid;
    }

    /**
     * The caller's list is stored by reference, not copied, so edits made to it after construction
     * appear in this object and in later writeTo output.
     */
    public UgcTopic(String strUgcId, String strContent, String strPriviNixMid, String strVid, ArrayList<String> vctPhotos) {
        this.strCover = "";
        this.stSongInfo = null;
        this.mapHcInfo = null;
        this.strShareId = "";
        this.strUgcId = strUgcId;
        this.strContent = strContent;
        this.strPriviNixMid = strPriviNixMid;
        this.strVid = strVid;
        this.vctPhotos = vctPhotos;
    }

    public UgcTopic(String strUgcId, String strContent, String strPriviNixMid, String strVid, ArrayList<String> vctPhotos, String strCover) {
        this.stSongInfo = null;
        this.mapHcInfo = null;
        this.strShareId = "";
        this.strUgcId = strUgcId;
        this.strContent = strContent;
        this.strPriviNixMid = strPriviNixMid;
        this.strVid = strVid;
        this.vctPhotos = vctPhotos;
        this.strCover = strCover;
    }

    public UgcTopic(String strUgcId, String strContent, String strPriviNixMid, String strVid, ArrayList<String> vctPhotos, String strCover, SongInfo stSongInfo) {
        this.mapHcInfo = null;
        this.strShareId = "";
        this.strUgcId = strUgcId;
        this.strContent = strContent;
        this.strPriviNixMid = strPriviNixMid;
        this.strVid = strVid;
        this.vctPhotos = vctPhotos;
        this.strCover = strCover;
        this.stSongInfo = stSongInfo;
    }

    public UgcTopic(String strUgcId, String strContent, String strPriviNixMid, String strVid, ArrayList<String> vctPhotos, String strCover, SongInfo stSongInfo, Map<String, String> mapHcInfo) {
        this.strShareId = "";
        this.strUgcId = strUgcId;
        this.strContent = strContent;
        this.strPriviNixMid = strPriviNixMid;
        this.strVid = strVid;
        this.vctPhotos = vctPhotos;
        this.strCover = strCover;
        this.stSongInfo = stSongInfo;
        this.mapHcInfo = mapHcInfo;
    }

    public UgcTopic(String strUgcId, String strContent, String strPriviNixMid, String strVid, ArrayList<String> vctPhotos, String strCover, SongInfo stSongInfo, Map<String, String> mapHcInfo, String strShareId) {
        this.strUgcId = strUgcId;
        this.strContent = strContent;
        this.strPriviNixMid = strPriviNixMid;
        this.strVid = strVid;
        this.vctPhotos = vctPhotos;
        this.strCover = strCover;
        this.stSongInfo = stSongInfo;
        this.mapHcInfo = mapHcInfo;
        this.strShareId = strShareId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every field is assigned from the stream in tag order 0 to 8, so values set by a
        // constructor are overwritten by what the reads return; each read passes false as its last
        // argument.
        this.strUgcId = jceInputStream.y(0, false);
        this.strContent = jceInputStream.y(1, false);
        this.strPriviNixMid = jceInputStream.y(2, false);
        this.strVid = jceInputStream.y(3, false);
        // The list and map reads receive the shared static prototypes rather than the current
        // field values, and their results are cast to the raw ArrayList and Map types.
        this.vctPhotos = (ArrayList) jceInputStream.h(cache_vctPhotos, 4, false);
        this.strCover = jceInputStream.y(5, false);
        // The nested song struct is read at tag 6 with cache_stSongInfo passed in, and the result
        // is cast to SongInfo.
        this.stSongInfo = (SongInfo) jceInputStream.g(cache_stSongInfo, 6, false);
        this.mapHcInfo = (Map) jceInputStream.h(cache_mapHcInfo, 7, false);
        this.strShareId = jceInputStream.y(8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each field is copied to a local before the null check, so the value that was checked is
        // the value passed to the write.
        String strUgcId = this.strUgcId;
        if (strUgcId != null) {
            jceOutputStream.m(strUgcId, 0);
        }
        String strContent = this.strContent;
        if (strContent != null) {
            jceOutputStream.m(strContent, 1);
        }
        String strPriviNixMid = this.strPriviNixMid;
        if (strPriviNixMid != null) {
            jceOutputStream.m(strPriviNixMid, 2);
        }
        String strVid = this.strVid;
        if (strVid != null) {
            jceOutputStream.m(strVid, 3);
        }
        ArrayList<String> vctPhotos = this.vctPhotos;
        if (vctPhotos != null) {
            jceOutputStream.n(vctPhotos, 4);
        }
        String strCover = this.strCover;
        if (strCover != null) {
            jceOutputStream.m(strCover, 5);
        }
        SongInfo stSongInfo = this.stSongInfo;
        if (stSongInfo != null) {
            jceOutputStream.k(stSongInfo, 6);
        }
        Map<String, String> mapHcInfo = this.mapHcInfo;
        if (mapHcInfo != null) {
            jceOutputStream.o(mapHcInfo, 7);
        }
        String strShareId = this.strShareId;
        if (strShareId != null) {
            jceOutputStream.m(strShareId, 8);
        }
    }

    static {
        // The list and map prototypes each get one placeholder entry, an empty string and an
        // empty-string key and value; the song prototype is a default-constructed SongInfo.
        cache_vctPhotos = new ArrayList<>();
        cache_vctPhotos.add("");
        cache_stSongInfo = new SongInfo();
        cache_mapHcInfo = new HashMap<>();
        cache_mapHcInfo.put("", "");
    }
}
