/*
 * Stores the coupon id in the fragment arguments and reads it back in initView. onViewCreated
 * binds the adapter to coupon_list and loads the list. A successful receive reloads it, so each
 * row reflects the new state. Every load asks for page 1 and replaces the whole list.
 */
package com.quaviren.dldp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.ShopDetailCouponAdapter;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.CouponUser;
import com.quaviren.dldp.entity.ShopPersonalCenterYhqVo;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of MainActivity (store_nav_list page path store_coupon.php?...couponid=X) for coupon X: the
 * store's coupon list (SHOP_PERSONAL_CENTER_YHQ) narrowed to X, received with "点击领取" like
 * CouponRecieveActivity's rows, then loaded again.
 */
public class CouponRecieveFragment extends BaseFragment2 {
    /**
     * The argument key; the constructor that writes it and initView that reads it must use the
     * same one.
     */
    private static final String COUPON_ID = "couponid";
    private String couponid;
    private final List<CouponUser> coupon_list = new ArrayList<>();
    private ShopDetailCouponAdapter adapter;

    /**
     * Android recreates fragments through a public no-argument constructor. This one sets no
     * arguments, so couponid ends up null and the coupon request is sent with null.
     */
    public CouponRecieveFragment() {
    }

    /** The coupon id is kept in the arguments, so a recreated fragment still has it. */
    public CouponRecieveFragment(String couponid) {
        Bundle args = new Bundle();
        args.putString(COUPON_ID, couponid);
        setArguments(args);
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_coupon_recieve;
    }

    @Override
    public void initView() {
        // couponid stays null when no arguments were set.
        couponid = getArguments() == null ? null : getArguments().getString(COUPON_ID);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is given coupon_list itself, so getCoupons refills that list in place
        // instead of replacing it.
        adapter = new ShopDetailCouponAdapter(getActivity(), coupon_list);
        ((ListView) view.findViewById(R.id.lv_coupon)).setAdapter(adapter);
        adapter.setiReceiveCoupon(new IServiece.IReceiveCoupon() {
            @Override
            public void start() {
                // The dialog opened here is closed on both the success and the error path.
                showProgressDialog();
            }

            @Override
            public void onSuccess() {
                hideProgressDialog();
                ToastTools.showShort("领取成功");
                // Reloads so the received coupon's row shows its new state.
                getCoupons();
            }

            @Override
            public void error(String msg) {
                // the adapter has shown the message
                hideProgressDialog();
            }
        });
        // The first load runs once the adapter and its receive callback are in place.
        getCoupons();
    }

    private void getCoupons() {
        // Always page 1, so only the first page of coupons is ever shown.
        new PublicController().getShopCoupons(couponid, 1, new IServiece.OnResult<ShopPersonalCenterYhqVo>() {
            @Override
            public void onSuccess(ShopPersonalCenterYhqVo result) {
                // Clears first, so a null result leaves an empty list rather than stale rows.
                coupon_list.clear();
                if (result != null) {
                    coupon_list.addAll(result.getCoupon_list());
                }
                // The adapter shows coupon_list directly, so this notify is what redraws it.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                // On failure the current rows stay as they were and only a toast appears.
                ToastTools.showShort(msg);
            }
        });
    }
}
