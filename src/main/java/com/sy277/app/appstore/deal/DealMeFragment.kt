/*
 * Shows the signed-in user's profile on a "me" screen, links each row to an action, and keeps the
 * header and the message dot in line with the login state. initView binds the layout, asks the
 * view model to refresh user data and attaches the click listeners. Most rows open a fragment in a
 * holder activity through doTurn, and some of them check login first. refreshUserView reads the
 * current user from UserInfoModel when the page becomes visible, after a re-login and after an
 * account deletion succeeds, then calls processMessageTips. That method counts stored messages on
 * a worker thread and sets the dot on the UI thread, using the "MESSAGE_TIMES" timestamp that the
 * message row writes.
 */
package com.sy277.app.appstore.deal

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.lingyuan.sy.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.callback.BaseRequestCallback
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.util.ToastUtils
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.browser.BrowserActivity
import com.sy277.app.core.view.kefu.KefuUtils
import com.sy277.app.core.view.transaction.TransactionNoticeFragment
import com.sy277.app.core.view.transaction.record.TransactionRecordFragment
import com.sy277.app.core.view.user.UserInfoFragment
import com.sy277.app.core.vm.user.UserViewModel
import com.sy277.app.databinding.FragmentMeDealBinding
import com.sy277.app.data.db.message.MessageDbInstance
import com.sy277.app.model.UserInfoModel
import com.tencent.mmkv.MMKV
import me.yokeyword.fragmentation.SupportFragment

class DealMeFragment : BaseFragment<UserViewModel>() {
    /**
     * Assigned in initView; refreshUserView and showOrHideMessageTips both read it, so neither may
     * run before initView has bound it.
     */
    lateinit var binding: FragmentMeDealBinding

    override fun getContentResId(): Int = R.id.deal_container
    override fun getStateEventKey(): Void? = null
    override fun getLayoutResId(): Int = R.layout.fragment_me_deal

    override fun initView(state: Bundle?) {
        super.initView(state)

        showSuccess()

        // The binding must exist before any listener or refreshUserView touches a view; it wraps
        // the rootView inflated from getLayoutResId.
        binding = FragmentMeDealBinding.bind(rootView)
        mViewModel?.refreshUserData()

        //消息
        binding.trMessage.setOnClickListener {
            // Saving the tap time restarts the 24-hour window that processMessageTips checks, so
            // the dot stays hidden for a day. If the host is not a DealActivity, the safe cast
            // gives null and only the timestamp is saved.
            MMKV.defaultMMKV().encode("MESSAGE_TIMES", System.currentTimeMillis())
            (_mActivity as? DealActivity)?.selectNavItem(2)
        }

        //客服
        binding.trKefu.setOnClickListener {
            KefuUtils.INSTANCE.toKefu(_mActivity, false)
        }

        //设置
        binding.trSettings.setOnClickListener{
            doTurn(DealSettingManagerFragment())
        }

        //个人信息
        binding.vUserAction.setOnClickListener{
            doTurn(UserInfoFragment(),true)
        }

        //了解交易
        binding.trKnow.setOnClickListener{
            doTurn(TransactionNoticeFragment())
        }

        //交易记录
        binding.trRecord.setOnClickListener{
            doTurn(TransactionRecordFragment(), true)
        }

        //注销账号
        binding.trDestroy.setOnClickListener{
            // Deletion is requested only when a user is stored, so with no user the tap does
            // nothing. A null token is sent as an empty string.
            val userModel = UserInfoModel.getInstance()
            val userBean = userModel.getUserData()
            if (userBean != null) {
                val userId = userBean.uid
                val token = userBean.token ?: ""
                mViewModel?.destroyUser(userId.toString(), token, object :
                    BaseRequestCallback<BaseVo?>() {
                    override fun onSuccess(vo: BaseVo?) {
                        if (vo != null) {
                            // Only an OK state logs out and redraws the header in its logged-out
                            // form. A null response or any other state changes nothing.
                            if (vo.isStateOK) {
                                ToastUtils.show(getS(R.string.tips_destroy_user))
                                UserInfoModel.getInstance().logout()
                                refreshUserView()
                            }
                        }
                    }
                })
            }
        }

        //隐私协议
        binding.trPrivacy.setOnClickListener {
            BrowserActivity.toPrivacyPolicy(_mActivity)
        }

        //用户协议
        binding.trProtocol.setOnClickListener {
            BrowserActivity.toUserAgreement(_mActivity)
        }
    }

