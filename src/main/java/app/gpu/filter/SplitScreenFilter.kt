/*
 * Draws two input images into one output frame in one of three layouts, chosen by mode: side by
 * side, stacked, or one image inset in a corner of the other. The Kotlin side holds four values:
 * each image's aspect ratio, the split position and the mode. bindGlslValue pushes these to the
 * shader on every bind, after the base class, together with the output's aspect ratio. The
 * fragment shader does the geometry per pixel: it picks which image a pixel belongs to and remaps
 * the pixel into that image's [0,1] space. It then crops or letterboxes so the image keeps its
 * proportions.
 */
package app.gpu.filter

import android.opengl.GLES20

import java.nio.FloatBuffer

/**
 * 二分屏滤镜：左右分屏、上下分屏、画中画
 */
class SplitScreenFilter :
    FboTwoInputFilter(FASTBLUR_VERTEX_SHADER, FRAGMENT_SHADER
    ) {
    /**
     * Width/height of the first image, set by setRatio, and 1.0 until then. The shader compares it
     * with the aspect of the region the image must fill and crops the excess from the centre.
     * Example: side by side on a 1080x1920 canvas (0.5625) with pos 0.5, the left region's aspect
     * is 0.28125. For a square image that is below 1.0, so scalarRatio becomes (0.28125, 1) and x
     * is sampled only from about 0.36 to 0.64, at full height.
     */
    private var ratio = 1.0f
    /**
     * Same as ratio, for the second image; it drives scalarRatio2 and the index-2 branch of
     * getFillColor.
     */
    private var ratio2 = 1.0f
    /**
     * Split point as a fraction of the output, given as [0.0, 1.0] by the shader's own comment.
     * Side by side, pixels with x below pos show image 1 with x stretched by 1/pos, and the rest
     * show image 2 via (x - pos) / (1 - pos). Stacked mode does the same on y, using region aspect
     * canvasRatio / pos instead of canvasRatio * pos. Example: with pos 0.3, x 0.65 falls to image
     * 2 at (0.65 - 0.3) / 0.7 = 0.5.
     */
    private var pos = 0.5f
    /**
     * 0 is side by side, 1 is stacked and 2 is picture-in-picture; main() sends any other value to
     * the side-by-side layout.
     */
    private var mode = 0

    /**
     * Uniform locations are looked up by name on each call. The values are read from the fields
     * each time this runs, so a setter's change is picked up by the next bind.
     */
    override fun bindGlslValue(
        program: Int,
        textureId: Int,
        texture2Id: Int,
        vertexBuffer: FloatBuffer,
        textureBuffer: FloatBuffer
    ) {
        super.bindGlslValue(program, textureId, texture2Id, vertexBuffer, textureBuffer)
        // Output aspect ratio, recomputed on every bind; the 1.0f factor keeps the division
        // floating-point. getFillColor fits a whole image against it. For image aspect 1.0 on a
        // 0.5625 canvas, ratio / canvasRatio is about 1.78, so bands of 0.5 * (1 - 0.5625) =
        // 0.21875 are left at each end of y. The middle y range from 0.21875 to 0.78125 maps to
        // the full image. Band pixels mix 20% of a sample from the image's central area with 80%
        // dark grey, and a taller image gets the same bands on x instead.
        GLES20.glUniform1f(
            GLES20.glGetUniformLocation(program, "canvasRatio"),
            1.0f * outputWidth / outputHeight
        )
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "ratio"), ratio)
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "ratio2"), ratio2)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "mode"), mode)
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "pos"), pos)
    }

    // 传入图片的大小，方便计算比例
    fun setRatio(width: Int, height: Int) {
        val desWidth = width * 1.0f
        val desHeight = height * 1.0f
        ratio = desWidth / desHeight
    }

    // 传入图片的大小，方便计算比例
    fun setRatio2(width: Int, height: Int) {
        val desWidth = width * 1.0f
        val desHeight = height * 1.0f
        ratio2 = desWidth / desHeight
    }

    // 设置二分屏模式
    fun setMode(mode: Int) {
        this.mode = mode
    }

    // 设置二分屏中图片1的位置
    fun setPos(pos: Float) {
        this.pos = pos
    }

    companion object {
        /**
         * Passes the vertex position through unchanged and hands the xy of the texture coordinate
         * on as textureCoordinate, the only per-pixel input the layouts use.
         */
        private const val FASTBLUR_VERTEX_SHADER = "" +
            "attribute vec4 position;\n" +
            "attribute vec4 inputTextureCoord;\n" +
            "\n" +
            "varying highp vec2 textureCoordinate;\n" +
            "\n" +
            "void main() {\n" +
            "    gl_Position = position;\n" +
            "    textureCoordinate = inputTextureCoord.xy;\n" +
            "}"

        /**
         * For picture-in-picture, segment is pos * 2, minus 1 when above 1, so the inset grows
         * from 0 to full size twice across the pos range. Pixels with both x and y above 1 -
         * segment form the inset and are remapped by (p - 1 + segment) / segment. Up to pos 0.5
         * image 1 is the inset over image 2; beyond that, image 2 is the inset over image 1.
         * Example: pos 0.75 gives segment 0.5, so point (0.75, 0.75) samples image 2 at (0.5,
         * 0.5). Both layers use getFillColor rather than the cropping getColor.
         */
        private const val FRAGMENT_SHADER = "" +
            "\n" +
            "/*\n" +
            " 此shader实现三类二分屏功能，具体使用哪种二分屏模式由传入的int型变量mode决定：\n" +
            " mode取值范围 0，1，2\n" +
            " （1）mode == 0, 左右分屏\n" +
            " （2）mode == 1, 上下分屏\n" +
            " （3）mode == 2, 画中画\n" +
            " \n" +
            " float型变量pos用于控制二分屏中inputImageTexture的位置。\n" +
            " pos取值范围 [0.0, 1.0]\n" +
            " （1）左右分屏，inputImageTexture左入，pos代表其占屏幕的空间.\n" +
            " （2）上下分屏，inputImageTexture上入，pos代表其占屏幕的空间.\n" +
            " （3）画中画：\n" +
            " 当 pos <= 0.5，inputImageTexture2保持最大，inputImageTexture随着pos值增大从右下角逐渐占满屏幕.\n" +
            " 当 pos > 0.5，inputImageTexture保持最大，inputImageTexture2随着pos值增大从右下角逐渐占满屏幕.\n" +
            " */\n" +
            "\n" +
            "#ifdef GL_ES\n" +
            "precision highp float;\n" +
            "precision highp sampler2D;\n" +
            "#endif\n" +
            "\n" +
            "varying vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform sampler2D inputImageTexture2;\n" +
            "uniform float ratio;\n" +
            "uniform float ratio2;\n" +
            "uniform float canvasRatio;\n" +
            "uniform int mode;\n" +
            "uniform float pos;\n" +
            "\n" +
            "// 图片大小自适应画布操作\n" +
            "vec2 scalarRatio;    // 图像1画布比例调整\n" +
            "vec2 scalarRatio2;   // 图像2画布比例调整\n" +
            "\n" +
            "// 计算图像1缩放比例\n" +
            "void calculateScalarRatio1(float screenRatio)\n" +
            "{\n" +
            "    // 图像一调整\n" +
            "    if(screenRatio > ratio)\n" +
            "    {\n" +
            "        scalarRatio = vec2(1.0, ratio / screenRatio);\n" +
            "    }\n" +
            "    else\n" +
            "    {\n" +
            "        scalarRatio = vec2(screenRatio / ratio, 1.0);\n" +
            "    }\n" +
            "}\n" +
            "\n" +
            "// 计算图像2缩放比例\n" +
            "void calculateScalarRatio2(float screenRatio)\n" +
            "{\n" +
            "    // 图像二调整\n" +
            "    if(screenRatio > ratio2)\n" +
            "    {\n" +
            "        scalarRatio2 = vec2(1.0, ratio2 / screenRatio);\n" +
            "    }\n" +
            "    else\n" +
            "    {\n" +
            "        scalarRatio2 = vec2(screenRatio / ratio2, 1.0);\n" +
            "    }\n" +
            "}\n" +
            "\n" +
            "// 获取比例缩放后的颜色值\n" +
            "vec4 getColor(vec2 position, int index)\n" +
            "{\n" +
            "    if(index == 1)\n" +
            "    {\n" +
            "        position = (position - vec2(0.5, 0.5)) * scalarRatio + vec2(0.5, 0.5);\n" +
            "        return texture2D(inputImageTexture, position);\n" +
            "    }\n" +
            "    else if(index == 2)\n" +
            "    {\n" +
            "        position = (position - vec2(0.5, 0.5)) * scalarRatio2 + vec2(0.5, 0.5);\n" +
            "        return texture2D(inputImageTexture2, position);\n" +
            "    }\n" +
            "}\n" +
            "\n" +
            "// 获取比例缩放后的颜色值\n" +
            "vec4 getFillColor(vec2 position, int index)\n" +
            "{\n" +
            "    if(index == 1)\n" +
            "    {\n" +
            "        float showRatio = ratio / canvasRatio;\n" +
            "        if(showRatio >= 1.0)\n" +
            "        {\n" +
            "            showRatio = 0.5 * (1.0 - canvasRatio / ratio);\n" +
            "            if(position. y < showRatio || position.y > 1.0 - showRatio)\n" +
            "            {\n" +
            "                position.x = 0.25 + position.x * 0.5;\n" +
            "                position.y = 0.5 * position.y + 0.25;\n" +
            "                position.y = (position.y - showRatio) / (1.0 - 2.0 * showRatio);\n" +
            "                return 0.2 * texture2D(inputImageTexture, position) +\n" +
            "                0.8 * vec4(0.121, 0.121, 0.121, 1.0) ;\n" +
            "            }\n" +
            "            else\n" +
            "            {\n" +
            "                position.y = (position.y - showRatio) / (1.0 - 2.0 * showRatio);\n" +
            "                return texture2D(inputImageTexture, position);\n" +
            "            }\n" +
            "        }\n" +
            "        else\n" +
            "        {\n" +
            "            showRatio = 0.5 * (1.0 - showRatio);\n" +
            "            if(position. x < showRatio || position.x > 1.0 - showRatio)\n" +
            "            {\n" +
            "                position.y = 0.25 + position.y * 0.5;\n" +
            "                position.x = 0.5 * position.x + 0.25;\n" +
            "                position.x = (position.x - showRatio) / (1.0 - 2.0 * showRatio);\n" +
            "                return 0.2 * texture2D(inputImageTexture, position) +\n" +
            "                0.8 * vec4(0.121, 0.121, 0.121, 1.0);\n" +
            "            }\n" +
            "            else\n" +
            "            {\n" +
            "                position.x = (position.x - showRatio) / (1.0 - 2.0 * showRatio);\n" +
            "                return texture2D(inputImageTexture, position);\n" +
            "            }\n" +
            "        }\n" +
            "    }\n" +
            "    else if(index == 2)\n" +
            "    {\n" +
            "        float showRatio = ratio2 / canvasRatio;\n" +
            "        if(showRatio >= 1.0)\n" +
            "        {\n" +
            "            showRatio = 0.5 * (1.0 - canvasRatio / ratio2);\n" +
            "            if(position. y < showRatio || position.y > 1.0 - showRatio)\n" +
            "            {\n" +
            "                position.x = 0.25 + position.x * 0.5;\n" +
            "                position.y = 0.5 * position.y + 0.25;\n" +
            "                position.y = (position.y - showRatio) / (1.0 - 2.0 * showRatio);\n" +
            "                return 0.2 * texture2D(inputImageTexture2, position) +\n" +
            "                0.8 * vec4(0.121, 0.121, 0.121, 1.0) ;\n" +
            "            }\n" +
            "            else\n" +
            "            {\n" +
            "                position.y = (position.y - showRatio) / (1.0 - 2.0 * showRatio);\n" +
            "                return texture2D(inputImageTexture2, position);\n" +
            "            }\n" +
            "        }\n" +
            "        else\n" +
            "        {\n" +
            "            showRatio = 0.5 * (1.0 - showRatio);\n" +
            "            if(position. x < showRatio || position.x > 1.0 - showRatio)\n" +
            "            {\n" +
            "                position.y = 0.25 + position.y * 0.5;\n" +
            "                position.x = 0.5 * position.x + 0.25;\n" +
            "                position.x = (position.x - showRatio) / (1.0 - 2.0 * showRatio);\n" +
            "                return 0.2 * texture2D(inputImageTexture2, position) + 0.8 * vec4(0.121, 0.121, 0.121, 1.0);\n" +
            "            }\n" +
            "            else\n" +
            "            {\n" +
            "                position.x = (position.x - showRatio) / (1.0 - 2.0 * showRatio);\n" +
            "                return texture2D(inputImageTexture2, position);\n" +
            "            }\n" +
            "        }\n" +
            "    }\n" +
            "}\n" +
            "\n" +
            "void horizonalScreen()\n" +
            "{\n" +
            "    float mPos = pos;\n" +
            "    vec2 positionToUse = textureCoordinate;\n" +
            "    \n" +
            "    // 分图\n" +
            "    if(positionToUse.x < mPos)  // 画左图 inputImageTexture\n" +
            "    {\n" +
            "        calculateScalarRatio1(canvasRatio * mPos);\n" +
            "        vec2 position = positionToUse / vec2(mPos, 1.0);\n" +
            "        gl_FragColor = getColor(position, 1);\n" +
            "    }\n" +
            "    else // 画右图 inputImageTexture2\n" +
            "    {\n" +
            "        calculateScalarRatio2(canvasRatio * (1.0 - mPos));\n" +
            "        vec2 position = (positionToUse - vec2(mPos, 0.0)) / vec2(1.0 - mPos, 1.0);\n" +
            "        gl_FragColor = getColor(position, 2);\n" +
            "    }\n" +
            "}\n" +
            "\n" +
            "void verticalScreen()\n" +
            "{\n" +
            "    float mPos = pos;\n" +
            "    vec2 positionToUse = textureCoordinate;\n" +
            "    \n" +
            "    // 分图\n" +
            "    if(positionToUse.y < mPos)  // 画左图 inputImageTexture\n" +
            "    {\n" +
            "        calculateScalarRatio1(canvasRatio / mPos);\n" +
            "        vec2 position = positionToUse / vec2(1.0, mPos);\n" +
            "        gl_FragColor = getColor(position, 1);\n" +
            "    }\n" +
            "    else // 画右图 inputImageTexture2\n" +
            "    {\n" +
            "        calculateScalarRatio2(canvasRatio / (1.0 - mPos));\n" +
            "        vec2 position = (positionToUse - vec2(0.0, mPos))/ vec2(1.0, 1.0 - mPos);\n" +
            "        gl_FragColor = getColor(position, 2);\n" +
            "    }\n" +
            "}\n" +
            "\n" +
            "void PicInPic()\n" +
            "{\n" +
            "    vec2 positionToUse = textureCoordinate;\n" +
            "    float mPos = pos;\n" +
            "    float segment = mPos * 2.0;\n" +
            "    if(segment > 1.0)\n" +
            "    {\n" +
            "        segment = segment - 1.0;\n" +
            "    }\n" +
            "    \n" +
            "    // 分图\n" +
            "    if(positionToUse.x > 1.0 - segment && positionToUse.y > 1.0 - segment)  // 画小图\n" +
            "    {\n" +
            "        vec2 position = (positionToUse - 1.0 + segment) / segment;\n" +
            "        if(mPos <= 0.5)\n" +
            "        {\n" +
            "            gl_FragColor = getFillColor(position, 1);\n" +
            "        }\n" +
            "        else\n" +
            "        {\n" +
            "            gl_FragColor = getFillColor(position, 2);\n" +
            "        }\n" +
            "    }\n" +
            "    else // 画大图\n" +
            "    {\n" +
            "        if(mPos <= 0.5)\n" +
            "        {\n" +
            "            gl_FragColor = getFillColor(positionToUse, 2);\n" +
            "        }\n" +
            "        else\n" +
            "        {\n" +
            "            gl_FragColor = getFillColor(positionToUse, 1);\n" +
            "        }\n" +
            "    }\n" +
            "}\n" +
            "\n" +
            "void main()\n" +
            "{\n" +
            "    if(mode == 0)\n" +
            "    {\n" +
            "        horizonalScreen();\n" +
            "    }\n" +
            "    else if(mode == 1)\n" +
            "    {\n" +
            "        verticalScreen();\n" +
            "    }\n" +
            "    else if(mode == 2)\n" +
            "    {\n" +
            "        PicInPic();\n" +
            "    }\n" +
            "    else\n" +
            "    {\n" +
            "        horizonalScreen();\n" +
            "    }\n" +
            "}\n"
    }
}
