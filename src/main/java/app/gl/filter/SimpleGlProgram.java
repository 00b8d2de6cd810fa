/*
 * Holds one shader program with a position attribute and a texture-coordinate attribute, and draws
 * a four-vertex triangle strip with them. The one-argument constructor supplies a pass-through
 * vertex shader that forwards position and hands the xy of the texture coordinate to the fragment
 * shader as textureCoordinate. Both attributes get their coordinates at construction.
 * setFlipVertical can swap the texture set, draw runs the program, and release frees it.
 */
package app.gl.filter;

import android.opengl.GLES20;

import com.tencent.intoo.component.globjects.core.ShaderProgram;
import com.tencent.intoo.component.globjects.core.VertexAttribute;

import geometry.Coordinates;

public class SimpleGlProgram {

    public final ShaderProgram program;
    public final VertexAttribute positionAttrib;
    public final VertexAttribute texCoordAttrib;

    public SimpleGlProgram(String fragmentShader) {
        this("" +
                "attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                "varying vec2 textureCoordinate;\n" +
                "void main()\n" +
                "{\n" +
                "gl_Position = position;\n" +
                "textureCoordinate = inputTextureCoordinate.xy;\n" +
                "}", fragmentShader);
    }

    /**
     * Any vertex shader passed here must declare attributes named "position" and
     * "inputTextureCoordinate", because both are looked up by exactly those names.
     */
    public SimpleGlProgram(String vertexShader, String fragmentShader) {
        program = new ShaderProgram(vertexShader, fragmentShader);
        //noinspection ConstantConditions
        positionAttrib = program.attribute("position");
        positionAttrib.setValues(Coordinates.POSITION);

        //noinspection ConstantConditions
        texCoordAttrib = program.attribute("inputTextureCoordinate");
        texCoordAttrib.setValues(Coordinates.Normal.TEX);
    }

    public void draw() {
        program.use();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        positionAttrib.disable();
        texCoordAttrib.disable();
    }

    /** The program under the name its subclasses read. */
    public ShaderProgram getMShader() {
        return program;
    }

    public boolean isReady() {
        return program.isValid();
    }

    public void release() {
        program.release();
    }

    public void setFlipVertical(boolean flipped) {
        if (flipped) {
            texCoordAttrib.setValues(Coordinates.Flipped.TEX);
        } else {
            texCoordAttrib.setValues(Coordinates.Normal.TEX);
        }
    }

}
