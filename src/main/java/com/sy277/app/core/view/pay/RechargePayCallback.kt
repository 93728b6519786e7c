/*
 * Turns replies to a recharge request into next steps for the owning RechargeFragment. A
 * successful reply starts payment through doPay, an external VIEW intent or the in-app
 * BrowserFragment fed through MMKV keys. An identity-check state opens CertificationFragment, and
 * anything else becomes a toast. The payType given at construction is only forwarded to doPay, and
 * onGashPay has no override modifier, so callers must invoke it directly.
 */
package com.sy277.app.core.view.pay

import android.content.Intent
import android.net.Uri
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.sy277.app.App
import com.sy277.app.R
import com.sy277.app.core.callback.PayCallback
import com.sy277.app.core.data.model.pay.PayH5UrlVo
import com.sy277.app.core.data.model.pay.PayUrlVo
import com.sy277.app.core.data.model.user.PayInfoVo
import com.sy277.app.core.util.ToastUtils
import com.sy277.app.core.view.browser.BrowserFragment
import com.sy277.app.core.view.user.CertificationFragment
import com.sy277.app.utils.cache.FileCacheStore
import com.tencent.mmkv.MMKV
import org.jsoup.Jsoup

class RechargePayCallback(private val fragment: RechargeFragment, private val payType: Int) :
    PayCallback() {
    override fun onAfter() {
        super.onAfter()
        fragment.showSuccess()
    }

    override fun onCNH5Pay(vo: PayH5UrlVo?) {
        if (vo != null && vo.isStateOK) {
            val payUrl = vo.data?.pay_url
            // A failed state, a null vo, or a missing or empty pay_url all end the method with no
            // message.
            if (payUrl.isNullOrEmpty())
                return
            // The extra parameters are joined with "&", so a pay_url of "P?a=1" becomes
            // "P?a=1&schemeUrl=sdk277sy&packageName=" followed by the app's package name.
            val url = "${payUrl}&schemeUrl=sdk277sy&packageName=${App.instance.packageName ?: "com.game277.btgame"}"
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
            // non-Activity context, and the intent is launched through App.instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.instance.startActivity(intent)
        }
    }

    override fun onCNPay(vo: PayInfoVo?) {
        if (vo != null && vo.isStateOK) {
            // Only a state-OK reply that also carries data reaches doPay, which gets the whole vo
            // plus the fixed payType; dialogs are destroyed first.
            vo.data?.let {
                fragment.destroyDialogs()
                fragment.doPay(payType, vo)
            } ?: kotlin.run {
                ToastUtils.showToast(fragment.getS(R.string.tip_data_error))
            }
        } else if (vo != null && vo.isStateIDCheck) {
            fragment.startFragment(
                CertificationFragment.newInstance(
                    fragment._mActivity.resources.getString(
                        R.string.string_certification_tip_2
                    )
                )
            )
        } else {
            // A null vo also lands here and shows err_server_fail; otherwise the server's msg is
            // shown.
            val errMsg = vo?.msg ?: fragment.getS(R.string.err_server_fail)
            ToastUtils.showToast(errMsg)
        }
    }

    fun onGashPay(data: PayUrlVo) {
        if (data.isStateOK && data.data != null) {
            val payHtml = data.data?.pay_url ?: ""
            val doc = Jsoup.parse(payHtml)
            var formAction = ""
            var formData = ""

            // pay_url holds HTML here; submit_form wins when both ids exist, submit_form_gash is
            // tried only when it is absent, and the form's action plus its first child's value
            // attribute are read.
            val formSrc = doc.getElementById("submit_form")
            if (formSrc != null) {
                formAction = formSrc.attr("action")
                formData = formSrc.child(0)?.attr("value") ?: ""
            } else {
                val formSrc2 = doc.getElementById("submit_form_gash")
                if (formSrc2 != null) {
                    formAction = formSrc2.attr("action")
                    formData = formSrc2.child(0)?.attr("value") ?: ""
                }
            }
            // If neither form is found or either string is empty, no request is sent and no
            // message is shown.
            if (formAction.isNotEmpty() && formData.isNotEmpty()) {
                fragment.isGashLoading = true
                OkGo.post<String>(formAction)
                    .params("data", formData)
                    .execute(object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {
                            response?.body()?.let {
                                fragment.destroyDialogs()
                                // The body is saved under "gash" in the file KV store and as
                                // BROWSER_URL in MMKV with BROWSER_GASH and BROWSER_STORE;
                                // onURLPay writes the same two BROWSER keys but with a plain URL
                                // and no BROWSER_GASH.
                                FileCacheStore.getKvStore(fragment._mActivity)
                                    .put("gash", it)
                                MMKV.defaultMMKV().encode("BROWSER_GASH", "gash")
                                MMKV.defaultMMKV().encode("BROWSER_URL", it)
                                MMKV.defaultMMKV().encode("BROWSER_STORE", true)
                                fragment.start(BrowserFragment())
                            }
                        }

                        override fun onError(response: Response<String>?) {
                            super.onError(response)
                            ToastUtils.showToastRes(R.string.tip_ip_error)
                        }

                        // OkGo calls onFinish after either onSuccess or onError, so showSuccess
                        // runs on both paths.
                        override fun onFinish() {
                            super.onFinish()
                            fragment.showSuccess()
                        }
                    })
            }
        } else if (data.isStateIDCheck) {
            fragment.startFragment(
                CertificationFragment.newInstance(
                    fragment._mActivity.resources.getString(
                        R.string.string_certification_tip_2
                    )
                )
            )
        } else {
            ToastUtils.showToastMsg(data.msg ?: fragment.getS(R.string.err_server_fail_retry))
        }
    }

    override fun onPayFailed(s: String?) {
        // Only the exact string "empty_idcard" routes to certification, after dialogs are closed;
        // any other value, including null, goes to showToast as it is.
        if (s == "empty_idcard") {
            fragment.destroyDialogs()
            fragment.startFragment(
                CertificationFragment.newInstance(
                    fragment._mActivity.resources.getString(
                        R.string.string_certification_tip_2
                    )
                )
            )
        } else {
            ToastUtils.showToast(s)
        }
    }

    override fun onURLPay(vo: PayUrlVo?) {
        vo?.let {
            if (vo.isStateOK && it.data != null) {
                fragment.destroyDialogs()
                val data = it.data
                // A missing pay_url is stored as an empty string, and the browser is still opened.
                MMKV.defaultMMKV().encode("BROWSER_URL", data?.pay_url ?: "")
                MMKV.defaultMMKV().encode("BROWSER_STORE", true)
                fragment.start(BrowserFragment())
            } else if (vo.isStateIDCheck) {
                fragment.startFragment(
                    CertificationFragment.newInstance(
                        fragment._mActivity.resources.getString(
                            R.string.string_certification_tip_2
                        )
                    )
                )
            } else {
                ToastUtils.showToast(it.msg ?: fragment.getS(R.string.err_server_fail_retry))
            }
        }
    }
}
