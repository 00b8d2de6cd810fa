// Stand-in for the encoder SDK's native MP4 muxer (com.tencent.karaoke.encodesdk): no served package encodes
// AAC, so the audio muxer hands on to jcodec's MP4 muxer (org.jcodec:jcodec) and writes the 16-bit PCM that the
// FdkAacEncoder stand-in passes on as a PCM track in MP4. Video and copying another file's tracks need the
// native library, which can't be had: those calls answer as the SDK does when its library failed to load.
package com.tencent.karaoke.encodesdk;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import org.jcodec.common.AudioFormat;
import org.jcodec.common.io.FileChannelWrapper;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.containers.mp4.Brand;
import org.jcodec.containers.mp4.muxer.MP4Muxer;
import org.jcodec.containers.mp4.muxer.PCMMP4MuxerTrack;

/** Audio: init, writeAudio (PCM), optimize (writes the header) and release; other calls return ERROR_NO_LIBRARY. */
public class Mp4Wrapper {
    public static final int ERROR_NO_LIBRARY = -1;
    public static final int ERROR_IO = -2;

    private FileChannelWrapper out;
    private MP4Muxer muxer;
    private PCMMP4MuxerTrack track;

    public int init(String path, int width, int height, int timeScale, int frameRate, int first, int second, int frameSamples) {
        return ERROR_NO_LIBRARY;
    }

    public int init(String path, int sampleRate, int channels, int frameSamples) {
        try {
            out = NIOUtils.writableChannel(new File(path));
            muxer = MP4Muxer.createMP4Muxer(out, Brand.MP4);
            track = muxer.addPCMAudioTrack(channels == 1 ? AudioFormat.MONO_S16_LE(sampleRate) : AudioFormat.STEREO_S16_LE(sampleRate));
            return 0;
        } catch (IOException e) {
            release();
            return ERROR_IO;
        }
    }

    public int writeAudio(byte[] data, int size) {
        if (track == null) {
            return ERROR_NO_LIBRARY;
        }
        try {
            track.addSamples(ByteBuffer.wrap(Arrays.copyOf(data, size)));
            return 0;
        } catch (IOException e) {
            return ERROR_IO;
        }
    }

    public int writeVideo(byte[] data, int size, long timestamp) {
        return ERROR_NO_LIBRARY;
    }

    public int copyAudioData(String path) {
        return ERROR_NO_LIBRARY;
    }

    public int copyVideoData(String path) {
        return ERROR_NO_LIBRARY;
    }

    public int optimize() {
        if (muxer == null) {
            return ERROR_NO_LIBRARY;
        }
        try {
            muxer.finish();
            muxer = null;
            return 0;
        } catch (IOException e) {
            return ERROR_IO;
        }
    }

    public void release() {
        NIOUtils.closeQuietly(out);
        out = null;
        muxer = null;
        track = null;
    }
}
