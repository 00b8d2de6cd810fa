/*
 * Builds an MP4 from an M4A audio file and a still cover image. compose decodes the whole audio to
 * PCM in memory, prepares one 480x480 pixel frame, an H.264 encoder and an MP4 muxer, then starts
 * an "aac-saver" thread that re-encodes the PCM to AAC. execute must then be called to encode that
 * same frame again and again for the audio's duration. Both encoders push output through listeners
 * that write to the shared muxer under lock. notifyResult acts only after audioFinished and
 * stopRequested are both set, whichever path sets the second; it then runs optimize on the muxer,
 * reports to the listener and releases everything.
 */
package com.tencent.ralroza.record.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.decodesdk.M4AInformation;
import com.tencent.karaoke.decodesdk.M4aDecoder;
import com.tencent.karaoke.encodesdk.AacEncoder;
import com.tencent.karaoke.encodesdk.FdkAacEncoder;
import com.tencent.karaoke.encodesdk.Mp4Wrapper;
import com.tencent.karaoke.recordsdk.media.util.AudioByteMath;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.h264ffmpeg.H264Encoder;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;

import composition.CompositionTask;
import videoencode.EncodeParams;
import app.audio.GlobalRuntime;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class Mp4Composition implements CompositionTask {
    /**
     * Set by prepareVideoEncoder and cleared by stopInternal or release; volatile because release
     * can run on the aac-saver thread through notifyResult.
     */
    public volatile H264Encoder videoEncoder = null;
    /**
     * Scratch buffer for widened NAL units, kept between calls to avoid reallocating for every
     * unit.
     */
    public byte[] naluBuffer = null;
    public H264Encoder.OnNaluRecvListener naluListener = new H264Encoder.OnNaluRecvListener() {
        @Override
        public void onNaluReceived(byte[] data) {
            byte[] naluData;
            int naluDataLen;
            byte[] switches = SwordSwitches.switches19;
            // Each method first checks a bit in SwordSwitches.switches19; when it is set and the
            // SwordProxy call reports isSupported, the proxy handles the call and the body below
            // is skipped.
            if (switches == null || ((switches[245] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(data, this, 45162).isSupported) {
                // a 3-byte start code is widened to a 4-byte one
                if (data[0] == 0 && data[1] == 0 && data[2] == 1) {
                    // The buffer is only reallocated when shorter than the widened unit, so it may
                    // be longer than the data; naluDataLen, not its length, tells the muxer how
                    // much to write.
                    if (Mp4Composition.this.naluBuffer == null || Mp4Composition.this.naluBuffer.length < data.length + 1) {
                        Mp4Composition.this.naluBuffer = new byte[(data.length + 1)];
                    }
                    Mp4Composition.this.naluBuffer[0] = 0;
                    System.arraycopy(data, 0, Mp4Composition.this.naluBuffer, 1, data.length);
                    naluData = Mp4Composition.this.naluBuffer;
                    naluDataLen = data.length + 1;
                } else {
                    naluData = data;
                    naluDataLen = data.length;
                }
                // The muxer is also written by the aac-saver thread's audio listener and used by
                // notifyResult, so each access holds lock.
                synchronized (Mp4Composition.this.lock) {
                    // SPS, PPS and SEI units carry no frame duration
                    long timestamp = ((naluData[4] & 31) == 7 || (naluData[4] & 31) == 8 || (naluData[4] & 31) == 6) ? 0 : (long) Mp4Composition.this.frameIntervalMs;
                    if (Mp4Composition.this.muxer != null) {
                        int writeRet = Mp4Composition.this.muxer.writeVideo(naluData, naluDataLen, timestamp);
                        if (writeRet < 0) {
                            LogUtil.e("Mp4Composition", "OnNaluRecvListener -> writeVideo failed:" + writeRet);
                        }
                    }
                }
            }
        }
    };
    /**
     * Raw ARGB_8888 pixels of the single cover frame, 480*480*4 bytes, passed to the video encoder
     * on every iteration of execute.
     */
    public byte[] frameData;

    public final Object lock = new Object();
    public AacEncoder audioEncoder;
    public AacEncoder.OnAacDataRecvListener aacListener = new AacEncoder.OnAacDataRecvListener() {
        @Override
        public int onAacDataRecv(byte[] data, int size) {
            byte[] switches = SwordSwitches.switches19;
            if (switches != null && ((switches[245] >> 0) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{data, Integer.valueOf(size)}, this, 45161);
                if (proxyResult.isSupported) {
                    return ((Integer) proxyResult.result).intValue();
                }
            }
            // The return value goes back to the AAC encoder: the muxer's result, or -3 when muxer
            // is null, e.g. after release.
            synchronized (Mp4Composition.this.lock) {
                if (Mp4Composition.this.muxer != null) {
                    int writeRet = Mp4Composition.this.muxer.writeAudio(data, size);
                    if (writeRet < 0) {
                        LogUtil.i("Mp4Composition", "onAacDataRecv -> size:" + size + ", ret : " + writeRet);
                    }
                    return writeRet;
                }
                return -3;
            }
        }
    };
    /**
     * audioFinished and stopRequested form the completion gate in notifyResult; each early failure
     * in compose sets both so execute reports an error at once.
     */
    public volatile boolean audioFinished = false;
    public Mp4Wrapper muxer;
    public volatile boolean stopRequested = false;
    public long startTimeMs = 0;
    public CompositionTask.CompositionListener callback = null;
    public int frameRate = 25;
    /**
     * Recomputed in compose from frameRate; 1000/25 gives 40 ms per frame, used both as the video
     * timestamp step and to count frames in execute.
     */
    public int frameIntervalMs = (1000 / this.frameRate);
    public int durationMs = 0;
    public long elapsedMs = 0;
    /**
     * Fraction from 0 to 1 of PCM chunks encoded, written by the aac-saver thread and read by
     * execute to build progress.
     */
    public double audioProgress = 0.0d;

    @Override
    public boolean compose(String audioSrcPath, final String audioCover, String composePath) {
        byte[] switches = SwordSwitches.switches19;
        if (switches != null && ((switches[248] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{audioSrcPath, audioCover, composePath}, this, 45192);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // Any existing output is deleted first so the muxer writes a fresh file.
        File composeFile = new File(composePath);
        if (composeFile.exists()) {
            composeFile.delete();
        }
        this.startTimeMs = System.currentTimeMillis();
        this.audioFinished = false;
        this.stopRequested = false;
        int i = this.frameRate;
        if (i != 0) {
            this.frameIntervalMs = 1000 / i;
        }
        File aacFile = new File(audioSrcPath);
        if (!aacFile.exists()) {
            LogUtil.w("Mp4Composition", "M4aDecoder audioSrcPath not exist");
            this.audioFinished = true;
            this.stopRequested = true;
            return false;
        }
        M4aDecoder m4aDecoder = new M4aDecoder();
        int m4aRet = m4aDecoder.init(audioSrcPath);
        if (m4aRet < 0) {
            LogUtil.w("Mp4Composition", "M4aDecoder init result:" + m4aRet);
            this.audioFinished = true;
            this.stopRequested = true;
            m4aDecoder.release();
            return false;
        }
        M4AInformation m4aInfo = m4aDecoder.getAudioInformation();
        if (m4aInfo == null) {
            this.audioFinished = true;
            this.stopRequested = true;
            m4aDecoder.release();
            return false;
        }
        this.durationMs = m4aInfo.getDuration();
        long sampleRate = m4aInfo.getSampleRate();
        int bitRate = m4aInfo.getBitrate();
        int channel = m4aInfo.getChannels();
        int channel2 = this.durationMs;
        int sampleRate2 = (int) sampleRate;
        // The buffer is sized to hold the whole decoded duration at once, from duration, sample
        // rate and channel count; a file too large to allocate is caught as OutOfMemoryError
        // below.
        int totalSize = 0 + AudioByteMath.millisToBytesWithFormat(channel2, sampleRate2, channel, 2);
        try {
            byte[] buffer = new byte[totalSize];
            int decodeRet = m4aDecoder.decode(totalSize, buffer);
            if (decodeRet < 0) {
                LogUtil.w("Mp4Composition", "M4aDecoder decode result:" + decodeRet);
                this.audioFinished = true;
                this.stopRequested = true;
                m4aDecoder.release();
                return false;
            } else {
                // One decode call fills the buffer, so the decoder is released here; only the PCM
                // is needed from now on.
                m4aDecoder.release();
                this.audioEncoder = new FdkAacEncoder();
                // The AAC encoder reuses the source channel count, sample rate and bitrate, so the
                // output audio matches the input.
                int encRet = this.audioEncoder.init(channel, sampleRate2, 4, bitRate, 1024);
                if (encRet < 0) {
                    LogUtil.e("Mp4Composition", "init -> FdkAacEncoder init failed:" + encRet);
                    this.audioFinished = true;
                    this.stopRequested = true;
                    return false;
                }
                this.audioEncoder.setOnAacDataRecvListener(this.aacListener);
                // Prepares frameData and the H.264 encoder; its listener writes nothing until
                // muxer is assigned, since it checks muxer for null.
                prepareVideoEncoder(audioCover);
                this.muxer = new Mp4Wrapper();
                // The video track is fixed at 480x480 to match frameData; the audio parameters
                // mirror those given to the AAC encoder.
                int muxerRet = this.muxer.init(composePath, 480, 480, 9000, this.frameRate, channel, sampleRate2, 1024);
                if (muxerRet < 0) {
                    LogUtil.e("Mp4Composition", "init -> Mp4Wrapper init failed:" + muxerRet);
                    this.audioEncoder.release();
                    this.audioEncoder = null;
                    this.audioFinished = true;
                    this.stopRequested = true;
                    return false;
                }
                final byte[] pcmData = buffer;
                final int pcmSize = totalSize;
                // Audio encoding runs on its own thread so execute can encode video on the
                // caller's thread at the same time; compose returns true as soon as the thread
                // starts.
                new Thread("aac-saver") {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches19;
                        if (switches == null || ((switches[245] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 45167).isSupported) {
                            int frameLen = 4096;
                            // Example: pcmSize 10000 gives count 2 and remainLen 1808, so i=0 and
                            // i=1 send full 4096-byte chunks and i=2 sends 1808 bytes; for pcmSize
                            // 8192 remainLen is 0 and i=2 hits the break.
                            int count = pcmSize / 4096;
                            int remainLen = pcmSize % 4096;
                            byte[] buf = new byte[4096];
                            long encStart = System.currentTimeMillis();
                            int i = 0;
                            while (i <= count) {
                                int ret;
                                if (i == count && remainLen != 0) {
                                    System.arraycopy(pcmData, i * 4096, buf, 0, remainLen);
                                    ret = Mp4Composition.this.audioEncoder.aacEncode(buf, remainLen);
                                } else if (i < count) {
                                    System.arraycopy(pcmData, i * 4096, buf, 0, buf.length);
                                    ret = Mp4Composition.this.audioEncoder.aacEncode(buf, frameLen);
                                } else {
                                    break;
                                }
                                // On an encoder error the thread stops and marks audio finished;
                                // notifyResult reports only if stopRequested is already set.
                                if (ret < 0) {
                                    LogUtil.i("Mp4Composition", "run -> encode failed : " + ret);
                                    synchronized (Mp4Composition.this.lock) {
                                        Mp4Composition.this.audioFinished = true;
                                        Mp4Composition.this.notifyResult(false, ret);
                                    }
                                    return;
                                }
                                // Example: with count 2, progress goes 1/3, 2/3 and then 1 as the
                                // three chunks finish.
                                Mp4Composition.this.audioProgress = ((double) (i + 1)) / ((double) (count + 1));
                                i++;
                            }
                            LogUtil.i("Mp4Composition", "aac-saver time :" + (System.currentTimeMillis() - encStart));
                            // Holding lock keeps this final report and the one in stopInternal
                            // from interleaving; whichever runs second sees both flags set.
                            synchronized (Mp4Composition.this.lock) {
                                Mp4Composition.this.audioFinished = true;
                                Mp4Composition.this.notifyResult(true, 0);
                            }
                        }
                    }
                }.start();
                return true;
            }
        } catch (OutOfMemoryError fail) {
            LogUtil.e("Mp4Composition", "M4aDecoder error = " + fail.getMessage());
            this.audioFinished = true;
            this.stopRequested = true;
            m4aDecoder.release();
            return false;
        }
    }

    @Override
    public void setListener(CompositionTask.CompositionListener callback2) {
        this.callback = callback2;
    }

    @Override
    public void execute() {
        byte[] switches = SwordSwitches.switches19;
        if ((switches == null || ((switches[250] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 45204).isSupported)) {
            int lastProgress = -1;
            // Both flags set before any video work means compose failed, so the error is reported
            // straight away.
            if (this.audioFinished && this.stopRequested) {
                notifyResult(false, -1);
                return;
            }
            long videoSecs = (long) (this.durationMs / 1000);
            long videoStartFrames = (long) (0 / this.frameIntervalMs);
            // Example: durationMs 61500 at 25 fps gives 61*25 = 1525 plus 500/40 = 12, so 1537
            // frames; videoStartFrames is 0.
            long videoRemainFrames = videoSecs * ((long) this.frameRate) + (((long) (this.durationMs % 1000 / this.frameIntervalMs)) - videoStartFrames);
            if (this.videoEncoder != null) {
                int i = 0;
                // Encodes 24 frames beyond the audio length; each iteration re-encodes the same
                // cover frame.
                while (((long) i) < videoRemainFrames + 24L) {
                    this.videoEncoder.encode(this.frameData);
                    // audio encoding and video encoding each account for half of the progress
                    int progress = (int) (this.audioProgress * 50.0d + (i + 1.0d) / (videoRemainFrames + 24L + 1.0d) * 50.0d);
                    // Progress is sent only when the integer percentage changes; e.g. at i = 0
                    // with audioProgress 0.5 and 1561 frames in total it is 25.
                    if (!(lastProgress == progress || this.callback == null)) {
                        this.callback.onProgressUpdate(progress, 100);
                    }
                    i++;
                    lastProgress = progress;
                }
            }
            LogUtil.i("Mp4Composition", "video encode finished");
            // Runs even when no video encoder exists, so stopRequested is still set and the result
            // can be reported.
            stopInternal();
        }
    }

    public final void notifyResult(boolean success, int result) {
        byte[] switches = SwordSwitches.switches19;
        // Does nothing until both audioFinished and stopRequested are true; the audio thread and
        // the execute path each call this, and only the later call gets past the check.
        if ((switches == null || ((switches[251] >> 7) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{Boolean.valueOf(success), Integer.valueOf(result)}, this, 45216).isSupported) && this.audioFinished && this.stopRequested) {
            LogUtil.i("Mp4Composition", "mp4 save cost = " + (System.currentTimeMillis() - this.startTimeMs) + "ms");
            synchronized (this.lock) {
                if (success) {
                    // A negative optimize result turns a successful run into onError with that
                    // code.
                    int writeRet = this.muxer.optimize();
                    LogUtil.i("Mp4Composition", "checkStop -> optimize : " + writeRet);
                    if (writeRet < 0) {
                        if (this.callback != null) {
                            this.callback.onError(writeRet);
                        }
                    } else if (this.callback != null) {
                        this.callback.onComplete();
                    }
                } else if (this.callback != null) {
                    this.callback.onError(result);
                }
            }
            // release runs after the lock is left and clears callback, so listeners hear nothing
            // more from this instance.
            release();
        }
    }

    /**
     * Maps the EXIF Orientation tag to degrees: 3 gives 180, 6 gives 90, 8 gives 270; any other
     * value, or a file that cannot be read, gives 0.
     */
    public final int readRotation(String filePath) {
        byte[] switches = SwordSwitches.switches19;
        if (switches != null && ((switches[252] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(filePath, this, 45219);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }
        int rotate = 0;
        try {
            ExifInterface exif = new ExifInterface(filePath);
            int ori = exif.getAttributeInt("Orientation", 0);
            if (ori == 3) {
                rotate = 180;
            } else if (ori == 6) {
                rotate = 90;
            } else if (ori == 8) {
                rotate = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotate;
    }

    public final void prepareVideoEncoder(String videoCover) {
        Bitmap src;
        byte[] switches = SwordSwitches.switches19;
        if ((switches == null || ((switches[250] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(videoCover, this, 45208).isSupported)) {
            if (!TextUtils.isEmpty(videoCover)) {
                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(videoCover, opt);
                LogUtil.i("Mp4Composition", "oriWidth:" + opt.outWidth + ",oriHeight:" + opt.outHeight);
                int screenWidth = ScreenUtil.getRealScreenWidth();
                int screenHeight = ScreenUtil.getRealScreenHeight();
                // Large images are downsampled while decoding; e.g. 4000x3000 on a 1080x2340
                // screen gives max(3, 1) = 3.
                if (opt.outWidth > screenWidth || opt.outHeight > screenHeight) {
                    opt.inSampleSize = Math.max(opt.outWidth / screenWidth, opt.outHeight / screenHeight);
                }
                opt.inJustDecodeBounds = false;
                src = BitmapFactory.decodeFile(videoCover, opt);
                int imgRotate = readRotation(videoCover);
                // With no EXIF rotation the matrix becomes a 180-degree turn followed by a
                // horizontal mirror, which amounts to a vertical flip; other rotations get the
                // same mirror after them.
                if (imgRotate == 0) {
                    imgRotate = 180;
                }
                Matrix matrix = new Matrix();
                matrix.postRotate((float) imgRotate);
                matrix.postScale(-1.0f, 1.0f);
                // If decoding fails, the default cover is used without the rotate-and-mirror
                // matrix; if the transform throws, the untransformed decode is kept.
                if (src == null) {
                    src = BitmapFactory.decodeResource(GlobalRuntime.getResources3(), R.drawable.album_default_cover_big);
                } else {
                    try {
                        src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
                    } catch (Exception e) {
                        LogUtil.w("Mp4Composition", "createBitmap failed, ignore", e);
                    }
                }
            } else {
                src = BitmapFactory.decodeResource(GlobalRuntime.getResources3(), R.drawable.album_default_cover_big);
            }
            // Each axis is scaled on its own to 480, ignoring aspect ratio: a 1080x720 image uses
            // factors 0.444 and 0.667.
            float h = 480.0f / ((float) src.getHeight());
            Matrix m1 = new Matrix();
            m1.postScale(480.0f / ((float) src.getWidth()), h);
            Bitmap newSrc = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m1, true);
            Bitmap targetBmp = addWatermark(newSrc);
            // 480*480*4 = 921600 bytes, one 4-byte pixel for each point of the 480x480 frame.
            ByteBuffer img = ByteBuffer.allocate(480 * 480 * 4);
            targetBmp.copyPixelsToBuffer(img);
            // createBitmap and addWatermark can return the same object they were given, so each
            // recycle checks isRecycled to avoid recycling one bitmap twice.
            if (!src.isRecycled()) {
                src.recycle();
            }
            if (!newSrc.isRecycled()) {
                newSrc.recycle();
            }
            if (!targetBmp.isRecycled()) {
                targetBmp.recycle();
            }
            this.frameData = img.array();
            this.videoEncoder = new H264Encoder();
            EncodeParams params = new EncodeParams();
            params.width = 480;
            params.height = 480;
            params.frameRate = this.frameRate;
            params.level = 41;
            params.preset = 5;
            params.gopSize = 10;
            params.crf = 23;
            // The listener is attached right after init, so every unit produced by encode in
            // execute reaches the muxer.
            this.videoEncoder.init(params);
            this.videoEncoder.setOnNaluRecvListener(this.naluListener);
        }
    }

    public final void stopInternal() {
        byte[] switches = SwordSwitches.switches19;
        if (switches == null || ((switches[251] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 45213).isSupported) {
            LogUtil.i("Mp4Composition", "stop");
            if (this.videoEncoder != null) {
                this.videoEncoder.release(true);
                this.videoEncoder = null;
            }
            // Setting stopRequested and calling notifyResult under lock pairs with the aac-saver
            // thread's final block; if audio is still running, that thread reports instead.
            synchronized (this.lock) {
                this.stopRequested = true;
                notifyResult(true, 0);
            }
            LogUtil.i("Mp4Composition", "internalStop end");
        }
    }

    /**
     * Draws the watermark at the bottom-right corner of a copy of src, first giving it the same
     * 180-degree turn and mirror as the cover so both share one orientation in the frame; returns
     * src itself if the watermark cannot be decoded.
     */
    public final Bitmap addWatermark(Bitmap src) {
        byte[] switches = SwordSwitches.switches19;
        if (switches != null && ((switches[252] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(src, this, 45218);
            if (proxyResult.isSupported) {
                return (Bitmap) proxyResult.result;
            }
        }
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // inScaled false keeps the watermark at its pixel size instead of scaling it for screen
        // density.
        opt.inScaled = false;
        Bitmap watermark = BitmapFactory.decodeResource(KaraokeProvider.getApplication().getResources(), R.drawable.watermark, opt);
        if (watermark == null) {
            return src;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(180.0f);
        matrix.postScale(-1.0f, 1.0f);
        int wmW = watermark.getWidth();
        int wmH = watermark.getHeight();
        Bitmap mark = Bitmap.createBitmap(watermark, 0, 0, wmW, wmH, matrix, true);
        mark.setDensity(src.getDensity());
        Bitmap newb = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newb);
        cv.drawBitmap(src, 0.0f, 0.0f, (Paint) null);
        cv.drawBitmap(mark, (float) (src.getWidth() - wmW), (float) (src.getHeight() - wmH), (Paint) null);
        cv.save();
        cv.restore();
        return newb;
    }

    @Override
    public void release() {
        byte[] switches = SwordSwitches.switches19;
        // Each resource is released and then nulled, so a repeat call skips what is already gone
        // and only logs.
        if (switches == null || ((switches[252] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 45217).isSupported) {
            LogUtil.i("Mp4Composition", "release begin.");
            if (this.videoEncoder != null) {
                this.videoEncoder.release(true);
                this.videoEncoder = null;
            }
            if (this.audioEncoder != null) {
                this.audioEncoder.release();
                this.audioEncoder = null;
            } else {
                LogUtil.i("Mp4Composition", "release -> no FdkAacEncoder");
            }
            if (this.muxer != null) {
                this.muxer.release();
                this.muxer = null;
            } else {
                LogUtil.i("Mp4Composition", "release -> no Mp4Wrapper");
            }
            this.callback = null;
        }
    }
}
