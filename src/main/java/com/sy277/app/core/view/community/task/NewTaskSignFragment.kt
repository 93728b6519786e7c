/*
 * Shows the user's sign-in status and lets them sign in for today. initView binds the layout and
 * then calls getSignData. getSignData asks TaskViewModel for the sign info, builds a colored
 * summary line and hands the last five list entries to setViewData, one per cell. setViewData
 * styles each cell from is_sign and is_today, and attaches signTask only to the cell that can be
 * signed today. On success, signTask stores the sign time and today's state in MMKV, then calls
 * getSignData again so the cells are redrawn.
 */
package com.sy277.app.core.view.community.task

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.callback.BaseRequestCallback
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.community.task.TaskSignInfoVo
import com.sy277.app.core.util.ToastUtils
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.community.integral.CommunityIntegralMallFragment
import com.sy277.app.core.vm.community.task.TaskViewModel
import com.sy277.app.databinding.FragmentTaskCenterNewBinding
import com.sy277.app.model.UserInfoModel
import com.tencent.mmkv.MMKV

class NewTaskSignFragment : BaseFragment<TaskViewModel>() {
    /**
     * Assigned in initView. Any read before that, including from a request callback, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bd: FragmentTaskCenterNewBinding
    override fun getStateEventKey(): Void? {
        return null
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        // Binding must come before getSignData, because its callback and the button listener both
        // read bd.
        bd = FragmentTaskCenterNewBinding.bind(rootView)
        initActionBackBarAndTitle(getS(R.string.fragment_task_sign_title))
        showSuccess()
        // Opens the points mall inside the holder activity.
        bd.btnJiFen.setOnClickListener {
            FragmentHolderActivity.startFragmentInActivity(
                _mActivity,
                CommunityIntegralMallFragment()
            )
        }
        // Loads the sign info once per initView; signTask calls it again after a successful sign.
        getSignData()
    }

    private fun getSignData() {
        // Only a state-OK reply with non-null data changes the screen; any other reply leaves the
        // views as they were.
        mViewModel?.getSignInfo(object : BaseRequestCallback<TaskSignInfoVo>() {
            override fun onSuccess(data: TaskSignInfoVo?) {
                if (data?.isStateOK == true) {
                    data.data?.let {
                        val s1 = it.continued_days.toString()
                        val s2 = it.signed_days.toString()
                        // s0 is sign_d7, continued days, sign_d8, signed days and sign_d9 joined
                        // together. The first span starts at index 5 and covers s1.length
                        // characters, so continued_days 12 colors indices 5 and 6.
                        val s0 = getS(R.string.sign_d7) + s1 + getS(R.string.sign_d8) + s2 + getS(R.string.sign_d9)
                        //富文本
                        val signDay = SpannableStringBuilder(s0)
                        //设置特定位置字体颜色
                        signDay.setSpan(
                            ForegroundColorSpan(Color.parseColor("#388CEB")),
                            5,
                            5 + s1.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // This span ends one character before the end of s0 and covers s2.length
                        // characters. For example, with s0 of length 20 and s2 "30" it colors
                        // indices 17 and 18.
                        signDay.setSpan(
                            ForegroundColorSpan(Color.parseColor("#388CEB")),
                            s0.length - s2.length - 1,
                            s0.length - 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Shows the summary with both numbers in blue.
                        bd.tvSignDay.setText(signDay)
                        //设置自身的签到列表
                        val list = it.sign_list ?: arrayListOf()
                        // Runs only when there are at least five entries, and then the last five
                        // fill cells 1 to 5 in order. For example, seven entries fill the cells
                        // from indices 2 to 6. A null list counts as empty, so with fewer than
                        // five entries no cell and no MMKV value is updated.
                        if (list.size > 4) {
                            setViewData(
                                bd.tv11,
                                bd.tv12,
                                bd.qmuiBtn13,
                                bd.qmuiLL1,
                                list[list.size - 5]
                            )
                            setViewData(
                                bd.tv21,
                                bd.tv22,
                                bd.qmuiBtn23,
                                bd.qmuiLL2,
                                list[list.size - 4]
                            )
                            setViewData(
                                bd.tv31,
                                bd.tv32,
                                bd.qmuiBtn33,
                                bd.qmuiLL3,
                                list[list.size - 3]
                            )
                            setViewData(
                                bd.tv41,
                                bd.tv42,
                                bd.qmuiBtn43,
                                bd.qmuiLL4,
                                list[list.size - 2]
                            )
                            setViewData(
                                bd.tv51,
                                bd.tv52,
                                bd.qmuiBtn53,
                                bd.qmuiLL5,
                                list[list.size - 1]
                            )
                            //获取今日是否已签到
                            it.sign_list?.forEach { i ->
                                if (i.isToday) {
                                    // For each entry flagged as today, the current time is stored
                                    // under a per-user key (uid, or 0 when there is no user info),
                                    // and whether that entry is signed is stored under
                                    // TODAY_SIGNED.
                                    val nowTime: Long = System.currentTimeMillis()
                                    MMKV.defaultMMKV().encode(
                                        "SIGN_LAST_DATE" + (UserInfoModel.getInstance().userInfo?.uid ?: 0),
                                        nowTime
                                    )
                                    //将当天签到状态保存到本地
                                    MMKV.defaultMMKV().encode("TODAY_SIGNED", i.is_sign == 1)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Fills one cell: the day text, the points, and the colors of the button and background. A
     * null entry leaves the cell untouched.
     */
    private fun setViewData(
        tv1: TextView?,
        tv2: TextView?,
        btn: QMUIRoundButton?,
        ll: QMUIRoundLinearLayout?,
        signListBean: TaskSignInfoVo.SignListBean?
    ) {
        if (signListBean == null) return
        tv1?.text = signListBean.day_time
        tv2?.text = signListBean.integral.toString()
        // An is_sign value other than -1, 0 or 1 leaves only the two texts set, with no restyling
        // and no listener.
        when (signListBean.is_sign) {
            -1 -> {
                // is_sign -1: the whole cell is greyed out and shows the sign_d4 label.
                btn?.text = getS(R.string.sign_d4)
                tv1?.setTextColor(Color.parseColor("#CCCCCC"))
                tv2?.setTextColor(Color.parseColor("#CCCCCC"))
                setBGColor(
                    ll?.background as QMUIRoundButtonDrawable,
                    Color.parseColor("#F7F7F7")
                )
                setBGColor(
                    btn?.background as QMUIRoundButtonDrawable,
                    Color.parseColor("#CCCCCC")
                )
            }
            //未签到
            0 -> {
                // is_sign 0 is not yet signed. Only is_today 1 gets the highlight and the click
                // listeners that call signTask, while is_today 2 gets lighter colors and no
                // listener.
                btn?.text = getS(R.string.goTo)
                //今日可签
                if (signListBean.is_today == 1) {
                    setBGColor(
                        ll?.background as QMUIRoundButtonDrawable,
                        Color.parseColor("#2850FF")
                    )
                    setBGColor(
                        btn?.background as QMUIRoundButtonDrawable,
                        Color.parseColor("#288DFF")
                    )
                    tv1?.setTextColor(Color.parseColor("#FFFFFF"))
                    tv2?.setTextColor(Color.parseColor("#FFFFFF"))
                    //添加签到点击监听器
                    ll?.setOnClickListener { signTask() }
                    btn?.setOnClickListener { signTask() }
                } else if (signListBean.is_today == 2) {
                    setBGColor(
                        ll?.background as QMUIRoundButtonDrawable,
                        Color.parseColor("#F7F7F7")
                    )
                    setBGColor(
                        btn?.background as QMUIRoundButtonDrawable,
                        Color.parseColor("#88C0FF")
                    )
                    tv1?.setTextColor(Color.parseColor("#000000"))
                    tv2?.setTextColor(Color.parseColor("#000000"))
                }
            }
            //已签到
            1 -> {
                // is_sign 1 is already signed: grey button with dark text and no listener set
                // here.
                btn?.text = getS(R.string.sign_d3)
                setBGColor(
                    ll?.background as QMUIRoundButtonDrawable,
                    Color.parseColor("#F7F7F7")
                )
                setBGColor(
                    btn?.background as QMUIRoundButtonDrawable,
                    Color.parseColor("#CCCCCC")
                )
                tv1?.setTextColor(Color.parseColor("#000000"))
                tv2?.setTextColor(Color.parseColor("#000000"))
            }
        }
    }

