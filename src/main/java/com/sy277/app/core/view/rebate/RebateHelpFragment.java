/*
 * Shows two HTML help pages in a ViewPager and keeps the action-bar title in step with the page on
 * screen. The type argument sets both the first title and the first page: 2 means the second page
 * (the FAQ), and any other value means the first. Each page is built when the pager asks for it,
 * as a ScrollView holding one TextView. That TextView's text is a string resource parsed with
 * Html.fromHtml. The page-change listener changes the title again each time the user swipes.
 */
package com.sy277.app.core.view.rebate;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.databinding.FragmentRebateHelpBinding;

/**
 * 返利帮助: two pages — how to apply for a rebate (type 1, the "study" entry) and the common
 * questions (type 2, the "help" entry); the page of the given type opens first.
 */
public class RebateHelpFragment extends BaseFragment {

    private FragmentRebateHelpBinding bd;
    /**
     * Stays 0 when there are no arguments. With arguments but no "type" key it becomes 1. Either
     * way the guide page opens, because only 2 selects the FAQ.
     */
    private int type;

    /**
     * Stores the page type in the fragment arguments. initView reads it only from there, so create
     * the fragment with this method and not the bare constructor.
     */
    public static RebateHelpFragment newInstance(int type) {
        RebateHelpFragment fragment = new RebateHelpFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_rebate_help;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 1);
        }
        super.initView(savedInstanceState);
        bd = FragmentRebateHelpBinding.bind(getRootView());
        showSuccess();
        initActionBackBarAndTitle(getS(type == 2 ? R.string.title_rebate_faq : R.string.title_rebate_guide));
        // The index order matters: position 0 is the guide and position 1 is the FAQ.
        // setCurrentItem and the title choice in onPageSelected both rely on this order.
        int[] pages = {R.string.rebate_help_guide, R.string.rebate_help_faq};
        bd.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ScrollView scrollView = new ScrollView(_mActivity);
                TextView textView = new TextView(_mActivity);
                // Converts 16 dp to pixels. For example, density 3.0 gives 48 px of padding on
                // every side.
                int padding = (int) (16 * getResources().getDisplayMetrics().density);
                textView.setPadding(padding, padding, padding, padding);
                textView.setTextSize(14);
                textView.setText(Html.fromHtml(getS(pages[position])));
                scrollView.addView(textView);
                // PagerAdapter contract: the page must be added to the container here, and this
                // same object is returned. isViewFromObject compares it by identity, and
                // destroyItem removes it later.
                container.addView(scrollView);
                return scrollView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        bd.viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                initActionBackBarAndTitle(getS(position == 1 ? R.string.title_rebate_faq : R.string.title_rebate_guide));
            }
        });
        // Type 2 selects index 1 and any other type stays on index 0. Title and page therefore
        // always start out matching.
        bd.viewPager.setCurrentItem(type == 2 ? 1 : 0);
    }
}
