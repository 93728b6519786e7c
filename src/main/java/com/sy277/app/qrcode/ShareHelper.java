/*
 * Shows bottom-docked share dialogs and sends a link with a title, description and thumbnail to
 * QQ, Qzone, a WeChat chat, the WeChat timeline or the clipboard. showShareDialog builds a fresh
 * dialog on every call, while showInviteDialog and showImageDialog each build their dialog once,
 * cache it in a field and reuse it. QQ and Qzone results come back through qqListener and are
 * forwarded to the ShareCallback. A WeChat request is sent only after OkGo has downloaded the
 * thumbnail. Each click handler starts its share and then dismisses the dialog it came from.
 */
package com.sy277.app.qrcode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.Response;
import com.sy277.app.App;
import com.sy277.app.R;
import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.core.util.AppUtils;
import com.sy277.app.core.util.FileNameUtils;
import com.sy277.app.core.util.ImageSaver;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.utils.NumberFormatUtil;
import com.sy277.app.utils.storage.AppStorage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class ShareHelper {
    /**
     * Both SDK handles are created once in the constructor and bound to the same activity.
     */
    public Tencent tencent;
    public IWXAPI wxApi;
    /**
     * Used as the context for every dialog, toast, SDK call and clipboard write in this class.
     */
    private Activity activity;
    private ShareCallback callback;
    /**
     * Built on the first showInviteDialog call and then reused, so its listeners stay bound to the
     * vo, url and QR bitmap from that first call.
     */
    private CenterDialog shareDialog;
    /**
     * Built on the first showImageDialog call, so its save button keeps the first bitmap and image
     * name for all later calls.
     */
    private CenterDialog imageDialog;
    /**
     * Receives the results of both shareToQq and shareToQzone; each callback method checks for a
     * null callback, so a ShareHelper built with null still works.
     */
    private IUiListener qqListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            if (callback != null) callback.onSuccess();
        }

        @Override
        public void onError(UiError uiError) {
            if (callback != null) callback.onError(uiError.errorMessage);
        }

        @Override
        public void onCancel() {
            if (callback != null) callback.onCancel();
        }
    };

    /**
     * Creates the QQ and WeChat API handles for this activity.
     */
    public ShareHelper(Activity activity, ShareCallback callback) {
        this.activity = activity;
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", true);
        this.callback = callback;
    }

    /**
     * 自动消失对话框 分享
     */
    public void showShareDialog(final String title, final String description, final String url, final String imageUrl) {
        // A new dialog is inflated on each call and nothing is cached, so every call's arguments
        // are captured by the click lambdas below.
        CenterDialog dialog = new CenterDialog(activity, LayoutInflater.from(activity).inflate(R.layout.layout_share_dialog, null), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        TextView wxTimeline = (TextView) dialog.findViewById(R.id.tv_wxTimeline);//微信朋友圈
        TextView qq = (TextView) dialog.findViewById(R.id.tv_qq);//qq
        TextView wxSession = (TextView) dialog.findViewById(R.id.tv_wxSession);//微信好友
        TextView qqzone = (TextView) dialog.findViewById(R.id.tv_qqzone);//QQ空间
        TextView share_copy = (TextView) dialog.findViewById(R.id.tv_copy);//复制链接

        dialog.show();

        // The copy handler takes title, description and url in a different order from the other
        // four handlers.
        share_copy.setOnClickListener(v -> onCopyClick(title, description, url, dialog, v));
        wxTimeline.setOnClickListener(v -> onWxTimelineClick(url, title, description, imageUrl, dialog, v));
        qq.setOnClickListener(v -> onQqClick(url, title, description, imageUrl, dialog, v));
        wxSession.setOnClickListener(v -> onWxSessionClick(url, title, description, imageUrl, dialog, v));
        qqzone.setOnClickListener(v -> onQzoneClick(url, title, description, imageUrl, dialog, v));

    }

    /**
     * 长按图片弹窗
     */
    private boolean onImageLongClick(String imageUrl, final Bitmap bitmap, View v) {
        // The saved file name is the name FileNameUtils derives from the URL, plus ".png".
        // Returning false tells Android the long click was not consumed.
        String imageName = FileNameUtils.getFileName(imageUrl) + ".png";
        showImageDialog(bitmap, imageName);
        return false;
    }

    /**
     * QQ 分享跳转
     *
     * @param url         链接url
     * @param title       标题
     * @param description 描述
     * @param imageUrl    图片链接
     */
    private void shareToQq(String url, String title, String description, String imageUrl) {
        try {
            Bundle bundle = new Bundle();
            // 1 selects the default image-and-text share type, as the existing comment notes.
            bundle.putInt("req_type", 1);//TYPE_DEFAULT：默认代表图文
            bundle.putString("title", title);
            bundle.putString("summary", description);
            bundle.putString("targetUrl", url);
            bundle.putString("imageUrl", imageUrl);//缩略图的地址
            // The outcome arrives asynchronously on qqListener, not as a return value.
            tencent.shareToQQ(activity, bundle, qqListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * QQ空间 分享跳转
     *
     * @param url         链接url
     * @param title       标题
     * @param description 描述
     * @param imageUrl    图片链接
     */
    private void shareToQzone(String url, String title, String description, String imageUrl) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("req_type", 1);//图文
            bundle.putString("title", title);
            bundle.putString("targetUrl", url);
            bundle.putString("summary", description);
            bundle.putString("imageUrl", imageUrl);//缩略图的地址
            ArrayList<String> imageUrls = new ArrayList<>();
            imageUrls.add(imageUrl);
            // A Bundle keeps one value per key, so this list replaces the string put under
            // "imageUrl" above, and Qzone receives a one-element list.
            bundle.putStringArrayList("imageUrl", imageUrls);
            tencent.shareToQzone(activity, bundle, qqListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信分享跳转 好友
     *
     * @param url         链接url
     * @param title       标题
     * @param description 描述
     * @param imageUrl    图片链接
     */
    private void shareToWxSession(String url, String title, String description, String imageUrl) {
        // With no WeChat handle the call returns silently, with no toast and no callback.
        if (wxApi == null) return;
        try {
            if (isWeChatInstalled()) {
                WXWebpageObject webpageObject = new WXWebpageObject();
                // The suffix is appended as-is, with no check for an existing query. Example: url
                // "X" becomes "X?from=wx".
                webpageObject.webpageUrl = url + "?from=wx";
                final WXMediaMessage message = new WXMediaMessage(webpageObject);
                message.title = title;
                message.description = description;
                // The request is built and sent only inside onSuccess, so a failed download or a
                // null bitmap means nothing reaches WeChat and no callback fires. The caller's
                // dialog is usually dismissed before this completes.
                OkGo.<Bitmap>get(imageUrl).execute(new BitmapCallback() {
                    @Override
                    public void onSuccess(Response<Bitmap> response) {
                        Bitmap bmp = response.body();
                        if (bmp == null) return;
                        message.thumbData = NumberFormatUtil.bitmapToBytes(response.body(), 32L);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The current time in milliseconds serves as the transaction id that tells
                        // separate requests apart.
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = message;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        wxApi.sendReq(req);
                    }
                });
            } else {
                // Shown when isWeChatInstalled finds no WeChat package; no request is attempted.
                ToastUtils.warning(activity, App.getResString(R.string.tip_not_contain_wx));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信分享跳转 朋友圈
     *
     * @param url         链接url
     * @param title       标题
     * @param description 描述
     * @param imageUrl    图片链接
     */
    private void shareToWxTimeline(String url, String title, String description, String imageUrl) {
        if (wxApi == null) return;
        try {
            if (isWeChatInstalled()) {
                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = url + "?from=wx";
                final WXMediaMessage message = new WXMediaMessage(webpageObject);
                message.title = title;
                message.description = description;
                OkGo.<Bitmap>get(imageUrl).execute(new BitmapCallback() {
                    @Override
                    public void onSuccess(Response<Bitmap> response) {
                        Bitmap bmp = response.body();
                        if (bmp == null) return;
                        // Same path as shareToWxSession, except the scene below posts to the
                        // timeline instead of a chat.
                        message.thumbData = NumberFormatUtil.bitmapToBytes(bmp, 32L);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = message;
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        wxApi.sendReq(req);
                    }
                });
            } else {
                ToastUtils.warning(activity, App.getResString(R.string.tip_not_contain_wx));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否安装了微信客户端
     *
     * @return true为已安装客户端
     */
    private boolean isWeChatInstalled() {
        // Detects WeChat by its package name alone.
        return AppUtils.isAppInstalled(activity, "com.tencent.mm");
    }

    /**
     * 微信好友 分享点击
     */
    private void onWxSessionClick(String url, String title, String description, String imageUrl, CenterDialog dialog, View v) {
        shareToWxSession(url, title, description, imageUrl);
        // Dismissal does not wait for the share; WeChat sends happen later, after the thumbnail
        // download.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /**
     * qq 分享点击
     */
    private void onQqClick(String url, String title, String description, String imageUrl, CenterDialog dialog, View v) {
        shareToQq(url, title, description, imageUrl);
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /**
     * qqzone 分享点击
     */
    private void onQzoneClick(String url, String title, String description, String imageUrl, CenterDialog dialog, View v) {
        shareToQzone(url, title, description, imageUrl);
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /**
     * 复制 分享点击
     */
    private void onCopyClick(String title, String description, String url, CenterDialog dialog, View v) {
        // Example: title "T", description "D" and url "U" give "T\nD\nU"; with an empty
        // description the result is "T\nU".
        String clipText = title;
        if (!TextUtils.isEmpty(description))
            clipText = title + "\n" + description;
        clipText = clipText + "\n" + url;
        // A toast appears only when the copy succeeds, but the dialog is dismissed either way.
        boolean isOk = NumberFormatUtil.copyToClipboard(activity, clipText);
        if (isOk) {
            String tips = App.getResString(R.string.tip_copy_success);
            ToastUtils.info(activity, tips);
        }
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /**
     * 微信朋友圈 分享点击
     */
    private void onWxTimelineClick(String url, String title, String description, String imageUrl, CenterDialog dialog, View v) {
        shareToWxTimeline(url, title, description, imageUrl);
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /**
     * 显示可以保存图片的对话框
     */
    protected void showImageDialog(final Bitmap bitmap, final String imageName) {
        // The bitmap and imageName are captured only when the dialog is first built; later calls
        // reopen that dialog without rebinding them.
        if (imageDialog == null) {
            int width = ScreenUtils.getScreenWidth(activity);
            // Width is the full screen width, and height wraps the content.
            imageDialog = new CenterDialog(activity, LayoutInflater.from(activity).inflate(R.layout.layout_qr_dialog, null), width, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            View save_iv = imageDialog.findViewById(R.id.save_iv);
            View cancel_iv = imageDialog.findViewById(R.id.cancel_iv);
            save_iv.setOnClickListener(v -> onSaveImageClick(bitmap, imageName, v));

            cancel_iv.setOnClickListener(v -> onImageDialogCancel(v));
        }
        imageDialog.show();
    }

    private void onSaveImageClick(Bitmap bitmap, String imageName, View v) {
        // An empty returned path is treated as a failed save.
        String savePath = ImageSaver.saveBitmap(bitmap, AppStorage.getInstance().getImageDir().getPath(), imageName);
        if (!TextUtils.isEmpty(savePath)) {
            // The gallery is told about the new file before the success toast appears.
            ImageSaver.notifyGallery(activity, savePath, imageName);
            ToastUtils.success(activity, App.getResString(R.string.tip_save_image_success));
        } else {
            ToastUtils.error(activity, App.getResString(R.string.tip_save_image_failed));
        }
        // The dialog is closed after the attempt, whether the save succeeded or not.
        if (imageDialog != null && imageDialog.isShowing()) imageDialog.dismiss();
    }

    private void onImageDialogCancel(View v) {
        if (imageDialog != null && imageDialog.isShowing()) imageDialog.dismiss();
    }

    /**
     * 邀请码对话框
     */
    public void showInviteDialog(final InviteDataVo.InviteDataInfoVo vo) {
        // A null vo shows nothing.
        if (vo == null) return;
        // url and imageUrl are read on every call, but the lambdas below capture them only on the
        // first call, when shareDialog is still null.
        final String url = vo.getUrl();
        final String imageUrl = vo.getIcon();
        if (shareDialog == null) {
            int width = ScreenUtils.getScreenWidth(activity);
            shareDialog = new CenterDialog(activity, LayoutInflater.from(activity).inflate(R.layout.layout_share_game_dialog, null), width, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            shareDialog.findViewById(R.id.tv_wxTimeline).setOnClickListener(v -> {
                onInviteWxTimelineClick(url, vo, imageUrl, v);
            });//微信朋友圈
            shareDialog.findViewById(R.id.tv_wxSession).setOnClickListener(v -> {
                onInviteWxSessionClick(url, vo, imageUrl, v);
            });//微信好友
            shareDialog.findViewById(R.id.tv_qq).setOnClickListener(v -> {
                onInviteQqClick(url, vo, imageUrl, v);
            });//qq
            shareDialog.findViewById(R.id.tv_qqzone).setOnClickListener(v -> {
                onInviteQzoneClick(url, vo, imageUrl, v);
            });//qq空间
            shareDialog.findViewById(R.id.tv_copy).setOnClickListener(v -> {
                onInviteCopyClick(vo, v);
            });//复制分享文字

            ImageView qrCode = (ImageView) shareDialog.findViewById(R.id.iv_game_icon);
            // The QR size comes from the icon view's measured size, read before the dialog has
            // been shown for the first time.
            int qrWidth = qrCode.getMeasuredWidth();
            int qrHeight = qrCode.getMeasuredHeight();
            // The QR code encodes the invite URL and is generated only once, together with the
            // cached dialog.
            final Bitmap qrBitmap = QrCodeGenerator.createQrCode(this.activity, url, qrWidth, qrHeight);
            qrCode.setImageBitmap(qrBitmap);
            qrCode.setOnLongClickListener(v -> {
                // The saved image's name is derived from the invite URL, not from the icon URL.
                return onImageLongClick(url, qrBitmap, v);
            });
        }
        shareDialog.show();
    }

    private void onInviteWxTimelineClick(String url, InviteDataVo.InviteDataInfoVo vo, String imageUrl, View v) {
        // The timeline share uses the group text as both its title and its description.
        shareToWxTimeline(url, vo.getWx_group(), vo.getWx_group(), imageUrl);
        if (shareDialog != null && shareDialog.isShowing()) shareDialog.dismiss();
    }

    private void onInviteWxSessionClick(String url, InviteDataVo.InviteDataInfoVo vo, String imageUrl, View v) {
        // The WeChat chat share uses the vo's separate title and description fields.
        shareToWxSession(url, vo.getWx_title(), vo.getWx_description(), imageUrl);
        if (shareDialog != null && shareDialog.isShowing()) shareDialog.dismiss();
    }

    private void onInviteQqClick(String url, InviteDataVo.InviteDataInfoVo vo, String imageUrl, View v) {
        shareToQq(url, vo.getQq_title(), vo.getQq_description(), imageUrl);
        if (shareDialog != null && shareDialog.isShowing()) shareDialog.dismiss();
    }

    private void onInviteQzoneClick(String url, InviteDataVo.InviteDataInfoVo vo, String imageUrl, View v) {
        // Qzone reuses the QQ title but takes its own description field.
        shareToQzone(url, vo.getQq_title(), vo.getQqzone_description(), imageUrl);
        if (shareDialog != null && shareDialog.isShowing()) shareDialog.dismiss();
    }

    private void onInviteCopyClick(InviteDataVo.InviteDataInfoVo vo, View v) {
        // Example: copy title "T", empty copy description and url "U" give "T\nU".
        String clipText = vo.getCopy_title();
        if (!TextUtils.isEmpty(vo.getCopy_description()))
            clipText = clipText + "\n" + vo.getCopy_description();
        clipText = clipText + "\n" + vo.getUrl();
        boolean isOk = NumberFormatUtil.copyToClipboard(activity, clipText);

        if (isOk) {
            String tips = App.getResString(R.string.tip_copy_success);
            // The invite copy shows a success toast, while onCopyClick shows an info toast.
            ToastUtils.success(activity, tips);
        }
        if (shareDialog != null && shareDialog.isShowing()) shareDialog.dismiss();
    }

    /**
     * Returns the same listener instance that shareToQq and shareToQzone pass to the SDK.
     */
    public IUiListener getQqListener() {
        return qqListener;
    }

    /**
     * In this class, only qqListener calls these methods; the WeChat paths never report back
     * through them.
     */
    public interface ShareCallback {
        void onSuccess();

        void onError(String msg);

        void onCancel();
    }

}
