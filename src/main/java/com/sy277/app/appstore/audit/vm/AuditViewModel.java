/*
 * Empty view model for audit screens; it adds nothing beyond BaseViewModel and only passes the
 * Application upward.
 */
package com.sy277.app.appstore.audit.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.vm.BaseViewModel;

public class AuditViewModel extends BaseViewModel {

    public AuditViewModel(@NonNull Application application) {
        super(application);
    }

}
