/*
 * Runs JavaKaraRecorder on Robolectric's shadow AudioRecord. setUp replaces its source with one
 * that fills each read with a single value that grows by one per read, and requires the recorder's
 * init to return 0. tearDown stops the recorder and removes the source. One test collects the
 * blocks handed to a record listener and checks their order, their positions and the length
 * reported on stop. The other switches the audio mode to in-call and waits for the silence event.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

import context.AppContextHolder;
import io.callback.RecordListener;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

/**
 * JavaKaraRecorder with Robolectric's AudioRecord as the microphone: each read gives a block of
 * one non-zero sample value, one more than the read before.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecorderJobTest {
    /**
     * Incremented from the recorder's reading thread, so it is atomic. The first read gives 1001.
     */
    private final AtomicInteger reads = new AtomicInteger();
    /**
     * Collects error codes from init onward. The first test requires the list to stay empty.
     */
    private final List<Integer> errors = new ArrayList<>();
    private JavaKaraRecorder recorder;

    @Before
    public void setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                short value = (short) (1000 + reads.incrementAndGet());
                // Writes each 16-bit sample little-endian. The i + 1 bound skips a trailing odd
                // byte, so no write goes past offset + size.
                for (int i = offset; i + 1 < offset + size; i += 2) {
                    data[i] = (byte) value;
                    data[i + 1] = (byte) (value >> 8);
                }
                // Reports the whole request as read, so every read fills the buffer.
                return size;
            }
        });
        recorder = new JavaKaraRecorder(null, 0);
        assertEquals(0, recorder.init(errors::add));
    }

    @After
    public void tearDown() {
        recorder.stop();
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void recordingHandsOnTheMicrophoneBlocksInOrderAndStopsWithTheirLength() throws Exception {
        ByteArrayOutputStream recorded = new ByteArrayOutputStream();
        List<Integer> positions = new ArrayList<>();
        int[] stopLength = {-1};
        CountDownLatch enough = new CountDownLatch(1);
        // The listener is added to mRecListeners before start, so it sees the first block.
        recorder.mRecListeners.add(new RecordListener() {
            @Override
            public void onRecord(byte[] data, int dataLen, int pos) {
                positions.add(pos);
                // Each pos must equal the number of bytes received before the call, so no block is
                // lost or repeated.
                assertEquals(recorded.size(), pos);
                recorded.write(data, 0, dataLen);
                // Eight 4096-byte blocks, 32768 bytes in all, are enough to check the order.
                if (recorded.size() >= 8 * 4096) {
                    enough.countDown();
                }
            }

            @Override
            public void onSeek(int timeMs, int pos, int channel) {
            }

            @Override
            public void onStop(int state) {
                stopLength[0] = state;
            }
        });
        recorder.onPlayStart(true, 0);
        recorder.start(null);
        assertTrue(enough.await(10, TimeUnit.SECONDS));
        recorder.stop();

        byte[] pcm = recorded.toByteArray();
        // The length passed to onStop must equal every byte handed to the listener.
        assertEquals(pcm.length, stopLength[0]);
        assertEquals(0, pcm.length % 4096);
        short last = 0;
        for (int block = 0; block < pcm.length; block += 4096) {
            // Reads the first sample of each 4096-byte block little-endian, masking the low byte
            // against sign extension. With reads giving 1001, 1002 and so on, each value must
            // exceed the last, so blocks arrive in read order.
            short value = (short) ((pcm[block] & 0xff) | pcm[block + 1] << 8);
            assertTrue("block " + block / 4096 + " comes after the one before", value > last);
            last = value;
        }
        assertEquals(List.of(), errors);
    }

    @Test
    public void anIncomingCallTellsTheSilenceListener() throws Exception {
        CountDownLatch silenced = new CountDownLatch(1);
        // The silence event only counts the latch down.
        recorder.mSilenceCfgDetector.setAudioSilenceEvent(silenced::countDown);
        recorder.onPlayStart(true, 0);
        recorder.start(null);
        AudioManager audioManager = (AudioManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.AUDIO_SERVICE);
        // Switching the shadow AudioManager to in-call mode must reach the detector. The loop
        // polls up to 60 times, 50 ms apart, draining the main looper so that a posted event can
        // run.
        audioManager.setMode(AudioManager.MODE_IN_CALL);
        for (int i = 0; i < 60 && silenced.getCount() > 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, silenced.getCount());
    }
}
