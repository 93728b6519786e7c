package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Replacement for Fragmentation's SupportActivity, written from the app's calls, over
 * AppCompatActivity and androidx FragmentManager: loads the root fragment into a container, tells
 * which fragment is on top, and sends the back key to the top fragment first, then pops the back
 * stack or finishes.
 */
public class SupportActivity extends AppCompatActivity {

    /**
     * Puts the fragment into the container in place of whatever is there, off the back stack.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportFragment.load(getSupportFragmentManager(), containerId, (SupportFragment) toFragment);
    }

    /**
     * The shown fragment added last to this activity's fragment manager, or null.
     */
    public ISupportFragment getTopFragment() {
        return SupportFragment.topOf(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        SupportFragment top = SupportFragment.topOf(getSupportFragmentManager());
        if (top != null && top.dispatchBackPressed()) {
            return;
        }
        onBackPressedSupport();
    }

    /**
     * Called on back when no fragment took it: pops the top fragment, or finishes when the back
     * stack is empty.
     */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        // The root is kept off the back stack here, so any entry is a started page and the first
        // one may be popped. Fragmentation keeps its root on the stack and pops only above one
        // entry.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            finish();
        }
    }
}
