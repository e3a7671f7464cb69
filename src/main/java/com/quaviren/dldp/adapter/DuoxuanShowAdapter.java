/*
 * Shows a multi-choice field's options read-only, checking and labelling only those whose name
 * appears in default_value_duox.
 */
package com.quaviren.dldp.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.InputModuleBean;

import java.util.List;

public class DuoxuanShowAdapter extends BaseQuickAdapter<InputModuleBean.ContentBean.OptionArrBean, BaseViewHolder> {

    private List<String> default_value_duox;

    public DuoxuanShowAdapter(int layoutResId, @Nullable List<InputModuleBean.ContentBean.OptionArrBean> data,List<String> default_value_duox) {
        super(layoutResId, data);
        this.default_value_duox = default_value_duox;
    }

    @Override
    protected void convert(BaseViewHolder helper, InputModuleBean.ContentBean.OptionArrBean item) {
        try {
            CheckBox cb = helper.getView(R.id.cb);
            // Not clickable and disabled, so the user can't toggle the box.
            cb.setClickable(false);
            cb.setEnabled(false);
            // Reset first so a recycled box doesn't keep an earlier option's check mark or label.
            cb.setChecked(false);
            cb.setText("");
            // A null or empty default list leaves every option unchecked and blank.
            if(default_value_duox!=null&&default_value_duox.size()>0){
                for (String s : default_value_duox) {
                    // Whole-name match, as in the editable list; options that don't match stay
                    // unchecked with no text.
                    if(s.equals(item.getName())){
                        cb.setChecked(true);
                        //默认选择
                        cb.setText(item.getValue());
                    }
                }
            }
        } catch (Exception e) {

        }
    }

}
