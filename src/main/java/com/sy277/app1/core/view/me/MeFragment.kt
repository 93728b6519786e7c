/*
 * The profile screen: it binds the layout, opens a destination fragment in FragmentHolderActivity
 * for each tappable view (some only after a login check), and fills the account header from
 * UserInfoModel. initView binds `b`, asks the view model to refresh user data, and requests the
 * banner once. refreshUserView redraws either the logged-in or the logged-out state; it runs on
 * user-info events, after re-login, and when the screen becomes visible while logged out. It also
 * starts the coupon-count request, limited to one every 2 s, and the unread-message check.
 * Exchange codes go through doExchange, which picks a result dialog from the returned list.
 */
package com.sy277.app1.core.view.me

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.lingyuan.sy.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.sy277.app.App
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.callback.BaseRequestCallback
import com.sy277.app.core.data.model.jump.AppJumpInfoBean
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.app.core.util.ToastUtils
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.activity.ActivityAnnouncementFragment
import com.sy277.app.core.view.community.integral.CommunityIntegralMallFragment
import com.sy277.app.core.view.community.task.NewTaskCenterFragment
import com.sy277.app.core.view.community.user.CommunityUserFragment
import com.sy277.app.core.view.currency.CurrencyMainFragment
import com.sy277.app.core.view.game.GameDownloadManagerFragment
import com.sy277.app.core.view.invite.InviteFriendFragment
import com.sy277.app.core.view.kefu.NewKeFuCenterFragment
import com.sy277.app.core.view.message.MessageMainFragment
import com.sy277.app.core.view.pay.RechargeFragment
import com.sy277.app.core.view.setting.SettingManagerFragment
import com.sy277.app.core.view.user.CertificationFragment
import com.sy277.app.core.view.user.welfare.GameWelfareFragment
import com.sy277.app.core.view.user.welfare.MyCouponsListFragment
import com.sy277.app.core.vm.user.UserViewModel
import com.sy277.app.data.db.message.MessageDbInstance
import com.sy277.app.databinding.FragmentMeBinding
import com.sy277.app.glide.ImageLoader
import com.sy277.app.model.UserInfoModel
import com.sy277.app.push.PushEvent
import com.sy277.app.utils.language.LanguageUtils
import com.sy277.app1.core.view.game.GameGuideListFragment
import com.sy277.app1.core.view.plus.PlusActiveFragment
import com.sy277.app1.core.view.plus.PlusFragment
import com.sy277.app1.model.exchange.ExchangeListVo
import com.sy277.app1.model.exchange.ExchangeVo
import com.sy277.app1.model.me.CouponNumVo
import com.sy277.app1.model.me.ExtendsBannerVo
import com.sy277.app1.model.me.ExtendsVo
import com.tencent.mmkv.MMKV
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.Subscribe
import kotlin.concurrent.thread

class MeFragment:BaseFragment<UserViewModel>(){
    /**
     * Time in ms of the last coupon-count request; getCouponCount compares against it. Starting at
     * 0 makes the first call always pass the 2000 ms check.
     */
    private var lastUpdate: Long = 0
    /**
     * Bound in initView; click handlers and network callbacks all read it, so touching it before
     * initView runs throws UninitializedPropertyAccessException.
     */
    lateinit var b:FragmentMeBinding;

    override fun getLayoutResId(): Int {
        return R.layout.fragment_me
    }

