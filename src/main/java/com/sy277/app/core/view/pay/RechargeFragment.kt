/*
 * Runs a top-up screen. Once the user is logged in, it loads store data through RechargeViewModel
 * and uses it to build the grid of payment methods, the amount lists for each currency and the
 * exchange rates. The user then picks a method, currency and amount in bottom-sheet dialogs, and
 * an order is requested. A tap goes through onPayTypeChoose, either straight to showPayDlg or
 * first through the sub-method list of showPayTypeDlg. recharge() then calls createOrder with a
 * RechargePayCallback, and doPay passes a good order to the Alipay wrapper or WxPayHelper. WeChat
 * results come back through onEvent. The dialogs, adapters and amount views share mutable fields
 * (mCurrency, mCurrentRate, mAmount, CURRENT_ITEM), so setPayData must fill the lists and
 * setCurrency must run before the amount dialog is built.
 */
package com.sy277.app.core.view.pay

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lingyuan.sy.R
import com.mvvm.event.LiveBus
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.sy277.app.base.BaseFragment
import com.sy277.app.config.StateEventKeys
import com.sy277.app.core.callback.AliPayCallback
import com.sy277.app.core.callback.BaseRequestCallback
import com.sy277.app.core.data.model.pay.PayRecommendArr
import com.sy277.app.core.data.model.pay.PayTypeBean
import com.sy277.app.core.data.model.pay.RateBean
import com.sy277.app.core.data.model.pay.StoreBean
import com.sy277.app.core.data.model.pay.StoreDataBean
import com.sy277.app.core.data.model.pay.StoreDataVo
import com.sy277.app.core.data.model.user.PayInfoVo
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.app.core.pay.BaseWxPayReceiver
import com.sy277.app.core.pay.alipay.AlipayManager
import com.sy277.app.core.event.ResultEvent
import com.sy277.app.core.event.WxPayResult
import com.sy277.app.core.util.ToastUtils
import com.sy277.app.core.view.currency.CurrencyMainFragment
import com.sy277.app.core.view.login.LoginFragment
import com.sy277.app.core.view.user.CertificationFragment
import com.sy277.app.core.vm.pay.RechargeViewModel
import com.sy277.app.databinding.DlgStorePayPageBinding
import com.sy277.app.databinding.DlgStorePaypalRiskBinding
import com.sy277.app.databinding.DlgStorePaytypeListBinding
import com.sy277.app.databinding.FragmentRechargeBinding
import com.sy277.app.model.UserInfoModel
import com.sy277.app.utils.PayAppChecker
import com.sy277.app.utils.pay.WxPayHelper
import java.text.DecimalFormat
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds the whole top-up flow in one fragment. The two dialog levels, the amount labels and the
 * adapters are fields here, so helper methods such as processAmount and freshRate can update
 * whichever dialog is open. When no dialog is open, those methods do nothing visible.
 */
