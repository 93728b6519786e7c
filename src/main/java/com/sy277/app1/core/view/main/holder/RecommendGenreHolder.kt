/*
 * Binds a titled block of game genres laid out four per row in a grid. Each bind builds a new
 * adapter for the genre items and loads the block's data into it. It also sets a click listener
 * that opens the game center for the tapped genre.
 */
package com.sy277.app1.core.view.main.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.sy277.app.R
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.classification.GameCenterFragment
import com.sy277.app.databinding.RecommendItemGenreBinding
import com.sy277.app1.model.main.recommend.RMFLVo
import com.sy277.app1.model.main.recommend.RecommendGenreVo

class RecommendGenreHolder(context: Context?) :
    AbsItemHolder<RMFLVo, RecommendGenreHolder.VHolder>(context) {
    override fun createViewHolder(view: View?): VHolder {
        return VHolder(view)
    }

    override fun onBindViewHolder(viewHolder: VHolder, item: RMFLVo) {
        viewHolder.bd?.let { bd ->
            bd.tvTitle.text = item.title

            bd.rlv.layoutManager = GridLayoutManager(mContext, 4)
            val adapter = BaseRecyclerAdapter.Builder<Any>()
                .bind(RecommendGenreVo::class.java, RecommendGenreItemHolder(mContext))
                .build()
            bd.rlv.adapter = adapter

            // The block's data is copied into a new mutable list before it is handed to the
            // adapter.
            adapter.addAllData(item.data.toMutableList())
            adapter.setOnItemClickListener(object :BaseRecyclerAdapter.OnItemClickListener{
                override fun onItemClickListener(view: View?, position: Int, item: Any?) {
                    // The adapter binds only RecommendGenreVo, so the cast holds for its items. A
                    // null genre id is passed on as an empty string.
                    val vo = item as RecommendGenreVo
                    FragmentHolderActivity.startFragmentInActivity(
                        mContext,
                        GameCenterFragment.newInstance("1",(vo.genre_id ?: "").toString())
                    )
                }
            })
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.recommend_item_genre
    }

    class VHolder(itemView: View?) : AbsHolder(itemView) {
        /**
         * Null when no view is given; binding then does nothing.
         */
        val bd: RecommendItemGenreBinding? =
            itemView?.let {
                RecommendItemGenreBinding.bind(it)
            }
    }
}
