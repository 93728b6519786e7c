/*
 * Shows one game's detail page: a collapsing header with icon, size, discount, tags, coupons and
 * servers, above a four-page ViewPager of details with comments, activities, cards and trade
 * listings, each page a RecyclerView with its own adapter. initView reads the arguments and
 * one-shot MMKV flags, builds views and pagers through bindViews, then getNetWorkData loads game
 * info and trades. The game-info callback fills the header and the first three pages and starts
 * comment paging. Comments and trades load 12 rows per page, and their page counter drops to -1
 * once no more rows exist. The download button mirrors OkDownload progress, re-read on resume,
 * unhide, events and after starting a download.
 */
package com.sy277.app1.core.view.game

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.sy277.app.R
import com.sy277.app.adapter.SimplePagerAdapter
import com.sy277.app.base.BaseFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.config.Constants
import com.sy277.app.core.callback.BaseRequestCallback
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.community.CommunityInfoVo
import com.sy277.app.core.data.model.community.comment.CommentInfoVo
import com.sy277.app.core.data.model.community.comment.CommentListVo
import com.sy277.app.core.data.model.game.GameAppointmentOpVo
import com.sy277.app.core.data.model.game.GameDataVo
import com.sy277.app.core.data.model.game.GameExtraVo
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.game.GetCardInfoVo
import com.sy277.app.core.data.model.game.detail.GameActivityVo
import com.sy277.app.core.data.model.game.detail.GameDesVo
import com.sy277.app.core.data.model.game.detail.GameRebateVo
import com.sy277.app.core.data.model.game.detail.GameWelfareVo
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.data.model.nodata.NoMoreDataVo
import com.sy277.app.core.data.model.transaction.TradeGoodInfoListVo
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo
import com.sy277.app.core.event.ResultEvent
import com.sy277.app.core.util.AppUtils
import com.sy277.app.core.util.ToastUtils
import com.sy277.app.core.view.PayCardInfoFragment
import com.sy277.app.core.view.browser.BrowserActivity
import com.sy277.app.core.view.community.comment.WriteCommentsFragment
import com.sy277.app.core.view.game.GameDownloadManagerFragment
import com.sy277.app.core.view.game.dialog.CardDialogHelper
import com.sy277.app.core.view.game.holder.GameActivityItemHolder
import com.sy277.app.core.view.game.holder.GameDesItemHolder
import com.sy277.app.core.view.game.holder.GameRebateItemHolder
import com.sy277.app.core.view.game.holder.GameWelfareItemHolder
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder
import com.sy277.app.core.view.transaction.TransactionGoodDetailFragment
import com.sy277.app.core.view.transaction.holder.TradeItemHolder
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.vm.game.GameViewModel
import com.sy277.app.databinding.FragmentGameDetailInfoNewBinding
import com.sy277.app.download.DownloadDatabase
import com.sy277.app.download.DownloadTask2
import com.sy277.app.download.DownloadTaskManager
import com.sy277.app.glide.ImageLoader
import com.sy277.app.model.UserInfoModel
import com.sy277.app.utils.NumberFormatUtil
import com.sy277.app.utils.PayAppChecker
import com.sy277.app1.core.data.model.game.GameProblemVo
import com.sy277.app1.core.view.dlg.BookDialogHelper
import com.sy277.app1.core.view.dlg.DownloadChooseHelper
import com.sy277.app1.core.view.dlg.RebateDialogHelper
import com.sy277.app1.core.view.game.holder.CardListHolder
import com.sy277.app1.core.view.game.holder.CardListTitleHolder
import com.sy277.app1.core.view.game.holder.DetailCommentTitleHolder
import com.sy277.app1.core.view.game.holder.DetailServerHolder
import com.sy277.app1.core.view.game.holder.GameQaItemHolder
import com.sy277.app1.core.view.game.holder.NewCommentItemHolder
import com.sy277.app1.core.view.game.holder.ProblemHolder
import com.sy277.app1.model.game.DetailCommentTitleVo
import com.sy277.app1.model.game.GameCardTitleVo
import com.sy277.app1.model.game.GameQaVo
import com.sy277.app1.utils.ShareUtils
import com.tencent.mmkv.MMKV
import java.io.File
import java.text.DecimalFormat
import me.yokeyword.fragmentation.ISupportFragment

/**
 * 游戏详情 - 新版游戏详情
 */
class NewGameDetailInfoFragment : BaseFragment<GameViewModel>(), View.OnClickListener {
    /**
     * initView appends "_" and the game id, so game 42 gives NewGameDetailInfoFragment_42.
     */
    private var TAG = NewGameDetailInfoFragment::class.java.simpleName

    /**
     * Set from the arguments in initView and used as the key for every request here, as the
     * download task id (as a string) and as the state-event tag.
     */
    private var gameid = 0
    /**
     * Starts as the argument value and is overwritten by the server's game_type when game info
     * arrives; value 3 makes the download button start the game in a browser instead of
     * downloading.
     */
    private var game_type = 0
    /**
     * Null until the first successful getGameInfo reply; most setters below return early or fall
     * back to empty text while it is null.
     */
    var gameInfoVo: GameInfoVo? = null

    var bookStatus: Int = 0//是否预约 0未预约 1已预约

    var isBookGame = false//是否预约游戏 true预约 false下载
    private var isShowGameFavoriteTips = false//是否显示收藏游戏提示
    var isGameFavorite = false//是否收藏游戏

    /**
     * Bound in initView before super.initView; every view access goes through it, so no view
     * method may run before that assignment.
     */
    lateinit var vb: FragmentGameDetailInfoNewBinding

    /**
     * All four lists are created by initViewPager. Pages 1 and 4 are XRecyclerViews because they
     * page with load-more, while pages 2 and 3 are plain RecyclerViews filled in one go.
     */
    lateinit var mRecyclerView1: XRecyclerView
    lateinit var mAdapter1: BaseRecyclerAdapter<Any>
    lateinit var mRecyclerView2: RecyclerView
    lateinit var mAdapter2: BaseRecyclerAdapter<Any>
    lateinit var mRecyclerView3: RecyclerView
    lateinit var mAdapter3: BaseRecyclerAdapter<Any>
    lateinit var mRecyclerView4: XRecyclerView
    lateinit var mAdapter4: BaseRecyclerAdapter<Any>

    private var mViewAdapter: SimplePagerAdapter? = null

    /**
     * isFromSDK and SDKPackageName come from the arguments and are only passed on to the card
     * dialogs.
     */
    private var isFromSDK = false
    private var SDKPackageName: String? = null

    /**
     * Created by the first card request and then shared by getCardInfo and getTaoCardInfo.
     */
    private var cardDialogHelper: CardDialogHelper? = null

