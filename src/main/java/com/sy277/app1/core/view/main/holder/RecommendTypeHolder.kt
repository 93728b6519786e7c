/*
 * Binds one recommendation row: a title, a ViewPager of game pages and optional "change" and
 * "more" buttons. onBindViewHolder splits the item's game list into pages of six and builds one
 * view per page through bindPage. bindPage fills up to six slots through bindUI, which wires each
 * slot's click to mFragment. initView must run before any slot is clicked, since mFragment is read
 * only inside those listeners.
 */
package com.sy277.app1.core.view.main.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.classification.GameCenterFragment
import com.sy277.app.databinding.PagerRecommendTypeBinding
import com.sy277.app.glide.ImageLoader
import com.sy277.app1.core.view.main.NewMainGamePageFragment
import com.sy277.app1.model.main.recommend.RecommendTypeGame

class RecommendTypeHolder(context: Context?) :
        AbsItemHolder<RecommendTypeGame, RecommendTypeHolder.VHolder>(context) {
    private val pages: MutableList<List<GameInfoVo>> = ArrayList()
    /**
     * Number of pages for the current item; reset and recomputed on every bind.
     */
    var page = 0
    lateinit var mFragment: NewMainGamePageFragment

    /**
     * Inflates a new page view for each call. Slots 1–3 sit in row tr1 and slots 4–6 in tr2, and
     * both rows start hidden. With four games, tr1 shows rl1–rl3, tr2 shows rl4, and rl5 and rl6
     * are gone. An empty list returns a page with both rows hidden.
     */
    private fun bindPage(list: List<GameInfoVo>): View {
        val binding = PagerRecommendTypeBinding.inflate(LayoutInflater.from(mContext))
        binding.tr1.visibility = View.GONE
        binding.tr2.visibility = View.GONE
        val size = list.size
        if (list.isNotEmpty()) {
            if (size > 0) {
                binding.tr1.visibility = View.VISIBLE
                bindUI(binding.rl1, binding.tv1, binding.iv1, binding.rb1, list[0])
            } else {
                binding.rl1.visibility = View.GONE
            }
            if (size > 1) {
                bindUI(binding.rl2, binding.tv2, binding.iv2, binding.rb2, list[1])
            } else {
                binding.rl2.visibility = View.GONE
            }
            if (size > 2) {
                bindUI(binding.rl3, binding.tv3, binding.iv3, binding.rb3, list[2])
            } else {
                binding.rl3.visibility = View.GONE
            }
            if (size > 3) {
                binding.tr2.visibility = View.VISIBLE
                bindUI(binding.rl4, binding.tv4, binding.iv4, binding.rb4, list[3])
            } else {
                binding.rl4.visibility = View.GONE
            }
            if (size > 4) {
                bindUI(binding.rl5, binding.tv5, binding.iv5, binding.rb5, list[4])
            } else {
                binding.rl5.visibility = View.GONE
            }
            if (size > 5) {
                bindUI(binding.rl6, binding.tv6, binding.iv6, binding.rb6, list[5])
            } else {
                binding.rl6.visibility = View.GONE
            }
        }
        return binding.root
    }

    /**
     * Hides the slot when info is null. Otherwise it shows the name, with an empty string when the
     * name is null, loads the icon, and shows the coupon button only when has_coupon equals 1.
     */
    private fun bindUI(
            layout: RelativeLayout?,
            view: TextView?,
            view1: ImageView?,
            button: QMUIRoundButton?,
            info: GameInfoVo?
    ) {
        if (info == null) {
            layout?.visibility = View.GONE
        } else {
            layout?.visibility = View.VISIBLE
            // mFragment is a lateinit field read at click time, so a click before initView throws.
            layout?.setOnClickListener {
                mFragment.goGameDetail(
                        info.gameid,
                        info.game_type
                )
            }
            view?.text = info.gamename ?: ""
            ImageLoader.load(mContext, info.gameicon, view1)
            if (info.has_coupon == 1) {
                button?.visibility = View.VISIBLE
            } else {
                button?.visibility = View.GONE
            }
        }
    }

    override fun initView(view: View?) {
        super.initView(view)
        // The fragment must be stored under R.id.tag_fragment before the view is set up, or this
        // cast throws.
        mFragment = tags[R.id.tag_fragment] as NewMainGamePageFragment
    }

    override fun getLayoutResId(): Int {
        return R.layout.recommend_item_type
    }

    override fun createViewHolder(view: View?): VHolder {
        return VHolder(view)
    }

    override fun onBindViewHolder(holder: VHolder, item: RecommendTypeGame) {
        holder.tvTitle?.text = item.title
        // Clearing here keeps the previous item's values from carrying into this one.
        pages.clear()
        page = 0
        val list = item.list
        val size = list.size

        // six games per page, rounded up
        page = size / 6
        // Example: 13 games gives 13 / 6 = 2 with remainder 1, so 3 pages.
        if (size % 6 > 0) page += 1
        if (page > 1) {
            holder.tvChange?.visibility = View.VISIBLE
            // The listener captures this local copy, so it keeps this bind's count even if page is
            // reassigned by a later bind.
            val pageCount = page
            // cycles to the next page, wrapping around after the last one
            holder.tvChange?.setOnClickListener {
                var currItem = holder.vp?.currentItem ?: 0
                // Example with 3 pages: on item 2 the index becomes -1, so the pager moves to item
                // 0.
                if (currItem >= pageCount - 1) currItem = -1
                holder.vp?.setCurrentItem(currItem + 1)
            }
        } else {
            holder.tvChange?.visibility = View.GONE
        }
        val views: MutableList<View> =
                ArrayList()
        var tmp: List<GameInfoVo>
        for (i in 0 until page) {
            // the last page takes the final six games so it stays full
            if (i < page - 1) tmp = list.subList(i * 6, 6 * (i + 1)) else tmp =
                    if (i > 0) list.subList(size - 6, size) else list.subList(i * 6, size)
            views.add(bindPage(tmp))
        }
        // Only the first list stored for a layout position is kept. The map lives in the companion
        // object, so every instance of this class shares it.
        if (!map.containsKey(holder.layoutPosition)) {
            map[holder.layoutPosition] = pages
        }
        // A new adapter replaces any pages from an earlier bind, and the pager restarts at the
        // first page.
        holder.vp?.adapter = MyPagerAdapter(views, 1.0f, true)
        holder.vp?.currentItem = 0
        // The "more" button appears only when param exists and its genre_id is above 0. The click
        // opens GameCenterFragment with "0" and the genre id as a string.
        if (item.param != null) {
            if ((item.param?.genre_id ?: 0) > 0) {
                holder.tvMore?.visibility = View.VISIBLE
                holder.tvMore?.setOnClickListener {
                    FragmentHolderActivity.startFragmentInActivity(
                            mContext,
                            GameCenterFragment.newInstance(
                                    "0",
                                    (item.param?.genre_id ?: 0).toString()
                            )
                    )
                }
            } else {
                holder.tvMore?.visibility = View.GONE
            }
        } else {
            holder.tvMore?.visibility = View.GONE
        }
    }

    /**
     * Each view is looked up by id and stays null if the item layout lacks it, so all uses go
     * through safe calls.
     */
    inner class VHolder(itemView: View?) : AbsHolder(itemView) {
        val vp: ViewPager? = itemView?.findViewById(R.id.vp)
        val tvTitle: TextView? = itemView?.findViewById(R.id.tv_title)
        val tvChange: TextView? = itemView?.findViewById(R.id.tv_change)
        val tvMore: TextView? = itemView?.findViewById(R.id.tv_more)

    }

    companion object {
        /**
         * Keyed by adapter layout position. Entries are never removed here, so the map lasts as
         * long as the class.
         */
        private val map = HashMap<Int, List<List<GameInfoVo>>>()
    }
}
