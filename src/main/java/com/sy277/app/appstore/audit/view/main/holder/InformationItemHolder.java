/*
 * Binds one news entry made of a cover image and a title; tapping either one opens the entry's URL
 * in BrowserActivity. The cover is loaded through Glide as a bitmap with centre crop, rounded
 * corners and a placeholder. It goes into a custom target that sets the ImageView's height from
 * the bitmap's aspect ratio before showing it. The holder keeps that target so the next bind can
 * cancel it.
 */
package com.sy277.app.appstore.audit.view.main.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.recommended.InformationVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.glide.RoundedCornersTransform;

/**
 * 资讯内容
 */
public class InformationItemHolder extends AuditGameBaseItemHolder<InformationVo, InformationItemHolder.ViewHolder> {
    public InformationItemHolder(Context context) {
        super(context);
    }

    private void openUrl(@NonNull InformationVo data) {
        // Opening the browser needs an activity taken from the hosting fragment; with no fragment
        // set, taps are ignored.
        if (_mFragment != null) {
            BrowserActivity.newInstance(_mFragment.getActivity(), data.getUrl());
        }
    }

    private void onCoverClick(InformationVo data, View v) {
        openUrl(data);
    }

    private void onTitleClick(InformationVo data, View v) {
        openUrl(data);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull InformationVo data) {
        holder.cover.setOnClickListener(v -> {
            onCoverClick(data, v);
        });
        holder.title.setOnClickListener(v -> {
            onTitleClick(data, v);
        });

        // Clearing the previous target cancels any load still running for earlier data, so a late
        // bitmap cannot land in a reused holder and resize it to the wrong height.
        Glide.with(mContext).clear(holder.coverTarget);
        holder.coverTarget = Glide.with(mContext)
                .applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .asBitmap()
                .load(data.getPic())
                .centerCrop()
                .transform(new RoundedCornersTransform(mContext, 5))
                .placeholder(R.mipmap.ic_placeholder)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Width is the screen minus 14 dp on each side, and height keeps the
                        // bitmap's ratio: if dp2px(14) gives 42 px on a 1080 px screen, w = 1080 -
                        // 84 = 996, and an 800 x 400 bitmap (ratio 2) gives h = 498.
                        int w = ScreenUtils.getScreenWidth(mContext)- ScreenUtils.dp2px(mContext,14)*2;
                        int h = (int) (w / (resource.getWidth() * 1F / resource.getHeight() * 1F));
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.cover.getLayoutParams();
                        params.height = h;
                        holder.cover.setLayoutParams(params);
                        holder.cover.setImageBitmap(resource);
                    }
                });
        holder.title.setText(data.getTitle());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_information_information_item;
    }

    public class ViewHolder extends AbsHolder {
        private ImageView cover;
        private TextView title;
        /**
         * The Glide target for the current cover, kept so the next bind can clear it.
         */
        private SimpleTarget<Bitmap> coverTarget;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = findViewById(R.id.iv_cover);
            title = findViewById(R.id.tv_title);
        }
    }
}
