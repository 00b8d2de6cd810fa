package app.audio.flac;

import androidx.annotation.Nullable;

import extractor.BinarySearchSeeker;
import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.ExtractorsFactory;
import extractor.FlacFrameReader;
import extractor.FlacMetadataReader;
import extractor.FlacSeekTableSeekMap;
import extractor.FlacStreamMetadata;
import extractor.PositionHolder;
import extractor.SeekMap;
import extractor.TrackOutput;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

/**
 * Facilitates the extraction of data from the FLAC container format.
 */
public final class FlacExtractor implements Extractor {

  /** Factory for {@link FlacExtractor} instances. */
  public static final ExtractorsFactory FACTORY = FlacExtractorsFactory.INSTANCE;

  public final ParsableByteArray inputBuffer;
  public final FlacFrameReader.SampleNumberHolder frameHeaderHolder;
  /**
   * Filled once by readStreamMarker and handed to the track format later in readMetadataBlocks.
   */
  public final byte[] streamMarkerBuffer;
  public final boolean id3MetadataDisabled;

  /**
   * The states run in this order: ID3, stream marker, seek table skip, metadata blocks, seek map,
   * frames. Seek table has the lower number but runs before metadata blocks.
   */
  public int readState;
  public int frameStartMarker;
  public ExtractorOutput extractorOutput;
  public TrackOutput trackOutput;
  public int maxFrameSize;
  public FlacStreamMetadata streamInfo;
  public FlacSeeker seeker;
  public @Nullable Metadata metadata;
  /**
   * A value of -1 means the sample number is unknown and must be read from the next frame header
   * before any output.
   */
  public long sampleTimestamp;
  public int currentFrameSize;

  public FlacExtractor() {
    this(0);
  }

  /**
   * @param flags Flags that control the extractor's behavior.
   */
  public FlacExtractor(int flags) {
    streamMarkerBuffer = new byte[42];
    inputBuffer = new ParsableByteArray(new byte[32768], 0);
    // Flag bit 1 turns off ID3 parsing in readId3Metadata.
    id3MetadataDisabled = (flags & 1) != 0;
    frameHeaderHolder = new FlacFrameReader.SampleNumberHolder();
    readState = STATE_READ_ID3_METADATA;
  }

  public static Extractor[] createExtractors() {
    return createExtractorArray();
  }

  public static Extractor[] createExtractorArray() {
    return new Extractor[] {new FlacExtractor()};
  }

  @Override
  public void b(ExtractorOutput output) {
    extractorOutput = output;
    trackOutput = output.j(0, 1);
    extractorOutput.h();
  }

  @Override
  public void a(long position, long timeUs) {
    if (position == 0) {
      readState = STATE_READ_ID3_METADATA;
    } else if (seeker != null) {
      seeker.h(timeUs);
    }
    // A nonzero seek time leaves the sample number unknown, so it is re-read from the next frame.
    // Position 0 restarts all header parsing.
    sampleTimestamp = (timeUs != 0 ? -1 : 0);
    currentFrameSize = 0;
    inputBuffer.L(0);
  }

  @Override
  public boolean e(ExtractorInput input) throws IOException {
    FlacMetadataReader.c(input, false);
    return FlacMetadataReader.a(input);
  }

  @Override
  public int h(ExtractorInput input, PositionHolder seekPosition)
      throws IOException {
    // Every header state returns 0 so the caller keeps reading. Only frame reading can return -1.
    switch (readState) {
      case STATE_READ_ID3_METADATA:
        readId3Metadata(input);
        return 0;
      case STATE_GET_STREAM_MARKER_AND_INFO_BLOCK:
        readStreamMarker(input);
        return 0;
      case STATE_GET_METADATA_BLOCKS:
        readMetadataBlocks(input);
        return 0;
      case STATE_GET_SEEK_TABLE:
        skipSeekTable(input);
        return 0;
      case STATE_OUTPUT_SEEK_MAP:
        outputSeekMap(input);
        return 0;
      case STATE_READ_FRAMES:
        return outputPendingSampleRead(input, seekPosition);
      default:
        // Never happens.
        throw new IllegalStateException();
    }
  }

  @Override
  public void release() {
    // Do nothing
  }

