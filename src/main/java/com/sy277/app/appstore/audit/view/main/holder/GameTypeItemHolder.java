/*
 * Shows the recommended game types as icon-and-title tiles inside a FlexboxLayout. On bind the
 * container is cleared and buildGameTypeView adds one tile per entry. Each tile's icon is picked
 * from bundled images by a key string instead of being loaded from a URL. A tap opens
 * AuditGameMainFragment for that game type through the hosting fragment. onViewAttachedToWindow
 * makes the item span every column when the list uses a staggered grid.
 */
package com.sy277.app.appstore.audit.view.main.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.flexbox.FlexboxLayout;
import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.circle.GameTypeVo;
import com.sy277.app.appstore.audit.data.model.recommended.ReGameCircleVo;
import com.sy277.app.appstore.audit.view.game.AuditGameMainFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.util.ScreenUtils;

/**
 * 推荐的游戏类型/游戏分类
 */
public class GameTypeItemHolder extends AbsItemHolder<GameTypeVo, GameTypeItemHolder.ViewHolder> {

    public GameTypeItemHolder(Context context) {
        super(context);
    }

    private View buildGameTypeView(final ReGameCircleVo.GameTypeDataBean gameTypeData) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_common_imageview_title_item_item, null);
        ImageView xUiImageView = itemView.findViewById(R.id.xUiImageView);
        TextView tvTitle = itemView.findViewById(R.id.tv_title);

        tvTitle.setText(gameTypeData.getGame_type_name());
        // Starts from the placeholder, so any key other than the four listed game_type_N values
        // keeps the placeholder image.
        int imageRes = R.mipmap.ic_placeholder;
        switch (gameTypeData.getIcon()) {
            case "game_type_1":
                imageRes = R.mipmap.ic_game_type_1;
                break;
            case "game_type_2":
                imageRes = R.mipmap.ic_game_type_2;
                break;
            case "game_type_3":
                imageRes = R.mipmap.ic_game_type_3;
                break;
            case "game_type_4":
                imageRes = R.mipmap.ic_game_type_4;
                break;
        }
        xUiImageView.setImageResource(imageRes);
        itemView.setOnClickListener(v -> {
            onGameTypeClick(gameTypeData, v);
        });
        // Each tile is a quarter of the screen wide with wrapping height, for example 1080 / 4 =
        // 270 px, and the flexbox places the tiles by that fixed width.
        int imageViewWidth = ScreenUtils.getScreenWidth(mContext) / 4;
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(imageViewWidth, -2);
        itemView.setLayoutParams(params);
        return itemView;
    }

    private void onGameTypeClick(ReGameCircleVo.GameTypeDataBean data, View v) {
        // Navigation needs the hosting fragment; when none is set, the tap does nothing.
        if (_mFragment != null) {
            _mFragment.start(AuditGameMainFragment.newInstance(data.getGame_type()));
        }
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameTypeVo data) {
        // A missing container or a null data list leaves the item empty instead of failing; the
        // clear comes first so a reused holder never keeps old tiles.
        if (holder.container != null) {
            holder.container.removeAllViews();
            if (data.getData() != null) {
                for (ReGameCircleVo.GameTypeDataBean gameTypeData : data.getData()) {
                    View itemView = buildGameTypeView(gameTypeData);
                    holder.container.addView(itemView);
                }
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The cast to RecyclerView.LayoutParams runs before the instanceof check, so this depends
        // on the item sitting in a RecyclerView; full span is set only under a
        // StaggeredGridLayoutManager, letting the type grid take the full width instead of one
        // column.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams sgLp = (StaggeredGridLayoutManager.LayoutParams) lp;
            sgLp.setFullSpan(true);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_audit_main_all_game_type_item;
    }

    public class ViewHolder extends AbsHolder {
        private FlexboxLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            container = findViewById(R.id.flexBoxLayout);
        }
    }
}
