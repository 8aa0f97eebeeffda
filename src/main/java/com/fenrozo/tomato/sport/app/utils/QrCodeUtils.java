/*
 * Renders QR codes for a URL into square ARGB bitmaps. The output is either plain black and white
 * or one of several styles that mix in an image: dark modules tinted with the image, a faded image
 * behind solid modules, alternating black and image pixels, or a coloured code with the image
 * pasted in the centre. Each method encodes with ZXing at the requested pixel size, maps every
 * pixel to a colour in a row-major int array, and copies that into a new bitmap. Every method
 * catches WriterException, prints it and returns null; other exceptions propagate. All image
 * styles set the shared logoSize to a tenth of the size and use ZXing's highest error correction
 * level, H.
 */
package com.fenrozo.tomato.sport.app.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeUtils {
    /**
     * Shared by all calls. The default 50 is replaced by size / 10 on each image-style call, and
     * only the centre-logo and corner-marker styles read it.
     */
    private static int logoSize = 50;

    public static Bitmap createQrBitmap(String url) {
        // Defaults to a 500 by 500 pixel code.
        return createQrBitmap(url, 500);
    }

    public static Bitmap createQrBitmap(String url, int size) {
        Bitmap bitmap = null;
        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // QRCodeWriter scales the code up to the requested size and pads it with light
            // quiet-zone pixels, so each matrix cell here is one output pixel.
            com.google.zxing.common.BitMatrix bitMatrix = new com.google.zxing.qrcode.QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, size, size, hints);
            // Pixel (x, y) is stored at index y * size + x; for example, with size 500, pixel (3,
            // 2) is at 1003.
            int[] pixMap = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixMap[y * size + x] = Color.BLACK;
                    } else {
                        pixMap[y * size + x] = Color.WHITE;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixMap, 0, size, 0, 0, size, size);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap createLogoQrBitmap(String url, int size, Bitmap logoBitmap) {
        Bitmap bitmap = null;
        logoSize = size / 10;
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            com.google.zxing.common.BitMatrix bitMatrix = new com.google.zxing.qrcode.QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, size, size, hints);
            // The image is stretched to the full code size so that each dark pixel can take the
            // image colour at the same coordinates.
            Bitmap temp = Bitmap.createScaledBitmap(logoBitmap, size, size, false);
            int[] pixMap = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixMap[y * size + x] = temp.getPixel(x, y);
                    } else {
                        pixMap[y * size + x] = Color.WHITE;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixMap, 0, size, 0, 0, size, size);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap createTransparentQrBitmap(String url, int size, Bitmap logoBitmap) {
        Bitmap bitmap = null;
        logoSize = size / 10;
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            com.google.zxing.common.BitMatrix bitMatrix = new com.google.zxing.qrcode.QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, size, size, hints);
            Bitmap temp = Bitmap.createScaledBitmap(logoBitmap, size, size, false);
            int[] pixMap = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Dark pixels take one fixed opaque colour. For light pixels, the mask
                    // 0x66ffffff keeps the RGB bits and ANDs the alpha byte with 0x66: an opaque
                    // image pixel (alpha 0xff) ends at alpha 0x66, about 40 percent, while alpha
                    // 0x99 becomes 0x00, which is fully transparent.
                    if (bitMatrix.get(x, y)) {
                        pixMap[y * size + x] = 0xfff92736;
                    } else {
                        // Background shows the image with reduced alpha.
                        pixMap[y * size + x] = temp.getPixel(x, y) & 0x66ffffff;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixMap, 0, size, 0, 0, size, size);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap createStripedQrBitmap(String url, int size, Bitmap logoBitmap) {
        Bitmap bitmap = null;
        logoSize = size / 10;
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            com.google.zxing.common.BitMatrix bitMatrix = new com.google.zxing.qrcode.QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, size, size, hints);
            Bitmap temp = Bitmap.createScaledBitmap(logoBitmap, size, size, false);
            int[] pixMap = new int[size * size];
            // doBlack flips on every dark pixel and is never reset per row, so dark pixels
            // alternate between black and the image colour across the whole raster in scan order:
            // the first dark pixel is black, the second takes the image colour, the third is black
            // again.
            boolean doBlack = true;
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (bitMatrix.get(x, y)) {
                        if (doBlack) {
                            pixMap[y * size + x] = Color.BLACK;
                            doBlack = false;
                        } else {
                            pixMap[y * size + x] = temp.getPixel(x, y);
                            doBlack = true;
                        }
                    } else {
                        pixMap[y * size + x] = Color.WHITE;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixMap, 0, size, 0, 0, size, size);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap createCenterLogoQrBitmap(String url, int size, Bitmap logoBitmap) {
        Bitmap bitmap = null;
        logoSize = size / 10;
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            com.google.zxing.common.BitMatrix bitMatrix = new com.google.zxing.qrcode.QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, size, size, hints);
            Bitmap temp = Bitmap.createScaledBitmap(logoBitmap, size, size, false);
            // The logo branch indexes with bitWidth and the others with size; the two agree when
            // the matrix is exactly size wide.
            int bitWidth = bitMatrix.getWidth();
            int bitHeight = bitMatrix.getHeight();
            int[] pixMap = new int[size * size];

            int logoMidX = bitWidth / 2;
            int logoMidY = bitHeight / 2;
            Matrix matrix = new Matrix();
            // The full-size image is shrunk to a 2 * logoSize square; for example, size 500 gives
            // logoSize 50, a scale of 100/500 = 0.2 and a 100 by 100 logo.
            matrix.setScale(logoSize * 2f / temp.getWidth(), logoSize * 2f / temp.getHeight());
            temp = Bitmap.createBitmap(temp, 0, 0, temp.getWidth(), temp.getHeight(), matrix, false);

            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // The open bounds leave a square of 2 * logoSize - 1 pixels around the centre.
                    // With logoSize 50 and centre 250, x runs from 201 to 299 and the logo column
                    // x - 250 + 50 runs from 1 to 99, so column 0 of the logo is never drawn.
                    if (x > (logoMidX - logoSize) && x < (logoSize + logoMidX) &&
                            y > (logoMidY - logoSize) && y < (logoSize + logoMidY)) {
                        pixMap[y * bitWidth + x] = temp.getPixel(x - logoMidX + logoSize, y - logoMidY + logoSize);
                    } else {
                        if (bitMatrix.get(x, y)) {
                            // Outside the logo square, dark pixels use one fixed opaque colour and
                            // light pixels white; modules inside the square are replaced by logo
                            // pixels.
                            pixMap[y * size + x] = 0xff37b19e;
                        } else {
                            pixMap[y * size + x] = Color.WHITE;
                        }
                    }
                }
            }
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixMap, 0, size, 0, 0, size, size);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Same centre-logo layout as createCenterLogoQrBitmap, with near-black modules and a
     * recoloured 115-pixel box at three corners.
     */
    public static Bitmap createCornerMarkerQrBitmap(String url, int size, Bitmap logoBitmap) {
        Bitmap bitmap = null;
        logoSize = size / 10;
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            com.google.zxing.common.BitMatrix bitMatrix = new com.google.zxing.qrcode.QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, size, size, hints);
            Bitmap temp = Bitmap.createScaledBitmap(logoBitmap, size, size, false);
            int bitWidth = bitMatrix.getWidth();
            int bitHeight = bitMatrix.getHeight();
            int[] pixMap = new int[size * size];

            int logoMidX = bitWidth / 2;
            int logoMidY = bitHeight / 2;
            Matrix matrix = new Matrix();
            matrix.setScale(logoSize * 2f / temp.getWidth(), logoSize * 2f / temp.getHeight());
            temp = Bitmap.createBitmap(temp, 0, 0, temp.getWidth(), temp.getHeight(), matrix, false);

            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (x > (logoMidX - logoSize) && x < (logoSize + logoMidX) &&
                            y > (logoMidY - logoSize) && y < (logoSize + logoMidY)) {
                        pixMap[y * bitWidth + x] = temp.getPixel(x - logoMidX + logoSize, y - logoMidY + logoSize);
                    } else {
                        if (bitMatrix.get(x, y)) {
                            // The corner boxes are fixed at 115 pixels and do not scale with size.
                            // At size 500 each covers 115/500 = 23 percent of a side; at size 230
                            // they cover the whole left half and the top-right quarter.
                            pixMap[y * size + x] = 0xff111111;
                            // Colour the three finder-pattern corners (top-left, bottom-left, top-right).
                            if ((x < 115 && (y < 115 || y >= size - 115))
                                    || (y < 115 && x >= size - 115)) {
                                pixMap[y * size + x] = 0xfff92736;
                            }
                        } else {
                            pixMap[y * size + x] = Color.WHITE;
                        }
                    }
                }
            }
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixMap, 0, size, 0, 0, size, size);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
