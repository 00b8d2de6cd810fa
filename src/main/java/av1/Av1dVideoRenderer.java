/*
 * Extends d_2 to decode AV1 video through the av1d native decoder. supportsFormat accepts only the
 * AV1 MIME type, and only when the native library is loadable. z builds the decoder and keeps it
 * in the decoder field, which X and Z then use to render buffers to a surface and to change the
 * output mode.
 */
package av1;

import android.os.Handler;
import android.view.Surface;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.VideoDecoderOutputBuffer;
import com.google.android.exoplayer2.ext.av1d.Av1dDecoder;
import com.google.android.exoplayer2.ext.av1d.Av1dDecoderException;
import com.google.android.exoplayer2.util.TraceUtil;
import com.google.android.exoplayer2.util.Util;

import l2.d_2;
import l2.x;

import v0.d2_2;

import y0.b_2;
import y0.f_2;

/** Decodes and renders AV1 video using the av1d decoder. */
public class Av1dVideoRenderer extends d_2 {

  /** The default input buffer size. */
  public static final int MAX_INPUT_SIZE =
      Util.ceilDivide(1280, 64) * Util.ceilDivide(720, 64) * 6144 / 2;

  @Nullable public Av1dDecoder decoder;
  public final int threads;
  public final int numInputBuffers;
  public final int numOutputBuffers;

  /**
   * Uses 0 threads, 8 input buffers and 8 output buffers.
   */
  public Av1dVideoRenderer(long allowedJoiningTimeMs, @Nullable Handler eventHandler,
      @Nullable x eventListener, int maxDroppedFramesToNotify) {
    this(allowedJoiningTimeMs, eventHandler, eventListener, maxDroppedFramesToNotify, 0,
        8, 8);
  }

  public Av1dVideoRenderer(
      long allowedJoiningTimeMs,
      @Nullable Handler eventHandler,
      @Nullable x eventListener,
      int maxDroppedFramesToNotify,
      int threads,
      int numInputBuffers,
      int numOutputBuffers) {
    super(allowedJoiningTimeMs, eventHandler, eventListener, maxDroppedFramesToNotify);
    this.threads = threads;
    this.numInputBuffers = numInputBuffers;
    this.numOutputBuffers = numOutputBuffers;
  }

  @Override
  public String getName() {
    return "lib_player:LibAv1dVideoRenderer";
  }

  /**
   * Returns the extent to which the renderer supports a given format.
   *
   * @param format The format.
   */
  @Override
  public final int supportsFormat(Format format) {
    String mimeType = format.D;
    // The MIME comparison ignores case, so video/AV01 also passes; any other type, or a missing
    // native library, gets d2_2.a(0).
    if (!"video/av01".equalsIgnoreCase(mimeType) || !Av1dLoader.isAvailable()) {
      return d2_2.a(0);
    }
    if (format.W == 0) {
      return d2_2.b(
          4,
          16,
          0);
    } else {
      return d2_2.a(2);
    }
  }

  @Override
  public Av1dDecoder z(Format format, @Nullable b_2 drmSession)
      throws Av1dDecoderException {
    TraceUtil.beginSection("createAv1dDecoder");
    // When format.E is -1 the size falls back to MAX_INPUT_SIZE: ceilDivide(1280, 64) = 20 and
    // ceilDivide(720, 64) = 12, so 20 * 12 * 6144 / 2 = 737280.
    int initialInputBufferSize =
        format.E != -1 ? format.E : MAX_INPUT_SIZE;
    // Each call replaces the stored decoder, so X and Z act on the most recently created one.
    decoder =
        new Av1dDecoder(
                numInputBuffers, numOutputBuffers, initialInputBufferSize, threads);
    TraceUtil.endSection();
    return decoder;
  }

  @Override
  public void X(VideoDecoderOutputBuffer outputBuffer, Surface surface)
      throws Av1dDecoderException {
    if (decoder == null) {
      throw new Av1dDecoderException(
          "Failed to render output buffer to surface: decoder is not initialized.");
    }
    decoder.z(outputBuffer, surface);
    // The buffer is released only after decoder.z returns, so it is not handed back while the
    // surface call still needs it.
    outputBuffer.release();
  }

  @Override
  public void Z(int outputMode) {
    // Before z has run there is no decoder, so the mode change is dropped.
    if (decoder != null) {
      decoder.A(outputMode);
    }
  }

  @Override
  public f_2 w(
      String decoderName, Format oldFormat, Format newFormat) {
    return new f_2(
        decoderName, oldFormat, newFormat, 3, 0);
  }
}