class RechargeFragment : BaseFragment<RechargeViewModel>() {
    companion object {
        /**
         * Index of the highlighted entry in the currency grid of the amount dialog. It lives in
         * the companion, so every instance shares it. It starts at 0 for the Razer list and 2 for
         * the UniPin list, and both of those entries are "MYR", which matches the currency
         * setCurrency picks for those methods.
         */
        var CURRENT_CURRENCY_POSITION = 0
        /**
         * Index of the selected amount tile in mStoreAdapter. It is shared through the companion.
         * The value -1 means the custom amount field has taken over and no tile is selected.
         */
        var CURRENT_ITEM = 0

        fun newInstance(): RechargeFragment {
            return RechargeFragment()
        }

        /**
         * Stores the flag under "needTitle". initView reads that key to decide whether to set up a
         * back bar and a white title header.
         */
        fun newInstance(needTitle: Boolean): RechargeFragment {
            val fragment = RechargeFragment()
            val bundle = Bundle()
            bundle.putBoolean("needTitle", needTitle)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * These values are compared against PayTypeBean.payType in onPayTypeChoose, setCurrency,
         * recharge and doPay. PT_GASH_DX is also compared against payTypeCodeId in showPayDlg and
         * recharge.
         */
        const val PT_ALIPAY = 2
        const val PT_WECHAT = 3
        const val PT_WECHAT_H5 = 8
        const val PT_MYCARD = 4
        const val PT_PAYPAL = 5
        const val PT_GASH = 6
        const val PT_RAZER = 7
        const val PT_UNIPIN = 51
        const val PT_GASH_DX = 301
        /**
         * Order mode strings passed to createOrder. They default to "app" and are replaced by
         * wx_pay_type and ali_pay_type from each successful store-data load, or reset to "app"
         * when those fields are null. Because they are in the companion, every instance sees the
         * latest value.
         */
        var wx_pay_type = "app"
        var ali_pay_type = "app"
    }

    /**
     * Sub-method lists for the second-level dialog. Each is built on first access and then reused.
     * getDlgList chooses one by the dialog kind code.
     */
    private val mPayListMyCard: List<PayTypeBean> by lazy { RechargeFragmentPayListMyCard() }
    private val mPayListGash: List<PayTypeBean> by lazy { RechargeFragmentPayListGash() }
    private val mPayListMol: List<PayTypeBean> by lazy { RechargeFragmentPayListMol() }
    private val mPayListGashTel: List<PayTypeBean> by lazy { RechargeFragmentPayListGashTel() }
    /**
     * Time of the last order request that was accepted. recharge() rejects another request within
     * 3000 ms of it.
     */
    private var lastClick: Long = 0
    /**
     * Reset to false just before each order request in recharge().
     */
    internal var isGashLoading = false
    /**
     * Copied from paypalShow on each successful load, with 0 when the field is missing.
     */
    private var mPayPalState = 0

    @JvmField
    internal var isCustom = false
    /**
     * Grid of top-level payment methods, created in initView. setPayData writes into it, so
     * initView must run before store data arrives.
     */
    lateinit var mAllAdapter: BaseQuickAdapter<PayTypeBean, BaseViewHolder>
    /**
     * Quick-pay entry built from the first payment recommendation. setFastPay shows the shortcut
     * row only when this is non-null and has a non-zero payType.
     */
    var mFastPayBean: PayTypeBean? = null
    /**
     * Set by pop(). Once it is set, the user-info observer and onUserInfoUpdate stop refreshing
     * views.
     */
    private var hasPop = false
    lateinit var vb: FragmentRechargeBinding

    //只要是二级弹窗，dismiss的时候 一级就会被自动show
    private var mDialog1: Dialog? = null
    /**
     * The amount dialog. Its dismiss listener shows mDialog1 again, which gives the back-to-list
     * behaviour described above.
     */
    private var mDialog2: Dialog? = null
    /**
     * Last store payload from getUserPayData. setPayData reads every list, rate and setting from
     * it.
     */
    private var mData: StoreDataBean? = null
    /**
     * Amount tiles for each currency. setPayData clears each list and refills it in place on every
     * load, so other code holding these list objects sees the new contents.
     */
    var mCnyList: MutableList<StoreBean> = ArrayList()
    var mMolCreditList: MutableList<StoreBean> = ArrayList()
    var mTwdList: MutableList<StoreBean> = ArrayList()
    var mUsdList: MutableList<StoreBean> = ArrayList()
    var mMyrList: MutableList<StoreBean> = ArrayList()
    var mIdrList: MutableList<StoreBean> = ArrayList()
    var mSgdList: MutableList<StoreBean> = ArrayList()
    var mHkdList: MutableList<StoreBean> = ArrayList()
    var mThbList: MutableList<StoreBean> = ArrayList()
    var mVndList: MutableList<StoreBean> = ArrayList()
    var mPhpList: MutableList<StoreBean> = ArrayList()
    var mBukList: MutableList<StoreBean> = ArrayList()
    var mKhrList: MutableList<StoreBean> = ArrayList()
    var mLakList: MutableList<StoreBean> = ArrayList()
    var mBrlList: MutableList<StoreBean> = ArrayList()
    /**
     * Top-level payment methods, in the order the server's paySort lists them.
     */
    var mPayList1: MutableList<PayTypeBean> = ArrayList()
    /**
     * Rates multiply the typed or chosen amount in processAmount. They stay at 0 until initRates
     * runs, and a rate of 0 makes the converted amount read "0.00".
     */
    private var mRateTwd = 0f //新台币-人民币
    private var mRateUsd = 0f //美元-人民币
    private var mRateMyr = 0f //马币-人民币
    private var mRateSgd = 0f //新歌币-人民币
    private var mRateVnd = 0f //越南币-人民币
    private var mRateThb = 0f //泰国币-人民币
    private var mRateIdr = 0f //盾-人民币
    private var mRateHkd = 0f //港币-人民币
    private var mRatePhp = 0f //比索-人民币
    private var mRateBuk = 0f //缅甸币-人民币
    private var mRateKhr = 0f //柬埔寨币-人民币
    private var mRateLak = 0f //寮国币-人民币
    private var mRateBnd = 0f //汶莱币-人民币
    private var mRateBrl = 0f //巴西币-人民币
    /**
     * Zero-based index of the default amount tile, taken from the server's one-based
     * default_amount_index.
     */
    private var defaultIndex = 0
    /**
     * Set after the first successful store-data load.
     */
    private var isSetData = false
    /**
     * Set when initUserView sends the user to login. After that, store data and payment results
     * are ignored.
     */
    private var isPop = false
    /**
     * Currency grid adapter, created only when a Razer (with payTypeCodeId -1) or UniPin amount
     * dialog opens.
     */
    internal lateinit var mCurrencyAdapter: CurrencyTypeAdapter
    /**
     * Amount tile adapter of the current amount dialog. freshRate uses it, so it must be assigned
     * before freshRate runs.
     */
    internal lateinit var mStoreAdapter: StoreAdapter
    var mCouponIntro: String = ""
    /**
     * This field and the view references below point into the open amount dialog. The dismiss
     * listener sets them to null, so later calls to processAmount write nothing.
     */
    internal var mCurrencyText1: TextView? = null
    internal var mCurrencyText2: TextView? = null
    /**
     * Currency code that picks the amount list and the rate. It starts as "TWD" and changes in
     * setCurrency and on currency-grid taps.
     */
    internal var mCurrency: String = "TWD"
    /**
     * Amount sent to createOrder as a decimal string. recharge() refuses values of 0 or less,
     * except when the bean's code id equals PT_GASH_DX.
     */
    private var mAmount = 0
    /**
     * Conversion rate for mCurrency. processAmount multiplies by it to get the converted amount.
     */
    private var mCurrentRate = 0F
    private var mCustomET: EditText? = null
    private var mTvAmountDaibi: TextView? = null
    private var mTvAmount1: TextView? = null
    private var mTvAmount2: TextView? = null
    private var mQMUIBtnRecharge: QMUIRoundButton? = null
    /**
     * Method the open dialog was built for. recharge() reads its payType and payTypeCodeId.
     */
    private var mCurrentPayTypeBean: PayTypeBean? = null
    override fun getContentResId(): Int {
        return R.id.fl_content
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_recharge
    }

    /**
     * Handles the WeChat pay result posted on the event bus under BaseWxPayReceiver.eventCode.
     * Codes are compared ignoring case. Only "SUCCESS" triggers a refresh of user data. "FAIL" and
     * "CANCEL" show a toast, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(eventCenter: ResultEvent<*>) {
        super.onEvent(eventCenter)
        if (eventCenter.code == BaseWxPayReceiver.eventCode) {
            val payResult = eventCenter.data as WxPayResult
            if ("SUCCESS".equals(payResult.code, ignoreCase = true)) {
                ToastUtils.showSuccess(_mActivity, getS(R.string.pay_success))
                onTopUpSuccess()
            } else if ("FAIL".equals(payResult.code, ignoreCase = true)) {
                ToastUtils.showError(_mActivity, getS(R.string.pay_error))
            } else if ("CANCEL".equals(payResult.code, ignoreCase = true)) {
                ToastUtils.showError(_mActivity, getS(R.string.pay_cancel))
            }
        }
    }

    /**
     * Creates the binding before super.initView, so the binding is ready for everything below. It
     * then sets up the optional title bar, the currency button and the method grid, and starts
     * observing user info with this fragment as the lifecycle owner. Last, it requests store data.
     */
    override fun initView(state: Bundle?) {
        vb = FragmentRechargeBinding.bind(rootView)
        super.initView(state)
        showSuccess()
        val arguments = arguments
        val needTitle = arguments?.getBoolean("needTitle", false)
        if (needTitle == true) {
            setActionBackBar(R.mipmap.icon_back_icon)
            setTitleColor(R.color.black)
            initActionBackBarAndTitle(getS(R.string.action_recharge), true)
            vb.includeHeader.llRootHeader.setBackgroundColor(resources.getColor(R.color.white))
            val rootView = getRootView()
            if (rootView != null) {
                val tvTitle = rootView.findViewById<TextView>(R.id.tv_title)
                tvTitle?.setTextColor(resources.getColor(R.color.black))
            }
        }
        // Opens the currency screen on top of this fragment.
        vb.qmuillBtn.setOnClickListener {
            start(CurrencyMainFragment())
        }

        // Shows top-level payment methods in two vertical columns.
        val gridLayoutManager1 = GridLayoutManager(_mActivity, 2, LinearLayoutManager.VERTICAL, false)
        vb.rlvAll.layoutManager = gridLayoutManager1
        mAllAdapter = StoreTypeAdapter(R.layout.item_store_type2, ArrayList(), this@RechargeFragment)
        vb.rlvAll.adapter = mAllAdapter

        //监听用户数据
        LiveBus.getInstance().getLiveData<UserInfoVo.DataBean>(StateEventKeys.USER_INFO).observe(this, Observer { dataBean: UserInfoVo.DataBean? ->
            if (dataBean != null) {
                // A user update that arrives after pop() is ignored, so a popped fragment does not
                // redraw its header.
                if (!hasPop) initUserView()
            }
        })
        // getNetWorkData only forwards to getUserPayData, which does nothing unless the user is
        // logged in.
        getNetWorkData()
    }

    private fun getNetWorkData() {
        getUserPayData()
    }

    /**
     * When the fragment becomes visible again, any leftover dialogs are closed first. Then the
     * header is redrawn from the cached user and fresh user data is requested.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        destroyDialogs()
        initUserView()
        fresh()
    }

    /**
     * Also requests fresh user data when the fragment is hidden.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        fresh()
    }

    /**
     * Same request as refreshUser. The safe call skips it when there is no view model.
     */
    private fun fresh() {
        (mViewModel as RechargeViewModel?)?.refreshUserData()
    }

    /**
     * Methods that need no sub-choice go straight to the amount dialog. Card and telecom methods
     * first open the sub-method list with the dialog kind from the comment below. Both PT_GASH and
     * PT_GASH_DX open a list, with kinds 2 and 4. Any other payType does nothing.
     */
    fun onPayTypeChoose(payTypeBean: PayTypeBean) {
        // 二级弹窗类型：1 MyCard，2 GASH，3 Razer Gold，4 GASH电信
        when (payTypeBean.payType) {
            PT_ALIPAY, PT_WECHAT, PT_PAYPAL, PT_UNIPIN, PT_WECHAT_H5 -> {
                showPayDlg(payTypeBean)
            }
            PT_GASH -> {
                showPayTypeDlg(2)
            }
            PT_MYCARD -> {
                showPayTypeDlg(1)
            }
            PT_RAZER -> {
                showPayTypeDlg(3)
            }
            PT_GASH_DX -> {
                showPayTypeDlg(4)
            }
            else -> {
            }
        }
    }

    /**
     * Builds the first-level bottom sheet for one dialog kind. Outside taps and back do not close
     * it. Cancel dismisses it and clears mDialog1. Tapping a sub-method hides this sheet and opens
     * the amount dialog for that bean.
     */
    private fun showPayTypeDlg(localPayType: Int) {
        val dialogBinding = DlgStorePaytypeListBinding.inflate(layoutInflater, null, false)
        val root = dialogBinding.root
        val dlg = Dialog(_mActivity, R.style.ActionSheetDialogStyle)
        dlg.setCanceledOnTouchOutside(false)
        dlg.setCancelable(false)
        // The title and the list come from the same kind code: 1 MyCard, 2 GASH, 3 Razer Gold, 4
        // GASH telecom.
        dialogBinding.tvStoreDlgTitle.text = getDlgTitle(localPayType)
        dialogBinding.tvStoreDlgCancel.setOnClickListener {
            dlg.dismiss()
            mDialog1 = null
        }
        dialogBinding.storeDlgRlv.layoutManager = LinearLayoutManager(_mActivity)
        val adapter: BaseQuickAdapter<PayTypeBean, BaseViewHolder> =
            PayTypeAdapter(R.layout.item_pay_type, getDlgList(localPayType), this@RechargeFragment)
        dialogBinding.storeDlgRlv.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val `object` = adapter.data[position]
            if (`object` is PayTypeBean) {
                // Hides the sheet but keeps it in mDialog1, so the amount dialog's dismiss
                // listener can show it again when the user leaves the amount dialog.
                mDialog1?.dismiss()
                showPayDlg(`object`)
            }
        }
        dlg.setContentView(root)
        val dialogWindow = dlg.window
        // Only when the window exists is the sheet pinned full-width to the bottom, shown and
        // stored in mDialog1. Otherwise nothing is shown.
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.attributes.apply {
                y = 0
                horizontalMargin = 0f
                width = ScreenUtils.getScreenWidth()
                // Assigning the attributes back is what applies the gravity, offset and width
                // changes to the window.
                dialogWindow.attributes = this
            }
            dlg.show()
            mDialog1 = dlg
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume requests fresh user data, which also updates the balance after a payment
        // made in another app.
        refreshUser()
    }

