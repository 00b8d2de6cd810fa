/*
 * Samples a sub-rectangle of an input texture onto the full quad. The fragment shader scales each
 * texture coordinate by the crop size and adds the offset, so sizes and offsets are fractions of
 * texture space, not pixels. Rotation and mirroring are done by swapping the quad's texture
 * coordinate table.
 */
package app.filter;

import com.tencent.intoo.component.globjects.core.FloatUniform;
import com.tencent.intoo.component.globjects.core.Texture;
import com.tencent.intoo.component.globjects.core.TextureUniform;

import effect.timing.GlFilterConfig;

public class CropFilter extends BaseFilter {

    public final TextureUniform inputTexture;
    public final FloatUniform cropWidthHandle;
    public final FloatUniform cropHeightHandle;
    public final FloatUniform offsetXHandle;
    public final FloatUniform offsetYHandle;

public CropFilter() {
    // With cropWidth 0.5 and offsetX 0.25, an x of 0 samples 0.25 and an x of 1 samples 0.75,
    // which is the middle half of the texture.
    super(
            "precision highp float;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform sampler2D inputImageTexture;\n" +
                    "uniform float cropWidth;\n" +
                    "uniform float cropHeight;\n" +
                    "uniform float offsetX;\n" +
                    "uniform float offsetY;\n" +
                    "void main()\n" +
                    "{\n" +
                    "highp vec2 newCoordinate = vec2(textureCoordinate.x * cropWidth + offsetX, " +
                    "textureCoordinate.y * cropHeight + offsetY);\n" +
                    "gl_FragColor = texture2D(inputImageTexture, newCoordinate);\n" +
                    "}");

    inputTexture = program.textureUniform("inputImageTexture");
    cropWidthHandle = program.floatUniform("cropWidth");
    cropHeightHandle = program.floatUniform("cropHeight");
    offsetXHandle = program.floatUniform("offsetX");
    offsetYHandle = program.floatUniform("offsetY");

    // A size of 1 and an offset of 0 leave coordinates unchanged, so a new filter draws the whole
    // texture until told otherwise.
    cropWidthHandle.setValue(1f);
    cropHeightHandle.setValue(1f);
    offsetXHandle.setValue(0f);
    offsetYHandle.setValue(0f);
}

    /**
     * 设置裁剪宽高
     *
     * @param cropWidth  裁剪宽度
     * @param cropHeight 裁剪高度
     */
    public void setCropSize(float cropWidth, float cropHeight) {
        cropWidthHandle.setValue(cropWidth);
        cropHeightHandle.setValue(cropHeight);
    }

    /**
     * 设置裁剪位移
     */
    public void setOffset(float offsetX, float offsetY) {
        offsetXHandle.setValue(offsetX);
        offsetYHandle.setValue(offsetY);
    }

    /**
     * 设置旋转角度、是否翻转
     *
     * @param rotation 旋转角度
     * @param horizontal 是否水平翻转
     * @param vertical 是否垂直翻转
     */
    public void setRotation(int rotation, boolean horizontal, boolean vertical) {
        // Replaces the texture coordinates outright, so it overrides any earlier setFlipped or
        // setTextureCoordinates call, and they override it in turn.
        setTextureCoordinates(GlFilterConfig.getRotationCoordinates(rotation, horizontal, vertical));
    }

    /**
     * 设置输入纹理
     */
    public void setInputTexture(Texture texture) {
        inputTexture.setTexture(texture);
    }

}
