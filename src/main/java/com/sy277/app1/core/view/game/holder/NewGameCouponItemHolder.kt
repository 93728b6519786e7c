/*
 * Binds one game row of a coupon list: icon, name, genre, the number of coupons and their total
 * value, plus an online label taken from the game's first label or, failing that, its online time.
 * initView pulls the owning fragment out of the adapter tags before any binding happens.
 * onBindViewHolder then fills the view binding that VHolder built from the row layout.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.databinding.ItemNewCouponGameBinding
import com.sy277.app.glide.ImageLoader
import com.sy277.app1.core.view.game.NewGameCouponFragment

class NewGameCouponItemHolder(context: Context?) :
    AbsItemHolder<GameInfoVo, NewGameCouponItemHolder.VHolder>(context) {
    val density: Float = ScreenUtils.getScreenDensity()
    /**
     * Set in initView; because it is lateinit, reading it before initView has run throws.
     */
    lateinit var mFragment: NewGameCouponFragment

    override fun initView(v: View?) {
        super.initView(v)
        // the owning fragment is handed over through the adapter's tags
        mFragment = tags.get(R.id.tag_fragment) as NewGameCouponFragment
    }

    override fun createViewHolder(view: View?): VHolder {
        return VHolder(view)
    }

    override fun onBindViewHolder(holder: VHolder, item: GameInfoVo) {
        holder.bd?.let { bd ->
            ImageLoader.loadImage(mContext, item.gameicon, bd.icon)
            bd.tvName.text = item.gamename
            // first label, otherwise the online time
            var onlineContent = item.first_label?.label_name ?: ""
            // The online label falls back in order: the first label's name shown as is, then the
            // online time with a suffix appended, then hidden. For example, with no first label
            // and a non-empty online time, the text is the time followed by the suffix.
            if (onlineContent.isEmpty()) {
                onlineContent = item.online_time ?: ""
                if (onlineContent.isEmpty()) {
                    bd.tvOnline.visibility = View.GONE
                } else {
                    bd.tvOnline.visibility = View.VISIBLE
                    onlineContent += "上线"
                }
            } else {
                bd.tvOnline.visibility = View.VISIBLE
            }
            bd.tvOnline.text = onlineContent
            onlineContent = item.online_time ?: ""
            bd.tvGenre.text = item.genre_str
            // The count is the size of coupon_list, or 0 when the list is null, followed by a unit
            // suffix.
            bd.tvAmount.text = (item.coupon_list?.size ?: 0).toString() + "张"
            bd.tvCoupon.text = "价值" + item.coupon_amount + "元"
        }
    }

    override fun getLayoutResId(): Int = R.layout.item_new_coupon_game

    class VHolder(itemView: View?) : AbsHolder(itemView) {
        /**
         * Null when the holder was created without a view; the whole bind is then skipped.
         */
        val bd: ItemNewCouponGameBinding? =
            itemView?.let { ItemNewCouponGameBinding.bind(it) }
    }
}
