/*
 * Answers PictureSelector's crop request later on the main thread. copy streams the source into
 * the destination file. onStartCrop then reports, through the fragment's onActivityResult, either
 * the destination URI with RESULT_OK or the IOException with Crop.RESULT_CROP_ERROR. The context
 * is kept only for its content resolver.
 */
package com.draromex.rencaiwang.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.config.CustomIntentKey;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PictureSelector 的裁剪引擎。没有可用的裁剪库，这里不改动图片：把选中的图片原样写到
 * PictureSelector 给出的输出位置，再把输出地址作为裁剪结果交回，结果里的 cutPath 就是这份拷贝。
 */
public class ImageCropEngine implements CropFileEngine {
    private Context mContext;

    public ImageCropEngine(Context context) {
        this.mContext = context;
    }

    @Override
    public void onStartCrop(final Fragment fragment, final Uri srcUri, final Uri destinationUri,
                            ArrayList<String> dataSource, final int requestCode) {
        // 与真正的裁剪页一样，在调用方返回之后才送回结果
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The fragment may have been removed between posting and running; no result is
                // delivered then.
                if (!fragment.isAdded()) {
                    return;
                }
                Intent data = new Intent();
                try {
                    copy(srcUri, destinationUri);
                    data.putExtra(CustomIntentKey.EXTRA_OUTPUT_URI, destinationUri);
                    fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
                } catch (IOException e) {
                    e.printStackTrace();
                    data.putExtra(Crop.EXTRA_ERROR, e);
                    fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data);
                }
            }
        });
    }

    private void copy(Uri srcUri, Uri destinationUri) throws IOException {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = mContext.getContentResolver().openInputStream(srcUri);
            if (in == null) {
                throw new IOException("无法读取图片：" + srcUri);
            }
            // The destination is treated as a plain file path, and missing parent directories are
            // created before writing.
            File outFile = new File(destinationUri.getPath());
            File dir = outFile.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            out = new FileOutputStream(outFile);
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } finally {
            if (in != null) {
                try {
                    // A failure while closing the input is ignored, because the copy has already
                    // finished or failed by then.
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (out != null) {
                out.close();
            }
        }
    }
}
