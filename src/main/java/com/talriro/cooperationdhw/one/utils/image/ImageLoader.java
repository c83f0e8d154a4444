/*
 * Offers two kinds of Glide call: a plain load into an ImageView, and a load with a corner
 * transform that uses one drawable as both placeholder and error image. The Fragment and Activity
 * overloads differ only in whose lifecycle the request follows, and both pass through the private
 * helper.
 */
package com.talriro.cooperationdhw.one.utils.image;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Image loads through Glide, tied to the lifecycle of the given context, fragment or activity.
 */
public class ImageLoader {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void load(Fragment fragment, CornerTransform transform, String url, ImageView imageView, int placeholder) {
        load(Glide.with(fragment), transform, url, imageView, placeholder);
    }

    public static void load(Activity activity, CornerTransform transform, String url, ImageView imageView, int placeholder) {
        load(Glide.with(activity), transform, url, imageView, placeholder);
    }

    private static void load(RequestManager manager, CornerTransform transform, String url, ImageView imageView, int placeholder) {
        // One drawable serves as both placeholder and error image, so a failed load looks the same
        // as one still in progress.
        manager.load(url).placeholder(placeholder).error(placeholder).bitmapTransform(transform).into(imageView);
    }
}
