/*
 * Runs every cache read and write through a single-thread executor. onPool blocks until each job
 * finishes and passes on its failure. ProfileRequest caches responses under command profile.get,
 * with each uid in the request getting its own row. ProfileItem stores a profile keyed by its uid
 * as text. The test covers a miss, a write and read back, the age rule, trimming to five rows per
 * command, and an item round trip.
 */
package com.tencent.ralroza.db.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.audio.GlobalRuntime;
import app.database.DatabaseHolder;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ralroza.common.profile.Profile;

/**
 * Responses and items are kept in the cache database (WsCacheDbImpl, built by Room's processor)
 * that DatabaseHolder opens, and read back on a worker thread as the requests do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheablePbRequestTest {

    /**
     * A single thread, so the jobs run one at a time in the order they are submitted.
     */
    private final ExecutorService pool = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() {
        // Stops the worker thread after each test.
        pool.shutdownNow();
    }

    @Test
    public void responsesAreStoredReadBackAndTrimmedToTheNewestFive() throws Exception {
        GlobalRuntime.initWithContext(RuntimeEnvironment.getApplication());
        Profile.Basic rsp = Profile.Basic.newBuilder().setUid(7).setNickName("anna").build();

        // Nothing is stored yet, so even -1 gives null. Once a row is stored, -1 returns it
        // straight away.
        assertNull(onPool(() -> new ProfileRequest(1).getCache(-1L)));
        onPool(() -> { new ProfileRequest(1).updateCache(rsp); return null; });
        assertEquals(rsp, onPool(() -> new ProfileRequest(1).getCache(-1L)));
        // a row is younger than the timeout asked for: the cache gives nothing
        assertNull(onPool(() -> new ProfileRequest(1).getCache(60_000L)));

        for (long uid = 2; uid <= 6; uid++) {
            // A 2 ms pause gives each write a later time than the one before, so the row for uid 1
            // is the oldest.
            Thread.sleep(2);
            long id = uid;
            onPool(() -> { new ProfileRequest(id).updateCache(rsp); return null; });
        }
        // six requests of one cmd: the oldest goes
        assertEquals(5, (int) onPool(() -> DatabaseHolder.INSTANCE.getDefaultCacheDb()
                .getProtoCacheDao().queryByCmd("profile.get").size()));
        // The row for uid 1, written first, is the one trimmed. The row for uid 6, written last,
        // is kept.
        assertNull(onPool(() -> new ProfileRequest(1).getCache(-1L)));
        assertEquals(rsp, onPool(() -> new ProfileRequest(6).getCache(-1L)));

        onPool(() -> { new ProfileItem().put(rsp); return null; });
        // The item is read back under the key that getObjectKey gives, "7".
        assertEquals(rsp, onPool(() -> new ProfileItem().get("7")));
    }

    private <T> T onPool(Callable<T> job) throws Exception {
        // get() blocks until the job ends. Any exception the job throws comes back wrapped in an
        // ExecutionException.
        return pool.submit(job).get();
    }

    private static final class ProfileRequest extends CacheablePbRequest<Profile.Basic> {
        ProfileRequest(long uid) {
            // Every uid uses the same command, so all six requests share that command's five-row
            // limit.
            super("profile.get", Profile.Basic.newBuilder().setUid(uid).build(), 1_000_000);
        }

        @Override
        public int getCacheVersion() {
            return 1;
        }

        @Override
        public Profile.Basic parseFrom(byte[] pbBytes) throws InvalidProtocolBufferException {
            return Profile.Basic.parseFrom(pbBytes);
        }
    }

    private static final class ProfileItem extends CacheablePbItem<Profile.Basic> {
        @Override
        public int getVersion() {
            return 1;
        }

        @Override
        public String getType() {
            return "profile";
        }

        @Override
        public Profile.Basic parseFrom(byte[] pbBytes) throws InvalidProtocolBufferException {
            return Profile.Basic.parseFrom(pbBytes);
        }

        @Override
        public String getObjectKey(Profile.Basic data) {
            // The key is the profile's uid as decimal text.
            return String.valueOf(data.getUid());
        }
    }
}
