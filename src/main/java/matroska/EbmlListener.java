package matroska;

import extractor.FeedHeaderMapper;

import com.google.android.exoplayer2.ParserException;

import java.io.IOException;

/**
 * A listener for Ebml element information.
 */
public interface EbmlListener
{
  /**
   * A callback to be called when a master element is found.
   *
   * @param id the Ebml element Id of the element.
   */
  public void startMasterElement(int id)
    throws ParserException;

  /**
   * Called when a float element is found, with its decoded value.
   */
  public void floatElement(int id, double value)
    throws ParserException;

  /**
   * A callback to be called when an integer element is found.
   *
   * @param id the Ebml element Id of the element.
   * @throws ParserException
   *           Any parsing error.
   */
  public void integerElement(int id, long value)
    throws ParserException;

  /**
   * A callback to be called when a string element is found.
   *
   * @param id the Ebml element Id of the element.
   * @throws ParserException
   *           Any parsing error.
   */
  public void stringElement(int id, String value)
    throws ParserException;

  /**
   * Reports a binary element by its offset and length. No bytes are passed in this call.
   */
  public void binaryElement(int id, long offset, long length)
    throws ParserException;

  public int getElementType(int id);

  public boolean isLevel1Element(int id);

  /**
   * Reads the contents of a binary element from input, with the remaining size passed as an int.
   */
  public void readBinaryElement(int id, int left, FeedHeaderMapper input)
    throws IOException;
}