    /**
     * Sets up everything that needs no game data: title bar, book or download button, refresh,
     * pager and tabs. It must run after vb is bound and before getNetWorkData, because that call
     * uses the adapters and lists that initViewPager creates here.
     */
    private fun bindViews() {
        bindGameTitleViews()

        // A booking page shows only the book button and a normal page only the download row.
        // bookStatus was read from MMKV in initView, so the first label is already right before
        // any request.
        if (isBookGame) {
            setBookButton()
            vb.tvBook.setOnClickListener { doBookOrNot() }
            vb.tvBook.visibility = View.VISIBLE
            vb.llDownload.visibility = View.GONE
        } else {
            vb.tvBook.visibility = View.GONE
            vb.llDownload.visibility = View.VISIBLE
        }
        bindGameDownloadViews()
        vb.swipeRefreshLayout.setColorSchemeResources(
            R.color.mainRed,
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
        vb.swipeRefreshLayout.setProgressViewOffset(true, -20, 100)
        // Pull-to-refresh reloads game info and, for non-booking games, page 1 of trades; the
        // spinner is stopped in gameInfoData's onAfter.
        vb.swipeRefreshLayout.setOnRefreshListener {
            getNetWorkData()
        }
        initViewPager()
        initTabs()
        // A one-shot hint: the key is read and removed at once, so only this opening sees it.
        // "card" opens the card tab (pager item 2); any other value, or none, opens the first tab.
        val tabIndex = MMKV.defaultMMKV().decodeString("GAME_DETAIL_TAB_INDEX", "")
        MMKV.defaultMMKV().removeValueForKey("GAME_DETAIL_TAB_INDEX")
        if (tabIndex == "card") {
            vb.rlTab3.performClick()
        } else {
            vb.rlTab1.performClick()
        }
        // verticalOffset is 0 when the header is fully expanded and negative while it collapses;
        // refresh is allowed only at 0, so a pull while partly collapsed scrolls the header
        // instead of refreshing.
        vb.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            // 仅在完全展开时允许下拉刷新
            vb.swipeRefreshLayout.isEnabled = verticalOffset >= 0
        })
        // With a totalScrollRange of 300, offset -300 shows the title and -299 keeps it invisible.
        vb.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // 折叠后显示标题
            vb.tvTitle.visibility =
                if (-verticalOffset >= appBarLayout.totalScrollRange) View.VISIBLE else View.INVISIBLE
        })
    }

    /**
     * Styles the download button and wires the download, favorite and comment actions. Taps on the
     * button or on the progress bar both go to onClick. game_type here is still the argument
     * value, since the server value arrives later.
     */
    private fun bindGameDownloadViews() {
        val rectAngleDrawable = GradientDrawable()
        rectAngleDrawable.cornerRadius = 39f * density
        rectAngleDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.mainRed))
        vb.flDownload.background = rectAngleDrawable
        vb.flDownload.setOnClickListener(this)
        vb.downloadProgress.setOnClickListener(this)

        // Long press shows the download-method chooser with an empty callback, so the choice made
        // there starts no download. The button gets this only when game_type is not 3, while the
        // progress bar always gets it.
        if (game_type != 3) {
            vb.flDownload.setOnLongClickListener {
                val helper = DownloadChooseHelper()
                helper.showDialog(_mActivity) {}
                true
            }
        }
        vb.downloadProgress.setOnLongClickListener {
            val helper = DownloadChooseHelper()
            helper.showDialog(_mActivity) {}
            true
        }
        // Type 3 games are started rather than downloaded, so the label differs; refresh later
        // overwrites it from download progress.
        if (game_type == 3) {
            vb.tvDownload.text = getS(R.string.text_start_the_game)
        } else {
            setGameTag()
        }
        // Toggles the favorite: unfavorite when set, otherwise favorite with tips shown and action
        // 1. Nothing happens before login or before game info has loaded.
        vb.tvGameDetailFavorite.setOnClickListener {
            if (!checkLogin() || gameInfoVo == null) {
                return@setOnClickListener
            }
            if (isGameFavorite) {
                setGameUnFavorite(gameid)
            } else {
                setGameFavorite(true, gameid, 1)
            }
        }
        setGameViewFavorite(isGameFavorite)
        // Opens the comment writer for a result; a RESULT_OK reply makes onFragmentResult reload
        // comments from page 1.
        vb.tvGameDetailShare.setOnClickListener {
            if (!checkLogin() || gameInfoVo == null) {
                return@setOnClickListener
            }
            startForResult(
                WriteCommentsFragment.newInstance(
                    gameid.toString(),
                    gameInfoVo?.gamename
                ), ACTION_WRITE_COMMENT
            )
        }
    }

    private fun bindGameTitleViews() {
        vb.ivBack.setOnClickListener { pop() }
        vb.ivDownloadManager.setOnClickListener { start(GameDownloadManagerFragment()) }
        // The share text is share_content with its "#" replaced by the game name, followed by
        // gameinfo_page; a null name or page adds nothing.
        vb.ivShare.setOnClickListener {
            val mSharedUtils = ShareUtils()
            mSharedUtils.share(
                _mActivity,
                getS(R.string.share_content).replace(
                    "#",
                    this.gameInfoVo?.gamename ?: ""
                ) + (this.gameInfoVo?.gameinfo_page ?: "")
            )
        }
    }

    /**
     * Builds a rounded, bordered 10sp chip for one label. The text color is set twice, and the
     * second call with es_manager is the one that shows.
     */
    private fun createBTTypeTags(bean: GameInfoVo.GameLabelsBean): View {
        val tagView = TextView(_mActivity)
        tagView.setTextColor(ContextCompat.getColor(_mActivity, R.color.vm_bg))
        tagView.setPadding(
            (4 * density).toInt(),
            (1 * density).toInt(),
            (4 * density).toInt(),
            (1 * density).toInt()
        )
        tagView.includeFontPadding = false
        tagView.gravity = Gravity.CENTER
        tagView.text = bean.label_name

        tagView.setTextColor(ContextCompat.getColor(_mActivity, R.color.es_manager))
        val rectAngleDrawable = GradientDrawable()
        rectAngleDrawable.cornerRadius = 24 * density//圆角
        rectAngleDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.vm_bg))
        rectAngleDrawable.setStroke(
            (1 * density).toInt(),
            ContextCompat.getColor(_mActivity, R.color.border_e5e5e5)
        )
        tagView.background = rectAngleDrawable
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        return tagView
    }

    /**
     * Builds a single-line chip 20dp high whose text uses the label's bgcolor and whose background
     * is that color with low alpha and 1dp corners.
     */
    private fun createTagView(bean: GameInfoVo.GameLabelsBean): View {
        val tagView = TextView(_mActivity)
        tagView.isSingleLine = true
        // Color.parseColor throws on a null or bad bgcolor; like the background below, this call
        // is guarded.
        try {
            tagView.setTextColor(Color.parseColor(bean.bgcolor))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        tagView.setPadding(
            (2 * density).toInt(),
            (1 * density).toInt(),
            (2 * density).toInt(),
            (1 * density).toInt()
        )
        tagView.includeFontPadding = false
        tagView.gravity = Gravity.CENTER
        tagView.text = bean.label_name
        val rectAngleDrawable = GradientDrawable()
        try {
            // Inserting "1A" after the hash adds an alpha byte, so "#FF5500" becomes "#1AFF5500".
            // A color that already has eight digits turns into ten, parseColor throws and the
            // fixed fallback color is used; a null bgcolor ends in the same catch.
            rectAngleDrawable.setColor(Color.parseColor(bean.bgcolor?.replace("#", "#1A")))
        } catch (e: Exception) {
            e.printStackTrace()
            rectAngleDrawable.setColor(Color.parseColor("#1A288DFF"))
        }
        rectAngleDrawable.cornerRadius = 1 * density//圆角
        tagView.background = rectAngleDrawable
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            (20 * density).toInt()
        )
        tagView.layoutParams = lp
        return tagView
    }

    // 已预约时先确认再取消，否则直接预约
    private fun doBookOrNot() {
        if (bookStatus == 1) {
            val bookHelper = BookDialogHelper()
            bookHelper.showUnBookCheckDialog(_mActivity) { doBookOrCancel() }
        } else {
            doBookOrCancel()
        }
    }

    //预约或取消预约游戏
    private fun doBookOrCancel() {
        if (!checkLogin()) return
        // The server reports which way it went in op: "reserve" means the game is now booked and
        // shows the success dialog with icon, name and any coupon name, and any other op counts as
        // cancelled. A failed state shows vo.msg; a null reply or null data changes nothing.
        mViewModel?.gameAppointmentOp(gameid.toString(), object : BaseRequestCallback<GameAppointmentOpVo>() {
            override fun onSuccess(vo: GameAppointmentOpVo?) {
                if (vo != null && vo.isStateOK) {
                    vo.data?.let { bean ->
                        if ("reserve" == bean.op) {
                            //预约成功
                            bookStatus = 1
                            BookDialogHelper().showBookNewOkayDialogInGameDetail(
                                _mActivity, this@NewGameDetailInfoFragment.gameInfoVo?.gameicon
                                    ?: "", gameInfoVo?.gamename ?: "",
                                bean.coupon_info?.coupon_name ?: ""
                            )
                        } else {
                            //预约取消成功
                            bookStatus = 0
                        }
                        // Redraws the label and color from the bookStatus just set.
                        setBookButton()
                    }
                } else if (vo != null && vo.msg != null)
                    ToastUtils.error(_mActivity, vo.msg)
            }
        })
    }

    /**
     * Rounded 20dp background: booked uses white_alpha_80 with the booked label, unbooked uses
     * main_color with the book label.
     */
    private fun setBookButton() {
        val rectAngleDrawable = GradientDrawable()
        rectAngleDrawable.shape = GradientDrawable.RECTANGLE
        rectAngleDrawable.cornerRadius = (20 * ScreenUtils.getScreenDensity()).toFloat()
        var text: String
        if (bookStatus == 1) {
            text = getS(R.string.text_appointmented)//已预约
            rectAngleDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.white_alpha_80))
        } else {
            text = getS(R.string.text_start_appointment)//预约
            rectAngleDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.main_color))
        }
        vb.tvBook.text = text
        vb.tvBook.background = rectAngleDrawable
    }

    /**
     * Page 1 mixes the description rows from setPager1 with the comment rows from setCommentList,
     * so its adapter binds all those row types. setTag stores this fragment on the adapter under
     * tag_fragment.
     */
    private fun initList1() {
        // 游戏详情
        mRecyclerView1 = XRecyclerView(_mActivity)
        mRecyclerView1.setBackgroundColor(Color.parseColor("#f4f4f4"))
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mRecyclerView1.layoutParams = lp
        val linearLayoutManager = LinearLayoutManager(_mActivity)
        mRecyclerView1.layoutManager = linearLayoutManager
        mAdapter1 = BaseRecyclerAdapter.Builder<Any>()
            .bind(GameWelfareVo::class.java, GameWelfareItemHolder(_mActivity))
            .bind(GameRebateVo::class.java, GameRebateItemHolder(_mActivity))
            .bind(GameDesVo::class.java, GameDesItemHolder(_mActivity))
            .bind(GameQaVo::class.java, GameQaItemHolder(_mActivity))
            .bind(DetailCommentTitleVo::class.java, DetailCommentTitleHolder(_mActivity))
            .bind(CommentInfoVo.DataBean::class.java, NewCommentItemHolder(_mActivity))
            .bind(NoMoreDataVo::class.java, GameNoMoreItemHolder(_mActivity))
            .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
            .bind(GameProblemVo::class.java, ProblemHolder(_mActivity))
            .build().setTag(R.id.tag_fragment, this)
        mRecyclerView1.adapter = mAdapter1
        mRecyclerView1.setPullRefreshEnabled(false)
        mRecyclerView1.setLoadingMoreEnabled(true)
        // Only load-more drives requests. commentPage -1 marks the list as finished, so later
        // scroll-ends return without a call; onRefresh only resets the counter and fetches
        // nothing.
        mRecyclerView1.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                commentPage = 1
            }

            override fun onLoadMore() {
                if (commentPage < 0) return
                commentPage++
                getCommentList()
            }
        })
    }

    /**
     * Activities page, refilled by setPager2 on each game-info load, with no paging.
     */
    private fun initList2() {
        // 活动
        mRecyclerView2 = RecyclerView(_mActivity)
        mRecyclerView2.setBackgroundColor(Color.parseColor("#f4f4f4"))
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mRecyclerView2.layoutParams = lp
        val linearLayoutManager = LinearLayoutManager(_mActivity)
        mRecyclerView2.layoutManager = linearLayoutManager
        mAdapter2 = BaseRecyclerAdapter.Builder<Any>()
            .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
            .bind(GameActivityVo::class.java, GameActivityItemHolder(_mActivity))
            .bind(NoMoreDataVo::class.java, GameNoMoreItemHolder(_mActivity))
            .build().setTag(R.id.tag_fragment, this)
        mRecyclerView2.adapter = mAdapter2
    }

    /**
     * Cards page: setPager3 puts a title row first, then the game's cards or an empty row.
     */
    private fun initList3() {
        // 卡券
        mRecyclerView3 = RecyclerView(_mActivity)
        mRecyclerView3.setBackgroundColor(Color.parseColor("#f4f4f4"))
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mRecyclerView3.layoutParams = lp
        val linearLayoutManager = LinearLayoutManager(_mActivity)
        mRecyclerView3.layoutManager = linearLayoutManager
        mAdapter3 = BaseRecyclerAdapter.Builder<Any>()
            .bind(GameCardTitleVo::class.java, CardListTitleHolder(_mActivity))
            .bind(GameInfoVo.CardlistBean::class.java, CardListHolder(_mActivity))
            .bind(NoMoreDataVo::class.java, GameNoMoreItemHolder(_mActivity))
            .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
            .build().setTag(R.id.tag_fragment, this)
        mRecyclerView3.adapter = mAdapter3
    }

    /**
     * Trades page, paged by transactionPage through getTransactionList. Tapping a trade row opens
     * its detail with the trade's gid, game id and picture; other rows do nothing.
     */
    private fun initList4() {
        // 交易
        mRecyclerView4 = XRecyclerView(_mActivity)
        mRecyclerView4.setBackgroundColor(Color.parseColor("#f4f4f4"))
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mRecyclerView4.layoutParams = lp
        val linearLayoutManager = LinearLayoutManager(_mActivity)
        mRecyclerView4.layoutManager = linearLayoutManager
        mAdapter4 = BaseRecyclerAdapter.Builder<Any>()
            .bind(TradeGoodInfoVo::class.java, TradeItemHolder(_mActivity))
            .bind(NoMoreDataVo::class.java, GameNoMoreItemHolder(_mActivity))
            .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
            .build().setTag(R.id.tag_fragment, this)
        mRecyclerView4.adapter = mAdapter4
        mRecyclerView4.setPullRefreshEnabled(false)
        mRecyclerView4.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                transactionPage = 1
            }

            override fun onLoadMore() {
                if (transactionPage < 0) return
                transactionPage++
                getTransactionList()
            }
        })
        mAdapter4.setOnItemClickListener { view, pos, item ->
            if (item != null && item is TradeGoodInfoVo) {
                start(
                    TransactionGoodDetailFragment.newInstance(
                        item.gid,
                        item.gameid,
                        item.goods_pic
                    )
                )
            }
        }
    }

    /**
     * Each tab sets the pager item and highlights itself directly, because ViewPager fires
     * onPageSelected only when the item changes; tapping the tab of the current page, as on first
     * load with item 0, would otherwise leave no highlight.
     */
    private fun initTabs() {
        vb.rlTab1.setOnClickListener {
            vb.viewpager.currentItem = 0
            setChecked(1)
        }
        vb.rlTab2.setOnClickListener {
            vb.viewpager.currentItem = 1
            setChecked(2)
        }
        vb.rlTab3.setOnClickListener {
            vb.viewpager.currentItem = 2
            setChecked(3)
        }
        vb.rlTab4.setOnClickListener {
            vb.viewpager.currentItem = 3
            setChecked(4)
        }
    }

    /**
     * type is 1-based while pager items are 0-based, which is why onPageSelected adds 1. The
     * chosen tab gets bold text, main_color and its underline and is disabled so a second tap does
     * nothing; a value outside 1 to 4 unselects all four.
     */
    internal fun setChecked(type: Int) {
        vb.tvTab1.paint.isFakeBoldText = (type == 1)
        vb.tvTab2.paint.isFakeBoldText = (type == 2)
        vb.tvTab3.paint.isFakeBoldText = (type == 3)
        vb.tvTab4.paint.isFakeBoldText = (type == 4)

        val checkColor = ContextCompat.getColor(_mActivity, R.color.main_color)
        val normalColor = ContextCompat.getColor(_mActivity, R.color.main_title_color)
        vb.tvTabCount1.setTextColor(if (type == 1) checkColor else normalColor)
        vb.tvTabCount2.setTextColor(if (type == 2) checkColor else normalColor)
        vb.tvTabCount3.setTextColor(if (type == 3) checkColor else normalColor)
        vb.tvTabCount4.setTextColor(if (type == 4) checkColor else normalColor)
        vb.tvTab1.setTextColor(if (type == 1) checkColor else normalColor)
        vb.tvTab2.setTextColor(if (type == 2) checkColor else normalColor)
        vb.tvTab3.setTextColor(if (type == 3) checkColor else normalColor)
        vb.tvTab4.setTextColor(if (type == 4) checkColor else normalColor)
        vb.vTab1.visibility = if (type == 1) View.VISIBLE else View.GONE
        vb.vTab2.visibility = if (type == 2) View.VISIBLE else View.GONE
        vb.vTab3.visibility = if (type == 3) View.VISIBLE else View.GONE
        vb.vTab4.visibility = if (type == 4) View.VISIBLE else View.GONE

        vb.rlTab1.isEnabled = (type != 1)
        vb.rlTab2.isEnabled = (type != 2)
        vb.rlTab3.isEnabled = (type != 3)
        vb.rlTab4.isEnabled = (type != 4)
    }

    /**
     * Request codes checked in onFragmentResult; on RESULT_OK each resets its list to page 1 and
     * reloads it.
     */
    private val ACTION_TRANSACTION_GOOD_DETAIL = 1382
    private val ACTION_WRITE_COMMENT = 1092
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (resultCode == ISupportFragment.RESULT_OK) {
            if (requestCode == ACTION_TRANSACTION_GOOD_DETAIL) {
                transactionPage = 1
                getTransactionList()
            } else if (requestCode == ACTION_WRITE_COMMENT) {
                commentPage = 1
                getCommentList()
            }
        }
    }

    /**
     * 1-based page of trades to request next; -1 means the last page has arrived and load-more
     * stops.
     */
    private var transactionPage = 1// 交易
    private val transactionPageCount = 12

    /**
     * Page 1 clears the no-more flag so a list that ended before can load more again after a
     * reload. onAfter clears the page state and closes the load-more footer, and
     * setTransactionList places the rows.
     */
    private fun getTransactionList() {
        if (mViewModel == null) return
        if (transactionPage == 1) {
            mRecyclerView4.setNoMore(false)
        }
        mViewModel?.getTradeGoodList(
            gameid, transactionPage, transactionPageCount,
            object : BaseRequestCallback<TradeGoodInfoListVo>() {
                override fun onAfter() {
                    super.onAfter()
                    showSuccess()
                    mRecyclerView4.loadMoreComplete()
                }

                override fun onSuccess(vo: TradeGoodInfoListVo?) {
                    setTransactionList(vo)
                }
            })
    }

    /**
     * Page 1 replaces the list and later pages append. A page with fewer than 12 rows ends paging;
     * the no-more row is added only past page 1, so one short first page shows just its rows.
     * Example: page 1 returns 12 and page 2 returns 5, giving 17 rows plus a no-more row with the
     * page set to -1.
     */
    private fun setTransactionList(vo: TradeGoodInfoListVo?) {
        if (vo == null) return
        if (vo.isStateOK) {
            var hasData = false
            if (vo.getData() != null && vo.getData().isNotEmpty()) {
                if (transactionPage == 1) {
                    mAdapter4.clear()
                    mAdapter4.notifyDataSetChanged()
                }
                mAdapter4.addAllData(vo.getData() as MutableList<Any>?)
                hasData = true
                if (vo.getData().size < transactionPageCount) {
                    if (transactionPage > 1) mAdapter4.addData(NoMoreDataVo())
                    transactionPage = -1
                    mRecyclerView4.setNoMore(true)
                }
            }
            // No rows: page 1 shows an empty placeholder with 24dp top padding, a later page adds
            // a no-more row, and both end paging.
            if (!hasData) {
                if (transactionPage == 1) {
                    mAdapter4.clear()
                    mAdapter4.notifyDataSetChanged()

                    val vo = EmptyDataVo(R.mipmap.sysfw_ic_empty)
                        .setLayout(2)
                        .setPaddingTop(
                            (24 * density).toInt()
                        )
                    mAdapter4.addData(vo)
                } else {
                    mAdapter4.addData(NoMoreDataVo())
                }
                transactionPage = -1
                mRecyclerView4.setNoMore(true)
            }
            mAdapter4.notifyDataSetChanged()
        } else ToastUtils.error(_mActivity, vo.msg)

    }

    /**
     * Same convention as transactionPage: 1-based page to request, -1 once finished.
     */
    private var commentPage = 1// 评论
    private val commentPageCount = 12
    /**
     * Page 1 first rebuilds the top of page 1 through setPager1, which also clears old comments,
     * so comments always sit below the description rows. That rebuild happens even when the view
     * model is missing.
     */
    private fun getCommentList() {
        if (commentPage == 1) {
            setPager1()
        }
        if (mViewModel == null) return
        if (commentPage == 1) {
            mRecyclerView1.setNoMore(false)
        }
        mViewModel?.getCommentList(
            gameid,
            commentPage,
            commentPageCount,
            object : BaseRequestCallback<CommentListVo>() {
                override fun onAfter() {
                    super.onAfter()
                    showSuccess()
                    mRecyclerView1.loadMoreComplete()
                }

                override fun onSuccess(vo: CommentListVo?) {
                    setCommentList(vo)
                }
            })
    }

    /**
     * On page 1 a title row carrying the game's comment_count goes before the first comments. A
     * page shorter than 12 rows ends paging and always adds a no-more row, unlike the trades list.
     * With no rows, page 1 gets the title plus an empty placeholder and later pages a no-more row.
     */
    private fun setCommentList(vo: CommentListVo?) {
        if (vo == null) return
        if (vo.isStateOK) {
            var hasData = false
            if (vo.getData() != null && vo.getData().isNotEmpty()) {
                if (commentPage == 1) {
                    mAdapter1.addData(DetailCommentTitleVo(gameInfoVo?.comment_count ?: 0))
                }

                mAdapter1.addAllData(vo.getData() as MutableList<Any>?)
                hasData = true
                if (vo.getData().size < transactionPageCount) {
                    commentPage = -1
                    mRecyclerView1.setNoMore(true)
                    mAdapter1.addData(NoMoreDataVo())
                }
            }
            if (false == hasData) {
                try {
                    if (commentPage == 1) {
                        mAdapter1.addData(DetailCommentTitleVo(gameInfoVo?.comment_count ?: 0))
                        val vo = EmptyDataVo(R.mipmap.sysfw_ic_empty)
                            .setLayout(2)
                            .setPaddingTop((24 * density).toInt())
                        mAdapter1.addData(vo)
                    } else mAdapter1.addData(NoMoreDataVo())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mRecyclerView1.setNoMore(true)
                commentPage = -1
            }
            mAdapter1.notifyDataSetChanged()
        } else ToastUtils.error(_mActivity, vo.msg)
    }

    /**
     * Booking games have no trades, so page 4 shows just an empty placeholder and no request is
     * made; other games reload trades from page 1. Comments are not loaded here but from the
     * game-info callback.
     */
    private fun getNetWorkData() {
        gameInfoData()
        if (isBookGame) {
            mAdapter4.clear()
            mAdapter4.addData(EmptyDataVo(R.mipmap.sysfw_ic_empty))
            mAdapter4.notifyDataSetChanged()
        } else {
            transactionPage = 1
            getTransactionList()
        }
    }

    /**
     * On success the reply becomes gameInfoVo and game_type takes the server's value before the
     * header is filled. Then page 1 starts comment paging (only the description rows for booking
     * games), pages 2 and 3 are rebuilt, download state is re-read and the header expanded.
     * onAfter stops the pull-to-refresh spinner.
     */
    private fun gameInfoData() {
        mViewModel?.getGameInfo(
            gameid,
            object : BaseRequestCallback<GameDataVo?>() {
                override fun onAfter() {
                    super.onAfter()
                    showSuccess()
                    if (vb.swipeRefreshLayout.isRefreshing) {
                        vb.swipeRefreshLayout.isRefreshing = false
                    }
                }

                override fun onSuccess(vo: GameDataVo?) {
                    if (vo == null) return
                    if (vo.isStateOK) {
                        vo.getData()?.let {
                            gameInfoVo = it
                            gameInfoVo?.also { gameInfoVo ->
                                game_type = gameInfoVo.game_type
                                setGameMainInfo()
                                if (!isBookGame) {
                                    commentPage = 1
                                    getCommentList()
                                } else {
                                    setPager1()
                                }
                                setPager2()
                                setPager3()

                                resumeDownloadTask()

                                forceAppBarExpanded()
                            }
                        }
                    } else ToastUtils.error(_mActivity, vo.msg)
                }
            }
        )
    }

    /**
     * 设置游戏数据，刷新设置view
     */
    private fun setGameMainInfo() {
        gameInfoVo?.also {
            vb.tvTitle.text = it.gamename ?: ""
            //游戏图标
            ImageLoader.loadImage(
                _mActivity, it.gameicon, vb.icon
            )
            //名称
            vb.tvGameName.text = it.gamename ?: ""

            // 游戏尺寸
            var gameInfo = "${it.client_size}M | "
            // Downloadable games show client_size then the genre, as "120M | " plus genre_str;
            // type 3 games show genre_str only.
            if (it.game_type == 3) gameInfo = it.genre_str ?: ""
            else gameInfo += it.genre_str ?: ""
            vb.tvGameSize.text = gameInfo

            // 游戏折扣
            if (it.game_type == 2 || it.game_type == 3) {
                // The badge shows only for types 2 and 3 and when showDiscount() is not 0. The
                // value is 100 minus ten times the discount, using flash_discount while is_flash
                // is 1: a discount of 8.5 gives 100 - 85 = 15, shown as "15%".
                val showDis = it.showDiscount()
                if (showDis == 0) {
                    vb.llDiscount.visibility = View.GONE
                } else {
                    vb.llDiscount.visibility = View.VISIBLE
                    val gamediscount = 100 - (if (it.is_flash == 1) it.flash_discount else it.discount) * 10
                    vb.tvDiscount.text = "${gamediscount.toInt()}%"
                }
            } else vb.llDiscount.visibility = View.GONE

            // These setters read gameInfoVo, and setBtGameTag and setLimitDiscount also read
            // game_type, which gameInfoData has already updated before this call.
            setBtGameTag()
            setCoupon()//设置优惠券相关
            setServer()//设置游戏服务器
            setGameViewFavorite(it.is_favorite == 1)
            setTabCount()//设置选项卡 数量角标
            setLimitDiscount()//限时折扣信息
        }
    }

    private var lastClick = 0L//限制点击间隔时间
    /**
     * Needs login and loaded game info. Type 3 opens the download URL in the in-app browser; other
     * types download in-app for method 0 or hand the URL to an external browser for any other
     * method. Afterwards a game not yet favorited is favorited silently with action 2.
     */
    private fun clickDownload(download_method: Int) {
        if (!checkLogin()) return
        val gameInfoVo = gameInfoVo ?: return
        if (game_type == 3) {
            BrowserActivity.newInstance(
                _mActivity,
                gameInfoVo.game_download_url,
                true,
                gameInfoVo.gamename,
                gameid.toString() + ""
            )
        } else {
            if (download_method == 0) {
                // 下载
                download()
            } else {
                // 浏览器下载
                downloadByBrowser()
            }
        }

        if (null != gameInfoVo && gameInfoVo.is_favorite == 0) {
            setGameFavorite(false, gameInfoVo.gameid, 2)
            return
        }
    }

    /**
     * Checks run in order: a 500 ms repeat-tap window, a blocked game, an iOS-only game, a server
     * download error message, then URL validity; the first that fails shows its warning and stops.
     * Example: taps at 1000 and 1300 ms start one download, and a tap at 1600 ms passes again.
     */
    private fun download() {
        val cur = System.currentTimeMillis()
        if (cur - lastClick > 500) {
            lastClick = cur
        } else {
            return
        }
        val gameInfoVo = gameInfoVo
        if (gameInfoVo != null && gameInfoVo.is_deny == 1) {
            ToastUtils.warning(_mActivity, getS(R.string.text_game_no_open))
            return
        }
        if (gameInfoVo != null && gameInfoVo.isIOSGameOnly) {
            ToastUtils.warning(_mActivity, getS(R.string.text_ios_game_only))
            return
        }
        gameInfoVo?.game_download_error?.also {
            if (!TextUtils.isEmpty(it)) {
                ToastUtils.warning(_mActivity, it)
                return
            }
        }
        val game_url = gameInfoVo?.game_download_url
        if (!NumberFormatUtil.isValidUrl(game_url)) {
            ToastUtils.warning(_mActivity, getS(R.string.text_game_download_url_error))
            return
        }
        // Tasks are keyed by the game id as a string. A new task takes name, icon, URL, type
        // (default 1) and split flag (default 1) from game info; an existing one keeps its URL but
        // gets a fresh package extra, type and split flag, saved to the download database.
        var mTask = DownloadTaskManager.getTaskById(gameInfoVo?.gameid?.toString() + "")
        if (null == mTask) {
            mTask = DownloadTask2()
            mTask.gameId = gameInfoVo?.gameid?.toString() + ""
            mTask.gameName = gameInfoVo?.gamename
            mTask.gameIcon = gameInfoVo?.gameicon
            mTask.extra = PayAppChecker.createExtra(
                gameInfoVo?.client_package_name ?: "",
                gameInfoVo?.client_version_name ?: ""
            )
            mTask.url = gameInfoVo?.game_download_url
            mTask.gameType = gameInfoVo?.game_type ?: 1
            mTask.needSplitApk = gameInfoVo?.need_split_apk ?: 1
        } else {
            val packageName = gameInfoVo?.client_package_name
            mTask.extra =
                PayAppChecker.createExtra(packageName ?: "", gameInfoVo?.client_version_name ?: "")
            mTask.needSplitApk = gameInfoVo?.need_split_apk ?: 1
            mTask.gameType = gameInfoVo?.game_type ?: 1
            val dao = DownloadDatabase.getInstance()
            dao.updateTask(mTask)
        }
        // After resuming, a worker thread waits 500 ms and calls resumeDownloadTask so the button
        // picks up the task's new state.
        DownloadTaskManager.resumeTask(mTask)
        Thread {
            try {
                Thread.sleep(500)
                resumeDownloadTask()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * Hands the download URL to whatever app handles ACTION_VIEW; startActivity throws when none
     * can, which is caught and shown as the URL error toast.
     */
    private fun downloadByBrowser() {
        val browserIntent = Intent()
        browserIntent.action = Intent.ACTION_VIEW
        val game_url = gameInfoVo?.game_download_url ?: ""
        val url = Uri.parse(game_url)
        browserIntent.data = url
        try {
            startActivity(browserIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.warning(_mActivity, getS(R.string.text_game_download_url_error))
        }
    }

    /**
     * coupon_num is a numeric string parsed as a float and truncated, so "3.0" gives 3 and null
     * gives 0. The coupon row shows only when both the amount and that count are above zero, and
     * tapping it opens the coupon list dialog for this game.
     */
    private fun setCoupon() {
        val gameInfoVo = gameInfoVo ?: return
        val coupon_num = gameInfoVo.coupon_num
        val couponUserNum: Int =
            if (coupon_num == null) 0 else java.lang.Float.parseFloat(coupon_num).toInt()
        if (gameInfoVo.coupon_amount > 0 && couponUserNum > 0) {
            vb.trCoupon.visibility = View.VISIBLE
            vb.tvCouponAmount.text = gameInfoVo.coupon_amount.toString() + ""
            vb.tvCouponCount.text = "共" + couponUserNum + getS(R.string.text_zhang)
            vb.trCoupon.setOnClickListener {
                val helper = RebateDialogHelper()
                helper.showCouponListForGameDialog(
                    _mActivity,
                    gameInfoVo.gameid.toString() + "",
                    gameInfoVo.gamename.toString() + "",
                    gameInfoVo.game_type,
                    DownloadChooseHelper.type_start_game,
                    gameInfoVo.game_download_url.toString() + ""
                )
            }
        } else {
            vb.trCoupon.visibility = View.GONE
        }
    }

    /**
     * The comments tab never shows a count. The other tabs show "(n)" from the activity list size,
     * the card list size and goods_count, and hide the count at zero or null; three activities
     * show "(3)".
     */
    private fun setTabCount(){
        val gameInfoVo = gameInfoVo ?: return
        //评论
        vb.tvTabCount1.visibility = View.GONE
        val newslistDatas = gameInfoVo.activity
        var newslistSize = newslistDatas?.size ?: 0
        if (newslistSize > 0) {
            vb.tvTabCount2.visibility = View.VISIBLE
            vb.tvTabCount2.text = "(" + gameInfoVo.activity.size + ")"
        } else {
            vb.tvTabCount2.visibility = View.GONE
        }
        val cardlistDatas = gameInfoVo.cardlist
        val cardlistSize = cardlistDatas?.size ?: 0
        if (cardlistSize > 0) {
            vb.tvTabCount3.visibility = View.VISIBLE
            vb.tvTabCount3.text = "(" + gameInfoVo.cardlist.size + ")"
        } else {
            vb.tvTabCount3.visibility = View.GONE
        }
        val goods_count = gameInfoVo.goods_count
        if (goods_count > 0) {
            vb.tvTabCount4.text = "(" + gameInfoVo.goods_count + ")"
            vb.tvTabCount4.visibility = View.VISIBLE
        } else {
            vb.tvTabCount4.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the top of page 1: description, welfare when benefit_content is not empty, rebate
     * when rebate_content or rebate_flash_content is not empty, the Q&A row for non-booking games,
     * then the problem row. Existing comment rows are cleared with it, so setCommentList must only
     * append after this runs.
     */
    private fun setPager1() {
        mAdapter1.clear()
        mAdapter1.notifyDataSetChanged()

        //游戏描述
        mAdapter1.addData(gameInfoVo?.gameDesVo)
        //游戏福利
        if (!TextUtils.isEmpty(gameInfoVo?.benefit_content)) {
            mAdapter1.addData(gameInfoVo?.gameWelfareVo)
        }
        //游戏返利
        if (!(TextUtils.isEmpty(gameInfoVo?.rebate_content) && TextUtils.isEmpty(gameInfoVo?.rebate_flash_content))) {
            mAdapter1.addData(gameInfoVo?.gameRebateVo)
        }
        //问答
        if (!isBookGame) {
            val questionCount = gameInfoVo?.question_count ?: 0
            val answerCount = gameInfoVo?.answer_count ?: 0
            val playCount = gameInfoVo?.play_count ?: 0
            val playCountStr = gameInfoVo?.playCountStr ?: ""
            val gameid = gameInfoVo?.gameid ?: 0
            mAdapter1.addData(
                GameQaVo(
                    questionCount,
                    answerCount,
                    playCount,
                    playCountStr,
                    gameid
                )
            )
        }
        //问题列表
        mAdapter1.addData(GameProblemVo(gameInfoVo))

        mAdapter1.notifyDataSetChanged()
    }

    /**
     * The whole activity data goes in as one row when its itemCount is above zero; otherwise an
     * empty placeholder takes its place.
     */
    private fun setPager2() {
        mAdapter2.clear()
        mAdapter2.notifyDataSetChanged()

        val activityVo = gameInfoVo?.gameActivityVo
        if ((activityVo?.itemCount ?: 0) > 0) mAdapter2.addData(activityVo)
        else {
            val vo = EmptyDataVo(R.mipmap.sysfw_ic_empty)
                .setLayout(2)
                .setPaddingTop(
                    (24 * density).toInt()
                )
            mAdapter2.addData(vo)
            mAdapter2.notifyDataSetChanged()
        }
    }

    /**
     * The title row is counted in getItemCount, so one is subtracted: two cards give three items
     * and a card count of 2, while no cards give 0 and an empty row under the title.
     */
    private fun setPager3() {
        mAdapter3.clear()
        mAdapter3.notifyDataSetChanged()
        mAdapter3.addData(GameCardTitleVo())

        if (gameInfoVo != null) {
            mAdapter3.addAllData(gameInfoVo?.cardlist ?: ArrayList())
            val cardItemCount = mAdapter3.getItemCount() - 1
            if (cardItemCount <= 0) {
                val vo = EmptyDataVo(R.mipmap.sysfw_ic_empty)
                    .setLayout(2)
                    .setPaddingTop(
                        (24 * density).toInt()
                    )
                mAdapter3.addData(vo)
            }
        } else {
            val vo = EmptyDataVo(R.mipmap.sysfw_ic_empty)
                .setLayout(2)
                .setPaddingTop((24 * density).toInt())
            mAdapter3.addData(vo)
        }
        mAdapter3.notifyDataSetChanged()
    }

    /**
     * 设置游戏标签
     */
    private fun setBtGameTag() {
        // Type 1 shows label chips in place of the summary. The counter rises before the check, so
        // the fourth label breaks the loop and at most three chips show, each with a 4dp right
        // margin; removeAllViews keeps a reload from doubling them.
        if (game_type == 1) {
            vb.tvGameDes.visibility = View.GONE
            vb.flexBoxLayout.visibility = View.VISIBLE
            vb.flexBoxLayout.removeAllViews()
            val gameLabels = gameInfoVo?.game_labels
            if (null != gameLabels && gameLabels.size > 0) {
                var tagCount = 0
                for (labelsBean in gameLabels) {
                    tagCount++
                    if (tagCount > 3) break
                    val tagTextView = createTagView(labelsBean)

                    val lp = FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.WRAP_CONTENT,
                        FlexboxLayout.LayoutParams.WRAP_CONTENT
                    )
                    lp.setMargins(0, 0, (4 * density).toInt(), 0)

                    vb.flexBoxLayout.addView(tagTextView, lp)
                }
            }
        } else {
            vb.tvGameDes.visibility = View.VISIBLE
            vb.flexBoxLayout.visibility = View.GONE
            vb.tvGameDes.text = gameInfoVo?.game_summary ?: ""
        }
    }

    /**
     * Fetches the card for gid and shows it in the gift dialog, passing isFromSDK and
     * SDKPackageName through. A failed state shows the reply's message; a null reply or null data
     * does nothing.
     */
    fun getCardInfo(gid: Int) {
        mViewModel?.getCardInfo(
            gameid,
            gid,
            object : BaseRequestCallback<GetCardInfoVo?>() {
                override fun onSuccess(vo: GetCardInfoVo?) {
                    vo?.let{
                        if (it.isStateOK) {
                            it.getData()?.let {data ->
                                if (cardDialogHelper == null) {
                                    cardDialogHelper = CardDialogHelper(this@NewGameDetailInfoFragment)
                                }
                                cardDialogHelper?.showGiftDialog(data.card, isFromSDK, SDKPackageName)
                            }
                        } else ToastUtils.error(_mActivity, it.msg)
                    }
                }
            }
        )
    }

    /**
     * Same flow as getCardInfo through a different view-model call, showing the search-card dialog
     * instead of the gift dialog.
     */
    fun getTaoCardInfo(gid: Int) {
        mViewModel?.getTaoCardInfo(
            gameid,
            gid,
            object : BaseRequestCallback<GetCardInfoVo?>() {
                override fun onSuccess(vo: GetCardInfoVo?) {
                    vo?.let{
                        if (it.isStateOK) {
                            it.getData()?.let { data ->
                                if (cardDialogHelper == null) {
                                    cardDialogHelper =
                                        CardDialogHelper(this@NewGameDetailInfoFragment)
                                }
                                cardDialogHelper?.showSearchCardDialog(
                                    data.card,
                                    isFromSDK,
                                    SDKPackageName
                                )
                            }
                        } else ToastUtils.error(_mActivity, it.msg)
                    }
                }
            }
        )
    }

    /**
     * 转入代金券详情
     */
    fun payCardInfo(bean: GameInfoVo.CardlistBean?) {
        // Waits only for game info; the card bean may be null and is passed to PayCardInfoFragment
        // unchanged.
        if (gameInfoVo == null) {
            return
        }
        val mFragment = PayCardInfoFragment.newInstance(bean)
        start(mFragment)
    }

    // 评论点赞
    fun setCommentLike(cid: Int, p: CommentInfoVo.DataBean) {
        // A successful like updates the row in place through refreshCommentList with isLike 1
        // instead of reloading the comment page.
        mViewModel?.setCommentLike(
            cid,
            object : BaseRequestCallback<BaseVo>() {
                override fun onSuccess(data: BaseVo) {
                    if (data.isStateOK) {
                        refreshCommentList(cid, 1, p)
                    } else ToastUtils.error(_mActivity, data.msg)
                }
            }
        )
    }

    // 评论回复
    fun setCommentReply(
        mDialog: Dialog?, clickView: View,
        strContent: String,
        strDate: String?,
        cid: Int, p: CommentInfoVo.DataBean
    ) {
        // onBefore disables the send view and shows loading until onAfter re-enables it, so a
        // second tap cannot send a reply while one is pending. Success closes the dialog if it is
        // still showing and inserts the reply locally.
        mViewModel?.replyComment(
            cid,
            strContent,
            strDate,
            object : BaseRequestCallback<BaseVo?>() {
                override fun onAfter() {
                    super.onAfter()
                    showSuccess()
                    clickView.isEnabled = true
                    loadingComplete()
                }

                override fun onBefore() {
                    super.onBefore()
                    clickView.isEnabled = false
                    loading()
                }

                override fun onSuccess(data: BaseVo?) {
                    if (data == null) return
                    if (data.isStateOK) {
                        if (mDialog != null && mDialog.isShowing) {
                            mDialog.dismiss()
                        }
                        ToastUtils.successText(_mActivity, getS(R.string.text_update_success))
                        refreshCommentReply(strContent, cid, p)
                    } else {
                        ToastUtils.error(_mActivity, data.msg)
                    }
                }
            }
        )
    }

    // 评论点赞刷新
    private fun refreshCommentList(cid: Int, isLike: Int, p: CommentInfoVo.DataBean) {
        // Changes only the given row object: nothing happens when logged out or when p is not
        // comment cid. like_count always rises by 1, after which the whole page 1 list is redrawn.
        val mUserModel = UserInfoModel.getInstance()
        if (mUserModel.isLoggedIn()) {
            try {
                if (p.cid != cid) return
                p.me_like = isLike
                p.like_count = p.like_count + 1
                mAdapter1.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 评论回复刷新
    private fun refreshCommentReply(strContent: String, cid: Int, p: CommentInfoVo.DataBean) {
        // Builds the reply from the logged-in user's uid, nickname and icon, raises reply_count by
        // 1 and puts the reply first in reply_list, creating the list when it is null. Only the
        // passed row changes.
        val mUserModel = UserInfoModel.getInstance()
        if (mUserModel.isLoggedIn()) {
            val uid = UserInfoModel.getInstance().userInfo.uid
            val userName = UserInfoModel.getInstance().userInfo.user_nickname
            val userIcon = UserInfoModel.getInstance().userInfo.user_icon
            try {
                if (p.cid != cid) return
                val replyInfoVo = CommentInfoVo.ReplyInfoVo()
                replyInfoVo.cid = cid
                replyInfoVo.content = strContent
                replyInfoVo.uid = uid
                val mCommunityInfo = CommunityInfoVo()
                mCommunityInfo.user_id = uid
                mCommunityInfo.user_nickname = userName
                mCommunityInfo.user_icon = userIcon
                replyInfoVo.community_info = mCommunityInfo
                p.reply_count = p.reply_count + 1
                if (p.reply_list == null) {
                    val list: MutableList<CommentInfoVo.ReplyInfoVo> = ArrayList()
                    list.add(replyInfoVo)
                    p.reply_list = list
                } else {
                    p.reply_list.add(0, replyInfoVo)
                }
                mAdapter1.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * postDelayed with 0 runs the expand on a later turn of the main loop, after the work already
     * queued ahead of it.
     */
    private fun forceAppBarExpanded() {
        vb.appBarLayout.postDelayed({ vb.appBarLayout.setExpanded(true, true) }, 0)
    }

    /**
     * Hidden for type 1 or when hide_discount_label is 1. With is_flash 1, flash_type 2 shows the
     * countdown row and flash_type 3 the plain row, both with 100 minus ten times flash_discount
     * (7 gives 30%). Any other case leaves both rows as they were.
     */
    private fun setLimitDiscount() {
        if (game_type == 1) {
            vb.trDiscount1.visibility = View.GONE
            vb.trDiscount2.visibility = View.GONE
            return
        }
        if (gameInfoVo?.hide_discount_label == 1) {
            vb.trDiscount1.visibility = View.GONE
            vb.trDiscount2.visibility = View.GONE
            return
        }
        if (gameInfoVo?.is_flash == 1) {
            val i =
                100 - (gameInfoVo?.flash_discount ?: 0f) * 10
            if (gameInfoVo?.flash_type == 2) {
                vb.trDiscount1.visibility = View.GONE
                vb.trDiscount2.visibility = View.VISIBLE

                vb.tvDiscount2.text = i.toInt().toString() + "%"

                // flash_discount_endtime is in seconds and becomes milliseconds here; the
                // countdown gets the time left, which is negative once the end has passed.
                val time = ((gameInfoVo?.flash_discount_endtime ?: 0L) * 1000L)
                val restTime = time - System.currentTimeMillis()
                vb.countdownView.start(restTime)
            } else if (gameInfoVo?.flash_type == 3) {
                vb.trDiscount1.visibility = View.VISIBLE
                vb.trDiscount2.visibility = View.GONE

                vb.tvDiscount1.text = i.toInt().toString() + "%"
            }
        }
    }

    override fun onShareSuccess() {
        super.onShareSuccess()
        mViewModel?.reportShare(1)
    }

    /**
     * No servers: empty icon and text shown, list and divider hidden. Otherwise a new horizontal
     * adapter is set on each call and filled with the server list. The server block is made
     * visible either way.
     */
    private fun setServer() {
        val gameInfoVo = gameInfoVo ?: return
        if (gameInfoVo.serverlist == null || gameInfoVo.serverlist.isEmpty()) {
            vb.ivServerEmpty.visibility = View.VISIBLE
            vb.tvServerEmpty.visibility = View.VISIBLE
            vb.vServerLine.visibility = View.GONE
            vb.rlvServer.visibility = View.GONE
        } else {
            vb.rlvServer.visibility = View.VISIBLE
            vb.vServerLine.visibility = View.VISIBLE
            vb.ivServerEmpty.visibility = View.GONE
            vb.tvServerEmpty.visibility = View.GONE
            vb.rlvServer.layoutManager = LinearLayoutManager(_mActivity, RecyclerView.HORIZONTAL, false)
            val serverAdapter = BaseRecyclerAdapter.Builder<Any>()
                .bind(GameInfoVo.ServerListBean::class.java, DetailServerHolder(_mActivity))
                .build()
            vb.rlvServer.adapter = serverAdapter
            serverAdapter.addAllData(gameInfoVo.serverlist as MutableList<Any>?)
        }
        vb.clServer.visibility = View.VISIBLE
    }

    /**
     * 设置游戏收藏
     */
    private fun setGameFavorite(isShowTips: Boolean, gameid: Int, action: Int) {
        // isShowTips is kept in a field so the callback can read it: the favorite button passes
        // true and a download passes false. action is sent unchanged (1 from the button, 2 after a
        // download). Success marks the game as favorite in the view and in gameInfoVo.
        if (mViewModel == null) return
        isShowGameFavoriteTips = isShowTips
        mViewModel?.favoriteGame(
            gameid,
            action,
            object : BaseRequestCallback<BaseVo>() {
                override fun onSuccess(data: BaseVo) {
                    if (data.isStateOK) {
                        setGameViewFavorite(true)
                        if (gameInfoVo != null) {
                            gameInfoVo?.is_favorite = 1
                        }
                        if (isShowGameFavoriteTips) {
                            ToastUtils.success(_mActivity, R.string.text_favorite_success)
                        }
                    } else if (isShowGameFavoriteTips) {
                        ToastUtils.error(_mActivity, data.msg)
                    }
                }
            }
        )
    }

    /**
     * 取消收藏游戏
     */
    private fun setGameUnFavorite(gameID: Int) {
        // Success clears the favorite in the view and in gameInfoVo and shows a toast; a failed
        // reply shows nothing.
        mViewModel?.unFavoriteGame(
            gameID,
            object : BaseRequestCallback<BaseVo>() {
                override fun onSuccess(data: BaseVo) {
                    if (data.isStateOK) {
                        setGameViewFavorite(false)
                        if (gameInfoVo != null) {
                            gameInfoVo?.is_favorite = 0
                        }
                        ToastUtils.success(_mActivity, R.string.text_cancel_favorite_success)
                    }
                }
            }
        )
    }

    /**
     * The one place that keeps isGameFavorite in step with the top icon and the label of the
     * favorite button.
     */
    private fun setGameViewFavorite(isGameFavorite: Boolean) {
        this.isGameFavorite = isGameFavorite
        val drawableId = if (this.isGameFavorite)
            R.mipmap.ic_game_detail_new_favorite_check else R.mipmap.ic_game_detail_new_favorite_normal
        vb.tvGameDetailFavorite.setCompoundDrawablesWithIntrinsicBounds(
            null,
            _mActivity.resources.getDrawable(drawableId),
            null,
            null
        )
        vb.tvGameDetailFavorite.text =
            getS(if (this.isGameFavorite) R.string.text_game_favorite else R.string.text_game_un_favorite)
    }

    /**
     * Retry from the base state view reloads game info and trades just like pull-to-refresh.
     */
    override fun onStateRefresh() {
        super.onStateRefresh()
        getNetWorkData()
    }

    override fun getContentResId(): Int {
        return R.id.rootView
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_game_detail_info_new
    }

    /**
     * Reads the arguments, then two one-shot MMKV keys: GAME_DETAIL_BOOK holds the id of a game to
     * show as a booking page and GAME_DETAIL_BOOK_STATUS its booked state. Both are removed right
     * away, so they affect only this opening, and status 10 forces a normal download page.
     */
    override fun initView(bundle: Bundle?) {
        arguments?.let {
            gameid = it.getInt("gameid")
            game_type = it.getInt("game_type")
            isFromSDK = it.getBoolean("isFromSDK", false)
            SDKPackageName = it.getString("SDKPackageName")
            TAG += "_$gameid"
        }
        val bookGameId = MMKV.defaultMMKV().decodeString("GAME_DETAIL_BOOK", "0")
        bookStatus = MMKV.defaultMMKV().decodeInt("GAME_DETAIL_BOOK_STATUS", 0)
        isBookGame = bookGameId == gameid.toString()
        if (bookStatus == 10) {
            isBookGame = false
        }
        MMKV.defaultMMKV().removeValueForKey("GAME_DETAIL_BOOK")
        MMKV.defaultMMKV().removeValueForKey("GAME_DETAIL_BOOK_STATUS")
        // Binding comes before super.initView and bindViews; bindViews must finish before
        // getNetWorkData, which uses the lists it creates.
        vb = FragmentGameDetailInfoNewBinding.bind(rootView)
        super.initView(bundle)
        bindViews()
        getNetWorkData()
    }

    /**
     * With no game info yet the type falls back to 3, and clickDownload then returns because
     * gameInfoVo is null. Other types use the saved method when DOWNLOAD_DIALOG_SHOW is true, or
     * ask through the chooser and download with the choice.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.fl_download || view.id == R.id.download_progress) {
            val gameType: Int = gameInfoVo?.game_type ?: 3
            if (gameType == 3) clickDownload(0)
            else {
                val mmkv = MMKV.defaultMMKV()
                val isShowDownloadWay = mmkv.decodeBool("DOWNLOAD_DIALOG_SHOW", false)
                if (isShowDownloadWay) {
                    val downloadMethod = mmkv.decodeInt("DOWNLOAD_DIALOG_METHOD", 0)
                    clickDownload(downloadMethod)
                } else {
                    val helper = DownloadChooseHelper()
                    helper.showDialog(_mActivity) { download_method -> clickDownload(download_method) }
                }
            }
        }
    }

    /**
     * onStop and onDestroy both clear the download task manager; onResume and unhiding re-read
     * progress so the button is current again.
     */
    override fun onStop() {
        super.onStop()
        DownloadTaskManager.clearAll()
    }

    override fun onDestroy() {
        super.onDestroy()
        DownloadTaskManager.clearAll()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) resumeDownloadTask()
    }

    override fun onResume() {
        super.onResume()
        resumeDownloadTask()
    }

    /**
     * Result event 20030 triggers a progress re-read; other codes go only to the base class.
     */
    override fun onEvent(eventCenter: ResultEvent<*>) {
        super.onEvent(eventCenter)
        if (eventCenter.code == 20030) {
            resumeDownloadTask()
        }
    }

    /**
     * Runs only once gameInfoVo is loaded. The task lookup happens on a worker thread, and the
     * result is posted back to the root view so refresh touches views only on the main thread. A
     * game with no OkDownload task gives a null progress; its DownloadTaskManager task, if any,
     * then drives the button (ResumeDownloadTaskRunnable).
     */
    private fun resumeDownloadTask() {
        vb.apply {
            if (gameInfoVo != null) {
                Thread {
                    // 查询本游戏的下载任务，在主线程刷新下载按钮
                    val progress = OkDownload.getInstance().getTask(gameid.toString())?.progress
                    root.post { refresh(progress) }
                    if (progress == null) ResumeDownloadTaskRunnable(this, this@NewGameDetailInfoFragment).run()
                }.start()
            }
        }
    }

    /**
     * After a new login, game info is reloaded and the download button re-read.
     */
    override fun onUserReLogin() {
        super.onUserReLogin()
        gameInfoData()
        resumeDownloadTask()
    }

    override fun getStateEventKey(): Any {
        return Constants.EVENT_KEY_GAME_DETAIL_STATE
    }

    /**
     * The tag is the game id as a string, so game 42 gives "42"; together with the event key it
     * ties state events to this game's page.
     */
    override fun getStateEventTag(): String {
        return gameid.toString() + ""
    }

    companion object {
        /**
         * Java callers also get overloads without isFromSDK; this form passes an empty SDK package
         * name on to the full factory.
         */
        @JvmOverloads
        fun newInstance(
            gameid: Int,
            game_type: Int,
            isFromSDK: Boolean = false
        ): NewGameDetailInfoFragment {
            return newInstance(gameid, game_type, isFromSDK, "")
        }

        /**
         * Stores each value under the key that initView reads back.
         */
        fun newInstance(
            gameid: Int,
            game_type: Int,
            isFromSDK: Boolean,
            SDKPackageName: String?
        ): NewGameDetailInfoFragment {
            val fragment = NewGameDetailInfoFragment()
            val bundle = Bundle()
            bundle.putInt("gameid", gameid)
            bundle.putInt("game_type", game_type)
            bundle.putBoolean("isFromSDK", isFromSDK)
            bundle.putString("SDKPackageName", SDKPackageName)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Page order fixes the tab mapping: 0 details and comments, 1 activities, 2 cards, 3 trades.
     * Titles are empty because the tabs are the layout's own views, and onPageSelected keeps their
     * highlight in step with swipes.
     */
    private fun initViewPager() {
        val pageList = ArrayList<View>()
        initList1()
        pageList.add(mRecyclerView1)
        initList2()
        pageList.add(mRecyclerView2)
        initList3()
        pageList.add(mRecyclerView3)
        initList4()
        pageList.add(mRecyclerView4)
        val titles = arrayOf("", "", "", "")
        mViewAdapter = SimplePagerAdapter(pageList, titles)
        vb.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(arg0: Int) {}
            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
            override fun onPageSelected(arg0: Int) {
                setChecked(arg0 + 1)
            }
        })
        vb.viewpager.adapter = mViewAdapter
    }

    /**
     * Download label used for games other than type 3 until progress says otherwise.
     */
    private fun setGameTag() {
        vb.tvDownload.text = getS(R.string.text_download)
    }

    /**
     * Maps OkDownload status to the button. Loading and waiting show the percentage with two
     * decimals: fraction 0.4567 gives a bar of 45 and text ending in 45.67%. NONE shows waiting,
     * PAUSE shows continue and ERROR shows retry; a null progress leaves the button as it is.
     */
    private fun refresh(progress: Progress?) {
        if (progress == null) return
        when (progress.status) {
            Progress.LOADING, Progress.WAITING -> {
                val fraction = progress.fraction
                vb.downloadProgress.visibility = View.VISIBLE
                vb.downloadProgress.max = 100
                vb.downloadProgress.progress = (100 * fraction).toInt()
                val df = DecimalFormat("#0.00")
                vb.tvDownload.text = getS(R.string.text_downloading) + df.format(fraction.toDouble() * 100) + "%"
            }
            Progress.NONE -> {
                val fraction = progress.fraction
                vb.downloadProgress.visibility = View.VISIBLE
                vb.downloadProgress.max = 100
                vb.downloadProgress.progress = (fraction * 100).toInt()
                vb.tvDownload.text = getS(R.string.text_waiting_download)
            }
            Progress.PAUSE -> {
                val fraction = progress.fraction
                vb.downloadProgress.visibility = View.VISIBLE
                vb.downloadProgress.max = 100
                vb.downloadProgress.progress = (fraction * 100).toInt()
                vb.tvDownload.text = getS(R.string.text_continue)
            }
            Progress.ERROR -> {
                vb.downloadProgress.visibility = View.VISIBLE
                vb.tvDownload.text = getS(R.string.download_retry)
            }
            Progress.FINISH -> {
                // On finish the bar hides and the label is open if the package named in extra1 is
                // installed, install if the downloaded file is still on disk, and download
                // otherwise.
                val extras = progress.extra1 as GameExtraVo
                val packageName = extras.getClient_package_name() ?: ""
                vb.downloadProgress.visibility = View.GONE
                if (!TextUtils.isEmpty(packageName) && AppUtils.isAppInstalled(
                        _mActivity,
                        packageName
                    )
                ) {
                    vb.tvDownload.text = getS(R.string.text_open)
                } else if (File(progress.filePath).exists()) {
                    vb.tvDownload.text = getS(R.string.text_install)
                } else vb.tvDownload.text = getS(R.string.text_download)
            }
        }
    }
}
