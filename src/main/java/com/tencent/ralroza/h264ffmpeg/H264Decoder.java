/*
 * Wraps a native decoder that opens a video file, decodes frames into caller buffers in
 * semi-planar or planar YUV, seeks, and reports duration and frame rate. It offers two APIs. In
 * the instance API, init stores the handle in mDecoderHandle and caches width, height and
 * rotation; later calls return -1 if the library failed to load and -2 if there is no handle, and
 * release zeroes the handle. The static API takes the handle as an argument with no such checks. A
 * class-wide mCost adds up decoderNal time, is reset by static init and is logged by static
 * release.
 */
package com.tencent.ralroza.h264ffmpeg;

import com.tencent.component.utils.LogUtil;
import com.tencent.solinker.SoLoader;

public class H264Decoder {
    private static final String TAG = "H264Decoder";
    /**
     * Set once by the static initializer and volatile so every thread sees the load result.
     */
    private static volatile boolean mIsLoaded = false;

    private String mVideoFilePath;
    private int mDecodeFormat;
    private long handle;
    private int width;
    private int height;
    private int rotation;
    private boolean shouldReorder;

    /**
     * Zero means init has not succeeded yet or release has run; every instance call checks this
     * before using native code.
     */
    public long mDecoderHandle;

    static {
        try {
            SoLoader.loadSo("videobase");
            mIsLoaded = true;
        } catch (UnsatisfiedLinkError | Exception e) {
            mIsLoaded = false;
            LogUtil.e(TAG, "System.loadLibrary failed", e);
        }
    }

    // yuv sp
    public static final int DECODE_YUV_SP = 1;
    // yuv p
    public static final int DECODE_YUV_P = 2;

    public static final int PIXELFORMAT_RGBA = 0;
    public static final int PIXELFORMAT_RGB = 3;


    /**
     * Defaults to the planar YUV output.
     */
    public H264Decoder(String videoFilePath) {
        this(videoFilePath, DECODE_YUV_P);
    }

    public H264Decoder(String videoFilePath, int dFormat) {
        mVideoFilePath = videoFilePath;
        mDecodeFormat = dFormat;
        shouldReorder = false;
    }

    public int decode(byte[] buffer) {
        if (!mIsLoaded) {
            return -1;
        }

        if (mDecoderHandle == 0) {
            return -2;
        }

        // Any result past the two guards is whatever the native decoder returns.
        return nativeDecoderNal(mDecoderHandle, buffer);
    }

    public int decodeSnapShot(int timestamp, byte[] buffer) {
        if (!mIsLoaded) {
            return -1;
        }

        if (mDecoderHandle == 0) {
            return -2;
        }

        return nativeDecoderSnapShot(mDecoderHandle, timestamp, buffer);
    }

    public int getDuration() {
        if (!mIsLoaded) {
            return -1;
        }

        if (mDecoderHandle == 0) {
            return -2;
        }
        return nativeDetDuration(mDecoderHandle);
    }

    public int getFrameRate() {
        if (!mIsLoaded) {
            return -1;
        }

        if (mDecoderHandle == 0) {
            return -2;
        }
        return nativeDetFrameRate(mDecoderHandle);
    }


    public int init() {
        if (!mIsLoaded) {
            return -1;
        }

        // Native init fills three slots in this order: width, height, rotation.
        int[] decInfo = new int[3];
        mDecoderHandle = nativeInit(mVideoFilePath, decInfo, mDecodeFormat);
        // On failure the handle stays 0, so later calls return -2 and width, height and rotation
        // keep their old values.
        if (mDecoderHandle == 0) {
            return -2;
        }

        width = decInfo[0];
        height = decInfo[1];
        rotation = decInfo[2];
        LogUtil.i(TAG, "decode -> mDecoderHandle:" + mDecoderHandle + ", width:" + width +
                ", height:" + height + ", rotation:" + rotation);

        return 0;
    }

    public int release() {
        if (!mIsLoaded) {
            return -1;
        }

        if (mDecoderHandle == 0) {
            return -2;
        }

        int ret = nativeRelease(mDecoderHandle);
        // Zeroing the handle makes a second release return -2 instead of passing a freed handle to
        // native code again.
        mDecoderHandle = 0;
        return ret;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }

    public void reorderFrames() {
        shouldReorder = true;
    }

    public int seek(int timestamp) {
        if (!mIsLoaded) {
            return -1;
        }

        if (mDecoderHandle == 0) {
            return -2;
        }
        LogUtil.i(TAG, "decoderSeek -> handle:" + mDecoderHandle + ", time:" + timestamp);
        return nativeDecoderSeek(mDecoderHandle, timestamp);
    }

    /**
     * Shared by all instances and threads; only the static decoderNal adds to it, while the
     * instance decode does not.
     */
    private static long mCost = 0;

    public static long init(String file, int[] decInfo) {
        return init(file, decInfo, DECODE_YUV_P);
    }

    public static long init(String file, int[] decInfo, int decFormat) {
        LogUtil.i(TAG, "h264 decode init : " + file);
        // Resetting here means the cost logged by release(long) covers only decodes since the
        // latest static init, even if several decoders overlap.
        mCost = 0;
        return nativeInit(file, decInfo, decFormat);
    }

    public static int decoderNal(long handle, byte[] buffer) {
        long cost = System.currentTimeMillis();
        int ret = nativeDecoderNal(handle, buffer);
        // Wall-clock time of the native call; for example, a call from 1000 to 1012 ms adds 12 to
        // mCost.
        mCost += System.currentTimeMillis() - cost;
        return ret;
    }

    @Deprecated
    public static int decoderSnapShot(long handle, int timestamp, byte[] buffer) {
        return nativeDecoderSnapShot(handle, timestamp, buffer);
    }

    public static int decoderSeek(long handle, int time) {
        LogUtil.i(TAG, "decoderSeek -> handle:" + handle + ", time:" + time);
        return nativeDecoderSeek(handle, time);
    }

    public static int getDuration(long handle) {
        return nativeDetDuration(handle);
    }

    public static int getFrameRate(long handle) {
        return nativeDetFrameRate(handle);
    }

    public static int release(long handle) {
        // Logs the running total but does not reset it; only static init does.
        LogUtil.i(TAG, "h264 decode cost = " + mCost + "ms");
        return nativeRelease(handle);
    }

    public static native long nativeInit(String file, int[] decInfo, int decFormat);

    public static native int nativeDecoderNal(long handle, byte[] buffer);

    public static native int nativeDecoderSnapShot(long handle, int timestamp, byte[] buffer);

    public static native int nativeDecoderSeek(long handle, int time);

    public static native int nativeRelease(long handle);

    public static native int nativeDetDuration(long handle);

    public static native int nativeDetFrameRate(long handle);
}
