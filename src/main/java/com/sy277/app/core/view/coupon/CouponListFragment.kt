/*
 * Shows the coupon centre as one mixed list: it fetches the coupon reply through CouponViewModel,
 * flattens its three coupon groups into rows, and puts a CouponTitleVo header before each group
 * that has entries. The adapter maps each row class to its own holder, and it is tagged with this
 * fragment under R.id.tag_fragment. NewCouponItemHolder looks for a CouponListFragment under that
 * same tag id so its clicks can call getCoupon, and its countdowns can call onRefresh. The list is
 * fetched when the view is set up and again on each pull refresh, with load more switched off.
 */
package com.sy277.app.core.view.coupon

import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.callback.BaseRequestCallback
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.coupon.CouponListVo
import com.sy277.app.core.data.model.coupon.CouponTitleVo
import com.sy277.app.core.data.model.coupon.IntegralCouponVo
import com.sy277.app.core.data.model.coupon.VipCouponVo
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.util.ToastUtils
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.coupon.holder.CouponTitleHolder
import com.sy277.app.core.view.coupon.holder.IntegralCouponHolder
import com.sy277.app.core.view.coupon.holder.VipCouponHolder
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.vm.coupon.CouponViewModel
import com.sy277.app.model.UserInfoModel
import com.sy277.app1.core.view.dlg.PlusDialogHelper
import com.sy277.app1.core.view.plus.PlusFragment

class CouponListFragment :
    BaseListFragment<CouponViewModel>() {

    /**
     * Claims one coupon. When isVipCoupon is true, a user whose vip level is 0 gets the Plus
     * dialog and no request is sent. A null or empty id shows an error toast. Otherwise it asks
     * the view model to exchange the coupon, and on an OK reply it shows a success toast and calls
     * setRefresh. NewCouponItemHolder passes only the id, so the VIP gate is skipped for its rows.
     */
    fun getCoupon(couponId: String?, isVipCoupon: Boolean = false) {
        if (isVipCoupon) {
            val mInfoModel = UserInfoModel.getInstance()
            val bean = mInfoModel.userInfo
            // If user info is missing, the level counts as 0, which sends the user to the Plus
            // dialog.
            val vipLevel = bean?.vip_level ?: 0
            if (vipLevel == 0) {
                showPlusDialog()
                return
            }
        }
        if (TextUtils.isEmpty(couponId)) {
            ToastUtils.showError(_mActivity, getS(R.string.txt_value_coupon_no_success))
            return
        }
        // orEmpty only satisfies the non-null parameter, because null and empty ids were already
        // rejected above.
        viewModel?.exchangeCoupon(couponId.orEmpty(), object : BaseRequestCallback<BaseVo>() {
            override fun onSuccess(vo: BaseVo?) {
                if (vo != null && vo.isStateOK) {
                    ToastUtils.showSuccess(_mActivity, getS(R.string.txt_value_coupon_success))
                    setRefresh()
                } else {
                    // A null reply or a non-OK state shows the server message, or the fallback
                    // string when that message is null.
                    val msg = vo?.msg ?: getS(R.string.txt_value_coupon_no_null)
                    ToastUtils.showError(_mActivity, msg)
                }
            }
        })
    }

    /**
     * The whole list comes from one request with no page argument, so only pull refresh is
     * enabled, and the first fetch starts here.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        showSuccess()
        setPullRefreshEnabled(true)
        setLoadingMoreEnabled(false)
        getNetWorkData()
    }

    /**
     * Returning null means this fragment supplies no state event key.
     */
    override fun getStateEventKey(): Nothing? {
        return null
    }

    /**
     * The Plus page opens only from the dialog's callback, not when the dialog is shown.
     */
    private fun showPlusDialog() {
        val dialogHelper = PlusDialogHelper()
        dialogHelper.showNonPlusCouponDialog(_mActivity) {
            FragmentHolderActivity.startFragmentInActivity(_mActivity, PlusFragment())
        }
    }

    /**
     * Only defers to the base class, so no further page is requested.
     */
    override fun onLoadMore() {
        super.onLoadMore()
    }

    override fun onRefresh() {
        super.onRefresh()
        getNetWorkData()
    }

    /**
     * The old rows are cleared only after an OK reply, so a failed or non-OK reply leaves the
     * current rows on screen. For example, 2 general coupons, no VIP coupons and 3 mall coupons
     * give header 1, 2 rows, header 3 and 3 rows, for 7 rows in all.
     */
    private fun getNetWorkData() {
        viewModel?.loadCouponList(object : BaseRequestCallback<CouponListVo?>() {
            override fun onSuccess(vo: CouponListVo?) {
                if (vo != null && vo.isStateOK) {
                    val couponList = vo.data?.coupon_list
                    val couponList_vip = vo.data?.coupon_list_vip
                    val couponList_mall = vo.data?.coupon_list_mall
                    clearData()
                    // General coupons are added as they come, so their class must match the
                    // CouponListVo.DataBean binding in createAdapter. VIP and mall coupons are
                    // wrapped in their own row classes instead.
                    if (couponList != null && couponList.isNotEmpty()) {
                        addData(CouponTitleVo(1))
                        addAllData(couponList)
                    }
                    if (couponList_vip != null && couponList_vip.isNotEmpty()) {
                        addData(CouponTitleVo(2))
                        for (bean in couponList_vip) {
                            addData(VipCouponVo(bean))
                        }
                    }
                    if (couponList_mall != null && couponList_mall.isNotEmpty()) {
                        addData(CouponTitleVo(3))
                        for (bean in couponList_mall) {
                            addData(IntegralCouponVo(bean))
                        }
                    }
                    // If none of the three groups added a row, the adapter holds nothing, and a
                    // single EmptyDataVo row takes the place of a blank list.
                    val count = mDelegateAdapter?.data?.size ?: 0
                    if (count == 0) {
                        addData(EmptyDataVo())
                    }
                }
            }

            override fun onAfter() {
                super.onAfter()
                // Every reply, good or not, ends the refresh indicator.
                refreshAndLoadMoreComplete()
            }
        })
    }

    /**
     * Each row class gets exactly one holder. The tag set on the built adapter lets holders find
     * this fragment under R.id.tag_fragment.
     */
    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return BaseRecyclerAdapter.Builder<Any>()
            .bind(CouponTitleVo::class.java, CouponTitleHolder(_mActivity))
            .bind(VipCouponVo::class.java, VipCouponHolder(_mActivity))
            .bind(IntegralCouponVo::class.java, IntegralCouponHolder(_mActivity))
            .bind(
                CouponListVo.DataBean::class.java,
                NewCouponItemHolder(_mActivity)
            )
            .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
            .build().setTag(R.id.tag_fragment, this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }
}
