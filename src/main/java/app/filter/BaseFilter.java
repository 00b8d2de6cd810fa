/*
 * Wraps one shader program that draws a full quad from two vertex attributes, position and
 * inputTextureCoordinate. Each constructor builds the program, then loads the shared position
 * table and the default texture coordinate table. Subclasses bind further uniforms on the public
 * program, and draw binds the program and issues the draw call.
 */
package app.filter;

import android.opengl.GLES20;

import com.tencent.intoo.component.globjects.core.VertexAttribute;

import effect.timing.GlFilterConfig;

public class BaseFilter {

    public final com.tencent.intoo.component.globjects.core.ShaderProgram program;

    public final VertexAttribute positionAttribute;
    public final VertexAttribute texCoordAttribute;

    public BaseFilter(int vshResId, byte[] vshContent) {
        program = new com.tencent.intoo.component.globjects.core.ShaderProgram(vshResId, vshContent);

        // These attribute names must match the vertex shader's; the default shader below declares
        // the same two.
        positionAttribute = program.attribute("position");
        positionAttribute.setValues(GlFilterConfig.POSITION_COORDINATES);

        texCoordAttribute = program.attribute("inputTextureCoordinate");
        texCoordAttribute.setValues(GlFilterConfig.AudienceVideoController.TEXTURE_COORDINATES);
    }

    public BaseFilter(String vshStr, String fshStr) {
        program = new com.tencent.intoo.component.globjects.core.ShaderProgram(vshStr, fshStr);
        positionAttribute = program.attribute("position");
        positionAttribute.setValues(GlFilterConfig.POSITION_COORDINATES);

        texCoordAttribute = program.attribute("inputTextureCoordinate");
        texCoordAttribute.setValues(GlFilterConfig.AudienceVideoController.TEXTURE_COORDINATES);
    }



    /**
     * Supplies a pass-through vertex shader that places each vertex at position and hands the xy
     * of inputTextureCoordinate to the fragment shader as textureCoordinate.
     */
    public BaseFilter(String fshStr) {
        this("attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                "varying vec2 textureCoordinate;\n" +
                "void main()\n" +
                "{\n" +
                "gl_Position = position;\n" +
                "textureCoordinate = inputTextureCoordinate.xy;\n" +
                "}", fshStr);
    }

    public boolean isValid() {
        return program.isValid();
    }

    public void draw() {
        program.use();
        // Four vertices as a triangle strip make the quad's two triangles; both attributes are
        // disabled once the draw is issued.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        positionAttribute.disable();
        texCoordAttribute.disable();
    }

    public void setTextureCoordinates(float [] textureCoordinates) {
        texCoordAttribute.setValues(textureCoordinates);
    }

    public void setFlipped(boolean isFlipped) {
        // true selects the flipped coordinate table, false the default table the constructors
        // load.
        if(isFlipped) {
            texCoordAttribute.setValues(GlFilterConfig.DatingMessageCallback.TEXTURE_COORDINATES);
        } else {
            texCoordAttribute.setValues(GlFilterConfig.AudienceVideoController.TEXTURE_COORDINATES);
        }
    }

    public void release() {
        program.release();
    }

}
