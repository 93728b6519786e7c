/*
 * Binds the game-description section. onBindViewHolder rebuilds a horizontal strip of screenshot
 * ImageViews from scratch on each bind, and puts the description into the expandable view with its
 * title hidden. A tap on a screenshot calls previewPics with the whole list and the tapped index.
 * previewPics turns the URLs into Image entries and opens the image library's PreviewActivity from
 * the host fragment's activity.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.detail.GameDesVo;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.databinding.ItemGameDetailDesBinding;
import com.sy277.app.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏详情-游戏介绍项: a strip of screenshots (tap to preview) and the expandable description.
 */
public class GameDesItemHolder extends AbsItemHolder<GameDesVo, GameDesItemHolder.ViewHolder> {

    /**
     * Read once in the constructor and used to turn the dp sizes below into pixels.
     */
    private final float density;

    public GameDesItemHolder(Context context) {
        super(context);
        density = ScreenUtils.getDensity(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_des;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameDesVo item) {
        LinearLayout strip = holder.bd.llGameInfoPic;
        // The holder is reused, so the old screenshots are removed first; without this, the views
        // from earlier binds would pile up in the strip.
        strip.removeAllViews();
        List<String> pics = item.getScreenshot();
        if (pics != null && !pics.isEmpty()) {
            strip.setVisibility(View.VISIBLE);
            for (int i = 0; i < pics.size(); i++) {
                // An effectively final copy of i, so each click lambda keeps its own index.
                final int index = i;
                ImageView iv = new ImageView(mContext);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.loadImage(mContext, pics.get(i), iv, R.mipmap.ic_placeholder);
                iv.setOnClickListener(v -> previewPics(pics, index));
                // Each picture is 152 dp wide and as tall as the strip, with an 8 dp gap on its
                // right. At density 2.0 that is 304 px and 16 px; at 1.5 the cast gives 228 px and
                // 12 px.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (152 * density), ViewGroup.LayoutParams.MATCH_PARENT);
                lp.setMargins(0, 0, (int) (8 * density), 0);
                strip.addView(iv, lp);
            }
        } else {
            strip.setVisibility(View.GONE);
        }
        holder.bd.etv.setContent(item.getGame_description());
        holder.bd.etv.setTitleVisibility(View.GONE);
    }

    private void previewPics(List<String> pics, int index) {
        // With no host fragment there is no activity to start the preview from.
        if (_mFragment == null) return;
        ArrayList<Image> images = new ArrayList<>();
        for (String pic : pics) {
            Image image = new Image();
            image.setType(1);
            image.setPath(pic);
            // The same URL serves as both the normal path and the high-quality path.
            image.setHighPath(pic);
            images.add(image);
        }
        PreviewActivity.openActivity(_mFragment.getActivity(), images, true, index, true);
    }

    public class ViewHolder extends AbsHolder {
        private final ItemGameDetailDesBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            bd = ItemGameDetailDesBinding.bind(itemView);
        }
    }
}
