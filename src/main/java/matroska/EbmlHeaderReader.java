/*
 * Checks whether input starts like an EBML file by peeking bytes. sniffEbmlHeader searches for the
 * header id, then walks the header's children with readVarint. position counts the bytes peeked so
 * far and sets both the search limit and the end of the header.
 */
package matroska;

import extractor.FeedHeaderMapper;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class EbmlHeaderReader
{
  public final ParsableByteArray buffer = new ParsableByteArray(8);
  public int position;

  /**
   * The count of leading zero bits in the first byte gives the number of extra bytes; the marker
   * bit is cleared and the rest is read big-endian. For example, 0x42 0x85 gives extraLength 1,
   * value 0x285 and position +2. A first byte of 0 yields Long.MIN_VALUE.
   */
  public final long readVarint(FeedHeaderMapper input)
    throws IOException
  {
    int mask = 0x80;
    int extraLength = 0;
    input.peekFully(buffer.getData(), 0, 1);
    int first = buffer.getData()[0] & 0xFF;
    if (first == 0) {
      return Long.MIN_VALUE;
    }
    while ((first & mask) == 0) {
      mask >>= 1;
      ++extraLength;
    }
    first &= ~mask;
    input.peekFully(buffer.getData(), 1, extraLength);

    int value = first;
    for (int i = 0; i < extraLength; ++i) {
      int next = buffer.getData()[i + 1] & 0xFF;
      value = (value << 8) + next;
    }
    position += extraLength + 1;
    return value;
  }

  public boolean sniffEbmlHeader(FeedHeaderMapper input)
    throws IOException
  {
    long inputLength = input.getLength();
    long maxPosition = 1024;
    // The search stops at 1024 bytes, or at the input length when it is known and smaller.
    if (inputLength != -1 && inputLength <= maxPosition) {
      maxPosition = inputLength;
    }
    int headerSize = (int) maxPosition;

    input.peekFully(buffer.getData(), 0, 4);
    long tag = buffer.readUnsignedInt();
    position = 4;
    // Scan byte by byte for the EBML header element id
    while (tag != 0x1A45DFA3L) {
      if (++position == headerSize) {
        return false;
      }
      input.peekFully(buffer.getData(), 0, 1);
      // Slides a four-byte window: the oldest byte drops out of the 32 bits and the newly peeked
      // byte fills the low byte.
      tag = (tag << 8) & 0xFFFFFF00L;
      tag |= buffer.getData()[0] & 0xFF;
    }

    long headerSizeValue = readVarint(input);
    long headerEnd = position + headerSizeValue;
    if (headerSizeValue == Long.MIN_VALUE || (inputLength != -1 && headerEnd >= inputLength)) {
      return false;
    }
    while (position < headerEnd) {
      if (readVarint(input) == Long.MIN_VALUE) {
        return false;
      }
      long childSize = readVarint(input);
      // Rejects the Long.MIN_VALUE marker and any size beyond int range, because the body is
      // peeked past with an int count.
      if (childSize < 0 || childSize > Integer.MAX_VALUE) {
        return false;
      }
      if (childSize != 0) {
        int intChildSize = (int) childSize;
        for (int skipped = 0; skipped < intChildSize; skipped += 8) {
          input.peekFully(buffer.getData(), 0, Math.min(8, intChildSize - skipped));
        }
        position += intChildSize;
      }
    }
    // Accepts only when the children end exactly where the declared header size says the header
    // ends.
    return position == headerEnd;
  }
}
