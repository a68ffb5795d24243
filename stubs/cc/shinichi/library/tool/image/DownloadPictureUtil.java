// Stand-in for BigImageViewPager's DownloadPictureUtil (cc.shinichi, not served), written from the
// project's calls: fetches the picture through Glide and saves a copy into the pictures collection.
package cc.shinichi.library.tool.image;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;

import cc.shinichi.library.tool.ui.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class DownloadPictureUtil {

    public static void downloadPicture(Context context, String url) {
        new Thread(() -> {
            boolean saved;
            try {
                File file = Glide.with(context).downloadOnly().load(url).submit().get();
                save(context, file, "IMG_" + System.currentTimeMillis() + ".jpg");
                saved = true;
            } catch (Exception e) {
                saved = false;
            }
            String message = saved ? "已保存到相册" : "保存失败";
            new Handler(Looper.getMainLooper()).post(() -> ToastUtil.getInstance()._short(context, message));
        }).start();
    }

    private static void save(Context context, File file, String name) throws Exception {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (InputStream in = new FileInputStream(file);
                 OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                copy(in, out);
            }
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            File target = new File(dir, name);
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
                copy(in, out);
            }
            MediaScannerConnection.scanFile(context, new String[]{target.getPath()}, null, null);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }
}
