/*
 * Runs a prize wheel screen that spends points. initView binds the layout, fills the header from
 * the cached user (avatar, name, points), then asks the view model for the wheel image and the
 * recent winners feed. Tapping the spin button disables it and calls lottery. With fewer than 10
 * local points, lottery shows a dialog; otherwise it requests a draw, and a successful result goes
 * to rotate. When rotate's animation ends, it updates mIntegral, refreshes the points label and
 * shows the prize dialog. Each dialog's dismiss callback re-enables the spin button, so a disabled
 * button marks a draw or dialog still in progress.
 */
package com.sy277.app1.core.view.plus;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lingyuan.sy.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.databinding.FPlusActiveBinding;
import com.sy277.app.databinding.PlusActiveAdBinding;
import com.sy277.app1.core.view.dlg.PlusDialogHelper;
import com.sy277.app1.model.plus.LotteryDoVo;
import com.sy277.app1.model.plus.LotteryPageDataVo;
import com.sy277.app1.model.plus.LotteryPageVo;
import com.sy277.app1.model.plus.LotteryRecordVo;
import com.sy277.app1.model.plus.LotteryRewardVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.library.adapter.BulletinAdapter;
import me.yokeyword.fragmentation.SupportActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlusActiveFragment extends BaseFragment<PlusViewModel> {
    /**
     * Assigned in initView from the root view; every listener, callback and helper below reads it,
     * so none of them may run before initView.
     */
    @NotNull
    public FPlusActiveBinding b;
    /**
     * User snapshot read once from UserInfoModel in initView; when it is null the header is left
     * unfilled and mIntegral stays 0.
     */
    @Nullable
    private UserInfoVo.DataBean mInfo;
    /**
     * Local points balance: seeded from mInfo, lowered by 10 after each finished spin and raised
     * by integral prizes. lottery checks it before contacting the server.
     */
    int mIntegral;
    /**
     * Reward id of the latest finished spin, written in rotate's animation-end callback.
     */
    int lastIndex;

    @Nullable
    @Override
    public Void getStateEventKey() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.f_plus_active;
    }

    @Override
    public int getContentResId() {
        return R.id.rootLL;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        FPlusActiveBinding b1 = FPlusActiveBinding.bind(this.getRootView());
        this.b = b1;
        FPlusActiveBinding b = this.b;
        // The back button simply pops this fragment off the stack.
        b.iBtnBack.setOnClickListener(view -> pop());
        b.ivAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ImageView ivAction = b.ivAction;
                // Disabled before the request so repeated taps cannot start overlapping draws;
                // only the dialog callbacks in lottery and rotate enable it again.
                ivAction.setEnabled(false);
                PlusActiveFragment.this.lottery();
            }
        });
        b.tvRecord.setOnClickListener(view -> {
            // The history screen opens only when checkLogin passes.
            if (checkLogin()) {
                startFragment(new PlusActiveRecordFragment());
            }
        });
        final UserInfoModel userInfoModel = UserInfoModel.getInstance();

        this.mInfo = userInfoModel.getUserInfo();
        if (mInfo != null) {
            String userIcon = mInfo.getUser_icon();
            // A null icon URL becomes an empty string before it reaches ImageLoader.
            ImageLoader.display(this._mActivity, userIcon != null ? userIcon : "",
                    b.civ, R.mipmap.ic_user_login);
            TextView tvName = b.tvName;
            String username = mInfo.getUsername();
            tvName.setText(username != null ? username : "");
            mIntegral = mInfo.getIntegral();
            // Shows the seeded balance right away, before any server reply.
            setIntegral();
        }
        // The wheel data request runs whether or not a cached user was found.
        getLotteryData();
    }

    private void getLotteryData() {
        final PlusViewModel mViewModel = this.mViewModel;
        if (mViewModel == null) {
            return;
        }
        mViewModel.lotteryData(new BaseRequestCallback<LotteryPageVo>() {
            @Override
            public void onSuccess(@Nullable LotteryPageVo data) {
                // The reply counts as success only when it is non-null and isStateOK reports true;
                // anything else falls to the toast branch.
                if (data != null && data.isStateOK()) {
                    // The Glide manager is tied to ivCircle, and DiskCacheStrategy.ALL keeps both
                    // the source and the transformed wheel image in the disk cache.
                    RequestManager rb = Glide.with(
                            b.ivCircle)
                            .applyDefaultRequestOptions(
                                    new RequestOptions()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            );
                    LotteryPageDataVo data1 = data.getData();
                    String lottery_pic = "";
                    if (data1 != null) {
                        String string = data1.getLottery_pic();
                        if (string != null) {
                            lottery_pic = string;
                        }
                    }
                    // An empty string is loaded when the page data or its picture URL is missing.
                    rb.load(
                            lottery_pic
                    ).into(b.ivCircle);
                    LotteryPageDataVo pageData = data.getData();
                    List<LotteryRecordVo> recordList;
                    // A missing page or record list becomes an empty list, so setRecord attaches
                    // no bulletin adapter.
                    if (pageData == null || (recordList = pageData.getRecord_list()) == null) {
                        recordList = new ArrayList<>();
                    }
                    setRecord(recordList);

                } else {
                    // On failure the server message is shown, or an empty toast if there is no
                    // reply or message.
                    String msg;
                    if (data == null) {
                        msg = "";
                    } else {
                        msg = data.getMsg();
                        if (msg == null) {
                            msg = "";
                        }
                    }
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Spends a draw. Below 10 local points no request is sent: a balance of 9 goes straight to the
     * dialog of kind 10. Otherwise the view model performs the draw and the server decides the
     * outcome.
     */
    final void lottery() {
        if (mIntegral < 10) {
            PlusDialogHelper helper = new PlusDialogHelper();
            SupportActivity activity = this._mActivity;
            helper.showDlg(activity, 10, null, new Function0<Unit>() {
                                                 @Override
                                                 public Unit invoke() {
                                                     ImageView ivAction = b.ivAction;
                                                     ivAction.setEnabled(true);
                                                     return Unit.INSTANCE;
                                                 }
                                             }
            );
        } else {
            PlusViewModel mViewModel = this.mViewModel;
            if (mViewModel == null) {
                return;
            }
            mViewModel.lottery(new BaseRequestCallback<LotteryDoVo>() {
                @Override
                public void onSuccess(@Nullable LotteryDoVo data) {
                    // A successful draw with a non-null reward starts the spin; the button stays
                    // disabled until the prize dialog closes.
                    if (data != null && data.isStateOK()) {
                        LotteryRewardVo result = data.getData();
                        if (result == null) {
                            return;
                        }

                        rotate(result);
                    } else {
                        PlusDialogHelper helper;
                        SupportActivity activity;
                        // For a failed draw, the dialog kind depends on the local balance: 8 when
                        // it is negative, 9 otherwise. Both callbacks re-enable the button.
                        if (mIntegral < 0) {
                            helper = new PlusDialogHelper();
                            activity = _mActivity;
                            helper.showDlg(activity, 8, null, new Function0<Unit>() {
                                                                 @Override
                                                                 public Unit invoke() {
                                                                     ImageView ivAction = b.ivAction;
                                                                     ivAction.setEnabled(true);
                                                                     return Unit.INSTANCE;
                                                                 }
                                                             }
                            );
                        } else {
                            helper = new PlusDialogHelper();
                            activity = _mActivity;
                            helper.showDlg(activity, 9, null, new Function0<Unit>() {
                                                                 @Override
                                                                 public Unit invoke() {
                                                                     ImageView ivAction = b.ivAction;
                                                                     ivAction.setEnabled(true);
                                                                     return Unit.INSTANCE;
                                                                 }
                                                             }
                            );
                        }

                    }
                }
            });
        }
    }

    /**
     * Pivot types of 1 are Animation.RELATIVE_TO_SELF at 0.5, so the wheel turns about its own
     * center. Worked example for reward_id 3: 1800 + (8 - 3) * 45 + 22.5 = 2047.5 degrees.
     */
    final void rotate(final LotteryRewardVo vo) {
        final int reward_id = vo.getReward_id();
        // five full turns, then stop in the middle of the reward's 45-degree sector
        RotateAnimation animation = new RotateAnimation(
                0.0F,
                (float) (1800 + (8 - reward_id) * 45) + 22.5F
                ,
                1,
                0.5F,
                1,
                0.5F
        );

        // Runs five seconds with accelerate-decelerate easing so the wheel slows into its final
        // sector. fillAfter holds the end angle, and each new spin starts again from 0 degrees.
        animation.setDuration(5000L);
        animation.setRepeatCount(0);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(
                    @Nullable Animation animation) {
                // The local balance changes only once the spin ends. Worked example: 50 points and
                // an integral prize of 20 gives 50 - 10 + 20 = 60; a null amount adds nothing.
                mIntegral -= 10;
                if ("integral".equals(vo.getType())) {
                    Integer amount = vo.getAmount();
                    mIntegral += amount != null ? amount : 0;
                }

                setIntegral();
                lastIndex = reward_id;
                PlusDialogHelper
                        helper = new PlusDialogHelper();
                SupportActivity activity = _mActivity;
                // The reward id doubles as the dialog kind, and the reward itself is passed along
                // for display.
                helper.showDlg(activity, reward_id, vo, new Function0<Unit>() {
                                                              @Override
                                                              public Unit invoke() {
                                                                  ImageView ivAction = b.ivAction;
                                                                  ivAction.setEnabled(true);
                                                                  return Unit.INSTANCE;
                                                              }
                                                          }
                );
            }

            @Override
            public void onAnimationRepeat(@Nullable Animation animation) {
            }

            @Override
            public void onAnimationStart(
                    @Nullable Animation animation) {
            }
        });

        b.ivCircle.startAnimation(animation);
    }

    /**
     * Writes mIntegral into the points label; b must already be bound.
     */
    final void setIntegral() {
        final TextView tvIntegral = b.tvIntegral;
        tvIntegral.setText(String.valueOf(mIntegral));
    }

    private void setRecord(final List<LotteryRecordVo> list) {
        // An empty list leaves the bulletin view without a new adapter.
        if (!list.isEmpty()) {
            FPlusActiveBinding binding = this.b;
            BulletinAdapter<LotteryRecordVo> adapter = new BulletinAdapter<LotteryRecordVo>(this._mActivity, list) {
                @NotNull
                @Override
                public View getView(int position) {
                    // Each call inflates a fresh row whose text is the prefix string, the
                    // nickname, the middle string and the remarks, with null parts replaced by
                    // empty strings.
                    LotteryRecordVo item = list.get(position);
                    PlusActiveAdBinding adb = PlusActiveAdBinding.inflate(PlusActiveFragment.this.getLayoutInflater());
                    TextView tv = adb.tv;

                    String nickname = item.getUser_nickname();
                    StringBuilder append = new StringBuilder().append(PlusActiveFragment.this.getS(R.string.plus_lottery_prefix))
                            .append(nickname == null ? "" : nickname)
                            .append(PlusActiveFragment.this.getS(R.string.plus_lottery_middle));
                    String string = item.getRemarks();
                    if (string == null) {
                        string = "";
                    }
                    tv.setText(append.append(string).toString());
                    LinearLayout root = adb.getRoot();
                    return root;
                }
            };
            binding.bv.setAdapter(adapter);
        }
    }

    @NotNull
    public final FPlusActiveBinding getB() {
        return b;
    }

    public final void setB(@NotNull FPlusActiveBinding b) {
        this.b = b;
    }
}
