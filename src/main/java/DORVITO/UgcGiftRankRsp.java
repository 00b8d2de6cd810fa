/*
 * Holds one page of a gift ranking response and converts it to and from the JCE wire format
 * through readFrom and writeTo, which must keep the same tag number for each field. The eleven
 * instance fields use tags 0, 1 and 4 through 12 in that order, and tags 2 and 3 are never used.
 * Nested structs, lists and maps are read with help from the static cache_ samples, which every
 * instance shares and which are built once when the class loads. No constructor calls another:
 * each one sets the leading fields it takes and gives every other field a fixed default.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UgcGiftRankRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Sample struct handed to the reader for tag 1. It is static and shared by all instances, so
     * nothing should store per-message data in it.
     */
    public static UgcGiftRankDetail cache_rank = new UgcGiftRankDetail();
    /**
     * Has no initializer here. The static block at the end of the class fills it with a single
     * UserGiftDetail sample, so the reader for tag 5 has an element type to work from.
     */
    public static ArrayList<UserGiftDetail> cache_vctGiftInfo;
    /**
     * Java runs static initializers in the order they appear. This null is therefore assigned
     * first, and the static block later replaces it with a one-entry map. If that block were moved
     * above these declarations, these lines would reset both maps to null.
     */
    public static Map<Long, UgcGiftRank> cache_mapRankDetail = null;
    public static Map<String, UgcGiftRank> cache_mapMikeRankDetail = null;
    public static UserRichRankInfo cache_rankInfo = new UserRichRankInfo();
    public UgcGiftRankDetail rank;
    public UserRichRankInfo rankInfo;
    public ArrayList<UserGiftDetail> vctGiftInfo;
    public Map<Long, UgcGiftRank> mapRankDetail;
    public Map<String, UgcGiftRank> mapMikeRankDetail;
    public long uNextIndex;
    public short bHaveNext;
    public String strRankTips;
    /**
     * Every constructor that does not take uInterval sets it to 10, not 0.
     */
    public long uInterval;
    public long uRankTotal;
    public short sRefer;

    /**
     * Reference fields start as null, except strRankTips, which starts as an empty string. writeTo
     * skips null references, so a response built here writes only the five primitive fields and
     * the empty tips string.
     */
    public UgcGiftRankRsp() {
        this.uNextIndex = 0L;
        this.rank = null;
        this.bHaveNext = 0;
        this.vctGiftInfo = null;
        this.strRankTips = "";
        this.uInterval = 10L;
        this.mapRankDetail = null;
        this.mapMikeRankDetail = null;
        this.uRankTotal = 0L;
        this.rankInfo = null;
        this.sRefer = 0;
    }

    /**
     * The constructors add parameters one at a time in this order: uNextIndex, rank, bHaveNext,
     * vctGiftInfo, strRankTips, uInterval, mapRankDetail, mapMikeRankDetail, uRankTotal, rankInfo,
     * sRefer. A new field needs a default in every shorter constructor.
     */
    public UgcGiftRankRsp(long uNextIndex) {
        this.rank = null;
        this.bHaveNext = 0;
        this.vctGiftInfo = null;
        this.strRankTips = "";
        this.uInterval = 10L;
        this.mapRankDetail = null;
        this.mapMikeRankDetail = null;
        this.uRankTotal = 0L;
        this.rankInfo = null;
        this.sRefer = 0;
        this.uNextIndex = uNextIndex;
    }

    public UgcGiftRankRsp(long uNextIndex, UgcGiftRankDetail rank) {
        this.bHaveNext = 0;
        this.vctGiftInfo = null;
        this.strRankTips = "";
        this.uInterval = 10L;
        this.mapRankDetail = null;
        this.mapMikeRankDetail = null;
        this.uRankTotal = 0L;
        this.rankInfo = null;
        this.sRefer = 0;
        this.uNextIndex = uNextIndex;
        this.rank = rank;
    }

    public UgcGiftRankRsp(long uNextIndex, UgcGiftRankDetail rank, short bHaveNext) {
        this.vctGiftInfo = null;
        this.strRankTips = "";
        this.uInterval = 10L;
        this.mapRankDetail = null;
        this.mapMikeRankDetail = null;
        this.uRankTotal = 0L;
        this.rankInfo = null;
        this.sRefer = 0;
        this.uNextIndex = uNextIndex;
        this.rank = rank;
        this.bHaveNext = bHaveNext;
    }

    public UgcGiftRankRsp(long uNextIndex, UgcGiftRankDetail rank, short bHaveNext, ArrayList<UserGiftDetail> vctGiftInfo) {
        this.strRankTips = "";
        this.uInterval = 10L;
        this.mapRankDetail = null;
        this.mapMikeRankDetail = null;
        this.uRankTotal = 0L;
        this.rankInfo = null;
        this.sRefer = 0;
        this.uNextIndex = uNextIndex;
        this.rank = rank;
        this.bHaveNext = bHaveNext;
        this.vctGiftInfo = vctGiftInfo;
    }

    public UgcGiftRankRsp(long uNextIndex, UgcGiftRankDetail rank, short bHaveNext, ArrayList<UserGiftDetail> vctGiftInfo, String strRankTips) {
        this.uInterval = 10L;
        this.mapRankDetail = null;
        this.mapMikeRankDetail = null;
        this.uRankTotal = 0L;
        this.rankInfo = null;
        this.sRefer = 0;
        this.uNextIndex = uNextIndex;
        this.rank = rank;
        this.bHaveNext = bHaveNext;
        this.vctGiftInfo = vctGiftInfo;
        this.strRankTips = strRankTips;
    }

    public UgcGiftRankRsp(long uNextIndex, UgcGiftRankDetail rank, short bHaveNext, ArrayList<UserGiftDetail> vctGiftInfo, String strRankTips, long uInterval) {
        this.mapRankDetail = null;
        this.mapMikeRankDetail = null;
        this.uRankTotal = 0L;
        this.rankInfo = null;
        this.sRefer = 0;
        this.uNextIndex = uNextIndex;
        this.rank = rank;
        this.bHaveNext = bHaveNext;
        this.vctGiftInfo = vctGiftInfo;
        this.strRankTips = strRankTips;
        this.uInterval = uInterval;
    }

    public UgcGiftRankRsp(long uNextIndex, UgcGiftRankDetail rank, short bHaveNext, ArrayList<UserGiftDetail> vctGiftInfo, String strRankTips, long uInterval, Map<Long, UgcGiftRank> mapRankDetail) {
        this.mapMikeRankDetail = null;
        this.uRankTotal = 0L;
        this.rankInfo = null;
        this.sRefer = 0;
        this.uNextIndex = uNextIndex;
        this.rank = rank;
        this.bHaveNext = bHaveNext;
        this.vctGiftInfo = vctGiftInfo;
        this.strRankTips = strRankTips;
        this.uInterval = uInterval;
        this.mapRankDetail = mapRankDetail;
    }

    public UgcGiftRankRsp(long uNextIndex, UgcGiftRankDetail rank, short bHaveNext, ArrayList<UserGiftDetail> vctGiftInfo, String strRankTips, long uInterval, Map<Long, UgcGiftRank> mapRankDetail, Map<String, UgcGiftRank> mapMikeRankDetail) {
        this.uRankTotal = 0L;
        this.rankInfo = null;
        this.sRefer = 0;
        this.uNextIndex = uNextIndex;
        this.rank = rank;
        this.bHaveNext = bHaveNext;
        this.vctGiftInfo = vctGiftInfo;
        this.strRankTips = strRankTips;
        this.uInterval = uInterval;
        this.mapRankDetail = mapRankDetail;
        this.mapMikeRankDetail = mapMikeRankDetail;
    }

    public UgcGiftRankRsp(long uNextIndex, UgcGiftRankDetail rank, short bHaveNext, ArrayList<UserGiftDetail> vctGiftInfo, String strRankTips, long uInterval, Map<Long, UgcGiftRank> mapRankDetail, Map<String, UgcGiftRank> mapMikeRankDetail, long uRankTotal) {
        this.rankInfo = null;
        this.sRefer = 0;
        this.uNextIndex = uNextIndex;
        this.rank = rank;
        this.bHaveNext = bHaveNext;
        this.vctGiftInfo = vctGiftInfo;
        this.strRankTips = strRankTips;
        this.uInterval = uInterval;
        this.mapRankDetail = mapRankDetail;
        this.mapMikeRankDetail = mapMikeRankDetail;
        this.uRankTotal = uRankTotal;
    }

    public UgcGiftRankRsp(long uNextIndex, UgcGiftRankDetail rank, short bHaveNext, ArrayList<UserGiftDetail> vctGiftInfo, String strRankTips, long uInterval, Map<Long, UgcGiftRank> mapRankDetail, Map<String, UgcGiftRank> mapMikeRankDetail, long uRankTotal, UserRichRankInfo rankInfo) {
        this.sRefer = 0;
        this.uNextIndex = uNextIndex;
        this.rank = rank;
        this.bHaveNext = bHaveNext;
        this.vctGiftInfo = vctGiftInfo;
        this.strRankTips = strRankTips;
        this.uInterval = uInterval;
        this.mapRankDetail = mapRankDetail;
        this.mapMikeRankDetail = mapMikeRankDetail;
        this.uRankTotal = uRankTotal;
        this.rankInfo = rankInfo;
    }

    /**
     * Takes every field, so no defaults apply. The list and maps passed in are stored as given,
     * not copied.
     */
    public UgcGiftRankRsp(long uNextIndex, UgcGiftRankDetail rank, short bHaveNext, ArrayList<UserGiftDetail> vctGiftInfo, String strRankTips, long uInterval, Map<Long, UgcGiftRank> mapRankDetail, Map<String, UgcGiftRank> mapMikeRankDetail, long uRankTotal, UserRichRankInfo rankInfo, short sRefer) {
        this.uNextIndex = uNextIndex;
        this.rank = rank;
        this.bHaveNext = bHaveNext;
        this.vctGiftInfo = vctGiftInfo;
        this.strRankTips = strRankTips;
        this.uInterval = uInterval;
        this.mapRankDetail = mapRankDetail;
        this.mapMikeRankDetail = mapMikeRankDetail;
        this.uRankTotal = uRankTotal;
        this.rankInfo = rankInfo;
        this.sRefer = sRefer;
    }

    /**
     * Fills the fields in the same tag order that writeTo uses. Each call passes false, which in
     * JCE marks the field as optional, so a stream without that tag is not an error.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        // Primitive reads receive the field's current value along with the tag. Constructor
        // defaults, such as uInterval 10, therefore reach the call as its default argument.
        this.uNextIndex = jceInputStream.f(this.uNextIndex, 0, false);
        this.rank = (UgcGiftRankDetail) jceInputStream.g(cache_rank, 1, false);
        // The tag jumps from 1 to 4 here. Adding a field at tag 2 or 3 needs a matching change in
        // writeTo.
        this.bHaveNext = jceInputStream.i(this.bHaveNext, 4, false);
        // The shared sample list gives the element type, and the raw result is cast back to the
        // field's generic type.
        this.vctGiftInfo = (ArrayList) jceInputStream.h(cache_vctGiftInfo, 5, false);
        this.strRankTips = jceInputStream.y(6, false);
        this.uInterval = jceInputStream.f(this.uInterval, 7, false);
        // Both maps are read using samples whose key types differ, Long for tag 8 and String for
        // tag 9. Swapping the samples would decode the entries under the wrong key type.
        this.mapRankDetail = (Map) jceInputStream.h(cache_mapRankDetail, 8, false);
        this.mapMikeRankDetail = (Map) jceInputStream.h(cache_mapMikeRankDetail, 9, false);
        this.uRankTotal = jceInputStream.f(this.uRankTotal, 10, false);
        this.rankInfo = (UserRichRankInfo) jceInputStream.g(cache_rankInfo, 11, false);
        this.sRefer = jceInputStream.i(this.sRefer, 12, false);
    }

    /**
     * Always writes the five primitive fields: tags 0, 4, 7, 10 and 12. The six reference fields
     * are written only when they are not null.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uNextIndex, 0);
        // A null rank is left off the stream rather than written empty. readFrom treats the tag as
        // optional, so it still accepts the result.
        if (this.rank != null) {
            jceOutputStream.k(this.rank, 1);
        }

        // Short fields are always written, even at their default of 0.
        jceOutputStream.p(this.bHaveNext, 4);
        if (this.vctGiftInfo != null) {
            jceOutputStream.n(this.vctGiftInfo, 5);
        }

        // The empty-string default is still written, because only null is skipped.
        if (this.strRankTips != null) {
            jceOutputStream.m(this.strRankTips, 6);
        }

        jceOutputStream.j(this.uInterval, 7);
        if (this.mapRankDetail != null) {
            jceOutputStream.o(this.mapRankDetail, 8);
        }

        if (this.mapMikeRankDetail != null) {
            jceOutputStream.o(this.mapMikeRankDetail, 9);
        }

        jceOutputStream.j(this.uRankTotal, 10);
        if (this.rankInfo != null) {
            jceOutputStream.k(this.rankInfo, 11);
        }

        jceOutputStream.p(this.sRefer, 12);
    }

    static {
        // Runs once when the class loads. It gives each cache_ collection exactly one sample
        // entry, so the reader can tell the element, key and value types of tags 5, 8 and 9.
        cache_vctGiftInfo = new ArrayList();
        UserGiftDetail giftDetail = new UserGiftDetail();
        cache_vctGiftInfo.add(giftDetail);
        cache_mapRankDetail = new HashMap();
        // The key values 0L and the empty string are only samples of the key types. They are never
        // copied into a decoded response by this class.
        Long rankKey = 0L;
        UgcGiftRank rankEntry = new UgcGiftRank();
        cache_mapRankDetail.put(rankKey, rankEntry);
        cache_mapMikeRankDetail = new HashMap();
        String mikeKey = "";
        UgcGiftRank mikeRankEntry = new UgcGiftRank();
        cache_mapMikeRankDetail.put(mikeKey, mikeRankEntry);
    }
}
