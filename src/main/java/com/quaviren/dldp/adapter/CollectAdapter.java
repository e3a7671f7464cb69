/*
 * Binds one favourite product per cell: Glide loads the picture, then name and price are written.
 * The checkbox visibility follows a select flag that is fixed at construction, so switching into
 * or out of select mode needs a new adapter.
 */
package com.quaviren.dldp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.CollectBean;

import java.util.List;

/**
 * One collected product per cell: picture, name and price. In select mode the cell also shows
 * the checkbox that the host ticks on a tap; a layout without a checkbox shows none.
 */
public class CollectAdapter extends BaseQuickAdapter<CollectBean.ProductListBean, BaseViewHolder> {
    private final boolean isSelect;

    public CollectAdapter(int layoutResId, @Nullable List<CollectBean.ProductListBean> data, boolean isSelect) {
        super(layoutResId, data);
        this.isSelect = isSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean.ProductListBean item) {
        // Placeholder and error share one drawable, so a failed load looks the same as a picture
        // still loading.
        Glide.with(getContext()).load(item.getImage())
                .placeholder(R.drawable.empty_default).error(R.drawable.empty_default)
                .into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name, item.getName() == null ? "" : item.getName());
        // A null price shows just "¥" rather than "¥null".
        helper.setText(R.id.tv_price, "¥" + (item.getPrice() == null ? "" : item.getPrice()));
        if (helper.getViewOrNull(R.id.checkbox) != null) {
            // GONE rather than INVISIBLE, so a cell outside select mode keeps no empty space for
            // the checkbox.
            helper.setGone(R.id.checkbox, !isSelect);
        }
    }
}
