/*
 * Static helpers that all end in into, which starts a Glide request for a model with
 * RequestOptions built per group. The many same-shaped methods are aliases: each group forwards to
 * one load overload, so changing that overload changes every alias. placeholder sets one resource
 * for both loading and failure, and rounded adds RoundedCornersTransform on top of it. Avatars use
 * Glide's circleCrop, and loadRoundImage with a colour swaps the error drawable for a
 * ColorDrawable.
 */
package com.sy277.app.glide;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Loads pictures into image views with Glide: from a link or a local path, optionally with a
 * placeholder resource (shown while loading and when loading fails), as a circle (avatars) or
 * with rounded corners (radius in dp).
 */
public class ImageLoader {

    private static void into(Context context, Object model, ImageView imageView, RequestOptions options) {
        // Glide.with(context) ties the request to that context's lifecycle; loading into the view
        // replaces any earlier request on the same view, so a recycled list item shows the newest
        // picture.
        Glide.with(context).load(model).apply(options).into(imageView);
    }

    private static RequestOptions placeholder(int placeholderRes) {
        // The same resource serves as placeholder and error drawable; with a null url Glide shows
        // the error drawable, so the placeholder stays on screen.
        return new RequestOptions().placeholder(placeholderRes).error(placeholderRes);
    }

    private static RequestOptions rounded(Context context, int placeholderRes, int radiusDp) {
        // A new RoundedCornersTransform is built on each call; its equals compares the pixel
        // radius, so equal radii still share cache entries.
        return placeholder(placeholderRes).transform(new RoundedCornersTransform(context, radiusDp));
    }

    // ---- plain loads ----

    public static void load(Context context, String url, ImageView imageView) {
        // Empty options: no placeholder, no error drawable and no transformation beyond what Glide
        // takes from the view's scale type.
        into(context, url, imageView, new RequestOptions());
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        // loadImage, display, displayPlain, loadGameIcon, loadIcon and loadNetImage all forward
        // here unchanged.
        load(context, url, imageView);
    }

    public static void display(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void displayPlain(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadGameIcon(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadIcon(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadNetImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    /**
     * A picture from a file path on the device.
     */
    public static void loadLocalImage(Context context, String path, ImageView imageView) {
        // A null path becomes a null model instead of new File(null), which would throw
        // NullPointerException.
        into(context, path == null ? null : new File(path), imageView, new RequestOptions());
    }

    // ---- with a placeholder ----

    public static void load(Context context, String url, ImageView imageView, int placeholderRes) {
        into(context, url, imageView, placeholder(placeholderRes));
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholderRes) {
        // These placeholder aliases all forward to load with placeholderRes and behave the same.
        load(context, url, imageView, placeholderRes);
    }

    public static void display(Context context, String url, ImageView imageView, int placeholderRes) {
        load(context, url, imageView, placeholderRes);
    }

    public static void loadIcon(Context context, String url, ImageView imageView, int placeholderRes) {
        load(context, url, imageView, placeholderRes);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholderRes) {
        load(context, url, imageView, placeholderRes);
    }

    public static void loadWithPlaceholder(Context context, String url, ImageView imageView, int placeholderRes) {
        load(context, url, imageView, placeholderRes);
    }

    /**
     * A small picture cropped to fill its view.
     */
    public static void loadThumbnail(Context context, String url, ImageView imageView, int placeholderRes) {
        // centerCrop fills the view and cuts off the overflow, unlike the plain placeholder loads.
        into(context, url, imageView, placeholder(placeholderRes).centerCrop());
    }

    // ---- avatars ----

    public static void loadAvatar(Context context, String url, ImageView imageView) {
        // circleCrop with no placeholder, so the view shows nothing while the picture loads.
        into(context, url, imageView, new RequestOptions().circleCrop());
    }

    public static void loadAvatar(Context context, String url, ImageView imageView, int placeholderRes) {
        into(context, url, imageView, placeholder(placeholderRes).circleCrop());
    }

    // ---- rounded corners ----

    public static void load(Context context, String url, ImageView imageView, int placeholderRes, int radiusDp) {
        into(context, url, imageView, rounded(context, placeholderRes, radiusDp));
    }

    public static void displayRounded(Context context, String url, ImageView imageView, int placeholderRes, int radiusDp) {
        // displayRounded, loadRoundImage and loadRoundedImage without a colour all forward to this
        // rounded load.
        load(context, url, imageView, placeholderRes, radiusDp);
    }

    public static void loadRoundImage(Context context, String url, ImageView imageView, int placeholderRes, int radiusDp) {
        load(context, url, imageView, placeholderRes, radiusDp);
    }

    public static void loadRoundedImage(Context context, String url, ImageView imageView, int placeholderRes, int radiusDp) {
        load(context, url, imageView, placeholderRes, radiusDp);
    }

    /**
     * Rounded picture that shows the colour errorColorRes instead when the link cannot be loaded.
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView, int placeholderRes, int radiusDp, int errorColorRes) {
        // Glide keeps only the last error setting, so the ColorDrawable replaces placeholderRes as
        // the error drawable, while placeholderRes still shows during loading.
        RequestOptions options = rounded(context, placeholderRes, radiusDp)
                .error(new ColorDrawable(ContextCompat.getColor(context, errorColorRes)));
        into(context, url, imageView, options);
    }
}
