/*
 * Sizes a video of known pixel dimensions for a view whose width and height may each vary between
 * a minimum and a maximum. The constructor stores the bounds and precomputes height-over-width
 * ratios for the video and for the layout's range. computeOutputParameter, or computeDefaultOutput
 * with scale type 0, picks a layout size. When the video ratio lies outside that range, it hands
 * off to centerCrop or fitCenter, and all of these paths end in createOutput. The nested
 * VideoDisplayOutputParameter holds the chosen video and layout sizes and turns them into a Matrix
 * placed by a gravity value. Every method other than the constructors first tests a bit of
 * SwordSwitches.switches17; when SwordProxy reports the call supported, the method returns the
 * proxy's result instead of running its own body.
 */
package com.tencent.karaoke.module.feeds.item.content.card;

import android.annotation.SuppressLint;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class VideoDisplayInputParameter {

    /**
     * Pixel size of the source video; the constructor turns these into videoAspectRatio, and the
     * in-range branch of computeOutputParameter also starts from the raw values.
     */
    public final int videoWidth;
    public final int videoHeight;
    /**
     * Bounds for the view size on each axis; computeOutputParameter either picks a layout size
     * from these pairs or clamps the video size to them.
     */
    public final int layoutMinWidth;
    public final int layoutMaxWidth;
    public final int layoutMinHeight;
    public final int layoutMaxHeight;

    /**
     * 视频的宽高比，高度除以宽度，小数
     */
    public final float videoAspectRatio;

    /**
     * 布局允许的宽高比下限（最小高度除以最大宽度）
     */
    public final float layoutMinAspectRatio;

    /**
     * 布局允许的宽高比上限（最大高度除以最小宽度）
     */
    public final float layoutMaxAspectRatio;

    public VideoDisplayInputParameter(int videoWidth, int videoHeight, int layoutMinWidth, int layoutMaxWidth, int layoutMinHeight, int layoutMaxHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.layoutMinWidth = layoutMinWidth;
        this.layoutMinHeight = layoutMinHeight;
        this.layoutMaxWidth = layoutMaxWidth;
        this.layoutMaxHeight = layoutMaxHeight;
        // All ratios are height divided by width, so a larger value means a taller shape: a
        // 1280x720 video gives 0.5625. The divisors must be non-zero, since float division by zero
        // gives an infinite or NaN ratio rather than an exception.
        this.videoAspectRatio = (float) videoHeight / videoWidth;
        // Pairing the smallest height with the largest width gives the flattest shape the layout
        // can take, and the next line gives the tallest. With widths 300..600 and heights 200..800
        // the range is 200/600 = 0.333 to 800/300 = 2.667.
        this.layoutMinAspectRatio = (float) layoutMinHeight / layoutMaxWidth;
        this.layoutMaxAspectRatio = (float) layoutMaxHeight / layoutMinWidth;
    }

    /**
     * 按比例缩放至铺满布局，超出部分裁剪
     *
     * @param input        输入参数
     * @param layoutWidth  布局宽度
     * @param layoutHeight 布局高度
     * @return 输出参数
     */
    public static VideoDisplayOutputParameter centerCrop(VideoDisplayInputParameter input, int layoutWidth, int layoutHeight) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[32] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{input, layoutWidth, layoutHeight}, null, 38663);
            if (proxyResult.isSupported) {
                return (VideoDisplayOutputParameter) proxyResult.result;
            }
        }

        int videoWidth, videoHeight;

        // When the video is flatter than the layout, matching the layout height makes the video
        // wider than the layout, and the excess width is what gets cut off. A 0.5625 video in a
        // 300x400 layout becomes 400/0.5625 = 711 by 400, overflowing by 411.
        if (input.videoAspectRatio < ((float) layoutHeight) / layoutWidth) { // 布局偏瘦：将就布局高度
            videoWidth = (int) (layoutHeight / input.videoAspectRatio);
            videoHeight = layoutHeight;
        } else { // 布局偏胖：将就布局宽度
            videoWidth = layoutWidth;
            // Here the video is at least as tall as the layout, so matching the width leaves extra
            // height to be cut off. The int cast drops the fraction, e.g. 300 wide at ratio 2.7778
            // gives 833.
            videoHeight = (int) (layoutWidth * input.videoAspectRatio);
        }

        return createOutput(videoWidth, videoHeight, layoutWidth, layoutHeight);
    }

    /**
     * 按比例缩放至完整显示在布局内，不足部分留边
     *
     * @param layoutWidth  布局宽度
     * @param layoutHeight 布局高度
     * @return 输出参数
     */
    public static VideoDisplayOutputParameter fitCenter(VideoDisplayInputParameter input, int layoutWidth, int layoutHeight) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[34] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{input, layoutWidth, layoutHeight}, null, 38674);
            if (proxyResult.isSupported) {
                return (VideoDisplayOutputParameter) proxyResult.result;
            }
        }

        int videoWidth, videoHeight;

        // The reverse of centerCrop's choice: a flatter video matches the layout width and ends up
        // shorter, leaving margins above and below. A 0.5625 video in a 300x400 layout becomes 300
        // by 168 (168.75 truncated).
        if (input.videoAspectRatio < ((float) layoutHeight) / layoutWidth) { // 布局偏瘦：将就布局宽度
            videoWidth = layoutWidth;
            videoHeight = (int) (layoutWidth * input.videoAspectRatio);
        } else { // 布局偏胖：将就布局高度
            // A video at least as tall as the layout matches its height and ends up no wider than
            // it, leaving margins at the sides.
            videoWidth = (int) (layoutHeight / input.videoAspectRatio);
            videoHeight = layoutHeight;
        }

        return createOutput(videoWidth, videoHeight, layoutWidth, layoutHeight);
    }

    /**
     * All outputs are created here, so centerCrop, fitCenter and the in-range branch of
     * computeOutputParameter all return through this method.
     */
    public static VideoDisplayOutputParameter createOutput(int videoWidth, int videoHeight, int layoutWidth, int layoutHeight) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[31] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{videoWidth, videoHeight, layoutWidth, layoutHeight}, null, 38656);
            if (proxyResult.isSupported) {
                return (VideoDisplayOutputParameter) proxyResult.result;
            }
        }

        return new VideoDisplayOutputParameter(videoWidth, videoHeight, layoutWidth, layoutHeight);
    }

    /**
     * scaleType 1 forces cropping and 2 forces fitting, while any other value, such as the 0 from
     * computeDefaultOutput, chooses by shape. The scale type is consulted only when the video
     * ratio lies outside the layout's ratio range.
     */
    public static VideoDisplayOutputParameter computeOutputParameter(VideoDisplayInputParameter input, int scaleType) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[29] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{input, scaleType}, null, 38640);
            if (proxyResult.isSupported) {
                return (VideoDisplayOutputParameter) proxyResult.result;
            }
        }

        if (input.videoAspectRatio < input.layoutMinAspectRatio || input.videoAspectRatio > input.layoutMaxAspectRatio) { // 超过宽高比的上下限
            int layoutWidth, layoutHeight;
            // A video flatter than the flattest allowed layout gets that flattest layout (max
            // width, min height), and a taller one gets the tallest (min width, max height). With
            // the bounds 300..600 by 200..800, a 1000x200 video (ratio 0.2) gets a 600x200 layout.
            if (input.videoAspectRatio < input.layoutMinAspectRatio) {
                layoutWidth = input.layoutMaxWidth;
                layoutHeight = input.layoutMinHeight;
            } else {
                layoutWidth = input.layoutMinWidth;
                layoutHeight = input.layoutMaxHeight;
            }

            if (scaleType == 1) {
                return centerCrop(input, layoutWidth, layoutHeight);
            } else if (scaleType == 2) {
                return fitCenter(input, layoutWidth, layoutHeight);
            } else {
                float aspectRatio = ((float) layoutHeight) / layoutWidth;
                // Crops only when the layout is tall and close in shape to the video. A 1080x3000
                // video (2.778) in a 300x800 layout (2.667) differs by 0.111, so it is cropped at
                // 300x833; a larger gap falls back to fitCenter.
                if (aspectRatio > 1.5f && Math.abs(aspectRatio - input.videoAspectRatio) <= 0.23f) { // 布局宽高比超过1.5（偏瘦的矩形），且与视频的宽高比相差不超过0.23
                    return centerCrop(input, layoutWidth, layoutHeight);
                } else {
                    return fitCenter(input, layoutWidth, layoutHeight);
                }
            }
        } else { // 未超过宽高比上下限
            // Inside the ratio range the video keeps its own pixel size unless clamping on one
            // axis changes it, and the layout is given that same size, so nothing is cropped or
            // padded.
            int outputWidth = input.videoWidth;
            int outputHeight = input.videoHeight;
            // For a tall video only the width is clamped, and the height then follows the ratio: a
            // 200x400 video with widths 300..600 becomes 300x600.
            if (input.videoAspectRatio > 1) { // > 1 视频偏瘦
                outputWidth = Math.min(input.layoutMaxWidth, Math.max(input.layoutMinWidth, outputWidth));
                if (outputWidth != input.videoWidth) { // 宽度被限制在上下限内，以此为基准计算高度
                    outputHeight = (int) (outputWidth * input.videoAspectRatio);
                }
            } else { // <= 1 视频偏胖
                // For a flat or square video only the height is clamped: a 320x180 video with
                // heights 200..800 becomes 200/0.5625 = 355 by 200.
                outputHeight = Math.min(input.layoutMaxHeight, Math.max(input.layoutMinHeight, outputHeight));
                if (outputHeight != input.videoHeight) { // 高度被限制在上下限内，以此为基准计算宽度
                    outputWidth = (int) (outputHeight / input.videoAspectRatio);
                }
            }
            // Passing the same size as both video and layout makes buildMatrix return an identity
            // matrix.
            return createOutput(outputWidth, outputHeight, outputWidth, outputHeight);
        }
    }

    /**
     * 构建默认 od，自动决定缩放方式
     *
     * @return 默认参数
     */
    @NonNull
    public VideoDisplayOutputParameter computeDefaultOutput() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[28] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 38625);
            if (proxyResult.isSupported) {
                return (VideoDisplayOutputParameter) proxyResult.result;
            }
        }

        // Scale type 0 selects the automatic crop-or-fit rule in computeOutputParameter.
        return computeOutputParameter(this, 0);
    }

    @Override
    public String toString() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[26] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 38614);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        return "VideoDisplayInputParameter{" +
                "VideoWidth=" + videoWidth +
                ", VideoHeight=" + videoHeight +
                ", LayoutMinWidth=" + layoutMinWidth +
                ", LayoutMaxWidth=" + layoutMaxWidth +
                ", LayoutMinHeight=" + layoutMinHeight +
                ", LayoutMaxHeight=" + layoutMaxHeight +
                ", VideoAspectRatio=" + videoAspectRatio +
                ", LayoutMinAspectRatio=" + layoutMinAspectRatio +
                ", LayoutMaxAspectRatio=" + layoutMaxAspectRatio +
                '}';
    }

    /**
     * Result of the sizing: the video size to draw and the layout size it sits in. A video larger
     * than the layout on an axis is cut on that axis, and a smaller one leaves margins.
     */
    public static class VideoDisplayOutputParameter {

        public final int videoWidth;
        public final int videoHeight;
        public final int layoutWidth;
        public final int layoutHeight;

        public VideoDisplayOutputParameter(int videoWidth, int videoHeight, int layoutWidth, int layoutHeight) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            this.layoutWidth = layoutWidth;
            this.layoutHeight = layoutHeight;
        }

        /**
         * 构建 matrix，使得四个角都在正确的位置
         *
         * @return matrix
         */
        @SuppressLint("RtlHardcoded")
        @NonNull
        public Matrix buildMatrix(int gravity) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[27] >> 2 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(gravity, this, 38619);
                if (proxyResult.isSupported) {
                    return (Matrix) proxyResult.result;
                }
            }

            final Matrix matrix = new Matrix();
            if (videoWidth != layoutWidth || videoHeight != layoutHeight) { // 宽高不相等，需要缩放
                // The scale maps a layout-sized rectangle onto the video size; e.g. a 300x400
                // layout with a 711x400 video gives an x scale of 2.37 and a y scale of 1.
                matrix.setScale((float) videoWidth / layoutWidth, (float) videoHeight / layoutHeight);
                // When both bits of a pair are set, the video is centered on that axis even when
                // it is larger; otherwise a larger video is aligned to one edge as chosen below.
                boolean filledHorizontal = (gravity & 0x18) == 0x18;
                boolean filledVertical = (gravity & 6) == 6;
                // Offsets are measured from the layout's left or top edge. An offset of 0 lines up
                // the start edges, layoutWidth - videoWidth (bit 8 set) lines up the end edges,
                // and a smaller video is centered; 711 in 300 centered gives -205.5, which rounds
                // to -205.
                float xOffset = ((videoWidth > layoutWidth) && !filledHorizontal) ?
                        (((gravity & 8) == 8) ? layoutWidth - videoWidth : 0) :
                        (layoutWidth - videoWidth) * 0.5f;
                float yOffset = ((videoHeight > layoutHeight) && !filledVertical) ?
                        (((gravity & 2) == 2) ? layoutHeight - videoHeight : 0) :
                        (layoutHeight - videoHeight) * 0.5f;
                // postTranslate applies after the scale, so the offsets are in layout pixels and
                // are not scaled themselves; rounding keeps the edges on whole pixels.
                matrix.postTranslate(Math.round(xOffset), Math.round(yOffset));
            }
            return matrix;
        }

        @Override
        public String toString() {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[29] >> 4 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 38637);
                if (proxyResult.isSupported) {
                    return (String) proxyResult.result;
                }
            }

            return "VideoDisplayOutputParameter{" +
                    "VideoWidth=" + videoWidth +
                    ", VideoHeight=" + videoHeight +
                    ", LayoutWidth=" + layoutWidth +
                    ", LayoutHeight=" + layoutHeight +
                    '}';
        }
    }
}
