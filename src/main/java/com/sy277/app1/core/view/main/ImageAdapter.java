package com.sy277.app1.core.view.main;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.a;
import com.bumptech.glide.load.o.j;
import com.bumptech.glide.load.o.q;
import com.bumptech.glide.p.e_2;
import com.bumptech.glide.p.f_2;
import com.bumptech.glide.p.j.i;
import com.sy277.app.R;
import com.sy277.app.core.data.model.banner.BannerVo;
import com.sy277.app1.utils.BitmapColorRunnable;
import com.tencent.mmkv.MMKV;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner adapter that loads each picture as a Bitmap so its colour can be extracted once.
 */
public class ImageAdapter extends BannerAdapter<BannerVo, ImageAdapter.BannerViewHolder> {
    public ImageAdapter(List<BannerVo> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, final BannerVo data, int position, int size) {
        com.sy277.app.glide.GlideApp.with(holder.itemView.getContext())
                .a(new f_2().f(j.a_4))
                .c()
                .x0(data.getPic().replace("https://", "http://"))
                .g0(new e_2<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable q e, Object model, i<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, i<Bitmap> target, a dataSource, boolean isFirstResource) {
                        // extract the banner colour once per picture
                        if (!MMKV.defaultMMKV().containsKey("COLOR_BANNER_" + data.getPic())) {
                            // Colour extraction runs on a new thread so the bind path is not
                            // blocked. Two binds before the key is written can each start a
                            // thread.
                            Thread t = new Thread(new BitmapColorRunnable(data.getPic(), resource));
                            t.start();
                        }
                        // Returning false lets Glide still set the bitmap into the ImageView.
                        return false;
                    }
                })
                .S(R.mipmap.default_icon_transparent)
                .c()
                .r0(holder.imageView);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is built in code with no layout file, so it must fill the banner.
        ImageView imageView = new ImageView(parent.getContext());//注意布局文件的适配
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
