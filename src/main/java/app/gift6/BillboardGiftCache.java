package app.gift6;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;

import java.util.HashMap;
import java.util.Map;

/**
 * One cached gift-rank row of a work (a giver and what they gave), keyed by ugcId and dataType
 * like {@link BillboardGiftTotalCache}. DB_CREATOR, structure() and writeTo use the same columns.
 */
public class BillboardGiftCache extends DbColumnTypes implements Comparable<BillboardGiftCache> {

    public static final String COLUMN_UGCID = "ugc_id";
    public static final String COLUMN_DATATYPE = "data_type";
    public static final String COLUMN_UID = "uid";
    public static final String COLUMN_NICK = "nick";
    public static final String COLUMN_STARNUM = "star_num";
    public static final String COLUMN_FLOWERNUM = "flower_num";

    public static final DbCacheable.DBCreator<BillboardGiftCache> DB_CREATOR = new DbCacheable.DBCreator<BillboardGiftCache>() {
        @Override
        public BillboardGiftCache createFromCursor(Cursor cursor) {
            BillboardGiftCache data = new BillboardGiftCache();
            data.ugcId = cursor.getString(cursor.getColumnIndex(COLUMN_UGCID));
            data.dataType = cursor.getInt(cursor.getColumnIndex(COLUMN_DATATYPE));
            data.uid = cursor.getLong(cursor.getColumnIndex(COLUMN_UID));
            data.nick = cursor.getString(cursor.getColumnIndex(COLUMN_NICK));
            data.starNum = cursor.getInt(cursor.getColumnIndex(COLUMN_STARNUM));
            data.flowerNum = cursor.getInt(cursor.getColumnIndex(COLUMN_FLOWERNUM));
            return data;
        }

        @Override
        public DbCacheable.Structure[] structure() {
            return new DbCacheable.Structure[] {
                    new DbCacheable.Structure(COLUMN_UGCID, "TEXT"),
                    new DbCacheable.Structure(COLUMN_DATATYPE, "INTEGER"),
                    new DbCacheable.Structure(COLUMN_UID, "INTEGER"),
                    new DbCacheable.Structure(COLUMN_NICK, "TEXT"),
                    new DbCacheable.Structure(COLUMN_STARNUM, "INTEGER"),
                    new DbCacheable.Structure(COLUMN_FLOWERNUM, "INTEGER")
            };
        }

        @Override
        public int version() {
            return 1;
        }

        @Override
        public String sortOrder() {
            return null;
        }
    };

    public String ugcId;
    public int dataType;
    public long uid;
    public String nick;
    public int starNum;
    public int flowerNum;
    /** The giver's avatar timestamp and auth map (not stored: the gift area's avatar reads them). */
    public long timestamp;
    public Map<Integer, String> authInfo = new HashMap<Integer, String>();
    /** The giver's place and levels, as the gift billboard page copies them into its rows (not stored). */
    public int rank;
    public int vipLevel;
    public int userLevel;

    /** Most flowers first: the gift area re-sorts the rows to fill its slots with flower givers. */
    @Override
    public int compareTo(BillboardGiftCache other) {
        return Integer.compare(other.flowerNum, flowerNum);
    }

    @Override
    public void writeTo(ContentValues values) {
        values.put(COLUMN_UGCID, this.ugcId);
        values.put(COLUMN_DATATYPE, this.dataType);
        values.put(COLUMN_UID, this.uid);
        values.put(COLUMN_NICK, this.nick);
        values.put(COLUMN_STARNUM, this.starNum);
        values.put(COLUMN_FLOWERNUM, this.flowerNum);
    }
}
