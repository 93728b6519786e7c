/*
 * Builds a recommendation block of new games as a horizontal pager. onBindViewHolder inflates one
 * card per GameInfoVo, fills in the icon, name, genre and online time, shows at most the first two
 * coupons, and hands the cards to MyPagerAdapter. Coupon taps call getCoupon on the
 * NewMainGamePageFragment taken from the tags in initView; a logged-out user is sent to the login
 * page instead. Tapping a card opens the game's detail page, and "more" opens
 * NewGameCouponFragment.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.util.ScreenUtils2.DensityUtils;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameDetailInfoFragment;
import com.sy277.app.core.view.login.LoginFragment;
import com.sy277.app.databinding.RecommendItemNewGameBinding;
import com.sy277.app.databinding.RecommendItemNewGameItemBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app1.core.view.game.NewGameCouponFragment;
import com.sy277.app1.core.view.main.NewMainGamePageFragment;
import com.sy277.app1.model.main.recommend.CouponInfoVo;
import com.sy277.app1.model.main.recommend.NewGameVo;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NewGameItemHolder extends AbsItemHolder<NewGameVo, NewGameItemHolder.VHolder> {

    /**
     * Set from the tag map in initView or by setF; it may stay null, and each coupon click checks
     * for that.
     */
    @Nullable
    private NewMainGamePageFragment fragment;

    public NewGameItemHolder(@Nullable Context mContext) {
        super(mContext);
    }

    @Nullable
    public final NewMainGamePageFragment getF() {
        return fragment;
    }

    @Override
    protected void initView(@Nullable View convertView) {
        super.initView(convertView);
        // The tag under R.id.tag_fragment is cast without a check, so it must hold a
        // NewMainGamePageFragment or be null.
        fragment = (NewMainGamePageFragment) tags.get(R.id.tag_fragment);
    }


    public static final class VHolder extends AbsHolder {
        @Nullable
        private final RecommendItemNewGameBinding bd;

        public VHolder(@Nullable View itemView) {
            super(itemView);
            if (itemView != null) {
                bd = RecommendItemNewGameBinding.bind(itemView);
            } else {
                bd = null;
            }
        }

        @Nullable
        public RecommendItemNewGameBinding getBd() {
            return bd;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_new_game;
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable View convertView) {
        return new VHolder(convertView);
    }

    public final void setF(@Nullable NewMainGamePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull NewGameVo item) {
        RecommendItemNewGameBinding bd = holder.getBd();
        if (bd == null) {
            return;
        }

        bd.tvMore.setOnClickListener(v -> {
            FragmentHolderActivity.startFragmentInActivity(mContext, new NewGameCouponFragment());
        });

        bd.tvTitle.setText(item.getTitle());

        // Each card is 251dp wide and 120dp tall; this width also sets the page fraction computed
        // below.
        int itemWidth = DensityUtils.dp2px(mContext, 251f);

        List<View> list = new ArrayList<>();
        // Cards are inflated anew, one per game, on every bind, with nothing reused between binds.
        for (GameInfoVo vo : item.getData()) {
            RecommendItemNewGameItemBinding binding = RecommendItemNewGameItemBinding.inflate(LayoutInflater.from(mContext));

            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(itemWidth, DensityUtils.dp2px(mContext, 120f)));

            ImageLoader.loadGameIcon(mContext, vo.getGameicon(), binding.iv);

            binding.tvName.setText(vo.getGamename());

            binding.tvType.setText(vo.getGenre_str());

            // online_time is followed directly by the need_online string, with no separator.
            binding.tvOnline.setText(vo.online_time + getS(R.string.need_online));

            ArrayList<CouponInfoVo> coupon_list = vo.coupon_list;

            // Both coupon slots start hidden and disabled. INVISIBLE rather than GONE keeps their
            // space, so cards with zero, one or two coupons line up.
            binding.cl1.setVisibility(View.INVISIBLE);
            binding.iv1.setEnabled(false);

            binding.iv2.setEnabled(false);
            binding.cl2.setVisibility(View.INVISIBLE);
            // Only coupons at index 0 and 1 are shown and any further ones are ignored; a null
            // list leaves both slots hidden.
            if (coupon_list != null) {
                if (coupon_list.size() > 0) {
                    binding.cl1.setVisibility(View.VISIBLE);
                    CouponInfoVo vo1 = coupon_list.get(0);

                    binding.iv1.setEnabled(true);
                    // Removes a trailing ".0" or ".00" from the amount, so "5.0" shows as "5"; null shows as "0".
                    binding.tvPrice1.setText((vo1.getAmount() != null ? vo1.getAmount().replaceAll("\\.0+$", "") : "0"));
                    // Claim the coupon when logged in, otherwise open the login page
                    binding.iv1.setOnClickListener(v -> {
                       UserInfoModel userInfo = UserInfoModel.getInstance();
                        if (userInfo.isLogin()) {

                            // With no fragment the request is skipped, but the card still switches
                            // to claimed.
                            if(getF()!=null){
                                getF().getCoupon(vo1);
                            }
                            // Marking the coupon object itself keeps the data in step with the
                            // greyed views, so a later bind of the same vo shows it as claimed.
                            vo1.setStatus("10");
                            binding.tvGet1.setText(getS(R.string.yilingqu));
                            binding.tvGet1.setBackgroundResource(R.drawable.xml_bt_hui);
                            binding.tvGet1.setTextColor(ContextCompat.getColor(mContext, R.color.text_dark1));
                            binding.iv1.setImageResource(R.mipmap.xml_new_game_hui);
                        } else {
                            FragmentHolderActivity.startFragmentInActivity(mContext, new LoginFragment());
                        }
                    });

                    binding.tvInfo1.setText(vo1.getUse_cdt_2());

                    // Status 10 means the coupon has already been claimed
                    Float statusValue = vo1.getStatus() != null ? StringsKt.toFloatOrNull(vo1.getStatus()) : null;
                    // A null or non-numeric status counts as 0, which means unclaimed. The float
                    // is rounded, so "10" and "10.0" both give 10, while "9" gives 9 and stays
                    // claimable.
                    int st = statusValue != null ? MathKt.roundToInt(statusValue) : 0;
                    if (st == 10) {
                        binding.tvGet1.setText(getS(R.string.yilingqu));
                        binding.tvGet1.setBackgroundResource(R.drawable.xml_bt_hui);
                        binding.tvGet1.setTextColor(ContextCompat.getColor(mContext, R.color.text_dark1));
                        binding.iv1.setImageResource(R.mipmap.xml_new_game_hui);
                    } else {
                        binding.tvGet1.setText(getS(R.string.coupon_to_get));
                        binding.tvGet1.setBackgroundResource(R.drawable.xml_bt_blue);
                        binding.tvGet1.setTextColor(ContextCompat.getColor(mContext, R.color.actionsheet_blue));
                        binding.iv1.setImageResource(R.mipmap.xml_new_game_blue);
                    }


                }

                // The second slot repeats the first slot's logic with its own views, reading the
                // coupon at index 1.
                if (coupon_list.size() > 1) {
                    binding.cl2.setVisibility(View.VISIBLE);
                    binding.iv2.setEnabled(true);
                    CouponInfoVo vo1 = coupon_list.get(1);
                    binding.tvPrice2.setText((vo1.getAmount() != null ? vo1.getAmount().replaceAll("\\.0+$", "") : "0"));
                    binding.iv2.setOnClickListener(v -> {
                        if (UserInfoModel.getInstance().isLogin()) {
                            if(getF()!=null){
                                getF().getCoupon(vo1);
                            }
                            vo1.setStatus("10");
                            binding.tvGet2.setText(getS(R.string.yilingqu));
                            binding.tvGet2.setTextColor(ContextCompat.getColor(mContext, R.color.text_dark1));
                            binding.tvGet2.setBackgroundResource(R.drawable.xml_bt_hui);
                            binding.iv2.setImageResource(R.mipmap.xml_new_game_hui);
                        } else {
                            FragmentHolderActivity.startFragmentInActivity(mContext, new LoginFragment());
                        }
                    });
                    binding.tvInfo2.setText(vo1.getUse_cdt_2());
                    Float statusValue = vo1.getStatus() != null ? StringsKt.toFloatOrNull(vo1.getStatus()) : null;
                    int st = statusValue != null ? MathKt.roundToInt(statusValue) : 0;
                    if (st == 10) {
                        binding.tvGet2.setText(getS(R.string.yilingqu));
                        binding.tvGet2.setTextColor(ContextCompat.getColor(mContext, R.color.text_dark1));
                        binding.tvGet2.setBackgroundResource(R.drawable.xml_bt_hui);
                        binding.iv2.setImageResource(R.mipmap.xml_new_game_hui);
                    } else {
                        binding.tvGet2.setText(getS(R.string.coupon_to_get));
                        binding.tvGet2.setBackgroundResource(R.drawable.xml_bt_blue);
                        binding.tvGet2.setTextColor(ContextCompat.getColor(mContext, R.color.actionsheet_blue));
                        binding.iv2.setImageResource(R.mipmap.xml_new_game_blue);
                    }

                }
            }

            // A tap on binding.v opens GameDetailInfoFragment for this game's id and type.
            binding.v.setOnClickListener(v -> {
                FragmentHolderActivity.startFragmentInActivity(mContext, GameDetailInfoFragment.newInstance(vo.getGameid(), vo.getGame_type()));
            });


            list.add(binding.getRoot());

        }

        // Page width as a fraction of the screen width
        float pw = itemWidth * 1f / ScreenUtils.getScreenWidth();

        // Passing false keeps the last card at pw as well, so it is no wider than the others.
        MyPagerAdapter adapter = new MyPagerAdapter(list, pw, false);
        bd.vp.setAdapter(adapter);

    }
}