  public final void outputSeekMap(ExtractorInput input) throws IOException {
    // The frame start marker must be read before createSeekMap, because FlacSeeker captures it.
    frameStartMarker = FlacMetadataReader.b(input);
    Util.j(extractorOutput)
        .c(createSeekMap(input.getPosition(), input.a()));
    readState = STATE_READ_FRAMES;
  }

  public final SeekMap createSeekMap(long firstFramePosition, long inputLength) {
    Assertions.e(this.streamInfo);
    FlacStreamMetadata streamInfo = this.streamInfo;
    // A seek table is used when present. Unknown length (-1) or a non-positive streamInfo.j gives
    // an unseekable map. Otherwise a binary search seeker is kept for later reads.
    if (streamInfo.k != null) {
      return new FlacSeekTableSeekMap(streamInfo, firstFramePosition);
    } else if (inputLength == -1L || streamInfo.j <= 0) {
      return new SeekMap.Unseekable(streamInfo.f());
    }

    seeker = new FlacSeeker(streamInfo, frameStartMarker, firstFramePosition, inputLength);
    return seeker.b();
  }

  public final void readStreamMarker(ExtractorInput input) throws IOException {
    input.d(streamMarkerBuffer, 0, streamMarkerBuffer.length);
    input.f();
    readState = STATE_GET_SEEK_TABLE;
  }

  public final void outputPendingSample() {
    // The multiply comes before the divide to keep precision. Sample 44100 with e 44100 gives
    // 1,000,000.
    long sampleDurationUs =
        sampleTimestamp * 1000000L / Util.j(streamInfo).e;
    Util.j(trackOutput).b(sampleDurationUs, 1,
        currentFrameSize, 0, null);
  }

  public final int outputPendingSampleRead(ExtractorInput input, PositionHolder seekPosition)
      throws IOException {
    Assertions.e(trackOutput);
    Assertions.e(streamInfo);

    BinarySearchSeeker seeker = this.seeker;
    // While a binary search seek is pending, it handles all reads.
    if (seeker != null && seeker.d()) {
      return seeker.c(input, seekPosition);
    }

    // After a seek, this call only reads the frame's sample number and returns.
    if (sampleTimestamp == -1) {
      sampleTimestamp = FlacFrameReader.i(input, streamInfo);
      return 0;
    }
    int inputLimit = inputBuffer.f();
    boolean foundEndOfInput = false;
    // 32768 must match the buffer size set in the constructor. End of input with nothing left
    // buffered flushes the last frame and ends the stream.
    if (inputLimit < 32768) {
      int bufferSpace = 32768 - inputLimit;
      int bytesRead = input.read(inputBuffer.d(), inputLimit, bufferSpace);
      foundEndOfInput = (bytesRead == -1);
      if (!foundEndOfInput) {
        inputBuffer.O(inputLimit + bytesRead);
      } else if (inputBuffer.a() == 0) {
        outputPendingSample();
        return -1;
      }
    }

    int initialInputBufferPosition = inputBuffer.e();

    // Search the input buffer from after the last read sample (since any earlier data must be
    // considered part of the same frame) to find the end of the current frame.
    int searchOffset = currentFrameSize;
    if (searchOffset < maxFrameSize) {
      // Skip ahead so that the current frame holds at least maxFrameSize bytes before searching.
      inputBuffer.Q(Math.min(maxFrameSize - searchOffset, inputBuffer.a()));
    }

    // Bytes before the next header, or all scanned bytes if none is found, join the current frame.
    // A frame is output in pieces across calls, so 10000 bytes and then 3000 make one 13000-byte
    // sample.
    long nextTimestamp = findNextFrameOffset(inputBuffer, foundEndOfInput);
    int searchEndPosition = inputBuffer.e();
    int sampleSize = searchEndPosition - initialInputBufferPosition;

    // Output the sample.
    inputBuffer.P(initialInputBufferPosition);
    trackOutput.c(inputBuffer, sampleSize);
    currentFrameSize += sampleSize;

    // -1 means no header was found yet, so the current frame stays open.
    if (nextTimestamp != -1) {
      // A new frame starts: finish the current sample.
      outputPendingSample();
      currentFrameSize = 0;
      sampleTimestamp = nextTimestamp;
    }

    // 16 must match the scan window in findNextFrameOffset.
    if (inputBuffer.a() < 16) {
      // The next frame is not present in its entirety: read more data to ensure the input buffer
      // contains a whole FLAC frame header and this frame header can be inspected.
      int bytesRemaining = inputBuffer.a();
      // Move the remaining bytes to the beginning of buffer.
      System.arraycopy(inputBuffer.d(), inputBuffer.e(), inputBuffer.d(),
          0, bytesRemaining);
      inputBuffer.P(0);
      inputBuffer.O(bytesRemaining);
    }

    return 0;
  }

