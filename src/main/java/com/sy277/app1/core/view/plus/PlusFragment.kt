/*
 * Builds a membership page that shows the user's header, their current membership state, three
 * purchase options with prices, and buttons to buy, view past purchases and claim a coin reward.
 * Each time the page becomes visible, getPlusData asks the view model for page data. On success,
 * setPlusInfo stores the data in pv, fills the three option cards from amount_arr entries 1 to 3,
 * and picks the header look through setState. It then clicks the 30 option for the user. The
 * option click listeners copy the chosen entry into PlusDialogHelper's shared fields, so those
 * fields hold the last selected option when PlusPurchaseFragment is opened.
 */
package com.sy277.app1.core.view.plus

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.lingyuan.sy.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.callback.BaseRequestCallback
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.util.ToastUtils
import com.sy277.app.databinding.FPlusMemberBinding
import com.sy277.app.glide.ImageLoader
import com.sy277.app.model.UserInfoModel
import com.sy277.app1.core.view.dlg.PlusDialogHelper
import com.sy277.app1.model.plus.PlusCardInfo
import com.sy277.app1.model.plus.PlusInfo
import com.sy277.app1.model.plus.PlusPageDataVo
import com.sy277.app1.model.plus.PlusPageVo
import com.sy277.app1.model.plus.PlusRecordVo
import com.sy277.app1.parseTime

class PlusFragment : BaseFragment<PlusViewModel>() {
    /**
     * Assigned in initView and used by every other method and callback, so nothing may touch it
     * before initView has run.
     */
    lateinit var b: FPlusMemberBinding
    private var endTime = 0
    private var vipLevel = 0
    /**
     * Latest page data from the server; it stays null until the first successful response, so an
     * option clicked before then gets only the fallback values.
     */
    private var pv: PlusPageDataVo? = null
    /**
     * Set to 1, 2 or 3 by the 7, 30 and 360 option listeners.
     */
    private var cardType = 1

