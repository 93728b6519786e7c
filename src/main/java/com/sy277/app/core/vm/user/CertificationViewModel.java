/*
 * Forwards the real-name request from the screen to CertificationRepository without changing its
 * arguments or its callback.
 */
package com.sy277.app.core.vm.user;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.user.UserCertVo;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * Real-name request, forwarded to CertificationRepository; nothing is sent when there is no
 * repository.
 */
public class CertificationViewModel extends BaseViewModel<CertificationRepository> {

    public CertificationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * With no repository the callback is never called, so a screen waiting for the answer is not
     * told anything.
     */
    public void certify(String realName, String idCard, RequestCallback<UserCertVo> callback) {
        if (mRepository != null) mRepository.certify(realName, idCard, callback);
    }
}
