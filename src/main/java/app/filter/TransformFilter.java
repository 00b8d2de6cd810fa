/*
 * Binds one shader program's uniforms for a multi-image transition effect: per-image textures and
 * ratios, temporary, auxiliary and background textures with their scale pairs, progress, mode,
 * canvas ratio, change point, frame counters and play and video times. Each constructor builds the
 * program through BaseFilter, then looks up every uniform by the name the shader has to declare.
 * The setters write values into those uniform objects. Images are numbered from 1, so index 1 maps
 * to array slot 0.
 */
package app.filter;

import com.tencent.component.utils.LogUtil;
import com.tencent.intoo.component.globjects.core.FloatUniform;
import com.tencent.intoo.component.globjects.core.IntUniform;
import com.tencent.intoo.component.globjects.core.Texture;
import com.tencent.intoo.component.globjects.core.TextureUniform;
import com.tencent.intoo.component.globjects.core.Vec2Uniform;

import app.geom.PointF2;

public class TransformFilter extends BaseFilter {

    private static final String TAG = "TransformFilter";
    /**
     * Number of image slots, fixed at construction; it is also the length of imageTextures and
     * ratios and the highest index setImage accepts.
     */
    public final int imageCount;

    /**
     * Builds the image texture name for a 1-based index: 1 gives inputImageTexture and 3 gives
     * inputImageTexture3; 0 and negative indexes also give the unnumbered name.
     */
    public static String inputTextureName(int index) {
        return index > 1 ? "inputImageTexture" + index : "inputImageTexture";
    }

    /**
     * Same numbering rule as inputTextureName: 1 gives ratio and 2 gives ratio2.
     */
    public static String ratioName(int index) {
        return index > 1 ? "ratio" + index : "ratio";
    }

    /**
     * Slot i holds the texture uniform for image i + 1, paired index by index with ratios.
     */
    public final TextureUniform[] imageTextures;
    public final FloatUniform[] ratios;
    public final TextureUniform tempTexture;
    public final IntUniform videoFlag;
    public final TextureUniform auxiliaryTexture;
    public final Vec2Uniform auxiliaryScale;
    public final FloatUniform progress;
    public final FloatUniform changePoint;
    public final IntUniform mode;
    public final IntUniform dynamicSubImageCount;
    public final IntUniform dynamicRepeatedIndex;
    public final IntUniform dynamicFrameIndex;
    public final FloatUniform dynamicDuration;
    public final FloatUniform canvasRatio;
    public final IntUniform transferFrameIndex;
    public final IntUniform transferSubImageCount;
    public final FloatUniform videoTime;
    public final FloatUniform playTime;
    public final IntUniform fromVideoFlag;
    public final Vec2Uniform backgroundScale;
    public final TextureUniform backgroundTexture;

    /**
     * Builds the program from a vertex shader resource id and its content. A negative count throws
     * when the arrays are created; zero leaves no slots, so setImage then rejects every index.
     */
    public TransformFilter(int vshResId, byte[] vshContent, int count) {
        super(vshResId, vshContent);
        imageCount = count;
        imageTextures = new TextureUniform[imageCount];
        ratios = new FloatUniform[imageCount];
        // For count 3 this looks up inputImageTexture, inputImageTexture2 and inputImageTexture3,
        // along with ratio, ratio2 and ratio3.
        for(int i = 0; i < imageCount; ++i) {
            String textureVar = inputTextureName(i + 1);
            String ratioVar = ratioName(i + 1);
            imageTextures[i] = program.textureUniform(textureVar);
            ratios[i] = program.floatUniform(ratioVar);
        }
        tempTexture = program.textureUniform("tempImageTexture");
        videoFlag = program.intUniform("isVideo");
        auxiliaryTexture = program.textureUniform("auxiliaryTexture");
        auxiliaryScale = program.vec2Uniform("auxiliaryScaleRatio");

        progress = program.floatUniform("progress");
        mode = program.intUniform("mode");
        canvasRatio = program.floatUniform("canvasRatio");
        changePoint = program.floatUniform("changePoint");

        dynamicSubImageCount = program.intUniform("dynamicSubImageCount");
        dynamicRepeatedIndex = program.intUniform("dynamicRepeatedIndex");
        dynamicFrameIndex = program.intUniform("dynamicFrameIndex");
        dynamicDuration = program.floatUniform("dynamicDuration");

        transferSubImageCount = program.intUniform("transferSubImageCount");
        transferFrameIndex = program.intUniform("transferFrameIndex");

        videoTime = program.floatUniform("videoTime");
        playTime = program.floatUniform("playTime");

        fromVideoFlag = program.intUniform("isFromVideo");

        backgroundTexture = program.textureUniform("backgroundTexture");
        backgroundScale = program.vec2Uniform("backgroundScaleRatio");
    }