    override fun getContentResId(): Int {
        return R.id.fragment_user
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        // Binding must come first because every listener set below captures `b`.
        b= FragmentMeBinding.bind(rootView)
        showSuccess()
        (viewModel as UserViewModel?)?.refreshUserData()
        // The second argument of doTurn decides whether checkLogin() must pass before the target
        // opens; true here, so logged-out users are not taken to recharge.
        b.vRecharge.setOnClickListener {
            val fragment = RechargeFragment.newInstance(needTitle = true)
            doTurn(fragment,true)
        }

        b.vIntegral.setOnClickListener {
            doTurn(CommunityIntegralMallFragment(),false)
        }
        b.tvMessage.setOnClickListener {
            doTurn(MessageMainFragment(),true)
        }

        b.ivKefu.setOnClickListener {
            doTurn(NewKeFuCenterFragment(),false)
        }
        b.tvGameCard.setOnClickListener {
            doTurn(GameWelfareFragment(),true)
        }
        b.tvTask.setOnClickListener {
            doTurn(NewTaskCenterFragment(),true)
        }

        b.tvTip.setOnClickListener {
            doTurn(ActivityAnnouncementFragment(),false)
        }

        b.tvRecord.setOnClickListener {
            doTurn(CurrencyMainFragment(),true)
        }
        b.ivSetting.setOnClickListener {
            doTurn(SettingManagerFragment(),false)
        }
        b.tvDownload.setOnClickListener {
            doTurn(GameDownloadManagerFragment(),false)
        }

        b.tvLang.setOnClickListener {
            showModifyLangDlg()
        }



        b.vPlus.setOnClickListener {
            doTurn(PlusFragment(),true)
        }
        // This view and tvUserHomePage do the same thing: open the community page for the current
        // uid, read only after checkLogin() passes.
        b.vUserAction.setOnClickListener {
            if(checkLogin()){
                val uid= UserInfoModel.getInstance().userInfo.uid
                doTurn(CommunityUserFragment.newInstance(uid),true)
            }
        }

        b.tvExchange.setOnClickListener {
            if(checkLogin()){
                // Trimming means whitespace-only input counts as empty and shows the error toast;
                // otherwise the field is cleared before the request is sent.
                val exchangeText=b.etExchange.text?.trim().toString()
                if(exchangeText.isNotEmpty()){
                    b.etExchange.setText("")
                    doExchange(exchangeText)
                }else{
                    ToastUtils.showError(getS(R.string.text_input_exchange_code))
                }
            }
        }

        b.tvExchangeRecord.setOnClickListener {
            getExchangeRecord()
        }

        b.tvCoupon.setOnClickListener {
            doTurn(MyCouponsListFragment(),true)
        }

        b.tvShare.setOnClickListener {
            doTurn(InviteFriendFragment(),true)
        }

        b.tvGuide.setOnClickListener {
            doTurn(GameGuideListFragment(),false)
        }
        b.tvReal.setOnClickListener {
            doTurn(CertificationFragment(),true)
        }
        b.tvPlusActive.setOnClickListener {
            doTurn(PlusActiveFragment(),true)
        }

        b.tvUserHomePage.setOnClickListener {
            if(checkLogin()){
                val uid= UserInfoModel.getInstance().userInfo.uid
                doTurn(CommunityUserFragment.newInstance(uid),true)
            }
        }

        // The banner is requested once per view setup, not on each visibility change.
        geExtends()
    }

    /**
     * With checkLogin true the fragment opens only if checkLogin() returns true; with false it
     * opens directly. In both paths nothing opens when the fragment has no activity.
     */
    private fun doTurn(fragment: SupportFragment, checkLogin: Boolean = false){
        if(checkLogin){
            if(checkLogin()){
                activity?.also {
                    FragmentHolderActivity.startFragmentInActivity(it, fragment)
                }
            }
        }else{
            activity?.also {
                FragmentHolderActivity.startFragmentInActivity(it, fragment)
            }
        }
    }

    private fun geExtends(){
        mViewModel?.getExtends(object:BaseRequestCallback<ExtendsVo>(){
            override fun onSuccess(vo: ExtendsVo?) {
                // Returns early on a null response, null data, or a null or empty banner list, so
                // setAds always gets at least one element and can read index 0.
                if(vo?.data?.user_banner.isNullOrEmpty()) return
                vo?.data?.user_banner?.also {
                    setAds(it)
                }
            }
        })
    }

    /**
     * Result handling: a non-OK state or an empty list shows the failure dialog; exactly one item
     * shows a dialog chosen by its code_type; two or more (for example 3) go together to
     * showExchangeDuo.
     */
    fun doExchange(exchangeCode: String){
        if(checkLogin()) {
            mViewModel?.exchange(exchangeCode,object:BaseRequestCallback<ExchangeVo>() {
                override fun onSuccess(vo: ExchangeVo?) {
                    if (vo?.isStateOK == true) {
                        val data=vo.data?: arrayListOf()
                        if (data.isNotEmpty()) {
                            if (data.size == 1) {
                                val exchangeBean= data[0]
                                // A null code_type becomes "" and, like any type other than the
                                // three below, shows no dialog at all.
                                when (exchangeBean.code_type ?: "") {
                                    "vip" -> {
                                        // When desc is null, the dialog shows the fixed label
                                        // given here instead.
                                        ExchangeDialogHelper().showExchangePlusSucceed(_mActivity, exchangeBean.desc ?: "PLUS会员")
                                    }
                                    "coupon" -> {
                                        ExchangeDialogHelper().showExchangeCouponSucceed(_mActivity, exchangeBean.desc ?: "代金券")
                                    }
                                    "integral" -> {
                                        ExchangeDialogHelper().showExchangeIntegralSucceed(_mActivity, exchangeBean.desc ?: "积分")
                                    }
                                }
                            } else {
                                ExchangeDialogHelper().showExchangeDuo(_mActivity, data)
                            }
                        } else {
                            ExchangeDialogHelper().showExchangeFailed(_mActivity)
                        }
                    } else {
                        ExchangeDialogHelper().showExchangeFailed(_mActivity)
                    }
                }
            })
        }
    }

