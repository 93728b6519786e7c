/*
 * Binds a game description row: a horizontal strip of screenshot images plus an expandable
 * description with its title hidden. bindScreenshots sizes the strip to fit every screenshot, then
 * adds one ImageView per URL. Tapping an image opens PreviewActivity with all screenshots,
 * starting at that image's index, when a fragment is attached.
 */
package com.sy277.app.appstore.audit.view.game.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.game.AuditGameDesVo;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.widget.expand.ExpandTextView;

import java.util.ArrayList;
import java.util.List;

public class AuditGameDesItemHolder extends AbsItemHolder<AuditGameDesVo, AuditGameDesItemHolder.ViewHolder> {
    public class ViewHolder extends AbsHolder {
        private LinearLayout screenshotContainer = findViewById(R.id.screenshotContainer);
        private ExpandTextView description = findViewById(R.id.description);

        public ViewHolder(View parentView) {
            super(parentView);
        }
    }

    /**
     * Density for dp-to-pixel sizes; it is read during field initialization, after the base
     * constructor has run.
     */
    private float scale = ScreenUtils.getDensity(mContext);

    public AuditGameDesItemHolder(Context context) {
        super(context);
    }

    /**
     * Creates one screenshot view that shows a placeholder while loading. Its listener captures
     * the whole list and this index, so a tap previews from that picture.
     */
    private View createGameInfoPicView(List<String> pics, int index) {
        String url = pics.get(index);
        ImageView iv = new ImageView(mContext);
        ImageLoader.loadImageWithPlaceholder(mContext, url, iv, R.mipmap.img_placeholder_detail);
        iv.setOnClickListener(v -> previewPics(pics, index, v));
        return iv;
    }

    /**
     * Each URL serves as both the normal and the high-resolution path. Entries are cast to String,
     * so the list must hold only strings.
     */
    private void previewPics(List pics, int index, View v) {
        if (pics == null) return;
        ArrayList<Image> images = new ArrayList<>();

        for (Object o : pics) {
            Image item = new Image();
            item.setType(1);
            item.setHighPath((String) o);
            item.setPath((String) o);
            images.add(item);
        }

        if (_mFragment != null) {
            PreviewActivity.openActivity(_mFragment.getActivity(), images, true, index, true);
        }
    }

    private void bindScreenshots(ViewHolder holder, List<String> stringList) {
        // A null or empty list leaves the strip as it is.
        if (stringList != null && stringList.size() > 0) {
            holder.screenshotContainer.removeAllViews();

            // The strip is 152 dp wide per screenshot plus a quarter of 152 dp (38 dp). For
            // example, 3 screenshots at density 2.0 give 912 + 76 = 988 px.
            FrameLayout.LayoutParams pParams = new FrameLayout.LayoutParams((int) (152 * stringList.size() * scale) + (int) (scale * 152 / 4f), ViewGroup.LayoutParams.MATCH_PARENT);
            holder.screenshotContainer.setLayoutParams(pParams);

            for (int i = 0, count = stringList.size(); i < count; i++) {
                View gameInfoPic = createGameInfoPicView(stringList, i);
                // Each image is 152 dp wide and full height, with an 8 dp right margin.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (152 * scale), ViewGroup.LayoutParams.MATCH_PARENT);
                lp.setMargins(0, 0, (int) (8 * scale), 0);
                holder.screenshotContainer.addView(gameInfoPic, lp);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_game_des;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditGameDesVo data) {
        // The container is checked for null, so a layout without screenshotContainer skips
        // screenshots but still binds the description.
        if (holder.screenshotContainer != null)
            bindScreenshots(holder, data.getScreenshot());
        holder.description.setContent(data.getGame_description());
        holder.description.setTitleVisibility(View.GONE);
    }
}
