/*
 * A PagerAdapter that turns a short list of ImageViews into a practically endless pager. It
 * reports Integer.MAX_VALUE pages and maps each page position onto the list with a modulo, so the
 * same ImageView serves every page that maps to it. Clicks reach the listener as the index in the
 * list; in mode 2, indices in the second pair are folded back onto the first two.
 */
package com.sy277.app.widget.banner;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class BannerAdapter extends PagerAdapter {
    private List<ImageView> images;
    private OnItemClickListener clickListener;
    /**
     * Only the value 2 changes behaviour, in the click mapping below; BannerView passes its item
     * count here.
     */
    private int mode;

    interface OnItemClickListener {

        void onItemClick(int position);
    }

    BannerAdapter(List<ImageView> images, int mode) {
        this.images = images;
        this.mode = mode;
    }

    void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public int getCount() {
        // The huge count lets the user swipe forward almost without end; positions past the list
        // size are wrapped in instantiateItem.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        final int pos;
        // Wraps the page onto the list; for example, position 7 with 3 images gives 1. Adding the
        // size corrects a negative remainder. The list must not be empty, or the modulo throws
        // ArithmeticException.
        int i = position % images.size();
        if (i < 0) {
            i = i + images.size();
        }
        pos = i;

        ImageView image = images.get(i);
        image.setScaleType(ImageView.ScaleType.CENTER);
        //如果View已经在之前添加到了一个父组件，则需要先remove，否则会抛出IllegalStateException。
        ViewParent vp = image.getParent();
        if (vp != null) {
            ViewGroup parent = (ViewGroup) vp;
            parent.removeView(image);
        }
        // The listener is replaced on every instantiate, so a reused view always reports the index
        // of the page it was last placed on.
        image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    if (mode == 2) {
                        // 为2时将后两项的位置映射回前两项
                        clickListener.onItemClick(pos >= 2 ? pos - 2 : pos);
                    } else {
                        clickListener.onItemClick(pos);
                    }
                }
            }
        });
        container.addView(image);
        // The view itself is returned as the page key, which matches the identity check in
        // isViewFromObject.
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