    /**
     * Requires login, then fetches the redeemed-code list before opening the record screen.
     */
    private fun getExchangeRecord(){
        if(checkLogin()){
            mViewModel?.getExchangeList(object:BaseRequestCallback<ExchangeListVo>(){
                override fun onSuccess(vo: ExchangeListVo?) {
                    if(vo?.isStateOK==true){
                        val data=vo.data?: arrayListOf()
                        // data is never null after the elvis above, so this only checks emptiness;
                        // an empty list shows a toast and opens nothing.
                        if(data.isNullOrEmpty()){
                            ToastUtils.showToast(getS(R.string.tip_failed_data_empty))
                        }else{
                            // The list is handed over through the static
                            // UserViewModel.exchangeList, stored before ExchangeRecordFragment is
                            // opened.
                            UserViewModel.exchangeList=data
                            doTurn(ExchangeRecordFragment(),true)
                        }
                    }else{
                        // Shows the server message, or "error" when it is missing.
                        ToastUtils.showError(vo?.msg ?: "error")
                    }
                }
            })
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Logged in: ask for fresh data. Logged out: redraw straight away from whatever
        // UserInfoModel holds.
        val isLogin = UserInfoModel.getInstance().isLogin()
        if(isLogin){
            mViewModel.refreshUserData()
        }else{
            refreshUserView()
        }
    }

    /**
     * 处理消息提示
     */
    private fun processMessageTips() {
        if (UserInfoModel.getInstance().isLogin()) {
            // The unread count is read on a worker thread and the result is posted back through
            // showOrHideMessageTips. When logged out nothing runs, so the icon keeps its last
            // state.
            thread {
                if (MessageDbInstance.getInstance().unreadCount() > 0) {
                    showOrHideMessageTips(true)
                } else {
                    showOrHideMessageTips(false)
                }
            }
        }
    }

    private fun showOrHideMessageTips(isShow: Boolean) {
        // Needed because the caller runs off the main thread; if the fragment has no activity, the
        // update is dropped.
        activity?.runOnUiThread {
            if(isShow){
                // Only the top drawable changes: the unread icon when count > 0, the plain icon
                // otherwise.
                b.tvMessage.setCompoundDrawablesWithIntrinsicBounds(null,resources.getDrawable(R.drawable.ic_message_unread),null,null)
            }else{
                b.tvMessage.setCompoundDrawablesWithIntrinsicBounds(null,resources.getDrawable(R.drawable.ic_message_num),null,null)
            }
        }
    }

    private fun refreshUserView(){
        val userModel = UserInfoModel.getInstance()
        val userInfo = userModel.getUserInfo()
        // A non-null userInfo fills every field and starts the coupon-count request; null resets
        // to logged-out defaults and hides the coupon badge. Both paths end with
        // processMessageTips.
        if (userInfo != null) {
            getCouponCount()
            Glide.with(this).asBitmap().load(userInfo.user_icon).error(R.mipmap.ic_user_login)
                .placeholder(R.mipmap.ic_user_login).into(b.ivIcon)
            b.tvUsername.text=getS(R.string.tv_xx)+(userInfo.username?:"")
            b.tvNickname.text = (userInfo.user_nickname ?: "")
            b.tvMobile.text =
                (if (!TextUtils.isEmpty(userInfo.mobile)) (getS(R.string.str_phone_xxx) + userInfo.mobile) else getS(
                    R.string.str_phone_no
                ))
            // A missing balance shows "0", while the logged-out branch shows "0.00".
            b.tvDaibi.text =(userInfo.pingtaibi?:"0")
            b.tvIntegral.text =userInfo.integral.toString()
            b.tvTips.text =getS(R.string.hot_customer_service)

            // Any vip_level above 0 counts as VIP: the upgrade prompt is hidden and the status
            // views are shown. At level 0 the status text below is "".
            val isVip=userInfo.vip_level>0
            b.tvPlusT2.visibility=if(isVip) View.GONE else View.VISIBLE
            b.tvPlusStatus.visibility=if(isVip) View.VISIBLE else View.GONE
            b.ivPlus.visibility=if(isVip) View.VISIBLE else View.INVISIBLE
            b.tvPlus.visibility=if(isVip) View.VISIBLE else View.INVISIBLE

            if (isVip) {
                b.tvNickname.setTextColor(Color.parseColor("#FFEE35"))
            } else {
                b.tvNickname.setTextColor(Color.parseColor("#FFFFFF"))
            }

            // Only level 1 gets the second color; every other level, including 0, gets the first.
            b.tvPlus.setTextColor(if (userInfo.vip_level != 1) Color.parseColor("#9e6b13") else Color.parseColor("#3D6DE5"))

            // Level 1 shows the member label, and 2 or more (or a negative value) the VIP label;
            // both status views show the same text.
            val plusStatus= when(userInfo.vip_level){
                0-> ""
                1->  getS(R.string.str_crowd_member)
                else -> getS(R.string.str_crowd_vip)
            }

            b.tvPlusStatus.text = plusStatus
            b.tvPlus.text = plusStatus
        } else {
            b.ivIcon.setImageResource(R.mipmap.img_loginago_default)
            b.tvNickname.text = getS(R.string.str_please_login_tip)
            b.tvMobile.text ="";
            b.tvUsername.text = getS(R.string.tv_username_login)

            b.tvNickname.setTextColor(Color.parseColor("#FFFFFF"))
            b.tvDaibi.text = "0.00"
            b.tvIntegral.text= "0";
            b.tvTips.text = getS(R.string.str_partner_title)
            b.tvPlusT2.visibility=View.VISIBLE
            b.tvPlusStatus.visibility=View.GONE
            b.ivPlus.visibility=View.INVISIBLE
            // GONE here, whereas the logged-in non-VIP branch uses INVISIBLE, so the surrounding
            // layout can shift between the two states.
            b.tvPlus.visibility=View.GONE
            b.tvCouponCount.visibility=View.GONE
        }

        processMessageTips()
    }

    /**
     * 获取代金券数量
     */
    private fun getCouponCount() {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: lastUpdate 10000 and a call at 11500 gives 1500 < 2000, so it returns; a call
        // at 12100 proceeds and sets lastUpdate to 12100. lastUpdate is set before the request, so
        // a failed request still blocks retries for 2 s.
        if (currentTimeMillis - lastUpdate < 2000) {
            return
        }
        lastUpdate = currentTimeMillis
        mViewModel?.getCouponNum(object : BaseRequestCallback<CouponNumVo>() {
            override fun onSuccess(data: CouponNumVo?) {
                // The count is compared as a string: a missing value becomes "0", and only exactly
                // "0" hides the badge. Otherwise it is shown only if the user is still logged in
                // when the response arrives.
                val count: String = (data?.data?.count_v ?: "0")
                b.tvCouponCount.text=count
                if (count == "0") {
                    b.tvCouponCount.visibility = View.GONE
                } else {
                    val userModel = UserInfoModel.getInstance()
                    if (userModel.isLogin()) {
                        b.tvCouponCount.visibility = View.VISIBLE
                    } else {
                        b.tvCouponCount.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * Precondition: ad_list is non-empty, which geExtends ensures. Only the first banner is used;
     * if that element is null, the view becomes visible with no image and no click action.
     */
    private fun setAds(ad_list: List<ExtendsBannerVo?>){
        b.ivAd.visibility = View.VISIBLE

        ad_list[0]?.also {
            ImageLoader.load(
                _mActivity, it.pic ?: "",b.ivAd,
                R.mipmap.img_center_def, 10
            )

            b.ivAd.setOnClickListener {view->
                appJumpAction(AppJumpInfoBean(it.page_type?:"",it.param))
            }
        }
    }

    /**
     * 显示切换语言对话框
     */
    private fun showModifyLangDlg() {
        // The language is stored under MMKV key "LANGUAGE" with default "hans"; any other stored
        // value is treated as traditional, and the dialog offers to switch to the other script.
        val isTraditional = MMKV.defaultMMKV().decodeString("LANGUAGE","hans") != "hans"
        val content = if (isTraditional) R.string.tip_confirm_change_to_simple_zh else R.string.tip_confirm_change_to_traditional_zh
        QMUIDialog.MessageDialogBuilder(_mActivity)
            .setTitle(R.string.tips_language)
            .setMessage(content)
            .addAction(
                R.string.btn_cancel,
                QMUIDialogAction.ActionListener { dialog: QMUIDialog?, _: Int ->
                    dialog?.dismiss()
                })
            .addAction(R.string.btn_check,
                QMUIDialogAction.ActionListener { dialog: QMUIDialog?, _: Int ->
                    dialog?.dismiss()
                    // The stored value is read again at confirm time, and the code switches
                    // between "hans" and "hant". The activity is then recreated so the new
                    // language takes effect.
                    if (MMKV.defaultMMKV().decodeString("LANGUAGE","hans") != "hans") {
                        LanguageUtils.setLanguage(App.instance, "hans")
                    } else {
                        LanguageUtils.setLanguage(App.instance, "hant")
                    }
                    _mActivity.recreate()
                })
            .create(R.style.QMUI_Dialog).show()
    }

    /**
     * This screen gives no state event key.
     */
    override fun getStateEventKey(): Nothing? = null

    /**
     * 用户信息变化时刷新界面
     */
    @Subscribe
    fun onUserInfo(vo: UserInfoVo.DataBean) {
        refreshUserView()
    }

    @Subscribe
    fun onMessageEvent(event: PushEvent) {
        processMessageTips()
    }

    override fun onUserReLogin() {
        super.onUserReLogin()
        // Redraws after re-login so the header matches the new account.
        refreshUserView()
    }
}
