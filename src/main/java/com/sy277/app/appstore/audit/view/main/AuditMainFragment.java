/*
 * Top-level pager of audit mode. The module codes in its arguments decide the tabs:
 * createFragments and createPageTitle each walk the same array and map codes "1" to "9" to a page
 * and a title in array order. initView reads the codes before calling super.initView and
 * setAdapter, styles the tab indicator and overlays a user icon and a service icon on it. It then
 * asks the view model to refresh user info. Fragment results are fanned out to every page, and
 * showGameListPage switches to the game-list tab when one exists.
 */
package com.sy277.app.appstore.audit.view.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.view.game.AuditGameMainFragment;
import com.sy277.app.appstore.audit.view.login.AuditLoginActivity;
import com.sy277.app.appstore.audit.view.news.AuditNewsListFragment;
import com.sy277.app.appstore.audit.view.server.AuditServerPagerFragment;
import com.sy277.app.appstore.audit.view.transaction.AuditTransactionMainFragment;
import com.sy277.app.appstore.audit.view.user.AuditUserMainFragment;
import com.sy277.app.appstore.audit.vm.main.AuditMainViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseViewPagerFragment;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.config.StateEventKeys;
import com.sy277.app.model.UserInfoModel;

import java.util.ArrayList;
import java.util.List;

public class AuditMainFragment extends BaseViewPagerFragment<AuditMainViewModel> {

    /**
     * Null when the arguments carry no array; then there are no pages and the title array is
     * empty.
     */
    private String[] moduleNames;
    /**
     * The page list last built by createFragments. onFragmentResult and showGameListPage both read
     * it, and it stays null until createFragments runs.
     */
    List<Fragment> fragments;

    private void loadData() {
        if (mViewModel != null) {
            mViewModel.refreshUserInfo();
        }
    }


    private void setupIndicator() {
        if (mIndicator != null) {
            int selectColor = ContextCompat.getColor(_mActivity, R.color.audit_main_color);
            int backColor = ContextCompat.getColor(_mActivity, R.color.text_color4);
            // Indicator fields are set directly and applied by the updateIndicator() call at the end; the other
            // sizes scale with screen density.
            mIndicator.pagerIndicatorMode = 3;
            mIndicator.tabSelectedTextColor = selectColor;
            mIndicator.tabNormalTextColor = backColor;
            mIndicator.indicatorLineStartColor = backColor;
            mIndicator.indicatorLineEndColor = selectColor;
            // With density 3.0 the line is 9 px tall and 60 px wide, and the selected text size is
            // 60 against 54 for normal text; line sizes are cut to int, text sizes stay float.
            mIndicator.indicatorLineHeight = (int) (3 * density);
            mIndicator.indicatorLineWidth = (int) (20 * density);
            mIndicator.tabSelectedTextSize = 20 * density;
            mIndicator.tabNormalTextSize = 18 * density;
            mIndicator.indicatorLineRadius = 2 * density;
            mIndicator.indicatorLineMarginBottom = (int) (5 * density);
            mIndicator.setPadding(0,(int)(5*density),0,0);
            mIndicator.updateIndicator();
        }
    }

    private void setupIndicatorIcons() {
        // Both icons use 12 dp margins on every side. The person icon is centered vertically at
        // the left, the service icon at the right. They are added after the indicator's existing
        // children, so they are drawn above them.
        if (mFlIndicatorLayout != null) {
            ImageView ivPerson = new ImageView(_mActivity);
            ivPerson.setImageResource(R.mipmap.app_audit_l_person);
            FrameLayout.LayoutParams flpPerson = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int personPadding = (int) (12 * density);
            flpPerson.setMargins(personPadding, personPadding, personPadding, personPadding);
            flpPerson.gravity = Gravity.CENTER_VERTICAL;
            ivPerson.setLayoutParams(flpPerson);
            ivPerson.setOnClickListener(v -> onUserIconClick(v));
            mFlIndicatorLayout.addView(ivPerson);

            ImageView ivService = new ImageView(_mActivity);
            ivService.setImageResource(R.mipmap.app_audit_n_kf);
            FrameLayout.LayoutParams flpService = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int servicePadding = (int) (12 * density);
            flpService.setMargins(servicePadding, servicePadding, servicePadding, servicePadding);
            flpService.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
            ivService.setLayoutParams(flpService);
            ivService.setOnClickListener(v -> onServiceIconClick(v));
            mFlIndicatorLayout.addView(ivService);
        }
    }

