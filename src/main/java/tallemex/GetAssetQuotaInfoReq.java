/*
 * Carries a list of QuotaQueryParam entries as a JCE struct. writeTo puts the list under tag 0
 * only when it is non-null, and readFrom reads it back from tag 0.
 */
package tallemex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import velmerex.QuotaQueryParam;

public class GetAssetQuotaInfoReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * This is a type sample for the tag 0 read, not the decoded list. The static block gives it
     * one QuotaQueryParam so the reader knows how to decode each entry. It is static and shared by
     * every instance, and readFrom depends on it keeping that entry.
     */
    public static ArrayList<QuotaQueryParam> cache_vctQuotaQueryParam = new ArrayList<>();
    public ArrayList<QuotaQueryParam> vctQuotaQueryParam;

    public GetAssetQuotaInfoReq() {
        this.vctQuotaQueryParam = null;
    }

    public GetAssetQuotaInfoReq(ArrayList<QuotaQueryParam> vctQuotaQueryParam) {
        this.vctQuotaQueryParam = null;
        this.vctQuotaQueryParam = vctQuotaQueryParam;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vctQuotaQueryParam = (ArrayList) jceInputStream.h(cache_vctQuotaQueryParam, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<QuotaQueryParam> arrayList = this.vctQuotaQueryParam;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }

    static {
        cache_vctQuotaQueryParam.add(new QuotaQueryParam());
    }
}
