package counting;

import java.io.InputStream;

/**
 * Subclasses call recordRead after each read; bytesRead is a running total, and a read of 0 leaves
 * it unchanged.
 */
public abstract class CountingInputStream extends InputStream {
  public long bytesRead;

  // -1 marks the end of the stream and is not counted
  public void recordRead(int read) {
    if (read != -1) {
      bytesRead += read;
    }
  }
}
