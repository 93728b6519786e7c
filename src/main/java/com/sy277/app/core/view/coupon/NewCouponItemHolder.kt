/*
 * Binds one general coupon row: it shows the name, amount, condition and range, then one state
 * chosen by status. That state is a sold-out mark, a claim progress arc with a get button, a
 * countdown to the start time, or a button that opens MyCouponsListFragment. A TreeMap keyed by
 * layout position records whether the row reacts to clicks. onBindViewHolder writes that map and
 * both click listeners read it when a click happens. Claims and the refresh after a countdown go
 * back through the CouponListFragment found in the view tag during initView.
 */
package com.sy277.app.core.view.coupon

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.coupon.CouponListVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.user.welfare.MyCouponsListFragment
import com.sy277.app.databinding.ItemCouponNewBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeMap

/**
 * The context is used both to inflate rows and to start the activity that shows
 * MyCouponsListFragment.
 */
class NewCouponItemHolder(var context: Context) :
    AbsItemHolder<CouponListVo.DataBean, NewCouponItemHolder.ViewHolder>(context) {

    /**
     * Stays null when the view carries no CouponListFragment tag, and then claims and the
     * countdown refresh do nothing.
     */
    private var mFragment: CouponListFragment? = null
    /**
     * True only for status 1 after the start time, or for status 10. Entries are overwritten on
     * each bind and never removed.
     */
    private val map = TreeMap<Int, Boolean>()

    override fun initView(view: View?) {
        super.initView(view)
        val tag = view?.getTag(R.id.tag_fragment)
        if (tag is CouponListFragment) {
            mFragment = tag
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_coupon_new
    }

    override fun createViewHolder(view: View?): ViewHolder {
        // Inflating without a parent drops the root's layout params from XML, so full width and
        // wrapped height are set here instead.
        val mView = LayoutInflater.from(context).inflate(layoutResId, null, false)
        mView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(mView)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: CouponListVo.DataBean
    ) {
        // holder.view must not be null here, or the non-null assertion throws.
        val binding = ItemCouponNewBinding.bind(holder.view!!)
        // Reset first so a recycled position never keeps an earlier true.
        map[holder.layoutPosition] = false

        binding.tvCouponTitle.text = item.coupon_name
        binding.tvCouponPrice.text = "" + item.amount
        binding.tvCouponCondition.text = "(" + item.use_cdt + ")"
        binding.tvCouponInfo.text = "·" + item.range

        // Every status view is hidden before the branch runs, because rows are reused and each
        // branch shows only its own views.
        binding.vNull.visibility = View.GONE
        binding.ivCouponOver.visibility = View.GONE
        binding.arcProgressBar.visibility = View.GONE
        binding.tvProgress.visibility = View.GONE
        binding.btnCouponGet.visibility = View.GONE
        binding.tvNU1.visibility = View.GONE
        binding.tvCountDownTime.visibility = View.GONE
        binding.tvCouponTime.visibility = View.GONE


        when (item.status) {
            -1 -> {
                binding.ivCouponOver.visibility = View.VISIBLE
                map[holder.layoutPosition] = false
                //"已经抢完"
            }

            1 -> {
                val nowTime = System.currentTimeMillis()
                // begintime is in seconds, so it is scaled to milliseconds to compare with the
                // current time.
                val beginTime = item.begintime * 1000L
                val deltaTime = nowTime - beginTime

                // A positive delta means the start time has passed. A delta of exactly 0 falls
                // into the countdown branch.
                if (deltaTime > 0) {
                    binding.arcProgressBar.visibility = View.VISIBLE
                    binding.tvProgress.visibility = View.VISIBLE
                    if (item.total_count != 0) {
                        // Integer division truncates the percentage, so 37 claimed out of 120
                        // gives 3700 / 120 = 30.
                        val percent = item.get_count * 100 / item.total_count
                        binding.tvProgress.text = getS(R.string.ItemCoupon_String_5) + "\n" + percent + "%"
                        binding.arcProgressBar.max = item.total_count
                        binding.arcProgressBar.progress = item.get_count
                    } else {
                        binding.tvProgress.text = getS(R.string.ItemCoupon_String_5) + "\n" + 1 + "%"
                        binding.arcProgressBar.max = 100
                        binding.arcProgressBar.progress = 1
                    }
                    binding.vNull.visibility = View.VISIBLE
                    binding.btnCouponGet.visibility = View.VISIBLE
                    binding.btnCouponGet.text = getS(R.string.coupon_to_get)
                    map[holder.layoutPosition] = true
                }

                else{
                    map[holder.layoutPosition] = false
                    binding.tvNU1.visibility = View.VISIBLE
                    // count down until the coupon becomes available, then reload the list
                    binding.tvCountDownTime.start(-deltaTime)
                    binding.tvCountDownTime.setOnCountdownEndListener { cv -> mFragment?.onRefresh() }
                    binding.tvCountDownTime.visibility = View.VISIBLE

                    // The date pattern comes from a string resource and is formatted with the
                    // China locale, whatever the device language.
                    val sdf = SimpleDateFormat(getS(R.string.item_coupon_time), Locale.CHINA)
                    val cdStartTime = sdf.format(Date(item.begintime * 1000))
                    binding.tvCouponTime.text = cdStartTime
                    binding.tvCouponTime.visibility = View.VISIBLE
                }
            }

            // Status 10 shows an empty arc and a button that opens MyCouponsListFragment instead
            // of claiming.
            10 -> {
                binding.arcProgressBar.max = 100
                binding.arcProgressBar.progress = 0
                binding.arcProgressBar.visibility = View.VISIBLE
                binding.tvProgress.visibility = View.VISIBLE
                binding.tvProgress.text = getS(R.string.tv_click_able)
                binding.vNull.visibility = View.VISIBLE
                binding.btnCouponGet.visibility = View.VISIBLE
                binding.btnCouponGet.text = getS(R.string.btn_string_139)
                map[holder.layoutPosition] = true
            }

            else -> {
                // Any other status shows only the text fields and ignores clicks.
                map[holder.layoutPosition] = false
            }
        }
        // The map is read when the click happens, using the holder's current layout position. The
        // item and its status are the ones captured at bind time.
        binding.btnCouponGet.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (map[holder.layoutPosition] == true) {
                    when (item.status) {
                        1 -> {
                            mFragment?.getCoupon(item.coupon_id)
                        }
                        10 -> {
                            FragmentHolderActivity.startFragmentInActivity(context, MyCouponsListFragment())
                        }
                    }
                }
            }
        })
        // A click on the coupon body behaves the same as a click on the button.
        binding.vCoupon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (map[holder.layoutPosition] == true) {
                    when (item.status) {
                        1 -> {
                            mFragment?.getCoupon(item.coupon_id)
                        }
                        10 -> {
                            FragmentHolderActivity.startFragmentInActivity(context, MyCouponsListFragment())
                        }
                    }
                }
            }
        })
    }

    /**
     * Keeps the inflated view so onBindViewHolder can bind it with ItemCouponNewBinding.
     */
    class ViewHolder(var view: View?) : AbsHolder(view)
}
