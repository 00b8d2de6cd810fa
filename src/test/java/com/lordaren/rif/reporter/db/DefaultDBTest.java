package com.lordaren.rif.reporter.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.lordaren.rif.reporter.data.AppReportParam;
import com.lordaren.rif.reporter.data.DeviceReportParam;
import com.lordaren.rif.reporter.data.NetworkParam;
import com.lordaren.rif.reporter.data.ReportCacheData;
import com.lordaren.rif.reporter.env.ReportEnv;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Reports that can't be sent are kept in the reporter's Room database (ReportDataBase, built by
 * Room's processor) and read back for the next send, on the reporter's thread pool as
 * ReportManagerInternal uses it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefaultDBTest {

    private final ExecutorService pool = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() {
        pool.shutdownNow();
    }

    @Test
    public void rowsAreKeptReadBackDeletedAndExpired() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReportEnv.init(new Env(app, pool));
        DefaultDB db = DefaultDB.instance;
        long nowSeconds = System.currentTimeMillis() / 1000;
        ReportCacheData old = new ReportCacheData("a", nowSeconds - 3600, "b2xk");
        ReportCacheData fresh = new ReportCacheData("b", nowSeconds, "ZnJlc2g=");

        onPool(() -> { db.append(Arrays.asList(old, fresh)); return null; });
        assertEquals(Arrays.asList(old, fresh), onPool(() -> db.getBatch(10)));
        assertEquals(Arrays.asList(old), onPool(() -> db.getBatch(1)));

        // Rows older than ten minutes go; the cutoff is in milliseconds, the rows' time in seconds.
        onPool(() -> { db.deleteBefore(10 * 60 * 1000L); return null; });
        assertEquals(Arrays.asList(fresh), onPool(() -> db.getBatch(10)));

        assertEquals(1, (int) onPool(() -> db.deleteByIds(Arrays.asList(fresh))));
        assertEquals(0, onPool(() -> db.getBatch(10)).size());
    }

    /** Room refuses the main thread; the reporter works on its env's pool. */
    private <T> T onPool(Callable<T> call) throws Exception {
        return pool.submit(call).get();
    }

    /** The reporter's environment as the app's statistics service hands it in, with this context. */
    private static final class Env extends ReportEnv {
        private final Context context;
        private final Executor pool;

        Env(Context context, Executor pool) {
            this.context = context;
            this.pool = pool;
        }

        @Override public boolean isDebug() { return false; }
        @Override public boolean isLogin() { return false; }
        @Override public Context getApplicationContext() { return context; }
        @Override public String getUid() { return "0"; }
        @Override public int getEmAppId() { return 0; }
        @Override public int getAccountSource() { return 0; }
        @Override public NetworkParam getNetworkParam() { return null; }
        @Override public DeviceReportParam getDeviceReportParam() { return null; }
        @Override public AppReportParam getAppReportParam() { return null; }
        @Override public Executor getThreadPool() { return pool; }
    }
}
