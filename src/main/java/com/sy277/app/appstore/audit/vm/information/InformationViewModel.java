package com.sy277.app.appstore.audit.vm.information;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.api.news.NewsApi;

/**
 * Backed by NewsApi; the wrapper names differ from the repository method names.
 */
public class InformationViewModel extends AbsViewModel<NewsApi> {

    public InformationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Calls fetchGameNews with page and pageSize unchanged and unchecked.
     */
    public void loadInformation(int page, int pageSize, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.fetchGameNews(page, pageSize, subscriber);
        }
    }

    /**
     * The news tab: calls fetchNews with page and pageSize unchanged; the subscriber gets an
     * AuditNewsListVo holding the page's AuditNewsVo list.
     */
    public void loadNews(int page, int pageSize, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.fetchNews(page, pageSize, subscriber);
        }
    }

}
