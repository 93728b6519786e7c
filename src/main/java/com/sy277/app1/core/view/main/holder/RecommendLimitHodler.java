/*
 * Binds the limited-time discount section: a title, a "more" link, a countdown and a horizontal
 * list of discounted games. The "more" link stores the section's game list id on
 * LimitDiscountFragment's companion, then opens a new LimitDiscountFragment inside
 * FragmentHolderActivity. The countdown runs to the first game's discount end time. Tapping a game
 * parses its id and type strings and passes them to the hosting fragment's goGameDetail. That
 * fragment is read from the tags map in initView and can be replaced through setF.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.databinding.RecommendItemLimitDiscountBinding;
import com.sy277.app1.core.view.game.LimitDiscountFragment;
import com.sy277.app1.core.view.main.NewMainGamePageFragment;
import com.sy277.app1.model.main.recommend.RecommendLimitDiscountGameItem;
import com.sy277.app1.model.main.recommend.RecommendLimitDiscountVo;

import common.parse.ParseUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description：限时折扣
 */
public final class RecommendLimitHodler extends AbsItemHolder<RecommendLimitDiscountVo, RecommendLimitHodler.VHolder> {

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_limit_discount;
    }

    public RecommendLimitHodler(@Nullable Context context) {
        super(context);
    }

    @Nullable
    private NewMainGamePageFragment f;

    @Nullable
    public final NewMainGamePageFragment getF() {
        return f;
    }

    @Override
    protected void initView(@Nullable View itemView) {
        super.initView(itemView);

        this.f = (NewMainGamePageFragment) tags.get(R.id.tag_fragment);
    }

    public final void setF(@Nullable NewMainGamePageFragment f) {
        this.f = f;
    }

    @Override
    @NotNull
    public VHolder createViewHolder(@Nullable View itemView) {
        return new VHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull final RecommendLimitDiscountVo vo) {
        final RecommendItemLimitDiscountBinding bd = holder.getBd();
        if (bd != null) {
            final TextView tvTitle = bd.tvTitle;
            tvTitle.setText(getS(R.string.recommend_limit));
            bd.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LimitDiscountFragment.Companion companion = LimitDiscountFragment.Companion;
                    AppBaseJumpInfoBean.ParamBean param = vo.getParam();
                    String game_list_id;
                    // A missing param or game_list_id becomes an empty string, so the companion
                    // always gets a non-null id.
                    if (param == null || (game_list_id = param.getGame_list_id()) == null) {
                        game_list_id = "";
                    }
                    // The id travels through the companion, not through the new fragment instance,
                    // so it is set before the start call.
                    companion.setGameListId(game_list_id);
                    FragmentHolderActivity.startFragmentInActivity(mContext, new LimitDiscountFragment());
                }
            });
            List<RecommendLimitDiscountGameItem> game_items = vo.getGame_items();
            // A null list is treated as empty, and then neither the countdown nor the list is set
            // up in this bind.
            if (game_items == null) {
                game_items = new ArrayList<>();
            }
            final List<RecommendLimitDiscountGameItem> game_items2 = game_items;
            if (!game_items.isEmpty()) {
                // Only the first game's end time drives the countdown. The value is in seconds and
                // may arrive in decimal or exponent form, so BigDecimal normalises it before
                // parseLong. For example, "1.7E9" becomes "1700000000"; times 1000 gives
                // milliseconds, and minus the current time gives the remaining span. A null end
                // time counts as 0 and gives a negative span, and a value with a fractional part
                // makes parseLong throw NumberFormatException.
                String flash_discount_endtime = game_items2.get(0).getFlash_discount_endtime();
                BigDecimal bigDecimal = new BigDecimal(flash_discount_endtime == null ? "0" : flash_discount_endtime);
                String s = bigDecimal.toPlainString();
                long l = Long.parseLong(s) * 1000;
                final long endTime = l - System.currentTimeMillis();
                bd.countdownView.start(endTime);
                RecyclerView rlv = bd.rlv;
                rlv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                BaseQuickAdapter<RecommendLimitDiscountGameItem, BaseViewHolder> adapter = new LimitDiscountAdapter(game_items2);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                        // The adapter position indexes the same list the adapter was built from.
                        RecommendLimitDiscountGameItem _vo = game_items2.get(i);
                        if (_vo != null) {
                            // The fragment is read through getF at click time, so a later setF
                            // also applies to list clicks.
                            final NewMainGamePageFragment fragment1 = getF();
                            if (fragment1 != null) {
                                String gameid = _vo.getGameid();
                                // Id and type default to 0 when the string is null or toIntOrNull
                                // returns null, e.g. a game id of "abc" is passed as 0.
                                int gameId = 0;
                                if (gameid != null) {
                                    Integer num = ParseUtils.toIntOrNull(gameid);
                                    if (num != null) {
                                        gameId = num;
                                    }
                                }
                                String gameType = _vo.getGame_type();
                                int type = 0;
                                if (gameType != null) {
                                    Integer typeNum = ParseUtils.toIntOrNull(gameType);
                                    if (typeNum != null) {
                                        type = typeNum;
                                    }
                                }
                                fragment1.goGameDetail(gameId, type);
                            }
                        }
                    }
                });
                RecyclerView rlv4 = bd.rlv;
                rlv4.setAdapter(adapter);
            }
        }
    }

    public static final class VHolder extends AbsHolder {
        @Nullable
        private final RecommendItemLimitDiscountBinding bd;

        public VHolder(@Nullable View itemView) {
            super(itemView);
            // Without an item view the binding is null, and onBindViewHolder skips binding.
            bd = itemView != null ? RecommendItemLimitDiscountBinding.bind(itemView) : null;
        }

        @Nullable
        public final RecommendItemLimitDiscountBinding getBd() {
            return bd;
        }
    }
}
