/*
 * Forwards a comment submission (game name, game id and image files) to the CommentSubmitApi
 * repository. If mRepository is null the call is dropped and the callback never runs.
 */
package com.sy277.app.appstore.audit.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.api.audit.CommentSubmitApi;

import java.io.File;
import java.util.List;

public class SubmitViewModel extends AbsViewModel<CommentSubmitApi> {
    public SubmitViewModel(@NonNull Application application) {
        super(application);
    }

    public void submit(String gameName, String gameId, List<File> imgList, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.submitComment(gameName, gameId, imgList, subscriber);
        }
    }
}
