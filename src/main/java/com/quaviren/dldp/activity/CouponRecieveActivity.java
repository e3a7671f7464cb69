/*
 * Shows a store's coupons in a pull-to-refresh XListView and pages through them from the server.
 * getShopPersonalCenterYhq posts the store id, the page held in currPage and an optional
 * coupon_id, then either replaces the rows (page 1) or appends them. onRefresh resets currPage to
 * 1, onLoadMore advances it, and a failed request steps it back. When the adapter reports a
 * successful receive, the rl_receive_coupon overlay is shown and page 1 is reloaded; tapping the
 * overlay hides it again. An err_code of "30001" leads either to MainActivity with a shop id or to
 * a repeat request for another store id.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.ShopDetailCouponAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.entity.CouponUser;
import com.quaviren.dldp.entity.ShopPersonalCenterYhqVo;
import com.quaviren.dldp.pulltorefresh.XListView;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.ArrayList;
import java.util.List;

public class CouponRecieveActivity extends BABaseActivity implements View.OnClickListener,
        XListView.IXListViewListener {

    private static final String TAG = "ShopPersonalCenterYhqAc";
    /**
     * Filled from Constant.StoreId in initData; every refresh and load-more requests this id, even
     * after a "30001"/"1" response has redirected one request elsewhere.
     */
    private String shopId;
    /**
     * Optional extra from the launching Intent; it is sent to the server only when non-null and
     * non-empty.
     */
    private String coupon_id;
    private LinearLayout webview_title_leftLin;
    private TextView webview_title_text;
    private View webview_title_topView;
    private XListView activity_shop_center_yhq_lv;
    /**
     * Handed to the adapter at construction and afterwards only cleared and appended, never
     * reassigned.
     */
    private List<CouponUser> coupon_list;
    private RelativeLayout rl_receive_coupon;
    private ShopDetailCouponAdapter shopDetailCouponAdapter;
    /**
     * Posts the one-second delayed refresh and load-more actions.
     */
    private Handler mHandler = new Handler();
    /**
     * Set by CouponRecieveActivity_ViewBinding; initGui dereferences it, so the binding must
     * already have run by then.
     */
    @BindView(R.id.bt_wdlq)
    Button bt_wdlq;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_coupon_receive;
    }

    @Override
    protected void initGui() {

        webview_title_topView = findViewById(R.id.webview_title_topView);
        webview_title_leftLin = findViewById(R.id.webview_title_leftLin);
        webview_title_text = findViewById(R.id.webview_title_text);

        rl_receive_coupon = findViewById(R.id.rl_receive_coupon);
        activity_shop_center_yhq_lv = findViewById(R.id.activity_shop_center_yhq_lv);
        // Both pull directions are enabled; they call back into onRefresh and onLoadMore below.
        activity_shop_center_yhq_lv.setPullRefreshEnable(true);
        activity_shop_center_yhq_lv.setPullLoadEnable(true);
        activity_shop_center_yhq_lv.setXListViewListener(this);


        // Tints the button's rounded background with the app's main colour before it is assigned.
        bt_wdlq.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
        // This listener is set here rather than in initAction; onClick sends the tap to
        // display.goCouponUser.
        bt_wdlq.setOnClickListener(this);

    }

    @Override
    protected void initAction() {
        webview_title_leftLin.setOnClickListener(this);
        rl_receive_coupon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.webview_title_leftLin) {
            onBackPressed();
        } else if (view.getId() == R.id.rl_receive_coupon) {
            // Hiding is the only way the overlay goes away; each successful receive shows it
            // again.
            rl_receive_coupon.setVisibility(View.GONE);
        } else if (view.getId() == R.id.bt_wdlq) {
            display.goCouponUser();
        }
    }

    @Override
    protected void initData() {

        webview_title_text.setText(this.getResString(R.string.shop_details_yhq));

        shopId = Constant.StoreId;
        // May be null when the launching Intent carries no coupon_id.
        coupon_id = getIntent().getStringExtra("coupon_id");

        coupon_list = new ArrayList<>();

        shopDetailCouponAdapter = new ShopDetailCouponAdapter(this, coupon_list);
        // The adapter and its callback must exist before the first request, because onSuccess
        // notifies it.
        activity_shop_center_yhq_lv.setAdapter(shopDetailCouponAdapter);

        // On a successful receive, shows the overlay, drops the progress dialog and requests the
        // first page again.
        shopDetailCouponAdapter.setiReceiveCoupon(new IServiece.IReceiveCoupon() {
            @Override
            public void start() {
                showProgressDialog();
            }

            @Override
            public void onSuccess() {
                rl_receive_coupon.setVisibility(View.VISIBLE);
                hideProgressDialog();
                // Resetting to page 1 makes the reload replace the rows instead of appending a
                // duplicate page.
                currPage = 1;
                getShopPersonalCenterYhq(shopId);
            }

            @Override
            public void error(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });


        // First load, with currPage still at its initial value of 1.
        getShopPersonalCenterYhq(shopId);
    }

    /**
     * One-based page number shared by the request, the refresh and load-more handlers, and the
     * failure rollback.
     */
    private int currPage = 1;

    //获取优惠卷
    public void getShopPersonalCenterYhq(String shopID) {

        String yhq_url = ServiceUrlManager.SHOP_PERSONAL_CENTER_YHQ;

        RequestParams requestParams = APPRestClient.getRequestParams();

        requestParams.addBodyParameter("store_id", shopID);
        // The current page is read at call time, so callers must set currPage before calling.
        requestParams.addBodyParameter("page", String.valueOf(currPage));
        if (coupon_id != null && !coupon_id.equals("")) {
            requestParams.addBodyParameter("coupon_id", coupon_id);
        }
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, yhq_url, requestParams, new
                RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // A failed load-more asks for the same page again next time.
                        if (currPage > 1) {
                            currPage -= 1;
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        Log.e(TAG, "首页优惠券: " + result);
                        JsonObject asJsonObject = new JsonParser().parse(result).getAsJsonObject();
                        // Both err_code and err_dom are compared as strings. For err_dom "2" a
                        // MainActivity is started with err_msg as SHOP_ID; for "1" the request is
                        // sent again with err_msg as the store id and the same page. Any other
                        // err_dom only hides the dialog.
                        if (asJsonObject.get("err_code").getAsString().equals("30001")) {
                            if (asJsonObject.get("err_dom").getAsString().equals("2")) {
                                Intent intent = new Intent(activity, MainActivity.class);
                                intent.putExtra("SHOP_ID", asJsonObject.get("err_msg").getAsString());
                                startActivity(intent);
                            } else if (asJsonObject.get("err_dom").getAsString().equals("1")) {
                                getShopPersonalCenterYhq(asJsonObject.get("err_msg").getAsString());
                            }
                        } else {
                            // A null result leaves the rows and adapter untouched.
                            List<ShopPersonalCenterYhqVo> list = new ResultManager<ShopPersonalCenterYhqVo>()
                                    .resolveEntity(ShopPersonalCenterYhqVo.class, responseInfo.result, "优惠券");
                            if (null != list) {
                                // Only the first element of the parsed list is read. Page 1 (a
                                // refresh or a reload) replaces the rows; later pages are appended.
                                if (currPage == 1) {
                                    coupon_list.clear();
                                }
                                coupon_list.addAll(list.get(0).getCoupon_list());

                                shopDetailCouponAdapter.notifyDataSetChanged();
                                // next_page is compared to the string "false". Example: load-more
                                // reaches page 3, the server returns rows and next_page "false";
                                // the rows are appended and the toast shows. On page 1 the toast
                                // is never shown.
                                if ("false".equals(list.get(0).getNext_page()) && currPage != 1) {
                                    ToastTools.showShort("没有更多数据啦！");
                                }
                            }
                        }
                        // Reached on both the redirect and the data branch, so the dialog opened
                        // in onStart is closed.
                        hideProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                });
    }

    @Override
    public void onRefresh() {
        // The reset happens inside the delayed action, one second after the pull.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                currPage = 1;
                // The pull indicators stop right away; the rows change only when the response
                // arrives.
                onLoad();
                getShopPersonalCenterYhq(shopId);
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Advanced before the request. Example: on page 2, load-more asks for page 3; if
                // that fails, onFailure returns currPage to 2.
                currPage += 1;
                getShopPersonalCenterYhq(shopId);
                onLoad();
            }
        }, 1000);
    }

    private void onLoad() {
        // Both indicators are stopped whichever gesture started the load, and the label is set to
        // a fixed string resource.
        activity_shop_center_yhq_lv.stopRefresh();
        activity_shop_center_yhq_lv.stopLoadMore();
        activity_shop_center_yhq_lv.setRefreshTime(activity.getResources().getString(R.string.pull_up_down_ganggang));
    }

}
