/*
 * Encodes text as an Aztec barcode and scales it into a bit matrix. Both encode overloads read the
 * charset, error-correction percent and layer count from the hints map, falling back to
 * ISO-8859-1, 33 and 0. encodeAztec rejects any format but AZTEC, turns the text into bytes and
 * passes them to the ZXing Aztec Encoder. renderMatrix then enlarges the module grid by one
 * whole-number factor and centres it in the output.
 */
package app.barcode;

import java.nio.charset.Charset;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;

import com.google.zxing.common.BitMatrix;

public final class AztecWriter implements Writer {

  private static final Charset DEFAULT_CHARSET = Charset.forName("ISO-8859-1");

  private static BitMatrix encodeAztec(String contents,
                                 BarcodeFormat format,
                                 int width,
                                 int height,
                                 Charset charset,
                                 int eccPercent,
                                 int layers) {


    if (format != BarcodeFormat.AZTEC) {
      throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }

    // getBytes replaces characters the charset cannot map, so text outside Latin-1 needs a
    // CHARACTER_SET hint to keep its content.
    return renderMatrix(Encoder.encode(contents.getBytes(charset), eccPercent, layers), width, height);

  }

  private static BitMatrix renderMatrix(AztecCode encoding, int width, int height) {
    BitMatrix matrix = encoding.getMatrix();
    if (matrix == null) {
      throw new IllegalStateException();
    }
    int matrixWidth = matrix.getWidth();
    int matrixHeight = matrix.getHeight();

    // The output is never smaller than the barcode itself. If both requested sizes are below the
    // matrix size, including 0, the matrix is drawn at scale 1.
    int outputWidth = Math.max(width, matrixWidth);
    int outputHeight = Math.max(height, matrixHeight);

    // Example: a 23×23 matrix asked for 100×80 gets scale min(4, 3) = 3 and covers 69×69. It is
    // offset by (100-69)/2 = 15 on the left and (80-69)/2 = 5 on top, and the leftover pixels stay
    // unset.
    int scale = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);

    int leftPadding = (outputWidth - matrixWidth * scale) / 2;
    int topPadding = (outputHeight - matrixHeight * scale) / 2;

    BitMatrix output = new BitMatrix(outputWidth, outputHeight);

    int outputY = topPadding;
    for (int inputY = 0; inputY < matrixHeight; inputY++, outputY += scale) {
      // Write the contents of this row of the bitmap
      int outputX = leftPadding;
      for (int inputX = 0; inputX < matrixWidth; inputX++, outputX += scale) {
        // Each dark module becomes a scale×scale square in the output.
        if (matrix.get(inputX, inputY)) {
          output.setRegion(outputX, outputY, scale, scale);
        }
      }
    }
    return output;
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents,
                                    BarcodeFormat format,
                                    int width,
                                    int height,
                                    Map hints) {
    Charset charset = DEFAULT_CHARSET;
    if (hints != null) {
      // Hint values are cast directly. A CHARACTER_SET that is not a String, or an
      // ERROR_CORRECTION or AZTEC_LAYERS value that is not a Number, throws ClassCastException.
      String charsetName = (String) hints.get(EncodeHintType.CHARACTER_SET);
      charset = charsetName == null ? DEFAULT_CHARSET : Charset.forName(charsetName);
    }
    int eccPercent = 33;
    if (hints != null) {
        Number eccObj = (Number)hints.get(EncodeHintType.ERROR_CORRECTION);
        eccPercent = eccObj == null ? 33 : eccObj.intValue();
    }
    int layers = 0;
    if (hints != null) {
      Number layersObj = (Number) hints.get(EncodeHintType.AZTEC_LAYERS);
      layers = layersObj == null ? 0 : layersObj.intValue();
    }

    return encodeAztec(contents, format, width, height, charset, eccPercent, layers);
  }
}
