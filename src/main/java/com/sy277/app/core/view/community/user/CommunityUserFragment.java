/*
 * Shows one user's public page by asking the community view model for that user's info and filling
 * the header from the reply. initView reads the user id from the arguments, wires the buttons and
 * starts the first request. The same request runs again on pull-down and on a state-view retry.
 * Every reply first clears the loading state and the refresh spinner. Then a usable reply fills
 * the views, and any other reply shows its message as a toast.
 */
package com.sy277.app.core.view.community.user;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.community.CommunityUserVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.community.CommunityViewModel;
import com.sy277.app.databinding.FragmentCommunityUserBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.model.UserInfoModel;

/**
 * 用户主页: a user's public page — portrait (tap to enlarge), nickname (gold with the PLUS badge
 * for members), and the numbers of comments written, likes received and questions answered.
 * Pull down reloads; the level icon explains the level rules. On one's own page, the game
 * footprints open the games one visited.
 */
public class CommunityUserFragment extends BaseFragment<CommunityViewModel> {

    /**
     * View binding over the fragment's root view. It is set in initView, and every later method
     * depends on it.
     */
    private FragmentCommunityUserBinding bd;
    /**
     * Id of the user whose page is shown. It stays 0 when the fragment was built without
     * arguments.
     */
    private int userId;

    public static CommunityUserFragment newInstance(int userId) {
        CommunityUserFragment fragment = new CommunityUserFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_community_user;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The id is read before anything else in setup, so the footprint check and the first
        // request both see it.
        if (getArguments() != null) {
            userId = getArguments().getInt("user_id");
        }
        super.initView(savedInstanceState);
        bd = FragmentCommunityUserBinding.bind(getRootView());
        initActionBackBarAndTitle(getS(R.string.title_user_home_page));
        bd.ivUserLevelRule.setOnClickListener(v -> showUserLevelRule());
        // The footprints are the user's own: they show on their own page only.
        UserInfoModel me = UserInfoModel.getInstance();
        // isLoggedIn is checked first, so getUserInfo() is reached only for a logged-in user. The
        // row shows only when that user's uid equals userId.
        bd.llGameFootprint.setVisibility(me.isLoggedIn() && me.getUserInfo().getUid() == userId ? View.VISIBLE : View.GONE);
        bd.llGameFootprint.setOnClickListener(v -> start(new GameFootPrintListFragment()));
        // A pull-down sends the same request again, and onAfter stops the spinner.
        bd.swipeRefreshLayout.setOnRefreshListener(this::getUserInfo);
        showLoading();
        getUserInfo();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        getUserInfo();
    }

    private void getUserInfo() {
        // Without a view model no request is sent, and the loading or refresh state stays as it
        // is.
        if (mViewModel == null) return;
        mViewModel.getCommunityUserInfo(userId, new BaseRequestCallback<CommunityUserVo>() {
            @Override
            public void onAfter() {
                super.onAfter();
                // The spinner is cleared here in onAfter rather than in onSuccess.
                bd.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(CommunityUserVo vo) {
                // The content view is shown before the checks, so a null or failed reply still
                // leaves the loading state. A null reply then changes nothing else.
                showSuccess();
                if (vo == null) return;
                if (vo.isStateOK() && vo.getData() != null) {
                    bindUser(vo.getData());
                } else {
                    ToastUtils.showError(_mActivity, vo.getMsg());
                }
            }
        });
    }

    private void bindUser(CommunityUserVo.DataBean user) {
        ImageLoader.loadImage(_mActivity, user.getUser_icon(), bd.ivUserPortrait, R.mipmap.ic_user_login);
        bd.ivUserPortrait.setOnClickListener(v -> ShowOnePicDetail(1, user.getUser_icon()));
        bd.tvUserName.setText(user.getUser_nickname());
        // Any vip_level above 0 counts. For example, 0 gives a white name and no badge, while 3
        // gives a gold name with the PLUS badge.
        boolean vip = user.getVip_level() > 0;
        bd.tvUserName.setTextColor(vip ? Color.parseColor("#FFEE35") : Color.WHITE);
        bd.ivPlus.setVisibility(vip ? View.VISIBLE : View.GONE);
        // The three counts are shown as plain decimal text, for example 12 becomes "12".
        bd.tvCommentCount.setText(String.valueOf(user.getComment_count()));
        bd.tvLikeCount.setText(String.valueOf(user.getLike_count()));
        bd.tvQaCount.setText(String.valueOf(user.getAnswer_count()));
    }
}
