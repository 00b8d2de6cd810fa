package ralroza.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.audio.GlobalRuntime;
import com.tencent.karaoke.recordsdk.media.audio.RecorderFactory;
import com.tencent.karaoke.recordsdk.media.audio.RecorderType;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

/**
 * The capture builds its recorder through RecorderFactory (no headset: the Java AudioRecord one)
 * and hands the microphone's PCM on in 20 ms frames. Robolectric's AudioRecord is the microphone:
 * each read gives a block of one sample value, one more than the read before.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AudioCaptureJobTest {
    private final RalroZaAudioCapture capture = new RalroZaAudioCapture();

    @After
    public void tearDown() {
        capture.stop();
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void captureHandsTheMicrophoneOnInWholeTwentyMillisecondFrames() throws Exception {
        GlobalRuntime.init(RuntimeEnvironment.getApplication());
        AtomicInteger reads = new AtomicInteger();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                short value = (short) (1000 + reads.incrementAndGet());
                for (int i = offset; i + 1 < offset + size; i += 2) {
                    data[i] = (byte) value;
                    data[i + 1] = (byte) (value >> 8);
                }
                return size;
            }
        });
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        int[] bitWidths = new int[1];
        CountDownLatch enough = new CountDownLatch(1);
        capture.setCallback((buffer, length, sampleRate, channelCount, bitWidth) -> {
            assertEquals(sampleRate * bitWidth / 8 / 50, length);
            bitWidths[0] = bitWidth;
            synchronized (captured) {
                captured.write(buffer, 0, length);
                if (captured.size() >= 6 * 4096) {
                    enough.countDown();
                }
            }
        });

        capture.start();
        assertTrue(enough.await(10, TimeUnit.SECONDS));
        capture.stop();

        assertEquals(RecorderType.AudioRecorder, RecorderFactory.getRecorderType());
        assertEquals(16, bitWidths[0]);
        // Every microphone read is one 4096-byte block of one value, one more than the block
        // before: the frames carry them all, in order, none lost or repeated.
        byte[] frames;
        synchronized (captured) {
            frames = captured.toByteArray();
        }
        int runStart = 0;
        short runValue = sample(frames, 0);
        for (int i = 2; i + 1 < frames.length; i += 2) {
            short value = sample(frames, i);
            if (value != runValue) {
                assertEquals(runValue + 1, value);
                assertEquals(4096, i - runStart);
                runStart = i;
                runValue = value;
            }
        }
        assertTrue(frames.length - runStart <= 4096);
    }

    private static short sample(byte[] pcm, int index) {
        return (short) ((pcm[index] & 0xff) | pcm[index + 1] << 8);
    }
}
