/*
 * Binds a list item that holds a banner carousel. It sizes the carousel to the screen width, fills
 * it with the item's BannerVo list, and starts it. When a page is selected and MMKV holds a colour
 * for that page's picture, the hosting MainActivity is asked to recolour the tab given at
 * construction. A tap on a page sends that page's jump info to appJump, and in a staggered grid
 * the item spans every column.
 */
package com.sy277.app.widget.banner;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.core.data.model.banner.BannerListVo;
import com.sy277.app.core.data.model.banner.BannerVo;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app1.core.view.main.ImageAdapter;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

public class BannerListHolder extends BaseItemHolder<BannerListVo, BannerListHolder.BannerViewHolder> {
    /**
     * Tab passed to changeMainColor, so colour changes go to the tab that hosts this list.
     */
    private int tabIndex;

    public BannerListHolder(Context context, int tabIndex) {
        super(context);
        this.tabIndex = tabIndex;
    }

    private void onBannerClick(BannerListVo item, Object obj, int position) {
        // Any exception, such as a position past the end of the data list, is caught and only
        // printed.
        try {
            BannerVo bannerVo = item.getData().get(position);
            if (bannerVo != null) {
                appJump(bannerVo.getJumpInfo());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public BannerViewHolder createViewHolder(View view) {
        return new BannerViewHolder(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sy_home_adv;
    }

    @Override
    protected void onBindViewHolder(@NonNull BannerViewHolder holder, @NonNull BannerListVo item) {
        // Height keeps a 326:750 ratio to the content width. For example, a 1080 px screen at
        // density 3 gives a width of 996 px and a height of 326 * 996 / 750 = 432 in integer math.
        int contentWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(28f);
        int height = 326 * contentWidth / 750;
        // -1 is MATCH_PARENT, so the width fills the parent and only the height is fixed.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, height);
        holder.banner.setLayoutParams(lp);
        // With null or empty data the banner is still resized, but it gets no adapter and is not
        // started.
        if (item.getData() != null && item.getData().size() > 0) {
            holder.banner
                    .addBannerLifecycleObserver(_mFragment)
                    .setAdapter(new ImageAdapter(item.getData()))
                    .setIndicator(new CircleIndicator(mContext))
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // The position reported by the banner is used directly as an index
                            // into the data list.
                            BannerVo bean = item.getData().get(position);
                            if(bean==null)
                                return;
                            // Only pages whose picture has a colour stored under this key change
                            // the tab colour; other pages leave the current colour as it is.
                            String key="COLOR_BANNER_"+bean.getPic();
                            if (MMKV.defaultMMKV().containsKey(key)) {
                                // Recolours only when the fragment is attached and its activity is
                                // MainActivity.
                                if(_mFragment!=null && _mFragment.getActivity()!=null && _mFragment.getActivity() instanceof MainActivity){
                                    final MainActivity activity = (MainActivity) _mFragment.getActivity();
                                    final int transColor = MMKV.defaultMMKV().decodeInt(key);
                                    activity.changeMainColor(tabIndex, transColor);
                                }
                            }
                        }
                    }).start();
            // Of the banner's click arguments, only the position is used for the lookup.
            holder.banner.setOnBannerListener(
                    (data, p) -> onBannerClick(item, data, p)
            );
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BannerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Full span applies only under StaggeredGridLayoutManager; other layout managers are left
        // as they are.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            p.setFullSpan(true);
        }
    }

    static class BannerViewHolder extends AbsHolder {
        /**
         * Java runs field initialisers after the superclass constructor, so this lookup happens
         * after super(view) has finished.
         */
        private Banner banner = findViewById(R.id.banner_scroll_sy);

        BannerViewHolder(@NonNull View view) {
            super(view);
        }
    }

}
