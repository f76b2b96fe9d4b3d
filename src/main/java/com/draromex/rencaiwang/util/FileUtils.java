/*
 * Fetches an image over HTTP into a Bitmap and writes a Bitmap into the shared Pictures collection
 * as a JPEG. The two methods share no state; saveImageToGallery returns false for a null Bitmap,
 * such as a failed download returns.
 */
package com.draromex.rencaiwang.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载图片、保存图片到相册
 */
public class FileUtils {

    private static final String ALBUM_DIR = "rencaiwang";

    /**
     * 同步下载网络图片，须在子线程调用；失败返回 null。
     * It goes through the app's HTTP client, so it follows the same server setting as the API.
     */
    public static Bitmap getBitMBitmap(Context context, String url) {
        Response response = null;
        try {
            Request request = new Request.Builder().url(url).build();
            response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute();
            // A non-2xx status returns null here instead of decoding an error page.
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            InputStream is = response.body().byteStream();
            // decodeStream reads the whole body before the finally block closes the response, and
            // it gives null if the bytes are not an image.
            return BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closing the response releases its connection even when decoding failed or the method
            // returned early.
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * 保存图片到系统相册（Pictures/rencaiwang），成功返回 true
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        if (bmp == null) {
            return false;
        }
        // The name carries the current milliseconds, so saves made in different milliseconds get
        // different names.
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        ContentResolver resolver = context.getContentResolver();
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Before Android 10 the legacy insertImage call stores the file; a null result
                // means failure.
                return MediaStore.Images.Media.insertImage(resolver, bmp, fileName, null) != null;
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + ALBUM_DIR);
            // IS_PENDING 1 hides the entry from other apps while the bytes are written; it is set
            // back to 0 only after a successful compress.
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            OutputStream os = resolver.openOutputStream(uri);
            if (os == null) {
                // Deleting the row here and below stops an empty entry from staying in the
                // gallery.
                resolver.delete(uri, null, null);
                return false;
            }
            boolean ok;
            try {
                // Quality 100 is the highest JPEG quality; compress returns false when it cannot
                // write.
                ok = bmp.compress(Bitmap.CompressFormat.JPEG, 100, os);
            } finally {
                os.close();
            }
            if (!ok) {
                resolver.delete(uri, null, null);
                return false;
            }
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
