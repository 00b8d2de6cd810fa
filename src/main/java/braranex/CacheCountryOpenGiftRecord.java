/*
 * Carries a normal list and a senior list of AchieveOpenGiftInfo, plus a timestamp, as a
 * JceStruct. writeTo passes the lists with tags 0 and 1 and skips any list that is null, then
 * passes uTimestamp with tag 2. readFrom fills the same fields from the same tags and uses the
 * static one-element cache lists as the arguments for the two list reads.
 */
package braranex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CacheCountryOpenGiftRecord extends JceStruct {
    /**
     * Static and shared by every instance. The static block gives it one default
     * AchieveOpenGiftInfo, and readFrom passes it for tag 0 instead of creating a fresh list.
     */
    public static ArrayList<AchieveOpenGiftInfo> cache_vctNormalAchieveOpenGiftInfo = new ArrayList<>();
    public static ArrayList<AchieveOpenGiftInfo> cache_vctSeniorAchieveOpenGiftInfo;
    private static final long serialVersionUID = 0;
    public ArrayList<AchieveOpenGiftInfo> vctNormalAchieveOpenGiftInfo = null;
    public ArrayList<AchieveOpenGiftInfo> vctSeniorAchieveOpenGiftInfo = null;
    public long uTimestamp = 0;

    static {
        cache_vctNormalAchieveOpenGiftInfo.add(new AchieveOpenGiftInfo());
        cache_vctSeniorAchieveOpenGiftInfo = new ArrayList<>();
        cache_vctSeniorAchieveOpenGiftInfo.add(new AchieveOpenGiftInfo());
    }

    public CacheCountryOpenGiftRecord() {
    }

    public CacheCountryOpenGiftRecord(ArrayList<AchieveOpenGiftInfo> vctNormalAchieveOpenGiftInfo) {
        this.vctNormalAchieveOpenGiftInfo = vctNormalAchieveOpenGiftInfo;
    }

    public CacheCountryOpenGiftRecord(ArrayList<AchieveOpenGiftInfo> vctNormalAchieveOpenGiftInfo, ArrayList<AchieveOpenGiftInfo> vctSeniorAchieveOpenGiftInfo) {
        this.vctNormalAchieveOpenGiftInfo = vctNormalAchieveOpenGiftInfo;
        this.vctSeniorAchieveOpenGiftInfo = vctSeniorAchieveOpenGiftInfo;
    }

    public CacheCountryOpenGiftRecord(ArrayList<AchieveOpenGiftInfo> vctNormalAchieveOpenGiftInfo, ArrayList<AchieveOpenGiftInfo> vctSeniorAchieveOpenGiftInfo, long uTimestamp) {
        this.vctNormalAchieveOpenGiftInfo = vctNormalAchieveOpenGiftInfo;
        this.vctSeniorAchieveOpenGiftInfo = vctSeniorAchieveOpenGiftInfo;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void writeTo(d_2 _os) {
        // A null list makes writeTo skip tag 0 entirely. uTimestamp at tag 2 is passed every time,
        // even when it is 0.
        if (this.vctNormalAchieveOpenGiftInfo != null) {
            _os.n(this.vctNormalAchieveOpenGiftInfo, 0);
        }
        if (this.vctSeniorAchieveOpenGiftInfo != null) {
            _os.n(this.vctSeniorAchieveOpenGiftInfo, 1);
        }
        _os.j(this.uTimestamp, 2);
    }

    @Override
    public void readFrom(c_2 _is) {
        // The cast to ArrayList is unchecked, so the element type follows only from the cache list
        // given for each tag. Tags 0, 1 and 2 here must stay matched with the tags used in
        // writeTo.
        this.vctNormalAchieveOpenGiftInfo = (ArrayList) _is.h(cache_vctNormalAchieveOpenGiftInfo, 0, false);
        this.vctSeniorAchieveOpenGiftInfo = (ArrayList) _is.h(cache_vctSeniorAchieveOpenGiftInfo, 1, false);
        this.uTimestamp = _is.f(this.uTimestamp, 2, false);
    }
}
