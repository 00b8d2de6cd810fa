/*
 * Decodes a PGS subtitle sample into bitmap cues. Each decode loads the bytes into the input
 * buffer and inflates them when h() equals INFLATE_HEADER. It then clears the builder and reads
 * segments in a loop: palette, object and window segments fill the shared builder state, and an
 * end segment turns that state into a cue and clears it again. The decoder keeps its buffers,
 * builder and lazily created inflater across calls, and the reset argument is unused.
 */
package app.subtitle;

import text.Cue;
import text.SimpleSubtitleDecoder;
import text.Subtitle;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.util.c0;
import com.google.android.exoplayer2.util.l0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.Inflater;

public final class PgsDecoder extends SimpleSubtitleDecoder {

  /**
   * Segment type codes matched in readSegment; a segment of any other type is passed over by
   * moving to its computed end.
   */
  private static final int SECTION_TYPE_PALETTE = 0x14;
  private static final int SECTION_TYPE_BITMAP_PICTURE = 0x15;
  private static final int SECTION_TYPE_IDENTIFIER = 0x16;
  private static final int SECTION_TYPE_END = 0x80;

  /**
   * Compared with h() in decompressPgs to decide whether the sample is inflated before parsing.
   */
  private static final int INFLATE_HEADER = 0x78;

  /**
   * Holds the sample being parsed; decompressPgs may replace its contents with the inflated bytes
   * held in decompressedBuffer.
   */
  public final c0 inputBuffer;
  public final c0 decompressedBuffer;
  public final PgsBuilder pgsState;
  /**
   * Created on the first compressed sample and reused for every later one.
   */
  @Nullable public Inflater inflater;

  public PgsDecoder() {
    super("PgsDecoder");
    inputBuffer = new c0();
    decompressedBuffer = new c0();
    pgsState = new PgsBuilder();
  }

  @Override
  public Subtitle decode(byte[] data, int size, boolean reset)
      throws SubtitleDecoderException {
    inputBuffer.N(data, size);
    decompressPgs(inputBuffer);
    // Cleared before parsing so a sample never completes a display set begun in an earlier sample.
    pgsState.reset();
    List<Cue> cues = new ArrayList<>();
    // Every readSegment call ends by calling P with either the next segment start or the limit,
    // which is what lets this loop run out.
    while (inputBuffer.a() >= 3) {
      Cue cue = readSegment(inputBuffer, pgsState);
      if (cue != null) {
        cues.add(cue);
      }
    }
    // An empty list results when no end segment produced a cue.
    return new PgsSubtitle(Collections.unmodifiableList(cues));
  }

  public final void decompressPgs(c0 buffer) {
    if (buffer.a() > 0 && buffer.h() == INFLATE_HEADER) {
      if (inflater == null) {
        inflater = new Inflater();
      }
      // Only when l0 returns true is the input replaced by the decompressed data; otherwise
      // parsing goes on over the raw bytes.
      if (l0_2.l0(buffer, decompressedBuffer, inflater)) {
        buffer.N(decompressedBuffer.d(), decompressedBuffer.f());
      }
    }
  }

  @Nullable
  public static Cue readSegment(c0 buffer, PgsBuilder pgsBuilder) {
    int limit = buffer.f();
    int sectionType = buffer.D();
    int sectionLength = buffer.J();

    // After the type and length are read, e() plus the length gives the next segment start; e.g.
    // e() of 3 with length 19 gives 22.
    int nextSectionPosition = buffer.e() + sectionLength;

    // A segment claiming more than the buffer holds is not parsed: the buffer is set to its limit
    // and null is returned.
    if (nextSectionPosition > limit) {
      buffer.P(limit);
      return null;
    }

    Cue bitmap = null;
    switch (sectionType) {
      case SECTION_TYPE_PALETTE:
        PgsBuilder.readPaletteSegment(pgsBuilder, buffer, sectionLength);
        break;
      case SECTION_TYPE_BITMAP_PICTURE:
        PgsBuilder.readObjectSegment(pgsBuilder, buffer, sectionLength);
        break;
      case SECTION_TYPE_IDENTIFIER:
        PgsBuilder.readWindowSegment(pgsBuilder, buffer, sectionLength);
        break;
      // The end segment is the only case that yields a cue; clearing the builder afterwards makes
      // the next display set start empty.
      case SECTION_TYPE_END:
        bitmap = pgsBuilder.buildBitmap();
        pgsBuilder.reset();
        break;
      default:
        break;
    }

    // Moving to the computed end, whatever the handler consumed, keeps parsing aligned even when a
    // handler returned early on a length it rejects.
    buffer.P(nextSectionPosition);
    return bitmap;
  }

