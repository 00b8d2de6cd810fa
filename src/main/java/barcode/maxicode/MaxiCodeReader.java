package barcode.maxicode;

import common.BitMatrix;
import common.DecoderResult;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import decoding.Detector2;
import bitmap.BinaryBitmap;

import java.util.Map;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 *
 */
public final class MaxiCodeReader implements Reader {

  /**
   * Shared empty array, since MaxiCode results carry no point locations and one instance can serve
   * every result.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  public final Detector2 detector = new Detector2();

  /**
   * Decodes without hints. Only pure barcodes are supported, so this always fails.
   *
   * @throws NotFoundException always, as no {@link DecodeHintType#PURE_BARCODE} hint is given
   */
  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
    return decode(image, null);
  }

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException {
    // only pure barcodes are supported
    if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      // Without the PURE_BARCODE hint the image may hold more than the symbol, and this reader
      // cannot locate one.
      throw NotFoundException.getNotFoundInstance();
    }
    BitMatrix bits = sampleBitMatrix(image.getBlackMatrix());
    // Decoding works on the 30x33 grid, not the image; the hints are passed on as well.
    DecoderResult decoderResult = detector.decode(bits, hints);
    Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), NO_POINTS,
        BarcodeFormat.MAXICODE);
    String ecLevel = decoderResult.getErrorCorrectionLevel();
    // The level is added to metadata only when the decoder reports one.
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public void reset() {
    // do nothing
  }

  public static BitMatrix sampleBitMatrix(BitMatrix image) throws NotFoundException {
    // Sample the image down to the 30x33 module grid inside its enclosing rectangle
    int[] enclosingRectangle = image.getEnclosingRectangle();
    if (enclosingRectangle == null) {
      // A null rectangle means the matrix has no set pixels, so there is nothing to sample.
      throw NotFoundException.getNotFoundInstance();
    }

    int left = enclosingRectangle[0];
    int top = enclosingRectangle[1];
    int width = enclosingRectangle[2];
    int height = enclosingRectangle[3];

    // Now just read off the bits
    BitMatrix bits = new BitMatrix(30, 33);
    for (int y = 0; y < 33; y++) {
      // Samples the centre of each of the 33 rows; e.g. height 66 and y 0 give top + 1.
      int iy = top + (y * height + height / 2) / 33;
      for (int x = 0; x < 30; x++) {
        // odd rows are shifted by half a module
        int ix = left + (x * width + width / 2 + (y & 0x01) * width / 2) / 30;
        if (image.get(ix, iy)) {
          bits.set(x, y);
        }
      }
    }
    return bits;
  }

}
