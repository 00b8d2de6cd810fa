/*
 * Caches a shader variable's location by name and passes it to a subclass's apply on every bind.
 */
package app.gl2;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

import render.UniformSink;

public abstract class ShaderLocation {

    public void bind(int program, UniformSink sink) {
        // The cached location is not keyed by program, so an instance should serve a single
        // program.
        if (location < 0) {
            location = resolveLocation(program);
        }
        apply(program, location, sink);
    }

    public abstract void apply(int program, int location, UniformSink sink);

    @NonNull
    public String shaderName;

    /**
     * -1 marks unresolved; a name found in neither lookup stays -1 and is looked up again on each
     * bind.
     */
    public int location = -1;

    // 先查uniform，找不到再查attribute
    public int resolveLocation(int program) {
        int location = GLES20.glGetUniformLocation(program, shaderName);
        if (location < 0) {
            location = GLES20.glGetAttribLocation(program, shaderName);
        }
        return location;
    }
}
