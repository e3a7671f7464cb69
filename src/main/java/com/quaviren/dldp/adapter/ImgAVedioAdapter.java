/*
 * Binds a list of image URL or path strings into rows, loading each into the row's image view with
 * Glide.
 */
package com.quaviren.dldp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;

import java.util.List;

public class ImgAVedioAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImgAVedioAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        try {
            ImageView imageView = helper.getView(R.id.image);
            // Any exception from the view lookup or the Glide call is swallowed, and the row is
            // left as it was.
            Glide.with(getContext()).load(item).into(imageView);
        } catch (Exception e) {

        }
    }
}