    /**
     * Binds the same uniforms as the other constructor, but builds the program from fragment
     * source and BaseFilter's pass-through vertex shader, so the fragment shader has to read
     * textureCoordinate.
     */
    public TransformFilter(String fsh, int count) {
        super(fsh);
        imageCount = count;
        imageTextures = new TextureUniform[imageCount];
        ratios = new FloatUniform[imageCount];
        for(int i = 0; i < imageCount; ++i) {
            String textureVar = inputTextureName(i + 1);
            String ratioVar = ratioName(i + 1);
            imageTextures[i] = program.textureUniform(textureVar);
            ratios[i] = program.floatUniform(ratioVar);
        }
        tempTexture = program.textureUniform("tempImageTexture");
        videoFlag = program.intUniform("isVideo");
        auxiliaryTexture = program.textureUniform("auxiliaryTexture");
        auxiliaryScale = program.vec2Uniform("auxiliaryScaleRatio");

        progress = program.floatUniform("progress");
        mode = program.intUniform("mode");
        canvasRatio = program.floatUniform("canvasRatio");
        changePoint = program.floatUniform("changePoint");

        dynamicSubImageCount = program.intUniform("dynamicSubImageCount");
        dynamicRepeatedIndex = program.intUniform("dynamicRepeatedIndex");
        dynamicFrameIndex = program.intUniform("dynamicFrameIndex");
        dynamicDuration = program.floatUniform("dynamicDuration");

        transferSubImageCount = program.intUniform("transferSubImageCount");
        transferFrameIndex = program.intUniform("transferFrameIndex");

        videoTime = program.floatUniform("videoTime");
        playTime = program.floatUniform("playTime");

        fromVideoFlag = program.intUniform("isFromVideo");

        backgroundTexture = program.textureUniform("backgroundTexture");
        backgroundScale = program.vec2Uniform("backgroundScaleRatio");
    }

    public void setMode(int mode) {
        this.mode.setValue(mode);
    }

    public void setProgress(float value) {
        this.progress.setValue(value);
    }

    public void setChangePoint(float changePoint) {
        this.changePoint.setValue(changePoint);
    }

    public void setCanvasRatio(float canvasRatio) {
        this.canvasRatio.setValue(canvasRatio);
    }

    public void setTempTexture(Texture texture) {
        tempTexture.setTexture(texture);
    }

    /**
     * Sets a 1-based image slot's texture and ratio together. An out-of-range index, such as 0 or
     * imageCount + 1, is logged as a warning and changes nothing.
     */
    public void setImage(int index, Texture texture, float ratio) {
        if(index < 1 || index > imageCount) {
            LogUtil.w(TAG, "index out of range, index=" + index + ", count=" + imageCount);
            return;
        }
        // Shift to the 0-based slot, so index 1 writes slot 0.
        imageTextures[index - 1].setTexture(texture);
        ratios[index - 1].setValue(ratio);
    }

    public void setVideo(boolean isVideo) {
        // The shader flag is an int uniform, so true is sent as 1 and false as 0.
        this.videoFlag.setValue(isVideo? 1 : 0);
    }

    public void setTransferSubImageCount(int subImageCount) {
        this.transferSubImageCount.setValue(subImageCount);
    }

    /**
     * Writes the three dynamic-repeat uniforms in one call; the frame index is set separately
     * through setDynamicFrameIndex.
     */
    public void setDynamicRepeat(int subImageCount, int repeatedIndex, float duration) {
        this.dynamicSubImageCount.setValue(subImageCount);
        this.dynamicRepeatedIndex.setValue(repeatedIndex);
        this.dynamicDuration.setValue(duration);
    }

    public void setDynamicFrameIndex(int index) {
        // One index drives both the dynamic and the transfer frame counters, which keeps them
        // equal.
        this.dynamicFrameIndex.setValue(index);
        this.transferFrameIndex.setValue(index);
    }

    /**
     * Checks only the auxiliary texture uniform, whereas isBackgroundReady checks both its texture
     * and its scale.
     */
    public boolean isAuxiliaryReady() {
        return this.auxiliaryTexture.isLocationValid();
    }

    /**
     * Besides the auxiliary texture and its x and y scale, packed into one vec2 as (x, y), this
     * also writes index to both frame-index uniforms and so replaces any earlier
     * setDynamicFrameIndex value.
     */
    public void setAuxiliary(int index, Texture auxiliary, float auxiliaryXRatio, float auxiliaryYRatio) {
        auxiliaryTexture.setTexture(auxiliary);
        auxiliaryScale.setValue(new PointF2(auxiliaryXRatio, auxiliaryYRatio));
        this.dynamicFrameIndex.setValue(index);
        this.transferFrameIndex.setValue(index);
    }

    public boolean isBackgroundReady() {
        return backgroundTexture.isLocationValid() && backgroundScale.isLocationValid();
    }

    public void setBackground(Texture background, float backgroundXRatio, float backgroundYRatio) {
        backgroundTexture.setTexture(background);
        backgroundScale.setValue(new PointF2(backgroundXRatio, backgroundYRatio));
    }

    /**
     * The argument order is playTime first and videoTime second.
     */
    public void setTimes(float playTime, float videoTime) {
        this.playTime.setValue(playTime);
        this.videoTime.setValue(videoTime);
    }

    public void setFromVideo(boolean isFromVideo) {
        // Sent as an int flag, with 1 for true and 0 for false.
        fromVideoFlag.setValue(isFromVideo? 1: 0);
    }

}
