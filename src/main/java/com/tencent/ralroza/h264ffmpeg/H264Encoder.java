/*
 * Drives a native H.264 encoder. init checks the profile, falling back to "baseline", and starts
 * the native encoder, keeping its handle. encode sends each frame to it. Native code calls
 * onNaluRecv with each encoded NAL unit, and that method forwards it to the registered listener.
 * release can flush pending output, then ends the encoder and reports the summed per-instance
 * encode time to OnEncodeEventListener. The native library loads in the static initializer with no
 * catch, so a load failure surfaces when the class first initializes.
 */
package com.tencent.ralroza.h264ffmpeg;

import com.tencent.component.utils.LogUtil;
import com.tencent.solinker.SoLoader;
import videoencode.EncodeParams;

public class H264Encoder {
    private static final String TAG = "H264Encoder";
    private static volatile boolean mIsLoaded = false;
    private long encoder = 0;
    private long mCost = 0;
    private OnEncodeEventListener mOnEncodeEventListener;
    private OnNaluRecvListener mOnNaluRecvListener;


    static {
        SoLoader.loadSo("videobase");
        mIsLoaded = true;
    }

    private native long CompressBegin(int width, int height, int frameRate, int gopSize, int bitrate,
                                      int qmin, int qmax, int threadNum, String profile);

    private native int CompressBuffer(long encoder,
                                      int inputIndex,
                                      byte[] data,
                                      int dataSize);

    private native int CompressEnd(long encoder);

    private native int CompressFlush(long encoder);

    private boolean isProfileValid(String profile) {
        // The check is exact and case-sensitive; null or any other spelling fails.
        return "baseline".equals(profile) || "high422".equals(profile) || "main".equals(profile);
    }

    public int init(EncodeParams params) {
        LogUtil.i(TAG, params.toString());
        if (!isProfileValid(params.profile)) {
            LogUtil.i(TAG, "init() >>> invalid profile[" + params.profile + "], use baseline instead");
            // Overwrites the caller's EncodeParams, so the caller sees the fallback profile after
            // init.
            params.profile = "baseline";
        }

        LogUtil.i(TAG, "init() >>> params{\n" + params.toString() + "}\n");

        encoder = CompressBegin(params.width, params.height, params.frameRate, params.gopSize, params.bitrate, params.qMin, params.qMax, params.threads, params.profile);
        // A zero handle means start-up failed; encoder stays 0, so encode does nothing and release
        // only logs.
        if (0 == encoder) {
            LogUtil.e(TAG, "init -> CompressBegin failed");
            return -1;
        }
        return 0;
    }

    public void release(boolean flush) {
        if (encoder != 0) {
            if (flush) {
                long start = System.currentTimeMillis();
                // The count returned by flush is only logged.
                int count = CompressFlush(encoder);
                long cost = System.currentTimeMillis() - start;
                mCost += cost;
                LogUtil.i(TAG, "release -> flush count:" + count + ", cost:" + cost);
            }

            CompressEnd(encoder);
        } else {
            LogUtil.e(TAG, "release -> encoder handle is 0");
        }

        LogUtil.i(TAG, "h264 encode cost = " + mCost + "ms");
        if (null != mOnEncodeEventListener) {
            // The listener gets the total of encode and flush time; for example, encodes of 5, 7
            // and 6 ms plus a 4 ms flush give 22. It is called even when the handle was 0.
            mOnEncodeEventListener.onEncodeCompleted(mCost);
        }
    }

    public void encode(final byte[] image) {
        if (encoder != 0) {
            long costStart = System.currentTimeMillis();
            // The whole array is passed as one frame, with its full length as the size.
            int ret = CompressBuffer(encoder, -1, image, image.length);
            long cost = System.currentTimeMillis() - costStart;
            mCost += cost;
            // A result of zero or less is only logged; the caller is not told.
            if (ret <= 0) {
                LogUtil.e(TAG, "CompressBuffer return = " + ret);
            }
        }
    }

    //ffmpeg回调Java需要约定　不要混淆
    public void onNaluRecv(final byte[] nalu) {
        // With no listener set, each NAL unit from native code is dropped.
        if (null != mOnNaluRecvListener) {
            mOnNaluRecvListener.onNaluReceived(nalu);
        }
    }

    public void setOnEncodeEventListener(OnEncodeEventListener listener) {
        mOnEncodeEventListener = listener;
    }

    public void setOnNaluRecvListener(OnNaluRecvListener listener) {
        mOnNaluRecvListener = listener;
    }

    public interface OnEncodeEventListener {
        void onEncodeCompleted(long costTime);
    }

    public interface OnNaluRecvListener {
        void onNaluReceived(final byte[] nalu);
    }
}
