/*
 * Shows a fixed list of games as a full page with a back button and a bold title, and each game
 * row opens that game's detail page. The rows come from the shared companion list. It must be
 * filled before the view is set up, because initView copies it into the adapter once and nothing
 * reloads it. Empty-data items are drawn by an empty-state holder.
 */
package com.sy277.app1.core.view.game

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.vm.game.GameViewModel
import com.sy277.app1.core.view.game.holder.NewGameCouponItemHolder

class NewGameCouponFragment : BaseListFragment<GameViewModel>() {

    companion object {
        /**
         * Shared by every instance; what it holds when initView runs is what gets shown, and later
         * changes are not picked up.
         */
        var list : MutableList<GameInfoVo> = arrayListOf()
    }

    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return BaseRecyclerAdapter.Builder<Any>()
            .bind(GameInfoVo::class.java, NewGameCouponItemHolder(_mActivity))
            .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
            .build()
            .setTag(R.id.tag_fragment, this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(_mActivity)
    }

    override fun getStateEventKey(): Nothing? = null

    override fun isAddStatusBarLayout(): Boolean {
        return true
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        initActionBackBarAndTitle(R.string.new_game_recommend_privilege)
        setTitleBold()

        // Switches straight to the content state, since this page makes no request for its data.
        showSuccess()

        mRecyclerView.setBackgroundColor(Color.parseColor("#f3f3f3"))

        // Refresh and paging are off because the whole list is supplied at once.
        setPullRefreshEnabled(false)
        setLoadingMoreEnabled(false)
        // Clearing first stops rows from an earlier setup being added again alongside the copied
        // list.
        clearData()
        addAllData(list)

        notifyData()

        setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClickListener(view: View?, position: Int, data: Any?) {
                // Only game rows open a page; other items, such as the empty placeholder, do
                // nothing on click.
                if(data is GameInfoVo){
                    FragmentHolderActivity.startFragmentInActivity(
                        _mActivity,
                        NewGameDetailInfoFragment.newInstance(data.gameid,data.game_type)
                    )
                }
            }

        })
    }
}
