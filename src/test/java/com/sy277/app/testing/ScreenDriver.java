/*
 * Drives the app's screens in Robolectric tests the way a user would: it opens activities from the
 * intents the app starts, finds views by text or id, clicks or touches them and waits for results.
 * Every wait goes through AppServerRule.waitUntil, which runs the main looper between checks so
 * answers from background network threads get delivered; idle() runs it once so a tap's posted
 * work can begin. Lookups walk the view tree depth first and return the first match, so child
 * order decides which of several equal texts is taken.
 */
package com.sy277.app.testing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sy277.app.App;
import com.sy277.app.R;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.vm.login.LoginViewModel;
import com.sy277.app.model.UserInfoModel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps of the screen tests: log in, open the app's screens as it opens them, tap, and read what shows. */
public final class ScreenDriver {

    private ScreenDriver() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the start's background setup to make the session key that every request carries. */
    public static void ready() {
        AppServerRule.waitUntil(() -> App.getInstance().getAppKey() != null);
    }

    public static MainActivity openMain() {
        ready();
        // setup() takes the activity through create, start and resume until it is visible, so its
        // views exist when it is returned.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The normal-mode main screen on its Me tab. */
    public static MainActivity openMeTab() {
        MainActivity main = openMain();
        tap(root(main), R.id.tab_main_page4);
        AppServerRule.waitUntil(() -> main.findViewById(R.id.v_user_action) != null);
        return main;
    }

    /** Opens the page in its own FragmentHolderActivity, as FragmentHolderActivity.startFragmentInActivity does. */
    public static FragmentHolderActivity open(SupportFragment page) {
        ready();
        Application app = RuntimeEnvironment.getApplication();
        // Starting from the Application only records the intent in its shadow;
        // getNextStartedActivity takes that intent so buildActivity creates the holder from it.
        FragmentHolderActivity.startFragmentInActivity(app, page);
        return Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** The activity that from starts next (waits for it), brought up as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        // peek leaves the intent queued, so the getNextStartedActivity below returns and removes
        // that same intent.
        AppServerRule.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // Needs an explicit intent: the activity class is loaded from the component's class
            // name.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity next = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The fragment of type that the activity shows. */
    public static <T extends Fragment> T fragment(Activity a, Class<T> type) {
        // Only the activity's own fragment manager is searched, not nested child fragments, and
        // the first instance of type wins.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The view of the page on top of a Fragmentation activity. */
    public static View top(Activity activity) {
        // Idling first lets posted fragment work finish before the top fragment is read.
        idle();
        return ((Fragment) ((SupportActivity) activity).getTopFragment()).getView();
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The root view of the dialog shown last. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** The view under v whose text is text (shown or not), or null. */
    public static TextView find(View v, String text) {
        return find(v, text, true, false);
    }

    /** The shown view under v whose text is text, or null. */
    public static TextView findShown(View v, String text) {
        return find(v, text, true, true);
    }

    /** The view under v (if shown, a shown one) whose text is text (whole) or has it in it, or null. */
    private static TextView find(View v, String text, boolean whole, boolean shown) {
        // With shown set, an INVISIBLE or GONE view ends the search for its whole subtree, since
        // none of its children can be on screen.
        if (v == null || shown && v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only TextViews and their subclasses, such as Button or EditText, can match; getText may
        // be a styled CharSequence, so it is turned into a String first.
        String has = v instanceof TextView ? String.valueOf(((TextView) v).getText()) : null;
        // Example: for text "x" with whole false, a view reading "a x b" matches; with whole true
        // only one reading exactly "x" does.
        if (has != null && (whole ? has.equals(text) : has.contains(text))) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text, whole, shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the screen under root shows text, then gives the shown view with that text. */
    public static TextView waitFor(Supplier<View> root, String text) {
        // A one-element array lets the lambda keep the view it found, since a captured local must
        // be effectively final.
        TextView[] found = new TextView[1];
        try {
            AppServerRule.waitUntil(() -> (found[0] = findShown(root.get(), text)) != null);
        } catch (AssertionError e) {
            // On timeout the error lists every shown text, telling the reader what the screen held
            // instead.
            throw new AssertionError("no '" + text + "' in " + texts(root.get()));
        }
        return found[0];
    }

    /** The shown texts under root, each followed by '|'. */
    public static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // An invisible view is skipped with all its children, and empty texts are left out so no
        // bare '|' separators appear.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** Lays view out tall enough for every row, then reads the texts of the shown views with id. */
    public static List<String> texts(View view, int id) {
        // Both specs are EXACTLY, so the view becomes 1080 by 20000 pixels whatever it asks for; a
        // RecyclerView that tall lays out far more rows than a phone screen would.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        collect(view, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        // isShown also needs every ancestor visible and the view attached; a matching non-TextView
        // adds an empty string, so the count of matches stays right.
        if (v.getId() == id && v.isShown()) {
            out.add(v instanceof TextView ? ((TextView) v).getText().toString() : "");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** The row of the page's list that shows text (in one of its texts), scrolled to as the list is walked through; waits until there is one. */
    public static View row(View page, String text) {
        // next counts scroll steps across rounds of the wait; the modulo keeps it inside the list,
        // so with 5 items it scrolls to 0, 1, 2, 3, 4, 0 and so on until the text shows.
        int[] next = {0};
        AppServerRule.waitUntil(() -> {
            if (find(page, text, false, true) != null) {
                return true;
            }
            RecyclerView list = list(page);
            // Scrolling starts only once the adapter has items, so an empty list just waits for
            // its data.
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            }
            return false;
        });
        View v = find(page, text, false, true);
        // Climbs from the text view to the direct child of the RecyclerView, which is the row;
        // this stops only if the text lies inside a RecyclerView.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static RecyclerView list(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the row of list that shows text: the row, or the first view in it that takes clicks. */
    public static void tapRow(ViewGroup list, String text) {
        // Lays the list out at 1080 by 20000 pixels so its rows exist as children; the id-0 texts
        // it returns are not used.
        texts(list, 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            ArrayList<View> found = new ArrayList<>();
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            // findViewsWithText matches texts that contain the given one, ignoring case; only the
            // first view found is checked for being shown.
            if (!found.isEmpty() && found.get(0).isShown()) {
                // performClick returns false when no listener handled the click, so a row that
                // takes no clicks fails here.
                assertTrue(clickable(row).performClick());
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static View clickable(View v) {
        // A view with its own listener, or a leaf, is taken as it is; otherwise the first child
        // subtree that yields a listener wins, with the view itself as fallback.
        if (v.hasOnClickListeners() || !(v instanceof ViewGroup)) {
            return v;
        }
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c.hasOnClickListeners()) {
                return c;
            }
        }
        return v;
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Taps the view (or its nearest clickable parent) and lets what the tap started (a page, a request) begin. */
    public static void tap(View view) {
        assertNotNull(view);
        // Climbs to the first clickable ancestor, as the view showing a text may not be the one
        // holding the listener; performClick's result is not checked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    public static void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    /** Taps the view as a finger does: scrolls it onto the laid-out window where it scrolls, then a touch at its centre, sent through the window's root, so it reaches whatever lies on top there. */
    public static void touch(View view) {
        assertNotNull(view);
        int[] at = new int[2];
        // The first layout gives the view its size before it asks to be scrolled into view; the
        // second places it again after that scroll, so getLocationInWindow reads the new position.
        bottom(view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        bottom(view);
        view.getLocationInWindow(at);
        assertTrue("not shown or no size: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // The touch point is the view's centre in window coordinates, e.g. at (100, 400) with size
        // 200 by 80 it is (200, 440).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        assertTrue("off the window (scroll to it first): " + view, x < view.getRootView().getWidth() && y < view.getRootView().getHeight());
        long t = SystemClock.uptimeMillis();
        // DOWN then UP at the same instant with no move between, each sent through the root so the
        // view on top at that point receives it.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(t, t, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    public static void touch(View root, int id) {
        touch(root.findViewById(id));
    }

    /** Taps the view showing text (or the nearest clickable view around it), once it shows. */
    public static void tapText(Supplier<View> root, String text) {
        tap(waitFor(root, text));
    }

    public static void tapText(View root, String text) {
        tapText(() -> root, text);
    }

    /** Where the view's bottom edge lies in its window, in pixels, once the window is laid out at its size as the next frame would. */
    public static int bottom(View v) {
        View window = v.getRootView();
        v.requestLayout();
        // Measured EXACTLY at the window's current size, so the window keeps its size;
        // requestLayout on v first makes it measure again instead of keeping its last size.
        window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
        window.layout(0, 0, window.getWidth(), window.getHeight());
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1] + v.getHeight();
    }

    /** Whether v leaves a mark where it lies on its drawn window, that is, not all its pixels have one colour: a word or picture that has the colour of what lies under it leaves none. Needs native graphics (legacy graphics draws no words or pictures). */
    public static boolean shows(View v) {
        idle();
        View window = v.getRootView();
        // The whole window is drawn into an ARGB bitmap, so v is judged together with whatever
        // covers it.
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(drawn));
        Rect r = new Rect();
        // getGlobalVisibleRect returns false when no part of v is visible; the rect is then
        // clipped to the bitmap so getPixel stays in range.
        if (!v.getGlobalVisibleRect(r) || !r.intersect(0, 0, drawn.getWidth(), drawn.getHeight())) {
            return false;
        }
        int first = drawn.getPixel(r.left, r.top);
        for (int y = r.top; y < r.bottom; y++) {
            for (int x = r.left; x < r.right; x++) {
                int c = drawn.getPixel(x, y);
                // Two colours differ when their red, green and blue gaps sum to more than 24, e.g.
                // (255,255,255) against (250,245,250) sums to 20 and counts as the same; alpha is
                // not compared.
                if (Math.abs(Color.red(c) - Color.red(first)) + Math.abs(Color.green(c) - Color.green(first)) + Math.abs(Color.blue(c) - Color.blue(first)) > 24) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** Waits for a toast with text. */
    public static void toast(String text) {
        // Only the latest toast is compared, as a whole text; String.valueOf turns no toast at all
        // into "null", which never equals text.
        AppServerRule.waitUntil(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Logs in through the app's LoginViewModel, as the login screen does. */
    public static void logIn(String username, String password) {
        ready();
        // The view model is created directly on the application, with no login screen shown.
        LoginViewModel vm = new LoginViewModel(RuntimeEnvironment.getApplication());
        vm.login(username, password, new BaseRequestCallback<UserInfoVo>() {
            @Override
            public void onSuccess(UserInfoVo data) {
                // The user is stored only when onSuccess runs; if it never does, the wait below
                // ends in a timeout after 30 s.
                vm.saveUserInfo(data.getLoginAccount(), data.getData());
            }
        });
        AppServerRule.waitUntil(() -> UserInfoModel.getInstance().isLogin());
    }
}
