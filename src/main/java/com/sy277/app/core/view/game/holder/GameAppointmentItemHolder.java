/*
 * Binds one game-reservation entry to a list row. The entry's status chooses the action button's
 * text and background, and its labels fill up to three tag views. Up to five screenshot thumbnails
 * are shown, and the icon, name, genre and reservation count are filled in. The nested ViewHolder
 * finds every child view once when the row is created, and onBindViewHolder rewrites those views
 * for each entry it is given. Tapping the button hands the entry to the list fragment stored in
 * tags; tapping the row saves the game id and status in MMKV and then opens the game detail page.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

import java.util.ArrayList;
import java.util.List;

public class GameAppointmentItemHolder extends AbsItemHolder<GameAppointmentListVo.DataBean, GameAppointmentItemHolder.ViewHolder> {

    public GameAppointmentItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        // The layout must contain every id that ViewHolder looks up, since each field is read
        // during binding without a null check.
        return R.layout.item_game_reserve_list;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameAppointmentListVo.DataBean data) {
        // Status 1 and status 10 each get their own text, and any other value falls to the last
        // branch. Status 10 and that default branch share a background but show different text.
        if (data.getStatus() == 1){
            holder.button.setText(getS(R.string.SY_GAME_RESERVE_DETAIL_5));
            holder.button.setBackgroundResource(R.mipmap.bg_game_book);
        }else if(data.getStatus() == 10){
            holder.button.setText(getS(R.string.SY_GAME_RESERVE_LIST_4));
            holder.button.setBackgroundResource(R.mipmap.bg_game_reserve_btn_2);
        }else {
            holder.button.setText(getS(R.string.SY_GAME_RESERVE_DETAIL_4));
            holder.button.setBackgroundResource(R.mipmap.bg_game_reserve_btn_2);
        }

        if(data.getGame_type().equals("1")){
            ArrayList<GameAppointmentListVo.LableBean> lableBeans = data.getTop_labels();
        }
        // All three tags are hidden before filling because rows are reused; otherwise a row first
        // bound with three labels would keep its third tag when rebound to an entry with one.
        holder.tvTag1.setVisibility(View.GONE);
        holder.tvTag2.setVisibility(View.GONE);
        holder.tvTag3.setVisibility(View.GONE);

        // For game type "1" the top labels are appended after the preset labels
        List<GameAppointmentListVo.LableBean> lables = data.getTop_labels_pre();
        // Top labels are appended only when the preset list is non-null, so a type "1" entry with
        // no preset labels shows none. The copy keeps addAll off the list returned by
        // getTop_labels_pre().
        if(lables != null && data.getGame_type().equals("1")){
            ArrayList<GameAppointmentListVo.LableBean> lableBeans = data.getTop_labels();
            if(lableBeans != null){
                lables = new ArrayList<>(lables);
                lables.addAll(lableBeans);
            }
        }
        if(lables != null && lables.size() > 0){
            // i counts only non-null labels, so null entries leave no gap: a list of [null, A, B]
            // shows A in the first tag and B in the second. Labels after the third still run
            // through the loop but change nothing.
            int i = 0;
            for (GameAppointmentListVo.LableBean lableBean : lables) {
                if(lableBean != null){
                    if(i == 0){
                        holder.tvTag1.setVisibility(View.VISIBLE);
                        holder.tvTag1.setText(lableBean.getLabel_name());
                    }
                    if(i == 1){
                        holder.tvTag2.setVisibility(View.VISIBLE);
                        holder.tvTag2.setText(lableBean.getLabel_name());
                    }
                    if(i == 2){
                        holder.tvTag3.setVisibility(View.VISIBLE);
                        holder.tvTag3.setText(lableBean.getLabel_name());
                    }
                    i++;
                }
            }
        }
        ImageLoader.load(mContext, data.getGameicon(), holder.icon, R.mipmap.ic_placeholder);
        holder.gameName.setText(data.getGamename());
        holder.genre.setText(data.getGenre_str());
        // Appending "" turns the count into a String for display.
        holder.number.setText(data.getReserve_count() + "");

        // Up to five screenshots are shown, one per image view in order; any further entries are
        // ignored. The index passed to previews is the picture's position in pic_arr. Every
        // picture view is hidden first, so a null list shows none.
        holder.iv1.setVisibility(View.GONE);
        holder.iv2.setVisibility(View.GONE);
        holder.iv3.setVisibility(View.GONE);
        holder.iv4.setVisibility(View.GONE);
        holder.iv5.setVisibility(View.GONE);
        ArrayList<String> pic_arr = data.getPic_arr();
        if (pic_arr != null) {
            // The size decides how many image views appear: with three pictures, iv1 to iv3 are
            // loaded and shown while iv4 and iv5 stay hidden from the reset above.
            int si = pic_arr.size();
            if (si > 0) {
                ImageLoader.loadThumbnail(mContext, pic_arr.get(0), holder.iv1, R.mipmap.ssy_pic_placeholder2);
                holder.iv1.setVisibility(View.VISIBLE);
                previews(holder.iv1, pic_arr, 0);
            }

            if (si > 1) {
                ImageLoader.loadThumbnail(mContext, pic_arr.get(1), holder.iv2, R.mipmap.ssy_pic_placeholder2);
                holder.iv2.setVisibility(View.VISIBLE);
                previews(holder.iv2, pic_arr, 1);
            }
            if (si > 2) {
                ImageLoader.loadThumbnail(mContext, pic_arr.get(2), holder.iv3, R.mipmap.ssy_pic_placeholder2);
                holder.iv3.setVisibility(View.VISIBLE);
                previews(holder.iv3, pic_arr, 2);
            }
            if (si > 3) {
                ImageLoader.loadThumbnail(mContext, pic_arr.get(3), holder.iv4, R.mipmap.ssy_pic_placeholder2);
                holder.iv4.setVisibility(View.VISIBLE);
                previews(holder.iv4, pic_arr, 3);
            }
            if (si > 4) {
                ImageLoader.loadThumbnail(mContext, pic_arr.get(4), holder.iv5, R.mipmap.ssy_pic_placeholder2);
                holder.iv5.setVisibility(View.VISIBLE);
                previews(holder.iv5, pic_arr, 4);
            }
        }
        // Listeners are set again on every bind so that the lambdas capture this entry; a reused
        // row would otherwise act on the entry it showed before.
        holder.button.setOnClickListener(v -> bookGame(data,v));
        holder.clRoot.setOnClickListener(view1 -> openGameDetail(data,view1));
    }

    private void openGameDetail(GameAppointmentListVo.DataBean data, View v) {
        // Both MMKV values are written before the detail page is started. The game id and game
        // type must be strings of digits, because Integer.parseInt throws NumberFormatException
        // otherwise and the page is never opened.
        MMKV.defaultMMKV().encode("GAME_DETAIL_BOOK",data.getGameid());
        MMKV.defaultMMKV().encode("GAME_DETAIL_BOOK_STATUS",data.getStatus());
        FragmentHolderActivity.startFragmentInActivity(mContext, GameDetailInfoFragment.newInstance(Integer.parseInt(data.getGameid()),Integer.parseInt(data.getGame_type())));
    }

    /**
     * The booking click is forwarded to whichever fragment was stored in tags under
     * R.id.tag_fragment. If nothing is stored there, or the stored object is neither list
     * fragment, the click does nothing.
     */
    private void bookGame(GameAppointmentListVo.DataBean data, View v) {

        // tags comes from the base holder; the fragment must be put there under R.id.tag_fragment
        // before any click for booking to reach it.
        Object obj = tags.get(R.id.tag_fragment);
        if (obj != null) {
            if(obj instanceof GameAppointmentListFragment) {
                GameAppointmentListFragment f = (GameAppointmentListFragment) obj;
                f.gameAppointment(data);
            }else if(obj instanceof MyGameAppointmentListFragment){
                MyGameAppointmentListFragment f = (MyGameAppointmentListFragment) obj;
                f.gameAppointment(data);
            }
        }
    }

    /**
     * Holds references to the row's child views, looked up once per created row so that binding
     * does not search the view tree again.
     */
    public static class ViewHolder extends AbsHolder {
        AppCompatImageView icon;
        TextView gameName;
        TextView genre;
        TextView number;
        TextView tvTag1;
        TextView tvTag2;
        TextView tvTag3;
        Button button;

        /**
         * The five picture views match pic_arr positions 0 to 4 in order.
         */
        ImageView iv1;
        ImageView iv2;
        ImageView iv3;
        ImageView iv4;
        ImageView iv5;

        ConstraintLayout clRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = findViewById(R.id.iv_head);
            gameName = findViewById(R.id.game_name);
            genre = findViewById(R.id.tv_genre);
            number = findViewById(R.id.tv_number);
            tvTag1 = findViewById(R.id.tv_tag_1);
            tvTag2 = findViewById(R.id.tv_tag_2);
            tvTag3 = findViewById(R.id.tv_tag_3);
            button = findViewById(R.id.bt_begin);
            iv1 = findViewById(R.id.iv_pic_1);
            iv2 = findViewById(R.id.iv_pic_2);
            iv3 = findViewById(R.id.iv_pic_3);
            iv4 = findViewById(R.id.iv_pic_4);
            iv5 = findViewById(R.id.iv_pic_5);

            // The root layout receives the row tap that opens the game detail page.
            clRoot = findViewById(R.id.cl_root);
        }
    }

}
