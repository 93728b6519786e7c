/*
 * Runs a page's setup in a fixed order. onAttach stores the activity, and onCreateView inflates
 * the layout and wraps the content. onViewCreated then runs initStatusBar and initView, whose
 * super call makes mViewModel before dataObserver runs. The show methods switch the StateLayout
 * made in onCreateView and do nothing while it is still null. The fragment library's visibility
 * callbacks are forwarded to lazyLoad, onVisible and onInVisible, so subclasses override those
 * hooks rather than the library methods.
 */
package com.mvvm.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tqzhang.stateview.stateview.BaseStateControl;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import lib.mvvm.state.EmptyStateView;
import lib.mvvm.state.LoginStateView;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the app's fragments: inflates getLayoutResId(), puts the view with id getContentResId()
 * (the whole layout when there is none) under a StateLayout that shows loading, error, empty or
 * the content, makes the view model named by the fragment's type argument and calls initView once
 * the view exists. A click on the error or empty state calls onStateRefresh(). lazyLoad() comes the
 * first time the page is shown, onVisible()/onInVisible() each time it is shown or hidden.
 */
public abstract class AbsLifecycleFragment<T extends AbsViewModel> extends SupportFragment {

    /**
     * Null until initView's super call runs createViewModel. It stays null when no type argument
     * along the class chain is an AbsViewModel.
     */
    protected T mViewModel;
    /** The activity this fragment is attached to. */
    protected FragmentActivity activity;
    /** The screen density (pixels per dp), set when the view is made. */
    protected float density;

    /**
     * The whole inflated layout, kept so findViewById and getRootView still reach views outside
     * the wrapped content.
     */
    private View mRootView;
    /**
     * Null until onCreateView, which is why every show method checks it first.
     */
    private StateLayout mStateLayout;

    public abstract int getLayoutResId();

    /**
     * Id of the view the page states cover; 0 for the whole layout.
     */
    public int getContentResId() {
        return 0;
    }

    /**
     * Key of this page's state events (loading, success, error...), or null for none.
     */
    public Object getStateEventKey() {
        return null;
    }

    /**
     * Added to the state event key when one kind of page is shown several times at once.
     */
    protected String getStateEventTag() {
        return "";
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // requireActivity cannot fail here because the fragment is attached by now; the activity
        // is cached for subclasses.
        activity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read from the inflater's context so density is ready before initStatusBar and initView
        // run.
        density = inflater.getContext().getResources().getDisplayMetrics().density;
        mRootView = inflater.inflate(getLayoutResId(), container, false);
        // A content id that is not in the layout gives null from findViewById, and the whole
        // layout is used instead.
        View content = getContentResId() != 0 ? mRootView.findViewById(getContentResId()) : null;
        if (content == null) {
            content = mRootView;
        }
        // wrap puts a new StateLayout in content's place inside its parent. The root layout has no
        // parent yet, so when content is the root the StateLayout itself must be returned as the
        // fragment's view; otherwise the root now holds the StateLayout and is returned.
        mStateLayout = StateLayout.wrap(content);
        return content == mRootView ? mStateLayout : mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initStatusBar always runs before initView, and both run only after the view tree and
        // mStateLayout exist.
        initStatusBar();
        initView(savedInstanceState);
    }

    /**
     * Sets up the page; subclasses call super first, which makes the view model and then calls
     * dataObserver().
     */
    public void initView(@Nullable Bundle savedInstanceState) {
        // A subclass that skips the super call leaves mViewModel null and never gets a
        // dataObserver call.
        mViewModel = createViewModel();
        dataObserver();
    }

    /**
     * Where subclasses start observing their data.
     */
    protected void dataObserver() {
    }

    /**
     * Sizes the status bar area of the layout; called before initView.
     */
    protected void initStatusBar() {
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        lazyLoad();
    }

    /**
     * Called once, the first time the page is shown.
     */
    protected void lazyLoad() {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        onInVisible();
    }

    /**
     * The page became visible to the user.
     */
    protected void onVisible() {
    }

    /**
     * The page stopped being visible to the user.
     */
    protected void onInVisible() {
    }

    /**
     * The error or empty state was clicked: shows loading; subclasses then load again.
     */
    protected void onStateRefresh() {
        showLoading();
    }

    /**
     * The inflated layout (not the state holder around it).
     */
    protected View getRootView() {
        return mRootView;
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V findViewById(int id) {
        // Gives null before onCreateView. The unchecked cast lets callers assign to any View
        // subtype; a wrong type fails with ClassCastException where the result is assigned.
        return mRootView == null ? null : (V) mRootView.findViewById(id);
    }

    public void showLoading() {
        if (mStateLayout != null) {
            // Loading passes no click listener, so a tap on the loading view does not start a
            // refresh.
            mStateLayout.showState(LoginStateView.class, null);
        }
    }

    public void showSuccess() {
        if (mStateLayout != null) {
            mStateLayout.showSuccess();
        }
    }

    public void showEmptyData() {
        if (mStateLayout != null) {
            // A tap on the empty view calls onStateRefresh, which shows loading again before
            // subclasses reload.
            mStateLayout.showState(EmptyStateView.class, v -> onStateRefresh());
        }
    }

    public void showError(Class<? extends BaseStateControl> type, Object tag) {
        if (mStateLayout != null) {
            // Any registered or constructible state class may be passed. The tag is kept on the
            // state view, and a tap calls onStateRefresh.
            mStateLayout.showState(type, tag, v -> onStateRefresh());
        }
    }

    /** The error state with tag "1", as a failed request shows it. */
    public void showErrorTag1() {
        showError(page.state.view.ErrorStateView.class, "1");
    }

    /**
     * The view model class is the first type argument, found walking up from the subclass, that
     * is an AbsViewModel.
     */
    @SuppressWarnings("unchecked")
    private T createViewModel() {
        // Walks from the runtime class up to, but not including, this class, so the argument may
        // be declared at any level. Example: with A extends AbsLifecycleFragment<GameViewModel>
        // and B extends A, B's superclass A is not parameterized and is skipped. The loop then
        // reaches A, whose generic superclass names GameViewModel.
        for (Class<?> c = getClass(); c != null && c != AbsLifecycleFragment.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                // Only plain Class arguments count. A type variable or wildcard is skipped, so a
                // class that is still generic yields no view model.
                if (arg instanceof Class && AbsViewModel.class.isAssignableFrom((Class<?>) arg)) {
                    // A view model made without arguments (it finds the application itself) comes from the plain factory.
                    ViewModelProvider.Factory factory = takesApplication((Class<?>) arg)
                            ? ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())
                            : new ViewModelProvider.NewInstanceFactory();
                    // Providing from this fragment scopes the view model to it, so the same
                    // instance is returned for as long as the fragment's view model store lives.
                    return (T) new ViewModelProvider(this, factory).get((Class<? extends AbsViewModel>) arg);
                }
            }
        }
        // Reached when no fitting argument is found; mViewModel then stays null.
        return null;
    }

    /**
     * True when a public constructor takes exactly one Application, the form
     * AndroidViewModelFactory builds. getConstructors sees only public constructors.
     */
    private static boolean takesApplication(Class<?> type) {
        for (java.lang.reflect.Constructor<?> c : type.getConstructors()) {
            if (c.getParameterTypes().length == 1 && c.getParameterTypes()[0] == android.app.Application.class) {
                return true;
            }
        }
        return false;
    }
}
