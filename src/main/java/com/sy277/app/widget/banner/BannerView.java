/*
 * A self-contained carousel: a ViewPager over ImageViews from an ImageProvider, a row of indicator
 * dots, and timed auto-advance. setImageProvider must come before setData, because setData builds
 * the adapter from the image list as it stands then. Auto-play uses a one-shot RxJava timer that
 * moves one page forward after autoPlayInterval seconds. When the pager settles back to idle it
 * starts the next timer, so each advance chains the next. Dragging disposes the timer, and
 * releasing the drag restarts it.
 */
package com.sy277.app.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import com.sy277.app.R;
import com.sy277.app.core.data.model.banner.BannerVo;
import com.sy277.app.core.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BannerView extends RelativeLayout {

    LinearLayout indicatorLayout;
    ViewPager viewPager;
    /**
     * 自动播放的间隔时间(秒)
     */
    private int autoPlayInterval = 10;
    /**
     * 被选中点
     */
    private int selectedDotRes = R.drawable.icon_oval_check;
    /**
     * 未被选中点
     */
    private int unselectedDotRes = R.drawable.icon_oval_uncheck;
    /**
     * 是否在滚动中
     */
    private boolean scrolling = false;
    /**
     * 当前显示位置
     */
    private int currentPosition;
    /**
     * banner数据
     */
    private List<BannerVo> bannerList;

    /**
     * 图片
     */
    private List<ImageView> imageList;
    /**
     * 设置点击监听
     */
    public OnBannerItemClickListener itemClickListener;
    /**
     * Replaced on every startAutoPlay and disposed on drag, cancel or new data.
     */
    private CompositeDisposable compositeDisposable;
    private BannerAdapter adapter;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.item_banner, this, true);
        imageList = new ArrayList<>();
        viewPager = findViewById(R.id.view_pager_banner_);
        indicatorLayout = findViewById(R.id.layout_banner_indicator);
    }

    /**
     * 开始轮播
     */
    private void startAutoPlay() {
        // A fresh container is needed each time, because a disposed CompositeDisposable also
        // disposes anything added to it later.
        compositeDisposable = new CompositeDisposable();
        scrolling = false;
        // The timer emits once after the delay. It counts on the io scheduler and delivers on the
        // main thread, where the ViewPager may be touched.
        final io.reactivex.disposables.Disposable delayDisposable = Observable.timer(autoPlayInterval, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long time) throws Exception {
                        // Skips the advance if a drag already set the flag.
                        if (scrolling) return;
                        scrolling = true;
                        // Moves one page forward; the adapter's huge page count leaves room to
                        // keep going.
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                });
        compositeDisposable.add(delayDisposable);
    }

    private void pauseAutoPlay() {
        scrolling = true;
    }

    /**
     * 添加数据
     *
     * @param banners 数据集合
     */
    public void setData(List<? extends BannerVo> banners) {
        // null leaves everything unchanged, including any running timer.
        if (banners == null) return;
        // Stops the old timer first so it cannot advance the rebuilt pager.
        cancelAutoPlay();
        if (banners.size() == 0) {
            // An empty list hides the whole view.
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        bannerList = new ArrayList<>();
        bannerList.clear();
        bannerList.addAll(banners);
        // Taken before the list is doubled, so the dots and the modulo in onPageSelected use the
        // real item count.
        final int count = bannerList.size();
        //两条数据时再追加一份
        if (count == 2)
            bannerList.addAll(banners);
        // Old dots are removed so that repeated setData calls do not pile up more dots.
        if (indicatorLayout.getChildCount() != 0) {
            indicatorLayout.removeAllViewsInLayout();
        }
        for (int i = 0; i < count; i++) {
            View view = new View(getContext());
            view.setBackgroundResource(unselectedDotRes);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(getContext(), 5f), ScreenUtils.dpToPx(getContext(), 5f));
            // The margin is 10 raw pixels, while the dot size is 5 dp.
            params.leftMargin = 10;
            view.setLayoutParams(params);
            view.setEnabled(false);
            indicatorLayout.addView(view);
        }
        //初始化当前点
        indicatorLayout.getChildAt(0).setBackgroundResource(selectedDotRes);
        // Removes listeners from earlier setData calls so only this count is used.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        pauseAutoPlay();
                        // Disposing cancels the pending timer while the user drags.
                        if (compositeDisposable != null) compositeDisposable.dispose();
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        // Reached after a drag or an auto-advance, since both set scrolling to
                        // true.
                        if (scrolling) {
                            startAutoPlay();
                        }
                }
            }

            @Override
            public void onPageScrolled(int position, float arg1, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int p) {
                // For example, page 7 with 3 items lights dot 1.
                int index = p % count;
                currentPosition = index;
                for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
                    indicatorLayout.getChildAt(i).setBackgroundResource(unselectedDotRes);
                }
                indicatorLayout.getChildAt(index).setBackgroundResource(selectedDotRes);
            }
        });
        // The adapter reads the provider's imageList and gets count as its mode, so mode 2 matches
        // the two-item case. The image list must not be empty, or the adapter's modulo throws.
        adapter = new BannerAdapter(imageList, count);
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BannerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (itemClickListener == null) return;
                // In the two-item case the position has already been folded back into 0 or 1 by
                // the adapter.
                itemClickListener.onItemClick(position);
            }
        });
        //只有一张图片，滚动模式不开启
        if (bannerList.size() > 1) {
            startAutoPlay();
            indicatorLayout.setVisibility(VISIBLE);
        } else {
            indicatorLayout.setVisibility(GONE);
        }
    }

    /**
     * 设置轮播间隔时间
     *
     * @param autoPlayInterval 间隔秒数
     */
    public BannerView setIntervalSeconds(int autoPlayInterval) {
        this.autoPlayInterval = autoPlayInterval;
        // Returns this so calls can be chained.
        return this;
    }

    /**
     * 调用的时候只能暂停轮播
     */
    public void cancelAutoPlay() {
        // A later drag-and-release or setData call starts the timer again.
        if (compositeDisposable != null) compositeDisposable.dispose();
    }

    /**
     * 设置数据
     */
    public BannerView setImageProvider(ImageProvider provider) {
        if (provider != null) {
            // The same list object is refilled in place, so an adapter built by an earlier setData
            // also sees the new images. A null provider leaves the images unchanged.
            imageList.clear();
            imageList.addAll(provider.getImages());
        }

        return this;
    }

    /**
     * 监听
     */
    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnBannerItemClickListener {
        /**
         * 点击事件
         **/
        void onItemClick(int position);
    }

    public interface ImageProvider {
        /**
         * The returned list must hold at least one view for the adapter's modulo to work.
         */
        List<ImageView> getImages();
    }
}
