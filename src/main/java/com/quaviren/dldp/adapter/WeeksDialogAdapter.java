/*
 * Binds the items of a week-selection list: selected items get white text on a background tinted
 * with the main color, and the others get dark text on the plain background.
 */
package com.quaviren.dldp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.WeeksBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.DrawableTintUtil;

import java.util.List;

public class WeeksDialogAdapter extends BaseQuickAdapter<WeeksBean, BaseViewHolder> {

    public WeeksDialogAdapter(int layoutResId, List<WeeksBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeeksBean item) {
        // Both branches set the text color and background, so a recycled view never keeps an
        // earlier look; selection changes show only after isSel changes and the item is rebound.
        if (item.isSel()) {
            helper.setTextColor(R.id.tv_name, getContext().getColor(R.color.white));
            helper.itemView.setBackground(DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.circle10_gray_bg_week_yes), Constant.getMaincolor()));
        } else {
            helper.setTextColor(R.id.tv_name, getContext().getColor(R.color.black_333));
            helper.itemView.setBackground(getContext().getDrawable(R.drawable.circle10_gray_bg_week_nromal));
        }
        helper.setText(R.id.tv_name, item.getName());
    }
}
