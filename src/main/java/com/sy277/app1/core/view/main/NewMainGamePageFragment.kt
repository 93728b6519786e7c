/*
 * Builds the recommended games home page as one vertical list of mixed row types, each data class
 * bound in createAdapter to the holder that draws it. initView shows the cached
 * AppModel.recommendDataVo if there is one; otherwise it calls getData, which requests the search
 * hint and the page data separately. handleData clears the list and appends rows in a fixed order,
 * interleaving promo plaques with up to eight game sections. The hint text is kept in searchTitle
 * and in one reused GameSearchVo, so whichever request returns first, the search row ends up
 * showing the latest hint. Scrolling toggles the floating search icon and the toolbar, and taps on
 * plaque rows are routed through appJump.
 */
package com.sy277.app1.core.view.main

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.tools.log.PLog
import com.sy277.app.R
import com.sy277.app.base.BaseActivity
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.JumpHelper
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.banner.BannerListVo
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.game.GameSearchVo
import com.sy277.app.core.data.model.game.search.GameSearchDataVo
import com.sy277.app.core.data.model.gonggao.LunBoGongGaoListVo
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean
import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameListVo
import com.sy277.app.core.callback.BaseRequestCallback
import com.sy277.app.core.callback.RequestCallback
import com.sy277.app.core.util.ScreenUtils
import com.sy277.app.core.util.ToastUtils
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.game.GameSearchFragment
import com.sy277.app.core.view.main.holder.BoutiqueGameItemHolder
import com.sy277.app.core.view.main.holder.GameSearchItemHolder
import com.sy277.app.core.view.main.holder.LunBoGongGaoItemHolder
import com.sy277.app.core.view.user.welfare.MyCouponsListFragment
import com.sy277.app.core.vm.main.BtGameViewModel
import com.sy277.app.widget.banner.BannerListHolder
import com.sy277.app1.AppModel
import com.sy277.app1.core.view.dlg.CouponDialogHelper
import com.sy277.app1.core.view.game.NewGameCouponFragment
import com.sy277.app1.core.view.main.holder.BottomItemHolder
import com.sy277.app1.core.view.main.holder.EnterItemHolder
import com.sy277.app1.core.view.main.holder.JYItemHolder
import com.sy277.app1.core.view.main.holder.NewGameItemHolder
import com.sy277.app1.core.view.main.holder.RecommendGameItemHolder
import com.sy277.app1.core.view.main.holder.RecommendGenreHolder
import com.sy277.app1.core.view.main.holder.RecommendLimitHodler
import com.sy277.app1.core.view.main.holder.RecommendTT1Holder
import com.sy277.app1.core.view.main.holder.RecommendTT2Holder
import com.sy277.app1.core.view.main.holder.RecommendTTGHolder
import com.sy277.app1.core.view.main.holder.RecommendTTHolder
import com.sy277.app1.core.view.main.holder.RecommendTypeHolder
import com.sy277.app1.model.main.recommend.BottomVo
import com.sy277.app1.model.main.recommend.CP
import com.sy277.app1.model.main.recommend.CP1
import com.sy277.app1.model.main.recommend.CP2
import com.sy277.app1.model.main.recommend.CPG
import com.sy277.app1.model.main.recommend.CouponInfoVo
import com.sy277.app1.model.main.recommend.EnterVo
import com.sy277.app1.model.main.recommend.JYVo
import com.sy277.app1.model.main.recommend.NewGameVo
import com.sy277.app1.model.main.recommend.RMFLVo
import com.sy277.app1.model.main.recommend.RecommendDataVo
import com.sy277.app1.model.main.recommend.RecommendGuideVo
import com.sy277.app1.model.main.recommend.RecommendIndexVo
import com.sy277.app1.model.main.recommend.RecommendLimitDiscountVo
import com.sy277.app1.model.main.recommend.RecommendPage
import com.sy277.app1.model.main.recommend.RecommendTypeGame
import com.sy277.app1.model.main.recommend.TablePlaqueVo
import com.sy277.app1.model.main.recommend.YXVo
import kotlin.math.roundToInt

class NewMainGamePageFragment : BaseListFragment<BtGameViewModel>() {
    /**
     * Floating search icon, looked up in initView; its visibility is driven only by
     * actionSearchView during scrolling.
     */
    private var mIvListAction1: ImageView? = null

