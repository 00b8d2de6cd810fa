/*
 * Describes one ranking block: an int type, three text fields, an int display value and a list of
 * RecBiggie entries, each under a fixed tag from 0 to 5. readFrom and writeTo walk those tags in
 * the same ascending order. When reading the list, every instance passes the one shared static
 * list cache_vctRecBiggie, which the static block at the end seeds with a single default
 * RecBiggie. Constructors take leading fields in tag order and default the rest to 0, empty
 * strings or a null list.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class popRecBiggieCmem extends JceStruct {
    public static int cache_rankType;
    private static final long serialVersionUID = 0L;
    public int rankType;
    public String rankTitle;
    public String rankDesc;
    public String jumpUrl;
    public int isDisplay;
    /**
     * Null unless the six-argument constructor or readFrom sets it; writeTo leaves out tag 5 while
     * it is null.
     */
    public ArrayList<RecBiggie> vctRecBiggie;
    /**
     * Shared by all instances and seeded by the static block below; changing its contents changes
     * what every later readFrom call passes in.
     */
    public static ArrayList<RecBiggie> cache_vctRecBiggie = new ArrayList<>();

    public popRecBiggieCmem() {
        this.rankType = 0;
        this.rankTitle = "";
        this.rankDesc = "";
        this.jumpUrl = "";
        this.isDisplay = 0;
        this.vctRecBiggie = null;
    }

    public popRecBiggieCmem(int rankType) {
        this.rankTitle = "";
        this.rankDesc = "";
        this.jumpUrl = "";
        this.isDisplay = 0;
        this.vctRecBiggie = null;
        this.rankType = rankType;
    }

    public popRecBiggieCmem(int rankType, String rankTitle) {
        this.rankDesc = "";
        this.jumpUrl = "";
        this.isDisplay = 0;
        this.vctRecBiggie = null;
        this.rankType = rankType;
        this.rankTitle = rankTitle;
    }

    public popRecBiggieCmem(int rankType, String rankTitle, String rankDesc) {
        this.jumpUrl = "";
        this.isDisplay = 0;
        this.vctRecBiggie = null;
        this.rankType = rankType;
        this.rankTitle = rankTitle;
        this.rankDesc = rankDesc;
    }

    public popRecBiggieCmem(int rankType, String rankTitle, String rankDesc, String jumpUrl) {
        this.isDisplay = 0;
        this.vctRecBiggie = null;
        this.rankType = rankType;
        this.rankTitle = rankTitle;
        this.rankDesc = rankDesc;
        this.jumpUrl = jumpUrl;
    }

    public popRecBiggieCmem(int rankType, String rankTitle, String rankDesc, String jumpUrl, int isDisplay) {
        this.vctRecBiggie = null;
        this.rankType = rankType;
        this.rankTitle = rankTitle;
        this.rankDesc = rankDesc;
        this.jumpUrl = jumpUrl;
        this.isDisplay = isDisplay;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are seen by this object.
     */
    public popRecBiggieCmem(int rankType, String rankTitle, String rankDesc, String jumpUrl, int isDisplay, ArrayList<RecBiggie> vctRecBiggie) {
        this.rankType = rankType;
        this.rankTitle = rankTitle;
        this.rankDesc = rankDesc;
        this.jumpUrl = jumpUrl;
        this.isDisplay = isDisplay;
        this.vctRecBiggie = vctRecBiggie;
    }

    /**
     * For rankType and isDisplay the current value is passed with tags 0 and 4. The strings use
     * tags 1 to 3 and the list uses tag 5. Every call passes false as the last argument.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.rankType = jceInputStream.e(this.rankType, 0, false);
        this.rankTitle = jceInputStream.y(1, false);
        this.rankDesc = jceInputStream.y(2, false);
        this.jumpUrl = jceInputStream.y(3, false);
        this.isDisplay = jceInputStream.e(this.isDisplay, 4, false);
        // The shared cache list is passed rather than this.vctRecBiggie, and the result is cast to
        // a raw ArrayList, so the element type is not checked here.
        this.vctRecBiggie = (ArrayList) jceInputStream.h(cache_vctRecBiggie, 5, false);
    }

    /**
     * rankType and isDisplay are always written, even at zero, while strings and the list are
     * written only when non-null. For example, new popRecBiggieCmem(3) emits tag 0 as 3, tags 1 to
     * 3 as empty strings and tag 4 as 0, and omits tag 5.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.rankType, 0);
        String value = this.rankTitle;
        if (value != null) {
            jceOutputStream.m(value, 1);
        }
        value = this.rankDesc;
        if (value != null) {
            jceOutputStream.m(value, 2);
        }
        value = this.jumpUrl;
        if (value != null) {
            jceOutputStream.m(value, 3);
        }
        jceOutputStream.i(this.isDisplay, 4);
        ArrayList<RecBiggie> vctRecBiggie = this.vctRecBiggie;
        if (vctRecBiggie != null) {
            jceOutputStream.n(vctRecBiggie, 5);
        }
    }

    // Sample element that tells the decoder the list's element type
    static {
        cache_vctRecBiggie.add(new RecBiggie());
    }
}
