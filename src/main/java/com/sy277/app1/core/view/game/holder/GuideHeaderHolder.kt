/*
 * Binds a guide header that shows three rounded images. Each image jumps through
 * `_mFragment.appJumpAction` with its own list entry when tapped. Only the first three entries of
 * the header's list are used. The header is bound only when the list has at least three entries
 * and none of those three is null.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.view.View

import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.ItemGuideHeaderBinding
import com.sy277.app.glide.ImageLoader
import com.sy277.app1.model.game.GuideHeaderVo

class GuideHeaderHolder(c: Context) :
    AbsItemHolder<GuideHeaderVo, GuideHeaderHolder.ViewHolder>(c) {

    class ViewHolder(itemView: View?) : AbsHolder(itemView) {

        val b: ItemGuideHeaderBinding? =
            if (itemView != null) ItemGuideHeaderBinding.bind(itemView) else null
    }

    override fun createViewHolder(view: View?): ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GuideHeaderVo) {
        // A null list counts as size 0. A list of 0 to 2 entries binds nothing, and any entries
        // past the third are ignored.
        if ((item.list?.size ?: 0) > 2) {
            holder.b?.apply {
                val m1 = item.list?.get(0)
                val m2 = item.list?.get(1)
                val m3 = item.list?.get(2)
                // If any of the first three entries is null, no listener or image is set for any
                // of the three views.
                if (m1 != null && m2 != null && m3 != null) {
                    // The safe call means a tap does nothing while `_mFragment` is null.
                    iv1.setOnClickListener { _mFragment?.appJumpAction(m1) }
                    iv2.setOnClickListener { _mFragment?.appJumpAction(m2) }
                    iv3.setOnClickListener { _mFragment?.appJumpAction(m3) }
                    // A null `pic` is passed as an empty string. All three images share the
                    // `ic_def_appvertical` placeholder and the same trailing argument, 10.
                    ImageLoader.loadRoundedImage(
                        mContext,
                        m1.pic ?: "",
                        iv1,
                        R.mipmap.ic_def_appvertical,
                        10
                    )
                    ImageLoader.loadRoundedImage(
                        mContext,
                        m2.pic ?: "",
                        iv2,
                        R.mipmap.ic_def_appvertical,
                        10
                    )
                    ImageLoader.loadRoundedImage(
                        mContext,
                        m3.pic ?: "",
                        iv3,
                        R.mipmap.ic_def_appvertical,
                        10
                    )
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_guide_header
    }

}
