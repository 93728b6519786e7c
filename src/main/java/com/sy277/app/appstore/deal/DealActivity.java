/*
 * Hosts the trading section behind a bottom navigation bar. onCreate binds the layout, shows the
 * main fragment and installs a tab listener that swaps the root fragment for the main, message and
 * me tabs. The sell tab instead opens a separate screen, gated on login and on a stored ID card
 * number. lastNavItemId keeps the last content tab so that onResume can move the selection back
 * off sell when the user returns. Create, resume, stop and destroy are also forwarded to the
 * customer service manager.
 */
package com.sy277.app.appstore.deal;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sy277.app.R;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.kefu.KefuUtils;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.user.CertificationFragment;
import com.sy277.app.databinding.ActivityDealBinding;
import com.sy277.app.model.UserInfoModel;

import me.yokeyword.fragmentation.SupportActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DealActivity extends SupportActivity {
    /**
     * Item id of the last content tab. It starts at action_main in onCreate, and the tab listener
     * never stores action_sell into it.
     */
    private int lastNavItemId;
    public ActivityDealBinding vb;

    /**
     * Runs the private sell flow for the given activity; the tab listener calls it when sell is
     * tapped.
     */
    public static final void openSellFromNav(DealActivity deal) {
        deal.openSellOrLogin();
    }

    /**
     * Decides where a sell attempt goes. A logged-out user is sent to LoginActivity. A logged-in
     * user with a non-empty ID card number gets the sell fragment. Otherwise, including when no
     * user info is stored, the certification screen opens with a toast.
     */
    private final void openSellOrLogin() {
        UserInfoModel instance = UserInfoModel.getInstance();
        if (!instance.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        UserInfoModel instance2 = UserInfoModel.getInstance();
        UserInfoVo.DataBean userInfo = instance2.getUserInfo();
        if (userInfo != null) {
            String idcard = userInfo.getIdcard();
            // A null ID card number is treated like an empty one, so both fall through to
            // certification.
            if (idcard == null) {
                idcard = "";
            }
            if (!idcard.equals("")) {
                FragmentHolderActivity.startFragmentInActivity(this, DealTransactionSellFragment.newInstance());
                return;
            }
        }
        // Selling requires a verified identity
        FragmentHolderActivity.startFragmentInActivity(this, new CertificationFragment());
        ToastUtils.showToast(getS(R.string.deal_sell_need_cert));
    }

    /**
     * Maps a position to a tab: 0 is main, 1 is sell, 2 is message and 3 is me; any other value
     * changes nothing. Setting the selected id fires the navigation listener, so position 1 runs
     * the sell flow just like a tap.
     */
    public final void selectNavItem(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        ActivityDealBinding activityDealBinding = this.vb;
                        BottomNavigationView bottomNavigationView = activityDealBinding.bnv;
                        bottomNavigationView.setSelectedItemId(R.id.action_me);
                        return;
                    }
                    return;
                }
                ActivityDealBinding activityDealBinding2 = this.vb;
                BottomNavigationView bottomNavigationView2 = activityDealBinding2.bnv;
                bottomNavigationView2.setSelectedItemId(R.id.action_message);
                return;
            }
            ActivityDealBinding activityDealBinding3 = this.vb;
            BottomNavigationView bottomNavigationView3 = activityDealBinding3.bnv;
            bottomNavigationView3.setSelectedItemId(R.id.action_sell);
            return;
        }
        ActivityDealBinding activityDealBinding4 = this.vb;
        BottomNavigationView bottomNavigationView4 = activityDealBinding4.bnv;
        bottomNavigationView4.setSelectedItemId(R.id.action_main);
    }

    public final void setLastNavItemId(int i) {
        this.lastNavItemId = i;
    }

    /**
     * Looks up a string resource by id; it is used for the certification toast.
     */
    @NotNull
    public final String getS(int i) {
        String string = getResources().getString(i);
        return string;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The customer service helper is initialised with this activity before the layout is
        // inflated.
        KefuUtils.INSTANCE.init(this);
        ActivityDealBinding inflate = ActivityDealBinding.inflate(getLayoutInflater());
        this.vb = inflate;
        setContentView(inflate.getRoot());
        // The first fragment and lastNavItemId both start at the main tab, so they agree before
        // any tap.
        loadRootFragment(R.id.fl_container, new DealTransactionMainFragment());
        this.lastNavItemId = R.id.action_main;
        ActivityDealBinding activityDealBinding = this.vb;
        activityDealBinding.bnv.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public final boolean onNavigationItemSelected(@NotNull MenuItem menuItem) {
                // Any id other than me, message or sell falls to the innermost default branch and
                // reloads the main fragment.
                int itemId = menuItem.getItemId();
                if (itemId != R.id.action_me) {
                    if (itemId != R.id.action_message) {
                        if (itemId != R.id.action_sell) {
                            DealActivity deal = DealActivity.this;
                            deal.loadRootFragment(R.id.fl_container, new DealTransactionMainFragment());
                        } else {
                            DealActivity.openSellFromNav(DealActivity.this);
                        }
                    } else {
                        DealActivity deal2 = DealActivity.this;
                        deal2.loadRootFragment(R.id.fl_container, new DealMessageMainFragment());
                    }
                } else {
                    DealActivity deal3 = DealActivity.this;
                    deal3.loadRootFragment(R.id.fl_container, new DealMeFragment());
                }
                // The sell tab opens another screen, so it is not remembered as the last tab
                if (menuItem.getItemId() != R.id.action_sell) {
                    DealActivity.this.setLastNavItemId(menuItem.getItemId());
                }
                // Returning true keeps the tapped item shown as selected, including sell, which is
                // why onResume may need to restore the previous tab.
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        com.qk.plugin.customservice.CustomServiceManager.getInstance().onDestroy(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the sell screen: restore the previously selected tab
        if (this.lastNavItemId != 0) {
            ActivityDealBinding activityDealBinding = this.vb;
            BottomNavigationView bottomNavigationView = activityDealBinding.bnv;
            if (bottomNavigationView.getSelectedItemId() == R.id.action_sell) {
                ActivityDealBinding activityDealBinding2 = this.vb;
                BottomNavigationView bottomNavigationView2 = activityDealBinding2.bnv;
                bottomNavigationView2.setSelectedItemId(this.lastNavItemId);
            }
        }
        com.qk.plugin.customservice.CustomServiceManager.getInstance().onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stop is forwarded to the customer service manager after the activity's own handling.
        com.qk.plugin.customservice.CustomServiceManager.getInstance().onStop(this);
    }
}
