/*
 * Sets every activity up in one fixed order in onCreate: registering with AppManager, setting the
 * layout, wrapping it in a StateLayout, creating the view model, then initViews and dataObserver.
 * Subclasses fill in those two hooks and call showSuccess when their content is ready. Activity
 * results for requests the activity itself started are passed on to the top fragment. A touch-down
 * outside a focused text field can also close the keyboard.
 */
package com.sy277.app.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.mvvm.base.AbsViewModel;
import com.mvvm.base.StateLayout;
import com.mvvm.event.LiveBus;
import com.sy277.app.utils.AppManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the app's activities: sets the layout getLayoutId() under a StateLayout (which shows
 * loading until the activity calls showSuccess()), makes the view model named by the activity's
 * type argument, then calls initViews and dataObserver; it is on AppManager's stack from onCreate
 * to onDestroy. Also offers the immersive status bar and
 * hiding the keyboard on a touch outside the focused text field.
 */
public abstract class BaseActivity<T extends AbsViewModel> extends SupportActivity {

    /**
     * Null when the subclass gives no AbsViewModel type argument, as with a raw BaseActivity
     * subclass.
     */
    protected T mViewModel;

    /**
     * Null when the content view has no child; showSuccess then does nothing.
     */
    private StateLayout mStateLayout;
    /**
     * Off by default; setClickBlankAreaHideKeyboardEnable turns it on.
     */
    private boolean clickBlankAreaHideKeyboard;

    public abstract int getLayoutId();

    /**
     * Key of this screen's state events, or null for none.
     */
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setContentView(getLayoutId());
        // The first child of android.R.id.content is the layout just set, so the wrap has to come
        // after setContentView.
        ViewGroup contentParent = findViewById(android.R.id.content);
        if (contentParent != null && contentParent.getChildCount() > 0) {
            mStateLayout = StateLayout.wrap(contentParent.getChildAt(0));
        }
        // The view model is made before initViews, so initViews and dataObserver can already use
        // mViewModel.
        mViewModel = createViewModel();
        initViews(savedInstanceState);
        dataObserver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);
    }

    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Where subclasses register their LiveBus observers.
     */
    protected void dataObserver() {
    }

    /**
     * Returns the LiveData that LiveBus keeps for this key and type; events posted under the same
     * key reach its observers.
     */
    protected <E> MutableLiveData<E> registerObserver(Object eventKey, Class<E> type) {
        return LiveBus.getInstance().getLiveData(eventKey, type);
    }

    public void showSuccess() {
        if (mStateLayout != null) {
            mStateLayout.showSuccess();
        }
    }

    public String getS(int id) {
        return getResources().getString(id);
    }

    /**
     * Immersive: the layout runs under a transparent status bar (pages pad it with their status
     * bar area); otherwise the status bar is drawn as usual.
     */
    public void setImmersiveStatusBar(boolean immersive) {
        View decor = getWindow().getDecorView();
        if (immersive) {
            // The translucent flag is cleared and system bar drawing turned on so the transparent
            // colour set next takes effect.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * When enabled, a touch outside the focused text field hides the keyboard.
     */
    public void setClickBlankAreaHideKeyboardEnable(boolean enable) {
        clickBlankAreaHideKeyboard = enable;
    }

    /**
     * A result of a request the activity started for a page (a picture picker opened with the
     * activity) goes on to the page on top, which reads it in its onActivityResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests started from a support Fragment carry the fragment's index in the upper 16 bits
        // and are routed by the framework, so only codes with those bits zero (started by the
        // activity itself) are forwarded here.
        if ((requestCode >> 16) == 0 && getTopFragment() instanceof Fragment) {
            ((Fragment) getTopFragment()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the touch-down is checked, and the event is always dispatched afterwards, so the
        // touched view still receives it.
        if (clickBlankAreaHideKeyboard && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText) {
                Rect rect = new Rect();
                focus.getGlobalVisibleRect(rect);
                // Example: with the field's visible rect (0, 200, 1080, 320), a tap at y = 900
                // hides the keyboard and clears focus, while a tap at y = 250 does not.
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                    focus.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The view model class is the first type argument, found walking up from the subclass, that
     * is an AbsViewModel.
     */
    @SuppressWarnings("unchecked")
    private T createViewModel() {
        // Example: for class A extends BaseActivity<VM>, A's generic superclass is
        // BaseActivity<VM> and VM is used; for class B extends A, B's superclass A is not
        // parameterized, so the loop moves on to A. The walk stops below BaseActivity.
        for (Class<?> c = getClass(); c != null && c != BaseActivity.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && AbsViewModel.class.isAssignableFrom((Class<?>) arg)) {
                    // Made with the activity as owner, so the same instance comes back when the
                    // activity is re-created after a configuration change.
                    ViewModelProvider.Factory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
                    return (T) new ViewModelProvider(this, factory).get((Class<? extends AbsViewModel>) arg);
                }
            }
        }
        // No matching type argument was found, so mViewModel stays null.
        return null;
    }
}
