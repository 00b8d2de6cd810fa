/*
 * Reads EBML varints whose length comes from the first byte's highest set bit. state becomes 1
 * once that byte is read and the length is known, so a retry after readFully throws resumes with
 * the remaining bytes.
 */
package matroska;

import extractor.FeedHeaderMapper;

import java.io.IOException;

public final class EbmlVarintReader
{
  public static final long[] LENGTH_MASKS = new long[]{0x1L << 7, 0x1L << 6, 0x1L << 5, 0x1L << 4, 0x1L << 3, 0x1L << 2, 0x1L << 1, 0x1L << 0};

  public final byte[] buffer;
  public int varintLength;
  public int state;

  public EbmlVarintReader()
  {
    buffer = new byte[8];
  }

  public static long assembleValue(byte[] data, int length, boolean removeLengthMask)
  {
    long value = data[0] & 0xFFL;
    // With removeLengthMask the marker bit is cleared, so the single byte 0x81 yields 1; otherwise
    // the bit stays in the value.
    if (removeLengthMask)
      value &= ~LENGTH_MASKS[length - 1];
    for (int i = 1; i < length; ++i)
      value = (value << 8) | data[i] & 0xFF;
    return value;
  }

  /**
   * For 0x1A the highest set bit is 0x10, so the varint is 4 bytes long; a zero byte gives -1.
   */
  public static int findVarintLength(int firstEbmlByte)
  {
    for (int i = 0; i < LENGTH_MASKS.length; ++i)
      if ((firstEbmlByte & LENGTH_MASKS[i]) != 0)
        return i + 1;
    return -1;
  }

  public int getLength()
  {
    return varintLength;
  }

  public long readVarint(FeedHeaderMapper input, boolean throwEndOfStreamException, boolean removeLengthMask, int maxLength)
    throws IOException
  {
    if (state == 0) {
      if (!input.readFullyOrEnd(buffer, 0, 1, throwEndOfStreamException)) {
        return -1L;
      }
      varintLength = findVarintLength(buffer[0] & 0xFF);
      if (varintLength == -1) {
        throw new IllegalStateException("No valid varint length mask found");
      }
      state = 1;
    }
    if (varintLength > maxLength) {
      state = 0;
      // Longer than the caller allows: returns -2 and resets state, leaving the rest of the varint
      // unread.
      return -2L;
    }
    if (varintLength != 1) {
      input.readFully(buffer, 1, varintLength - 1);
    }
    state = 0;
    return assembleValue(buffer, varintLength, removeLengthMask);
  }

  public void reset()
  {
    state = 0;
    varintLength = 0;
  }
}
