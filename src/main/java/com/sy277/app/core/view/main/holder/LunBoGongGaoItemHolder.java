/*
 * Shows a list row holding a scrolling bulletin of announcements from a LunBoGongGaoListVo. Each
 * bind gives the bulletin view a new GongGaoAdapter over the item list and a click listener. A tap
 * is mapped back to the list by position and passed to JumpHelper, which needs an Activity.
 */
package com.sy277.app.core.view.main.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lingyuan.sy.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.JumpHelper;
import com.sy277.app.core.data.model.gonggao.LunBoGongGaoListVo;
import com.sy277.app.core.data.model.mainpage.LunBoGongGao;

import java.util.List;

import me.bakumon.library.view.BulletinView;

public class LunBoGongGaoItemHolder extends AbsItemHolder<LunBoGongGaoListVo, LunBoGongGaoItemHolder.ViewHolder> {

    public LunBoGongGaoItemHolder(Context context) {
        super(context);
    }

    /**
     * Looks up the tapped announcement in the same list the adapter shows. It returns quietly on a
     * null list, an out-of-range position or a null entry. The jump happens only when the holder's
     * context is an Activity; with any other context the tap does nothing.
     */
    private void openItem(@NonNull LunBoGongGaoListVo data, int position) {
        List<LunBoGongGao> dataList = data.getData();
        if (dataList == null || dataList.size() <= position) {
            return;
        }
        LunBoGongGao item = dataList.get(position);
        if (item != null) {
            if (mContext instanceof Activity)
                (new JumpHelper((Activity) mContext)).jump(item);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_lunbo_gonggao;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LunBoGongGaoListVo data) {
        // A new adapter is built on every bind, so the bulletin always reflects the current item's
        // list; a null list gives zero pages.
        holder.mGongGaoView.setAdapter(new GongGaoAdapter(this.mContext, data.getData()));
        // The lambda captures this bind's data, so positions index the list the adapter was just
        // given.
        holder.mGongGaoView.setOnBulletinItemClickListener(position -> openItem(data,position));
    }

    @Override
    public LunBoGongGaoItemHolder.ViewHolder createViewHolder(View view) {
        return new LunBoGongGaoItemHolder.ViewHolder(view);
    }

    public class ViewHolder extends AbsHolder {
        BulletinView mGongGaoView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mGongGaoView=itemView.findViewById(R.id.mGongGaoView);
        }
    }
}
