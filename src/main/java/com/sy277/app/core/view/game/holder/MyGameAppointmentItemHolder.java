/*
 * Binds one game appointment entry into a list row and routes its two clicks. Each bind sets the
 * button text and background from the entry's status, fills up to three top labels (only for game
 * type "1") and up to two pre labels, then loads the icon and the name, genre and reserve count.
 * Tapping the button passes the entry to whichever of the two appointment list fragments is stored
 * in the holder's tags. Tapping the row writes the game id and status to the default MMKV store
 * and then opens the game detail fragment.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lingyuan.sy.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameAppointmentListVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameAppointmentListFragment;
import com.sy277.app.core.view.game.GameDetailInfoFragment;
import com.sy277.app.core.view.game.MyGameAppointmentListFragment;
import com.sy277.app.glide.ImageLoader;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class MyGameAppointmentItemHolder extends AbsItemHolder<GameAppointmentListVo.DataBean, MyGameAppointmentItemHolder.ViewHolder> {

    public MyGameAppointmentItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_game_appointment_item;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder itemHolder, @NonNull GameAppointmentListVo.DataBean itemData) {
        // Status 1 and status 10 each get their own text and background. Any other status,
        // including 0, falls through to the last branch.
        if (itemData.getStatus() == 1){
            itemHolder.button.setText(getS(R.string.string_game_appoint_text1));
            itemHolder.button.setBackgroundResource(R.mipmap.bg_appointment_true);

        }else if(itemData.getStatus() == 10){
            itemHolder.button.setText(getS(R.string.string_player_game_call_item_receive_text1));
            itemHolder.button.setBackgroundResource(R.mipmap.bt_bg_game_detail_label);
        } else {
            itemHolder.button.setText(getS(R.string.string_skin_source_detail_to_receive));
            itemHolder.button.setBackgroundResource(R.mipmap.bt_bg_game_detail_label);
        }

        // The three type tags are hidden before every bind and stay hidden for other game types. In
        // the type "1" branch a tag is shown only when a label fills its slot. This calls equals on
        // the game type itself, so a null game type throws here.
        itemHolder.tvBtTag1.setVisibility(View.GONE);
        itemHolder.tvBtTag2.setVisibility(View.GONE);
        itemHolder.tvBtTag3.setVisibility(View.GONE);
        if (itemData.getGame_type().equals("1")){
            List<GameAppointmentListVo.LableBean> top_labels_ = itemData.getTop_labels();
            if (top_labels_ != null) {
                // The counter only advances for non-null labels, so nulls take no slot. For
                // example, [null, A, B, C, D] shows A, B and C, and D is counted but never shown.
                int i = 0;
                for (GameAppointmentListVo.LableBean bean : top_labels_) {
                    if (bean == null) continue;
                    if (i == 0) {
                        itemHolder.tvBtTag1.setVisibility(View.VISIBLE);
                        itemHolder.tvBtTag1.setText(bean.getLabel_name());
                    }
                    if (i == 1){
                        itemHolder.tvBtTag2.setVisibility(View.VISIBLE);
                        itemHolder.tvBtTag2.setText(bean.getLabel_name());
                    }
                    if (i == 2){
                        itemHolder.tvBtTag3.setVisibility(View.VISIBLE);
                        itemHolder.tvBtTag3.setText(bean.getLabel_name());
                    }
                    i++;
                }
            }
        }
        // Both pre tags are hidden first, then the first two non-null pre labels fill them in
        // order using the same slot counting as the top labels. Null or empty lists leave both
        // tags hidden.
        itemHolder.tvTag1.setVisibility(View.GONE);
        itemHolder.tvTag2.setVisibility(View.GONE);
        List<GameAppointmentListVo.LableBean> top_labels = itemData.getTop_labels_pre();
        if (top_labels != null && top_labels.size() > 0) {
            int i = 0;
            for (GameAppointmentListVo.LableBean bean : top_labels) {
                if (bean == null) continue;
                if (i == 0) {
                    itemHolder.tvTag1.setVisibility(View.VISIBLE);
                    itemHolder.tvTag1.setText(bean.getLabel_name());
                }
                if (i == 1){
                    itemHolder.tvTag2.setVisibility(View.VISIBLE);
                    itemHolder.tvTag2.setText(bean.getLabel_name());
                }
                i++;
            }
        }

        ImageLoader.load(mContext, itemData.getGameicon(), itemHolder.icon, R.mipmap.ic_placeholder);

        itemHolder.gameName.setText(itemData.getGamename());

        itemHolder.genre.setText(itemData.getGenre_str());

        // Concatenating with an empty string passes the count as text, so setText never reads it
        // as a string resource id.
        itemHolder.number.setText("" + itemData.getReserve_count());

        // Listeners are set again on every bind so the lambdas capture this row's current entry
        // rather than one from an earlier bind of the recycled view.
        itemHolder.button.setOnClickListener(v -> onAppointClick(itemData,v));

        itemHolder.clRoot.setOnClickListener(v -> openGameDetail(itemData,v));
    }

    private void openGameDetail(GameAppointmentListVo.DataBean itemData, View v) {
        // Both values are written under fixed keys before the detail fragment is started.
        MMKV.defaultMMKV().encode("GAME_DETAIL_BOOK",itemData.getGameid());
        MMKV.defaultMMKV().encode("GAME_DETAIL_BOOK_STATUS", itemData.getStatus());
        // Integer.parseInt throws NumberFormatException if the game id or game type is null or is
        // not a decimal integer string.
        FragmentHolderActivity.startFragmentInActivity(mContext, GameDetailInfoFragment.newInstance(Integer.parseInt(itemData.getGameid()),Integer.parseInt(itemData.getGame_type())));
    }

    private void onAppointClick(GameAppointmentListVo.DataBean itemData, View v) {
        // the owning fragment is stored in the holder's tags under a fixed resource id
        Object tag = tags.get(R.id.tag_fragment);
        // If the tag is missing or is some other type, the click does nothing. Only the two
        // appointment list fragments are handled.
        if (tag!=null) {
            if (tag instanceof GameAppointmentListFragment){
                ((GameAppointmentListFragment)tag).gameAppointment(itemData);
            }else if (tag instanceof MyGameAppointmentListFragment){
                ((MyGameAppointmentListFragment)tag).gameAppointment(itemData);
            }

        }
    }


    /**
     * Static, so it holds no reference to the outer holder. Each view is found once when the row
     * is created and reused on every later bind.
     */
    public static class ViewHolder extends AbsHolder {
        AppCompatImageView icon;
        TextView gameName;
        TextView genre;
        TextView number;
        TextView tvTag1;
        TextView tvTag2;
        TextView tvBtTag1;
        TextView tvBtTag2;
        TextView tvBtTag3;
        Button button;
        ConstraintLayout clRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            gameName = itemView.findViewById(R.id.game_name);
            genre = itemView.findViewById(R.id.genre);
            number = itemView.findViewById(R.id.number);
            tvTag1 = itemView.findViewById(R.id.tv_tag_1);
            tvTag2 = itemView.findViewById(R.id.tv_tag_2);
            tvBtTag1 = itemView.findViewById(R.id.tvBtTag1);
            tvBtTag2 = itemView.findViewById(R.id.tvBtTag2);
            tvBtTag3 = itemView.findViewById(R.id.tvBtTag3);
            button = itemView.findViewById(R.id.button);
            clRoot = itemView.findViewById(R.id.clRoot);
        }

    }
}