    /**
     * 去签到
     */
    private fun signTask() {
        // Sends the sign request. Only a state-OK reply is acted on.
        mViewModel?.sign(object : BaseRequestCallback<BaseVo>() {
            override fun onSuccess(data: BaseVo?) {
                if (data?.isStateOK == true) {
                    val nowTime: Long = System.currentTimeMillis()
                    MMKV.defaultMMKV().encode(
                        "SIGN_LAST_DATE" + (UserInfoModel.getInstance().userInfo?.uid ?: 0),
                        nowTime
                    )
                    //将当天签到状态保存到本地
                    MMKV.defaultMMKV().encode("TODAY_SIGNED", true)
                    // Reloading makes the cell that was just signed take its is_sign 1 style from
                    // the fresh data.
                    getSignData()
                    ToastUtils.show(getS(R.string.sign_t1))
                }
            }
        })
    }

    /**
     * 修改圆角背景色
     */
    private fun setBGColor(drawable: QMUIRoundButtonDrawable, color: Int) {
        // Changes the fill of the view's existing background drawable instead of setting a new
        // background.
        drawable.setColor(color)
    }

    override fun getContentResId(): Int {
        return R.id.fl_container
    }

    override fun getLayoutResId(): Int {
        // initView binds this layout's views through FragmentTaskCenterNewBinding, so the layout
        // must contain every view that bd reads.
        return R.layout.fragment_task_center_new
    }
}
