/*
 * Exposes openImage to page JavaScript in a WebView; it starts ImagePreviewActivity with the image
 * URL list given at construction and the index of the tapped URL.
 */
package com.draromex.rencaiwang.interfac;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.draromex.rencaiwang.activity.ImagePreviewActivity;

import java.util.ArrayList;

public class ImageScriptInterface {

    ArrayList<String> mStringImageList = new ArrayList<>();

    private Context context;
    private String[] imageUrls;

    public ImageScriptInterface(Context context, String[] imageUrls){
        this.context = context;
        this.imageUrls = imageUrls;

        // A null or empty array leaves the list empty, but imageUrls is still stored for the
        // position lookup.
        if (imageUrls == null || imageUrls.length == 0){
            return;
        }

        for (int i = 0; i < imageUrls.length; i++){
            mStringImageList.add(imageUrls[i]);
        }
    }

    @JavascriptInterface
    public void openImage(String img){

        Intent intent = new Intent();
        intent.putStringArrayListExtra("imageList", mStringImageList);
        // The position is -1 when the tapped URL is null or not in the array; matching is exact
        // string equality and the first match wins.
        intent.putExtra("position",returnClickedPosition(img));
        intent.setClass(context,ImagePreviewActivity.class);
        context.startActivity(intent);
    }

    private int returnClickedPosition(String srcPath){
        if (imageUrls == null || srcPath == null){
            return -1;
        }

        for (int i = 0; i < imageUrls.length; i++){
            if (srcPath.equals(imageUrls[i])){
                return i;
            }
        }

        return -1;
    }
}
