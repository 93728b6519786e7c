/*
 * Runs the picture grid of a form over a list that the host fragment owns and edits. Pictures come
 * first and the add tile comes last. The adapter relies on that order for both the number of
 * pictures still allowed and the preview index. Picking goes out through the picture selector and
 * comes back in the host's onActivityResult. Deleting is handed to known hosts so they can redraw
 * the add tile. For any other host, the adapter removes the item itself.
 */
package com.sy277.app.core.view.community.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.donkingliang.imageselector.utils.ImageSelectorUtils;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.ThumbnailBean;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.databinding.ItemPicThumbnailBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.core.view.game.GameFeedbackFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of the comment / feedback forms: the picked pictures, then one "add" tile (type 1)
 * while fewer than maxCount are picked. The add tile opens the picture picker (request code 17,
 * answered to the host's onActivityResult); a picture opens the preview; its delete button asks
 * the host to remove it. The list object is shared with the host.
 */
public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ViewHolder> {

    public static final int REQUEST_CODE_PICK = 17;

    private final BaseFragment fragment;
    private final List<ThumbnailBean> thumbnails;
    /**
     * The maximum number of pictures, not counting the add tile.
     */
    private final int maxCount;

    public ThumbnailAdapter(BaseFragment fragment, List<ThumbnailBean> thumbnails, int maxCount) {
        this.fragment = fragment;
        this.thumbnails = thumbnails;
        this.maxCount = maxCount;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPicThumbnailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ThumbnailBean bean = thumbnails.get(position);
        // The add tile has no delete button and shows the add drawable.
        if (bean.getType() == 1) {
            holder.bd.ivDelete.setVisibility(View.GONE);
            holder.bd.ivThumbnail.setImageResource(R.drawable.audit_thumbnail_add);
        } else {
            holder.bd.ivDelete.setVisibility(View.VISIBLE);
            // Image type 1 is loaded from its network URL, and anything else from its local path.
            if (bean.getImageType() == 1) {
                ImageLoader.loadNetImage(fragment.getActivity(), bean.getHttpUrl(), holder.bd.ivThumbnail);
            } else {
                ImageLoader.loadLocalImage(fragment.getActivity(), bean.getLocalUrl(), holder.bd.ivThumbnail);
            }
        }
        // The listeners capture the position at bind time. Every change to the list ends in
        // notifyDataSetChanged, which rebinds all rows, so the captured positions stay current.
        holder.bd.ivThumbnail.setOnClickListener(v -> onItemClick(bean, position));
        holder.bd.ivDelete.setOnClickListener(v -> onDeleteClick(bean, position));
    }

    private void onItemClick(ThumbnailBean bean, int position) {
        if (bean.getType() == 1) {
            // Only the add tile reaches this point, so the item count minus one is the number of
            // pictures. For example, with 4 pictures and the add tile, the picker opens for up to
            // 2 more when maxCount is 6.
            int picked = getItemCount() - 1;
            if (picked < maxCount) {
                ImageSelectorUtils.openPhoto(fragment.getActivity(), REQUEST_CODE_PICK, false, maxCount - picked);
            } else {
                ToastUtils.showToast(fragment.getActivity(), fragment.getS(R.string.only_add_max) + maxCount + fragment.getS(R.string.zhang_str));
            }
            return;
        }
        // The add tile is left out. Because it is last, a picture's adapter position equals its
        // index in the preview list.
        ArrayList<Image> images = new ArrayList<>();
        for (ThumbnailBean item : thumbnails) {
            if (item.getType() == 1) continue;
            Image image = new Image();
            image.setType(item.getImageType());
            image.setPath(item.getImageType() == 1 ? item.getHttpUrl() : item.getLocalUrl());
            images.add(image);
        }
        PreviewActivity.openActivity(fragment.getActivity(), images, true, position, true);
    }

    private void onDeleteClick(ThumbnailBean bean, int position) {
        // These hosts remove the item and then fix the add tile themselves.
        if (fragment instanceof GameFeedbackFragment) {
            ((GameFeedbackFragment) fragment).picDelete(bean, position);
        } else if (fragment instanceof WriteCommentsFragment) {
            ((WriteCommentsFragment) fragment).picDelete(bean, position);
        } else {
            // The fallback only removes the item and redraws. It does not add back a missing add
            // tile.
            deleteItem(position);
            notifyDataSetChanged();
        }
    }

    public void add(ThumbnailBean item) {
        thumbnails.add(item);
    }

    /**
     * New pictures go in front, so existing pictures and the add tile move down.
     */
    public void addAllFirst(List<ThumbnailBean> items) {
        thumbnails.addAll(0, items);
    }

    public void deleteItem(int index) {
        thumbnails.remove(index);
    }

    public List<ThumbnailBean> getDatas() {
        return thumbnails;
    }

    public boolean isContainsAdd() {
        for (ThumbnailBean bean : thumbnails) {
            if (bean.getType() == 1) return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return thumbnails == null ? 0 : thumbnails.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPicThumbnailBinding bd;

        ViewHolder(ItemPicThumbnailBinding bd) {
            super(bd.getRoot());
            this.bd = bd;
        }
    }
}
