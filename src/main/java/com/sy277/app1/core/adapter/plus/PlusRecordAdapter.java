/*
 * Binds the list given at construction to one IPlusRecordBinding row per item and never changes
 * the list itself. Each bind reads three nullable fields, treats a missing value as 0, and builds
 * the texts from app string resources.
 */
package com.sy277.app1.core.adapter.plus;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lingyuan.sy.R;
import com.sy277.app.App;
import com.sy277.app.databinding.IPlusRecordBinding;
import com.sy277.app1.model.plus.PlusRecordDataVo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the PLUS record dialog: one purchase per row, with its length in days, the time it was
 * bought and the card kind (member for level 1, vip for higher levels).
 */
public class PlusRecordAdapter extends RecyclerView.Adapter<PlusRecordAdapter.ViewHolder> {

    /**
     * The list is kept by reference. A null list shows no rows, and the caller must notify the
     * adapter after changing the list.
     */
    private final List<PlusRecordDataVo> list;

    public PlusRecordAdapter(List<PlusRecordDataVo> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(IPlusRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PlusRecordDataVo item = list.get(position);
        Integer days = item.getExpiry_time();
        // A missing length shows as 0 followed by the days string; 30 shows as 30 followed by that
        // text.
        holder.bd.tvDays.setText((days == null ? 0 : days) + App.getResString(R.string.days));
        // addtime is in seconds.
        Long addtime = item.getAddtime();
        // Multiplied into milliseconds for Date: 1700000000 s becomes 1700000000000 ms. A missing
        // time becomes 0, the start of the epoch.
        long time = (addtime == null ? 0L : addtime) * 1000L;
        // A new formatter is made on every bind, in the China locale and the device's default time
        // zone.
        holder.bd.tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time)));
        Integer level = item.getVip_level();
        // Only level exactly 1 counts as member; null, 0 and every other level show the vip text.
        holder.bd.tvType.setText(App.getResString(level != null && level == 1 ? R.string.str_crowd_member : R.string.str_crowd_vip));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final IPlusRecordBinding bd;

        ViewHolder(IPlusRecordBinding bd) {
            super(bd.getRoot());
            this.bd = bd;
        }
    }
}
