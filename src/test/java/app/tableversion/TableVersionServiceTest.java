package app.tableversion;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.cache.entity.SingerEntry;
import app.config4.AppInitializer;

import com.tencent.component.cache.database.DbCacheManager;
import com.tencent.component.cache.database.DbCacheService;
import com.tencent.component.cache.database.DbCacheVersionChangeHandler;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The db cache writes and reads back rows in SQLite, and keeps each table's version beside them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TableVersionServiceTest {

    /** The handler takes its listeners once a process, as the app's start hands them: the other tests of this sandbox start the app. */
    private Object appListeners;

    @org.junit.After
    public void giveTheAppItsListeners() {
        org.robolectric.util.ReflectionHelpers.setField(DbCacheVersionChangeHandler.getInstance(), "listeners", appListeners);
    }

    @Test
    public void versionsAndRowsAreWrittenAndReadBack() {
        Application app = RuntimeEnvironment.getApplication();
        // The app's holders of the context, as its start hands them the application.
        AppInitializer.initApplication(app);
        appListeners = org.robolectric.util.ReflectionHelpers.getField(DbCacheVersionChangeHandler.getInstance(), "listeners");
        org.robolectric.util.ReflectionHelpers.setField(DbCacheVersionChangeHandler.getInstance(), "listeners", null);
        // As DbCacheInitializer.bindUpgradeListener hands the handler its upgrade listeners.
        DbCacheVersionChangeHandler.getInstance().registerListeners(new ArrayList<>());
        TableVersionService versions = TableVersionService.getInstance();
        // As DbCacheInitializer.initializeGlobalAndTableDb opens the version table.
        versions.init(Long.toString(1L));

        assertEquals(-1, versions.getTableVersion(20001L, "SONG_LIST"));
        versions.saveTableVersion(20001L, "SONG_LIST", 3);
        versions.saveTableVersion(20002L, "SONG_LIST", 7);
        versions.saveTableVersion(20001L, "SONG_LIST", 4);
        assertEquals(4, versions.getTableVersion(20001L, "SONG_LIST"));
        assertEquals(7, versions.getTableVersion(20002L, "SONG_LIST"));
        assertEquals(2, versions.tableVersionManager.getAllData().size());

        // A user's table opened through the cache service records its row version there.
        DbCacheManager<SingerEntry> singers =
                DbCacheService.getInstance(app).getCacheManager(SingerEntry.class, "20001", "SINGER_HISTORY");
        assertEquals(1, versions.getTableVersion(20001L, "SINGER_HISTORY"));

        SingerEntry older = new SingerEntry();
        older.singerMid = "m1";
        older.singerName = "first";
        older.singerTimestamp = 100L;
        SingerEntry newer = new SingerEntry();
        newer.singerMid = "m2";
        newer.singerName = "second";
        newer.singerTimestamp = 200L;
        singers.insertData(older, 1);
        singers.insertData(newer, 1);

        assertEquals(2, singers.getCount());
        assertEquals("second", singers.getData(0).singerName);
        assertEquals("first", singers.getDataByFilter("singer_mid = 'm1'", null, 0).singerName);
    }
}
