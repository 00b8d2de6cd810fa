package effect.transform

import com.tencent.intoo.story.config.AnimationMode
import com.tencent.intoo.story.config.TransformConfig
import com.tencent.intoo.story.config.TransformDescription

object DefaultShaders {
    /**
     * Shifts each coordinate to be centred on (0.5, 0.5), scales it per axis by scalarRatio, then
     * shifts it back. For example, canvasRatio 2.0 and ratio 1.0 give scalarRatio (1.0, 0.5), so
     * texture y only spans 0.25..0.75 while the output y spans 0..1. When canvasRatio is not
     * greater than ratio, the x axis is the one scaled instead.
     */
    fun getAspectFitShader(): String {
        val shader = """
            // 注释 By alexmorgan
             /* 功能描述
                无特效
             */
             precision mediump float;
             varying vec2 textureCoordinate;
             uniform sampler2D inputImageTexture;
             uniform float canvasRatio;
             uniform float ratio;
             
            // 图片大小自适应画布操作
            vec2 scalarRatio;   // 图像1画布比例调整
             
            // 计算图像缩放比例
            void calculateScalarRatio()
            {
                // 图像一调整
                if(canvasRatio > ratio)
                {
                    scalarRatio = vec2(1.0, ratio / canvasRatio);
                }
                else
                {
                    scalarRatio = vec2(canvasRatio / ratio, 1.0);
                }
            }
             
            // 获取比例缩放后的颜色值
            vec4 getColor(vec2 position)
            {
                position = (position - vec2(0.5, 0.5)) * scalarRatio + vec2(0.5, 0.5);
                return texture2D(inputImageTexture, position);
            }
             
             
            void main()
            {
                calculateScalarRatio();
                gl_FragColor = getColor(textureCoordinate);
            }
        """.trimIndent()
        return shader
    }

    /**
     * Builds one TransformConfig and one TransformDescription for id "YPDYMVVoid". ProgramLoader
     * registers this id with the centred-scaling shader and a texture count of 1.
     */
    fun createNoEffectTransform(): Pair<List<TransformConfig>, List<TransformDescription>> {
        val configs = listOf(
            TransformConfig(
                "anunnaki://no_effect_theme/YPDYMVVoid",
                null,
                null,
                null,
                null,
                1,
                1,
                null,
                0L,
                null
            )
        )

        val description = TransformDescription(
            "",
            1,
            0,
            0,
            listOf(AnimationMode(1, "", null, null)),
            0L,
            0L,
            null,
            null
        )

        return configs to listOf(description)
    }

    /**
     * Builds the same structure as createNoEffectTransform, but for id "YPTRMVVoid". The
     * description differs only in its second argument (2 instead of 1) and fourth argument (1
     * instead of 0).
     */
    fun createNoEffectTransformAlt(): Pair<List<TransformConfig>, List<TransformDescription>> {
        val configs = listOf(
            TransformConfig(
                "anunnaki://no_effect_theme/YPTRMVVoid",
                null,
                null,
                null,
                null,
                1,
                1,
                null,
                0L,
                null
            )
        )

        val description = TransformDescription(
            "",
            2,
            0,
            1,
            listOf(AnimationMode(1, "", null, null)),
            0L,
            0L,
            null,
            null
        )

        return configs to listOf(description)
    }

    /**
     * ProgramLoader passes this empty string as the source of the "YPTRMVVoid" filter, with a
     * texture count of 2.
     */
    fun getEmptyShader(): String {
        return ""
    }
}
