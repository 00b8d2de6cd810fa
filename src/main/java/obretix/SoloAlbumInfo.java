/*
 * Holds four strings, an int, a list of strings and a long, numbered 1 through 7 with no field 0.
 * Unlike the other structs here, every call in readFrom passes false, and writeTo skips any string
 * or list field that is null. The number each method uses for a field must stay paired.
 */
package obretix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SoloAlbumInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Shared by all instances; its single empty-string element is added in the static block before
     * any decoding.
     */
    public static ArrayList<String> cache_vecAlbumUgcName;
    public String strSoloAlbumId = "";
    public String strSoloAlbumName = "";
    public String strSoloAlbumDesc = "";
    public String strSoloAlbumPic = "";
    public int iUgcNum = 0;
    /**
     * Defaults to null, unlike the string fields, which default to an empty string. Constructors
     * with fewer than six arguments leave it null.
     */
    public ArrayList<String> vecAlbumUgcName = null;
    public long comment_num = 0;

    public SoloAlbumInfo() {
    }

    public SoloAlbumInfo(String str) {
        this.strSoloAlbumId = str;
    }

    public SoloAlbumInfo(String strSoloAlbumId, String strSoloAlbumName) {
        this.strSoloAlbumId = strSoloAlbumId;
        this.strSoloAlbumName = strSoloAlbumName;
    }

    public SoloAlbumInfo(String strSoloAlbumId, String strSoloAlbumName, String strSoloAlbumDesc) {
        this.strSoloAlbumId = strSoloAlbumId;
        this.strSoloAlbumName = strSoloAlbumName;
        this.strSoloAlbumDesc = strSoloAlbumDesc;
    }

    public SoloAlbumInfo(String strSoloAlbumId, String strSoloAlbumName, String strSoloAlbumDesc, String strSoloAlbumPic) {
        this.strSoloAlbumId = strSoloAlbumId;
        this.strSoloAlbumName = strSoloAlbumName;
        this.strSoloAlbumDesc = strSoloAlbumDesc;
        this.strSoloAlbumPic = strSoloAlbumPic;
    }

    public SoloAlbumInfo(String strSoloAlbumId, String strSoloAlbumName, String strSoloAlbumDesc, String strSoloAlbumPic, int iUgcNum) {
        this.strSoloAlbumId = strSoloAlbumId;
        this.strSoloAlbumName = strSoloAlbumName;
        this.strSoloAlbumDesc = strSoloAlbumDesc;
        this.strSoloAlbumPic = strSoloAlbumPic;
        this.iUgcNum = iUgcNum;
    }

    public SoloAlbumInfo(String strSoloAlbumId, String strSoloAlbumName, String strSoloAlbumDesc, String strSoloAlbumPic, int iUgcNum, ArrayList<String> arrayList) {
        this.strSoloAlbumId = strSoloAlbumId;
        this.strSoloAlbumName = strSoloAlbumName;
        this.strSoloAlbumDesc = strSoloAlbumDesc;
        this.strSoloAlbumPic = strSoloAlbumPic;
        this.iUgcNum = iUgcNum;
        this.vecAlbumUgcName = arrayList;
    }

    public SoloAlbumInfo(String strSoloAlbumId, String strSoloAlbumName, String strSoloAlbumDesc, String strSoloAlbumPic, int iUgcNum, ArrayList<String> arrayList, long comment_num) {
        this.strSoloAlbumId = strSoloAlbumId;
        this.strSoloAlbumName = strSoloAlbumName;
        this.strSoloAlbumDesc = strSoloAlbumDesc;
        this.strSoloAlbumPic = strSoloAlbumPic;
        this.iUgcNum = iUgcNum;
        this.vecAlbumUgcName = arrayList;
        this.comment_num = comment_num;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each string assignment takes the call's result directly with no current value passed in.
        // The int, list and long calls pass a default or a prototype first.
        this.strSoloAlbumId = jceInputStream.y(1, false);
        this.strSoloAlbumName = jceInputStream.y(2, false);
        this.strSoloAlbumDesc = jceInputStream.y(3, false);
        this.strSoloAlbumPic = jceInputStream.y(4, false);
        // iUgcNum is stored separately from vecAlbumUgcName, and nothing here ties it to the
        // list's size.
        this.iUgcNum = jceInputStream.e(this.iUgcNum, 5, false);
        this.vecAlbumUgcName = (ArrayList) jceInputStream.h(cache_vecAlbumUgcName, 6, false);
        this.comment_num = jceInputStream.f(this.comment_num, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is left out of the output rather than written. Because the defaults are
        // empty strings, a field is null only when a caller assigns null, directly or through a
        // constructor argument.
        if (this.strSoloAlbumId != null) {
            jceOutputStream.m(this.strSoloAlbumId, 1);
        }
        if (this.strSoloAlbumName != null) {
            jceOutputStream.m(this.strSoloAlbumName, 2);
        }
        if (this.strSoloAlbumDesc != null) {
            jceOutputStream.m(this.strSoloAlbumDesc, 3);
        }
        if (this.strSoloAlbumPic != null) {
            jceOutputStream.m(this.strSoloAlbumPic, 4);
        }
        // The int and long fields are primitives, so they are always written, as 0 when never set.
        jceOutputStream.i(this.iUgcNum, 5);
        // A null list is skipped, but an empty list is not null and is still written.
        if (this.vecAlbumUgcName != null) {
            jceOutputStream.n(this.vecAlbumUgcName, 6);
        }
        jceOutputStream.j(this.comment_num, 7);
    }

    // Prototype list telling the decoder the element type.
    static {
        cache_vecAlbumUgcName = new ArrayList<>();
        cache_vecAlbumUgcName.add("");
    }
}
