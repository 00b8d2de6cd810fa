/*
 * One shared instance holds two DbCacheManager tables for the user passed to init: album lists,
 * filtered by USER_ID, and album details, filtered by ALBUM_ID. init must run first; until it has,
 * reads return null and writes are dropped. Every method here touches the managers only inside
 * lock, so init's swap of both managers can't interleave with a read or a write. Updates delete
 * the key's rows before inserting, which makes each update a replacement.
 */
package album.sdk;

import album.model.AlbumCacheData2;
import app.db3.KaraokeDbService;

import com.tencent.component.cache.database.DbCacheManager;
import com.tencent.component.utils.LogUtil;
import com.tencent.wesing.albumservice_interface.entity.album.AlbumCacheData;
import com.tencent.wesing.albumservice_interface.entity.album.AlbumDetailData;

import java.util.ArrayList;
import java.util.List;

/**
 * The album caches of the signed-in user: album lists by owner and album details by id. Reads and
 * writes hold lock; the managers are opened by init.
 */
public class AlbumDbService extends KaraokeDbService {
    private static final String TAG = "AlbumDbService";
    private static final String TABLE_ALBUM_LIST = "ALBUM_LIST";
    private static final String TABLE_ALBUM_DETAIL = "ALBUM_DETAIL";
    private static final AlbumDbService INSTANCE = new AlbumDbService();

    public final Object lock = new Object();
    public DbCacheManager<AlbumCacheData> listManager;
    public DbCacheManager<AlbumCacheData2> detailManager;

    public static AlbumDbService getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(String uid) {
        super.init(uid);
        synchronized (lock) {
            // Both managers are assigned in one locked block, so a reader never sees one manager
            // for the new uid next to one for the old.
            listManager = ensureManager(AlbumCacheData.class, TABLE_ALBUM_LIST);
            detailManager = ensureManager(AlbumCacheData2.class, TABLE_ALBUM_DETAIL);
        }
        LogUtil.i(TAG, "init " + uid);
    }

    public ArrayList<AlbumCacheData> getAlbumInfoList(long userId) {
        synchronized (lock) {
            if (listManager == null) {
                return null;
            }
            List<AlbumCacheData> list = listManager.getAllDataByFilter("USER_ID=" + userId, null);
            // Copied into a new ArrayList for the caller; null only when the manager returns null.
            return list == null ? null : new ArrayList<>(list);
        }
    }

    public void updateAlbumInfoList(long userId, ArrayList<AlbumCacheData> albums) {
        synchronized (lock) {
            if (listManager == null) {
                return;
            }
            // Deleting first makes this a replacement: a null or empty list leaves the user with
            // no cached albums.
            listManager.deleteData("USER_ID=" + userId);
            if (albums != null && !albums.isEmpty()) {
                listManager.insertAllData(albums, 1);
            }
        }
    }

    public AlbumCacheData2 getAlbumDetail(String albumId) {
        synchronized (lock) {
            // A null id returns null before a filter is built.
            if (detailManager == null || albumId == null) {
                return null;
            }
            List<AlbumCacheData2> list = detailManager.getAllDataByFilter("ALBUM_ID='" + albumId + "'", null);
            // Only the first matching row is returned; updateAlbumDetail keeps a single row per
            // id.
            return list == null || list.isEmpty() ? null : list.get(0);
        }
    }

    public void updateAlbumDetail(String albumId, AlbumDetailData detail, int hasMore, byte collectFlag) {
        synchronized (lock) {
            if (detailManager == null) {
                return;
            }
            AlbumCacheData2 data = new AlbumCacheData2();
            data.albumId = albumId;
            data.detailData = detail;
            data.hasMore = hasMore;
            data.collectFlag = collectFlag;
            // The delete and the insert run under the same lock, so no read sees the album between
            // them, and each update leaves one row for the id.
            detailManager.deleteData("ALBUM_ID='" + albumId + "'");
            detailManager.insertData(data, 1);
        }
    }
}
