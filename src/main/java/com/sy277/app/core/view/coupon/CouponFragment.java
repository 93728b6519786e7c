/*
 * Hosts a two-page ViewPager: page 0 is a coupon list and page 1 is a discount strategy list. Tab
 * header clicks and page swipes both go through select, which restyles the two headers and their
 * indicators so they match the current page. initView must run before select, because select reads
 * the vb binding that initView assigns.
 */
package com.sy277.app.core.view.coupon;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.view.strategy.DiscountStrategyFragment;
import com.sy277.app.core.vm.coupon.CouponViewModel;
import com.sy277.app.databinding.FragmentCouponBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 优惠券
 */
public final class CouponFragment extends BaseFragment<CouponViewModel> {
    /**
     * Assigned in initView; select and getVb depend on that having happened first.
     */
    public FragmentCouponBinding vb;

    @Override
    public int getContentResId() {
        return R.id.contentContainerView;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_coupon;
    }

    /**
     * Passing true highlights tab 1 and false highlights tab 2. The highlighted tab gets #222222
     * bold 17sp text and a visible indicator; the other gets #666666 regular 15sp text and a GONE
     * indicator.
     */
    final void select(boolean left) {
        FragmentCouponBinding vb = this.vb;

        if (left) {
            vb.tvTab1.setTextColor(Color.parseColor("#222222"));
            TextView tab = vb.tvTab1;
            TextPaint paint = tab.getPaint();
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            vb.tvTab2.setTextColor(Color.parseColor("#666666"));
            tab = vb.tvTab2;
            paint = tab.getPaint();
            paint.setTypeface(Typeface.DEFAULT);
            vb.tvTab2.setTextColor(Color.parseColor("#666666"));
            ImageView indicator = vb.vTab1;
            indicator.setVisibility(View.VISIBLE);
            indicator = vb.vTab2;
            indicator.setVisibility(View.GONE);
            tab = vb.tvTab1;
            tab.setTextSize(17.0F);
            tab = vb.tvTab2;
            tab.setTextSize(15.0F);
        } else {
            vb.tvTab2.setTextColor(Color.parseColor("#222222"));
            TextView tab = vb.tvTab2;
            TextPaint paint = tab.getPaint();
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            vb.tvTab1.setTextColor(Color.parseColor("#666666"));
            tab = vb.tvTab1;
            paint = tab.getPaint();
            paint.setTypeface(Typeface.DEFAULT);
            vb.tvTab1.setTextColor(Color.parseColor("#666666"));
            ImageView indicator = vb.vTab2;
            indicator.setVisibility(View.VISIBLE);
            indicator = vb.vTab1;
            indicator.setVisibility(View.GONE);
            tab = vb.tvTab1;
            tab.setTextSize(15.0F);
            tab = vb.tvTab2;
            tab.setTextSize(17.0F);
        }

    }

    @NotNull
    public final FragmentCouponBinding getVb() {
        return this.vb;
    }

    @Override
    @Nullable
    public Void getStateEventKey() {
        // Returns null, so this fragment supplies no state event key.
        return null;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        this.showSuccess();
        // The binding is created from the root view that the base class already inflated, not by
        // inflating a new one.
        FragmentCouponBinding binding = FragmentCouponBinding.bind(this.getRootView());
        this.vb = binding;

        binding.iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CouponFragment.this.pop();
            }
        });
        // This sets the page and restyles the headers directly. If the page actually changes,
        // onPageSelected calls select again with the same argument; that sets the same styles, so
        // the repeat changes nothing.
        binding.tvTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ViewPager vp = binding.vp;
                vp.setCurrentItem(0);
                CouponFragment.this.select(true);
            }
        });
        binding.tvTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ViewPager vp = binding.vp;
                vp.setCurrentItem(1);
                CouponFragment.this.select(false);
            }
        });
        ViewPager vp = binding.vp;
        // Flag 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page is resumed.
        vp.setAdapter(new FragmentPagerAdapter(this.getChildFragmentManager(), 1) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            @NotNull
            public Fragment getItem(int position) {
                Fragment fragment;
                // Any position other than 0 yields the strategy page; getCount limits positions to
                // 0 and 1.
                if (position == 0) {
                    fragment = new CouponListFragment();
                } else {
                    fragment = DiscountStrategyFragment.newInstance();
                }

                return fragment;
            }
        });
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the headers in step with swipes: page 0 maps to the left tab and page 1 to
                // the right.
                CouponFragment.this.select(position == 0);
            }
        });
    }

    public final void setVb(@NotNull FragmentCouponBinding vb) {
        this.vb = vb;
    }

}
