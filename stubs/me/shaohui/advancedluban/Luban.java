package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for AdvancedLuban (me.shaohui.advancedluban is not on the registry): on a
 * background thread each picture is decoded (gear 3 samples it down so the long side is at most
 * 1280 px), written as JPEG into the app's cache dir with the quality lowered until the file is
 * under the max size in KB, and the new files are reported on the main thread. A file that cannot
 * be decoded as a picture is passed on unchanged. Written from the app's calls.
 */
public class Luban {

    private static final int THIRD_GEAR_MAX_SIDE = 1280;

    private final Context context;
    private final List<File> files;
    private int gear;
    private int maxSizeKb;

    private Luban(Context context, List<File> files) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.files = new ArrayList<>(files);
    }

    public static Luban compress(Context context, List<File> files) {
        return new Luban(context, files);
    }

    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    public Luban setMaxSize(int maxSizeKb) {
        this.maxSizeKb = maxSizeKb;
        return this;
    }

    public void launch(OnMultiCompressListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        new Thread(() -> {
            try {
                List<File> result = new ArrayList<>();
                for (int i = 0; i < files.size(); i++) {
                    result.add(compressOne(files.get(i), i));
                }
                main.post(() -> listener.onSuccess(result));
            } catch (Throwable e) {
                main.post(() -> listener.onError(e));
            }
        }, "Luban").start();
    }

    private File compressOne(File file, int index) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return file;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        if (gear == 3) {
            int longSide = Math.max(bounds.outWidth, bounds.outHeight);
            while (longSide / options.inSampleSize > THIRD_GEAR_MAX_SIDE) {
                options.inSampleSize *= 2;
            }
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) return file;

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (maxSizeKb > 0 && bytes.size() > maxSizeKb * 1024 && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        bitmap.recycle();

        File out = new File(context.getCacheDir(), "luban_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bytes.writeTo(os);
        }
        return out;
    }
}
