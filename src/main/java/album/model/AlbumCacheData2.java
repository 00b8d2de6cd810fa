/*
 * Maps one cached album detail to and from a database row. DB_CREATOR declares the five columns
 * and rebuilds an object from a cursor, and writeTo flattens an object back into ContentValues.
 * The album and its owner are stored as serialized JCE bytes. A read always yields a detailData,
 * decoding into fresh structures that stay empty when a blob is null. A write stores a null blob
 * for each part that is missing.
 */
package album.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.qq.taf.jce.JceInputStream;
import com.tencent.component.cache.database.DbCacheable.DBCreator;
import com.tencent.component.cache.database.DbCacheable.Structure;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.wesing.albumservice_interface.entity.album.AlbumDetailData;

import obmelin.UserInfo;
import obmelin.WebappSoloAlbumInfo;

/**
 * One album's cached detail, one row of the album detail table: the album and its owner as JCE
 * bytes, with the reply's has-more and collect flags.
 */
public class AlbumCacheData2 extends DbColumnTypes {

    public static final DBCreator<AlbumCacheData2> DB_CREATOR = new DBCreator<AlbumCacheData2>() {
        @Override
        public AlbumCacheData2 createFromCursor(Cursor c) {
            AlbumCacheData2 data = new AlbumCacheData2();
            data.albumId = c.getString(c.getColumnIndex("ALBUM_ID"));
            data.hasMore = c.getInt(c.getColumnIndex("HAS_MORE"));
            // The flag is stored as an INTEGER and cut back to a byte on read.
            data.collectFlag = (byte) c.getInt(c.getColumnIndex("COLLECT_FLAG"));
            WebappSoloAlbumInfo album = new WebappSoloAlbumInfo();
            byte[] albumBytes = c.getBlob(c.getColumnIndex("ALBUM_INFO"));
            // A null blob leaves the freshly constructed structure unread, so the read still hands
            // create an album object instead of null.
            if (albumBytes != null) {
                album.readFrom(new JceInputStream(albumBytes));
            }
            UserInfo owner = new UserInfo();
            byte[] ownerBytes = c.getBlob(c.getColumnIndex("OWNER_INFO"));
            if (ownerBytes != null) {
                owner.readFrom(new JceInputStream(ownerBytes));
            }
            data.detailData = AlbumDetailData.create(owner, album);
            // The id from the ALBUM_ID column is copied onto the detail, so it matches the row
            // whatever create sets.
            data.detailData.albumId = data.albumId;
            return data;
        }

        @Override
        public Structure[] structure() {
            return new Structure[]{
                    new Structure("ALBUM_ID", "TEXT"),
                    new Structure("HAS_MORE", "INTEGER"),
                    new Structure("COLLECT_FLAG", "INTEGER"),
                    new Structure("ALBUM_INFO", "BLOB"),
                    new Structure("OWNER_INFO", "BLOB")
            };
        }

        @Override
        public String sortOrder() {
            return null;
        }

        @Override
        public int version() {
            return 1;
        }
    };

    /**
     * Starts as an empty string rather than null, so writeTo stores a non-null ALBUM_ID for an
     * object whose id is never set.
     */
    public String albumId = "";
    public AlbumDetailData detailData;

    /** detailData, under the name the feed menu reads the album's detail by. */
    public AlbumDetailData getAlbumDetail() {
        return detailData;
    }
    public int hasMore;
    public byte collectFlag;

    @Override
    public void writeTo(ContentValues cv) {
        cv.put("ALBUM_ID", albumId);
        cv.put("HAS_MORE", hasMore);
        cv.put("COLLECT_FLAG", collectFlag);
        // Each part is serialized only when present, and a missing part is written as null; the
        // cursor reader turns that null back into an empty structure.
        cv.put("ALBUM_INFO", detailData == null || detailData.albumInfo == null ? null : detailData.albumInfo.toByteArray());
        cv.put("OWNER_INFO", detailData == null || detailData.ownerInfo == null ? null : detailData.ownerInfo.toByteArray());
    }
}
