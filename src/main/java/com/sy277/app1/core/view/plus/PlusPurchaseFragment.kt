/*
 * Sells a privilege day card: it shows the price in CNY, lists the payment channels given by
 * PlusDialogHelper.pay_sort with amounts converted from that price, and places an order for the
 * chosen channel. Picking a row sets payType and currency, and for channels that need a currency
 * choice it opens a bottom sheet that rewrites that row. The buy button needs a logged-in user and
 * a chosen channel, then doPay asks the view model for an order and routes the reply to a browser
 * page, the Alipay or WeChat SDK, or an external H5 page. A success from the Alipay callback or
 * the WeChat event shows the purchase dialog and then closes the fragment.
 */
package com.sy277.app1.core.view.plus

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.lingyuan.sy.R
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.sy277.app.App
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.callback.AliPayCallback
import com.sy277.app.core.callback.PayCallback
import com.sy277.app.core.data.model.pay.PayH5UrlVo
import com.sy277.app.core.data.model.pay.PayUrlVo
import com.sy277.app.core.data.model.pay.PlusPayTypeBean
import com.sy277.app.core.data.model.user.PayInfoVo
import com.sy277.app.core.event.ResultEvent
import com.sy277.app.core.event.WxPayResult
import com.sy277.app.core.pay.BaseWxPayReceiver
import com.sy277.app.core.pay.alipay.AlipayManager
import com.sy277.app.core.util.ToastUtils
import com.sy277.app.core.view.browser.BrowserFragment
import com.sy277.app.core.view.login.LoginFragment
import com.sy277.app.core.view.user.CertificationFragment
import com.sy277.app.databinding.FPlusPurchaseBinding
import com.sy277.app.model.UserInfoModel
import com.sy277.app.utils.pay.WxPayHelper
import com.sy277.app1.core.view.dlg.PlusDialogHelper
import com.tencent.mmkv.MMKV
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.ceil

class PlusPurchaseFragment : BaseFragment<PlusViewModel>() {

    lateinit var b: FPlusPurchaseBinding

    override fun getContentResId(): Int = R.id.ll_content_layout

    /**
     * Set only by pop(); the second doPay checks it so no payment SDK is launched after the
     * fragment has begun closing.
     */
    private var isPop = false

    lateinit var mAdapter: PlusPayTypeAdapter
    /**
     * Holds one of the PT_ channel ids, or 301; 0 means nothing is chosen yet, which the buy
     * button rejects.
     */
    private var payType = 0

    /**
     * Maps a currency code to the price converted into that currency and rounded up. It is filled
     * once by setCurrencyAmount and stays empty if no rate is loaded, so lookups then give null.
     */
    private val map = HashMap<String, Int>()

    //支付渠道ID
    private val PT_ALIPAY = 2               //支付宝
    private val PT_WECHAT = 3               //微信
    private val PT_MYCARD = 4               //MyCard
    private val PT_PAYPAL = 5               //PayPal
    private val PT_GASH = 6               //Gash
    private val PT_RAZER = 7              //Razer
    private val PT_WECHAT_H5 = 8            //H5支付（WAP）
    private val PT_UNIPIN = 51            //Unipin

    /**
     * Offered in the currency sheet for any channel that needs a currency choice other than
     * Unipin; of the rows built in initView, only Razer takes this path.
     */
    private val molArr = arrayOf("MYR", "SGD", "USD", "THB", "TWD", "HKD", "VND", "IDR")
    private val unipinArr = arrayOf("IDR", "PHP", "MYR", "BUK", "SGD", "THB", "USD", "VND", "LAK", "BRL")
    /**
     * Sent with the order. It starts as CNY and is replaced by the tapped row's currency or the
     * sheet's choice.
     */
    private var currency = "CNY"

    /**
     * Divides the CNY amount by the rate and rounds up, so a partial unit is charged in full: 30
     * at rate 0.21 gives 142.86, which becomes 143.
     */
    private fun calculate(rmb: Int, rate: Double): Int {
        return ceil(rmb.toDouble() / rate).toInt()
    }