    override fun getStateEventKey(): Void? = null

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        // Binds to rootView, which must already be inflated by the base class before this call.
        b = FPlusMemberBinding.bind(rootView)
        setUser()
        b.iBtnBack.setOnClickListener { pop() }
        b.tvBuyRecord.setOnClickListener { getPlusRecord() }
        b.btnBuy.setOnClickListener { bookPlus() }
        Glide.with(b.ivBuyBg).load(R.drawable.svg_ic_bg_button_no).into(b.ivBuyBg)
        // The three option listeners follow one pattern: disable the tapped card so it can't fire
        // again, re-enable the other two, swap the selected background, then copy one amount_arr
        // entry into PlusDialogHelper. The mapping is cl7 to index 1, cl30 to index 2 and cl360 to
        // index 3, so index 0 is never read here.
        b.cl7.setOnClickListener {
            it?.setEnabled(false)
            b.cl360.setEnabled(true)
            b.cl30.setEnabled(true)

            cardType = 1

            b.cl7.setBackgroundResource(R.drawable.svg_bg_select_blue)
            b.cl30.setBackgroundResource(R.drawable.svg_bg_select_blue_no)
            b.cl360.setBackgroundResource(R.drawable.svg_bg_select_blue_no)

            // With pv null these three lines give type 0, rmb 0 and day 7; the other listeners
            // fall back to 30 and 360 days instead.
            PlusDialogHelper.type = pv?.amount_arr?.get(1)?.vip_level ?: 0
            PlusDialogHelper.rmb = pv?.amount_arr?.get(1)?.total ?: 0
            PlusDialogHelper.day = pv?.amount_arr?.get(1)?.expiry_time ?: 7

        }
        b.cl30.setOnClickListener {
            it?.setEnabled(false)
            b.cl7.setEnabled(true)
            b.cl360.setEnabled(true)

            cardType = 2

            b.cl7.setBackgroundResource(R.drawable.svg_bg_select_blue_no)
            b.cl30.setBackgroundResource(R.drawable.svg_bg_select_blue)
            b.cl360.setBackgroundResource(R.drawable.svg_bg_select_blue_no)

            PlusDialogHelper.type = pv?.amount_arr?.get(2)?.vip_level ?: 0
            PlusDialogHelper.rmb = pv?.amount_arr?.get(2)?.total ?: 0
            PlusDialogHelper.day = pv?.amount_arr?.get(2)?.expiry_time ?: 30
        }
        b.cl360.setOnClickListener {
            it?.setEnabled(false)
            b.cl7.setEnabled(true)
            b.cl30.setEnabled(true)

            cardType = 3

            b.cl7.setBackgroundResource(R.drawable.svg_bg_select_blue_no)
            b.cl30.setBackgroundResource(R.drawable.svg_bg_select_blue_no)
            b.cl360.setBackgroundResource(R.drawable.svg_bg_select_blue)

            PlusDialogHelper.type = pv?.amount_arr?.get(3)?.vip_level ?: 0
            PlusDialogHelper.rmb = pv?.amount_arr?.get(3)?.total ?: 0
            PlusDialogHelper.day = pv?.amount_arr?.get(3)?.expiry_time ?: 360
        }
    }

    private fun bookPlus() {
        // Opens the purchase screen. When the user comes back, onSupportVisible reloads the page
        // data.
        start(PlusPurchaseFragment())
    }

    /**
     * Non-member look: grey text, default background, and no member badge. The coin button only
     * triggers btnBuy, so both buttons lead to bookPlus.
     */
    private fun setNormal() {
        b.ivState.setImageResource(R.mipmap.plus_state_normal)
        b.tvStatus.setText(getS(R.string.c_8_1_1))
        b.ivPlus.visibility = View.GONE
        Glide.with(b.ivClBg).load(R.drawable.svg_ic_bg0).into(b.ivClBg)
        setPlusTextColor(false)
        b.tvPlus.visibility = View.GONE

        setBuyBg(false)

        b.tvCoin.setText(getS(R.string.c_space_279_tip2))
        b.btnCoin.setText(getS(R.string.c_chongzhi2))
        b.btnCoin.setOnClickListener { b.btnBuy.performClick() }
    }

    /**
     * Only the two active-membership branches of setState pass true; setNormal passes false.
     */
    private fun setBuyBg(state: Boolean = false) {
        if (state) {
            b.btnBuy.setText(getS(R.string.c_hui_fei_activity_renew_text))
        } else {
            b.btnBuy.setText(getS(R.string.c_huanfeiyu))
        }
    }

    /**
     * White text is used on the coloured member backgrounds and grey on the default one.
     */
    private fun setPlusTextColor(state: Boolean = true) {
        if (state) {
            b.tvUserName.setTextColor(Color.WHITE)
            b.tvStatus.setTextColor(Color.WHITE)
        } else {
            b.tvUserName.setTextColor(Color.parseColor("#555555"))
            b.tvStatus.setTextColor(Color.parseColor("#888888"))
        }
    }

    /**
     * A null user_vip shows the normal look plus a free-offer dialog whose action opens
     * PlusFreeFragment. Otherwise both end times are compared with now. endtime_vip is checked
     * first, so it wins when both are still in the future.
     */
    private fun setState(userVipInfo: PlusInfo?, amountList: List<PlusCardInfo>) {
        if (userVipInfo == null) {
            setNormal()
            PlusDialogHelper().showPlusFree(_mActivity) { start(PlusFreeFragment()) }
        } else {
            val nowTime = System.currentTimeMillis()
            // Server times are in seconds and are multiplied by 1000 to compare with
            // currentTimeMillis. A missing value becomes 0, which is never later than now, so that
            // branch is skipped.
            val endTime_vip = (userVipInfo.endtime_vip ?: 0L) * 1000

            val endTime_card = (userVipInfo.endtime ?: 0L) * 1000

            // VIP still valid
            if (endTime_vip > nowTime) {
                // Shows the membership end date, formatted as yyyy-MM-dd by parseTime.
                b.tvStatus.text =
                        getS(R.string.c_8_1_5) + "：" + parseTime(
                    (userVipInfo.endtime_vip
                            ?: 0L) * 1000,
                    "yyyy-MM-dd"
                )
                setPlusTextColor(true)
                setBuyBg(true)
                b.ivPlus.visibility = View.VISIBLE
                b.tvPlus.visibility = View.VISIBLE
                b.tvPlus.setTextColor(Color.parseColor("#9E6B13"))
                b.tvPlus.setText(getS(R.string.c_hui_fei_activity_ptb_yueka))
                b.ivState.setImageResource(R.mipmap.plus_state_vip)
                Glide.with(b.ivClBg).load(R.drawable.svg_ic_bg2).into(b.ivClBg)
                b.tvCoin.setText(getS(R.string.c_space_279_tip1))
                // get_ptb equal to 1 shows the disabled claimed look. Any other value, including a
                // null pv, leaves the button clickable.
                if (pv?.get_ptb == 1) {
                    b.btnCoin.setEnabled(false)
                    b.btnCoin.setBackgroundResource(R.mipmap.bg_btn5)
                    b.btnCoin.setText(getS(R.string.c_lingqu_yitext))
                } else {
                    b.btnCoin.setEnabled(true)
                    b.btnCoin.setBackgroundResource(R.mipmap.bg_btn4)
                    b.btnCoin.setText(getS(R.string.c_activity_shouqu))
                }
                b.btnCoin.setOnClickListener {
                    getCoin()
                }
            }
            // card still valid
            else if (endTime_card > nowTime) {
                // Reached only when the VIP end time has passed but the card end time has not.
                b.tvStatus.text = getS(
                    R.string.c_8_1_5
                ) + "：" + parseTime(
                    (userVipInfo.endtime
                            ?: 0L) * 1000,
                    "yyyy-MM-dd"
                )
                setPlusTextColor(true)
                setBuyBg(true)
                b.ivPlus.visibility = View.VISIBLE
                b.tvPlus.visibility = View.VISIBLE
                b.tvPlus.setTextColor(Color.parseColor("#3D6DE5"))
                b.tvPlus.setText(getS(R.string.c_hui_fei_activity_ptb_ji))
                b.ivState.setImageResource(R.mipmap.plus_state_vip_q)
                Glide.with(b.ivClBg).load(R.drawable.svg_ic_bg1).into(b.ivClBg)
                b.tvCoin.setText(getS(R.string.c_space_279_tip_q))
                b.btnCoin.setText(getS(R.string.c_activity_lijigoumai))
                // In this state the coin button works as a second buy button.
                b.btnCoin.setOnClickListener { b.btnBuy.performClick() }
            }
            //正常
            else {
                // Both times have passed. Unlike the null case, no free-offer dialog is shown
                // here.
                setNormal()
            }
        }
    }

    private fun setUser() {
        // Counts as logged in only when userInfo exists and its token is non-empty. The return
        // below skips the logged-out fallback.
        UserInfoModel.getInstance().userInfo?.apply {
            if (token.isNotEmpty()) {
                if (user_icon.isNotEmpty()) {
                    ImageLoader.loadImage(
                        _mActivity,
                        user_icon,
                        b.cIv,
                        R.mipmap.ic_user_login
                    )
                } else {
                    b.cIv.setImageResource(R.mipmap.ic_user_login)
                }
                // Uses the nickname, then the username, then a fixed literal.
                b.tvUserName.setText(user_nickname ?: username ?: "277gamer")
                return
            }
        }
        b.cIv.setImageResource(R.mipmap.ic_nologin)
        b.tvUserName.setText(getS(R.string.c_beifen_tips7))
    }

    /**
     * On an OK response the button is switched to the same claimed look that setState uses for
     * get_ptb equal to 1, without reloading the page. A non-OK response shows the server message,
     * and a null response is ignored.
     */
    private fun getCoin() {
        viewModel?.getPlusPtb(object : BaseRequestCallback<BaseVo>() {
            override fun onSuccess(vo: BaseVo?) {
                vo?.apply {
                    if (isStateOK()) {
                        ToastUtils.success(getS(R.string.c_activity_lingqu))
                        b.btnCoin.setEnabled(false)
                        b.btnCoin.setBackgroundResource(R.mipmap.bg_btn5)
                        b.btnCoin.setText(getS(R.string.c_lingqu_yitext))
                    } else {
                        ToastUtils.warning(msg)
                    }
                }
            }
        })
    }

    private fun getPlusData() {
        // Both a non-OK state and a transport failure show an error toast. Only a successful
        // response with data redraws the page.
        viewModel?.userVipCenter(object : BaseRequestCallback<PlusPageVo>() {
            override fun onSuccess(vo: PlusPageVo?) {
                vo?.apply {
                    if (isStateOK()) {
                        // A null data block is ignored, so the page keeps its previous content.
                        data?.apply { setPlusInfo(this) }
                            ?: Unit
                    } else {
                        ToastUtils.error(msg ?: getS(R.string.c_1num_2fail_tip6))
                    }
                }
            }

            override fun onFailure(errorInfo: String?) {
                super.onFailure(errorInfo)
                ToastUtils.error(errorInfo)
            }
        })
    }

    /**
     * The helper is first loaded with the index 1 entry. The performClick at the end then
     * overwrites type, rmb and day with the index 2 values.
     */
    private fun setPlusInfo(pageData: PlusPageDataVo) {
        pv = pageData
        vipLevel = pageData.user_vip?.vip_level ?: 0
        // A null pay_sort becomes an empty list, so readers of the helper never see null for it.
        PlusDialogHelper.pay_sort = pageData.pay_sort ?: emptyList()
        PlusDialogHelper.type = pageData.amount_arr?.get(1)?.vip_level ?: 0
        PlusDialogHelper.rmb = pageData.amount_arr?.get(1)?.total ?: 0
        PlusDialogHelper.payRate = pageData.rate_arr
        PlusDialogHelper.day = pageData.amount_arr?.get(1)?.expiry_time ?: 7

        // A null or empty amount_arr skips setState and all price text, so the header and cards
        // keep their previous values. The non-empty branch reads indices 1 to 3, so it needs at
        // least four entries.
        pageData.amount_arr?.apply {
            if (this.isNotEmpty()) {
                setState(pageData.user_vip, this)

                b.tvPrice7.text = this[1].total.toString()
                b.tvPrice30.text = this[2].total.toString()
                b.tvPrice360.text = this[3].total.toString()

                // Builds each reward line as a prefix string, then that entry's
                // preferential_amount, then a unit string.
                b.tvReward7.text = getS(R.string.c_plus_gift_amount) + this[1].preferential_amount + getS(R.string.c_huanfeiyu_yuan)
                b.tvReward30.text = getS(R.string.c_plus_gift_amount) + this[2].preferential_amount + getS(R.string.c_huanfeiyu_yuan)
                b.tvReward360.text = getS(R.string.c_plus_gift_amount) + this[3].preferential_amount + getS(R.string.c_huanfeiyu_yuan)

                b.tvApply7.text = getS(R.string.c_mianyu) + this[1].total + getS(R.string.c_10025_tips2)
                b.tvApply30.text = getS(R.string.c_mianyu) + this[2].total + getS(R.string.c_10025_tips2)
                b.tvApply360.text = getS(R.string.c_mianyu) + this[3].total + getS(R.string.c_10025_tips2)

                b.tvDay7.text = this[1].expiry_time.toString() + "天"
                b.tvDay30.text = this[2].expiry_time.toString() + "天"
                b.tvDay360.text = this[3].expiry_time.toString() + "天"

                // vip_count is shown as-is, so a null value appears as the text "null".
                b.tvAmountCount.text = pageData.vip_count.toString()
            }
        }

        // Runs the cl30 listener, which selects the middle option and sets cardType to 2. It does
        // this even when amount_arr was null or empty, and in that case the helper day falls back
        // to 30.
        b.cl30.performClick()
    }

    private fun getPlusRecord() {
        // A non-null empty list gives a "no record" warning. A non-empty list opens the record
        // dialog, and a null list opens it with an empty list instead.
        viewModel?.plusRecord(object : BaseRequestCallback<PlusRecordVo>() {
            override fun onSuccess(vo: PlusRecordVo?) {
                vo?.apply {
                    if (isStateOK()) {
                        if (data != null && data?.isEmpty()==true) {
                            ToastUtils.warning(getS(R.string.c_plus_no_record))
                        }else{
                            PlusDialogHelper().showPlusRecord(_mActivity, this.data ?: arrayListOf())
                        }
                    } else {
                        ToastUtils.error(msg ?: "error")
                    }
                }
            }
        })
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Reloads on every return to this page, for example after a purchase, so the state and
        // prices reflect the latest server data.
        getPlusData()
    }

    override fun getLayoutResId(): Int = R.layout.f_plus_member

    // id of the content container view
    override fun getContentResId(): Int = R.id.ll_content_layout
}
