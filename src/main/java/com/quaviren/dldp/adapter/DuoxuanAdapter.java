/*
 * Binds the options of a multi-choice form field to check boxes and records the chosen option
 * names. checks holds the selected names, and values_duo maps field_id, parsed as an integer, to
 * that same list, so the caller's map reflects the current choices. Options named in
 * default_value_duox or contentDx are checked and added the first time they are bound. After that,
 * each box follows checks, and the user's toggles add or remove names.
 */
package com.quaviren.dldp.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.InputModuleBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DuoxuanAdapter extends BaseQuickAdapter<InputModuleBean.ContentBean.OptionArrBean, BaseViewHolder> {

    private List<String> default_value_duox;
    /**
     * Names of the checked options for this field; values_duo holds a reference to this same list.
     */
    private List<String> checks = new ArrayList<>();
    private HashMap<Integer,List<String>> values_duo;
    /**
     * Must parse as an integer; if parseInt fails inside convert, the catch ends binding of that
     * row.
     */
    private String field_id;
    private List<String> contentDx;

    public DuoxuanAdapter(int layoutResId, @Nullable List<InputModuleBean.ContentBean.OptionArrBean> data,List<String> default_value_duox,HashMap<Integer,List<String>> values_duo,String field_id) {
        super(layoutResId, data);
        this.default_value_duox = default_value_duox;
        this.values_duo = values_duo;
        this.field_id = field_id;
    }

    public DuoxuanAdapter(int layoutResId, @Nullable List<InputModuleBean.ContentBean.OptionArrBean> data,List<String> default_value_duox,HashMap<Integer,List<String>> values_duo,String field_id,List<String> contentDx) {
        super(layoutResId, data);
        this.default_value_duox = default_value_duox;
        this.values_duo = values_duo;
        this.field_id = field_id;
        this.contentDx = contentDx;
    }

    @Override
    protected void convert(BaseViewHolder helper, InputModuleBean.ContentBean.OptionArrBean item) {
        try {
            CheckBox cb = helper.getView(R.id.cb);
            // A recycled box drops the listener and the state of the option it showed before.
            cb.setOnCheckedChangeListener(null);
            // The checked state comes from checks, not from whatever the recycled box showed.
            cb.setChecked(checks.contains(item.getName()));
            cb.setText(item.getValue());
            if(default_value_duox!=null&&default_value_duox.size()>0){
                for (String s : default_value_duox) {
                    // Defaults match option names exactly; an option is stored once.
                    if(s.equals(item.getName())&&!checks.contains(item.getName())){
                        cb.setChecked(true);
                        //默认选择
                        checks.add(item.getName());
                        // Stores the list object itself, so later adds and removes show through
                        // the map without another put.
                        values_duo.put(Integer.parseInt(field_id),checks);
                    }
                }
            }

            // contentDx is a second source of preselected names, matched the same way as the
            // defaults.
            if(contentDx!=null&&contentDx.size()>0){
                for (String s : contentDx) {
                    if(item.getName().equals(s)&&!checks.contains(item.getName())){
                        cb.setChecked(true);
                        //默认选择
                        checks.add(item.getName());
                        values_duo.put(Integer.parseInt(field_id),checks);
                    }
                }
            }

            // The listener is attached last so that the setChecked calls above don't fire it.
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        checks.add(item.getName());
                    }else{
                        // Removes the first occurrence of this option's name.
                        checks.remove(checks.indexOf(item.getName()));
                    }
                    values_duo.put(Integer.parseInt(field_id),checks);
                }
            });

        } catch (Exception e) {

        }
    }
}