  /**
   * Collects one display set: canvas size and position from the window segment, colors from the
   * palette segment and run-length pixel data from object segments, until buildBitmap consumes
   * them.
   */
  public static final class PgsBuilder {

    public final c0 dataBuffer;
    /**
     * 256 entries, so any index from 0 to 255 fits; entries not set by a palette stay 0.
     */
    public final int[] colors;
    public int videoWidth;
    public int videoHeight;
    public int bitmapX;
    public int bitmapY;
    public int bitmapWidth;
    public int bitmapHeight;
    /**
     * Set only by a palette segment of acceptable length; buildBitmap returns null without it.
     */
    public boolean colorsSet;

    public PgsBuilder() {
      dataBuffer = new c0();
      colors = new int[256];
    }

    public static void readWindowSegment(PgsBuilder builder, c0 buffer, int sectionLength) {
      builder.parseWindow(buffer, sectionLength);
    }

    public static void readObjectSegment(PgsBuilder builder, c0 buffer, int sectionLength) {
      builder.parseObject(buffer, sectionLength);
    }

    public static void readPaletteSegment(PgsBuilder builder, c0 buffer, int sectionLength) {
      builder.parsePalette(buffer, sectionLength);
    }

    @Nullable
    public Cue buildBitmap() {
      // Requires nonzero sizes, a palette, and e() equal to a nonzero f(); parseObject advances
      // e() by each copied chunk, so this holds only once all object data has arrived.
      if (videoWidth == 0
          || videoHeight == 0
          || bitmapWidth == 0
          || bitmapHeight == 0
          || dataBuffer.f() == 0
          || dataBuffer.e() != dataBuffer.f()
          || !colorsSet) {
        return null;
      }

      dataBuffer.P(0);
      int[] argbBitmapData = new int[bitmapWidth * bitmapHeight];
      int argbBitmapDataIndex = 0;
      // Run-length decoding over D() values: a nonzero value is one pixel of that palette color; a
      // zero is followed by a flag value, and a zero flag writes nothing.
      while (argbBitmapDataIndex < argbBitmapData.length) {
        int colorIndex = dataBuffer.D();
        if (colorIndex != 0) {
          argbBitmapData[argbBitmapDataIndex++] = colors[colorIndex];
        } else {
          int switchBits = dataBuffer.D();
          if (switchBits != 0) {
            // Bit 0x40 selects a two-byte run length, bit 0x80 an explicit palette color.
            int runLength =
                (switchBits & 0x40) == 0
                    ? (switchBits & 0x3F)
                    : (((switchBits & 0x3F) << 8) | dataBuffer.D());
            // Without bit 0x80 the run is 0, transparent; e.g. flag 0xC1 then values 0x02 and 7
            // give a run of (1 << 8) | 2 = 258 in colors[7].
            int color = (switchBits & 0x80) == 0 ? 0 : colors[dataBuffer.D()];
            // The fill is capped at the array end so an over-long run cannot overflow, while the
            // index still advances by the full run and ends the loop.
            Arrays.fill(
                argbBitmapData,
                argbBitmapDataIndex,
                Math.min(argbBitmapDataIndex + runLength, argbBitmapData.length),
                color);
            argbBitmapDataIndex += runLength;
          }
        }
      }

      Bitmap bitmap = Bitmap.createBitmap(argbBitmapData, bitmapWidth, bitmapHeight,
          Bitmap.Config.ARGB_8888);
      // Placement and size are fractions of the video size; e.g. bitmapX 480 with videoWidth 1920
      // gives position 0.25.
      return new Cue.Builder()
          .setBitmap(bitmap)
          .setPosition((float) bitmapX / videoWidth)
          .setPositionAnchor(0)
          .setLine((float) bitmapY / videoHeight, 0)
          .setLineAnchor(0)
          .setSize((float) bitmapWidth / videoWidth)
          .setBitmapHeight((float) bitmapHeight / videoHeight)
          .build();
    }

