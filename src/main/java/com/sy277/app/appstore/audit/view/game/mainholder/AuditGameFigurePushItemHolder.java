/*
 * Binds one picture-push card. The picture is loaded as a bitmap, and the image view is resized so
 * the picture spans the screen width at its own aspect ratio. Two titles are shown, and the first
 * is outlined in a color sent with the data. Tapping the card hands the push's page type and
 * parameter to appJump from the base holder.
 */
package com.sy277.app.appstore.audit.view.game.mainholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.mainpage.figurepush.AuditGameFigurePushVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.core.util.display.ScreenUtils2;

public class AuditGameFigurePushItemHolder extends AuditGameBaseItemHolder<AuditGameFigurePushVo, AuditGameFigurePushItemHolder.ViewHolder> {
    public AuditGameFigurePushItemHolder(Context context) {
        super(context);
    }

    private float density = ScreenUtils.getDensity(mContext);

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_figure_push;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditGameFigurePushVo data) {
        // Each bind stores a fresh token on the image view, and the callback compares against it.
        // A bitmap that arrives after the holder has been bound to other data is dropped instead
        // of overwriting the newer picture.
        final Object loadToken = new Object();
        holder.pushImage.setTag(R.id.ivPushImg, loadToken);
        Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).asBitmap().load(data.getPic()).centerCrop().placeholder(R.mipmap.ic_audit_home_placeholder).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (holder.pushImage.getTag(R.id.ivPushImg) != loadToken) {
                    return;
                }
                int imageHeight = resource.getHeight();
                int imageWidth = resource.getWidth();
                int screenWidth = ScreenUtils2.getWidth(mContext);
                // The result is used as the view height, which keeps the picture's aspect ratio at
                // full screen width in integer math. For example, a 750 by 300 bitmap on a 1080 px
                // screen gives 1080 * 300 / 750 = 432 px.
                int w = screenWidth * imageHeight / imageWidth;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, w);
                holder.pushImage.setLayoutParams(layoutParams);

                holder.pushImage.setImageBitmap(resource);
            }
        });

        holder.titleText.setText(data.getTitle2());
        holder.subtitleText.setText(data.getTitle());

        try {
            // parseColor throws for a null or malformed color, which skips both the text color and
            // the outline. The stroke width is density * 0.8 truncated, so for example 2.75 * 0.8
            // = 2.2 gives 2 px.
            int titleColor = Color.parseColor(data.getTitle2_color());
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(4 * density);
            gradientDrawable.setStroke((int) (density * 0.8d), titleColor);
            holder.titleText.setTextColor(titleColor);
            holder.titleText.setBackground(gradientDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.container.setOnClickListener(v -> onPushClick(data, v));
    }

    private void onPushClick(AuditGameFigurePushVo data, View v) {
        appJump(data.getPage_type(), data.getParam());
    }

    public class ViewHolder extends AbsHolder {
        /**
         * These initializers run after super(view) returns, so each lookup happens once the holder
         * has its view.
         */
        private LinearLayout container = findViewById(R.id.llClick);
        private AppCompatImageView pushImage = findViewById(R.id.ivPushImg);
        private TextView titleText = findViewById(R.id.tvTitle2);
        private TextView subtitleText = findViewById(R.id.tvTitle);
        public ViewHolder(View view) {
            super(view);
        }
    }
}
