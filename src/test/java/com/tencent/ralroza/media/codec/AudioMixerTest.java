package com.tencent.ralroza.media.codec;

import static org.junit.Assert.assertEquals;

import app.audioeffect.AudioBuffer;
import com.tencent.karaoke.audiobasesdk.MixConfig;
import com.tencent.ralroza.media.AudioSaveInfo;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Saving a work mixes each block of accompaniment with the vocal block: by the mix settings in
 * Mix mode, one track to each ear in Separate mode. It needs no part of the app's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AudioMixerTest {

    private static AudioBuffer pcm(int samples, int value) {
        AudioBuffer buffer = new AudioBuffer(samples * 2);
        for (int i = 0; i < samples; i++) {
            buffer.buffer[2 * i] = (byte) value;
            buffer.buffer[2 * i + 1] = (byte) (value >> 8);
        }
        buffer.length = samples * 2;
        return buffer;
    }

    private static int sample(AudioBuffer buffer, int index) {
        return (short) ((buffer.buffer[2 * index] & 0xff) | (buffer.buffer[2 * index + 1] << 8));
    }

    @Test
    public void mixModeAddsTheTracksByTheirVolumes() {
        AudioSaveInfo info = new AudioSaveInfo();
        info.mixMode = AudioSaveInfo.MixMode.Mix;
        info.mixConfig = new MixConfig();
        info.mixConfig.leftVolum = 1.0f;
        info.mixConfig.rightVolum = 0.5f;
        AudioMixer mixer = new AudioMixer(new EncodeProfile(), info);

        AudioBuffer out = new AudioBuffer(8);
        assertEquals(8, mixer.mixData(pcm(4, 1000), pcm(4, 500), out));
        assertEquals(1250, sample(out, 0));
        assertEquals(1250, sample(out, 3));
        // A missing vocal block is an error of the Mix mode, not silence.
        assertEquals(-1, mixer.mixData(pcm(4, 1000), null, out));

        mixer.release();
        assertEquals(-1, mixer.mixData(pcm(4, 1000), pcm(4, 500), out));
    }

    @Test
    public void separateModePutsEachTrackInItsOwnChannel() {
        AudioSaveInfo info = new AudioSaveInfo();
        info.mixMode = AudioSaveInfo.MixMode.Separate;
        AudioMixer mixer = new AudioMixer(new EncodeProfile(), info);

        AudioBuffer out = new AudioBuffer(8);
        assertEquals(8, mixer.mixData(pcm(4, 1000), pcm(4, -300), out));
        assertEquals(1000, sample(out, 0));
        assertEquals(-300, sample(out, 1));
        assertEquals(1000, sample(out, 2));
        assertEquals(-300, sample(out, 3));
    }

    @Test
    public void aTrackIsReadToItsLastBlock() throws Exception {
        // A full block and a short last one, every byte 7.
        File track = File.createTempFile("track", ".pcm");
        byte[] data = new byte[32 * 1024 + 1000];
        Arrays.fill(data, (byte) 7);
        Files.write(track.toPath(), data);
        PcmAudioFileReader reader = new PcmAudioFileReader(track.getAbsolutePath(), 0, 0, false);
        reader.prepare();
        reader.startLoading();
        int blocks = 0;
        while (!reader.isEndOfStream()) {
            if (reader.takeBuffer().buffer[0] == 7) {
                blocks++;
            }
            // The save encodes a block before it takes the next, so the next load ends first.
            Thread.sleep(100);
        }
        reader.close();
        track.delete();
        assertEquals(2, blocks);
    }
}
