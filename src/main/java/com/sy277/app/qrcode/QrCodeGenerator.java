/*
 * Renders text as a black-on-white QR code bitmap with ZXing, trims most of the white border, and
 * can place the launcher icon at the center. createQrCode encodes the text, fills the pixels and
 * crops. When a logo is wanted, addWhiteRoundedBackground passes the icon through roundCorners,
 * and overlay centers the result at a quarter of the code's width. A WriterException gives null;
 * other exceptions are not caught.
 */
package com.sy277.app.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import com.sy277.app.core.util.ScreenUtils2.DensityUtils;

import java.util.Hashtable;

public class QrCodeGenerator {

    /**
     * Returns null when the base is null or has zero size, and returns the base itself when the
     * overlay is null or empty. The canvas is scaled about the base's center and the overlay is
     * drawn centered, so it stays centered. For example, a 400 px base and a 200 px logo give
     * scale 0.5, which draws the logo 100 px wide.
     */
    private static Bitmap overlay(Bitmap bmp1, Bitmap bmp2) {
        if (bmp1 == null) return null;
        if (bmp2 == null) return bmp1;

        int bmp1W = bmp1.getWidth();
        int bmp1H = bmp1.getHeight();
        int bmp2W = bmp2.getWidth();
        int bmp2H = bmp2.getHeight();
        if (bmp1W == 0 || bmp1H == 0) return null;
        if (bmp2W == 0 || bmp2H == 0) return bmp1;
        float scaleFloat = 1.0f / 4;
        float scale = 1.0f * (bmp1W * scaleFloat) / bmp2W;
        Bitmap finalBitmap = Bitmap.createBitmap(bmp1W, bmp1H, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(finalBitmap);
            canvas.drawBitmap(bmp1, 0, 0, null);
            canvas.scale(scale, scale, bmp1W / 2, bmp1H / 2);
            canvas.drawBitmap(bmp2, (bmp1W - bmp2W) / 2, (bmp1H - bmp2H) / 2, null);

            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // If drawing fails, the result is null rather than a half-drawn bitmap.
            finalBitmap = null;
            e.getStackTrace();
        }
        return finalBitmap;
    }

    public static Bitmap createQrCode(Context context, String url, int widthPix, int heightPix) {
        return createQrCode(context, url, widthPix, heightPix, false);
    }

    /**
     * @param url       二维码内容
     * @param widthPix  宽
     * @param heightPix 高
     */
    public static Bitmap createQrCode(Context context, String url, int widthPix, int heightPix, boolean isShowLogo) {
        try {
            if (url == null || "".equals(url) || url.length() < 1) {
                return null;
            }
            // Sizes of zero or below fall back to 144 dp each.
            if (widthPix <= 0) {
                widthPix = DensityUtils.dp2px(context, 144);
            }
            if (heightPix <= 0) {
                heightPix = DensityUtils.dp2px(context, 144);
            }
            // 图像数据转换，使用了矩阵转换
            Hashtable<EncodeHintType, String> hintMap = new Hashtable<>();
            hintMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE,
                    widthPix, heightPix, hintMap);
            // One ARGB value per pixel in row-major order, at index y * widthPix + x. Dark modules
            // become opaque black and all others opaque white.
            int[] pixels = new int[widthPix * heightPix];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            boolean isFirstPoint = true;
            // In this row-major scan, the first dark pixel is the top-left corner of the top-left
            // finder pattern. firstX and firstY therefore measure the white border on that corner.
            int firstX = 0, firstY = 0;
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * widthPix + x] = 0xff000000;
                        //记录第一个点
                        if (isFirstPoint) {
                            isFirstPoint = false;
                            firstX = x;
                            firstY = y;
                        }
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            //去白边
            int margin = 6;
            // The crop keeps a 6 px border and assumes the border is the same on every side. For
            // example, a 300 px code whose first dark pixel is at (30, 30) is cropped from (24,
            // 24) to a 252 px square. If the border is 6 px or less, nothing is cropped and no
            // logo is added.
            if (firstX > margin) {
                int newX = firstX - margin;
                int newY = firstY - margin;
                if (newX >= 0 && newY >= 0) {
                    int newWidth = widthPix - newX * 2;
                    int newHeight = heightPix - newY * 2;
                    bitmap = Bitmap.createBitmap(bitmap, newX, newY, newWidth, newHeight);
                    if (!isShowLogo) {
                        return bitmap;
                    }
                    Bitmap logoBitmap = BitmapFactory.decodeResource(context.getResources(), com.sy277.app.R.mipmap.ic_launcher_new);
                    // A mutable copy is needed because addWhiteRoundedBackground draws on the
                    // bitmap it receives through a Canvas.
                    Bitmap logo = logoBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    logo = addWhiteRoundedBackground(logo);
                    bitmap = overlay(bitmap, logo);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Scales the bitmap, without filtering, to side by side and fills a white rounded rectangle.
     * It then draws the source with SRC_IN, taking the area 6 px in from each edge and stretching
     * it over the whole rectangle. Only the pixels inside the rounded shape remain, in a new side
     * by side bitmap.
     */
    public static Bitmap roundCorners(Bitmap bitmap, int side, int cornerRadius) {
        //修改位图大小
        if (bitmap.getWidth() != side || bitmap.getHeight() != side) {
            bitmap = Bitmap.createScaledBitmap(bitmap, side, side, false);
        }
        Bitmap image = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);

        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect rectSrcWhite = new Rect(6, 6, bitmap.getWidth() - 6, bitmap.getHeight() - 6);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        canvas.drawARGB(0, 0, 0, 0);

        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(rect, (float) cornerRadius, (float) cornerRadius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rectSrcWhite, rect, paint);

        return image;
    }

    /**
     * source must be mutable, because a Canvas is created on it. The return value is the
     * roundCorners result, width by width with radius 12. The white rectangle and bitmap drawn
     * afterwards go onto source, not into the returned bitmap.
     */
    public static Bitmap addWhiteRoundedBackground(Bitmap source) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        int radius = 12;

        int width = source.getWidth();
        int height = source.getHeight();
        RectF rect = new RectF(0, 0, width, height);
        Bitmap bitmap = roundCorners(source, width, radius);
        Canvas canvas = new Canvas(source);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rect, (float) radius, (float) radius, paint);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return bitmap;
    }
}
