/*
 * A JceStruct holding a long, uUpdateTime, and a list of RecommandBannerItem structs, numbered 0
 * and 1 in readFrom and writeTo.
 */
package bravono;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RecommandBanner extends JceStruct {
    private static final long serialVersionUID = 0L;

    public RecommandBanner() {
        this.uUpdateTime = 0L;
        this.vctBannerInfo = null;
    }

    public RecommandBanner(long uUpdateTime) {
        this.vctBannerInfo = null;
        this.uUpdateTime = uUpdateTime;
    }

    public RecommandBanner(long uUpdateTime, ArrayList<RecommandBannerItem> vctBannerInfo) {
        this.uUpdateTime = uUpdateTime;
        this.vctBannerInfo = vctBannerInfo;
    }

    @Override 
    public void readFrom(c_2 jceInputStream) {
        this.uUpdateTime = jceInputStream.f(this.uUpdateTime, 0, false);
        // The list read is given cache_vctBannerInfo, a one-item list holding a default
        // RecommandBannerItem with both strings empty, and the result is cast to a raw ArrayList.
        this.vctBannerInfo = (ArrayList) jceInputStream.h(cache_vctBannerInfo, 1, false);
    }

    @Override 
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUpdateTime, 0);
        ArrayList<RecommandBannerItem> vctBannerInfo = this.vctBannerInfo;
        if (vctBannerInfo != null) {
            jceOutputStream.n(vctBannerInfo, 1);
        }
    }
    public long uUpdateTime;
    public ArrayList<RecommandBannerItem> vctBannerInfo;
    /**
     * Built once in the static block below; its single element is created with the no-argument
     * RecommandBannerItem constructor.
     */
    public static ArrayList<RecommandBannerItem> cache_vctBannerInfo;
    static {
        ArrayList<RecommandBannerItem> list = new ArrayList<>();
        cache_vctBannerInfo = list;
        list.add(new RecommandBannerItem());
    }
}
