/*
 * Opens an in-app customer service screen through CustomServiceManager, after making sure camera
 * and storage permissions are granted, and fills a CustomServiceBean with details about the user.
 * The singleton INSTANCE holds one flag so that init launches the service plugin at most once per
 * process. toKefu checks or requests permissions and then hands off to toKefuPage, which picks
 * between a bean built from the current user and a bean built only from string resources. Every
 * bean carries an identifier from getUUID, which reads a value stored in MMKV and, when that value
 * is absent or unusable, makes a new one with randomStr and saves it.
 */
package com.sy277.app.core.view.kefu;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.qk.plugin.customservice.CustomServiceBean;
import com.qk.plugin.customservice.CustomServiceManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.sy277.app.App;
import com.sy277.app.R;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.crypto.RequestSigner;
import com.sy277.app.network.crypto.RandomStrUtils;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KefuUtils {

    private KefuUtils() {
    }

    /**
     * The private constructor leaves this as the only instance, so isInit is shared across the
     * whole process.
     */
    public static final KefuUtils INSTANCE = new KefuUtils();

    private boolean isInit = false;

    public final void init(@Nullable Activity activity) {
        if (!isInit) {
            if (activity != null) {
                try {
                    CustomServiceManager.getInstance().launch(activity, getCustomBean());
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The flag is set in finally, so a launch that throws is not retried on later
                    // init calls. A null activity never reaches here, which leaves the flag false
                    // so a later call can still launch.
                    isInit = true;
                }
            }
        }
    }

    public final void toKefu(@NotNull Activity activity, boolean isFromLogin) {
        // The page opens directly only when both permission groups are already granted. If either
        // is missing, both are requested together.
        if (PermissionUtils.isGranted("CAMERA")
                && PermissionUtils.isGranted("STORAGE")
        ) {
            toKefuPage(activity, isFromLogin);
        } else {

            PermissionUtils request = PermissionUtils.permission("CAMERA", "STORAGE");
            request.rationale(new PermissionUtils.OnRationaleListener() {
                @Override
                public final void rationale(final UtilsTransActivity transActivity, final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                    // Whenever a rationale is due, the request is repeated at once without showing
                    // any explanation first.
                    shouldRequest.again(true);
                }
            });

            request.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    toKefuPage(activity, isFromLogin);
                }

                @Override
                public void onDenied() {
                    // On denial a dialog offers two actions. The first opens the customer service
                    // page anyway, without the permissions, and the second opens the app's system
                    // settings screen.
                    QMUIDialogBuilder<?> builder = new QMUIDialog.MessageDialogBuilder(activity)
                            .setTitle(R.string.dialog_jurisdiction_title)
                            .setMessage(R.string.dialog_jurisdiction_msg)
                            .addAction(R.string.dialog_jurisdiction_action_need,
                                    new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public final void onClick(QMUIDialog dialog, int index) {
                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                            toKefuPage(activity, isFromLogin);
                                        }
                                    })
                            .addAction(R.string.dialog_jurisdiction_action_cancel,
                                    new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public final void onClick(QMUIDialog dialog, int index) {
                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                            PermissionUtils.launchAppDetailsSettings();
                                        }
                                    });
                    ((QMUIDialog.MessageDialogBuilder) builder).create(R.style.QMUI_Dialog).show();
                }
            });
            // Nothing is requested until this call, so the rationale and callback must be attached
            // before it.
            request.request();
        }
    }

    /**
     * When isFromLogin is true, getForgetCustomBean is used, and its fields come only from
     * resources. Otherwise getCustomBean is used, which reads the current user model.
     */
    final void toKefuPage(Activity activity, boolean isFromLogin) {
        if (isFromLogin) {
            CustomServiceManager.getInstance().showCustomService(activity, getForgetCustomBean());
        } else {
            CustomServiceManager.getInstance().showCustomService(activity, getCustomBean());
        }
    }

    /**
     * Logged-in users get fields from their stored profile, and everyone else gets placeholder
     * resource strings. Both branches set the uuid and the same app key.
     */
    private CustomServiceBean getCustomBean() {

        UserInfoModel userModel = UserInfoModel.getInstance();
        UserInfoVo.DataBean bean = userModel.getUserInfo();
        CustomServiceBean serviceBean = new CustomServiceBean();


        //是否登录
        UserInfoModel userModel2 = UserInfoModel.getInstance();
        boolean isLogin = userModel2.isLogin();
        if (isLogin) {

            serviceBean.setUuid(getUUID());
            // Each field falls back when there is no user data or the field is null. tgid falls
            // back to RequestSigner.getTgid(), and whichever value is chosen is also used as the
            // customer source.
            serviceBean.setPlatformCoin(bean != null && bean.getPingtaibi() != null ? bean.getPingtaibi() : "0");
            serviceBean.setUid(String.valueOf(bean != null ? Integer.valueOf(bean.getUid()) : null));
            serviceBean.setTgid(bean != null && bean.getTgid() != null ? bean.getTgid() : RequestSigner.getTgid());
            serviceBean.setCustomerSource(bean != null && bean.getTgid() != null ? bean.getTgid() : RequestSigner.getTgid());
            serviceBean.setAvatar(bean != null && bean.getUser_icon() != null ? bean.getUser_icon() : "");
            // With no user data the recharge amount is 0, which shows up both in the nickname and
            // in the payment amount.
            float chongzhimoney = (bean != null ? bean.getChongzhi() : 0f);
            // Example: username "alice" with a recharge of 12.5 gives the nickname "alice(12.5)".
            // Without a username, the nickname resource string goes before the parentheses.
            String shownickname = (bean != null && bean.getUsername() != null ? bean.getUsername() : App.getResString(R.string.nickname)) + "(" + chongzhimoney + ")";//用户昵称 (充值金额)


            serviceBean.setNickname(shownickname);
            String description = shownickname;
            serviceBean.setDescription(description);
            // The same float text feeds the payment amount, so 12.5 becomes "12.5" and no user
            // data becomes "0.0".
            String paymentAmount = String.valueOf(chongzhimoney);
            serviceBean.setPaymentAmount(paymentAmount);
        } else {
            serviceBean.setUuid(getUUID());
            serviceBean.setNickname(App.getResString(R.string.please_login));
            serviceBean.setPlatformCoin(App.getResString((R.string.promote_default)));
            serviceBean.setUid(App.getResString(R.string.please_login));
            serviceBean.setDescription(App.getResString(R.string.please_login));
            serviceBean.setTgid(App.getResString((R.string.promote_default)));
            serviceBean.setCustomerSource(App.getResString((R.string.promote_default)));
            serviceBean.setAvatar("");//头像
        }


        serviceBean.setAppKey("YOUR_CUSTOM_SERVICE_APP_KEY");

        return serviceBean;
    }

    /**
     * This bean matches the guest branch, except that it uses the unlogin string and always sets
     * the payment amount to "1".
     */
    private CustomServiceBean getForgetCustomBean() {
        CustomServiceBean bean = new CustomServiceBean();

        bean.setUuid(getUUID());
        bean.setNickname(App.getResString(R.string.unlogin));
        bean.setPlatformCoin(App.getResString((R.string.promote_default)));
        bean.setUid(App.getResString(R.string.unlogin));
        String description = App.getResString(R.string.unlogin);
        bean.setDescription(description);
        bean.setTgid(App.getResString((R.string.promote_default)));
        bean.setCustomerSource(App.getResString((R.string.promote_default)));
        bean.setAvatar("");//头像


        bean.setAppKey("YOUR_CUSTOM_SERVICE_APP_KEY");
        bean.setPaymentAmount("1");
        return bean;
    }

    private CustomServiceBean getForgetCustomBean(HashMap<String, String> paramsMap) {
        CustomServiceBean bean = new CustomServiceBean();

        String name = paramsMap.get("username");
        String gameIdText = paramsMap.get("gameid");
        String gameNameText = paramsMap.get("gamename");

        bean.setUuid(getUUID());
        bean.setNickname(name);
        bean.setPlatformCoin(App.getResString(R.string.unlogin));
        bean.setUid(App.getResString(R.string.account) + gameIdText);
        String description = App.getResString(R.string.gamename) + gameNameText;
        bean.setDescription(description);
        bean.setTgid(App.getResString((R.string.promote_default)));
        bean.setCustomerSource(App.getResString((R.string.promote_default)));
        bean.setAvatar("");//头像


        bean.setAppKey("YOUR_CUSTOM_SERVICE_APP_KEY");
        bean.setPaymentAmount("1");
        return bean;
    }

    //读取已保存的标识，无效时重新生成
    private String getUUID() {
        // If the key "277sy_uuid_id" is missing, randomStr creates and saves a new id. Otherwise
        // the stored value is read back.
        String newId;
        if (!MMKV.defaultMMKV().contains("277sy_uuid_id")) {
            newId = randomStr();
        } else {
            // A 32-character random string is the default for getString and also replaces a null
            // result, so id is non-null before it is validated.
            String d = RandomStrUtils.randomString(32);
            String id = MMKV.defaultMMKV().getString("277sy_uuid_id", d);
            if (id == null) id = d;
            // Empty, "0" and "1" count as invalid, and randomStr replaces them with a new value
            // that it also saves.
            if (TextUtils.equals(id, "0") || TextUtils.equals(id, "1") || TextUtils.isEmpty(id)) {
                id = randomStr();
            }
            newId = id;
        }

        return newId;
    }

    //依次尝试两种生成方式，都无效时使用32位随机串，并保存结果
    private String randomStr() {
        // The seed is "app" followed by the current time in milliseconds. Its MD5 hex string
        // becomes the id unless it is empty, "0" or "1"; in that case the SHA-1 hex is tried, and
        // after that a 32-character random string.
        String uid = "app" + System.currentTimeMillis();
        String id = com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(uid);
        if (TextUtils.equals(id, "0") || TextUtils.equals(id, "1") || TextUtils.isEmpty(id)) {
            id = com.blankj.utilcode.util.EncryptUtils.encryptSHA1ToString(uid);
            if (TextUtils.equals(id, "0") || TextUtils.equals(id, "1") || TextUtils.isEmpty(id)) {
                id = RandomStrUtils.randomString(32);
                // When the random string is used, it is stored under both keys, because no
                // separate seed applies.
                MMKV.defaultMMKV().putString("277sy_uuid", id);
                MMKV.defaultMMKV().putString("277sy_uuid_id", id);
            } else {
                // For a hash result, "277sy_uuid" keeps the plain seed and "277sy_uuid_id" keeps
                // the hash, and getUUID reads the hash next time.
                MMKV.defaultMMKV().putString("277sy_uuid", uid);
                MMKV.defaultMMKV().putString("277sy_uuid_id", id);
            }
        } else {
            MMKV.defaultMMKV().putString("277sy_uuid", uid);
            MMKV.defaultMMKV().putString("277sy_uuid_id", id);
        }
        // The returned value always matches what was just written under "277sy_uuid_id", so the
        // caller and later reads agree.
        return id;
    }

}