    /**
     * Runs before the payment rows are built in initView, because the rows read their display
     * amounts from map. All twelve codes in both arrays get an entry.
     */
    private fun setCurrencyAmount(rmb: Int) {
        val payRate = PlusDialogHelper.payRate
        payRate?.let {
            map["MYR"] = calculate(rmb, it.MYR_CNY)
            map["SGD"] = calculate(rmb, it.SGD_CNY)
            map["USD"] = calculate(rmb, it.USD_CNY)
            map["THB"] = calculate(rmb, it.THB_CNY)
            map["TWD"] = calculate(rmb, it.TWD_CNY)
            map["HKD"] = calculate(rmb, it.HKD_CNY)
            map["VND"] = calculate(rmb, it.VND_CNY)
            map["IDR"] = calculate(rmb, it.IDR_CNY)
            map["PHP"] = calculate(rmb, it.PHP_CNY)
            map["BUK"] = calculate(rmb, it.BUK_CNY)
            map["LAK"] = calculate(rmb, it.LAK_CNY)
            map["BRL"] = calculate(rmb, it.BRL_CNY)
        }
    }

    private fun showPlusCurrencyDialog() {
        // Unipin gets its own list; every other channel reaching this sheet uses molArr.
        val arr = if (payType == PT_UNIPIN) {
            unipinArr
        } else {// 默认支付渠道里，选了Razer
            molArr
        }
        val builder = QMUIBottomSheet.BottomListSheetBuilder(_mActivity)
        builder.setTitle(getS(R.string.str_plus_choose_currency_type))
        builder.setOnSheetItemClickListener(object : QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
            override fun onClick(dialog: QMUIBottomSheet, itemView: View?, position: Int, tag: String?) {
                dialog.dismiss()

                // position indexes arr because the sheet items are added from arr in the same
                // order below.
                currency = arr[position]
                // Only the row whose channel matches the current payType gets the new currency and
                // amount; other rows keep theirs.
                for (bean in mAdapter.data) {
                    if (bean.payType == payType) {
                        bean.currency = currency
                        bean.amountString = "- ${map[currency]}"
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        })

        for (item in arr) {
            builder.addItem(item)
        }
        builder.build().show()
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        setImmersiveStatusBar(false, Color.BLACK)
        showSuccess()
        b = FPlusPurchaseBinding.bind(rootView)

        //设置背景
        Glide.with(b.ivButtonBg).load(R.drawable.svg_ic_bg_button_no).into(b.ivButtonBg)

        b.iBtnBack.setOnClickListener {
            pop()
        }
        // Guests are sent to login first; a logged-in user must have picked a channel, since
        // payType stays 0 until a row is tapped.
        b.tvBuy.setOnClickListener {
            val isLogin = UserInfoModel.getInstance().isLogin
            if (isLogin) {
                if (payType <= 0) {
                    ToastUtils.showWarning("请先选择支付方式")
                    return@setOnClickListener
                }
                doPay()
            } else {
                start(LoginFragment())
            }
        }

        //支付图标
        b.rlv.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = PlusPayTypeAdapter(R.layout.item_plus_pay_type, ArrayList())
        b.rlv.adapter = mAdapter
        b.rlv.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(Color.parseColor("#dddddd"))
                .sizeResId(R.dimen.rlv_inset_divider)
                .marginResId(R.dimen.qb_px_12, R.dimen.qb_px_200)
                .build()
        )

        //数据刷新
        val day = PlusDialogHelper.day
        // The day count comes from PlusDialogHelper, as do the price and the type used for the
        // order.
        b.tvName.text = "${getS(R.string.str_privilege_day_card)} (${day}天)"
        val rmb = PlusDialogHelper.rmb
        b.tvAmount.text = rmb.toString()
        // Fills map now so the MyCard, Gash, Unipin and Razer rows below can show converted
        // amounts.
        setCurrencyAmount(rmb)
        val paySort = PlusDialogHelper.pay_sort
        val ll = ArrayList<PlusPayTypeBean>()
        // Rows follow the order of pay_sort. Ids not handled here add no row, and a repeated id
        // adds a repeated row.
        paySort.forEach {
            when (it) {
                PT_ALIPAY -> ll.add(
                    PlusPayTypeBean(
                        R.string.str_alipay,
                        R.drawable.ic_pay_alipay,
                        PT_ALIPAY,
                        rmb,
                        "- $rmb",
                        "CNY",
                        false
                    )
                )
                PT_WECHAT -> ll.add(
                    PlusPayTypeBean(
                        R.string.str_wechat,
                        R.drawable.ic_wechat_icon,
                        PT_WECHAT,
                        rmb,
                        "- $rmb",
                        "CNY",
                        false
                    )
                )
                PT_WECHAT_H5 -> ll.add(
                    PlusPayTypeBean(
                        R.string.str_wechat,
                        R.drawable.ic_wechat_icon,
                        PT_WECHAT_H5,
                        rmb,
                        "- $rmb",
                        "CNY",
                        false
                    )
                )
                // MyCard, Gash and channel 301 all charge in TWD and need no currency choice.
                PT_MYCARD -> ll.add(
                    PlusPayTypeBean(
                        R.string.str_mycard,
                        R.drawable.ic_pay_mycard,
                        PT_MYCARD,
                        rmb,
                        "- ${map["TWD"]}",
                        "TWD",
                        false
                    )
                )
                PT_GASH -> ll.add(
                    PlusPayTypeBean(
                        R.string.str_gash,
                        R.drawable.ic_pay_gash,
                        PT_GASH,
                        rmb,
                        "- ${map["TWD"]}",
                        "TWD",
                        false
                    )
                )
                301 -> ll.add(
                    PlusPayTypeBean(
                        R.string.gash_dx,
                        R.drawable.ic_pay_gash,
                        301,
                        rmb,
                        "- ${map["TWD"]}",
                        "TWD",
                        false
                    )
                )
                // Unipin and Razer start at MYR but are marked as needing a currency choice, so
                // tapping them opens the sheet.
                PT_UNIPIN -> ll.add(
                    PlusPayTypeBean(
                        R.string.str_unipin,
                        R.drawable.ic_pay_unipin,
                        PT_UNIPIN,
                        rmb,
                        "- ${map["MYR"]}",
                        "MYR",
                        true
                    )
                )
                PT_RAZER -> ll.add(
                    PlusPayTypeBean(
                        R.string.str_razer,
                        R.drawable.ic_pay_razer,
                        PT_RAZER,
                        rmb,
                        "- ${map["MYR"]}",
                        "MYR",
                        true
                    )
                )
            }
        }

        // Records the tapped channel both in the shared companion value and in payType. For rows
        // that need a currency, the sheet's handler refreshes the list, so this handler returns
        // early.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: PlusPayTypeBean? = mAdapter.data[position]
            if (null == bean) return@setOnItemClickListener
            //支付渠道ID
            PLUS_CHOOSE_PAY_TYPE = bean.payType
            payType = PLUS_CHOOSE_PAY_TYPE
            currency = bean.currency
            if (bean.needChooseCurrency) {
                showPlusCurrencyDialog()
                return@setOnItemClickListener
            }
            mAdapter.notifyDataSetChanged()
        }
        // Rows are added only after the click handler is set, and the list is redrawn once they
        // are in.
        mAdapter.addData(ll)
        mAdapter.notifyDataSetChanged()
    }

