/*
 * A request carrying a count, a list of ugc id strings and a mode, serialized under tags 0, 1 and
 * 2. Every read passes true and every write is unconditional. The static list holds a single empty
 * string and is handed to the read of tag 1.
 */
package dalvizo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class VoiceSimilarityReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<String> cache_vecUgcId = new ArrayList<>();
    public int iMode;
    public int iNum;
    public ArrayList<String> vecUgcId;

    static {
        cache_vecUgcId.add("");
    }

    public VoiceSimilarityReq() {
        this.iNum = 0;
        // Constructors that take no list leave vecUgcId null, and writeTo passes it to the write
        // of tag 1 without a null check.
        this.vecUgcId = null;
        this.iMode = 0;
    }

    public VoiceSimilarityReq(int iNum) {
        this.vecUgcId = null;
        this.iMode = 0;
        this.iNum = iNum;
    }

    public VoiceSimilarityReq(int iNum, ArrayList<String> vecUgcId) {
        this.iMode = 0;
        this.iNum = iNum;
        this.vecUgcId = vecUgcId;
    }

    public VoiceSimilarityReq(int iNum, ArrayList<String> vecUgcId, int iMode) {
        this.iNum = iNum;
        this.vecUgcId = vecUgcId;
        this.iMode = iMode;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.iNum = jceInputStream.e(this.iNum, 0, true);
        this.vecUgcId = (ArrayList) jceInputStream.h(cache_vecUgcId, 1, true);
        this.iMode = jceInputStream.e(this.iMode, 2, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iNum, 0);
        jceOutputStream.n(this.vecUgcId, 1);
        jceOutputStream.i(this.iMode, 2);
    }
}
