/*
 * Carries lottery rules as a JceStruct: normal and senior lists of LotteryAwardInfo, normal and
 * senior lists of AdditionalAward, and a start and end time. writeTo passes the four lists with
 * tags 0 to 3, skipping each one that is null, then uStartTime and uEndTime with tags 4 and 5.
 * readFrom reads the same six tags in the same order. It passes the matching static one-element
 * cache list for each list read and the current value for each time. The constructors take fields
 * in tag order, so a shorter constructor leaves the later fields at null or 0.
 */
package quavora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import welmelor.AdditionalAward;
import welmelor.LotteryAwardInfo;

public class GetLotteryRuleRsp extends JceStruct {
    /**
     * Only this cache list is built at its declaration. The other three start null and are built
     * in the static block, each with one default element, which happens before any instance
     * exists.
     */
    public static ArrayList<LotteryAwardInfo> cache_vctNormalLotteryAwardInfo = new ArrayList<>();
    public static ArrayList<AdditionalAward> cache_vctNormalAdditionalAward;
    public static ArrayList<LotteryAwardInfo> cache_vctSeniorLotteryAwardInfo;
    public static ArrayList<AdditionalAward> cache_vctSeniorAdditionalAward;
    private static final long serialVersionUID = 0;
    /**
     * Declared before the lists but written last, with tags 4 and 5. Declaration order has no
     * effect on the tags.
     */
    public long uEndTime = 0;
    public long uStartTime = 0;
    public ArrayList<AdditionalAward> vctNormalAdditionalAward = null;
    public ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo = null;
    public ArrayList<AdditionalAward> vctSeniorAdditionalAward = null;
    public ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo = null;

    static {
        cache_vctNormalLotteryAwardInfo.add(new LotteryAwardInfo());
        // Each cache list matches the element type its tag is read with: LotteryAwardInfo for tags
        // 0 and 1, AdditionalAward for tags 2 and 3. Swapping them would hand the wrong list to a
        // read.
        cache_vctSeniorLotteryAwardInfo = new ArrayList<>();
        cache_vctSeniorLotteryAwardInfo.add(new LotteryAwardInfo());
        cache_vctNormalAdditionalAward = new ArrayList<>();
        cache_vctNormalAdditionalAward.add(new AdditionalAward());
        cache_vctSeniorAdditionalAward = new ArrayList<>();
        cache_vctSeniorAdditionalAward.add(new AdditionalAward());
    }

    public GetLotteryRuleRsp() {
    }

    public GetLotteryRuleRsp(ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo) {
        this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
    }

    public GetLotteryRuleRsp(ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo, ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo) {
        this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
        this.vctSeniorLotteryAwardInfo = vctSeniorLotteryAwardInfo;
    }

    public GetLotteryRuleRsp(ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo, ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo, ArrayList<AdditionalAward> vctNormalAdditionalAward) {
        this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
        this.vctSeniorLotteryAwardInfo = vctSeniorLotteryAwardInfo;
        this.vctNormalAdditionalAward = vctNormalAdditionalAward;
    }

    public GetLotteryRuleRsp(ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo, ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo, ArrayList<AdditionalAward> vctNormalAdditionalAward, ArrayList<AdditionalAward> vctSeniorAdditionalAward) {
        this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
        this.vctSeniorLotteryAwardInfo = vctSeniorLotteryAwardInfo;
        this.vctNormalAdditionalAward = vctNormalAdditionalAward;
        this.vctSeniorAdditionalAward = vctSeniorAdditionalAward;
    }

    public GetLotteryRuleRsp(ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo, ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo, ArrayList<AdditionalAward> vctNormalAdditionalAward, ArrayList<AdditionalAward> vctSeniorAdditionalAward, long uStartTime) {
        this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
        this.vctSeniorLotteryAwardInfo = vctSeniorLotteryAwardInfo;
        this.vctNormalAdditionalAward = vctNormalAdditionalAward;
        this.vctSeniorAdditionalAward = vctSeniorAdditionalAward;
        this.uStartTime = uStartTime;
    }

    /**
     * Sets all six fields. For example, passing start 100 and end 200 gives writeTo those values
     * at tags 4 and 5, while any null list is left out.
     */
    public GetLotteryRuleRsp(ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo, ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo, ArrayList<AdditionalAward> vctNormalAdditionalAward, ArrayList<AdditionalAward> vctSeniorAdditionalAward, long uStartTime, long uEndTime) {
        this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
        this.vctSeniorLotteryAwardInfo = vctSeniorLotteryAwardInfo;
        this.vctNormalAdditionalAward = vctNormalAdditionalAward;
        this.vctSeniorAdditionalAward = vctSeniorAdditionalAward;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
    }

    @Override
    public void writeTo(d_2 _os) {
        // Each list is checked on its own, so one null list skips only its own tag. The times at
        // tags 4 and 5 are passed whatever their value.
        if (this.vctNormalLotteryAwardInfo != null) {
            _os.n(this.vctNormalLotteryAwardInfo, 0);
        }
        if (this.vctSeniorLotteryAwardInfo != null) {
            _os.n(this.vctSeniorLotteryAwardInfo, 1);
        }
        if (this.vctNormalAdditionalAward != null) {
            _os.n(this.vctNormalAdditionalAward, 2);
        }
        if (this.vctSeniorAdditionalAward != null) {
            _os.n(this.vctSeniorAdditionalAward, 3);
        }
        _os.j(this.uStartTime, 4);
        _os.j(this.uEndTime, 5);
    }

    @Override
    public void readFrom(c_2 _is) {
        // The four list reads replace the fields outright, so lists set by a constructor are not
        // kept once readFrom runs.
        this.vctNormalLotteryAwardInfo = (ArrayList) _is.h(cache_vctNormalLotteryAwardInfo, 0, false);
        this.vctSeniorLotteryAwardInfo = (ArrayList) _is.h(cache_vctSeniorLotteryAwardInfo, 1, false);
        this.vctNormalAdditionalAward = (ArrayList) _is.h(cache_vctNormalAdditionalAward, 2, false);
        this.vctSeniorAdditionalAward = (ArrayList) _is.h(cache_vctSeniorAdditionalAward, 3, false);
        this.uStartTime = _is.f(this.uStartTime, 4, false);
        this.uEndTime = _is.f(this.uEndTime, 5, false);
    }
}
