/*
 * Sends share and mini-program requests to WeChat through the open SDK's IWXAPI. Callers start
 * with init(api), set fields on the returned WXShapeBuilder, call builder() to copy them into a
 * WxShapeUtil, then call a share method. Each share wraps its media object in a WXMediaMessage and
 * fills a SendMessageToWX.Req with a transaction tag and a scene taken from shapeType. It then
 * calls registerApp and sendReq. Image, music and video shares recycle the supplied bitmap while
 * converting it, so after one of them no later share can read that bitmap.
 */
package com.draromex.rencaiwang.util;

import android.graphics.Bitmap;

import com.draromex.rencaiwang.euum.SHARE_TYPE;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

public class WxShapeUtil {
    private IWXAPI api;
    /**
     * Picks the target scene in the text, image, music, video and web shares; the mini program
     * share ignores it.
     */
    private SHARE_TYPE shapeType;
    //分享标题
    private String title;
    //分享描述
    private String description;
    //分享链接地址
    private String url;
    //图片
    private Bitmap bitmap;
    //小程序路径
    private String path;
    /**
     * Holds the request built by the most recent text, image, music, video or web share. The mini
     * program share builds a local request instead.
     */
    private SendMessageToWX.Req req;

    /**
     * Copies each builder field, so later setter calls on the builder do not affect this instance,
     * though both refer to the same Bitmap object.
     */
    private WxShapeUtil(WXShapeBuilder builder) {
        this.api = builder.api;
        this.shapeType = builder.shapeType;
        this.title = builder.title;
        this.description = builder.description;
        this.url = builder.url;
        this.bitmap = builder.bitmap;
        this.path = builder.path;
    }

    /**
     * Entry point of the builder chain; the api given here is used for every send.
     */
    public static WXShapeBuilder init(IWXAPI api) {
        return new WXShapeBuilder(api);
    }

    /**
     * 微信文字分享
     */
    public void WXTextShare() {
        //初始化一个WXTextObject对象，填写分享的文本内容
        WXTextObject textObj = new WXTextObject();
        textObj.text = description;
        //用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        //发送文本類型的消息時，也不需要定义thumbData
        msg.description = description;
        //构造一个Req
        req = new SendMessageToWX.Req();
        req.transaction = "text";  //描述一下你要发送的分享是文本，图片或者应用等
        req.message = msg;
        //分享到哪个目标场景
        switch (shapeType) {
            case FRIENDS:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case CIRCLE_FRIENDS:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case COLLECTION:
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
            default:
                break;
        }
        api.registerApp("YOUR_WX_APP_ID");
        //调用api接口，发送数据到微信
        api.sendReq(req);
    }

