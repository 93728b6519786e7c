/*
 * Shows one game guide article as a vertical list of mixed rows. initView reads the "news_id"
 * argument that Companion.newInstance writes, binds each row model class to a holder and then
 * calls getData. On a good response setUI rebuilds the adapter in a fixed order: a title row, then
 * the text and image rows that doSplit cuts out of the HTML content, then an optional extend_1
 * row, and last the game card. The adapter is created in initView before the request is sent,
 * because doSplit and setUI write to the field directly.
 */
package com.sy277.app1.core.view.game;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app.databinding.FragmentGuideInfoBinding;
import com.sy277.app1.core.view.game.holder.GuideActivateHolder;
import com.sy277.app1.core.view.game.holder.GuideGameHolder;
import com.sy277.app1.core.view.game.holder.GuideImageHolder;
import com.sy277.app1.core.view.game.holder.GuidePHolder;
import com.sy277.app1.core.view.game.holder.GuideTitleHolder;
import com.sy277.app1.model.game.GameGuideDetailVo;
import com.sy277.app1.model.game.GameGuideInfoVo;
import com.sy277.app1.model.game.GameGuideItemVo;
import com.sy277.app1.model.game.GuideA;
import com.sy277.app1.model.game.GuideP;
import com.sy277.app1.model.game.GuideS;
import com.sy277.app1.model.game.GuideT;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 游戏攻略详情
 */
public final class GameGuideInfoFragment extends BaseFragment<GameViewModel> {

    /**
     * Stands in for a Kotlin companion object; callers create the fragment through
     * Companion.newInstance so the id argument is always set.
     */
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Guide id taken from the "news_id" argument; 0 means none was given, and getData then sends
     * no request.
     */
    private int newsId;
    /**
     * Holds rows of several types; the class of each row picks the holder bound to it in initView.
     */
    public BaseRecyclerAdapter<Object> mAdapter;

    public FragmentGuideInfoBinding b;

    /**
     * Cuts the HTML by plain string splits rather than a parser. It works on "\r\n" lines, so
     * content that uses only "\n" is one line. Each line is checked for images first, then font
     * text, then span text, so one line can add several rows.
     */
    private final void doSplit(String data) {
        List<String> rn = StringsKt.split(data, new String[]{"\r\n"}, false, 0);

        for (String item : rn) {
            if (StringsKt.contains(item, "img src=", false)) {
                // Splitting on double quotes puts each attribute value in its own piece. Any piece
                // holding an http or https URL becomes an image row, so a line with two image tags
                // adds two rows, and other quoted URLs on that line are added as images too.
                List qu = StringsKt.split(item, new String[]{"\""}, false, 0);

                for (Object data1 : qu) {

                    if (StringsKt.contains((CharSequence) data1, "http://", false) || StringsKt.contains((CharSequence) data1, "https://", false)) {
                        this.mAdapter.addData(new GuideP((String) data1));
                    }
                }
            }

            if (StringsKt.contains(item, "font face=", false)) {
                String realStr = "";

                // Splitting on ">" leaves pieces such as "Hi</font". Only pieces that close a font
                // tag are kept, with the closing marker removed, and all of them on the line are
                // joined. For example, "<font face=a>Hi</font><font face=b>yo</font>" gives
                // "Hiyo".
                List br = StringsKt.split(item, new String[]{">"}, false, 0);

                for (Object obj : br) {
                    if (StringsKt.contains((CharSequence) obj, "</font", false)) {
                        realStr = realStr + StringsKt.replace((String) obj, "</font", "", false);
                    }
                }
                // A line whose text is empty, or that holds "&nbsp;" anywhere, is dropped whole,
                // not just cleaned.
                if (realStr.length() > 0 && !StringsKt.contains(realStr, "&nbsp;", false)) {
                    // Strips other HTML entities such as "&amp;", meaning "&" followed by 2 to 6
                    // characters and then ";".
                    realStr = new Regex("&.{2,6};").replace(realStr, "");
                    this.mAdapter.addData(new GuideS(realStr));
                }
            }

            if (StringsKt.contains(item, "span style=", false)) {
                String second = "";

                // Same cutting as the font branch, but keyed on span tags and with the same drop
                // rule. A line holding both font and span tags adds a text row from each branch.
                List qu = StringsKt.split(item, new String[]{">"}, false, 0);
                for (Object substring : qu) {
                    if (StringsKt.contains((CharSequence) substring, "</span", false)) {
                        second = second + StringsKt.replace((String) substring, "</span", "", false);
                    }
                }
                if (second.length() > 0 && !StringsKt.contains(second, "&nbsp;", false)) {
                    second = new Regex("&.{2,6};").replace(second, "");
                    this.mAdapter.addData(new GuideS(second));
                }
            }
        }
    }

