/*
 * Lists the store's group labels by name. initData fills labels from the answer and adds each name
 * to the adapter in the same order, so a row's position finds its label. On a tap, the label
 * object itself is passed on as an extra.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.arouter.ARouterConstants;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.GroupLiveController;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.entity.GroupCodeLabel;
import com.quaviren.dldp.utils.ToastTools;

import java.util.List;

/**
 * 群列表: the store's group labels (getGroupLiveCodeLable); a tap opens that group's QR in
 * GroupCodeSaveActivity, which reads the label under Constant.label.
 */
@Route(path = ARouterConstants.MYGROUPACTIVITY)
public class MyGroupActivity extends BABaseActivity {
    /**
     * Null until the lookup succeeds. The adapter has no rows before then, so a tap never reads it
     * while it is null.
     */
    private List<GroupCodeLabel.ErrMsgBean.LableListBean> labels;
    private ArrayAdapter<String> adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_group;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("群列表");
        adapter = new ArrayAdapter<>(this, R.layout.utils_list_dialog_item);
        ListView list = findViewById(R.id.lv_groups);
        list.setAdapter(adapter);
        // Constant.label is the key the opened page reads, and the label object is the value.
        list.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, GroupCodeSaveActivity.class).putExtra(Constant.label, labels.get(position))));
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
        new GroupLiveController().getGroupLiveCodeLable(new IServiece.OnResult<GroupCodeLabel>() {
            @Override
            public void onSuccess(GroupCodeLabel result) {
                // The labels come from err_msg in the answer, even on this success path.
                labels = result.getErr_msg().getLable_list();
                for (GroupCodeLabel.ErrMsgBean.LableListBean label : labels) {
                    adapter.add(label.getName());
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure labels stays null and the list stays empty.
                ToastTools.showShort(msg);
            }
        });
    }
}
