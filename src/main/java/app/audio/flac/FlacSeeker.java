package app.audio.flac;

import extractor.BinarySearchSeeker;
import extractor.ExtractorInput;
import extractor.FlacFrameReader;
import extractor.FlacStreamMetadata;

import java.io.IOException;

/**
 * Seeks an FLAC file.
 *
 */
public final class FlacSeeker extends BinarySearchSeeker {

  /**
   * Constructs a seeker.
   *
   * @param streamInfo Stream information for the seeker to use.
   * @param firstFramePosition The position of the first frame in the stream.
   * @param inputLength The length of the stream in bytes.
   */
  public FlacSeeker(
      FlacStreamMetadata streamInfo,
      int frameStartMarker,
      long firstFramePosition,
      long inputLength) {
    super(
        streamInfo::i,
        new FlacTimestampSeeker(streamInfo, frameStartMarker),
        streamInfo.f(),
        0L,
        streamInfo.j,
        firstFramePosition,
        inputLength,
        streamInfo.d(),
        Math.max(6, streamInfo.c));
  }

  /**
   * Classifies a search position against a target sample by reading two frame headers: the floor
   * at the current position and the ceiling after the skip.
   */
  public static final class FlacTimestampSeeker implements TimestampSeeker {

    public final FlacStreamMetadata streamInfo;
    public final int frameStartMarker;
    public final FlacFrameReader.SampleNumberHolder frameHeaderHolder;

    public FlacTimestampSeeker(FlacStreamMetadata streamInfo, int frameStartMarker) {
      this.streamInfo = streamInfo;
      this.frameStartMarker = frameStartMarker;
      frameHeaderHolder = new FlacFrameReader.SampleNumberHolder();
    }

    @Override
    public TimestampSearchResult a(ExtractorInput input, long targetTimePosition) throws IOException {
      long startPosition = input.getPosition();
      // Each read moves through the input, so each position is taken right after its read, and
      // startPosition is kept for the last result.
      long floorTimePosition = readFrameTimestamp(input);
      long floorPosition = input.g();

      // Advance the input to the potential ceiling frame.
      input.h(Math.max(6, streamInfo.c));

      long ceilingTimePosition = readFrameTimestamp(input);
      long ceilingPosition = input.g();

      // For floor 4096 and ceiling 8192, target 5000 returns the floor position, target 9000
      // returns the ceiling sample and position, and target 1000 returns the floor sample with
      // startPosition.
      if (floorTimePosition <= targetTimePosition && ceilingTimePosition > targetTimePosition) {
        return TimestampSearchResult.e(floorPosition);
      }
      return ceilingTimePosition <= targetTimePosition
          ? TimestampSearchResult.f(ceilingTimePosition, ceilingPosition)
          : TimestampSearchResult.d(floorTimePosition, startPosition);
    }

    /**
     * Peeks forward to the next frame header and returns its sample number. If none is found
     * before the end of the input, moves the peek position to the end and returns the stream
     * info's last sample value.
     */
    public final long readFrameTimestamp(ExtractorInput input) throws IOException {
      // The scan moves one byte per step and keeps a margin of 6, the same floor used for the skip
      // above and in the constructor.
      while (input.g() < input.a() - 6L
          && !FlacFrameReader.h(
              input, streamInfo, frameStartMarker, frameHeaderHolder)) {
        input.h(1);
      }

      if (input.g() < input.a() - 6L) {
        return frameHeaderHolder.a;
      } else {
        input.h((int) (input.a() - input.g()));
        return streamInfo.j;
      }
    }
  }
}