    /**
     * Sends a request only when there is an id and a view model; the result arrives through the
     * callback below.
     */
    private final void getData() {
        if (this.newsId == 0) return;

        if (this.mViewModel == null) return;
        this.mViewModel.getGuideInfo(this.newsId, new BaseRequestCallback<GameGuideInfoVo>() {
            @Override
            public void onSuccess(@Nullable GameGuideInfoVo vo) {
                // The page is drawn only when the response, its data, the info item and the game
                // info are all present. If any of them is missing, nothing happens and no message
                // is shown. A failed state shows the server message, or "error" when the message
                // is null.
                GameInfoVo game = null;
                if (vo != null) {
                    GameGuideDetailVo voData = vo.getData();
                    if (voData != null) {

                        GameGuideItemVo info = voData.getInfo();
                        if (info != null) {
                            GameGuideDetailVo data = vo.getData();
                            if (data != null) {
                                game = data.getGameinfo();
                            }
                            if (game != null) {
                                if (vo.isStateOK()) {
                                    setUI(info, game);
                                } else {
                                    String dataMsg = vo.getMsg();
                                    if (dataMsg == null) {
                                        dataMsg = "error";
                                    }
                                    ToastUtils.showMessage(dataMsg);
                                }
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Clearing first lets a repeated result replace the rows rather than add to them. The order of
     * the addData calls below is the order shown on screen.
     */
    private final void setUI(GameGuideItemVo info, GameInfoVo game) {
        this.mAdapter.clear();
        this.mAdapter.addData(new GuideT(
                info.getTitle(),
                info.getXiaobian(),
                info.getFabutime(),
                info.getHits())
        );

        // Null content is passed as an empty string, which gives one empty line and so no rows.
        doSplit((info.getContent() == null ? "" : info.getContent()));

        CharSequence extend1 = info.getExtend_1();
        // The extend_1 row is added only when its text is non-empty.
        if (!(info.getExtend_1() == null || extend1.length() == 0)) {
            String extend11 = info.getExtend_1();
            this.mAdapter.addData(new GuideA(extend11 == null ? "" : extend11));
        }

        this.mAdapter.addData(game);
        // Notifies the adapter once, after all rows are in place.
        this.mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_guide_info;
    }

    @Override
    public int getContentResId() {
        return R.id.swipeRefreshLayout;
    }

    @Override
    @Nullable
    public Void getStateEventKey() {
        return null;
    }

    /**
     * Throws the Kotlin uninitialized-property error if read before initView sets the binding.
     */
    @NotNull
    public final FragmentGuideInfoBinding getB() {
        FragmentGuideInfoBinding binding = this.b;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
        }
        return binding;
    }

    public final void setB(@NotNull FragmentGuideInfoBinding _binding) {
        this.b = _binding;
    }

    @NotNull
    public final BaseRecyclerAdapter<Object> getMAdapter() {
        // Throws the Kotlin uninitialized-property error if read before initView builds the
        // adapter.
        BaseRecyclerAdapter<Object> adapter = this.mAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }

        return adapter;
    }

    public final void setMAdapter(@NotNull BaseRecyclerAdapter<Object> _mAdapter) {
        this.mAdapter = _mAdapter;
    }

    public static final class Companion {

        @NotNull
        public final GameGuideInfoFragment newInstance(int newsId) {
            GameGuideInfoFragment fragment = new GameGuideInfoFragment();
            Bundle args = new Bundle();
            // Stores the id under "news_id", the key that initView reads back.
            args.putInt("news_id", newsId);
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {
        }
    }

    @Override
    public void initView(@Nullable Bundle state) {
        super.initView(state);

        this.showSuccess();
        Bundle args = this.getArguments();
        // Missing arguments or a missing key give 0, which stops getData.
        this.newsId = args != null ? args.getInt("news_id", 0) : 0;
        this.initActionBackBarAndTitle(this.getS(R.string.game_guide_title));

        this.b = FragmentGuideInfoBinding.bind(this.getRootView());

        // Paging and pull refresh are turned off because the article comes in a single response.
        this.b.xRlv.setLoadingMoreEnabled(false);
        this.b.xRlv.setPullRefreshEnabled(false);
        this.b.xRlv.setLayoutManager(new LinearLayoutManager(this._mActivity));
        BaseRecyclerAdapter.Builder<Object> _builder = new BaseRecyclerAdapter.Builder<>();

        // Maps each row class to its holder. Text rows (GuideS) go to GuidePHolder and image rows
        // (GuideP) go to GuideImageHolder, so the class and holder names do not pair up by letter.
        this.mAdapter = _builder.bind(GuideS.class, new GuidePHolder(this._mActivity))
                .bind(GuideP.class, new GuideImageHolder(this._mActivity))
                .bind(GuideT.class, new GuideTitleHolder(this._mActivity))
                .bind(GuideA.class, new GuideActivateHolder(this._mActivity))
                .bind(GameInfoVo.class, new GuideGameHolder(this._mActivity))
                .build().setTag(R.id.tag_fragment, this);
        this.b.xRlv.setAdapter(this.mAdapter);
        // Runs after setAdapter, because the callback fills the adapter.
        this.getData();
    }
}
