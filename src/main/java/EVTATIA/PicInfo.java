/*
 * Carries one picture record as a JceStruct: a URL and a byte type at tags 0 and 1, then width,
 * height, id, album id, album name and a String-to-String map at tags 2 to 7. The constructors
 * extend one another in that same tag order, leaving unset fields at their initializers. Of all
 * the fields, strUrl and cType are the two read with the flag true and written with no check, and
 * MediaInfo keeps a list of these records at its tag 1.
 */
package EVTATIA;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class PicInfo extends JceStruct {
    /**
     * Static map shared by every instance and seeded with one entry; readFrom passes it for tag 7
     * and casts the result to mapEx.
     */
    public static Map<String, String> cache_mapEx = new HashMap<>();
    private static final long serialVersionUID = 0;
    public byte cType = 0;
    public int iHeight = 0;
    public int iWidth = 0;
    /**
     * Starts null, so tag 7 is omitted on write until a map is assigned.
     */
    public Map<String, String> mapEx = null;
    public String strAlbumId = "";
    public String strAlbumName = "";
    public String strId = "";
    public String strUrl = "";

    static {
        cache_mapEx.put("", "");
    }

    public PicInfo() {
    }

    public PicInfo(String strUrl2) {
        this.strUrl = strUrl2;
    }

    public PicInfo(String strUrl2, byte cType2) {
        this.strUrl = strUrl2;
        this.cType = cType2;
    }

    public PicInfo(String strUrl2, byte cType2, int iWidth2) {
        this.strUrl = strUrl2;
        this.cType = cType2;
        this.iWidth = iWidth2;
    }

    public PicInfo(String strUrl2, byte cType2, int iWidth2, int iHeight2) {
        this.strUrl = strUrl2;
        this.cType = cType2;
        this.iWidth = iWidth2;
        this.iHeight = iHeight2;
    }

    public PicInfo(String strUrl2, byte cType2, int iWidth2, int iHeight2, String strId2) {
        this.strUrl = strUrl2;
        this.cType = cType2;
        this.iWidth = iWidth2;
        this.iHeight = iHeight2;
        this.strId = strId2;
    }

    public PicInfo(String strUrl2, byte cType2, int iWidth2, int iHeight2, String strId2, String strAlbumId2) {
        this.strUrl = strUrl2;
        this.cType = cType2;
        this.iWidth = iWidth2;
        this.iHeight = iHeight2;
        this.strId = strId2;
        this.strAlbumId = strAlbumId2;
    }

    public PicInfo(String strUrl2, byte cType2, int iWidth2, int iHeight2, String strId2, String strAlbumId2, String strAlbumName2) {
        this.strUrl = strUrl2;
        this.cType = cType2;
        this.iWidth = iWidth2;
        this.iHeight = iHeight2;
        this.strId = strId2;
        this.strAlbumId = strAlbumId2;
        this.strAlbumName = strAlbumName2;
    }

    public PicInfo(String strUrl2, byte cType2, int iWidth2, int iHeight2, String strId2, String strAlbumId2, String strAlbumName2, Map<String, String> mapEx2) {
        this.strUrl = strUrl2;
        this.cType = cType2;
        this.iWidth = iWidth2;
        this.iHeight = iHeight2;
        this.strId = strId2;
        this.strAlbumId = strAlbumId2;
        this.strAlbumName = strAlbumName2;
        this.mapEx = mapEx2;
    }

    @Override
    public void readFrom(c_2 _os) {
        // strUrl takes the returned value directly, while cType, like the ints, passes its present
        // value in first.
        this.strUrl = _os.y(0, true);
        this.cType = _os.b(this.cType, 1, true);
        this.iWidth = _os.e(this.iWidth, 2, false);
        this.iHeight = _os.e(this.iHeight, 3, false);
        this.strId = _os.y(4, false);
        this.strAlbumId = _os.y(5, false);
        this.strAlbumName = _os.y(6, false);
        this.mapEx = (Map) _os.h(cache_mapEx, 7, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // strUrl and cType are written unconditionally; the later strings are written only when
        // non-null, and the map only when it is set.
        _os.m(this.strUrl, 0);
        _os.f(this.cType, 1);
        _os.i(this.iWidth, 2);
        _os.i(this.iHeight, 3);
        if (this.strId != null) {
            _os.m(this.strId, 4);
        }
        if (this.strAlbumId != null) {
            _os.m(this.strAlbumId, 5);
        }
        if (this.strAlbumName != null) {
            _os.m(this.strAlbumName, 6);
        }
        if (this.mapEx != null) {
            _os.o(this.mapEx, 7);
        }
    }
}