  /**
   * Finds the next frame header in the buffer and returns its sample number, or -1 if none is
   * found.
   */
  public final long findNextFrameOffset(ParsableByteArray buffer, boolean foundEndOfInput) {
    Assertions.e(streamInfo);

    int currentPosition = buffer.e();
    // The check needs 16 bytes, so the scan stops that far short of the buffered data.
    while (currentPosition <= buffer.f() - 16) {
      buffer.P(currentPosition);
      if (FlacFrameReader.d(buffer, streamInfo, frameStartMarker,
          frameHeaderHolder)) {
        buffer.P(currentPosition);
        return frameHeaderHolder.a;
      }
      currentPosition++;
    }

    if (foundEndOfInput) {
      // If the end of input has been reached, read till the end of the buffer.
      while (currentPosition <= buffer.f() - maxFrameSize) {
        buffer.P(currentPosition);
        boolean isNextFrame = false;
        // At end of input a header check may run past the buffered bytes. That counts as no match,
        // as does a match whose read ends beyond them.
        try {
          isNextFrame = FlacFrameReader.d(buffer, streamInfo, frameStartMarker,
              frameHeaderHolder);
        } catch (IndexOutOfBoundsException e) {
          // Do nothing.
        }
        if (buffer.e() <= buffer.f() ? isNextFrame : false) {
          buffer.P(currentPosition);
          return frameHeaderHolder.a;
        }
        currentPosition++;
      }

      // The end of file has been reached, read all remaining samples.
      buffer.P(buffer.f());
    } else {
      // Reset the position for potentially failed read.
      buffer.P(currentPosition);
    }
    return -1L;
  }

  public final void readId3Metadata(ExtractorInput input) throws IOException {
    metadata = FlacMetadataReader.d(input, !id3MetadataDisabled);
    readState = STATE_GET_STREAM_MARKER_AND_INFO_BLOCK;
  }

  public final void readMetadataBlocks(ExtractorInput input) throws IOException {
    boolean isLastMetadataBlock = false;
    FlacMetadataReader.FlacStreamMetadataHolder metadataHolder =
        new FlacMetadataReader.FlacStreamMetadataHolder(streamInfo);
    // Each block updates the holder, and streamInfo is refreshed after each one, so the last
    // block's values win.
    while (!isLastMetadataBlock) {
      isLastMetadataBlock = FlacMetadataReader.e(input, metadataHolder);
      // Save the updated streamInfo after each block.
      streamInfo = Util.j(metadataHolder.a);
    }
    Assertions.e(streamInfo);
    // Floored at 6, matching the floor used by FlacSeeker.
    maxFrameSize = Math.max(streamInfo.c, 6);
    // The format is set once, after all blocks, from the marker bytes and the ID3 metadata, so
    // those reads must come first.
    Util.j(trackOutput).d(streamInfo.g(streamMarkerBuffer, metadata));
    readState = STATE_OUTPUT_SEEK_MAP;
  }

  public final void skipSeekTable(ExtractorInput input) throws IOException {
    FlacMetadataReader.i(input);
    readState = STATE_GET_METADATA_BLOCKS;
  }

  private static final int STATE_READ_ID3_METADATA = 0;
  private static final int STATE_GET_STREAM_MARKER_AND_INFO_BLOCK = 1;
  private static final int STATE_GET_SEEK_TABLE = 2;
  private static final int STATE_GET_METADATA_BLOCKS = 3;
  private static final int STATE_OUTPUT_SEEK_MAP = 4;
  private static final int STATE_READ_FRAMES = 5;
}
