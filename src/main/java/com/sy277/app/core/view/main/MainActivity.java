/*
 * Keeps the four tab fragments in an array indexed by tab position. After a recreation, the array
 * is refilled from the fragment manager by their "main_tab_" tags, so restored fragments are
 * reused rather than added twice. switchTab is the only path that changes both the visible
 * fragment and the checked bottom button. The public show/hide and changeMainColor methods let
 * fragments reach the tab bar and the home tab. The activity registers itself as
 * App.currentActivity on create, and on destroy clears it only if it is still the registered one.
 */
package com.sy277.app.core.view.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.sy277.app.App;
import com.sy277.app.R;
import com.sy277.app.base.BaseActivity;
import com.sy277.app.core.JumpHelper;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.jump.AppJumpInfoBean;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.classification.GameCenterFragment;
import com.sy277.app.core.vm.main.MainViewModel;
import com.sy277.app.databinding.LayoutMainTabBinding;
import com.sy277.app.download.DownloadTaskManager;
import com.sy277.app.utils.AppManager;
import com.sy277.app1.core.view.dlg.MainDialogHelper;
import com.sy277.app1.core.view.me.MeFragment;
import com.sy277.app1.model.main.PopItemVo;
import com.sy277.app1.model.main.PopListVo;
import com.sy277.app1.view.FindFragment;

import java.util.List;

import kotlin.Unit;

/**
 * Main screen of the normal mode: hosts the four bottom tabs (home {@link MainFragment}, game
 * centre {@link GameCenterFragment}, find {@link FindFragment}, me {@link MeFragment}). Each tab
 * fragment is created on first use and afterwards only hidden or shown, so it keeps its state.
 * Tapping the home tab again scrolls its list back to the top; a splash-ad jump passed by
 * SplashActivity ("splash_jump", JSON) is opened once the tabs are up. It also starts the
 * download manager's polling (DownloadTaskManager.init), which installs through this activity.
 * The home pop-ups the server has (MainViewModel.getMainPop) show one after another.
 * Back on a tab asks for a second press within 2 s before leaving the app.
 */
public class MainActivity extends BaseActivity {

