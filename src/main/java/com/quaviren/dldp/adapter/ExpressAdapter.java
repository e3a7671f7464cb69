/*
 * Binds logistics trace entries as a timeline. Each row shows the event text and time, a circle
 * icon tinted to the main color, and a connector line that is hidden on the last row.
 */
package com.quaviren.dldp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.LogisticsTraceBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.DrawableTintUtil;

import java.util.List;

public class ExpressAdapter extends BaseQuickAdapter<LogisticsTraceBean.DataBean.ProductlogisticsBean.ExpressBean, BaseViewHolder> {

    /**
     * The same list object that is given to the base adapter; its size decides which row is the
     * last one.
     */
    private List<LogisticsTraceBean.DataBean.ProductlogisticsBean.ExpressBean> data;

    public ExpressAdapter(int layoutResId, @Nullable List<LogisticsTraceBean.DataBean.ProductlogisticsBean.ExpressBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsTraceBean.DataBean.ProductlogisticsBean.ExpressBean item) {
        try {
            // Concatenating with "" turns a null context or time into the text "null".
            helper.setText(R.id.tv_content, item.getContext() + "");
            helper.setText(R.id.tv_date, item.getTime() + "");
            // The line is shown by default and hidden only at the final position, so a recycled
            // row is reset on every bind.
            helper.setVisible(R.id.view_lines, true);
            if (helper.getAdapterPosition() == data.size() - 1) {
                helper.setVisible(R.id.view_lines, false);
            }

            ImageView imageView = helper.getView(R.id.cl_iconf);
            imageView.setImageDrawable(DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.circle), Constant.getMaincolor()));
        } catch (Exception e) {

        }
    }


}
