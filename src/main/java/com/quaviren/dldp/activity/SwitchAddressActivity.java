/*
 * Lists the user's delivery addresses. initGui reads the caller marker and finds the list view.
 * initData fetches the addresses through PublicController and binds one text row per address with
 * a plain ArrayAdapter. When opened for a result, tapping a row returns the matching UserAddressVo
 * and closes the screen; otherwise taps do nothing.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.UserAddressVo;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * The delivery addresses; opened by Display.goReceiveGoodAddr and, for a result, by
 * Display.goReceiveGoodAddEd with the TheWinningDetailAct marker: then a tapped address goes back
 * as the Serializable extra USER_ADDRESS_VO.
 */
public class SwitchAddressActivity extends BABaseActivity {
    /**
     * Non-null only when the caller put the TheWinningDetailAct extra. Only its presence is
     * checked, never its value.
     */
    private String from;
    private ListView lv_address;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_switch_address;
    }

    @Override
    protected void initGui() {
        from = getIntent().getStringExtra("TheWinningDetailAct");
        webview_title_text.setText("收货地址");
        lv_address = findViewById(R.id.lv_address);
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
        new PublicController().getAddressList(new IServiece.OnResult<List<UserAddressVo>>() {
            @Override
            public void onSuccess(List<UserAddressVo> list) {
                List<String> rows = new ArrayList<>();
                for (UserAddressVo vo : list) {
                    // Row text is the name, a space, the phone, then on a second line the
                    // province, city, area and street joined without separators.
                    rows.add(vo.getName() + " " + vo.getTel() + "\n" + vo.getProvince_txt() + vo.getCity_txt() + vo.getArea_txt() + vo.getAddress());
                }
                lv_address.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
                // The listener is set only after a successful load, so it always has the list it
                // indexes.
                lv_address.setOnItemClickListener((parent, view, position, id) -> {
                    if (from != null) {
                        // position indexes list directly, because rows was built from list in the
                        // same order. The address goes through the Intent, so UserAddressVo must
                        // be Serializable.
                        setResult(RESULT_OK, new Intent().putExtra("USER_ADDRESS_VO", list.get(position)));
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
}