    override fun getLayoutResId(): Int = R.layout.f_plus_purchase

    override fun getStateEventKey(): Void? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resets the shared selection for each new view, so it agrees with payType, which also
        // starts at 0.
        PLUS_CHOOSE_PAY_TYPE = 0
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * WeChat payment results arrive here through the event bus on the main thread. The code is
     * compared without regard to case, only SUCCESS completes the purchase, and other event codes
     * or result codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(eventCenter: ResultEvent<*>) {
        super.onEvent(eventCenter)
        if (eventCenter.code == BaseWxPayReceiver.eventCode) {
            val event = eventCenter.data as WxPayResult
            if ("SUCCESS".equals(event.code, ignoreCase = true)) {
                ToastUtils.showSuccess(_mActivity, getS(R.string.str_pay_success))
                onPaySucceed()
            } else if ("FAIL".equals(event.code, ignoreCase = true)) {
                ToastUtils.showFailure(_mActivity, getS(R.string.str_pay_failure))
            } else if ("CANCEL".equals(event.code, ignoreCase = true)) {
                ToastUtils.showFailure(_mActivity, getS(R.string.str_pay_cancel))
            }
        }
    }

    /**
     * Marks the fragment as closing before popping so that a payment reply arriving later does not
     * start a payment.
     */
    override fun pop() {
        this.isPop = true
        super.pop()
    }

