/*
 * Binds one row that sums up a game's questions and answers: a count line built from
 * getP()/getPs(), a count line built from getQ()/getA(), and a button that opens the game's
 * question list. createViewHolder wraps the row view in VHolder, which binds ItemDetailQaBinding
 * once. onBindViewHolder reads that binding on every bind and does nothing when it is null. The
 * first line is a SpannableString in which only the getPs() text is recolored and resized. The
 * cached density turns the fixed text size into pixels.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.community.qa.GameQaCollListFragment;
import com.sy277.app.databinding.ItemDetailQaBinding;
import com.sy277.app.utils.NumberFormatUtil;
import com.sy277.app1.model.game.GameQaVo;

import me.yokeyword.fragmentation.SupportFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameQaItemHolder extends AbsItemHolder<GameQaVo, GameQaItemHolder.VHolder> {

    /**
     * Screen density read once in the constructor. It scales the fixed size of 17 into pixels for
     * AbsoluteSizeSpan, so a density of 3.0 gives a 51px span.
     */
    private final float density;

    public GameQaItemHolder(@Nullable Context context) {
        super(context);
        this.density = ScreenUtils.getScreenDensity();
    }

    public final float getDensity() {
        return this.density;
    }

    @Override
    @NotNull
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull final GameQaVo item) {
        ItemDetailQaBinding bd = holder.getBd();
        if (bd != null) {
            // A zero from getP() skips the span work and shows one fixed string resource.
            if (item.getP() == 0) {
                TextView tvUserCountPlayedGame = bd.tvUserCountPlayedGame;
                tvUserCountPlayedGame.setText(this.getS(R.string.string_0_user_played_the_game));
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(this.getS(R.string.string_59));
                // start and end mark where the getPs() text sits inside the built string, so both
                // spans cover only that part. For example, a 3-character prefix and a 4-character
                // getPs() give start 3 and end 7.
                int start = builder.toString().length();
                builder.append(item.getPs());
                int end = builder.toString().length();
                StringBuilder text = builder.append(this.getS(R.string.string_user_played_the_game));
                SpannableString spannable = new SpannableString(text.toString());
                // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. The color span covers the whole
                // getPs() text, unit included.
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA200")), start, end, 17);
                String ps = item.getPs();
                String unit = this.getS(R.string.string_10_thousand);
                // When getPs() contains the string_10_thousand text, the size span stops at end -
                // 1, so the last character keeps the view's own size. With start 3 and end 7, only
                // indices 3 to 5 are enlarged. Without the unit, all four characters are enlarged.
                if (ps.contains(unit)) {
                    spannable.setSpan(new AbsoluteSizeSpan((int) (17.0F * this.density)), start, end - 1, 17);
                } else {
                    spannable.setSpan(new AbsoluteSizeSpan((int) (17.0F * this.density)), start, end, 17);
                }

                TextView tvUserCountPlayedGame = bd.tvUserCountPlayedGame;
                // The spannable built above is shown with the highlighted count.
                tvUserCountPlayedGame.setText(spannable);
            }

            // A zero from getQ() shows a fixed string. Otherwise both counts go through
            // NumberFormatUtil.formatNumber into the qa_count_html format string, and
            // Html.fromHtml turns its markup into styled text.
            if (item.getQ() == 0) {
                TextView tvQuestionCountSolved = bd.tvQuestionCountSolved;
                tvQuestionCountSolved.setText(this.getS(R.string.qa_no_question));
            } else {
                TextView tvQuestionCountSolved = bd.tvQuestionCountSolved;
                Context context = this.mContext;
                tvQuestionCountSolved.setText(Html.fromHtml(context.getResources().getString(R.string.qa_count_html, NumberFormatUtil.formatNumber(item.getQ()), NumberFormatUtil.formatNumber(item.getA()))));
            }

            // The listener is replaced on every bind, so a recycled row always opens the list for
            // the game it is showing now. The game id comes from the item captured here.
            bd.tvAskQuestions.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FragmentHolderActivity.startFragmentInActivity((Context) GameQaItemHolder.this.mContext, (SupportFragment) GameQaCollListFragment.newInstance(item.getGameid()));
                }
            });
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_detail_qa;
    }

    /**
     * Holds the view binding for one row. A null itemView leaves the binding null, and
     * onBindViewHolder checks for that before touching any view.
     */
    public static final class VHolder extends AbsHolder {
        @Nullable
        private final ItemDetailQaBinding bd;

        public VHolder(@Nullable View itemView) {
            super(itemView);
            this.bd = itemView != null ? ItemDetailQaBinding.bind(itemView) : null;
        }

        @Nullable
        public final ItemDetailQaBinding getBd() {
            return this.bd;
        }
    }
}
