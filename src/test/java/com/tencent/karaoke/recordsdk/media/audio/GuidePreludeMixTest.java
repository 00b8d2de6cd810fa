package com.tencent.karaoke.recordsdk.media.audio;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The guide prelude mixes only whole 8 KB blocks of played accompaniment, and only until it is
 * released; other data passes through as it is. It needs no part of the app's start,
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