    /**
     * Slot i holds tab i's fragment, or null until that tab is first shown. createTab decides
     * which class goes in each slot.
     */
    private final Fragment[] tabs = new Fragment[4];
    /**
     * -1 means no tab is shown yet, so the first switchTab(0) never takes the re-tap path.
     */
    private int currentTab = -1;
    private LayoutMainTabBinding tabBinding;
    /**
     * Time of the last back press that showed the exit hint. It is 0 at start, so the first press
     * only warns.
     */
    private long lastBackPressTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so it is already in place while the base class sets up.
        App.currentActivity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        showSuccess();
        DownloadTaskManager.INSTANCE.init(this);
        tabBinding = LayoutMainTabBinding.bind(findViewById(R.id.main_tab));
        tabBinding.tabMainPage1.setOnClickListener(v -> switchTab(0));
        tabBinding.tabMainPage2.setOnClickListener(v -> switchTab(1));
        tabBinding.tabMainPage3.setOnClickListener(v -> switchTab(2));
        tabBinding.tabMainPage4.setOnClickListener(v -> switchTab(3));
        // Only four tabs exist, so the fifth button of the tab layout is hidden.
        tabBinding.tabMainPage5.setVisibility(View.GONE);
        // Picks up fragments the manager already holds, using the same tags switchTab adds them
        // under. On a fresh start every slot stays null.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = getSupportFragmentManager().findFragmentByTag("main_tab_" + i);
        }
        switchTab(0);
        // Opened after switchTab(0), so the home tab is already in place beneath whatever the jump
        // opens.
        openSplashJump(getIntent());
        showMainPops();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest launch before the jump is read from
        // it.
        setIntent(intent);
        openSplashJump(intent);
    }

    private void openSplashJump(Intent intent) {
        // A null intent, or a missing or empty extra, means there is nothing to open.
        String json = intent == null ? null : intent.getStringExtra("splash_jump");
        if (TextUtils.isEmpty(json)) return;
        // The extra is removed before parsing, so this intent's jump is never opened twice, even
        // when its JSON is bad.
        intent.removeExtra("splash_jump");
        try {
            AppJumpInfoBean bean = new Gson().fromJson(json, AppJumpInfoBean.class);
            if (bean != null) {
                new JumpHelper(this).jump(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showMainPops() {
        new MainViewModel(App.instance).getMainPop(new BaseRequestCallback<PopListVo>() {
            @Override
            public void onSuccess(PopListVo vo) {
                // Pop-ups start only on a successful response that carries a list. An empty list
                // shows nothing, because showMainPop stops when index 0 is not below size 0.
                if (vo != null && vo.isStateOK() && vo.getData() != null) {
                    showMainPop(vo.getData(), 0);
                }
            }
        });
    }

    /** Shows pop-up index; closing it shows the next. */
    private void showMainPop(List<PopItemVo> pops, int index) {
        // Also stops once the activity is finishing, so no dialog opens on a closing screen. For
        // example, with 2 pop-ups the calls run with index 0, then 1, then 2, which returns.
        if (index >= pops.size() || isFinishing()) return;
        // The next pop-up is requested only from this dialog's callback, so dialogs never overlap.
        // Unit.INSTANCE is returned because the callback is a Kotlin function type.
        new MainDialogHelper().showDialog(this, pops.get(index), () -> {
            showMainPop(pops, index + 1);
            return Unit.INSTANCE;
        });
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new MainFragment();
            case 1:
                return new GameCenterFragment();
            case 2:
                return new FindFragment();
            // Any index other than 0–2 yields MeFragment.
            default:
                return new MeFragment();
        }
    }

    /**
     * Shows tab index (0..3), creating it on first use.
     */
    public void switchTab(int index) {
        // Re-tapping the visible tab makes no transaction. On the home tab, it only scrolls the
        // list to the top.
        if (index == currentTab) {
            if (index == 0 && tabs[0] instanceof MainFragment) {
                ((MainFragment) tabs[0]).backToRecyclerTop();
            }
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every other existing tab is hidden in the same transaction, so exactly one tab is
        // visible after the commit.
        for (int i = 0; i < tabs.length; i++) {
            if (i != index && tabs[i] != null) {
                transaction.hide(tabs[i]);
            }
        }
        if (tabs[index] == null) {
            tabs[index] = createTab(index);
            // The tag "main_tab_"+index is the one the lookup in initViews uses after a
            // recreation.
            transaction.add(R.id.fl_container, tabs[index], "main_tab_" + index);
        } else {
            transaction.show(tabs[index]);
        }
        // commitAllowingStateLoss lets a switch made after the state is saved go through instead
        // of throwing. Such a switch can be lost if the activity is then recreated.
        transaction.commitAllowingStateLoss();
        currentTab = index;
        // The buttons are checked by hand to match the shown tab, so a switch started from code
        // also updates the bar.
        tabBinding.tabMainPage1.setChecked(index == 0);
        tabBinding.tabMainPage2.setChecked(index == 1);
        tabBinding.tabMainPage3.setChecked(index == 2);
        tabBinding.tabMainPage4.setChecked(index == 3);
    }

    public void showBottomToolbar() {
        // tabBinding is null until initViews runs, so a call before that does nothing.
        if (tabBinding != null) {
            tabBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    public void hideBottomToolbar() {
        if (tabBinding != null) {
            tabBinding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * A home-page banner tells the colour of its current picture; the home tab paints its header
     * with it when that page (index) is the one shown.
     */
    public void changeMainColor(int index, int color) {
        // Does nothing until the home tab has been created.
        if (tabs[0] instanceof MainFragment) {
            ((MainFragment) tabs[0]).changeColor(index, color);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handled here only when the fragment back stack is empty. Otherwise the default handling
        // takes the back press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // More than 2000 ms since the last warning means warn again and restart the window. A
            // second press inside the window exits the whole app through AppManager. For example,
            // presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms both just warn.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.showNormal(this, getS(R.string.double_click_exit_app) + getResources().getString(R.string.app_277_name));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                AppManager.getInstance().exitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points to this instance, so a newer activity that has taken the
        // slot keeps it.
        if (App.currentActivity == this) {
            App.currentActivity = null;
        }
    }
}