    /**
     * Disables the buy button while the order request runs to stop repeat orders. The callbacks
     * turn it back on once their handling is done.
     */
    private fun doPay() {
        b.tvBuy.isEnabled = false
        mViewModel?.vipOrder(PlusDialogHelper.type, payType, currency, object : PayCallback() {
            override fun onURLPay(vo: PayUrlVo?) {
                if (vo == null) return
                if (vo.isStateOK() && vo.data != null) {
                    val data = vo.data
                    // A missing pay_url is stored as an empty string. The URL and the flag go into
                    // default MMKV storage before BrowserFragment is started.
                    MMKV.defaultMMKV().encode("BROWSER_URL", data?.pay_url ?: "")
                    MMKV.defaultMMKV().encode("BROWSER_STORE", true)
                    start(BrowserFragment())
                } else if (vo.isStateIDCheck) {
                    val content = _mActivity.resources.getString(R.string.string_certification_tip_2)
                    startFragment(
                        CertificationFragment.newInstance(
                            content
                        )
                    )
                } else {
                    ToastUtils.showMessage(vo.msg ?: getS(R.string.str_buy_failure))
                }
                b.tvBuy.isEnabled = true
            }

            override fun onCNPay(vo: PayInfoVo?) {
                if (vo != null && vo.isStateOK()) {
                    if (null != vo.data) {
                        // Passes the current payType so the SDK is chosen by the channel that was
                        // selected when the reply came back.
                        doPay(payType, vo)
                    } else {
                        ToastUtils.showMessage(getS(R.string.str_param_error))
                    }
                }
                b.tvBuy.isEnabled = true
            }

            override fun onCNH5Pay(vo: PayH5UrlVo?) {
                if (vo != null && vo.isStateOK()) {
                    val data = vo.data
                    val h5PayUrl = data?.pay_url ?: ""
                    if (!TextUtils.isEmpty(h5PayUrl)) {
                        // Appends schemeUrl and packageName with "&", so the server URL is
                        // expected to carry a query already. If packageName is null, a fixed
                        // package name is used instead.
                        val intent = Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "$h5PayUrl&schemeUrl=sdk277sy&packageName=${
                                    App.instance.packageName ?: "com.game277.btgame"
                                }"
                            )
                        )
                        // Needed because the activity is started from the application context, not
                        // from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        App.instance.startActivity(intent)
                    }
                }
                b.tvBuy.isEnabled = true
            }

            override fun onPayFailed(msg: String?) {
                // The server message "empty_idcard" sends the user to certification; any other
                // message is shown as a toast.
                if ("empty_idcard" == msg) {
                    val content = _mActivity.resources.getString(R.string.string_certification_tip_2)
                    startFragment(
                        CertificationFragment.newInstance(
                            content
                        )
                    )
                } else
                    ToastUtils.showMessage(msg)
                b.tvBuy.isEnabled = true
            }

            override fun onFailure(msg: String?) {
                super.onFailure(msg)
                b.tvBuy.isEnabled = true
            }

            // Re-enables the button after the request ends, whatever the result.
            override fun onAfter() {
                super.onAfter()
                b.tvBuy.isEnabled = true
            }
        })

    }

    /**
     * Starts the native SDK for a prepared order. Only Alipay and WeChat are handled here; other
     * channel ids do nothing.
     */
    private fun doPay(payType: Int, vo: PayInfoVo) {

        if (vo.isStateOK()) {
            if (isPop) return

            if (payType == PT_ALIPAY) {
                val callback = object : AliPayCallback {
                    override fun onAliPaySuccess() {
                        this@PlusPurchaseFragment.onPaySucceed()
                    }

                    override fun onFailure(resultStatus: String) {
                        ToastUtils.showFailure(
                            _mActivity,
                            getS(R.string.str_pay_failure)
                        )
                    }

                    // A cancelled Alipay payment shows a message and also closes the fragment,
                    // while a failure only shows a message.
                    override fun onCancel() {
                        ToastUtils.showFailure(
                            _mActivity,
                            getS(R.string.str_pay_cancel)
                        )
                        this@PlusPurchaseFragment.pop()
                    }

                }
                // The SDK call is chosen by the order's version field: v1 uses pay2, v2 uses
                // payV22, and any other version starts nothing.
                if ("v1".equals(vo.data.version, ignoreCase = true)) {
                    AlipayManager.getInstance().pay2(_mActivity, vo.data.pay_str, callback)
                } else if ("v2".equals(vo.data.version, ignoreCase = true)) {
                    AlipayManager.getInstance().payV22(_mActivity, vo.data.pay_str, callback)
                }
            } else if (payType == PT_WECHAT) {
                // The WeChat result does not come back here; it arrives later through onEvent.
                WxPayHelper.getInstance().pay(_mActivity, vo.data)
            }
        } else {
            ToastUtils.showError(vo.msg)
        }

    }

    /**
     * Shows the purchase dialog for the current plus type, and closes this fragment when the
     * dialog calls back.
     */
    private fun onPaySucceed() {
        val mPlusType = PlusDialogHelper.type
        PlusDialogHelper().showPlusBuy(_mActivity, mPlusType) {
            pop()
        }
    }

    /**
     * Static, so the chosen channel is shared by every instance of this fragment. It is written
     * when a row is tapped and reset in onCreateView.
     */
    companion object {
        /**
         * 选择的支付类型
         */
        var PLUS_CHOOSE_PAY_TYPE = 0
    }
}
