/*
 * Carries one ranking section as a JCE struct: an integer type, title, description, jump link, a
 * more-available flag with its text, a column count and a list of raw byte arrays. readFrom fills
 * the fields from a JceInputStream and writeTo hands them to a JceOutputStream, both walking the
 * fields in tag order 0 to 7, so the numbers in the two methods must stay matched. The static
 * cache_vecRankValue list is built once when the class loads and is shared by every readFrom call.
 */
package pellerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class rankV3Info extends JceStruct {
    public static int cache_rankType;
    private static final long serialVersionUID = 0L;
    /**
     * Shared static list handed to the stream when tag 5 is read; the static block fills it with a
     * single one-byte array.
     */
    public static ArrayList<byte[]> cache_vecRankValue;
    /**
     * hasMore starts true, unlike the other fields, so an instance built with fewer than five
     * constructor arguments reports true.
     */
    public boolean hasMore = true;
    public byte columNum = 0;
    public int rankType = 0;
    public String rankTitle = "";
    public String rankDesc = "";
    public String jumpUrl = "";
    /**
     * vecRankValue starts null rather than empty, and writeTo then leaves tag 5 out.
     */
    public ArrayList<byte[]> vecRankValue = null;
    public String hasMoreDesc = "";

    public rankV3Info() {
    }

    /**
     * Each constructor sets a leading run of fields in the order rankType, rankTitle, rankDesc,
     * jumpUrl, hasMore, vecRankValue, hasMoreDesc, columNum, and the rest keep their defaults. For
     * example, rankV3Info(3, "t") leaves rankDesc as "" and hasMore as true.
     */
    public rankV3Info(int rankType) {
        this.rankType = rankType;
    }

    public rankV3Info(int rankType, String rankTitle) {
        this.rankType = rankType;
        this.rankTitle = rankTitle;
    }

    public rankV3Info(int rankType, String rankTitle, String rankDesc) {
        this.rankType = rankType;
        this.rankTitle = rankTitle;
        this.rankDesc = rankDesc;
    }

    public rankV3Info(int rankType, String rankTitle, String rankDesc, String jumpUrl) {
        this.rankType = rankType;
        this.rankTitle = rankTitle;
        this.rankDesc = rankDesc;
        this.jumpUrl = jumpUrl;
    }

    public rankV3Info(int rankType, String rankTitle, String rankDesc, String jumpUrl, boolean hasMore) {
        this.rankType = rankType;
        this.rankTitle = rankTitle;
        this.rankDesc = rankDesc;
        this.jumpUrl = jumpUrl;
        this.hasMore = hasMore;
    }

    public rankV3Info(int rankType, String rankTitle, String rankDesc, String jumpUrl, boolean hasMore, ArrayList<byte[]> vecRankValue) {
        this.rankType = rankType;
        this.rankTitle = rankTitle;
        this.rankDesc = rankDesc;
        this.jumpUrl = jumpUrl;
        this.hasMore = hasMore;
        // Only the reference is stored, so later changes the caller makes to the list show up in
        // this object.
        this.vecRankValue = vecRankValue;
    }

    public rankV3Info(int rankType, String rankTitle, String rankDesc, String jumpUrl, boolean hasMore, ArrayList<byte[]> vecRankValue, String hasMoreDesc) {
        this.rankType = rankType;
        this.rankTitle = rankTitle;
        this.rankDesc = rankDesc;
        this.jumpUrl = jumpUrl;
        this.hasMore = hasMore;
        this.vecRankValue = vecRankValue;
        this.hasMoreDesc = hasMoreDesc;
    }

    public rankV3Info(int rankType, String rankTitle, String rankDesc, String jumpUrl, boolean hasMore, ArrayList<byte[]> vecRankValue, String hasMoreDesc, byte columNum) {
        this.rankType = rankType;
        this.rankTitle = rankTitle;
        this.rankDesc = rankDesc;
        this.jumpUrl = jumpUrl;
        this.hasMore = hasMore;
        this.vecRankValue = vecRankValue;
        this.hasMoreDesc = hasMoreDesc;
        this.columNum = columNum;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric and boolean reads pass the current field value along with the tag, while string
        // reads pass only the tag; tags 0 to 7 here mirror those in writeTo.
        this.rankType = jceInputStream.e(this.rankType, 0, false);
        this.rankTitle = jceInputStream.y(1, false);
        this.rankDesc = jceInputStream.y(2, false);
        this.jumpUrl = jceInputStream.y(3, false);
        this.hasMore = jceInputStream.j(this.hasMore, 4, false);
        // The result is cast to a raw ArrayList, so the element type is not checked at this point.
        this.vecRankValue = (ArrayList) jceInputStream.h(cache_vecRankValue, 5, false);
        this.hasMoreDesc = jceInputStream.y(6, false);
        this.columNum = jceInputStream.b(this.columNum, 7, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.rankType, 0);
        // Each string and the list are copied to a local and passed on only when non-null, so a
        // null field produces no call for its tag; rankType, hasMore and columNum are passed every
        // time.
        String rankTitle = this.rankTitle;
        if (rankTitle != null) {
            jceOutputStream.m(rankTitle, 1);
        }
        String rankDesc = this.rankDesc;
        if (rankDesc != null) {
            jceOutputStream.m(rankDesc, 2);
        }
        String jumpUrl = this.jumpUrl;
        if (jumpUrl != null) {
            jceOutputStream.m(jumpUrl, 3);
        }
        jceOutputStream.q(this.hasMore, 4);
        ArrayList<byte[]> vecRankValue = this.vecRankValue;
        if (vecRankValue != null) {
            jceOutputStream.n(vecRankValue, 5);
        }
        String hasMoreDesc = this.hasMoreDesc;
        if (hasMoreDesc != null) {
            jceOutputStream.m(hasMoreDesc, 6);
        }
        jceOutputStream.f(this.columNum, 7);
    }

    static {
        // Runs once at class load, before any readFrom can use the cache.
        ArrayList<byte[]> rankValues = new ArrayList<>();
        cache_vecRankValue = rankValues;
        rankValues.add(new byte[]{0});
    }
}
