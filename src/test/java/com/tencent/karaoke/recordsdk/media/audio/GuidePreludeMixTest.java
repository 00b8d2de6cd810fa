package com.tencent.karaoke.recordsdk.media.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The guide prelude mixes each 8 KB block of played accompaniment with the guide vocal in its mic
 * buffer; the play volume slider sets the accompaniment gain. It needs no part of the app's start,
 * so it runs in a plain Application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GuidePreludeMixTest {

    private static byte[] pcm(int samples, int value) {
        byte[] b = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            b[2 * i] = (byte) value;
            b[2 * i + 1] = (byte) (value >> 8);
        }
        return b;
    }

    private static int sampleAt(byte[] b, int index) {
        return (short) ((b[2 * index] & 0xff) | (b[2 * index + 1] << 8));
    }

    @Test
    public void playedBlockIsMixedWithGuideVocalAtSliderVolume() {
        GuidePreludeProcessor processor = new GuidePreludeProcessor();
        byte[] vocal = pcm(4096, 1000);
        System.arraycopy(vocal, 0, processor.micBuffer, 0, vocal.length);
        // A quarter of the slider is half the unit gain for the accompaniment.
        processor.setPlayVolume(0.25f);
        assertEquals(0.5f, processor.mixConfig.leftVolum, 0.0001f);

        byte[] block = pcm(4096, 3000);
        block[2 * 10] = (byte) 30000;
        block[2 * 10 + 1] = (byte) (30000 >> 8);
        block[2 * 11] = (byte) -30000;
        block[2 * 11 + 1] = (byte) (-30000 >> 8);

        byte[] out = processor.processPlayData(block, null);

        assertSame(block, out);
        assertEquals(3000 / 2 + 1000, sampleAt(out, 0));
        assertEquals(3000 / 2 + 1000, sampleAt(out, 4095));
        assertEquals(30000 / 2 + 1000, sampleAt(out, 10));
        assertEquals(-30000 / 2 + 1000, sampleAt(out, 11));
    }

    @Test
    public void otherBlockSizesAndReleasedProcessorPassDataThrough() {
        GuidePreludeProcessor processor = new GuidePreludeProcessor();
        System.arraycopy(pcm(4096, 1000), 0, processor.micBuffer, 0, 8192);

        byte[] shortBlock = pcm(100, 3000);
        assertArrayEquals(pcm(100, 3000), processor.processPlayData(shortBlock, null));

        processor.release();
        byte[] block = pcm(4096, 3000);
        assertArrayEquals(pcm(4096, 3000), processor.processPlayData(block, null));
    }
}