    private void onUserIconClick(View v) {
        // A logged-in user gets the user page pushed onto this fragment's stack; otherwise a
        // separate login activity starts.
        if (UserInfoModel.getInstance().isLogined()) {
            start(new AuditUserMainFragment());
        } else {
            Intent intent = new Intent(_mActivity, AuditLoginActivity.class);
            startActivity(intent);
        }
    }

    private void onServiceIconClick(View v) {
        // The service icon only shows a hint toast.
        ToastUtils.showMessage(getS(R.string.start_audit_hint1));
    }

    public static AuditMainFragment newInstance(String[] moduleNames) {
        AuditMainFragment fragment = new AuditMainFragment();
        Bundle bundle = new Bundle();
        // Stored under "index_module", the key initView reads back.
        bundle.putStringArray("index_module", moduleNames);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected List<Fragment> createFragments() {
        // Each call makes a new list and replaces the field, so the other methods always see the
        // latest pages.
        fragments = new ArrayList<>();
        if (moduleNames != null) {
            for (int i = 0; i < moduleNames.length; i++) {
                String code = moduleNames[i];
                // Codes outside "1" to "9" add no page. Codes "5" to "8" all use
                // AuditGameMainFragment, with first argument 1 to 4 and false.
                if ("1".equals(code)) {
                    fragments.add(new AuditRecommendedListFragment());
                } else if ("2".equals(code)) {
                    fragments.add(new AuditGameListFragment());
                } else if ("3".equals(code)) {
                    fragments.add(new AuditTransactionMainFragment());
                } else if ("4".equals(code)) {
                    fragments.add(AuditServerPagerFragment.newInstance(1));
                } else if ("5".equals(code)) {
                    fragments.add(AuditGameMainFragment.newInstance(1, false));
                } else if ("6".equals(code)) {
                    fragments.add(AuditGameMainFragment.newInstance(2, false));
                } else if ("7".equals(code)) {
                    fragments.add(AuditGameMainFragment.newInstance(3, false));
                } else if ("8".equals(code)) {
                    fragments.add(AuditGameMainFragment.newInstance(4, false));
                } else if ("9".equals(code)) {
                    fragments.add(new AuditNewsListFragment());
                }
            }
        }
        return fragments;
    }

    @Override
    protected String[] createPageTitle() {
        if (moduleNames == null) {
            return new String[]{};
        }
        // One slot per code, in the same order as createFragments; a code outside "1" to "9"
        // leaves its slot null.
        String[] titles = new String[moduleNames.length];
        for (int i = 0; i < moduleNames.length; i++) {
            String code = moduleNames[i];
            if ("1".equals(code)) {
                titles[i] = getS(R.string.audit_main_recommended);
            } else if ("2".equals(code)) {
                titles[i] = getS(R.string.zhengti);
            } else if ("3".equals(code)) {
                titles[i] = getS(R.string.tab_zhuanzhuan);
            } else if ("4".equals(code)) {
                titles[i] = getS(R.string.server_department);
            } else if ("5".equals(code)) {
                titles[i] = "BT";
            } else if ("6".equals(code)) {
                titles[i] = getS(R.string.most_discount);
            } else if ("7".equals(code)) {
                titles[i] = "H5";
            } else if ("8".equals(code)) {
                titles[i] = getS(R.string.has_announcement);
            } else if ("9".equals(code)) {
                titles[i] = getS(R.string.news);
            }
        }
        return titles;
    }

    @Override
    public Object getStateEventKey() {
        return StateEventKeys.AUDIT_MAIN;
    }

    @Override
    public void initView(Bundle state) {

        // moduleNames must be set before super.initView and setAdapter, because createFragments
        // and createPageTitle read it.
        if (getArguments() != null) {
            moduleNames = getArguments().getStringArray("index_module");
        }

        super.initView(state);

        // Hides the indicator line before styling the indicator and adding the icons.
        setIndicatorLine(View.GONE);
        showSuccess();
        setupIndicator();
        setupIndicatorIcons();
        setAdapter();
        loadData();
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Every BaseFragment page gets the result, whichever one started the request; nothing
        // happens before the pages exist.
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).onFragmentResult(requestCode, resultCode, data);
                }
            }
        }
    }

    public void showGameListPage(){
        if (mViewPager != null) {
            // The game-list child's position in the page list is its tab index. For codes
            // {"1","2"} it is 1. When the child or the list is missing, indexOf gives -1 and the
            // current tab stays.
            AuditGameListFragment childFragment = findChildFragment(AuditGameListFragment.class);
            if (fragments != null) {
                int index = fragments.indexOf(childFragment);
                if (index != -1) {
                    mViewPager.setCurrentItem(index);
                }
            }
        }
    }
}
