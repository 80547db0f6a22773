package app.barcode;

import java.nio.charset.Charset;
import java.util.Map;

import q7.a_2;
import q7.g_2;

import s7.c_2;

import t7.b_2;

public final class AztecWriter implements g_2 {

  private static final Charset DEFAULT_CHARSET = Charset.forName("ISO-8859-1");

  private static b_2 encodeAztec(String contents,
                                 a_2 format,
                                 int width,
                                 int height,
                                 Charset charset,
                                 int eccPercent,
                                 int layers) {


    if (format != a_2.AZTEC) {
      throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }

    return renderMatrix(c_2.d(contents.getBytes(charset), eccPercent, layers), width, height);

  }

  private static b_2 renderMatrix(s7.a_2 encoding, int width, int height) {
    b_2 matrix = encoding.a();
    if (matrix == null) {
      throw new IllegalStateException();
    }
    int matrixWidth = matrix.i();
    int matrixHeight = matrix.f();

    int outputWidth = Math.max(width, matrixWidth);
    int outputHeight = Math.max(height, matrixHeight);

    int scale = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);

    int leftPadding = (outputWidth - matrixWidth * scale) / 2;
    int topPadding = (outputHeight - matrixHeight * scale) / 2;

    b_2 output = new b_2(outputWidth, outputHeight);

    int outputY = topPadding;
    for (int inputY = 0; inputY < matrixHeight; inputY++, outputY += scale) {
      // Write the contents of this row of the bitmap
      int outputX = leftPadding;
      for (int inputX = 0; inputX < matrixWidth; inputX++, outputX += scale) {
        if (matrix.e(inputX, inputY)) {
          output.k(outputX, outputY, scale, scale);
        }
      }
    }
    return output;
  }

  @Override
  public b_2 a(String contents,
                                    a_2 format,
                                    int width,
                                    int height,
                                    Map hints) {
    Charset charset = DEFAULT_CHARSET;
    if (hints != null) {
      String charsetName = (String) hints.get(q7.c_2.CHARACTER_SET);
      charset = charsetName == null ? DEFAULT_CHARSET : Charset.forName(charsetName);
    }
    int eccPercent = 33;
    if (hints != null) {
        Number eccObj = (Number)hints.get(q7.c_2.ERROR_CORRECTION);
        eccPercent = eccObj == null ? 33 : eccObj.intValue();
    }
    int layers = 0;
    if (hints != null) {
      Number layersObj = (Number) hints.get(q7.c_2.AZTEC_LAYERS);
      layers = layersObj == null ? 0 : layersObj.intValue();
    }

    return encodeAztec(contents, format, width, height, charset, eccPercent, layers);
  }
}
