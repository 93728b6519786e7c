/*
 * Binds one game row of a limited-time discount list: icon, name, genre, up to three label tags,
 * the discount prices, and a click area that opens the game's detail page. When is_flash equals 1,
 * the flash discount goes in tvDiscount1 and the regular discount in a struck-through tvDiscount2;
 * otherwise only the regular discount appears. onBindViewHolder sets every visibility it touches,
 * so a reused row does not keep state from an earlier item. createViewHolder wraps the inflated
 * view in ViewHolder, which keeps the binding.
 */
package com.sy277.app1.core.view.game.holder;

import com.sy277.app.R;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameDetailInfoFragment;
import com.sy277.app.databinding.ItemLimitDiscountBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.model.main.recommend.LimitDiscountContainerDataGameVo;
import com.sy277.app1.model.main.recommend.RecommendLabel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LimitDiscountItemHolder extends AbsItemHolder<LimitDiscountContainerDataGameVo, LimitDiscountItemHolder.ViewHolder> {

    public LimitDiscountItemHolder(@Nullable Context context) {
        super(context);
    }

    @Override
    @Nullable
    public ViewHolder createViewHolder(@Nullable View view) {
        // A null view still yields a ViewHolder, but with a null binding, so onBindViewHolder
        // leaves the row alone.
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull ViewHolder viewHolder, @NotNull LimitDiscountContainerDataGameVo item) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(item, "item");

        final ItemLimitDiscountBinding vb = viewHolder.getVb();
        if (vb != null) {
            // A null icon or name is replaced with an empty string before it reaches ImageLoader
            // or the TextView.
            ImageLoader.displayPlain(mContext, item.getGameicon() == null ? "" : item.getGameicon(), vb.icon);
            vb.tvName.setText(item.getGamename() == null ? "" : item.getGamename());
            Integer is_flash = item.is_flash();
            // Comparing the boxed Integer to 1 unboxes it, so checking for null first stops a
            // missing flag from throwing. A null flag, or any value other than 1, takes the
            // regular branch.
            if (is_flash != null && is_flash == 1) {
                // A missing discount shows as "10.0" followed by the suffix. For example, flash
                // "3.5" and regular "5.0" show "3.5折" and a struck-through "5.0折".
                vb.tvDiscount1.setText((item.getFlash_discount() == null ? "10.0" : item.getFlash_discount()) + "折");
                vb.tvDiscount2.setText((item.getDiscount() == null ? "10.0" : item.getDiscount()) + "折");
                vb.tvDiscount2.setVisibility(View.VISIBLE);
            } else {
                vb.tvDiscount1.setText((item.getDiscount() == null ? "10.0" : item.getDiscount()) + "折");
                // tvDiscount2 is hidden here and made visible again in the flash branch, so a
                // recycled row shows the regular price when it is needed.
                vb.tvDiscount2.setVisibility(View.GONE);
            }
            // OR-ing the flag gives the same result however often it is repeated, and it is
            // applied even while tvDiscount2 is hidden.
            vb.tvDiscount2.setPaintFlags(vb.tvDiscount2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            vb.tvGenre.setText(item.getGenre_str() == null ? "" : item.getGenre_str());

            List<RecommendLabel> labels = item.getGame_labels();
            // bLabels is true when there is nothing to show. Testing null first keeps isEmpty()
            // from being called on null.
            boolean bLabels = labels == null || labels.isEmpty();

            // All three tags are hidden first and then shown only for labels that exist. For
            // example, two labels show tvTag1 and tvTag2 and leave tvTag3 hidden, and labels
            // beyond the third are ignored.
            vb.tvTag1.setVisibility(View.GONE);
            vb.tvTag2.setVisibility(View.GONE);
            vb.tvTag3.setVisibility(View.GONE);

            if (!bLabels) {
                // This always holds here, because bLabels already excluded empty lists.
                if (labels.size() > 0) {
                    vb.tvTag1.setVisibility(View.VISIBLE);
                    vb.tvTag1.setText(labels.get(0).getLabel_name() == null ? "" : labels.get(0).getLabel_name());
                }
                if (labels.size() > 1) {
                    vb.tvTag2.setVisibility(View.VISIBLE);
                    vb.tvTag2.setText(labels.get(1).getLabel_name() == null ? "" : labels.get(1).getLabel_name());
                }
                if (labels.size() > 2) {
                    vb.tvTag3.setVisibility(View.VISIBLE);
                    vb.tvTag3.setText(labels.get(2).getLabel_name() == null ? "" : labels.get(2).getLabel_name());
                }
            }

            // Each bind sets a new listener that replaces the previous one, so a click uses the
            // item captured by this bind.
            vb.vAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Unparsable or missing ids fall back to 0
                    String gameid = item.getGameid();
                    // For example, gameid "1024" with game_type "x" opens newInstance(1024, 0).
                    Integer gameidValue = gameid != null ? kotlin.text.StringsKt.toIntOrNull(gameid) : null;
                    String gameType = item.getGame_type();
                    Integer gameTypeValue = gameType != null ? kotlin.text.StringsKt.toIntOrNull(gameType) : null;
                    FragmentHolderActivity.startFragmentInActivity(mContext, GameDetailInfoFragment
                            .newInstance(gameidValue == null ? 0 : gameidValue,
                                    gameTypeValue == null ? 0 : gameTypeValue));
                }
            });
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_limit_discount;
    }


    public static final class ViewHolder extends AbsHolder {
        @Nullable
        private final ItemLimitDiscountBinding vb;

        public ViewHolder(@Nullable View view) {
            super(view);

            // Binding happens only for a non-null view, and getVb returns null otherwise.
            vb = view != null ? ItemLimitDiscountBinding.bind(view) : null;
        }

        @Nullable
        public final ItemLimitDiscountBinding getVb() {
            return vb;
        }

    }
}
