/*
 * Keeps one shared instance whose displayImage hands the URL to Glide, showing the same default
 * drawable while loading and after a failure.
 */
package com.quaviren.dldp.utils.universalimageloader.core;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;

/**
 * The app's old image-loader entry point, now loading through Glide.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void displayImage(String url, ImageView imageView) {
        // Glide.with(imageView) ties the request to the view, so a later load into the same view
        // replaces this one.
        Glide.with(imageView).load(url).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(imageView);
    }
}
