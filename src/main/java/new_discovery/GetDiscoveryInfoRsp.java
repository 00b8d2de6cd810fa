/*
 * JceStruct with three long fields, a string and two typed lists, written and read under tags 0 to
 * 6. Constructor parameters follow tag order, and fields a constructor leaves out stay 0, "" or
 * null. Two static one-element lists are built once when the class loads, shared by every
 * instance, and handed to the stream when the lists are read.
 */
package new_discovery;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetDiscoveryInfoRsp extends JceStruct {
    /**
     * Each cache holds a single default-constructed element and is not modified after the static
     * block in this class; readFrom passes it in place of the field for tags 3 and 4.
     */
    public static ArrayList<RecommandBannerInfo> cache_vctRecommadBannerInfo;
    public static ArrayList<UgcInfo> cache_vctInfo;
    private static final long serialVersionUID = 0;
    public long bHaveNext;
    public long uCurBucket;
    public long uNextIndex;
    public long uTimeStamp;
    public String strUgcid = "";
    /**
     * Lists start null rather than empty, so writeTo omits their tags until they are set.
     */
    public ArrayList<RecommandBannerInfo> vctRecommadBannerInfo = null;
    public ArrayList<UgcInfo> vctInfo = null;

    static {
        GetDiscoveryInfoRsp.cache_vctRecommadBannerInfo = new ArrayList<RecommandBannerInfo>();
        GetDiscoveryInfoRsp.cache_vctRecommadBannerInfo.add(new RecommandBannerInfo());
        GetDiscoveryInfoRsp.cache_vctInfo = new ArrayList<UgcInfo>();
        GetDiscoveryInfoRsp.cache_vctInfo.add(new UgcInfo());
    }

    public GetDiscoveryInfoRsp() {
        this.bHaveNext = 0L;
        this.uNextIndex = 0L;
        this.uTimeStamp = 0L;
        this.uCurBucket = 0L;
    }

    public GetDiscoveryInfoRsp(long bHaveNext) {
        this.uNextIndex = 0L;
        this.uTimeStamp = 0L;
        this.uCurBucket = 0L;
        this.bHaveNext = bHaveNext;
    }

    public GetDiscoveryInfoRsp(long bHaveNext, long uNextIndex) {
        this.uTimeStamp = 0L;
        this.uCurBucket = 0L;
        this.bHaveNext = bHaveNext;
        this.uNextIndex = uNextIndex;
    }

    public GetDiscoveryInfoRsp(long bHaveNext, long uNextIndex, String strUgcid) {
        this.uTimeStamp = 0L;
        this.uCurBucket = 0L;
        this.bHaveNext = bHaveNext;
        this.uNextIndex = uNextIndex;
        this.strUgcid = strUgcid;
    }

    public GetDiscoveryInfoRsp(long bHaveNext, long uNextIndex, String strUgcid, ArrayList<RecommandBannerInfo> vctRecommadBannerInfo) {
        this.uTimeStamp = 0L;
        this.uCurBucket = 0L;
        this.bHaveNext = bHaveNext;
        this.uNextIndex = uNextIndex;
        this.strUgcid = strUgcid;
        this.vctRecommadBannerInfo = vctRecommadBannerInfo;
    }

    public GetDiscoveryInfoRsp(long bHaveNext, long uNextIndex, String strUgcid, ArrayList<RecommandBannerInfo> vctRecommadBannerInfo, ArrayList<UgcInfo> vctInfo) {
        this.uTimeStamp = 0L;
        this.uCurBucket = 0L;
        this.bHaveNext = bHaveNext;
        this.uNextIndex = uNextIndex;
        this.strUgcid = strUgcid;
        this.vctRecommadBannerInfo = vctRecommadBannerInfo;
        this.vctInfo = vctInfo;
    }

    /**
     * The six-argument form takes uTimeStamp after the lists because it is tag 5; only uCurBucket,
     * tag 6, is left at 0.
     */
    public GetDiscoveryInfoRsp(long bHaveNext, long uNextIndex, String strUgcid, ArrayList<RecommandBannerInfo> vctRecommadBannerInfo, ArrayList<UgcInfo> vctInfo, long uTimeStamp) {
        this.uCurBucket = 0L;
        this.bHaveNext = bHaveNext;
        this.uNextIndex = uNextIndex;
        this.strUgcid = strUgcid;
        this.vctRecommadBannerInfo = vctRecommadBannerInfo;
        this.vctInfo = vctInfo;
        this.uTimeStamp = uTimeStamp;
    }

    public GetDiscoveryInfoRsp(long bHaveNext, long uNextIndex, String strUgcid, ArrayList<RecommandBannerInfo> vctRecommadBannerInfo, ArrayList<UgcInfo> vctInfo, long uTimeStamp, long uCurBucket) {
        this.bHaveNext = bHaveNext;
        this.uNextIndex = uNextIndex;
        this.strUgcid = strUgcid;
        this.vctRecommadBannerInfo = vctRecommadBannerInfo;
        this.vctInfo = vctInfo;
        this.uTimeStamp = uTimeStamp;
        this.uCurBucket = uCurBucket;
    }

    /**
     * Reads tags in ascending order matching writeTo; for the lists the static cache is passed
     * instead of the current field and the result is cast to the list type, so each read replaces
     * the field with a new value.
     */
    @Override
    public void readFrom(JceInputStream jce_input_stream) {
        this.bHaveNext = jce_input_stream.f(this.bHaveNext, 0, false);
        this.uNextIndex = jce_input_stream.f(this.uNextIndex, 1, false);
        // strUgcid is read without passing its current value, unlike the long fields.
        this.strUgcid = jce_input_stream.y(2, false);
        this.vctRecommadBannerInfo = (ArrayList<RecommandBannerInfo>)jce_input_stream.h(GetDiscoveryInfoRsp.cache_vctRecommadBannerInfo, 3, false);
        this.vctInfo = (ArrayList<UgcInfo>)jce_input_stream.h(GetDiscoveryInfoRsp.cache_vctInfo, 4, false);
        this.uTimeStamp = jce_input_stream.f(this.uTimeStamp, 5, false);
        this.uCurBucket = jce_input_stream.f(this.uCurBucket, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jce_output_stream) {
        // Example: a default-constructed instance writes tags 0 and 1 as 0 and tag 2 as the empty
        // string. It skips 3 and 4 because both lists are null, then writes 5 and 6 as 0.
        jce_output_stream.j(this.bHaveNext, 0);
        jce_output_stream.j(this.uNextIndex, 1);
        String str = this.strUgcid;
        if ( str != null ) {
            jce_output_stream.m(str, 2);
        }
        ArrayList<RecommandBannerInfo> vctRecommadBannerInfo = this.vctRecommadBannerInfo;
        if ( vctRecommadBannerInfo != null ) {
            jce_output_stream.n(vctRecommadBannerInfo, 3);
        }
        ArrayList<UgcInfo> vctInfo = this.vctInfo;
        if ( vctInfo != null ) {
            jce_output_stream.n(vctInfo, 4);
        }
        jce_output_stream.j(this.uTimeStamp, 5);
        jce_output_stream.j(this.uCurBucket, 6);
    }
}
