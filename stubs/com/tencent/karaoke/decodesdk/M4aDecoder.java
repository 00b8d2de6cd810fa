// Stand-in for the decoder SDK's native AAC/M4A decoder (com.tencent.karaoke.decodesdk): the native
// library can't be had, so it hands on to jcodec's MP4 demuxer and AAC decoder (org.jcodec:jcodec); a PCM
// track (as the encoder SDK's Mp4Wrapper stand-in writes) is read as it is.
package com.tencent.karaoke.decodesdk;

import decoder.AudioDecoder;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.jcodec.codecs.aac.AACDecoder;
import org.jcodec.common.AudioCodecMeta;
import org.jcodec.common.DemuxerTrackMeta;
import org.jcodec.common.io.FileChannelWrapper;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.AudioBuffer;
import org.jcodec.common.model.Packet;
import org.jcodec.containers.mp4.demuxer.AbstractMP4DemuxerTrack;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;

/**
 * Decodes an m4a's first audio track to 16-bit little-endian PCM in the file's own rate and channels.
 * init returns 0 or ERROR_OPEN; decode returns the bytes written, 0 at the end of the file, or
 * ERROR_DECODE. The two-file forms decode a second file (the original) beside the first, as many
 * bytes into the second buffer as into the first. seekTo answers in AAC frames of getFrameSize
 * samples; times are in milliseconds.
 */
public class M4aDecoder implements AudioDecoder {
    public static final int ERROR_OPEN = -1;
    public static final int ERROR_DECODE = -2;
    private static final int FRAME_SIZE = 1024;

    private M4AInformation information;
    private Track main;
    private Track second;

    public int init(String path) {
        release();
        try {
            main = new Track(path);
        } catch (Exception | LinkageError e) {
            release();
            return ERROR_OPEN;
        }
        information = new M4AInformation();
        information.setSampleRate(main.sampleRate);
        information.setChannels(main.channels);
        information.setDuration(main.durationMs);
        long length = new File(path).length();
        information.setBitrate(main.durationMs > 0 ? (int) (length * 8000 / main.durationMs) : 0);
        return 0;
    }

    /** The flag (encrypted input, or loop) changes nothing here: the file is read as it is. */
    public int init(String path, boolean flag) {
        return init(path);
    }

    public int init(String path, String secondPath, boolean flag) {
        int ret = init(path);
        if (ret != 0) {
            return ret;
        }
        try {
            second = new Track(secondPath);
        } catch (Exception | LinkageError e) {
            release();
            return ERROR_OPEN;
        }
        return 0;
    }

    public M4AInformation getAudioInformation() {
        return information;
    }

    public int decode(int size, byte[] buffer) {
        return main == null ? ERROR_DECODE : main.read(size, buffer);
    }

    public int decode(int size, byte[] buffer, int secondSize, byte[] secondBuffer) {
        int count = decode(size, buffer);
        if (count > 0 && second != null) {
            int want = Math.min(count, secondSize);
            int got = second.read(want, secondBuffer);
            if (got < 0) {
                return got;
            }
            java.util.Arrays.fill(secondBuffer, got, want, (byte) 0);
        }
        return count;
    }

    public int seekTo(int timeMs) {
        if (main == null) {
            return 0;
        }
        int frame = main.seek(timeMs);
        if (second != null) {
            second.seek(timeMs);
        }
        return frame;
    }

    public int getCurrentTime() {
        return main == null ? 0 : main.currentMs();
    }

    public int getDuration() {
        return information == null ? 0 : information.getDuration();
    }

    /** Samples per channel in one AAC frame; seekTo answers in frames. */
    public int getFrameSize() {
        return FRAME_SIZE;
    }

    public void release() {
        if (main != null) {
            main.close();
        }
        if (second != null) {
            second.close();
        }
        main = null;
        second = null;
        information = null;
    }

    /** One opened file: its audio track, its decoder and the PCM decoded but not yet handed out. */
    private static final class Track {
        final FileChannelWrapper channel;
        final AbstractMP4DemuxerTrack track;
        final AACDecoder aac;
        final ByteOrder order;
        final int sampleRate;
        final int channels;
        final long durationMs;
        ByteBuffer pending = ByteBuffer.allocate(0);
        ByteBuffer out = ByteBuffer.allocate(FRAME_SIZE * 8 * 2);
        long samples;

        Track(String path) throws Exception {
            channel = NIOUtils.readableChannel(new File(path));
            try {
                MP4Demuxer demuxer = MP4Demuxer.createMP4Demuxer(channel);
                track = (AbstractMP4DemuxerTrack) demuxer.getAudioTracks().get(0);
                DemuxerTrackMeta meta = track.getMeta();
                AudioCodecMeta audio = meta.getAudioCodecMeta();
                aac = meta.getCodecPrivate() == null ? null : new AACDecoder(meta.getCodecPrivate());
                order = audio.getEndian();
                sampleRate = audio.getSampleRate();
                channels = audio.getChannelCount();
                durationMs = (long) (meta.getTotalDuration() * 1000);
            } catch (Exception | LinkageError e) {
                channel.close();
                throw e;
            }
        }

        /** Fills up to size bytes; 0 at the end of the file, ERROR_DECODE on a bad frame. */
        int read(int size, byte[] buffer) {
            int count = 0;
            try {
                while (count < size) {
                    if (!pending.hasRemaining()) {
                        Packet packet = track.nextFrame();
                        if (packet == null) {
                            break;
                        }
                        if (aac == null) {
                            pending = packet.getData().order(order);
                            continue;
                        }
                        out.clear();
                        AudioBuffer pcm = aac.decodeFrame(packet.getData(), out);
                        pending = pcm.getData().order(pcm.getFormat().isBigEndian() ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
                        continue;
                    }
                    int n = Math.min(size - count, pending.remaining()) & ~1;
                    if (n == 0) {
                        break;
                    }
                    for (int i = 0; i < n; i += 2) {
                        short s = pending.getShort();
                        buffer[count + i] = (byte) s;
                        buffer[count + i + 1] = (byte) (s >> 8);
                    }
                    count += n;
                }
            } catch (Exception e) {
                return ERROR_DECODE;
            }
            samples += count / (2 * channels);
            return count;
        }

        /** Goes to the AAC frame holding timeMs and returns its index. */
        int seek(int timeMs) {
            long frame = Math.max(0, (long) timeMs * sampleRate / 1000 / FRAME_SIZE);
            try {
                if (!track.gotoFrame(aac == null ? frame * FRAME_SIZE : frame)) {
                    frame = track.getCurFrame();
                }
            } catch (Exception e) {
                frame = track.getCurFrame();
            }
            pending = ByteBuffer.allocate(0);
            samples = frame * FRAME_SIZE;
            return (int) frame;
        }

        int currentMs() {
            return sampleRate == 0 ? 0 : (int) (samples * 1000 / sampleRate);
        }

        void close() {
            try {
                channel.close();
            } catch (Exception ignored) {
            }
        }
    }
}