    private fun refreshUser() {
        (mViewModel as RechargeViewModel?)?.refreshUserData()
    }

    /**
     * Opens the amount dialog for one payment method. It records the bean, picks the currency and
     * rate, binds the shared view fields, and wires the custom field, the optional currency grid
     * and the amount tiles. Then it shows the default tile's amount. The touch listener returns
     * false, so the lint warning is suppressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun showPayDlg(payTypeBean: PayTypeBean) {
        mCurrentPayTypeBean = payTypeBean
        // A bean whose code id equals PT_GASH_DX needs no amount, because recharge() skips the
        // amount check for that code. The order is requested at once and no dialog is built.
        if (payTypeBean.payTypeCodeId == PT_GASH_DX) {
            recharge()
            return
        }
        // Runs before the views are bound, because the currency labels and the first processAmount
        // call read mCurrency and mCurrentRate.
        setCurrency(payTypeBean)
        val dialogBinding = DlgStorePayPageBinding.inflate(layoutInflater, null, false)
        val root = dialogBinding.root
        val dlg = Dialog(_mActivity, R.style.ActionSheetDialogStyle)
        dlg.setCanceledOnTouchOutside(false)
        dlg.setCancelable(false)
        // Clears every view reference, so later processAmount or freshRate calls touch no
        // dismissed views. It then re-shows the first-level sheet if one is stored.
        dlg.setOnDismissListener {
            mDialog2 = null
            mCustomET = null
            mQMUIBtnRecharge = null
            mTvAmount1 = null
            mTvAmount2 = null
            mCurrencyText1 = null
            mCurrencyText2 = null
            mTvAmountDaibi = null
            mDialog1?.show()
        }
        mCustomET = dialogBinding.etCustomNum
        mCurrencyText1 = dialogBinding.tvCurrency
        mCurrencyText2 = dialogBinding.tvRight2
        mTvAmountDaibi = dialogBinding.tvDaibi
        mTvAmount1 = dialogBinding.tvAmount
        mTvAmount2 = dialogBinding.tvRight1
        mQMUIBtnRecharge = dialogBinding.qmuiBtnRecharge
        mCurrencyText1?.text = mCurrency
        mCurrencyText2?.text = mCurrency
        dialogBinding.etCustomNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                isCustom = true
            }

            // Parses the text as Int first, then as Float cut down to Int, and uses 0 if both
            // fail. For example, "12.7" gives 12 and "abc" gives 0. If the number equals the
            // amount of any tile, every tile's isSelected is cleared. Non-empty text leaves custom
            // mode on, and empty text turns it off.
            override fun afterTextChanged(text: Editable) {
                if (text.isNotEmpty()) {
                    var canSelect = false
                    for (amount in getStoreGoodsList(payTypeBean)) {
                        if (text.isNotEmpty()) {
                            val customNum: Int = try {
                                text.toString().toInt()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                try {
                                    text.toString().toFloat().toInt()
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                    0
                                }
                            }
                            if (amount.amount == customNum) {
                                canSelect = true
                                break
                            }
                        }
                    }
                    if (canSelect) {
                        for (amount in getStoreGoodsList(payTypeBean)) {
                            amount.isSelected = false
                        }
                        mStoreAdapter.notifyDataSetChanged()
                    }
                    isCustom = true
                } else {
                    isCustom = false
                }
            }
        })
        // On touch in custom mode while a tile is still selected, it unselects that tile, sets
        // CURRENT_ITEM to -1, focuses the field and moves the cursor to the end. isCustom only
        // becomes true after a text change, so the first touch before any typing does nothing
        // here.
        dialogBinding.etCustomNum.setOnTouchListener { _: View?, _: MotionEvent? ->
            if (isCustom) { //自定义
                if (CURRENT_ITEM != -1) {
                    // A list too short for CURRENT_ITEM has no entry to unselect.
                    getStoreGoodsList(payTypeBean).getOrNull(CURRENT_ITEM)?.isSelected = false
                    mStoreAdapter.notifyDataSetChanged()
                    CURRENT_ITEM = -1
                    dialogBinding.etCustomNum.requestFocus()
                    val editable = dialogBinding.etCustomNum.text
                    if (editable is Spannable) Selection.setSelection(editable, editable.length)
                }
            }
            false
        }
        dialogBinding.tvStoreDlgTitle1.setText(payTypeBean.name)
        // In custom mode, the typed text is parsed as a plain Int with no Float fallback, so
        // "12.5" gives 0 and recharge() then returns without ordering. Either way the dialog is
        // dismissed afterwards, and its listener brings back any first-level sheet.
        dialogBinding.qmuiBtnRecharge.setOnClickListener {
            //自定义金额时以输入的数字为准
            if (isCustom) {
                val moneyStr = dialogBinding.etCustomNum.text.toString()
                val money: Int = try {
                    moneyStr.toInt()
                } catch (e: Exception) {
                    0
                }
                processAmount(money)
            }
            recharge()
            dlg.dismiss()
        }
        dialogBinding.ivStoreDlgBack.setOnClickListener { dlg.dismiss() }
        // Only a Razer bean whose payTypeCodeId is -1 gets the currency picker, built from
        // getCurrencyList. Every other Razer bean hides it.
        if (payTypeBean.payType == PT_RAZER) {
            if (payTypeBean.payTypeCodeId == -1) {
                run {
                    dialogBinding.tvMolT1.visibility = View.VISIBLE
                    dialogBinding.rlvMol.visibility = View.VISIBLE
                    CURRENT_CURRENCY_POSITION = 0
                    dialogBinding.rlvMol.layoutManager = GridLayoutManager(_mActivity, 4)
                    mCurrencyAdapter = CurrencyTypeAdapter(R.layout.item_pay_currency_type, getCurrencyList(), this)
                    dialogBinding.rlvMol.adapter = mCurrencyAdapter
                    // Acts only when a different currency is tapped. It moves the highlight,
                    // updates both currency labels and clears the custom field. It then calls
                    // freshRate, which swaps in that currency's tiles and rate and resets the
                    // amount to the default tile.
                    mCurrencyAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, position: Int ->
                        val currency = adapter.getItem(position) as String?
                        if (currency != null) {
                            if (CURRENT_CURRENCY_POSITION != position) { //点了新的
                                CURRENT_CURRENCY_POSITION = position
                                mCurrencyAdapter.notifyDataSetChanged()
                                mCurrency = currency
                                mCurrencyText1?.text = mCurrency
                                mCurrencyText2?.text = mCurrency
                                // Clearing the text fires the watcher: onTextChanged sets isCustom
                                // to true, then afterTextChanged sees empty text and sets it back
                                // to false.
                                dialogBinding.etCustomNum.setText("")
                                freshRate()
                            }
                        }
                    }
                }
            } else {
                dialogBinding.tvMolT1.visibility = View.GONE
                dialogBinding.rlvMol.visibility = View.GONE
            }
        } else if (payTypeBean.payType == PT_UNIPIN) {
            run {
                dialogBinding.tvMolT1.visibility = View.VISIBLE
                dialogBinding.rlvMol.visibility = View.VISIBLE
                // Starts at index 2, which is "MYR" in getCurrencyListUP, matching the currency
                // setCurrency chose for UniPin.
                CURRENT_CURRENCY_POSITION = 2
                dialogBinding.rlvMol.layoutManager = GridLayoutManager(_mActivity, 4)
                mCurrencyAdapter = CurrencyTypeAdapter(R.layout.item_pay_currency_type, getCurrencyListUP(), this)
                dialogBinding.rlvMol.adapter = mCurrencyAdapter
                mCurrencyAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, position: Int ->
                    val currency = adapter.getItem(position) as String?
                    if (currency != null) {
                        if (CURRENT_CURRENCY_POSITION != position) { //点了新的
                            CURRENT_CURRENCY_POSITION = position
                            mCurrencyAdapter.notifyDataSetChanged()
                            mCurrency = currency
                            mCurrencyText1?.text = mCurrency
                            mCurrencyText2?.text = mCurrency
                            dialogBinding.etCustomNum.setText("")
                            freshRate()
                        }
                    }
                }
            }
        } else {
            dialogBinding.tvMolT1.visibility = View.GONE
            dialogBinding.rlvMol.visibility = View.GONE
        }
        //选中第几个
        CURRENT_ITEM = defaultIndex
        // Every dialog opens on the server's default tile in preset mode, whatever was chosen in
        // an earlier dialog.
        isCustom = false
        dialogBinding.storeAmountDlgRlv.layoutManager = GridLayoutManager(_mActivity, 4)
        // The adapter gets its own list holding the same StoreBean objects. isSelected flags
        // changed through either list are therefore shared, but refilling the field lists in
        // setPayData does not change this copy.
        val dataList: MutableList<StoreBean> = ArrayList()
        dataList.addAll(getStoreGoodsList(payTypeBean))
        mStoreAdapter = StoreAdapter(R.layout.item_store_pay_amount, dataList, this)
        dialogBinding.storeAmountDlgRlv.adapter = mStoreAdapter
        // Acts only when a different tile is tapped. It unselects the old tile, selects the new
        // one and clears the custom text, which ends custom mode through the watcher. It then
        // shows the new amount.
        mStoreAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            val bean = mStoreAdapter.getItem(position)
            if (bean != null) { //点了新的
                if (CURRENT_ITEM != position) {
                    mStoreAdapter.getItem(CURRENT_ITEM)?.isSelected = false
                    mStoreAdapter.notifyItemChanged(CURRENT_ITEM)
                    mStoreAdapter.getItem(position)?.isSelected = true
                    mStoreAdapter.notifyItemChanged(position)
                    CURRENT_ITEM = position
                    dialogBinding.etCustomNum.setText("")
                    processAmount(bean.amount)
                }
            }
        }
        // Shows the default tile's amount. When the list is shorter than defaultIndex, or
        // defaultIndex is -1, the amount is 0 and recharge() refuses to order until a tile or a
        // number is chosen.
        val item = mStoreAdapter.getItem(defaultIndex)
        processAmount(item?.amount ?: 0)
        dlg.setContentView(root)
        val dialogWindow = dlg.window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.attributes.apply {
                y = 0
                horizontalMargin = 0f
                width = ScreenUtils.getScreenWidth()
                dialogWindow.attributes = this
            }
            dlg.show()
            mDialog2 = dlg
        }
    }

    /**
     * Dismisses the amount dialog first. Its dismiss listener re-shows mDialog1, which is then
     * dismissed too, so both dialogs end closed and both references end null.
     */
    internal fun destroyDialogs() {
        if (mDialog2 != null) mDialog2!!.dismiss()
        if (mDialog1 != null) mDialog1!!.dismiss()
        mDialog1 = null
        mDialog2 = null
    }

