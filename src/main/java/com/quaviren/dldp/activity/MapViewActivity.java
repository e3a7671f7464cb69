/*
 * Lists places near the device's saved coordinates and returns the one tapped to the caller.
 * initGui sets up an empty list with a string adapter and a click handler. initData then asks
 * PublicController for nearby points and turns each one into a BaiduAddress.ResultsBean stored in
 * places, while its name and address go to the adapter in the same order. Because both lists grow
 * together, a row's position finds its bean, which the click handler returns with
 * Constant.RESULT_OK before finishing.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.bean.BaiduAddressBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.BaiduAddress;
import com.quaviren.dldp.entity.UserAddressVo;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Pick a place on the map; opened for a result by Display.goMap with UserAddressVo. The map is the
 * map stand-in; the places listed are those around the device's position (getBaiduAddress), and
 * the one tapped goes back as a BaiduAddress.ResultsBean under "UserAddressVo".
 */
public class MapViewActivity extends BABaseActivity {
    private UserAddressVo addressVo;
    /**
     * Parallel to the adapter's rows: entry i is the place shown as row i. The two must always be
     * appended together and never reordered apart.
     */
    private final List<BaiduAddress.ResultsBean> places = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_map_view;
    }

    @Override
    protected void initGui() {
        addressVo = (UserAddressVo) getIntent().getSerializableExtra("UserAddressVo");
        webview_title_text.setText("选择位置");
        adapter = new ArrayAdapter<>(this, R.layout.utils_list_dialog_item);
        ListView list = findViewById(R.id.lv_places);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Rows exist only after initData's callback adds them, so a tap always has a matching
            // entry in places.
            setResult(Constant.RESULT_OK, new Intent().putExtra("UserAddressVo", places.get(position)));
            finish();
        });
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
        // Longitude goes first, then latitude, each turned into text by concatenation. The values
        // are whatever Constant holds when the page loads.
        new PublicController().getBaiduAddress(Constant.lontitude + "", Constant.latitude + "", new IServiece.IGetPoiAddrs() {
            @Override
            public void onSuccess(BaiduAddressBean.ResultBean result) {
                BaiduAddressBean.ResultBean.AddressComponentBean component = result.getAddressComponent();
                for (BaiduAddressBean.ResultBean.PoisBean poi : result.getPois()) {
                    BaiduAddress.ResultsBean place = new BaiduAddress.ResultsBean();
                    BaiduAddress.ResultsBean.LocationBean location = new BaiduAddress.ResultsBean.LocationBean();
                    // The point's x is taken as longitude and y as latitude.
                    location.setLng(poi.getPoint().getX());
                    location.setLat(poi.getPoint().getY());
                    place.setLocation(location);
                    place.setAddress(poi.getAddr());
                    place.setName(poi.getName());
                    // Province, city and district come from the answer's single address component,
                    // so every listed place shares them; only the name, address and point differ.
                    place.setProvince(component.getProvince());
                    place.setCity(component.getCity());
                    place.setArea(component.getDistrict());
                    places.add(place);
                    // A row shows the name and address on two lines; for name "A" and address "B"
                    // the row is "A" above "B".
                    adapter.add(poi.getName() + "\n" + poi.getAddr());
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure the list stays empty and the page stays open.
                ToastTools.showShort(msg);
            }
        });
    }
}
