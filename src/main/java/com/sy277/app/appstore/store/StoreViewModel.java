/*
 * Supplies the store fragments' view model, constructed with the App instance as its application.
 */
package com.sy277.app.appstore.store;

import com.sy277.app.App;
import com.sy277.app.core.vm.BaseViewModel;

public final class StoreViewModel extends BaseViewModel<Object> {

    public StoreViewModel() {
        super(App.instance);
    }

    public final void refresh() {
    }
}
