/*
 * Builds Bitmaps for WeChat sharing: either a remote image fetched with the shared OkHttp client
 * and scaled to a square thumbnail, or a local resource decoded as RGB_565.
 */
package com.draromex.rencaiwang.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 微信分享用的缩略图
 */
public class WXShareUtils {

    /**
     * WeChat refuses a thumbnail over 32 KB, so the picture is scaled to this edge.
     */
    private static final int THUMB_SIZE = 120;

    /**
     * 下载网络图片并缩成分享缩略图，须在子线程调用；失败返回 null
     */
    public static Bitmap getBitMBitmap(String url) {
        Response response = null;
        try {
            Request request = new Request.Builder().url(url).build();
            // execute() blocks until the response arrives, which is why this method must run off
            // the main thread.
            response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute();
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            InputStream is = response.body().byteStream();
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            if (bitmap == null) {
                return null;
            }
            // Both edges are set to THUMB_SIZE, so the thumbnail is 120 by 120 whatever the
            // source's aspect ratio.
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            // createScaledBitmap may return the source itself when it already has that size, so
            // the source is recycled only when a new bitmap was made.
            if (thumb != bitmap) {
                bitmap.recycle();
            }
            return thumb;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * 读取本地图片资源（RGB_565，省内存）
     */
    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeResource(context.getResources(), resId, opt);
    }
}
