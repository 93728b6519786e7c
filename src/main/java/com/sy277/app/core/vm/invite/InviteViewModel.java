/*
 * The view model is typed on BaseRepository itself, so getShareData comes from the shared base
 * repository rather than a subclass.
 */
package com.sy277.app.core.vm.invite;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.vm.BaseRepository;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * Invite page request: the share link and the user's invite counts (invite_info, on
 * BaseRepository); nothing is sent when there is no repository.
 */
public class InviteViewModel extends BaseViewModel<BaseRepository> {

    public InviteViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The callback only fires when mRepository is set.
     */
    public void getShareData(RequestCallback<InviteDataVo> callback) {
        if (mRepository != null) mRepository.getShareData(callback);
    }
}
