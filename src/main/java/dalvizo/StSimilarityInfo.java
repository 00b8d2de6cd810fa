/*
 * Wraps a result code, a result count, an optional list of SimilarityInfo and a play URL, and
 * serializes them under tags 0 to 3. The two ints are read with true and are always written; the
 * list and the URL are read with false and are written only when non-null. A static list holding
 * one default SimilarityInfo is built once, when the class loads, and is handed to the read of tag
 * 2.
 */
package dalvizo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class StSimilarityInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared by all instances; it is filled in the static block below, not per object.
     */
    public static ArrayList<SimilarityInfo> cache_vecSimilarityInfo;
    public int iResult;
    public int iResultCount;
    public String strPlayUrl;
    public ArrayList<SimilarityInfo> vecSimilarityInfo;

    static {
        ArrayList<SimilarityInfo> cacheList = new ArrayList<>();
        cache_vecSimilarityInfo = cacheList;
        cacheList.add(new SimilarityInfo());
    }

    /**
     * The list is left null, so a default instance writes only tags 0, 1 and 3.
     */
    public StSimilarityInfo() {
        this.iResult = 0;
        this.iResultCount = 0;
        this.vecSimilarityInfo = null;
        this.strPlayUrl = "";
    }

    public StSimilarityInfo(int iResult) {
        this.iResultCount = 0;
        this.vecSimilarityInfo = null;
        this.strPlayUrl = "";
        this.iResult = iResult;
    }

    public StSimilarityInfo(int iResult, int iResultCount) {
        this.vecSimilarityInfo = null;
        this.strPlayUrl = "";
        this.iResult = iResult;
        this.iResultCount = iResultCount;
    }

    /**
     * Nothing here ties iResultCount to the size of the list; the constructors set the two
     * independently.
     */
    public StSimilarityInfo(int iResult, int iResultCount, ArrayList<SimilarityInfo> vecSimilarityInfo) {
        this.strPlayUrl = "";
        this.iResult = iResult;
        this.iResultCount = iResultCount;
        this.vecSimilarityInfo = vecSimilarityInfo;
    }

    public StSimilarityInfo(int iResult, int iResultCount, ArrayList<SimilarityInfo> vecSimilarityInfo, String strPlayUrl) {
        this.iResult = iResult;
        this.iResultCount = iResultCount;
        this.vecSimilarityInfo = vecSimilarityInfo;
        this.strPlayUrl = strPlayUrl;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.iResult = jceInputStream.e(this.iResult, 0, true);
        this.iResultCount = jceInputStream.e(this.iResultCount, 1, true);
        // The result is cast to a raw ArrayList, so the element type is not checked at this point.
        this.vecSimilarityInfo = (ArrayList) jceInputStream.h(cache_vecSimilarityInfo, 2, false);
        this.strPlayUrl = jceInputStream.y(3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iResult, 0);
        jceOutputStream.i(this.iResultCount, 1);
        ArrayList<SimilarityInfo> vecSimilarityInfo = this.vecSimilarityInfo;
        if (vecSimilarityInfo != null) {
            jceOutputStream.n(vecSimilarityInfo, 2);
        }
        String strPlayUrl = this.strPlayUrl;
        if (strPlayUrl != null) {
            jceOutputStream.m(strPlayUrl, 3);
        }
    }
}
