/*
 * Stores one gift-rank summary as a database cache row: ugc id, rank tip, star count, flower count
 * and data type. fromRankRsp builds an instance from a UgcGiftRankRsp. writeTo copies the fields
 * into ContentValues, and DB_CREATOR rebuilds an instance from a Cursor and declares the column
 * schema. These three paths share the COLUMN_* names, so a column added to one has to be added to
 * the other two. Most methods first test a switch bit, and if SwordProxy reports the call
 * supported, they return its result instead of running their own body.
 */
package app.gift6;

import TelsaTix.UgcGiftRankRsp;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class BillboardGiftTotalCache extends DbColumnTypes {

    public static final DbCacheable.DBCreator<BillboardGiftTotalCache> DB_CREATOR = new DbCacheable.DBCreator<BillboardGiftTotalCache>() {
        // Each column is looked up by name through getColumnIndex, so the physical column order
        // does not matter. Every name declared in structure() must still be present, because a
        // missing one yields index -1 for the following get call.
        @Override
        public BillboardGiftTotalCache createFromCursor(Cursor cursor) {
            byte[] switches = SwordSwitches.switches23;
            if (switches != null && ((switches[185] >> 5) & 1) > 0) {
                SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(cursor, this, 54286);
                if (swordProxyResult.isSupported) {
                    return (BillboardGiftTotalCache) swordProxyResult.result;
                }
            }
            LogUtil.d(TAG, "createFromCursor");
            BillboardGiftTotalCache data = new BillboardGiftTotalCache();
            data.ugcId = cursor.getString(cursor.getColumnIndex(COLUMN_UGCID));
            data.rankTip = cursor.getString(cursor.getColumnIndex(COLUMN_RANKTIP));
            data.starNum = cursor.getInt(cursor.getColumnIndex(COLUMN_STARNUM));
            data.flowerNum = cursor.getInt(cursor.getColumnIndex(COLUMN_FLOWERNUM));
            data.dataType = cursor.getInt(cursor.getColumnIndex(COLUMN_DATATYPE));
            return data;
        }

        // Text fields map to TEXT and the three ints to INTEGER, matching what writeTo puts and
        // createFromCursor reads back.
        @Override
        public DbCacheable.Structure[] structure() {
            byte[] switches = SwordSwitches.switches23;
            if (switches != null && ((switches[184] >> 1) & 1) > 0) {
                SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 54274);
                if (swordProxyResult.isSupported) {
                    return (DbCacheable.Structure[]) swordProxyResult.result;
                }
            }
            return new DbCacheable.Structure[] {
                    new DbCacheable.Structure(COLUMN_UGCID, "TEXT"),
                    new DbCacheable.Structure(COLUMN_RANKTIP, "TEXT"),
                    new DbCacheable.Structure(COLUMN_STARNUM, "INTEGER"),
                    new DbCacheable.Structure(COLUMN_FLOWERNUM, "INTEGER"),
                    new DbCacheable.Structure(COLUMN_DATATYPE, "INTEGER")
            };
        }

        @Override
        public int version() {
            return 2;
        }

        @Override
        public String sortOrder() {
            return null;
        }
    };

    private static final String TAG = "BillboardGiftTotalCache";
    /**
     * These keys are used both in ContentValues and in Cursor lookups; QuadeLioDbService also
     * writes ugc_id and data_type literally in its filters.
     */
    public static final String COLUMN_UGCID = "ugc_id";
    public static final String COLUMN_RANKTIP = "rank_tip";
    public static final String COLUMN_STARNUM = "star_num";
    public static final String COLUMN_FLOWERNUM = "flower_num";
    public static final String COLUMN_DATATYPE = "data_type";
    public String ugcId;
    public String rankTip;
    public int starNum;
    public int flowerNum;
    public int dataType;

    /**
     * Puts each field under its column name, with ints boxed as Integer; when the proxy path is
     * taken, values is left untouched.
     */
    @Override
    public void writeTo(ContentValues values) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[186] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(values, this, 54296).isSupported) {
            return;
        }
        values.put(COLUMN_UGCID, this.ugcId);
        values.put(COLUMN_RANKTIP, this.rankTip);
        values.put(COLUMN_STARNUM, this.starNum);
        values.put(COLUMN_FLOWERNUM, this.flowerNum);
        values.put(COLUMN_DATATYPE, this.dataType);
    }

    /**
     * Returns null when rspData is null or ugcId is null or empty, so no keyless record is built;
     * ugcId and dataType come from the arguments, not the response.
     */
    public static BillboardGiftTotalCache fromRankRsp(UgcGiftRankRsp rspData, String ugcId, int dataType) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[184] >> 5) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{rspData, ugcId, Integer.valueOf(dataType)}, (Object) null, 54278);
            if (swordProxyResult.isSupported) {
                return (BillboardGiftTotalCache) swordProxyResult.result;
            }
        }
        if (rspData == null || TextUtils.isEmpty(ugcId)) {
            return null;
        }

        BillboardGiftTotalCache data = new BillboardGiftTotalCache();
        data.ugcId = ugcId;
        data.rankTip = rspData.strRankTips;
        // With a null rank, rankTip is still copied while starNum and flowerNum keep their default
        // 0.
        if (rspData.rank != null) {
            data.starNum = (int) rspData.rank.uTotalStar;
            data.flowerNum = (int) rspData.rank.uFlower;
        }
        data.dataType = dataType;
        return data;
    }

}
