/*
 * Binds one banner-list entry to a carousel whose height follows the screen width. On each bind,
 * every AuditBannerVo is copied into a BannerVo, and the same entries feed an image provider that
 * loads each picture with Glide. A tap on a slide maps its position back to the source list and
 * passes that entry's jump info to appJump. When the item is attached inside a staggered grid, it
 * is stretched across all columns.
 */
package com.sy277.app.appstore.audit.view.game.mainholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.sy277.app.R;
import com.sy277.app.appstore.audit.data.model.mainpage.banner.AuditBannerListVo;
import com.sy277.app.appstore.audit.data.model.mainpage.banner.AuditBannerVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.core.data.model.banner.BannerVo;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.widget.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

public class AuditBannerItemHolder extends AuditGameBaseItemHolder<AuditBannerListVo, AuditBannerItemHolder.BannerViewHolder> {

    /**
     * Width divided by height. For a 1080 px wide screen the banner is (int)(1080 / 2.3) = 469 px
     * tall.
     */
    private float aspectRatio = 2.3f; // 图片宽高比

    public AuditBannerItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.common_audit_banner_view;
    }

    @Override
    public BannerViewHolder createViewHolder(View itemView) {
        return new BannerViewHolder(itemView);
    }

    /**
     * The position indexes data.getData() directly, so it must match the order used when the
     * slides were built. Any exception, such as an out-of-range index or a null list, is printed
     * and the tap does nothing. A null entry is also skipped.
     */
    private void onBannerClick(AuditBannerListVo data, int position) {
        try {
            AuditBannerVo bannerVo = data.getData().get(position);
            if (bannerVo != null) {
                appJump(bannerVo.getJumpInfo());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The height is set on every bind, before the data check, so an empty banner list still takes
     * up the full banner height.
     */
    @Override
    protected void onBindViewHolder(@NonNull BannerViewHolder holder, @NonNull AuditBannerListVo data) {
        // 设置高度为宽度/宽高比
        int height = (int) (ScreenUtils.getScreenWidth(mContext) / aspectRatio);
        // The height comes from the screen width, not the parent's width, so any side margins in
        // the parent make the real ratio differ from aspectRatio.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
        );
        holder.bannerView.setLayoutParams(layoutParams);
        // With a null or empty list, nothing else on the BannerView is configured in this bind.
        if (data.getData() != null && !data.getData().isEmpty()) {
            // 准备Banner数据
            List<BannerVo> bannerVoList = new ArrayList<>();
            // Six fields are copied one to one, keeping the source order, so slide positions line
            // up with data.getData() in onBannerClick and in getImages.
            for (AuditBannerVo auditBannerVo : data.getData()) {
                BannerVo bannerVo = new BannerVo();
                bannerVo.setGame_type(auditBannerVo.getGame_type());
                bannerVo.setJump_target(auditBannerVo.getJump_target());
                bannerVo.setType(auditBannerVo.getType());
                bannerVo.setPic(auditBannerVo.getPic());
                bannerVo.setPage_type(auditBannerVo.getPage_type());
                bannerVo.setParam(auditBannerVo.getParam());
                bannerVoList.add(bannerVo);
            }

            // 配置BannerView
            BannerView bannerView = holder.bannerView;
            // 设置轮播间隔
            bannerView.setIntervalSeconds(5);
            // 设置图片提供者
            bannerView.setImageProvider(new BannerView.ImageProvider() {
                @Override
                public List<ImageView> getImages() {
                    List<ImageView> imageList = new ArrayList<>();
                    if (data.getData() != null) {
                        for (int i = 0; i < data.getData().size(); i++) {
                            AuditBannerVo bannerVo = data.getData().get(i);
                            ImageView imageView = new ImageView(mContext);
                            imageView.setLayoutParams(new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            ));
                            imageList.add(imageView);
                            // 使用Glide加载图片
                            Glide.with(mContext)
                                    .asBitmap()
                                    .load(bannerVo.getPic())
                                    .placeholder(R.mipmap.img_placeholder_banner)
                                    .centerCrop()
                                    .into(imageView);
                        }
                    }
                    return imageList;
                }
            });

            // 设置Banner数据
            bannerView.setData(bannerVoList);
            // 设置点击监听
            bannerView.setOnBannerItemClickListener(position -> onBannerClick(data, position));
        }
    }

    /**
     * Runs on every attach, not only on the first bind, so a recycled view keeps its full span.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull BannerViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // 确保全宽显示
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Only StaggeredGridLayoutManager params carry a span flag. Under any other layout manager
        // this step does nothing.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) lp;
            sglp.setFullSpan(true);
        }
    }

    /**
     * Looks up the BannerView once, when the item view is created.
     */
    static class BannerViewHolder extends AbsHolder {
        private BannerView bannerView;

        BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerView = findViewById(R.id.banner_view);
        }
    }
}
