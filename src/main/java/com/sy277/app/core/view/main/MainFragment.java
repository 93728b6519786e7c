/*
 * Runs the main screen: four tab slots, each swapping in its own child list fragment inside one
 * container. A cached list of integer keys sets each slot's label and whether it shows, and a
 * cached style config can add a header image scaled to the screen width. Child fragments are
 * hidden or shown rather than replaced, and each is tagged "main_tab_" plus its zero-based index
 * so instances restored by the child fragment manager are reused. For a logged-in user, a
 * persisted MMKV flag limits the old-user-back request and dialog until valid data has arrived
 * once.
 */
package com.sy277.app.core.view.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.callback.Marker;
import com.sy277.app.core.data.model.splash.SplashVo;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.core.vm.main.MainViewModel;
import com.sy277.app.databinding.FragmentMainBinding;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.utils.cache.FileCacheStore;
import com.sy277.app.utils.storage.AppStorage;
import com.sy277.app1.core.view.dlg.OldUserBackDlgHelper;
import com.sy277.app1.core.view.main.NewMainGamePageFragment;
import com.sy277.app1.model.main.OldUserBackVo;
import com.tencent.mmkv.MMKV;

import kotlin.Unit;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment<MainViewModel> {
    private FragmentMainBinding binding;
    /**
     * The child fragment now on screen. changeTabFragment compares against it to skip re-selection
     * and hides it on a switch, and backToRecyclerTop scrolls it.
     */
    private BaseListFragment mContent;

    /**
     * Per-tab instances, filled lazily by initFragment from the child manager's tag lookup or by
     * creating a new fragment.
     */
    BaseListFragment newMainGameFragment;//新的首页
    BaseListFragment gamePageFragmentOne;
    BaseListFragment gamePageFragmentTwo;
    BaseListFragment gamePageFragmentThree;

    /**
     * Zero-based index of the selected tab (tab 1 gives 0). It builds the fragment tag and gates
     * changeColor.
     */
    private int currentIndex = 0;
    private Marker onMainPageChangeListener;

    @Override
    public Object getStateEventKey() {
        return null;
    }


    public void setOnMainPageChangeListener(Marker onMainPageChangeListener) {
        this.onMainPageChangeListener = onMainPageChangeListener;
    }


    @Override
    public int getContentResId() {
        return R.id.list;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void onUserReLogin() {
        super.onUserReLogin();
        getOldUserBack();
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        // The binding must exist before bindView and setAppStyle, which both touch its views.
        binding = FragmentMainBinding.bind(getRootView());
        showSuccess();
        bindView();
        setAppStyle();
        getOldUserBack();
    }

    private void bindView() {
        binding.rlTab1.setOnClickListener(this::onTab1Clicked);
        binding.rlTab2.setOnClickListener(this::onTab2Clicked);
        binding.rlTab3.setOnClickListener(this::onTab3Clicked);
        binding.rlTab4.setOnClickListener(this::onTab4Clicked);
        // Labels and disabled slots are set before the first tab is selected.
        setViewPagerContent();
        // Selects tab 1 in code, which runs setCheckStyle(1) and initFragment(1) and so creates or
        // finds the home fragment.
        binding.rlTab1.performClick();
    }


    private void getOldUserBack() {
        // MMKV persists this flag, so once it is true no request is made and no dialog is shown on
        // later launches either.
        boolean mainBackShow = MMKV.defaultMMKV().decodeBool("SHOW_OLD_USER_BACK", false);
        if (!mainBackShow) {
            UserInfoModel mUser = UserInfoModel.getInstance();
            if (mUser.isLoggedIn()) {
                mViewModel.requestOldUserBack(new BaseRequestCallback<OldUserBackVo>() {
                    @Override
                    public void onSuccess(OldUserBackVo data) {
                        if (null != data && data.isStateOK()) {
                            final OldUserBackVo.DataBean vo_data = data.getData();
                            if (vo_data != null) {
                                // The flag is stored as soon as valid data arrives, before the
                                // dialog is shown.
                                MMKV.defaultMMKV().encode("SHOW_OLD_USER_BACK", true);
                                final OldUserBackDlgHelper helper = new OldUserBackDlgHelper();
                                // The callback is a Kotlin function returning Unit, so the lambda
                                // returns null after reporting the record id.
                                helper.showDlg(_mActivity, vo_data, () -> {
                                    recordOldUserBack(vo_data);
                                    return null;
                                });
                            }
                        }
                    }

                    private Unit recordOldUserBack(OldUserBackVo.DataBean vo_data) {
                        // Skips the report when no view model is set.
                        if (null != mViewModel) {
                            mViewModel.reportOldUserBack(vo_data.getMt_record_id());
                        }
                        return null;
                    }
                });
            }
        }
    }

    private void onTab1Clicked(View v) {
        setCheckStyle(1);
        initFragment(1);
    }

    private void onTab2Clicked(View v) {
        setCheckStyle(2);
        initFragment(2);
    }

    private void onTab3Clicked(View v) {
        setCheckStyle(3);
        initFragment(3);
    }

    private void onTab4Clicked(View v) {
        setCheckStyle(4);
        initFragment(4);
    }

    /**
     * The chosen slot gets 17-size bold text and a visible indicator, and every other slot gets
     * 14-size plain text with its indicator GONE. For example, position 3 styles only tvTab3 and
     * vTab3 as selected.
     */
    private void setCheckStyle(int position) {
        binding.tvTab1.setTextSize(position == 1 ? 17f : 14f);
        binding.tvTab2.setTextSize(position == 2 ? 17f : 14f);
        binding.tvTab3.setTextSize(position == 3 ? 17f : 14f);
        binding.tvTab4.setTextSize(position == 4 ? 17f : 14f);
        binding.tvTab1.getPaint().setFakeBoldText(position == 1);
        binding.tvTab2.getPaint().setFakeBoldText(position == 2);
        binding.tvTab3.getPaint().setFakeBoldText(position == 3);
        binding.tvTab4.getPaint().setFakeBoldText(position == 4);
        binding.vTab1.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        binding.vTab2.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        binding.vTab3.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
        binding.vTab4.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
    }

    private void initFragment(int index) {
        // Set before the lookup because findTabFragment and changeTabFragment build the tag from
        // it; tab 3 maps to "main_tab_2".
        currentIndex = index - 1;
        switch (index) {
            case 1: {
                // Reusing a fragment already held under this tab's tag keeps the manager from
                // holding two fragments for the same tab after recreation.
                if (newMainGameFragment == null)
                    newMainGameFragment = findTabFragment();
                if (newMainGameFragment == null)
                    newMainGameFragment = new NewMainGamePageFragment();
                changeTabFragment(newMainGameFragment);
            }
            break;
            case 2: {
                if (gamePageFragmentOne == null)
                    gamePageFragmentOne = findTabFragment();
                if (gamePageFragmentOne == null)
                    gamePageFragmentOne = MainGamePageFragment.newInstance(1);
                changeTabFragment(gamePageFragmentOne);
            }
            break;
            case 3: {
                if (gamePageFragmentTwo == null)
                    gamePageFragmentTwo = findTabFragment();
                if (gamePageFragmentTwo == null)
                    gamePageFragmentTwo = MainGamePageFragment.newInstance(2);
                changeTabFragment(gamePageFragmentTwo);
            }
            break;
            case 4: {
                if (gamePageFragmentThree == null)
                    gamePageFragmentThree = findTabFragment();
                if (gamePageFragmentThree == null)
                    gamePageFragmentThree = MainGamePageFragment.newInstance(3);
                changeTabFragment(gamePageFragmentThree);
            }
            break;
        }
    }

    private BaseListFragment findTabFragment() {
        // Yields null when no fragment carries the current tag.
        return (BaseListFragment) getChildFragmentManager().findFragmentByTag("main_tab_" + currentIndex);
    }

    private void changeTabFragment(BaseListFragment to) {
        // Selecting the tab already shown does nothing.
        if (mContent == to) return;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // With nothing shown yet, every tagged tab fragment other than the target is hidden, so
        // fragments restored by the manager do not stack over the new one.
        if (mContent == null) {
            for (Fragment f : getChildFragmentManager().getFragments()) {
                if (f != to && f.getTag() != null && f.getTag().startsWith("main_tab_")) transaction.hide(f);
            }
        }
        if (!to.isAdded()) {    // 先判断是否被add过
            if (mContent != null)
                transaction.hide(mContent);
            // State loss is allowed so that a tab switch arriving after the host has saved its
            // state does not throw; the container id is taken from R rather than read from the
            // binding.
            transaction.add(R.id.main_page_container, to, "main_tab_" + currentIndex).commitAllowingStateLoss();      // 隐藏当前的fragment，add下一个
        } else {
            if (mContent != null)
                transaction.hide(mContent);
            transaction.show(to).commitAllowingStateLoss();      // 隐藏当前的fragment，显示下一个
        }
        // Later switches hide this fragment.
        mContent = to;
    }

    /**
     * 滚回到recyclerView第一个结点
     */
    public void backToRecyclerTop() {
        try {
            if (null != mContent) {
                // Delegates to the current tab. Any exception is printed and swallowed.
                mContent.listBackTop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void changeColor(int index, int color) {
        // Only the selected tab may recolor the background. With tab 2 selected (index 1),
        // changeColor(1, c) applies and changeColor(0, c) is ignored.
        if (index == currentIndex) {
            binding.vBg.setBackgroundColor(color);
        }
    }

    private void setViewPagerContent() {
        List<Integer> keys;
        try {
            FileCacheStore store = FileCacheStore.fromContext(_mActivity);
            String data = store.getString("APP_MAIN_PAGE_FRAME_JSON_KEY");
            keys = new Gson().fromJson(data, new TypeToken<List<Integer>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            keys = new ArrayList<>();
            keys.add(1234);
            keys.add(1);
            keys.add(2);
            keys.add(3);
        }
        // Also covers a cached value that Gson turns into null, which it does for a null string,
        // or into an empty array.
        if (null == keys || keys.isEmpty()) {
            keys = new ArrayList<>();
            keys.add(1234);
            keys.add(1);
            keys.add(2);
            keys.add(3);
        }

        // Slot i takes its label from the key at position i. Only the first four entries are used.
        for (int i = 0; i < keys.size(); i++) {
            if (i == 0) {
                binding.tvTab1.setText(getTitle(keys, i));
            } else if (i == 1) {
                binding.tvTab2.setText(getTitle(keys, i));
            } else if (i == 2) {
                binding.tvTab3.setText(getTitle(keys, i));
            } else if (i == 3) {
                binding.tvTab4.setText(getTitle(keys, i));
            }
        }
        // Visibility depends on whether each key is present, not on its position. INVISIBLE keeps
        // the slot's space, and disabling it blocks clicks.
        if (!keys.contains(1234)) {
            binding.rlTab1.setVisibility(View.INVISIBLE);
            binding.rlTab1.setEnabled(false);
        }
        if (!keys.contains(1)) {
            binding.rlTab2.setVisibility(View.INVISIBLE);
            binding.rlTab2.setEnabled(false);
        }
        if (!keys.contains(2)) {
            binding.rlTab3.setVisibility(View.INVISIBLE);
            binding.rlTab3.setEnabled(false);
        }
        if (!keys.contains(3)) {
            binding.rlTab4.setVisibility(View.INVISIBLE);
            binding.rlTab4.setEnabled(false);
        }
    }

    private String getTitle(List<Integer> keys, int i) {
        // Any key other than 1234, 1, 2 or 3 gets the same label as key 1.
        int key = keys.get(i);
        if (key == 1234) return getS(R.string.main_tab_recommend);
        else if (key == 1) return getS(R.string.main_tab_bt);
        else if (key == 2) return getS(R.string.main_tab_discount);
        else if (key == 3) return getS(R.string.h5youxi);
        return getS(R.string.main_tab_bt);
    }

    private void setAppStyle() {
        File menuDir = AppStorage.getMenuDir(_mActivity);
        // Without a menu directory the header is left as the layout defines it.
        if (menuDir == null) return;
        if (!menuDir.exists()) {
            // The directory is created so FileCacheStore can open it even on first run.
            menuDir.mkdirs();
        }
        try {
            FileCacheStore store = FileCacheStore.fromDir(menuDir);
            String json = store.getString("APP_STYLE_CONFIGS_JSON_KEY");

            Type type = new TypeToken<SplashVo.AppStyleVo.DataBean>() {
            }.getType();
            SplashVo.AppStyleVo.DataBean data = new Gson().fromJson(json, type);
            // A config without header info hides the header image.
            if (data != null && data.getApp_header_info() != null) {
                setAppStyleInfo(data);
            } else {
                setAppDefaultStyle();
            }
        } catch (Exception e) {
            // On a read or parse failure neither style branch runs, and the header stays as laid
            // out.
            e.printStackTrace();
        }
    }

    private void setAppDefaultStyle() {
        binding.ivTopBg.setImageBitmap(null);
        binding.ivTopBg.setVisibility(View.GONE);
    }

    /**
     * 设置应用样式
     */
    private void setAppStyleInfo(final SplashVo.AppStyleVo.DataBean vo) {
        if (null == vo) return;
        try {
            setStatusBar(0);
            binding.ivTopBg.setVisibility(View.VISIBLE);
            File dir = AppStorage.getMenuDir(_mActivity);
            // decodeFile returns null for a missing or undecodable file. The next line then
            // throws, and the catch falls back to the default style.
            Bitmap bmp = BitmapFactory.decodeFile(new File(dir, "img_main_page_top_bg.png").getPath());
            int width = bmp.getWidth();

            int screenWidth = ScreenUtils.getScreenWidth(_mActivity);
            // Scales the height so the image keeps its aspect ratio at full screen width. A
            // 750x300 image on a 1080-wide screen gives 300 / 750 * 1080 = 432. The 1f forces
            // float division.
            int pic_height = (int) (bmp.getHeight() * 1f / width * screenWidth);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pic_height);
            binding.ivTopBg.setLayoutParams(params);

            binding.ivTopBg.setImageBitmap(bmp);
        } catch (Exception e) {
            e.printStackTrace();

            setAppDefaultStyle();//显示默认样式
        }
    }
}
