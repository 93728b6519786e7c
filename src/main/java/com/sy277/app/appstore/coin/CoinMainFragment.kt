/*
 * Shows a user's sign-in calendar of five day cards and a highlighted summary of consecutive and
 * total sign-in counts, and lets the user sign in for coins. On each resume, a logged-in user with
 * profile data triggers a view-model fetch. Its callback styles the cards and records today's coin
 * value and sign state in MMKV. Other users get placeholder cards with zero counts. Tapping
 * today's signable card calls signIn, and success opens a non-cancelable dialog showing the coin
 * value kept from the last fetch.
 */
package com.sy277.app.appstore.coin

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.qmuiteam.qmui.widget.dialog.QMUILayoutDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.callback.BaseRequestCallback
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.community.task.TaskSignInfoVo
import com.sy277.app.databinding.FragmentCoinMainBinding
import com.sy277.app.model.UserInfoModel
import com.tencent.mmkv.MMKV

class CoinMainFragment : BaseFragment<CoinViewModel>() {
    /**
     * Coin value of the entry flagged as today in the latest fetch. signTask shows it after a
     * successful sign-in, and it stays 0 until a fetch with more than four entries finds such an
     * entry.
     */
    private var coins: Int = 0
        private set
    private lateinit var viewBinding: FragmentCoinMainBinding

    override fun getLayoutResId(): Int {
        return R.layout.fragment_coin_main
    }

    override fun getContentResId(): Int {
        return R.id.container
    }

    override fun getStateEventKey(): Void? {
        return null
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The binding is created here, so binding and every method that uses it need
        // onLazyInitView to have run first.
        viewBinding = FragmentCoinMainBinding.bind(rootView)
        showSuccess()
    }

    override fun onResume() {
        super.onResume()
        // A logged-in user whose userInfo is null gets neither the fetch nor the defaults, so the
        // cards keep whatever they showed before.
        if (UserInfoModel.getInstance().isLogin) {
            val userInfoVo = UserInfoModel.getInstance().userInfo
            if (userInfoVo != null) {
                getSignData()
                binding.apply {
                    tvUsername.text =
                        "${userInfoVo.user_nickname},您好"
                }
            }
        } else {
            showDefaultSignData()
        }
    }

