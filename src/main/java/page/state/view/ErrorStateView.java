/*
 * Returns the shared error layout resource for the state library to inflate. The class neither
 * sets nor reads the view's tag.
 */
package page.state.view;

import com.sy277.app.R;
import com.tqzhang.stateview.stateview.BaseStateControl;

/**
 * Error page state that pages show on an error state event ("1" or "2", kept as the view's tag);
 * a click on it asks the page to load again.
 */
public class ErrorStateView extends BaseStateControl {
    @Override
    protected int onCreateView() {
        return R.layout.layout_state_error;
    }
}
