/*
 * Binds one VIP coupon card: name, amount, use condition and range text, plus a claim button whose
 * label and background follow the coupon status. Each bind records in a map keyed by layout
 * position whether that row can be claimed, and both the button and the whole card check that flag
 * and the status again when tapped. A claim is passed to the owning CouponListFragment, which
 * initView finds through the tag_fragment tag on the view; without that tag, taps do nothing.
 */
package com.sy277.app.core.view.coupon.holder;

import android.content.Context;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.coupon.CouponListVo;
import com.sy277.app.core.data.model.coupon.VipCouponVo;
import com.sy277.app.core.view.coupon.CouponListFragment;
import com.sy277.app.databinding.ItemVipCouponBinding;

import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VipCouponHolder extends AbsItemHolder<VipCouponVo,VipCouponHolder.VHolder> {
    @Nullable
    private Context c;
    /**
     * Set only in initView when the view carries a CouponListFragment under tag_fragment;
     * otherwise it stays null and the click handlers skip the claim.
     */
    private CouponListFragment mFragment;
    //用于记录当前位置选中状态
    private TreeMap<Integer, Boolean> map;


    public VipCouponHolder(@Nullable Context context) {
        super(context);
        this.c = context;
        map = new TreeMap<>();
    }

    @Nullable
    public Context getC() {
        return c;
    }

    @Override
    protected void initView(@Nullable View convertView) {
        super.initView(convertView);
        // A missing tag or an object of another type leaves mFragment as it was.
        Object obj = convertView == null ? null : convertView.getTag(R.id.tag_fragment);
        if (obj != null && obj instanceof CouponListFragment){
            mFragment = (CouponListFragment) obj;
        }
    }

    public void setC(@Nullable Context c) {
        this.c = c;
    }

    @Override
    @NotNull
    public VHolder createViewHolder(@Nullable View rootView) {
        return new VHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull VipCouponVo vo) {
        CouponListVo.DataBean item = vo.getVo();
        ItemVipCouponBinding vb = holder.getVb();
        if (vb == null) return;

        //将数据添加到map中，位置对应
        map.put(holder.getLayoutPosition(), false);


        //说明文字
        vb.tvCouponTitle.setText(item.getCoupon_name());//标题
        vb.tvCouponPrice.setText(item.getAmount() + "");//面额
        // The condition is wrapped in parentheses and the range is prefixed with a dot as display
        // text.
        vb.tvCouponCondition.setText("(" + item.getUse_cdt() + ")");//使用条件
        vb.tvCouponInfo.setText("·" + item.getRange());//详情,使用范围描述
        /*
         * -1:未达领取等级
         * 1:可领取
         * 10:已领完
         * */

        int status = item.getStatus();
        // Only status 1 marks the position claimable; -1, 10 and any other value leave it false.
        // Statuses -1 and 10 share the grey background but show different labels, and an unknown
        // status leaves the button's label and background from the last item bound to this row.
        switch (status) {
            case -1://未达领取等级
                vb.btnCouponGet.setText(getS(R.string.couponStatus_1));//不可领取
                vb.btnCouponGet.setBackgroundResource(R.drawable.shape_bg_coupon_1);//背景
                map.put(holder.getLayoutPosition(), false);//设置当前位置选中状态为不可选中
                break;
            case 1://可领取
                vb.btnCouponGet.setText(getS(R.string.couponStatus1));//领取
                vb.btnCouponGet.setBackgroundResource(R.drawable.shape_bg_coupon_get_1);//背景
                map.put(holder.getLayoutPosition(), true);//设置当前位置选中状态为可选中
                break;
            case 10://已领完
                vb.btnCouponGet.setText(getS(R.string.couponStatus0));//已领取
                vb.btnCouponGet.setBackgroundResource(R.drawable.shape_bg_coupon_1);//背景
                //设置当前位置选中状态为不可选中
                map.put(holder.getLayoutPosition(), false);
                break;
            default:
                //其他情况，不可选中
                map.put(holder.getLayoutPosition(), false);
                break;
        }

        /*设置点击事件*/
        //领取按钮，点击领取
        vb.btnCouponGet.setOnClickListener(view -> {
            // Both the map flag and the item's current status must allow the claim. The position
            // is read at tap time, so if the row has moved since it was bound, the flag stored for
            // its current position is used.
            if (Boolean.TRUE.equals(map.get(holder.getLayoutPosition())) && item.getStatus() == 1) {
                if (mFragment !=null){
                    mFragment.getCoupon(item.getCoupon_id(),true);
                }
            }
        });

        /*事件添加处理*/
        //红包卡片存在点击事件
        vb.vCoupon.setOnClickListener(v -> {
            // Tapping anywhere on the card runs the same check and claim as the button.
            if (Boolean.TRUE.equals(map.get(holder.getLayoutPosition())) && item.getStatus() == 1) {
                if (mFragment !=null){
                    mFragment.getCoupon(item.getCoupon_id(),true);
                }
            }
        });
    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_vip_coupon;
    }

    public static final class VHolder extends AbsHolder {
        @Nullable
        private ItemVipCouponBinding vb;

        public VHolder(@Nullable View itemView) {
            super(itemView);
            // As with the title holder, a null itemView leaves no binding and the bind step
            // returns early.
            vb = itemView != null ? ItemVipCouponBinding.bind(itemView) : null;
        }

        @Nullable
        public ItemVipCouponBinding getVb() {
            return vb;
        }

        public void setVb(@Nullable ItemVipCouponBinding vb) {
            this.vb = vb;
        }
    }
}
