/*
 * Parser contract: give it an element listener, sniff input for its format, and reset its state.
 */
package matroska;

import extractor.FeedHeaderMapper;

import java.io.IOException;

public interface StreamExtractor
{
  public void setListener(EbmlListener listener);

  public boolean sniff(FeedHeaderMapper seekableInput)
    throws IOException;

  public void reset();
}
