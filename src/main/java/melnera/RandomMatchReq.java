/*
 * Sends a MikeUserAccount at tag 0, five longs at tags 1 to 5 and a String-to-String map at tag 6.
 * readFrom assigns them in tag order, passing cache_stOperator and cache_mapExtra for the struct
 * and the map and each long its own current value. writeTo mirrors the same tags. Only the account
 * and the map can be missing from the output, since writeTo tests just those two for null.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import ralvora.MikeUserAccount;

public final class RandomMatchReq extends JceStruct {
    public MikeUserAccount stOperator;
    public long uRandomMatchAction;
    public long uMatchUserType;
    public long llFirstApplyTs;
    public long uExtraMask;
    public long uQualifySeasonId;
    public Map<String, String> mapExtra;

    /**
     * A default instance writes only the five longs, all zero, because stOperator and mapExtra
     * start null.
     */
    public RandomMatchReq() {
        this.stOperator = null;
        this.uRandomMatchAction = 0L;
        this.uMatchUserType = 0L;
        this.llFirstApplyTs = 0L;
        this.uExtraMask = 0L;
        this.uQualifySeasonId = 0L;
        this.mapExtra = null;
    }

    /**
     * mapExtra and stOperator are stored as the caller's own objects, so edits made to them before
     * writeTo runs are included in the output.
     */
    public RandomMatchReq(MikeUserAccount stOperator, long uRandomMatchAction, long uMatchUserType, long llFirstApplyTs, long uExtraMask, long uQualifySeasonId, Map<String, String> mapExtra) {
        this.stOperator = stOperator;
        this.uRandomMatchAction = uRandomMatchAction;
        this.uMatchUserType = uMatchUserType;
        this.llFirstApplyTs = llFirstApplyTs;
        this.uExtraMask = uExtraMask;
        this.uQualifySeasonId = uQualifySeasonId;
        this.mapExtra = mapExtra;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.stOperator = (MikeUserAccount) in.g(cache_stOperator, 0, false);
        this.uRandomMatchAction = in.f(this.uRandomMatchAction, 1, false);
        this.uMatchUserType = in.f(this.uMatchUserType, 2, false);
        this.llFirstApplyTs = in.f(this.llFirstApplyTs, 3, false);
        this.uExtraMask = in.f(this.uExtraMask, 4, false);
        this.uQualifySeasonId = in.f(this.uQualifySeasonId, 5, false);
        this.mapExtra = (Map) in.h(cache_mapExtra, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        MikeUserAccount mikeUserAccount = this.stOperator;
        if (mikeUserAccount != null) {
            out.k(mikeUserAccount, 0);
        }
        out.j(this.uRandomMatchAction, 1);
        out.j(this.uMatchUserType, 2);
        out.j(this.llFirstApplyTs, 3);
        out.j(this.uExtraMask, 4);
        out.j(this.uQualifySeasonId, 5);
        Map<String, String> map = this.mapExtra;
        if (map != null) {
            out.o(map, 6);
        }
    }

    public static MikeUserAccount cache_stOperator;
    public static Map<String, String> cache_mapExtra;

    static {
        // The one-entry map and the default account are made once per class load and used for
        // every readFrom call.
        cache_stOperator = new MikeUserAccount();
        cache_mapExtra = new HashMap<>();
        cache_mapExtra.put("", "");
    }
}
