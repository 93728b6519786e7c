/*
 * Feeds BannerVo pictures into a banner carousel: onCreateHolder builds a full-size,
 * centre-cropped ImageView for each page, and onBindView loads the item's picture into it through
 * Glide as a bitmap. When the bitmap arrives, a background thread running BitmapColorRunnable is
 * started for that picture unless the default MMKV store already holds a COLOR_BANNER_ key for its
 * URL. The adapter itself keeps no colour state.
 */
package com.sy277.app1.core.view.main;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.sy277.app.R;
import com.sy277.app.core.data.model.banner.BannerVo;
import com.sy277.app1.utils.BitmapColorRunnable;
import com.tencent.mmkv.MMKV;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<BannerVo, ImageAdapter.BannerViewHolder> {
    public ImageAdapter(List<BannerVo> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, final BannerVo data, int position, int size) {
        // Disk caching is set to ALL, so both the source and the transformed image are cached;
        // asBitmap is needed because the listener hands a Bitmap to the colour thread.
        com.bumptech.glide.Glide.with(holder.itemView.getContext())
                .applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .asBitmap()
                .load(data.getPic().replace("https://", "http://"))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on as normal with the failure, and no
                        // colour thread is started for a picture that did not load.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // extract the banner colour once per picture
                        if (!MMKV.defaultMMKV().containsKey("COLOR_BANNER_" + data.getPic())) {
                            // The MMKV key is built from getPic as given, not from the rewritten
                            // string passed to load, so any lookup of this colour must use the
                            // same raw URL.
                            Thread t = new Thread(new BitmapColorRunnable(data.getPic(), resource));
                            t.start();
                        }
                        // Returning false again lets Glide still set the bitmap into the
                        // ImageView, so the colour thread runs alongside the display.
                        return false;
                    }
                })
                .placeholder(R.mipmap.default_icon_transparent)
                .centerCrop()
                .into(holder.imageView);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());//注意布局文件的适配
        // MATCH_PARENT on both axes makes each page fill the banner's own size.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