    /**
     * 微信图片分享
     */
    public void WXImageShare() {
        //初始化一个WXImageObject对象
        WXImageObject imgObj = new WXImageObject(bitmap);
        //用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 80, 100, true);
        // Scaling must come before recycle, since recycling frees the source pixels. The thumbnail
        // is scaled to exactly 80 by 100 whatever the source aspect ratio, and bmpToByteArray
        // recycles it after compressing.
        bitmap.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp, true);
        //构造一个Req
        req = new SendMessageToWX.Req();
        req.message = msg;
        req.transaction = "img";
        //分享到哪个目标场景
        switch (shapeType) {
            case FRIENDS:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case CIRCLE_FRIENDS:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case COLLECTION:
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
            default:
                break;
        }
        api.registerApp("YOUR_WX_APP_ID");
        api.sendReq(req);
    }

    /**
     * 微信音乐分享
     */
    public void WXMusicShare() {
        //初始化一个WXMusicObject
        WXMusicObject music = new WXMusicObject();
        music.musicUrl = url;
        // 用 WXMusicObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = music;
        msg.title = title;
        msg.description = description;
        //设置缩略图
        msg.thumbData = bmpToByteArray(bitmap, true);
        // 构造一个Req
        req = new SendMessageToWX.Req();
        req.message = msg;
        req.transaction = "music";
        switch (shapeType) {
            case FRIENDS:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case CIRCLE_FRIENDS:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case COLLECTION:
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
            default:
                break;
        }
        // 调用 api 接口，发送数据到微信
        api.registerApp("YOUR_WX_APP_ID");
        api.sendReq(req);
    }

    /**
     * 微信视频分享
     */
    public void WXVideoShare() {
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = url;
        WXMediaMessage msg = new WXMediaMessage(video);
        msg.title = title;
        msg.description = description;
        // As in the music share, the whole bitmap is compressed as the thumbnail and then
        // recycled, with no scaling step.
        msg.thumbData = bmpToByteArray(bitmap, true);
        // 构造一个Req
        req = new SendMessageToWX.Req();
        req.message = msg;
        req.transaction = "video";
        switch (shapeType) {
            case FRIENDS:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case CIRCLE_FRIENDS:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case COLLECTION:
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
            default:
                break;
        }
        // 调用 api 接口，发送数据到微信
        api.registerApp("YOUR_WX_APP_ID");
        api.sendReq(req);
    }

    /**
     * 微信网页分享
     */
    public void WXWebShare() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // Thumbnail handling here goes through the SDK's setThumbImage rather than bmpToByteArray.
        msg.setThumbImage(bitmap);
        req = new SendMessageToWX.Req();
        req.message = msg;
        // Unlike the other shares, the tag is "webpage" followed by the current millisecond count,
        // so tags from separate calls differ.
        req.transaction = buildTransaction("webpage");
        switch (shapeType) {
            case FRIENDS:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case CIRCLE_FRIENDS:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case COLLECTION:
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
            default:
                break;
        }
        api.registerApp("YOUR_WX_APP_ID");
        api.sendReq(req);
    }


    /**
     * 纯 分享小程序
     */
    public void WXminiShare() {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "";  // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0,测试版:1,体验版:2
        miniProgramObj.userName = "";     // 小程序原始id
        miniProgramObj.path = path;       // 小程序页面路径;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;  // 小程序消息title
        msg.description = description;  // 小程序消息desc
        // Passing false leaves the builder's bitmap unrecycled, so this share does not consume it.
        msg.thumbData = bmpToByteArray(bitmap, false);
        // A local Req shadows the field, so the req field keeps whatever the last other share
        // built. The scene is always the chat session, whatever shapeType holds.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; // 分享到会话
        api.registerApp("YOUR_WX_APP_ID");
        api.sendReq(req);
    }

    // 打开小程序
    public void WXminiOpen() {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = ""; //填小程序原始id
        req.path = path; //填小程序页面路径
        req.miniprogramType = 0;//可选打开 开发版，体验版和正式版
        // Launches instead of sharing: no WXMediaMessage and no registerApp call, only sendReq
        // with the launch request.
        api.sendReq(req);
    }

    /**
     * 此方法用于返回Bitmap 的字节数组
     *
     * @param bmp        bitmap图片
     * @param needRecycl 是否回收资源
     * @return Byte[]
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycl) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Always JPEG at quality 90. Recycling comes after compress, since compressing a recycled
        // bitmap fails, and before toByteArray, which reads only the stream.
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, output);
        if (needRecycl) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private String buildTransaction(final String type) {
        // A null type gives just the millisecond count; otherwise the count is appended to the
        // type.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Mutable holder for share settings; each setter returns this for chaining, and fields never
     * set stay null. builder() may be called more than once, and every instance it builds shares
     * the same Bitmap object.
     */
    public static class WXShapeBuilder {
        private IWXAPI api;
        private SHARE_TYPE shapeType;
        //分享标题
        private String title;
        //分享描述
        private String description;
        //分享链接地址
        private String url;
        //图片
        private Bitmap bitmap;
        //小程序路径
        private String path;
        //绑定微信
        public WXShapeBuilder(IWXAPI api) {
            this.api = api;
        }

        public WXShapeBuilder setShapeType(SHARE_TYPE shapeType) {
            this.shapeType = shapeType;
            return this;
        }

        public WXShapeBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public WXShapeBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public WXShapeBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public WXShapeBuilder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public WXShapeBuilder setPath(String path) {
            this.path = path;
            return this;
        }

        public WxShapeUtil builder() {
            return new WxShapeUtil(this);
        }

    }

}
