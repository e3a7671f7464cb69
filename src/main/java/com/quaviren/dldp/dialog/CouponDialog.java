/*
 * Shows a bottom dialog with two tabs of coupons, one for the usable list and one for the unusable
 * list, and lets the user check at most one coupon per type. getInstance copies both lists into
 * static fields and creates the instance. onCreate then binds the views, and initUI shows the
 * usable list first. mDatas is the single list the adapter draws, and each tab click refills it
 * from one of the two source lists. Taps on the close view go to SettingDialogCallBack.
 */
package com.quaviren.dldp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.OrderCouponAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.CouponBean;

import java.util.ArrayList;
import java.util.List;

public class CouponDialog extends Dialog {
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.tv_title_tab0)
    TextView tv_title_tab0;
    @BindView(R.id.tv_title_tab1)
    TextView tv_title_tab1;
    @BindView(R.id.cancle_img)
    TextView cancleImg;
    @BindView(R.id.ll_tab0)
    View ll_tab0;
    @BindView(R.id.ll_tab1)
    View ll_tab1;
    @BindView(R.id.view_tab0)
    View view_tab0;
    @BindView(R.id.view_tab1)
    View view_tab1;
    OrderCouponAdapter orderCouponAdapter;

    private SettingDialogCallBack settingDialogCallBack;

    /**
     * This static state is shared by all instances and is replaced on each getInstance call.
     */
    private static CouponDialog myDialog;
    private static Context context;

    /**
     * mDatas is refilled in place rather than replaced, because the adapter was built with this
     * list object.
     */
    private static List<CouponBean> mDatas =new ArrayList<CouponBean>();
    private static List<CouponBean> coupon_list =new ArrayList<CouponBean>();
    private static List<CouponBean> nocoupon_list =new ArrayList<CouponBean>();


    /**
     * Both list arguments must be non-null, since addAll throws on null. The lists are copied, but
     * the CouponBean objects are shared with the caller, so check flags set in the dialog appear
     * in the caller's objects.
     */
    public static CouponDialog getInstance(Context mContext, List<CouponBean> couponListNew,List<CouponBean> nocouponListNew) {
        context = mContext;
        coupon_list.clear();
        coupon_list.addAll(couponListNew);
        nocoupon_list.clear();
        nocoupon_list.addAll(nocouponListNew);
        myDialog = new CouponDialog(context, R.style.app_dialog);
        myDialog.setContentView(R.layout.dialog_coupon);
        ButterKnife.bind(myDialog);
        WindowManager.LayoutParams layoutParams = myDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        myDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        // Taps outside the dialog leave it open.
        myDialog.setCanceledOnTouchOutside(false);
        return myDialog;
    }

    public CouponDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != myDialog) {
            ButterKnife.bind(myDialog);
            initUI();
        }
    }


    private void initUI() {
        // Tab titles show each list's size; for example, 3 usable coupons give 可用(3).
        tv_title_tab0.setText("可用("+ coupon_list.size()+")");
        tv_title_tab1.setText("不可用("+ nocoupon_list.size()+")");


        cancleImg.setTextColor(Constant.getMaincolor());
        // This listener is replaced further down before the dialog can be tapped, so onClick is
        // not reached from the close view.
        cancleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingDialogCallBack.onClick();
            }
        });

        mDatas.clear();
        if(coupon_list!=null&&coupon_list.size()>0){
            mDatas.addAll(coupon_list);
        }


        rvCoupon.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        orderCouponAdapter = new OrderCouponAdapter(context, R.layout.item_order_coupon, mDatas,mDatas.size());

        // As the last listener set on cancleImg, this one handles the tap and calls onActionClick.
        // Like the item handler, it needs the callback to be set before the user taps.
        cancleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingDialogCallBack.onActionClick();

            }
        });

        orderCouponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Any exception here, such as from a null flag or type, ends the handler without a
                // redraw. Flags already changed stay changed.
                try {
                        // mDatas holds the rows of the tab on show.
                        CouponBean couponClick = mDatas.get(position);
                        // Tapping toggles the flag, where "1" becomes "0" and any other value
                        // becomes "1".
                        couponClick.setCheck(couponClick.getCheck().equals("1")?"0":"1");

                        // only one coupon of each type may stay checked
                        int p = -1;
                        for(CouponBean couponBean:mDatas){
                            // p is the index of couponBean in mDatas, so the tapped entry is
                            // skipped. Tapping index 2 of type A unchecks type-A entries at 0 and
                            // 4 and leaves other types alone.
                            p =p+1;
                            if(p!=position && couponBean.getType().equals(couponClick.getType())){
                                couponBean.setCheck("0");
                            }
                        }

                    // Redraws all rows, because the loop may have unchecked rows other than the
                    // tapped one.
                    orderCouponAdapter.notifyDataSetChanged();
                }catch (Exception e){
                }
            }
        });
        rvCoupon.setAdapter(orderCouponAdapter);

        // Switching to the usable tab shows its indicator view and refills mDatas from
        // coupon_list. The rows are the same objects, so checks made earlier survive the switch.
        ll_tab0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_tab0.setClickable(false);
                ll_tab1.setClickable(false);
                view_tab0.setVisibility(View.VISIBLE);
                view_tab1.setVisibility(View.GONE);

                mDatas.clear();
                mDatas.addAll(coupon_list);
                orderCouponAdapter.notifyDataSetChanged();
                ll_tab0.setClickable(true);
                ll_tab1.setClickable(true);
            }
        });

        // Mirrors the first tab for nocoupon_list. Checks can be toggled in this tab too, since
        // the item handler does not look at which tab is on show.
        ll_tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_tab0.setClickable(false);
                ll_tab1.setClickable(false);
                view_tab0.setVisibility(View.GONE);
                view_tab1.setVisibility(View.VISIBLE);

                mDatas.clear();
                mDatas.addAll(nocoupon_list);
                orderCouponAdapter.notifyDataSetChanged();
                ll_tab0.setClickable(true);
                ll_tab1.setClickable(true);
            }
        });

    }


    public void setSettingDialogCallBack(SettingDialogCallBack settingDialogCallBack) {
        this.settingDialogCallBack = settingDialogCallBack;
    }

    public interface SettingDialogCallBack {
        void onClick();
        void onActionClick();
    }
}
