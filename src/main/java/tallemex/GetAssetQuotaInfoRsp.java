/*
 * Carries a list of QuotaConfig entries as a JCE struct. writeTo puts the list under tag 0 only
 * when it is non-null, and readFrom reads it back from tag 0.
 */
package tallemex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import velmerex.QuotaConfig;

public class GetAssetQuotaInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * This is a shared type sample for the tag 0 read, not the decoded list. The static block
     * gives it one QuotaConfig so the reader knows how to decode each entry, and readFrom relies
     * on that entry staying in place.
     */
    public static ArrayList<QuotaConfig> cache_vctQuotaConfig = new ArrayList<>();
    public ArrayList<QuotaConfig> vctQuotaConfig;

    public GetAssetQuotaInfoRsp() {
        this.vctQuotaConfig = null;
    }

    public GetAssetQuotaInfoRsp(ArrayList<QuotaConfig> vctQuotaConfig) {
        this.vctQuotaConfig = null;
        this.vctQuotaConfig = vctQuotaConfig;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vctQuotaConfig = (ArrayList) jceInputStream.h(cache_vctQuotaConfig, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<QuotaConfig> arrayList = this.vctQuotaConfig;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }

    static {
        cache_vctQuotaConfig.add(new QuotaConfig());
    }
}
