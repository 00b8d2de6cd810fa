/*
 * Helpers for OpenGL ES programs, shaders and framebuffers, plus reading a texture back into a
 * Bitmap. The program builders and compileShader report failure by returning handle 0, after
 * deleting the failed object and logging a warning. The builders time each GL step through
 * logTiming. The readback path starts in textureToBitmap, which creates a temporary Framebuffer
 * and passes it to readTexturePixels to attach the texture and read RGBA bytes. It then releases
 * the framebuffer and copies the bytes into a Bitmap. Every call here needs a current GL context
 * on the calling thread.
 */
package app.gl

import android.graphics.Bitmap
import android.graphics.Matrix
import android.opengl.GLES20
import android.opengl.GLES30
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.component.globjects.core.Framebuffer
import com.tencent.intoo.component.globjects.core.Texture
import com.tencent.intoo.component.globjects.core.utils.ShaderType
import java.nio.ByteBuffer

internal fun logOperation(op: String) = checkOperation(op)

internal fun checkOperation(op: String, showError: Boolean = false) {
  // GL error checking is disabled
}

/**
 * Returns one new framebuffer name from glGenFramebuffers; the caller owns it and frees it with
 * deleteFramebuffer.
 */
internal fun createFramebuffer(): Int {
  val fbos = IntArray(1)
  GLES20.glGenFramebuffers(1, fbos, 0)
  return fbos[0]
}

/**
 * Builds a program from a saved driver binary, where format is the binary format reported when
 * that binary was saved. A rejected binary shows up only as a failed link status, so the function
 * then deletes the program and returns 0 instead of a handle.
 */
internal fun loadProgramBinary(format: Int, binaries: ByteArray): Int {
  var start = System.currentTimeMillis()
  val program = GLES30.glCreateProgram()
  logTiming(start, "[BIN] glCreateProgram[$program] <<< end")

  start = System.currentTimeMillis()
  run {
    GLES30.glProgramBinary(program, format, java.nio.ByteBuffer.wrap(binaries), binaries.size)
  }
  logTiming(start, "[BIN] glProgramBinary <<< end")

  start = System.currentTimeMillis()
  val linkStatus = IntArray(1)
  GLES30.glGetProgramiv(program, GLES30.GL_LINK_STATUS, linkStatus, 0)
  if (linkStatus[0] != GLES30.GL_TRUE) {
    deleteProgram(program)
    LogUtil.w("OpenGlUtils", "[BIN] link program failed")
    return 0
  } else {
    logTiming(start, "[BIN] glGetProgramiv <<< end")
  }

  return program
}

internal fun deleteFramebuffer(framebuffer: Int) = GLES20.glDeleteFramebuffers(1, intArrayOf(framebuffer), 0)

internal fun deleteProgram(program: Int) = GLES20.glDeleteProgram(program)

/**
 * glGetUniformLocation and glGetAttribLocation return -1 for a name the linked program lacks, so
 * -1 marks an unusable location.
 */
internal fun isValidLocation(uniformLocation: Int): Boolean = uniformLocation != -1

/**
 * Attaches both compiled shaders and links them, returning the program handle, or 0 after deleting
 * the program when linking fails; the shader handles stay with the caller.
 */
internal fun createProgram(vertexShaderHandle: Int, fragmentShaderHandler: Int): Int {
  var start = System.currentTimeMillis()
  val program = GLES20.glCreateProgram()
  logTiming(start, "glCreateProgram[$program] <<< end")

  start = System.currentTimeMillis()
  run {
    GLES20.glAttachShader(program, vertexShaderHandle)
  }
  logTiming(start, "glAttachShader[$vertexShaderHandle] vertex <<< end")

  start = System.currentTimeMillis()
  run {
    GLES20.glAttachShader(program, fragmentShaderHandler)
  }
  logTiming(start, "glAttachShader[$fragmentShaderHandler] fragment <<< end")

  start = System.currentTimeMillis()
  // This is logged right after start is reset, so it shows about 0ms; the real link time appears
  // in the next log.
  logTiming(start, "glLinkProgram >>> start")
  run {
    GLES20.glLinkProgram(program)
  }
  logTiming(start, "glLinkProgram <<< end")

  start = System.currentTimeMillis()
  val linkStatus = IntArray(1)
  GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
  if (linkStatus[0] != GLES20.GL_TRUE) {
    deleteProgram(program)
    LogUtil.w("OpenGlUtils", "link program failed")
    return 0
  } else {
    logTiming(start, "glGetProgramiv <<< end")
  }
  return program
}

