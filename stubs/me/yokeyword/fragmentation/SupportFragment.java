package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Replacement for Fragmentation's SupportFragment, written from the app's calls, over androidx
 * fragment 1.2.5.
 * <p>
 * A fragment put in place by loadRootFragment() or start() is marked in its arguments. start()
 * hides the nearest such fragment (this one or an ancestor; else the outermost ancestor) and adds
 * the new fragment to the same container on the back stack; pop() pops that back stack. A result
 * set with setFragmentResult() reaches the fragment that called startForResult() when the started
 * one is popped (RESULT_CANCELED, 0, when none was set). onSupportVisible/onSupportInvisible
 * follow "resumed, not hidden and user-visible, and so is every parent"; onLazyInitView comes
 * once, just before the first onSupportVisible.
 */
public class SupportFragment extends Fragment implements ISupportFragment {

    private static final String ARG_PLACED = "fragmentation.placed";

    public SupportActivity _mActivity;

    private Bundle mSavedState;
    private boolean mVisible;
    private boolean mLazyDone;

    private SupportFragment mResultTarget;
    private int mRequestCode;
    private int mResultCode;
    private Bundle mResultData;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = (SupportActivity) requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Popped (or otherwise removed) after startForResult: hand the result to the starter.
        SupportFragment target = mResultTarget;
        mResultTarget = null;
        if (target != null && isRemoving() && target.isAdded()) {
            target.onFragmentResult(mRequestCode, mResultCode, mResultData);
        }
    }

    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    /**
     * Back key, given to the top fragment first. Return true when handled here.
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        load(getChildFragmentManager(), containerId, (SupportFragment) toFragment);
    }

    public void start(ISupportFragment toFragment) {
        push((SupportFragment) toFragment);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragment to = (SupportFragment) toFragment;
        to.mResultTarget = this;
        to.mRequestCode = requestCode;
        push(to);
    }

    public void pop() {
        SupportFragment host = host();
        if (host.isAdded() && host.getParentFragmentManager().getBackStackEntryCount() > 0) {
            host.getParentFragmentManager().popBackStack();
        }
    }

    /**
     * The fragment under this one's page in the same container, or null for the first one.
     */
    public ISupportFragment getPreFragment() {
        SupportFragment host = host();
        if (!host.isAdded()) {
            return null;
        }
        List<Fragment> list = host.getParentFragmentManager().getFragments();
        for (int i = list.indexOf(host) - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof SupportFragment && f.getId() == host.getId()) {
                return (SupportFragment) f;
            }
        }
        return null;
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f.getClass() == fragmentClass) {
                return fragmentClass.cast(f);
            }
        }
        return null;
    }

    public void hideSoftInput() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showSoftInput(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Hides this page and adds the new fragment over it in the same container, on the back stack.
     */
    private void push(SupportFragment to) {
        SupportFragment host = host();
        int containerId = host.getId();
        mark(to);
        // No transition animation is set here, unlike Fragmentation, whose default animator moves
        // the new page in.
        host.getParentFragmentManager().beginTransaction()
                .hide(host)
                .add(containerId, to)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * The page this fragment belongs to: the nearest fragment (this or a parent) put in place by
     * loadRootFragment()/start(), else the outermost parent (for pages added some other way).
     */
    private SupportFragment host() {
        Fragment outer = this;
        for (Fragment f = this; f != null; f = f.getParentFragment()) {
            if (f instanceof SupportFragment && f.getArguments() != null && f.getArguments().getBoolean(ARG_PLACED)) {
                return (SupportFragment) f;
            }
            outer = f;
        }
        return outer instanceof SupportFragment ? (SupportFragment) outer : this;
    }

    private static void mark(SupportFragment f) {
        Bundle args = f.getArguments();
        if (args == null) {
            args = new Bundle();
            f.setArguments(args);
        }
        args.putBoolean(ARG_PLACED, true);
    }

    static void load(FragmentManager fm, int containerId, SupportFragment to) {
        mark(to);
        // replace() is used here and leaves the back stack alone. Fragmentation's two-argument
        // loadRootFragment adds the root to the container and puts it on the back stack.
        fm.beginTransaction().replace(containerId, to).commitAllowingStateLoss();
    }

    /**
     * The last added fragment that is shown, preferring one that is visible (the current page of a
     * pager), or null.
     */
    static SupportFragment topOf(FragmentManager fm) {
        List<Fragment> list = fm.getFragments();
        SupportFragment shown = null;
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof SupportFragment && !f.isHidden()) {
                if (((SupportFragment) f).mVisible) {
                    return (SupportFragment) f;
                }
                if (shown == null) {
                    shown = (SupportFragment) f;
                }
            }
        }
        return shown;
    }

    /**
     * Back key: the top child first, then this fragment's own child back stack, then
     * onBackPressedSupport().
     */
    boolean dispatchBackPressed() {
        FragmentManager cfm = getChildFragmentManager();
        SupportFragment child = topOf(cfm);
        if (child != null && child.dispatchBackPressed()) {
            return true;
        }
        if (cfm.getBackStackEntryCount() > 0) {
            cfm.popBackStack();
            return true;
        }
        return onBackPressedSupport();
    }

    private void updateVisible() {
        boolean visible = isShown(this);
        if (visible == mVisible) {
            return;
        }
        mVisible = visible;
        if (visible) {
            if (!mLazyDone) {
                mLazyDone = true;
                onLazyInitView(mSavedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateVisible();
                }
            }
        }
    }

    private static boolean isShown(Fragment f) {
        for (; f != null; f = f.getParentFragment()) {
            if (!f.isResumed() || f.isHidden() || !f.getUserVisibleHint()) {
                return false;
            }
        }
        return true;
    }
}
