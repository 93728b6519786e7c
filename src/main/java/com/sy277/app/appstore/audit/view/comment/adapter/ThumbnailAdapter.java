/*
 * Shows the picked comment images as a grid of thumbnails, with one extra "add" tile that has type
 * 1. The adapter keeps a reference to the caller's list, so adding to or removing from it changes
 * what the caller sees. Tapping the add tile opens the image selector, asking for only the slots
 * left up to maxCount. Tapping a thumbnail previews every non-add image. Deleting removes the
 * item, then refreshThumbnails puts the add tile back or trims the list so it holds at most
 * maxCount + 1 entries.
 */
package com.sy277.app.appstore.audit.view.comment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.utils.ImageSelectorUtils;
import com.donkingliang.imageselector.entry.Image;
import com.sy277.app.App;
import com.sy277.app.R;
import com.sy277.app.core.data.model.ThumbnailBean;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ThumbnailAdapter extends
        RecyclerView.Adapter<ThumbnailAdapter.ThumbnailViewHolder> {
    private List<ThumbnailBean> thumbnails;
    private Activity activity;
    /**
     * Upper limit on real images; the add tile is not counted, so the list may hold maxCount + 1
     * entries.
     */
    private int maxCount;

    public ThumbnailAdapter(Activity activity, List<ThumbnailBean> thumbnails) {
        this.thumbnails = thumbnails;
        this.activity = activity;
        maxCount = 6;
    }

    class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;                // 图片
        public ImageView deleteButton;        // 删除按钮

        public ThumbnailViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.iv_thumbnail);
            deleteButton = (ImageView) view.findViewById(R.id.btn_cancel);
        }
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder holder, int
            position) {
        ThumbnailBean thumbnail = thumbnails.get
                (position);
        bindThumbnail(holder, thumbnail, position);
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup
                                                          parent, int type) {
        // Inflating with a null parent means the root's layout attributes from the XML are not
        // applied as RecyclerView layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_thumbnail, null);
        return new ThumbnailViewHolder(view);
    }

    /**
     * 绑定item
     */
    public void bindThumbnail(ThumbnailViewHolder holder, ThumbnailBean thumbnail, int index) {
        // Type 1 marks the add tile, which has no image of its own and no delete button.
        if (thumbnail.getType() == 1) {
            //add button
            holder.deleteButton.setVisibility(View.GONE);
            holder.image.setImageResource(R.drawable.audit_thumbnail_add);
        } else {
            // Image type 0 loads from the local path; any other value loads from the HTTP URL.
            if (thumbnail.getImageType() == 0) {
                ImageLoader.loadLocalImage(activity, thumbnail.getLocalUrl(), holder.image);
            } else {
                ImageLoader.loadNetImage(activity, thumbnail.getHttpUrl(), holder.image);
            }
            holder.deleteButton.setVisibility(View.VISIBLE);
        }

        // Both listeners capture the position from binding time. After a delete they stay correct
        // only because notifyDataSetChanged rebinds every row.
        holder.image.setOnClickListener(v -> handleItemClick(thumbnail, index, v));
        holder.deleteButton.setOnClickListener(v -> onDeleteClick(index, v));
    }

    private void handleItemClick(ThumbnailBean thumbnail, int index, View v) {
        if (thumbnail.getType() == 1) {
            //add button
            if (getItemCount() - 1 < maxCount) {
                // This assumes one add tile is in the list. For example, 3 items means 2 images,
                // so 6 - 2 = 4 more may be picked.
                int applyCount = maxCount - (getItemCount() - 1);
                ImageSelectorUtils.openPhoto(activity, 17, false, applyCount);
            } else {
                ToastUtils.showToast(activity, App.getResString(R.string.only_add_max) + maxCount + App.getResString(R.string.zhang_str));
            }
        } else {
            //preview
            ArrayList<Image> images = new ArrayList<>();
            // Add tiles are skipped, so the preview list holds only real images, with their local
            // or network path.
            for (ThumbnailBean thumbnailBean : getDatas()) {
                if (thumbnailBean.getType() == 1) {
                    continue;
                }
                Image image = new Image();
                if (thumbnailBean.getImageType() == 0) {
                    image.setType(0);
                    image.setPath(thumbnailBean.getLocalUrl());
                } else if (thumbnailBean.getImageType() == 1) {
                    image.setType(1);
                    image.setPath(thumbnailBean.getHttpUrl());
                }
                images.add(image);
            }
            PreviewActivity.openActivity(activity, images, true, index, Boolean.TRUE);
        }
    }

    private void onDeleteClick(int index, View v) {
        deleteThumbnailItem(index);
        refreshThumbnails();
    }

    /**
     * 删除缩略图 并刷新
     */
    private void deleteThumbnailItem(int index) {
        deleteItem(index);
        notifyDataSetChanged();
    }

    public void add(ThumbnailBean item) {
        thumbnails.add(item);
    }

    public void addAllFirst(List<ThumbnailBean> items) {
        thumbnails.addAll(0, items);
    }

    public void deleteItem(int index) {
        thumbnails.remove(index);
    }

    public List<ThumbnailBean> getDatas() {
        return thumbnails;
    }

    @Override
    public int getItemCount() {
        return thumbnails == null ? 0 : thumbnails.size();
    }

    /**
     * Linear scan over all items; it returns true as soon as one add tile (type 1) is found.
     */
    public boolean isContainsAdd() {
        for (ThumbnailBean thumbnailBean : thumbnails) {
            if (thumbnailBean.getType() == 1) return true;
        }
        return false;
    }

    public void refreshThumbnails() {
        // For example, with 6 images plus the add tile there are 7 items, which is at least 7, so
        // the last item is removed.
        if (getItemCount() >= maxCount + 1) {
            deleteThumbnailItem(getItemCount() - 1);
        } else if (!isContainsAdd()) {
            ThumbnailBean thumbnail = new ThumbnailBean();
            thumbnail.setType(1);
            add(thumbnail);
            notifyDataSetChanged();
        }
    }
}