/** ret pair<shader, message> */
internal fun compileShader(type: ShaderType, source: String): Pair<Int, String> {
  val glType = when (type) {
    ShaderType.VERTEX_SHADER -> GLES20.GL_VERTEX_SHADER
    ShaderType.FRAGMENT_SHADER -> GLES20.GL_FRAGMENT_SHADER
  }

  val shader = GLES20.glCreateShader(glType)

  if (shader != 0) {
    GLES20.glShaderSource(shader, source)
    GLES20.glCompileShader(shader)

    val compiled = IntArray(1)
    GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0)
    return if (compiled[0] != 0) {
      shader to "${if (type == ShaderType.VERTEX_SHADER) "vertex" else "fragment"} shader build success."
    } else {
      val shaderType = if (type == ShaderType.VERTEX_SHADER) "vertex" else "fragment"
      // The info log is read before glDeleteShader, because it cannot be queried from a deleted
      // shader.
      val msg = "Could not compile $shaderType shader: \nShader log: ${GLES20.glGetShaderInfoLog(shader)}"
      GLES20.glDeleteShader(shader)
      LogUtil.w("OpenGlUtils", msg)
      0 to msg
    }
  } else {
    val msg =
      "cannot create ${if (type == ShaderType.VERTEX_SHADER) "vertex" else "fragment"} shader"
    LogUtil.w("OpenGlUtils", msg)
    return 0 to msg
  }
}

/**
 * Prefixes msg with the milliseconds elapsed since start; for example, a start taken 12ms earlier
 * gives "[12ms] msg".
 */
internal fun logTiming(start: Long, msg: String) {
  LogUtil.i("OpenGlUtils", "[${System.currentTimeMillis() - start}ms] $msg")
}

/**
 * Returns a new ARGB_8888 Bitmap of width by height holding the texture's pixels. With flipY true
 * the rows are mirrored by a (1, -1) scale, because glReadPixels returns the bottom row first.
 */
internal fun textureToBitmap(
  texture: Texture,
  width: Int,
  height: Int,
  flipY: Boolean
): Bitmap {
  val framebuffer = Framebuffer()
  val pixels = readTexturePixels(texture, width, height, framebuffer)
  framebuffer.release()
  var bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
  bitmap.copyPixelsFromBuffer(java.nio.ByteBuffer.wrap(pixels))
  if (flipY) {
    val matrix = Matrix()
    matrix.setScale(1f, -1f)
    bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
  }
  return bitmap
}

/**
 * Reads width by height RGBA pixels at 4 bytes each, so 640x480 gives 1,228,800 bytes, and leaves
 * the default framebuffer 0 bound on return.
 */
internal fun readTexturePixels(texture: Texture, width: Int, height: Int, frameBuffer: Framebuffer): ByteArray {
  // Waits for all queued GL commands, so the texture holds finished rendering before it is read.
  GLES20.glFinish()
  GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer.framebuffer)
  GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
      GLES20.GL_TEXTURE_2D, texture.textureId, 0)
  val pixelSize = 4
  val pixels = java.nio.ByteBuffer.allocate(width * height * pixelSize)
  GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels)
  GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
  return pixels.array()
}

/** The helpers above under the class name the snapshot callers use (GlUtils.textureToBitmap). */
object GlUtils {
  /**
   * JvmStatic lets Java callers use a static GlUtils.textureToBitmap without going through
   * INSTANCE.
   */
  @JvmStatic
  fun textureToBitmap(texture: Texture, width: Int, height: Int, flipY: Boolean): Bitmap =
    app.gl.textureToBitmap(texture, width, height, flipY)
}
