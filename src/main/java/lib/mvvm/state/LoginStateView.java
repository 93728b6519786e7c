/*
 * Supplies the loading layout resource, which the state library inflates. The class adds no
 * behaviour of its own.
 */
package lib.mvvm.state;

import com.sy277.app.R;
import com.tqzhang.stateview.stateview.BaseStateControl;

/**
 * The loading page state: a page shows it from its start (App registers it as the default state)
 * and while it loads, until it reports success, error or empty.
 */
public class LoginStateView extends BaseStateControl {
    @Override
    protected int onCreateView() {
        return R.layout.layout_state_loading;
    }
}
