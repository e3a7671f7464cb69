/*
 * Shows one list of the user's coupons at a time, chosen by three tabs whose positions map to the
 * states 1 to 3. The first load and every tab tap go through getCoupons, which recolours the tabs,
 * shows a progress dialog and asks PublicController for that state. The reply refills the single
 * shared adapter. Because replies can arrive out of order, current records the most recently
 * requested state and older successful replies are ignored.
 */
package com.quaviren.dldp.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.CouponUserAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.ShopPersonalCenterYhqVo;
import com.quaviren.dldp.utils.ToastTools;

/**
 * The user's coupons; opened by Display.goCouponUser. The tabs unused, used and expired load the
 * coupons in that state (coupon_user) into CouponUserAdapter with the state 1, 2 or 3.
 */
public class CouponUserActivity extends BABaseActivity implements View.OnClickListener {
    /**
     * The order matters: index i stands for state i + 1 in both onClick and getCoupons.
     */
    private TextView[] tabs;
    private CouponUserAdapter adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_coupon_user;
    }

    /** The state whose tab is shown. */
    private int current;

    @Override
    protected void initGui() {
        webview_title_text.setText("我的优惠券");
        tabs = new TextView[]{findViewById(R.id.tv_unused), findViewById(R.id.tv_used), findViewById(R.id.tv_expired)};
        RecyclerView rv_coupon = findViewById(R.id.rv_coupon);
        rv_coupon.setLayoutManager(new LinearLayoutManager(this));
        // One adapter serves all three tabs; each reply replaces its list together with the state
        // it belongs to.
        adapter = new CouponUserAdapter(this, null, null);
        rv_coupon.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        // The unused tab (state 1) is the one loaded first.
        getCoupons(1);
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < tabs.length; i++) {
            if (view == tabs[i]) {
                // Example: tapping tv_used, at index 1, requests state 2. Tapping the tab already
                // shown reloads it.
                getCoupons(i + 1);
            }
        }
    }

    private void getCoupons(final int status) {
        // Set before the request starts, so any reply that comes back later is compared against
        // the newest choice.
        current = status;
        for (int i = 0; i < tabs.length; i++) {
            // The chosen tab takes the store's main colour and the other two go gray.
            tabs[i].setTextColor(i + 1 == status ? Constant.getMaincolor() : Color.GRAY);
        }
        showProgressDialog();
        new PublicController().getCouponUser(status, new IServiece.OnResult<ShopPersonalCenterYhqVo>() {
            @Override
            public void onSuccess(ShopPersonalCenterYhqVo result) {
                // The dialog is hidden even for a stale reply, before the check below.
                hideProgressDialog();
                // Example: the user taps used and then expired, so current becomes 3; when the
                // used reply arrives, 2 != 3 and it is dropped.
                if (status != current) {
                    return; // the answer for a tab that is no longer shown
                }
                // A null result hands the adapter a null list, along with the state that was
                // requested.
                adapter.setCoupon_list(result == null ? null : result.getCoupon_list(), status);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                // Failures are not checked against current, so a failure for an older tab still
                // shows its toast.
                ToastTools.showShort(msg);
            }
        });
    }
}