    /**
     * Only a non-null response with isStateOK and non-null data changes anything; failures leave
     * the screen as it was.
     */
    private fun getSignData() {
        mViewModel?.apply {
            getSignInfo(object : BaseRequestCallback<TaskSignInfoVo>() {
                override fun onSuccess(data: TaskSignInfoVo?) {
                    if (data != null && data.isStateOK) {
                        data.data?.let { signData ->
                            binding.apply {
                                val days = "${signData.continued_days}"
                                val tm = "${signData.signed_days}"
                                val s0 = "${getS(R.string.continued_sign)}"
                                val s1 = "$days${getS(R.string.days)}"
                                val s2 = "$tm${getS(R.string.times)}"
                                val ss = "$s0$s1$s2"
                                // Highlight ranges are offsets into ss with an exclusive end. The
                                // first starts at fixed index 5 and spans days, so continued_days
                                // 12 colours indices 5 and 6. The second covers tm but stops one
                                // character before the end, so with ss of length 14 and tm "30" it
                                // colours indices 11 and 12.
                                val ssb = SpannableStringBuilder(ss)
                                //高亮连续签到天数与累计签到天数
                                ssb.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#FF6C00")),
                                    5,
                                    days.length + 5,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                ssb.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#FF6C00")),
                                    ss.length - tm.length - 1,
                                    ss.length - 1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                tvSignDay.text = ssb
                                val list: MutableList<TaskSignInfoVo.SignListBean> =
                                    signData.sign_list ?: ArrayList()
                                // With five or more entries, the last five fill the cards oldest
                                // first: list[size-5] goes into the first card and list[size-1]
                                // into the fifth. With four or fewer, the cards, coins and stored
                                // flags are all left unchanged.
                                if (list.size > 4) {
                                    setViewData(
                                        tv11, tv12, qmuiBtn13, qmuiLL1,
                                        list[list.size - 5]
                                    )
                                    setViewData(
                                        tv21, tv22, qmuiBtn23, qmuiLL2,
                                        list[list.size - 4]
                                    )
                                    setViewData(
                                        tv31, tv32, qmuiBtn33, qmuiLL3,
                                        list[list.size - 3]
                                    )
                                    setViewData(
                                        tv41, tv42, qmuiBtn43, qmuiLL4,
                                        list[list.size - 2]
                                    )
                                    setViewData(
                                        tv51, tv52, qmuiBtn53, qmuiLL5,
                                        list[list.size - 1]
                                    )
                                    // Every entry is scanned, not only the five shown. Each entry
                                    // whose isToday is true overwrites coins and both MMKV values,
                                    // so the last such entry wins.
                                    signData.sign_list.forEach {
                                        if (it.isToday) {
                                            coins = it.integral
                                            //更新最新签到日期
                                            val now = System.currentTimeMillis()
                                            // The key carries the user's uid, or 0 when userInfo
                                            // is null, so each account keeps its own last-sign
                                            // timestamp. TODAY_SIGNED below has no uid and is
                                            // shared across accounts.
                                            MMKV.defaultMMKV().encode(
                                                "SIGN_LAST_DATE${UserInfoModel.getInstance().userInfo?.uid ?: 0}",
                                                now
                                            )
                                            //今天是否签到
                                            MMKV.defaultMMKV()
                                                .encode("TODAY_SIGNED", it.is_sign == 1)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Placeholder path for logged-out users. Both counts are the literal 0, so each highlight is
     * one character wide: index 5 and the second-to-last character of ss.
     */
    private fun showDefaultSignData() {
        val s0 = "${getS(R.string.continued_sign)}"
        val s1 = "0${getS(R.string.days)}"
        val s2 = "0${getS(R.string.times)}"
        val ss = "$s0$s1$s2"
        val ssb = SpannableStringBuilder(ss)
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF6C00")),
            5,
            6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF6C00")),
            ss.length - 1 - 1,
            ss.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.apply {
            tvSignDay.text = ssb
            // Cards get beans from SignListBean.create with indices 1 to 5 in card order.
            setViewData(tv11, tv12, qmuiBtn13, qmuiLL1, TaskSignInfoVo.SignListBean.create(1))
            setViewData(tv21, tv22, qmuiBtn23, qmuiLL2, TaskSignInfoVo.SignListBean.create(2))
            setViewData(tv31, tv32, qmuiBtn33, qmuiLL3, TaskSignInfoVo.SignListBean.create(3))
            setViewData(tv41, tv42, qmuiBtn43, qmuiLL4, TaskSignInfoVo.SignListBean.create(4))
            setViewData(tv51, tv52, qmuiBtn53, qmuiLL5, TaskSignInfoVo.SignListBean.create(5))
        }

    }

    private fun setBGColor(drawable: QMUIRoundButtonDrawable, color: Int) {
        drawable.setColor(color)
    }

    /**
     * Fills one day card from bean: always the date and coin count, then text, colours and
     * backgrounds chosen by is_sign. A null bean leaves the card untouched, and an is_sign outside
     * -1, 0 and 1 sets only the two texts.
     */
    private fun setViewData(
        tv1: TextView,
        tv2: TextView,
        btn: QMUIRoundButton,
        ll: QMUIRoundLinearLayout,
        bean: TaskSignInfoVo.SignListBean?
    ) {
        if (bean == null) return
        tv1.text = bean.day_time
        tv2.text = "${bean.integral}"

        when (bean.is_sign) {
            -1 -> {//未签到
                btn.text = getS(R.string.not_signed)
                tv1.setTextColor(Color.parseColor("#666666"))
                btn.setTextColor(Color.parseColor("#666666"))
                tv2.setTextColor(Color.parseColor("#000000"))
                // These casts throw ClassCastException unless the layout gives both views a
                // QMUIRoundButtonDrawable background.
                setBGColor(ll.background as QMUIRoundButtonDrawable, Color.parseColor("#DDDDDD"))
                setBGColor(btn.background as QMUIRoundButtonDrawable, Color.parseColor("#F4F4F4"))
            }
            1 -> {//已签到
                btn.text = getS(R.string.already_signed)
                setBGColor(ll.background as QMUIRoundButtonDrawable, Color.parseColor("#DDDDDD"))
                setBGColor(btn.background as QMUIRoundButtonDrawable, Color.parseColor("#F4F4F4"))
                tv1.setTextColor(Color.parseColor("#666666"))
                tv2.setTextColor(Color.parseColor("#000000"))
                btn.setTextColor(Color.parseColor("#000000"))
            }
            0 -> {
                btn.text = getS(R.string.qiandao)
                // Only is_today 1 wires clicks to signTask, on both the card and its button.
                // is_today 2 uses the same colours but attaches no listener, and any other value
                // styles nothing beyond the button text.
                when (bean.is_today) {
                    1 -> {//当前可签到
                        setBGColor(ll.background as QMUIRoundButtonDrawable, Color.parseColor("#FF6A00"))
                        setBGColor(btn.background as QMUIRoundButtonDrawable, Color.parseColor("#FFB908"))
                        tv1.setTextColor(Color.parseColor("#FFFFFF"))
                        tv2.setTextColor(Color.parseColor("#FFFFFF"))
                        btn.setTextColor(Color.parseColor("#FFFFFF"))
                        ll.setOnClickListener {
                            signTask()
                        }
                        btn.setOnClickListener {
                            signTask()
                        }
                    }
                    2 -> { //当前不可签到
                        setBGColor(ll.background as QMUIRoundButtonDrawable, Color.parseColor("#FF6A00"))
                        setBGColor(btn.background as QMUIRoundButtonDrawable, Color.parseColor("#FFB908"))
                        tv1.setTextColor(Color.parseColor("#FFFFFF"))
                        tv2.setTextColor(Color.parseColor("#FFFFFF"))
                        btn.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                }
            }
        }

    }

    /**
     * Public read access to the lateinit binding; reading it before onLazyInitView throws.
     */
    val binding: FragmentCoinMainBinding
        get() = viewBinding

    /**
     * The dialog shows coins as set by the most recent fetch, not a value from the sign-in
     * response. A failed or not-OK response shows nothing.
     */
    private fun signTask() {
        mViewModel?.apply {
            signIn(object : BaseRequestCallback<BaseVo>() {
                override fun onSuccess(data: BaseVo?) {
                    if (data != null && data.isStateOK) {
                        showCoinDialog(coins)
                    }
                }
            })
        }
    }

    private fun showCoinDialog(i: Int) {
        // Cancelling and outside touches are turned off, leaving the tv_iknow button's
        // DismissClickListener to close the dialog.
        val dialog = QMUILayoutDialog.with(_mActivity)
            .layout(R.layout.layout_coin_dialog)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .animStyle(R.style.dialog_coin_animotion)
        // The views are looked up after show, and the safe calls skip any view the layout lacks.
        dialog.show()
        dialog?.apply {
            findViewById<TextView>(R.id.tv_coin_count)?.text = "${i}金币"
            findViewById<TextView>(R.id.tv_iknow)?.setOnClickListener(DismissClickListener(i, dialog))
        }
    }
}
