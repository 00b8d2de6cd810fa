/*
 * Bundles a list of CkvLevelRankItem entries with a uMoidfyTime value as a JCE struct, with the
 * list under tag 0 and the time under tag 1. Decoding relies on a static prototype list to learn
 * the element type.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CkvLevelRank extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uMoidfyTime;
    public ArrayList<CkvLevelRankItem> vctRankList;
    /**
     * Shared by all instances and filled once in the static block; its single default
     * CkvLevelRankItem tells the JCE reader which element type to decode for tag 0.
     */
    public static ArrayList<CkvLevelRankItem> cache_vctRankList = new ArrayList<>();

    static {
        cache_vctRankList.add(new CkvLevelRankItem());
    }

    public CkvLevelRank() {
        this.vctRankList = null;
        this.uMoidfyTime = 0L;
    }

    public CkvLevelRank(ArrayList<CkvLevelRankItem> arrayList) {
        this.uMoidfyTime = 0L;
        this.vctRankList = arrayList;
    }

    public CkvLevelRank(ArrayList<CkvLevelRankItem> arrayList, long uMoidfyTime) {
        this.vctRankList = arrayList;
        this.uMoidfyTime = uMoidfyTime;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vctRankList = (ArrayList) jceInputStream.read(cache_vctRankList, 0, false);
        this.uMoidfyTime = jceInputStream.read(this.uMoidfyTime, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<CkvLevelRankItem> arrayList = this.vctRankList;
        // A null list is left out of the output, but tag 1 is still always written.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        jceOutputStream.write(this.uMoidfyTime, 1);
    }
}
