/*
 * Builds the pages of the scrolling bulletin view from a list of LunBoGongGao items, one page per
 * item. Each page is a fresh bulletin layout with an icon, a title and an intro. The icon is
 * always shown, using the item picture or a built-in notification image. The title and intro
 * collapse when their text is empty.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sy277.app.R;

import com.sy277.app.core.data.model.mainpage.LunBoGongGao;
import com.sy277.app.glide.ImageLoader;

import java.util.List;

import me.bakumon.library.adapter.BulletinAdapter;

/**
 * Feeds one bulletin page per LunBoGongGao to the scrolling bulletin view; base class BulletinAdapter supplies
 * mData and getRootView.
 */
class GongGaoAdapter extends BulletinAdapter<LunBoGongGao> {
    /**
     * Kept so ImageLoader can load remote pictures for each page.
     */
    private Context context;

    public GongGaoAdapter(Context context, List<LunBoGongGao> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the view can be given an adapter before any data
        // arrives.
        return this.mData == null ? 0 : this.mData.size();
    }

    @Override
    public View getView(int position) {
        // A layout is taken for every call, so a position with no matching item still returns a
        // blank page rather than null.
        View rootView = this.getRootView(com.lingyuan.sy.R.layout.layout_view_bulletin);
        // Guards a null list or an out-of-range position; in either case the page is returned
        // unfilled.
        if (this.mData != null && this.mData.size() > position) {
            LunBoGongGao vo = this.mData.get(position);
            ImageView icon = (ImageView) rootView.findViewById(R.id.icon);
            TextView title = (TextView) rootView.findViewById(com.lingyuan.sy.R.id.title);
            TextView intro = (TextView) rootView.findViewById(com.lingyuan.sy.R.id.intro);
            // The icon is made visible on both branches: an empty picture falls back to the
            // notification image, and a URL is loaded with a placeholder shown until it arrives.
            if (TextUtils.isEmpty(vo.getPic())) {
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(com.lingyuan.sy.R.mipmap.ic_notification);
            } else {
                icon.setVisibility(View.VISIBLE);
                ImageLoader.load(this.context, vo.getPic(), icon, com.lingyuan.sy.R.mipmap.ic_placeholder);
            }

            // Unlike the icon, empty text hides the view entirely, so a page with only an intro
            // has no blank title gap.
            if (TextUtils.isEmpty(vo.getTitle())) {
                title.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                title.setText(vo.getTitle());
            }

            if (TextUtils.isEmpty(vo.getIntro())) {
                intro.setVisibility(View.GONE);
            } else {
                intro.setVisibility(View.VISIBLE);
                intro.setText(vo.getIntro());
            }
        }

        return rootView;
    }
}