    /**
     * Fills the header from the cached user. A missing name shows as empty, a missing balance as
     * "0", and a missing or empty icon URL as the default icon. With no cached user, it pops this
     * fragment and opens login. isPop ensures that happens only once.
     */
    private fun initUserView() {
        val userInfoModel = UserInfoModel.getInstance()
        val dataBean = userInfoModel.userInfo
        if (dataBean != null) {
            vb.tvNickName.text = if (dataBean.username == null) "" else dataBean.username
            vb.tvBalance.text =
                if (dataBean.pingtaibi == null) "0" else dataBean.pingtaibi
            val userIcon = dataBean.user_icon
            if (userIcon != null && userIcon.isNotEmpty()) {
                val asDrawable = Glide.with(_mActivity)
                    .asDrawable()
                    .load(dataBean.user_icon)
                    .placeholder(R.mipmap.ic_user_login)
                if (vb.qmuiUserIcon != null) asDrawable.into(vb.qmuiUserIcon)
            } else {
                vb.qmuiUserIcon.setImageResource(R.mipmap.ic_user_login)
            }
        } else {
            if (!isPop) {
                pop()
                isPop = true
                // pop() sets hasPop, and isPop stops store data and payment results from being
                // handled afterwards.
                start(LoginFragment())
            }
        }
    }