    /**
     * Game sections from game_manage_1234, replaced in handleData only when that field is
     * non-null; addGameData reads positions 0 to 7, so a shorter list just leaves the later
     * sections out.
     */
    var games: MutableList<RecommendPage> = ArrayList()

    /**
     * Kept so the scroll listener can ask for visible positions; it is assigned only in
     * createLayoutManager.
     */
    private var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Created once in handleData and reused on every rebuild, so getSearchGame can update the hint
     * on the row already in the list.
     */
    private var gameSearchVo: GameSearchVo? = null
    /**
     * Latest hint text; handleData copies it into the row, so a hint that arrives before the row
     * exists is not lost.
     */
    private var searchTitle = ""


    /**
     * 列表搜索按钮隐藏
     */
    private fun actionSearchView(manager: LinearLayoutManager?, view: ImageView) {
        if (manager == null) return
        // The icon stays hidden while the top of the list is still on screen, and appears once the
        // list has scrolled past a 58dp band.
        val index = manager.findFirstVisibleItemPosition()
        // 58dp converted to pixels, e.g. density 3 gives 174px.
        val barHeight = (ScreenUtils.getDensity(_mActivity) * 58).toInt()
        if (index <= 1) {
            val firstView = manager.findViewByPosition(index)
            if (firstView != null) {
                // -firstView.top is how far the first visible item has scrolled above the top
                // edge; with barHeight 174, top = -100 hides the icon (174 > 100) and top = -200
                // shows it. If the view is not laid out, visibility is left unchanged.
                if (barHeight > 0 - firstView.top) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                }
            }
        } else {
            // Past position 1 the search row is off screen, so the icon is always shown.
            view.visibility = View.VISIBLE
        }
    }

    override fun getStateEventKey(): Any? {
        return null
    }

    override fun isAddStatusBarLayout(): Boolean {
        return false
    }

    /**
     * The same instance is stored for actionSearchView, so this must run before any scrolling.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        linearLayoutManager = LinearLayoutManager(_mActivity)
        return linearLayoutManager!!
    }

    override fun createAdapter(): BaseRecyclerAdapter<*> {
        // Rows are matched to holders by class, so any object added in handleData needs a bind
        // here; CP, CPG, CP1 and CP2 all wrap the same TablePlaqueVo and differ only in the holder
        // that draws them.
        val adapter = BaseRecyclerAdapter.Builder<Any>()
            .bind(
                GameSearchVo::class.java,
                GameSearchItemHolder(context)
            )
            .bind(
                BannerListVo::class.java,
                BannerListHolder(context, 0)
            )
            .bind(
                LunBoGongGaoListVo::class.java,
                LunBoGongGaoItemHolder(context)
            )
            .bind(
                BoutiqueGameListVo::class.java,
                BoutiqueGameItemHolder(context)
            )
            .bind(
                JYVo::class.java,
                JYItemHolder(context)
            )
            .bind(
                EnterVo::class.java,
                EnterItemHolder(context)
            )
            .bind(
                NewGameVo::class.java,
                NewGameItemHolder(context)
            )
            .bind(
                YXVo::class.java,
                RecommendGameItemHolder(context)
            )
            .bind(
                BottomVo::class.java,
                BottomItemHolder(context)
            )
            .bind(
                RMFLVo::class.java,
                RecommendGenreHolder(context)
            )
            .bind(
                CP::class.java,
                RecommendTTHolder(context)
            )
            .bind(
                CPG::class.java,
                RecommendTTGHolder(context)
            )
            .bind(
                CP1::class.java,
                RecommendTT1Holder(context)
            )
            .bind(
                CP2::class.java,
                RecommendTT2Holder(context)
            )
            .bind(
                RecommendLimitDiscountVo::class.java,
                RecommendLimitHodler(context)
            )

            .bind(
                RecommendTypeGame::class.java,
                RecommendTypeHolder(context)
            )
            .bind(
                RecommendGuideVo::class.java,
                RecommendGuideHolder(context)
            )
            .build()
            .setTag(R.id.tag_fragment, this)
        // The adapter carries this fragment under R.id.tag_fragment.
        return adapter
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        // Transparent background.
        rootView.setBackgroundColor(0x00000000)
        // The page is marked loaded at once; rows appear as handleData fills the list.
        showSuccess()
        setPullRefreshEnabled(true)
        // Load-more is off because the whole page comes in one response; only pull-to-refresh
        // reloads it.
        setLoadingMoreEnabled(false)
        mIvListAction1 = findViewById<ImageView>(R.id.iv_list_action_1)
        // The floating icon opens the search screen in a holder activity.
        mIvListAction1?.setOnClickListener {
            FragmentHolderActivity.startFragmentInActivity(
                _mActivity,
                GameSearchFragment()
            )
        }


        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                actionSearchView(linearLayoutManager, mIvListAction1!!)
                // Positive dy (content moving up) hides the toolbar, negative dy shows it, and
                // zero leaves it as it is.
                if (dy > 0) {
                    hideToolbar()
                }
                if (dy < 0) {
                    showToolbar()
                }
            }
        })

        // Only CP, CP1 and CP2 rows react to taps here; the three branches build the same jump,
        // and CPG rows and all other rows are ignored.
        mDelegateAdapter.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClickListener(v: View, pos: Int, data: Any?) {
                if (data is CP) {
                    val cp: TablePlaqueVo = data.data
                    val param: TablePlaqueVo.Param? = cp.param
                    val paramBean = AppBaseJumpInfoBean.ParamBean()
                    // Ids arrive as strings that may hold decimals, so they are parsed as float
                    // and rounded, e.g. "12.0" gives 12 and "3.6" gives 4; a missing value becomes
                    // 0.
                    paramBean.gameid = (param?.gameid ?: "0").toFloat().roundToInt()
                    paramBean.game_type =
                        (param?.game_type ?: "0").toFloat().roundToInt()
                    paramBean.game_list_id = param?.game_list_id ?: "0"
                    paramBean.newsid = param?.news_id ?: "0"
                    paramBean.target_url = param?.target_url ?: ""
                    // page_type picks the destination; paramBean carries the ids and URL for it.
                    appJump(
                        AppBaseJumpInfoBean(

                            cp.page_type, paramBean
                        )
                    )
                } else if (data is CP1) {
                    val cp: TablePlaqueVo = data.data
                    val param: TablePlaqueVo.Param? = cp.param
                    val paramBean = AppBaseJumpInfoBean.ParamBean()
                    paramBean.gameid = (param?.gameid ?: "0").toFloat().roundToInt()
                    paramBean.game_type =
                        (param?.game_type ?: "0").toFloat().roundToInt()
                    paramBean.game_list_id = param?.game_list_id ?: "0"
                    paramBean.newsid = param?.news_id ?: "0"
                    paramBean.target_url = param?.target_url ?: ""
                    appJump(
                        AppBaseJumpInfoBean(

                            cp.page_type, paramBean
                        )
                    )
                } else if (data is CP2) {
                    val cp: TablePlaqueVo = data.data
                    val param: TablePlaqueVo.Param? = cp.param
                    val paramBean = AppBaseJumpInfoBean.ParamBean()
                    paramBean.gameid = (param?.gameid ?: "0").toFloat().roundToInt()
                    paramBean.game_type =
                        (param?.game_type ?: "0").toFloat().roundToInt()
                    paramBean.game_list_id = param?.game_list_id ?: "0"
                    paramBean.newsid = param?.news_id ?: "0"
                    paramBean.target_url = param?.target_url ?: ""
                    appJump(
                        AppBaseJumpInfoBean(

                            cp.page_type, paramBean
                        )
                    )
                }
            }
        })

        // 有缓存的首页数据时直接使用，只刷新搜索词
        AppModel.recommendDataVo?.data?.let {
            // With a cached page no network request is made for the page data; only the hint is
            // refreshed, and the early return skips getData until the user pulls to refresh.
            handleData(it)
            getSearchGame()
            return
        }
        getData()
    }

    override fun onRefresh() {
        super.onRefresh()
        // A pull re-requests both the hint and the page, and handleData rebuilds the list from
        // scratch.
        getData()
    }

    private fun addCPData(cp: TablePlaqueVo?) {
        cp?.let {
            // tp_type picks the row class: 5 gives CP, 2 gives CP2, 1 gives CP1 and 3 gives CPG,
            // e.g. "2.0" rounds to 2. A null type maps to -1, and like any other value it adds
            // nothing.
            when (cp.tp_type?.toFloat()?.roundToInt() ?: -1) {
                5 -> {
                    addData(CP(cp))
                }
                2 -> {
                    addData(
                        CP2(
                            cp
                        )
                    )
                }
                1 -> {
                    addData(
                        CP1(
                            cp
                        )
                    )
                }
                3 -> {
                    addData(
                        CPG(
                            cp
                        )
                    )
                }
            }
        }
    }

    private fun addGameData(index: Int) {
        // Bounds check: with 3 games, index 3 fails (2 >= 3 is false) and the section is skipped;
        // null entries are skipped too.
        if (games.size - 1 >= index) {
            games[index]?.apply {
                // style_id "2" gives a RecommendTypeGame row; any other value, null included,
                // gives a YXVo row. A null list adds nothing, and a null title becomes "".
                when (style_id) {
                    "2" -> {
                        list?.let { list ->
                            addData(RecommendTypeGame(title ?: "", list, param))
                        }
                    }
                    else -> {
                        list?.let { list ->
                            addData(YXVo(title ?: "", list, param))
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理 首页数据流程
     */
    private fun handleData(vo: RecommendDataVo?) {
        // A null page leaves the current list as it is.
        vo?.let { data ->
            clearData()
            // Clearing and notifying first removes the old rows before the rebuild; the second
            // notify at the end shows the new ones.
            notifyData()
            if (gameSearchVo == null) {
                gameSearchVo = GameSearchVo(0)
            }
            // When game_manage_1234 is absent, the previous games are kept and reused by
            // addGameData below.
            data.game_manage_1234?.let {
                games.clear()
                games.addAll(it)
            }
            gameSearchVo?.gameSearch = searchTitle
            // The search row always comes first.
            addData(gameSearchVo)
            //数据流 开始 动态 设置 数据
            //走马灯
            if (data.slider_list?.isNotEmpty() == true) {
                data.slider_list?.let {
                    addData(BannerListVo(it, 0))
                }
            }
            //落波公告
            if (data.luobogonggao?.isNotEmpty() == true) {
                data.luobogonggao?.let {
                    addData(LunBoGongGaoListVo(it, 0))
                }
            }

            // The entry row is always added, even when the page has no other content.
            addData(EnterVo())
            if (data.index_page_new != null && data.index_page_new?.list?.isNotEmpty() == true) {
                data.index_page_new?.list?.let {
                    // Only games with a non-empty coupon_list are kept, e.g. 5 games of which 2
                    // have coupons give a row of 2; the same list replaces the shared
                    // NewGameCouponFragment.list. If none have coupons, the row is still added
                    // with an empty list.
                    val couponList: MutableList<GameInfoVo> = ArrayList()
                    for (gameInfoVo in it) {
                        val couponInfoVoList = gameInfoVo?.coupon_list
                        val couponSize =
                            if (gameInfoVo == null || couponInfoVoList == null) 0 else couponInfoVoList.size
                        if (couponSize > 0) {
                            couponList.add(gameInfoVo)
                        }
                    }
                    NewGameCouponFragment.list.clear()
                    NewGameCouponFragment.list.addAll(couponList)
                    addData(
                        NewGameVo(
                            title = data.index_page_new?.title ?: "",
                            list = couponList
                        )
                    )
                }
            }
            if (data.index_page_hot != null && data.index_page_hot?.list?.isNotEmpty() == true) {
                data.index_page_hot?.let {
                    // The hot block is added as its own object, so its class must be one of the
                    // adapter bindings.
                    addData(it)
                }
            }
            // table_plaque_1
            data.table_plaque?.table_plaque_1?.let {
                // The order that follows is plaque 1, content_34, games 0, then plaque n+1 before
                // games n up to plaque 6, then the strategy guide, games 5, plaque 7, games 6,
                // plaque 8, games 7; missing parts are skipped without moving the others.
                addCPData(it)
            }
            // 限折 特惠
            data.content_34?.let {
                addData(it)
            }
            //游戏列表 1
            addGameData(0)
            data.table_plaque?.table_plaque_2?.let {
                addCPData(it)
            }
            // 游戏列表 2
            addGameData(1)
            data.table_plaque?.table_plaque_3?.let {
                addCPData(it)
            }
            // 游戏列表 3
            addGameData(2)
            data.table_plaque?.table_plaque_4?.let {
                addCPData(it)
            }
            // 游戏列表 4
            addGameData(3)

            data.table_plaque?.table_plaque_5?.let {
                addCPData(it)
            }
            // 游戏列表 5
            addGameData(4)
            data.table_plaque?.table_plaque_6?.let {
                addCPData(it)
            }
            //游戏攻略
            data.strategy_list?.let { addData(RecommendGuideVo(it)) }
            // 游戏列表 6
            addGameData(5)
            data.table_plaque?.table_plaque_7?.let {
                addCPData(it)
            }
            //游戏列表 7
            addGameData(6)
            data.table_plaque?.table_plaque_8?.let {
                addCPData(it)
            }
            //游戏列表 8
            addGameData(7)
            if (data.trade_list?.isNotEmpty() == true) {
                // The non-null assertion follows the non-empty check on the same field.
                addData(JYVo(data.trade_list!!))
            }
            if (data.recommend_genre?.list?.isNotEmpty() == true) {
                data.recommend_genre?.list?.let {
                    addData(RMFLVo(data.recommend_genre?.title ?: "", it))
                }
            }
            // The footer row is always last.
            addData(BottomVo())
            notifyData()
        }
    }

    /**
     * 数据加载
     */
    private fun getData() {
        // The hint is requested alongside the page; the two callbacks are independent and may
        // finish in either order.
        getSearchGame()
        mViewModel?.getRecommendData(object : RequestCallback<RecommendIndexVo>() {
            override fun onBefore() {

            }

            override fun onFailure(error: String?) {
                // Failure is only logged; the list keeps its previous rows.
                PLog.e("", error ?: "")
            }

            override fun onSuccess(vo: RecommendIndexVo?) {
                vo?.apply {
                    // A response whose state is not OK only shows its message, and the list keeps
                    // its previous rows.
                    if (isStateOK) {
                        handleData(data)
                    } else {
                        ToastUtils.show(msg)
                    }
                }
            }

            override fun onAfter() {
                // onAfter stops the refresh indicator whatever the outcome.
                refreshAndLoadMoreComplete()
            }
        })
    }

    private fun getSearchGame() {
        mViewModel?.getSearchData(object : BaseRequestCallback<GameSearchDataVo>() {

            override fun onSuccess(vo: GameSearchDataVo?) {
                // The hint is updated only for an OK response with data; a missing title becomes
                // "".
                if (vo != null && vo.isStateOK && vo.data != null) {
                    val data = vo.data
                    val crticle = data?.s_best_title_show ?: ""
                    searchTitle = crticle
                    // If the search row does not exist yet, handleData picks up searchTitle when
                    // it builds the row.
                    if (gameSearchVo != null) {
                        gameSearchVo?.gameSearch = crticle
                        notifyData()
                    }
                }
            }
        })
    }

    fun getCoupon(vo: CouponInfoVo?) {
        vo?.apply {
            // Status 10 is the value written back after a successful claim below, so an already
            // claimed coupon only shows a dialog leading to the coupon list, and no request is
            // sent.
            if (vo.status?.toFloat()?.roundToInt() == 10) {
                CouponDialogHelper().showHasGetDialog(_mActivity) {
                    FragmentHolderActivity.startFragmentInActivity(
                        _mActivity,
                        MyCouponsListFragment()
                    )
                }
                return
            }
            mViewModel.getCoupon(vo, object : BaseRequestCallback<BaseVo>() {
                override fun onSuccess(vo: BaseVo?) {
                    if (vo != null && vo.isStateOK) {
                        // Marks the passed CouponInfoVo as claimed so a later tap on the same
                        // object takes the early branch; the list is not re-notified here.
                        this@apply.status = "10"
                        CouponDialogHelper().showSuccessDialog(_mActivity) {
                            FragmentHolderActivity.startFragmentInActivity(
                                _mActivity,
                                MyCouponsListFragment()
                            )
                        }
                    } else {
                        // On failure a toast appears only if the response has a message.
                        vo?.msg?.let { ToastUtils.show(it) }
                    }
                }
            })
        }
    }

    fun appJump(appJumpInfoBean: AppBaseJumpInfoBean?) {
        // The host activity is cast to BaseActivity for JumpHelper, which handles navigation for
        // the given bean.
        JumpHelper(activity as BaseActivity<*>).jump(appJumpInfoBean)
    }
}
