/*
 * Shows an installable app's label and icon in a list row, taking both from a ResolveInfo through
 * the PackageManager of the activity that hosts the fragment. The row layout comes from
 * getLayoutResId, createViewHolder wraps the row's views, and onBindViewHolder fills them in.
 */
package com.sy277.app.core.view.test.holder;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;

public class ApkFileItemHolder extends BaseItemHolder<ResolveInfo, ApkFileItemHolder.ViewHolder> {

    public ApkFileItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ResolveInfo itemData) {
        // When _mFragment is null, binding is skipped and the row's text and image stay as they
        // were.
        if (!(_mFragment == null)) {
            Activity activity = _mFragment.getActivity();
            PackageManager packageManager = activity.getPackageManager();
            CharSequence loadLabel = itemData.loadLabel(packageManager);
            holder.mTvAppName.setText(loadLabel);
            Drawable loadIcon = itemData.loadIcon(packageManager);
            holder.mIvAppIcon.setImageDrawable(loadIcon);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_install_apk_list;
    }

    public class ViewHolder extends AbsHolder {
        private ImageView mIvAppIcon;
        private TextView mTvAppName;

        public ViewHolder(View rootView) {
            super(rootView);
            // The findViewById results are cast directly, so item_install_apk_list must hold these
            // ids with these widget types.
            this.mIvAppIcon = (ImageView) findViewById(R.id.iv_app_icon);
            this.mTvAppName = (TextView) findViewById(R.id.tv_app_name);
        }
    }
}
