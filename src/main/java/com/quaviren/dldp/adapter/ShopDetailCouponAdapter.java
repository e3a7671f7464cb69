/*
 * Shows a shop's coupons in a list and lets the user claim one. getView fills each row with the
 * name, face value, spending threshold, validity text and store logo, and sets up a claim button
 * whose label, clickability and background follow the coupon's status. Tapping the button calls
 * getShopDetailCouponLqYhq, which posts the coupon id and reports the outcome to an optional
 * IReceiveCoupon listener set through setiReceiveCoupon; one error code opens ShopDetailsActivity
 * instead. The adapter never edits coupon_list, so a claimed coupon looks claimed only after the
 * caller changes the list and refreshes the view.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.entity.CouponUser;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.util.List;

public class ShopDetailCouponAdapter extends BaseAdapter {
    private Context context;
    private List<CouponUser> coupon_list;
    private IServiece.IReceiveCoupon iReceiveCoupon;

    /**
     * The list is kept by reference, not copied, so changes the caller makes show up on the next
     * refresh.
     */
    public ShopDetailCouponAdapter(Context context, List<CouponUser> coupon_list) {
        this.context = context;
        this.coupon_list = coupon_list;
    }

    @Override
    public int getCount() {
        return coupon_list.size();
    }

    @Override
    public Object getItem(int position) {
        return coupon_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they are not stable when the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Views are looked up only when a row is inflated; a recycled row gets its ViewHolder back
        // from the tag.
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_center_coupon, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            viewHolder.tv_price = convertView.findViewById(R.id.tv_price);
            viewHolder.tv_limit_money = convertView.findViewById(R.id.tv_limit_money);
            viewHolder.tv_time = convertView.findViewById(R.id.tv_time);
            viewHolder.img = convertView.findViewById(R.id.img);
            viewHolder.tv_coupon_status = convertView.findViewById(R.id.tv_coupon_status);
            viewHolder.tv_status = convertView.findViewById(R.id.tv_status);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_name.setText(coupon_list.get(position).getName());
        // Adding "" turns the face value into text before it reaches setText.
        viewHolder.tv_price.setText(coupon_list.get(position).getFace_money() + "");
        // Only the exact string "0.00" counts as having no threshold; "100.00" gives the text for
        // spending at least 100.00.
        viewHolder.tv_limit_money.setText(coupon_list.get(position).getLimit_money().equals("0.00") ? "无条件使用" : "满" + coupon_list.get(position).getLimit_money() + "元使用");

        Glide.with(context).load(coupon_list.get(position).getStore_logo()).into(viewHolder.img);

        // Each missing field defaults to "0". Worked example: value_type "0", late_begin "3" and
        // late_value "7" select the relative branch and say the coupon takes effect 3 days after
        // claiming and lasts 7 days.
        String value_type = coupon_list.get(position).getValue_type() != null ? coupon_list.get(position).getValue_type() : "0";//动态时间与固定时间
        String late_begin = coupon_list.get(position).getLate_begin() != null ? coupon_list.get(position).getLate_begin() : "0";// 0 当前生效 >1 延迟天数
        String late_value = coupon_list.get(position).getLate_value() != null ? coupon_list.get(position).getLate_value() : "0";// 有效天数

        if (value_type.equals("0")) {
            if (late_begin.equals("0"))
                viewHolder.tv_time.setText("领取后当天生效，有效期" + late_value + "天");
            else
                viewHolder.tv_time.setText("领取" + late_begin + "天后生效，有效期" + late_value + "天");
        } else {
            // Any value_type other than "0" shows a fixed window, so start_time and end_time must
            // be numeric strings here; otherwise Long.parseLong throws out of getView.
            viewHolder.tv_time.setText("有效期：" + Util.convert2(Long.parseLong(coupon_list.get(position).getStart_time()))
                    + "至" + Util.convert2(Long.parseLong(coupon_list.get(position).getEnd_time())));
        }


        // A new listener is attached on every bind, and it captures this row's position. The
        // coupon id is read when the user taps, not when the row is bound.
        viewHolder.tv_coupon_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getShopDetailCouponLqYhq(coupon_list.get(position).getCoupon_id());
            }
        });
        String status = coupon_list.get(position).getStatus();
        // A null status skips the switch, so the button keeps the label and clickability it last
        // had on this recycled view.
        if (status != null) {
            switch (status) {
                // 0未领取 1已领取
                case "0":
                    viewHolder.tv_coupon_status.setText("点击领取");
                    // setOnClickListener above makes the view clickable again, so these
                    // setClickable calls must come after it to take effect.
                    viewHolder.tv_coupon_status.setClickable(true);
                    viewHolder.tv_coupon_status.setBackground(DrawableTintUtil.tintDrawable(context.getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
                    break;
                case "1":
                    viewHolder.tv_coupon_status.setText("已领取");
                    viewHolder.tv_coupon_status.setClickable(false);
                    viewHolder.tv_coupon_status.setBackground(context.getDrawable(R.drawable.circle10_gray_bg));
                    break;
            }
        }

        viewHolder.tv_status.setBackground(DrawableTintUtil.tintDrawable(context.getDrawable(R.drawable.circle_main_bg), Constant.getMaincolor()));
        // This runs after the status switch and gives every status but a claimed one the tinted
        // background; a claimed coupon keeps the gray one chosen there.
        if (!"1".equals(status)) {
            viewHolder.tv_coupon_status.setBackground(DrawableTintUtil.tintDrawable(context.getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
        }
        return convertView;
    }

    /**
     * Holds the row's views so they are found only once per inflated row.
     */
    public class ViewHolder {
        private TextView tv_name, tv_price, tv_time, tv_limit_money, tv_coupon_status, tv_status;
        private ImageView img;

    }

    //领取优惠券
    public void getShopDetailCouponLqYhq(String cid) {
        // Adds coupon_id to the shared request parameters from APPRestClient and sends them as a
        // POST to the claim URL. Every listener call below first checks for null, so claiming
        // still works when no listener is set.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("coupon_id", cid);
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_PERSONAL_CENTER_LQ_YHQ, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                if (iReceiveCoupon != null)
                    iReceiveCoupon.start();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The substring check comes before parsing. A body without "err_code" is ignored,
                // and neither success nor error is reported.
                if (responseInfo.result.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    if (jsonObject.has("err_code")) {
                        JsonElement jsonElement = jsonObject.get("err_code");
                        if (jsonElement.getAsString().equals("0")) {
                            //领取成功
                            if (iReceiveCoupon != null)
                                iReceiveCoupon.onSuccess();
                        } else if (jsonElement.getAsString().equals("30001")) {
                            // Error code 30001 depends on err_dom: "2" opens the shop details
                            // screen, using err_msg as the shop id, and "1" does nothing.
                            JsonElement jsonElement_dom = jsonObject.get("err_dom");
                            if (jsonElement_dom.getAsString().equals("2")) {
                                Intent intent = new Intent(context, ShopDetailsActivity.class);
                                intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                context.startActivity(intent);
                            } else if (jsonElement_dom.getAsString().equals("1")) {
                            }
                        } else {
                            // Any other error code shows err_msg as a toast and passes it on.
                            // Without err_msg, the listener gets a generic failure text.
                            if (jsonObject.has("err_msg")) {
                                ToastTools.showShort(jsonObject.get("err_msg").toString());
                                if (iReceiveCoupon != null)
                                    iReceiveCoupon.error(jsonObject.get("err_msg").toString());
                            } else if (iReceiveCoupon != null) {
                                iReceiveCoupon.error("领取失败");
                            }
                        }
                    }

                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                if (iReceiveCoupon != null)
                    iReceiveCoupon.error(msg);
            }


        });
    }

    /**
     * The callbacks read this field when they run, so setting or replacing it also affects
     * requests already in flight.
     */
    public void setiReceiveCoupon(IServiece.IReceiveCoupon iReceiveCoupon) {
        this.iReceiveCoupon = iReceiveCoupon;
    }
}
