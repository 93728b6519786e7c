/*
 * Only passes the Application to BaseViewModel; the help page gets its items from its arguments,
 * not from this model.
 */
package com.sy277.app.core.data.model.kefu;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.vm.BaseViewModel;

/**
 * View model of the customer-service help page (KefuItemFragment); the page makes no requests,
 * so it adds nothing to BaseViewModel.
 */
public class NewKeFuViewModel extends BaseViewModel {

    public NewKeFuViewModel(@NonNull Application application) {
        super(application);
    }
}
