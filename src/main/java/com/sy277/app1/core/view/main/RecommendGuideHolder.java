/*
 * Binds the recommend-feed guide card: onBindViewHolder wires the more link to
 * GameGuideListFragment, turns each GameGuideItemVo in the item's list into an inflated page
 * through createViews, and hands those pages to a ViewPager through MyPagerAdapter with an
 * indicator attached. Tapping a page opens GameGuideInfoFragment for that guide's news id. The
 * binding is made once per VHolder and is null for a null view, in which case nothing is bound.
 */
package com.sy277.app1.core.view.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.databinding.RecommendItemGuideBinding;
import com.sy277.app.databinding.RecommendItemGuideInfoBinding;
import com.sy277.app1.core.view.game.GameGuideInfoFragment;
import com.sy277.app1.core.view.game.GameGuideListFragment;
import com.sy277.app1.core.view.main.holder.MyPagerAdapter;
import com.sy277.app1.model.game.GameGuideItemVo;
import com.sy277.app1.model.main.recommend.RecommendGuideVo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 推荐内容 攻略 选项
 */
public final class RecommendGuideHolder extends AbsItemHolder<RecommendGuideVo, RecommendGuideHolder.VHolder> {
    public RecommendGuideHolder(@Nullable Context context) {
        super(context);
    }

    /**
     * Appends one inflated page to views for each guide, in list order; a null list adds nothing
     * and leaves the pager empty. Each page takes its picture, title, getXiaobian text and
     * getTitle2 text from the same item.
     */
    private final void createViews(List<View> views, List<GameGuideItemVo> list) {
        if (list != null) {
            for (final GameGuideItemVo vo : list) {
                RecommendItemGuideInfoBinding vb = RecommendItemGuideInfoBinding.inflate(LayoutInflater.from(mContext));
                com.sy277.app.glide.ImageLoader.loadImage(mContext,vo.getPic(),vb.iv,R.mipmap.default_icon_transparent);
                TextView tvName = vb.tvName;
                tvName.setText(vo.getTitle());
                TextView tvNick = vb.tvNick;
                tvNick.setText(vo.getXiaobian());
                TextView tvDes = vb.tvDes;
                tvDes.setText(vo.getTitle2());
                vb.vAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // A missing news id falls back to 0 instead of failing the tap.
                        Integer newsId = vo.getNews_id();
                        FragmentHolderActivity.startFragmentInActivity(mContext,
                                GameGuideInfoFragment.Companion.newInstance(newsId != null ? newsId : 0));
                    }
                });
                ConstraintLayout root = vb.getRoot();
                views.add(root);
            }
        }
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull final RecommendGuideVo item) {
        RecommendItemGuideBinding bd = holder.getBd();
        if (bd != null) {
            bd.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    FragmentHolderActivity.startFragmentInActivity(mContext, new GameGuideListFragment());
                }
            });
            // A fresh page list and adapter are built on every bind, so a recycled holder never
            // keeps pages from an earlier item.
            ArrayList<View> views = new ArrayList<>();
            createViews(views, item.getList());
            // Ratio of 293 converted through dp2px to the screen width. For example, 293 mapped
            // to 879 with a screen width of 1080 gives about 0.81.
            float rate = (float) ConvertUtils.dp2px(293f) * 1.0f / (float) ScreenUtils.getScreenWidth();
            // The ratio and false are passed to MyPagerAdapter as they are; their effect is
            // decided inside that adapter.
            MyPagerAdapter adapter = new MyPagerAdapter(views, rate, false);
            ViewPager vp = bd.vp;
            vp.setAdapter(adapter);
            // The indicator is attached after setAdapter, so it is tied to the pager that now
            // holds the new adapter, starting at page 0.
            bd.cpi.setViewPager(bd.vp, 0);
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_guide;
    }

    public static final class VHolder extends AbsHolder {
        @Nullable
        private final RecommendItemGuideBinding bd;

        public VHolder(@Nullable View itemView) {
            super(itemView);
            // A null itemView yields a null binding, which onBindViewHolder checks before touching
            // any view.
            bd = (itemView != null ? RecommendItemGuideBinding.bind(itemView) : null);
        }

        @Nullable
        public final RecommendItemGuideBinding getBd() {
            return bd;
        }
    }
}
