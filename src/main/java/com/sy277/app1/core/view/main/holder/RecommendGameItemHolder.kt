/*
 * Binds a titled recommendation block whose games are split into pages of three, each page a
 * vertical list, laid side by side in a pager with an indicator. Every bind inflates fresh page
 * views and gives each page its own adapter. Each adapter is tagged with the owning fragment so
 * the inner game holders can reach it. A "more" link opens the game center filtered by genre when
 * the block carries a positive genre id. initView must run before binding, because the fragment is
 * read from the adapter tags there.
 */
package com.sy277.app1.core.view.main.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.sy277.app.R
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.util.ScreenUtils2.DensityUtils
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.classification.GameCenterFragment
import com.sy277.app.databinding.RecommendItemYxBinding
import com.sy277.app.databinding.RecommendItemYxPageBinding
import com.sy277.app1.core.view.main.NewMainGamePageFragment
import com.sy277.app1.model.main.recommend.YXVo

/**
 * @Description: 推荐装里面的游戏列表
 *
 */
class RecommendGameItemHolder(context: Context?) :
    AbsItemHolder<YXVo, RecommendGameItemHolder.VHolder>(context) {

    lateinit var mFragment: NewMainGamePageFragment

    override fun initView(v: View?) {
        super.initView(v)
        // the owning fragment is handed over through the adapter's tags
        mFragment = tags.get(R.id.tag_fragment) as NewMainGamePageFragment
    }

    override fun createViewHolder(view: View?): VHolder {
        return VHolder(view)
    }

    override fun onBindViewHolder(viewHolder: VHolder, item: YXVo) {
        viewHolder.bd?.let { bd ->
            bd.tvTitle.text = item.title

            //分页布局
            val pageWidth = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(mContext, 20f)
            val childList = mutableListOf<View>()
            // Ceiling division by three. Seven games give 7 / 3 = 2 with remainder 1, so 3 pages.
            // Six games give exactly 2 pages, and an empty list gives 0 pages.
            val maxPage = if (item.data.size % 3 > 0) {
                item.data.size / 3 + 1
            } else {
                item.data.size / 3
            }
            for (page in 0 until maxPage) {
                val itemBinding =
                    RecommendItemYxPageBinding.inflate(LayoutInflater.from(mContext))
                itemBinding.rlv.layoutManager = LinearLayoutManager(mContext)
                val adapter = BaseRecyclerAdapter.Builder<Any>()
                    .bind(GameInfoVo::class.java, RecommendGameNormalItemHolder(mContext))
                    .build()
                val pageAdapter = adapter.setTag(R.id.tag_fragment, mFragment)
                itemBinding.rlv.adapter = pageAdapter
                // The last page takes whatever is left, so with 7 games page 2 holds subList(6,
                // 7). Every earlier page takes exactly three items.
                if (page == maxPage - 1) {
                    pageAdapter.addAllData(item.data.subList(page * 3, item.data.size))
                } else {
                    pageAdapter.addAllData(item.data.subList(page * 3, (page + 1) * 3))
                }
                itemBinding.root.layoutParams = LinearLayout.LayoutParams(
                    pageWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                childList.add(itemBinding.root)
            }
            val pagerAdapter = MyPagerAdapter(childList, 0.94f)
            bd.vp.adapter = pagerAdapter
            // The indicator is attached after the pager has its adapter and starts on the first
            // page.
            bd.ri.setViewPager(bd.vp, 0)

            // The link is hidden when param is null or its genre id is missing or not positive.
            // Setting visibility on every path keeps a recycled row from showing a link left over
            // from a previous item.
            item.param?.let { param ->
                if ((param.genre_id ?: 0) > 0) {
                    bd.tvMore.visibility = View.VISIBLE
                    bd.tvMore.setOnClickListener {
                        FragmentHolderActivity.startFragmentInActivity(
                            mContext,
                            GameCenterFragment.newInstance(
                                "0", (item.param?.genre_id ?: 0).toString()
                            )
                        )
                    }
                } else {
                    bd.tvMore.visibility = View.GONE
                }
            } ?: let { bd.tvMore.visibility = View.GONE }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.recommend_item_yx
    }

    class VHolder(itemView: View?) : AbsHolder(itemView) {
        val bd: RecommendItemYxBinding? =
            itemView?.let {
                RecommendItemYxBinding.bind(it)
            }
    }
}
