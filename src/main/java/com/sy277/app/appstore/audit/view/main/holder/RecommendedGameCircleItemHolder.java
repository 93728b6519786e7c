/*
 * Builds a recommended section that mixes game types and genres in one FlexboxLayout. Each bind
 * clears the container, adds one tile per game type through buildGameTypeView, then one tile per
 * genre through buildGenreView, so types always come before genres. Type tiles use bundled icons
 * and open AuditGameMainFragment; genre tiles load an icon from a URL and open a filtered game
 * list. A more button is shown only when the hosting fragment is an AuditMainFragment that holds
 * an AuditGameListFragment child, and tapping it switches to that page.
 */
package com.sy277.app.appstore.audit.view.main.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;
import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.recommended.ReGameCircleVo;
import com.sy277.app.appstore.audit.view.game.AuditGameItemListFragment;
import com.sy277.app.appstore.audit.view.game.AuditGameMainFragment;
import com.sy277.app.appstore.audit.view.main.AuditGameListFragment;
import com.sy277.app.appstore.audit.view.main.AuditMainFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.glide.ImageLoader;

import java.util.TreeMap;

/**
 * 推荐的游戏类型和游戏类型
 */
public class RecommendedGameCircleItemHolder extends AbsItemHolder<ReGameCircleVo, RecommendedGameCircleItemHolder.ViewHolder> {

    public RecommendedGameCircleItemHolder(Context context) {
        super(context);
    }

    private View buildGameTypeView(final ReGameCircleVo.GameTypeDataBean gameTypeData) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_common_imageview_title_item_item, null);
        ImageView xUiImageView = itemView.findViewById(R.id.xUiImageView);
        TextView tvTitle = itemView.findViewById(R.id.tv_title);

        tvTitle.setText(gameTypeData.getGame_type_name());
        // Same placeholder default as the plain game type grid, but the keys matched here have the
        // form game_type_icon_N; any other key keeps the placeholder.
        int imageRes = R.mipmap.ic_placeholder;
        switch (gameTypeData.getIcon()) {
            case "game_type_icon_1":
                imageRes = R.mipmap.ic_game_type_1;
                break;
            case "game_type_icon_2":
                imageRes = R.mipmap.ic_game_type_2;
                break;
            case "game_type_icon_3":
                imageRes = R.mipmap.ic_game_type_3;
                break;
            case "game_type_icon_4":
                imageRes = R.mipmap.ic_game_type_4;
                break;
        }
        xUiImageView.setImageResource(imageRes);
        itemView.setOnClickListener(v -> {
            onGameTypeClick(gameTypeData, v);
        });
        // Each tile is a quarter of the screen width, for example 270 px on a 1080 px screen, with
        // wrapping height.
        int imageViewWidth = ScreenUtils.getScreenWidth(mContext) / 4;
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(imageViewWidth, -2);
        itemView.setLayoutParams(params);
        return itemView;
    }

    private View buildGenreView(final ReGameCircleVo.GenreDataBean genreData) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_common_imageview_title_item_item, null);
        ImageView xUiImageView = itemView.findViewById(R.id.xUiImageView);
        TextView tvTitle = itemView.findViewById(R.id.tv_title);

        tvTitle.setText(genreData.getGenre_name());
        // The genre icon comes from a URL, with the placeholder image, a corner value of 4 and
        // color_e6e6e6 passed through to ImageLoader.
        ImageLoader.loadRoundImage(mContext, genreData.getIcon(), xUiImageView, R.mipmap.ic_placeholder, 4, R.color.color_e6e6e6);
        itemView.setOnClickListener(v -> {
            onGenreClick(genreData, v);
        });
        int imageViewWidth = ScreenUtils.getScreenWidth(mContext) / 4;
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(imageViewWidth, -2);
        itemView.setLayoutParams(params);
        return itemView;
    }

    private void onGameTypeClick(ReGameCircleVo.GameTypeDataBean data, View v) {
        if (_mFragment != null) {
            _mFragment.start(AuditGameMainFragment.newInstance(data.getGame_type()));
        }
    }

    private void onGenreClick(ReGameCircleVo.GenreDataBean data, View v) {
        if (_mFragment != null) {
            // The request parameters go into a TreeMap, so they stay sorted by key; the list
            // fragment receives the genre name plus the two entries api and genre_id.
            TreeMap<String, String> params = new TreeMap<>();
            params.put("api", "gamelist_v3");
            params.put("genre_id", data.getGanere_id());

            _mFragment.start(AuditGameItemListFragment.newInstance(data.getGenre_name(), params));
        }
    }

    private void onMoreClick(View v) {
        // Only an AuditMainFragment can switch to its game list page; for any other host the
        // button does nothing.
        if (_mFragment == null) return;
        if (_mFragment instanceof AuditMainFragment) {
            ((AuditMainFragment) _mFragment).showGameListPage();
        }
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ReGameCircleVo data) {
        // Visibility is changed only for an AuditMainFragment host, shown if it has an
        // AuditGameListFragment child and gone if not. For other hosts the button keeps its layout
        // visibility and gets no listener.
        if (holder.moreButton != null && _mFragment != null) {
            if (_mFragment instanceof AuditMainFragment) {
                AuditGameListFragment xFragment = _mFragment.findChildFragment(AuditGameListFragment.class);
                holder.moreButton.setVisibility(xFragment != null ? View.VISIBLE : View.GONE);
                holder.moreButton.setOnClickListener(v -> {
                    onMoreClick(v);
                });
            }
        }
        if (holder.container != null) {
            // Clearing before adding keeps a reused holder from stacking old tiles. Either list
            // may be null and is then skipped, so the section can show only types, only genres or
            // nothing.
            holder.container.removeAllViews();
            if (data.getGame_type_data() != null) {
                for (ReGameCircleVo.GameTypeDataBean gameTypeData : data.getGame_type_data()) {
                    View itemView = buildGameTypeView(gameTypeData);
                    holder.container.addView(itemView);
                }
            }
            if (data.getGenre_data() != null) {
                for (ReGameCircleVo.GenreDataBean genreData : data.getGenre_data()) {
                    View itemView = buildGenreView(genreData);
                    holder.container.addView(itemView);
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_audit_main_recommends_game_circle_item;
    }

    public class ViewHolder extends AbsHolder {
        private FlexboxLayout container;
        private LinearLayout moreButton;

        public ViewHolder(View itemView) {
            super(itemView);
            container = findViewById(R.id.flexBoxLayout);
            moreButton = findViewById(R.id.ll_more_btn);
        }
    }
}