    /**
     * With needLogin set, the fragment opens only when checkLogin() returns true. Otherwise it
     * opens directly. Both paths do nothing when no activity is attached.
     */
    private fun doTurn(fragment: SupportFragment,needLogin:Boolean = false) {
        if (needLogin) {
            if (checkLogin()) {
                activity?.let { FragmentHolderActivity.startFragmentInActivity(it, fragment) }
            }
        } else {
            activity?.let { FragmentHolderActivity.startFragmentInActivity(it, fragment) }
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Redrawing on each visible event keeps the header matched to whatever user UserInfoModel
        // holds at that moment.
        refreshUserView()
    }

    override fun onUserReLogin() {
        super.onUserReLogin()
        refreshUserView()
    }

    private fun refreshUserView(){
        val userModel = UserInfoModel.getInstance()
        val userBean = userModel.getUserData()
        // The logged-in branch fills in the profile and shows ivRight and qmuiLL4. The else branch
        // resets to the default texts and icon and hides both.
        if (userBean != null) {
            Glide.with(this).asBitmap()
                .load(userBean.user_icon)
                .error(R.mipmap.ic_user_login)
                .placeholder(R.mipmap.ic_user_login)
                .into(binding.ivIcon)

            // A null username leaves only the label prefix, for example just the login-id label.
            binding.tvUsername.text = getS(R.string.user_login_id) + (userBean.username ?: "")
            binding.tvNickname.text = userBean.user_nickname ?: ""
            binding.tvMobile.text = if (!TextUtils.isEmpty(userBean.mobile)) getS(R.string.user_binding_mobile)+userBean.mobile else getS(R.string.user_unbinding_mobile)
            binding.tvTips.text = getS(R.string.deal_action_tips)
            binding.ivRight.visibility = View.VISIBLE
            binding.qmuiLL4.visibility = View.VISIBLE
        } else {
            binding.ivIcon.setImageResource(R.drawable.ic_user_default)
            binding.tvNickname.text = getS(R.string.user_login_at_first)
            binding.tvMobile.text = ""
            binding.tvUsername.text = getS(R.string.login_now)
            binding.tvTips.text = getS(R.string.deal_unlogin_tips)
            binding.ivRight.visibility = View.GONE
            binding.qmuiLL4.visibility = View.GONE
        }

        // Runs for both branches, but processMessageTips does nothing when not logged in, so the
        // dot keeps whatever visibility it had.
        processMessageTips()
    }

    private fun processMessageTips(){
        val userModel = UserInfoModel.getInstance()
        if(userModel.isLogin()){
            // The database count runs off the main thread; each call starts a new thread.
            Thread {
                //获取数据库中的消息数量
                val msgCount =
                    MessageDbInstance.getInstance().getMessageCount(1);
                //从MMKV中获取上次点击的时间
                val times =
                    MMKV.defaultMMKV().decodeLong("MESSAGE_TIMES", 0)
                // 24*60*60*1000 = 86,400,000 ms, one day. With the default of 0 (never tapped),
                // the difference always exceeds it. A tap 3 hours ago gives 10,800,000, which is
                // not greater, so the dot stays hidden.
                val boo =
                    System.currentTimeMillis() - times > (24 * 60 * 60 * 1000);
                if (msgCount > 0 && boo) {
                    showOrHideMessageTips(true);
                } else {
                    showOrHideMessageTips(false);
                }
            }.start()
        }
    }

    private fun showOrHideMessageTips(on: Boolean) {
        // Views must change on the UI thread. When the fragment is detached, activity is null and
        // the update is dropped.
        activity?.runOnUiThread {
            if (on) {
                binding.vMessageDot.visibility = View.VISIBLE
            } else {
                binding.vMessageDot.visibility = View.GONE
            }
        }
    }
}
