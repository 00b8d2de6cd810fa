/*
 * Turns one frame of a video file into a JPEG. saveFrameAsJpeg opens an H264Decoder, sizes a
 * buffer with getYuvSize, seeks and decodes one frame, optionally turns it with rotateYuv90 or
 * rotateYuv270, and compresses it as NV21 to the path from FileDeleteUtil. getVideoFrame picks the
 * seek time from the opus type. Pixel buffers hold a ww*hh luma plane followed by hh/2 rows of
 * interleaved two-byte chroma pairs. Apart from rotateYuv180 and rotateYuv90, each method first
 * returns the SwordProxy result when its switches11 bit is set and the proxy supports the call.
 */
package com.tencent.ralroza.record.util;

import android.graphics.Rect;
import android.graphics.YuvImage;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.FileDeleteUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.h264ffmpeg.H264Decoder;

import app.report.ScoreFlags;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class VideoFrameUtil {

    /**
     * Asks calcYuvSize for format 1, the only format it gives a size for.
     */
    public static int getYuvSize(int ww, int hh) {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && (switches[152] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{ww, hh}, null, 25217);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        return calcYuvSize(ww, hh, 1);
    }

    /**
     * Format 1 is ww*hh*1.5 rounded up: 640x480 gives 460800 and 3x3 gives ceil(13.5) = 14. Any
     * other cc gives 0.
     */
    public static int calcYuvSize(int ww, int hh, int cc) {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && (switches[153] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{ww, hh, cc}, null, 25227);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        return cc == 1 ? (int) Math.ceil(ww * hh * 1.5) : 0;
    }

    /**
     * Changes data in place and returns the same array. Each luma row is reversed, and each chroma
     * row has its pairs reversed while each pair keeps its byte order. Rows stay where they are. A
     * luma row a b c d becomes d c b a, and chroma pairs P0 P1 P2 become P2 P1 P0.
     */
    public static byte[] rotateYuv180(byte[] data, int ww, int hh) {
        int base = 0;
        int udvdu = ww * hh;

        int i;
        int diff;
        byte temp;
        int n;
        for(n = 0; n < hh; ++n) {
            i = n * ww;

            for(diff = (n + 1) * ww - 1; i < diff; --diff) {
                temp = data[i];
                data[i] = data[diff];
                data[diff] = temp;
                ++i;
            }
        }

        for(n = 0; n < hh / 2; ++n) {
            i = n * ww;

            // diff starts at the first byte of the row's last pair and moves down two bytes at a
            // time, so ww must be even for the pairs to line up.
            for(diff = (n + 1) * ww - 2; i < diff; diff -= 2) {
                base = i + udvdu;
                temp = data[base];
                int tt = diff + udvdu;
                data[base] = data[tt];
                data[tt] = temp;
                ++base;
                temp = data[base];
                ++tt;
                data[base] = data[tt];
                data[tt] = temp;
                i += 2;
            }
        }

        return data;
    }

    /**
     * Returns a new buffer hh wide and ww tall. Output luma row k is source column ww-1-k read
     * downward, and chroma column pairs are copied the same way. The result is then mirrored by
     * rotateYuv180 with the swapped width. Luma rows a b c and d e f give c f, b e, a d after the
     * first pass, then f c, e b, d a after the mirror.
     */
    public static byte[] rotateYuv270(byte[] data, int ww, int hh) {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && (switches[158] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{data, ww, hh}, null, 25270);
            if (proxyResult.isSupported) {
                return (byte[]) proxyResult.result;
            }
        }
        byte[] ret = new byte[ww * hh * 3 / 2];
        int n = 0;

        int udff;
        int cc;
        for(udff = ww - 1; udff >= 0; --udff) {
            for(cc = 0; cc < hh; ++cc) {
                ret[n] = data[cc * ww + udff];
                ++n;
            }
        }

        // udff steps over the source chroma pairs from the right, and each pair is copied in its
        // own byte order.
        for(udff = ww - 1; udff > 0; udff -= 2) {
            for(cc = 0; cc < hh / 2; ++cc) {
                ret[n] = data[ww * hh + cc * ww + (udff - 1)];
                ++n;
                ret[n] = data[ww * hh + cc * ww + udff];
                ++n;
            }
        }

        return rotateYuv180(ret, hh, ww);
    }

    /**
     * Returns a new buffer turned clockwise, hh wide and ww tall, and leaves data untouched. Luma
     * rows a b c and d e f become d a, e b, f c.
     */
    public static byte[] rotateYuv90(byte[] data, int ww, int hh) {
        byte[] ret = new byte[ww * hh * 3 / 2];
        int n = 0;

        int udff;
        int cc;
        for(udff = 0; udff < ww; ++udff) {
            for(cc = hh - 1; cc >= 0; --cc) {
                ret[n] = data[cc * ww + udff];
                ++n;
            }
        }

        // The chroma plane is filled backwards from the end of the buffer
        n = ww * hh * 3 / 2 - 1;

        // Filling backward puts the rightmost source pair in the last output row. Storing each
        // pair's second byte first keeps the pair's order when read forward. With ww=4 and hh=2,
        // source bytes 11, 10, 9 and 8 land at the same indices.
        for(udff = ww - 1; udff > 0; udff -= 2) {
            for(cc = 0; cc < hh / 2; ++cc) {
                ret[n] = data[ww * hh + cc * ww + udff];
                --n;
                ret[n] = data[ww * hh + cc * ww + (udff - 1)];
                --n;
            }
        }

        return ret;
    }

    /**
     * Returns the JPEG path, or null when init, buffer allocation, decoding, opening the file or
     * compression fails. Only 90 and 270 rotate the frame; 180 and any other value keep the
     * decoded orientation.
     */
    public static String saveFrameAsJpeg(String videoFilePath, int frameTime, int rotateDegrees) {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && (switches[155] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{videoFilePath, frameTime, rotateDegrees}, null, 25242);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        H264Decoder h264Decoder = new H264Decoder(videoFilePath);
        if (h264Decoder.init() < 0L) {
            LogUtil.e("VideoUtil", "H264 decoder failed-->");
            return null;
        } else {
            int videoWidth = h264Decoder.getWidth();
            int videoHeight = h264Decoder.getHeight();
            byte[] buff = null;

            try {
                int size = getYuvSize(videoWidth, videoHeight);
                buff = new byte[size];
            } catch (OutOfMemoryError e) {
                LogUtil.i("VideoUtil", "申请视频截帧内存失败 fail to new array", e);
                h264Decoder.release();
                return null;
            }

            int result = 0;
            // A positive frameTime is a seek target. -1 means 1000 before the reported duration,
            // clamped at 0, so 60000 seeks to 59000 and 400 seeks to 0. Zero and other negative
            // values issue no seek.
            if (frameTime > 0) {
                h264Decoder.seek(frameTime);
            } else if (frameTime == -1) {
                frameTime = Math.max(0, h264Decoder.getDuration() - 1000);
                h264Decoder.seek(frameTime);
            }

            result = h264Decoder.decode(buff);
            LogUtil.i("VideoUtil", "result:" + result);
            if (result < 0) {
                LogUtil.e("VideoUtil", "result:" + result);
                h264Decoder.release();
                return null;
            } else {
                // Width and height are read again after decoding and used from here on. The
                // decoder is released before rotating because nothing below uses it.
                videoWidth = h264Decoder.getWidth();
                videoHeight = h264Decoder.getHeight();
                h264Decoder.release();
                if (rotateDegrees == 90) {
                    LogUtil.i("VideoUtil", "getFrameYuv need rotate 90 degree");
                    buff = rotateYuv90(buff, videoWidth, videoHeight);
                    result = videoWidth;
                    // Width and height swap to match the rotated buffer's shape.
                    videoWidth = videoHeight;
                    videoHeight = result;
                } else if (rotateDegrees == 270) {
                    LogUtil.i("VideoUtil", "getFrameYuv need rotate 270 degree");
                    buff = rotateYuv270(buff, videoWidth, videoHeight);
                    result = videoWidth;
                    videoWidth = videoHeight;
                    videoHeight = result;
                }

                // 17 is ImageFormat.NV21
                YuvImage image = new YuvImage(buff, 17, videoWidth, videoHeight, (int[])null);
                FileOutputStream outputStream = null;
                String jpgPath = FileDeleteUtil.getFrameImagePath();

                try {
                    outputStream = new FileOutputStream(jpgPath);
                    boolean compressed = image.compressToJpeg(new Rect(0, 0, videoWidth, videoHeight), 90, outputStream);
                    if (!compressed) {
                        jpgPath = null;
                    }
                } catch (FileNotFoundException e) {
                    LogUtil.e("VideoUtil", "创建文件流失败", e);
                    jpgPath = null;
                } finally {
                    if (outputStream != null) {
                        try {
                            // A close failure is only logged, and the path is still returned.
                            outputStream.close();
                        } catch (IOException e) {
                            LogUtil.e("VideoUtil", "关闭文件流失败", e);
                        }
                    }

                }

                return jpgPath;
            }
        }
    }

    /**
     * Returns a path only for a non-empty path whose opusType passes isNegative. The frame is
     * taken at 8000 when hasBit30Sign is set and at 2500 otherwise, always unrotated. Any other
     * input returns null.
     */
    public static String getVideoFrame(String videoFilePath, int opusType, int rotLevel) {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && (switches[154] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{videoFilePath, opusType, rotLevel}, null, 25235);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        LogUtil.i("VideoUtil", "getVideoFrame videoFilePath" + videoFilePath + ", opusType=" + opusType);
        int frameTime = -1;
        if (!TextUtils.isEmpty(videoFilePath) && ScoreFlags.isNegative(opusType)) {
            if (ScoreFlags.hasBit30Sign(opusType)) {
                frameTime = 8000;
            } else {
                frameTime = 2500;
            }

            return saveFrameAsJpeg(videoFilePath, frameTime, 0);
        } else {
            return null;
        }
    }
}