    public final void parseWindow(c0 buffer, int length) {
      // A window segment below 19 leaves the earlier values, so buildBitmap may then fail its size
      // checks.
      if (length < 19) {
        return; // Don't know how to read length specified.
      }
      videoWidth = buffer.J();
      videoHeight = buffer.J();
      buffer.Q(11);

      bitmapX = buffer.J();
      bitmapY = buffer.J();
    }

    public final void parsePalette(c0 buffer, int length) {
      // Only lengths of the form 5n + 2 are read; integer division gives n entries, e.g. length 12
      // gives entryCount 2.
      if (length % 5 != 2) {
        return; // Don't know how to read length specified.
      }
      buffer.Q(2);
      // Cleared first, so indexes missing from this segment become 0 instead of keeping older
      // colors.
      Arrays.fill(colors, 0);

      int entryCount = length / 5;
      for (int i = 0; i < entryCount; i++) {
        int index = buffer.D();
        int y = buffer.D();
        int cr = buffer.D();
        int cb = buffer.D();
        int a = buffer.D();

        // Convert the YCrCb palette entry to ARGB.
        double y2 = y;
        double cr2 = cr - 128;
        double cb2 = cb - 128;
        colors[index] =
            (int) (a << 24)
                | (l0_2.p((int) (y2 + (1.402 * cr2)), 0, 255) << 16)
                | (l0_2.p((int) (y2 - (0.34414 * cb2) - (0.71414 * cr2)), 0, 255) << 8)
                | l0_2.p((int) (y2 + (1.772 * cb2)), 0, 255);
      }
      colorsSet = true;
    }

    public final void parseObject(c0 buffer, int sectionLength) {
      if (sectionLength < 4) {
        return;
      }
      buffer.Q(3);
      // Bit 0x80 of the fourth value marks the first fragment, which alone carries the total
      // length and bitmap size.
      boolean isBaseFragment = (buffer.D() & 0x80) != 0;
      int remainingSegmentLength = sectionLength - 4;
      if (isBaseFragment) {
        // The first fragment's extra fields account for 7 of the remaining length, which is
        // reduced by 7 below.
        if (remainingSegmentLength < 7) {
          return;
        }
        int totalLength = buffer.G();
        if (totalLength < 4) {
          return;
        }
        bitmapWidth = buffer.J();
        bitmapHeight = buffer.J();
        // L is given the total less 4, the part of the total the code attributes to width and
        // height.
        dataBuffer.L(totalLength - 4);
        remainingSegmentLength -= 7;
      }

      int position = dataBuffer.e();
      int limit = dataBuffer.f();
      // Advances by the smaller of what the segment still holds and what fits below the limit, so
      // continuation fragments land after earlier ones; e.g. limit 1000, position 900 and 300
      // remaining give 100.
      if (position < limit && remainingSegmentLength > 0) {
        int bytesToRead = Math.min(remainingSegmentLength, limit - position);
        buffer.j(dataBuffer.d(), position, bytesToRead);
        dataBuffer.P(position + bytesToRead);
      }
    }

    /**
     * Drops sizes, position and colorsSet so buildBitmap returns null until a new set arrives; the
     * colors array itself is left unchanged.
     */
    public void reset() {
      videoWidth = 0;
      videoHeight = 0;
      bitmapX = 0;
      bitmapY = 0;
      bitmapWidth = 0;
      bitmapHeight = 0;
      dataBuffer.L(0);
      colorsSet = false;
    }
  }

}