    /**
     * A null rateBean keeps the previous rates. Each missing field in a non-null one becomes 0,
     * which makes that currency's converted amount read "0.00".
     */
    private fun initRates(rateBean: RateBean?) {
        if (rateBean != null) {
            mRateTwd = rateBean.tWDCNY ?: 0f //新台币-人民币
            mRateUsd = rateBean.uSDCNY ?: 0f //美元-人民币
            mRateMyr = rateBean.mYRCNY ?: 0f //马币-人民币
            mRateSgd = rateBean.sGDCNY ?: 0f //新歌币-人民币
            mRateVnd = rateBean.vNDCNY ?: 0f //越南币-人民币
            mRateThb = rateBean.tHBCNY ?: 0f //泰国币-人民币
            mRateIdr = rateBean.iDRCNY ?: 0f //盾-人民币
            mRateHkd = rateBean.hKDCNY ?: 0f //港币-人民币
            mRatePhp = rateBean.pHPCNY ?: 0f //比索-人民币
            mRateBuk = rateBean.bUKCNY ?: 0f //缅甸币-人民币
            mRateKhr = rateBean.kHRCNY ?: 0f //柬埔寨币-人民币
            mRateLak = rateBean.lAKCNY ?: 0f //寮国币-人民币
            mRateBnd = rateBean.bNDCNY ?: 0f //汶莱币-人民币
            mRateBrl = rateBean.bRLCNY ?: 0f //巴西币-人民币
        }
    }

