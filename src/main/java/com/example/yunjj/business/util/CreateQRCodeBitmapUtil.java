/*
 * Encodes text as a QR code with ZXing and paints the module matrix into an ARGB_8888 bitmap of
 * the requested size. The short overload fixes the charset, error level, margin and colours, then
 * hands off to the long one. The long one turns each non-empty option into an encode hint and
 * leaves empty ones to ZXing's defaults.
 */
package com.example.yunjj.business.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes.
 */
public class CreateQRCodeBitmapUtil {

    /**
     * Black on white, UTF-8, error correction H, a margin of 1 module.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        return createQRCodeBitmap(content, width, height, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
    }

    /**
     * The QR code of the content, or null when there is none or it does not fit.
     *
     * @param errorCorrectionLevel L, M, Q or H
     * @param margin               the quiet zone, in modules
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrectionLevel, String margin, int colorBlack, int colorWhite) {
        // Returns null before encoding when there is no content or either size is not positive.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        if (!TextUtils.isEmpty(characterSet)) {
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        }
        if (!TextUtils.isEmpty(errorCorrectionLevel)) {
            // Enum.valueOf needs the exact upper-case name: L, M, Q or H.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.valueOf(errorCorrectionLevel));
        }
        if (!TextUtils.isEmpty(margin)) {
            // The margin is passed as a string, and ZXing parses it as a number of modules.
            hints.put(EncodeHintType.MARGIN, margin);
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // The pixels are laid out row-major, which is the layout setPixels expects when the
            // stride is width.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // With width 200, the module at x=5, y=2 goes to index 2*200+5 = 405.
                    pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
