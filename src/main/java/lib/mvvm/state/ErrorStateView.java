/*
 * Returns the same error layout resource as page.state.view.ErrorStateView and has no other logic.
 */
package lib.mvvm.state;

import com.sy277.app.R;
import com.tqzhang.stateview.stateview.BaseStateControl;

/**
 * Page state shown when a page's data could not be loaded; a click on it asks the page to load
 * again.
 */
public class ErrorStateView extends BaseStateControl {
    @Override
    protected int onCreateView() {
        return R.layout.layout_state_error;
    }
}