    /**
     * Called from currency-grid taps, which can only happen after showPayDlg has assigned
     * mStoreAdapter. It allows 7 digits in the custom field for VND and IDR and 5 for every other
     * currency, returns to the default tile, and swaps the adapter data and rate for mCurrency.
     * getStoreGoodsList matches mCurrency exactly and falls back to TWD instead of MYR, so the two
     * lookups agree only for the listed upper-case codes.
     */
    internal fun freshRate() {
        mCustomET?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))
        var amount = 0
        //选中第一个
        CURRENT_ITEM = defaultIndex
        // These list lookups read the entry at defaultIndex, and a list too short for it gives an
        // amount of 0. Unknown currencies fall
        // back to the MYR list and rate.
        when (mCurrency.uppercase(Locale.getDefault())) {
            "MYR" -> {
                amount = mMyrList.getOrNull(defaultIndex)?.amount ?: 0
                mStoreAdapter.setData(mMyrList)
                mCurrentRate = mRateMyr
            }
            "SGD" -> {
                amount = mSgdList.getOrNull(defaultIndex)?.amount ?: 0
                mStoreAdapter.setData(mSgdList)
                mCurrentRate = mRateSgd
            }
            "VND" -> {
                mCustomET?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(7))
                amount = mVndList.getOrNull(defaultIndex)?.amount ?: 0
                mStoreAdapter.setData(mVndList)
                mCurrentRate = mRateVnd
            }
            "THB" -> {
                amount = mThbList.getOrNull(defaultIndex)?.amount ?: 0
                mStoreAdapter.setData(mThbList)
                mCurrentRate = mRateThb
            }
            "IDR" -> {
                mCustomET?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(7))
                amount = mIdrList.getOrNull(defaultIndex)?.amount ?: 0
                mStoreAdapter.setData(mIdrList)
                mCurrentRate = mRateIdr
            }
            "HKD" -> {
                amount = mHkdList.getOrNull(defaultIndex)?.amount ?: 0
                mStoreAdapter.setData(mHkdList)
                mCurrentRate = mRateHkd
            }
            "PHP" -> {
                amount = mPhpList.getOrNull(defaultIndex)?.amount ?: 0
                mStoreAdapter.setData(mPhpList)
                mCurrentRate = mRatePhp
            }
            "USD" -> {
                amount = mUsdList.getOrNull(defaultIndex)?.amount ?: 0
                mStoreAdapter.setData(mUsdList)
                mCurrentRate = mRateUsd
            }
            "BUK" -> {
                amount = mBukList.getOrNull(defaultIndex)?.amount ?: 0
                mStoreAdapter.setData(mBukList)
                mCurrentRate = mRateBuk
            }
            "TWD" -> {
                amount = mTwdList.getOrNull(defaultIndex)?.amount ?: 0
                mStoreAdapter.setData(mTwdList)
                mCurrentRate = mRateTwd
            }
            "KHR" -> {
                amount = mKhrList.getOrNull(defaultIndex)?.amount ?: 0
                mStoreAdapter.setData(mKhrList)
                mCurrentRate = mRateKhr
            }
            "LAK" -> {
                amount = mLakList.getOrNull(defaultIndex)?.amount ?: 0
                mStoreAdapter.setData(mLakList)
                mCurrentRate = mRateLak
            }
            "BRL" -> {
                amount = mBrlList.getOrNull(defaultIndex)?.amount ?: 0
                mStoreAdapter.setData(mBrlList)
                mCurrentRate = mRateBrl
            }
            else -> {
                amount = mMyrList.getOrNull(defaultIndex)?.amount ?: 0
                mStoreAdapter.setData(mMyrList)
                mCurrentRate = mRateMyr
            }
        }
        // Refreshes the amount and converted-amount labels for the new currency's default tile.
        processAmount(amount)
    }

    /**
     * Does nothing unless the user is logged in and a view model exists. On an OK state, it stores
     * the payload, the PayPal flag and both order modes, then rebuilds the lists. An
     * identity-check state opens the certification screen with a tip. Any other response shows its
     * message.
     */
    private fun getUserPayData() {
        val model = UserInfoModel.getInstance()
        if (model.isLogin) {
            if (mViewModel != null) {
                mViewModel!!.loadStoreData(object : BaseRequestCallback<StoreDataVo>() {
                    override fun onSuccess(storeDataVo: StoreDataVo?) {
                        if (storeDataVo != null && storeDataVo.isStateOK) {
                            // Once this fragment has sent the user to login, a late response is
                            // dropped and nothing is rebuilt.
                            if (isPop) return
                            mData = storeDataVo.data
                            mPayPalState = mData?.paypalShow ?: 0
                            wx_pay_type = mData?.wx_pay_type ?: "app"
                            ali_pay_type = mData?.ali_pay_type ?: "app"
                            setPayData()
                            isSetData = true
                        } else if (storeDataVo != null && storeDataVo.isStateIDCheck) {
                            val certificationTip = _mActivity.resources.getString(R.string.string_certification_tip_2)
                            startFragment(CertificationFragment.newInstance(certificationTip))
                        } else {
                            ToastUtils.showToast(storeDataVo?.msg)
                        }
                    }
                })
            }
        }
    }

    /**
     * Refreshes the user only, so the balance reflects the top-up.
     */
    private fun onTopUpSuccess() {
        refreshUser()
    }

    /**
     * Stores the amount and writes it, with its converted value, into whichever dialog labels
     * exist. For example, 1500 at a rate of 4.5 shows "1500" and "6,750.00", and any amount at a
     * rate of 0 shows "0.00".
     */
    internal fun processAmount(amount: Int) {
        mAmount = amount
        val daibiAmount = amount * mCurrentRate
        if (mTvAmount1 != null) {
            mTvAmount1!!.text = amount.toString()
        }
        if (mTvAmount2 != null) {
            mTvAmount2!!.text = amount.toString()
        }
        if (mTvAmountDaibi != null) {
            mTvAmountDaibi!!.text = getNumberString(daibiAmount.toDouble())
        }
    }

    /**
     * Formats with grouping and two decimals, or five when isRate is set. DecimalFormat rounds
     * half-even, so 0.125 becomes "0.12", and it uses the default locale's separators.
     */
    private fun getNumberString(value: Double, isRate: Boolean = false): String {
        val format = if (isRate) "#,##0.00000" else "#,##0.00"
        val df = DecimalFormat(format)
        return df.format(value)
    }

    /**
     * Uses the same kind codes as onPayTypeChoose: 2 GASH, 3 the Razer list, 4 GASH telecom, and
     * anything else MyCard.
     */
    private fun getDlgList(payType: Int): List<PayTypeBean> {
        return when (payType) {
            2 -> {
                mPayListGash
            }
            3 -> {
                mPayListMol
            }
            4 -> {
                mPayListGashTel
            }
            else -> {
                mPayListMyCard
            }
        }
    }

    /**
     * Titles follow the same kind codes as getDlgList. Kind 4 uses a string resource and the
     * others use fixed names.
     */
    private fun getDlgTitle(payType: Int): String {
        return when (payType) {
            2 -> {
                "GASH"
            }
            3 -> {
                "Razer Gold"
            }
            4 -> {
                getString(R.string.gash_dianxinzhifu)
            }
            else -> {
                "MyCard"
            }
        }
    }

    /**
     * Runs its checks in order. WeChat needs its app installed, the amount must be positive unless
     * the code id equals PT_GASH_DX, and checkLogin() must pass. Most failures return without any
     * message. A request accepted at 1000 ms makes another at 3500 ms show the stop tip. lastClick
     * changes only on accepted requests, so the 3000 ms window counts from the last real order.
     */
    internal fun recharge() {
        val payTypeBean = mCurrentPayTypeBean
        if (payTypeBean != null) {
            val payType = payTypeBean.payType
            val payTypeCodeId = mCurrentPayTypeBean?.payTypeCodeId ?: 0
            if (payType == PT_WECHAT) {
                if (!PayAppChecker.isInstalled(_mActivity)) {
                    ToastUtils.showToast(R.string.pay_method_wechat_pay_no_install)
                    return
                }
            }
            if (payTypeCodeId != PT_GASH_DX) {
                if (mAmount <= 0) {
                    return
                }
            }
            if (mCurrentPayTypeBean == null) {
                ToastUtils.showToast(R.string.check_pay_type)
                return
            }
            if (checkLogin()) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClick < 3000) {
                    ToastUtils.showToast(R.string.stop_tip)
                    return
                }
                lastClick = currentTimeMillis
                showLoading()
                isGashLoading = false
                if (mViewModel != null) {
                    (mViewModel as RechargeViewModel?)?.createOrder(wx_pay_type, ali_pay_type, payType, payTypeCodeId, mAmount.toString(), mCurrency, RechargePayCallback(this, payType))
                } else {
                    ToastUtils.showToast(R.string.data_exception)
                }
            }
        }
    }

    /**
     * A code id of 302 always uses the credit list, which setPayData builds with "MYR" beans.
     * Otherwise the list is chosen by exact match on mCurrency, with TWD for any unlisted code.
     * The lookup is case-sensitive.
     */
    private fun getStoreGoodsList(payTypeBean: PayTypeBean): List<StoreBean> {
        if (payTypeBean.payTypeCodeId == 302) {
            return mMolCreditList
        }
        val goodsList: List<StoreBean>
        when (mCurrency) {
            "CNY" -> {
                goodsList = mCnyList
            }
            "USD" -> {
                goodsList = mUsdList
            }
            "MYR" -> {
                goodsList = mMyrList
            }
            "SGD" -> {
                goodsList = mSgdList
            }
            "VND" -> {
                goodsList = mVndList
            }
            "THB" -> {
                goodsList = mThbList
            }
            "IDR" -> {
                goodsList = mIdrList
            }
            "HKD" -> {
                goodsList = mHkdList
            }
            "PHP" -> {
                goodsList = mPhpList
            }
            "BUK" -> {
                goodsList = mBukList
            }
            "KHR" -> {
                goodsList = mKhrList
            }
            "LAK" -> {
                goodsList = mLakList
            }
            "TWD" -> {
                goodsList = mTwdList
            }
            "BRL" -> {
                goodsList = mBrlList
            }
            else -> {
                goodsList = mTwdList
            }
        }
        return goodsList
    }

    /**
     * Alipay and both WeChat types use CNY at rate 1, so the converted amount equals the amount.
     * PayPal uses USD, Razer and UniPin use MYR, and the MyCard and GASH family use TWD. Any other
     * payType keeps the previous currency and rate.
     */
    private fun setCurrency(payTypeBean: PayTypeBean) {
        when (payTypeBean.payType) {
            PT_ALIPAY, PT_WECHAT, PT_WECHAT_H5 -> {
                mCurrency = "CNY"
                mCurrentRate = 1f
            }
            PT_PAYPAL -> {
                mCurrency = "USD"
                mCurrentRate = mRateUsd
            }
            PT_RAZER -> {
                mCurrency = "MYR"
                mCurrentRate = mRateMyr
            }
            PT_MYCARD, PT_GASH, PT_GASH_DX -> {
                mCurrency = "TWD"
                mCurrentRate = mRateTwd
            }
            PT_UNIPIN -> {
                mCurrency = "MYR"
                mCurrentRate = mRateMyr
            }
            else -> {
            }
        }
    }

    /**
     * Currency grid for Razer. Index 0 is "MYR", the position showPayDlg highlights first.
     */
    private fun getCurrencyList(): List<String> {
        return mutableListOf("MYR", "SGD", "USD", "THB", "TWD", "HKD", "VND", "IDR")
    }

    /**
     * Currency grid for UniPin. Index 2 is "MYR", the position showPayDlg highlights first.
     */
    private fun getCurrencyListUP(): List<String> {
        return mutableListOf("IDR", "PHP", "MYR", "BUK", "SGD", "THB", "USD", "VND", "LAK", "BRL")
    }

    /**
     * Turns a recommendation into a bean. A known paytypeCodeId is checked first and sets both
     * payType and code id. If none matches, the paytype is mapped with code id 0. Anything else,
     * including a missing paytype (treated as 1), becomes the Alipay quick bean with payType 2.
     * isSuccessPay is true only for a value of 1. For example, code 0 with paytype 5 gives a
     * PayPal bean.
     */
    private fun getPayTypeBean(payRecommendArr: PayRecommendArr): PayTypeBean {
        val paytypeCodeId: Int = payRecommendArr.paytypeCodeId ?: 0
        val isSuccessPay = (payRecommendArr.isSuccessPay ?: 0) == 1
        when (paytypeCodeId) {
            60 -> {
                return PayTypeBean(R.string.credit_card_pay, R.mipmap.ic_credit_card, 8, paytypeCodeId, false, isSuccessPay, false)
            }
            1 -> {
                return PayTypeBean(R.string.mycard_sms, R.mipmap.ic_mycard_sms, 4, paytypeCodeId, false, isSuccessPay, false)
            }
            2 -> {
                return PayTypeBean(R.string.mycard_phone, R.mipmap.ic_mycard_phone, 4, paytypeCodeId, false, isSuccessPay, false)
            }
            206 -> {
                return PayTypeBean(R.string.gash_stored, R.mipmap.ic_stored_value, 6, paytypeCodeId, false, isSuccessPay, false)
            }
            28 -> {
                return PayTypeBean(R.string.mycard_stored, R.mipmap.ic_stored_value, 4, paytypeCodeId, false, isSuccessPay, false)
            }
            6 -> {
                return PayTypeBean(R.string.mycard_telecom, R.mipmap.ic_mycard_telecom, 4, paytypeCodeId, false, isSuccessPay, false)
            }
            208 -> {
                return PayTypeBean(R.string.gash_atm, R.mipmap.ic_gash_icon, 6, paytypeCodeId, false, isSuccessPay, false)
            }
            201 -> {
                return PayTypeBean(R.string.gash_sms, R.mipmap.ic_gash_sms, 6, paytypeCodeId, false, isSuccessPay, false)
            }
            202 -> {
                return PayTypeBean(R.string.gash_phone, R.mipmap.ic_gash_phone, 6, paytypeCodeId, false, isSuccessPay, false)
            }
            301 -> {
                return PayTypeBean(R.string.gash_credit, R.mipmap.ic_gash_credit, 7, paytypeCodeId, false, isSuccessPay, false)
            }
            302 -> {
                return PayTypeBean(R.string.credit_card_pay, R.mipmap.ic_credit_card, 7, paytypeCodeId, false, isSuccessPay, false)
            }
            211 -> {
                return PayTypeBean(R.string.gash_sms2, R.mipmap.ic_gash_icon, 6, paytypeCodeId, false, isSuccessPay, false)
            }
            212 -> {
                return PayTypeBean(R.string.gash_atm2, R.mipmap.ic_gash_icon, 6, paytypeCodeId, false, isSuccessPay, false)
            }
            213 -> {
                return PayTypeBean(R.string.gash_12cc, R.mipmap.ic_gash_icon, 6, paytypeCodeId, false, isSuccessPay, false)
            }
        }
        val payType = payRecommendArr.paytype ?: 1
        when (payType) {
            3 -> {
                return PayTypeBean(R.string.wechat_pay, R.mipmap.ic_wechat_pay, 3, 0, false, isSuccessPay, false)
            }
            4 -> {
                return PayTypeBean(R.string.mycard_pay, R.mipmap.ic_mycard_icon, 4, 0, false, isSuccessPay, false)
            }
            6 -> {
                return PayTypeBean(R.string.gash, R.mipmap.ic_gash_icon, 6, 0, false, isSuccessPay, false)
            }
            5 -> {
                return PayTypeBean(R.string.paypal, R.mipmap.ic_paypal, 5, 0, false, isSuccessPay, false)
            }
            7 -> {
                // Only this branch passes true as the fifth constructor argument.
                return PayTypeBean(R.string.razer_gold, R.mipmap.ic_razer_gold, 7, 0, true, isSuccessPay, false)
            }
            8 -> {
                return PayTypeBean(R.string.wechat_h5_pay, R.mipmap.ic_wechat_pay, 8, 0, false, isSuccessPay, false)
            }
            51 -> {
                return PayTypeBean(R.string.unpi_pay, R.mipmap.ic_unpi_pay, 51, 0, false, isSuccessPay, false)
            }
            301 -> {
                return PayTypeBean(R.string.gash_dx, R.mipmap.ic_gash_icon, 301, 0, false, isSuccessPay, false)
            }
        }
        return PayTypeBean(R.string.ali_pay_fast, R.mipmap.ic_ali_pay, 2, 0, false, isSuccessPay, false)
    }

    /**
     * Rebuilds everything from mData. It clears the method list first, so reloads do not append
     * duplicates. It then sets the default tile and rates, adds methods in paySort order and skips
     * unknown ones. Last, it refills every currency list, using an empty list for a missing array.
     */
    private fun setPayData() {
        mPayList1.clear()
        if (mData != null) {
            // A server value of 0 gives -1. For that index, the getOrNull lookups in freshRate
            // return null and the opening amount is 0.
            defaultIndex = (mData!!.default_amount_index
                    ?: 1) - 1 //当后台设置第1个，第一个显示为(0+1)-1=0
            initRates(mData?.rateArr)
            mCouponIntro = mData?.couponIntro ?: ""
            mData?.paySort?.let {
                for (i in it) {
                    when (i) {
                        PT_WECHAT -> {
                            mPayList1.add(PayTypeBean(R.string.wechat_pay, R.mipmap.ic_wechat_pay, i, 0))
                        }
                        PT_ALIPAY -> {
                            mPayList1.add(PayTypeBean(R.string.ali_pay, R.mipmap.ic_ali_pay, i, 0))
                        }
                        PT_MYCARD -> {
                            mPayList1.add(PayTypeBean(R.string.mycard, R.mipmap.ic_mycard_icon, i, 0, true))
                        }
                        PT_PAYPAL -> {
                            mPayList1.add(PayTypeBean(R.string.paypal, R.mipmap.ic_paypal, i, 0))
                        }
                        PT_GASH -> {
                            mPayList1.add(PayTypeBean(R.string.gash, R.mipmap.ic_gash_icon, i, 0, true))
                            // A GASH entry in paySort adds two grid items: GASH itself and GASH
                            // telecom with payType PT_GASH_DX.
                            mPayList1.add(PayTypeBean(R.string.gash_dianxinzhifu, R.mipmap.ic_gash_icon, PT_GASH_DX, 0, true))
                        }
                        PT_RAZER -> {
                            mPayList1.add(PayTypeBean(R.string.razer_gold, R.mipmap.ic_razer_gold, i, 0, true))
                        }
                        PT_WECHAT_H5 -> {
                            mPayList1.add(PayTypeBean(R.string.wechat_h5_pay, R.mipmap.ic_wechat_pay, i, 0))
                        }
                        PT_GASH_DX -> {
                            mPayList1.add(PayTypeBean(R.string.gash_dianxinzhifu, R.mipmap.ic_gash_icon, i, 0, true))
                        }
                        PT_UNIPIN -> {
                            mPayList1.add(PayTypeBean(R.string.unpi_pay, R.mipmap.ic_unpi_pay, i, 0))
                        }
                        else -> {}
                    }
                }
            }
            mAllAdapter.setData(mPayList1)
            mAllAdapter.notifyDataSetChanged()
            mCnyList.clear()
            mCnyList.addAll(mData?.cny?.map {
                StoreBean("CNY", it, "")
            } ?: ArrayList())
            mTwdList.clear()
            mTwdList.addAll(mData?.twd?.map {
                StoreBean("TWD", it, "")
            } ?: ArrayList())
            mMolCreditList.clear()
            mMolCreditList.addAll(mData?.credit?.map {
                StoreBean("MYR", it, "")
            } ?: ArrayList())
            mUsdList.clear()
            mUsdList.addAll(mData?.usd?.map {
                StoreBean("USD", it, "")
            } ?: ArrayList())
            mMyrList.clear()
            mMyrList.addAll(mData?.myr?.map {
                StoreBean("MYR", it, "")
            } ?: ArrayList())
            mSgdList.clear()
            mSgdList.addAll(mData?.sgd?.map {
                StoreBean("SGD", it, "")
            } ?: ArrayList())
            mHkdList.clear()
            mHkdList.addAll(mData?.hkd?.map {
                StoreBean("HKD", it, "")
            } ?: ArrayList())
            mIdrList.clear()
            mIdrList.addAll(mData?.idr?.map {
                StoreBean("IDR", it, "")
            } ?: ArrayList())
            mThbList.clear()
            mThbList.addAll(mData?.thb?.map {
                StoreBean("THB", it, "")
            } ?: ArrayList())
            mVndList.clear()
            mVndList.addAll(mData?.vnd?.map {
                StoreBean("VND", it, "")
            } ?: ArrayList())
            mPhpList.clear()
            mPhpList.addAll(mData?.php?.map {
                StoreBean("PHP", it, "")
            } ?: ArrayList())
            mBukList.clear()
            mBukList.addAll(mData?.buk?.map {
                StoreBean("BUK", it, "")
            } ?: ArrayList())
            mKhrList.clear()
            mKhrList.addAll(mData?.khr?.map {
                StoreBean("KHR", it, "")
            } ?: ArrayList())
            mLakList.clear()
            mLakList.addAll(mData?.lak?.map {
                StoreBean("LAK", it, "")
            } ?: ArrayList())
            mBrlList.clear()
            mBrlList.addAll(mData?.brl?.map {
                StoreBean("BRL", it, "")
            } ?: ArrayList())

            val payRecommendArr = mData?.payRecommendArr
            if (payRecommendArr != null) {
                // Only the first recommendation is used. It becomes the quick-pay bean when
                // isSuccessPay is 1 and its paytype is present and non-zero.
                if (payRecommendArr.size > 0) {
                    val recommendArr = payRecommendArr[0]
                    val isSuccessPay = recommendArr.isSuccessPay
                    if (isSuccessPay != null && isSuccessPay == 1 && (recommendArr.paytype ?: 0) != 0) {
                        mFastPayBean = getPayTypeBean(payRecommendArr[0])
                        setFastPay()
                    }
                }
            }
        }
    }

    /**
     * Shows the quick-pay row for a bean with a non-zero payType. A tap on a Razer bean with code
     * id 0 opens the Razer sub-method list. Every other tap opens the amount dialog, or orders at
     * once for a code id equal to PT_GASH_DX. Otherwise it hides the row and replaces its click
     * handler with an empty one.
     */
    private fun setFastPay() {
        if (mFastPayBean != null) {
            if ((mFastPayBean?.payType ?: 0) != 0) {
                vb.tvFast.visibility = View.VISIBLE
                vb.qmuiRllFast.visibility = View.VISIBLE
                vb.ivFastIcon.setImageResource(mFastPayBean!!.icon)
                vb.tvFastText.setText(mFastPayBean!!.name)
                vb.qmuiRllFast.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if ((mFastPayBean?.payTypeCodeId ?: 0) == 0) {
                            when (mFastPayBean?.payType ?: 0) {
                                PT_RAZER -> {
                                    showPayTypeDlg(3)
                                    return
                                }
                            }
                        }
                        mFastPayBean?.let { showPayDlg(it) }
                    }
                })
            } else {
                vb.tvFast.visibility = View.GONE
                vb.qmuiRllFast.visibility = View.GONE
                vb.qmuiRllFast.setOnClickListener { }
            }
        } else {
            vb.tvFast.visibility = View.GONE
            vb.qmuiRllFast.visibility = View.GONE
            vb.qmuiRllFast.setOnClickListener { }
        }
    }

    /**
     * Builds a fixed 325 by 250 dp dialog that cannot be cancelled by back or outside taps.
     * Confirm shows a success toast and closes it, and cancel just closes it.
     */
    private fun showRequestDlg() {
        val dialogBinding = DlgStorePaypalRiskBinding.inflate(layoutInflater, null, false)
        val root = dialogBinding.root
        root.layoutParams = ConstraintLayout.LayoutParams(SizeUtils.dp2px(325f), SizeUtils.dp2px(250f))
        val dlg = Dialog(_mActivity, R.style.ActionSheetDialogStyle)
        dialogBinding.tvSure.setOnClickListener { v: View? ->
            ToastUtils.showToast(R.string.opt_success)
            dlg.dismiss()
        }
        dialogBinding.tvCancel.setOnClickListener { v: View? -> dlg.dismiss() }
        dlg.setCanceledOnTouchOutside(false)
        dlg.setCancelable(false)
        dlg.setContentView(root)
        dlg.show()
    }

    /**
     * After a new login, reloads store data and the header through onUserInfoUpdate.
     */
    override fun onUserReLogin() {
        super.onUserReLogin()
        onUserInfoUpdate()
    }

    /**
     * Skipped once popped. It otherwise reloads store data, which needs a logged-in user, and
     * redraws the header.
     */
    private fun onUserInfoUpdate() {
        if (hasPop) return
        getUserPayData()
        initUserView()
    }

    /**
     * Returns null, so no state event key is provided for this screen.
     */
    override fun getStateEventKey(): Void? = null

    /**
     * Sets hasPop before the pop, so observers and re-login handling see the flag from then on.
     */
    override fun pop() {
        hasPop = true
        super.pop()
    }

    /**
     * Handles a created order for the given payType. A failed state shows the response message,
     * and nothing runs after a login redirect. Alipay version "v1" goes to pay2 and "v2" to
     * payV22, and any other version starts nothing. App WeChat hands the data to WxPayHelper, and
     * its outcome arrives later through onEvent. No other payType is handled here.
     */
    internal fun doPay(payType: Int, vo: PayInfoVo) {
        if (vo.isStateOK) {
            if (isPop) return
            if (payType == PT_ALIPAY) {
                val aliPayCallback: AliPayCallback = object : AliPayCallback {
                    override fun onAliPaySuccess() {
                        ToastUtils.showSuccess(_mActivity, getS(R.string.pay_success))
                        onTopUpSuccess()
                    }

                    // A cancel also refreshes the user, just as a success does.
                    override fun onCancel() {
                        ToastUtils.showError(_mActivity, getS(R.string.pay_cancel))
                        onTopUpSuccess()
                    }

                    override fun onFailure(resultStatus: String) {
                        ToastUtils.showError(_mActivity, getS(R.string.pay_error))
                    }
                }
                //调支付宝
                if ("v1".equals(vo.data.version, ignoreCase = true)) {
                    AlipayManager.getInstance().pay2(_mActivity, vo.data.pay_str, aliPayCallback)
                } else if ("v2".equals(vo.data.version, ignoreCase = true)) {
                    AlipayManager.getInstance().payV22(_mActivity, vo.data.pay_str, aliPayCallback)
                }
            } else if (payType == PT_WECHAT) {
                WxPayHelper.getInstance().pay(_mActivity, vo.data)
            }
        } else {
            ToastUtils.showToast(vo.msg)
        }
    }
}
