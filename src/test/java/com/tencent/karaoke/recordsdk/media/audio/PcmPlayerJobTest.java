/*
 * Exercises two players on Robolectric's shadow AudioTrack. The first test writes a silent PCM
 * file, inits SingPcmPlayer on it and on a path with no file behind it, and checks the duration
 * and the codes sent to the error listener; the prepare callback must never run. The second test
 * takes FakePlayer through init, start, seek, pause, resume and stop. Its progress thread is
 * driven by advancing the shadow system clock, and state, position and clean-up are checked after
 * each step.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.karaoke.decodesdk.M4AInformation;
import com.tencent.karaoke.recordsdk.media.OnProgressListener;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The players' own state machines, with Robolectric's AudioTrack as the device: SingPcmPlayer
 * fed a PCM file, FakePlayer through prepare, start, seek, pause, resume and stop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PcmPlayerJobTest {

    @Test
    public void singPcmPlayerTimesThePcmFileAndReportsTheMissingDecoder() throws Exception {
        File pcm = File.createTempFile("obb", ".pcm");
        try (FileOutputStream out = new FileOutputStream(pcm)) {
            // 44100 samples × 2 bytes × 2 channels = 176400 bytes, so the player must time the
            // file at 1000 ms.
            out.write(new byte[176400]); // one second of 44.1 kHz 16-bit stereo
        }
        List<Integer> errors = new ArrayList<>();
        SingPcmPlayer player = new SingPcmPlayer(pcm.getPath(), null);
        player.addErrorListener(errors::add);
        // init must report through the error listener and never call back. Reaching the callback
        // fails the test.
        player.init(info -> { throw new AssertionError("prepared without a decoder"); });

        assertEquals(1000, player.audioInfo.getDuration());
        // The first player sends exactly one code. The list is shared, so the second player's code
        // is appended after it.
        assertEquals(List.of(-2006), errors);
        assertTrue(player.getState().matches(256));

        // A path in the same folder with no file behind it.
        SingPcmPlayer missing = new SingPcmPlayer(new File(pcm.getParent(), "none.pcm").getPath(), null);
        missing.addErrorListener(errors::add);
        missing.init(info -> { throw new AssertionError("prepared without a file"); });
        assertEquals(List.of(-2006, -2008), errors);
    }

    @Test
    public void fakePlayerRunsPrepareStartSeekPauseResumeStop() throws Exception {
        FakePlayer player = new FakePlayer();
        M4AInformation[] prepared = new M4AInformation[1];
        player.init(info -> prepared[0] = info);
        // FakePlayer reports 600000 ms, ten minutes, with no file at all.
        assertEquals(600000, prepared[0].getDuration());
        assertTrue(player.getState().matches(AbstractKaraPlayer.PlayerState.PLAYER_STATE_INITIALIZED));

        // The test waits for two progress ticks. Because onComplete throws, the player must not
        // reach its end in that time.
        CountDownLatch progress = new CountDownLatch(2);
        player.addProgressListener(new OnProgressListener() {
            @Override
            public void onProgressUpdate(int now, int duration) {
                assertEquals(600000, duration);
                progress.countDown();
            }

            @Override
            public void onComplete() {
                throw new AssertionError("completed early");
            }
        });
        player.start();
        assertTrue(player.getState().matches(AbstractKaraPlayer.PlayerState.PLAYER_STATE_STARTED));
        // The position ticks run on the player's own thread, 50 ms apart on the system clock.
        for (int i = 0; i < 100 && !progress.await(20, TimeUnit.MILLISECONDS); i++) {
            // Each round gives the player thread 20 ms of real time and moves the clock 60 ms,
            // which is past one 50 ms interval. There are at most 100 rounds.
            ShadowSystemClock.advanceBy(Duration.ofMillis(60));
        }
        assertEquals(0, progress.getCount());

        boolean[] seeked = new boolean[1];
        // The seek callback has already run when seekTo returns, and the position reads 5000 at
        // once.
        player.seekTo(5000, () -> seeked[0] = true);
        assertTrue(seeked[0]);
        assertEquals(5000, player.getPosition());
        // the ticks after a seek count on from the seek's position
        for (int i = 0; i < 100 && player.getPosition() == 5000; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(60));
            // The real sleep lets the player thread run after each clock step. Without it, the
            // loop could finish before any tick.
            Thread.sleep(20);
        }
        assertTrue(player.getPosition() > 5000);

        player.pause();
        assertTrue(player.getState().matches(AbstractKaraPlayer.PlayerState.PLAYER_STATE_PAUSED));
        player.resume();
        assertTrue(player.getState().matches(AbstractKaraPlayer.PlayerState.PLAYER_STATE_STARTED));

        player.stop();
        assertTrue(player.getState().matches(AbstractKaraPlayer.PlayerState.PLAYER_STATE_STOPPED));
        // stop also drops the progress listeners and releases the AudioTrack, leaving the field
        // null.
        assertTrue(player.progressListeners.isEmpty());
        assertNull(player.mAudioTrack);
    }
}
