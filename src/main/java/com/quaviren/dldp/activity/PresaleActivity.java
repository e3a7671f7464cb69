/*
 * Shows one presale product and lets the user reserve it or pay its final amount. initAction reads
 * the presale id from the launching Intent and wires the spec list adapter, and initData fetches
 * the detail through ActivityController. setView then fills the banner, prices, countdowns, stock
 * cap and spec groups. A spec pick goes through getSku, which builds a property string and matches
 * it against the SKU list to update sku_id and the unit-price fields. The buy panel multiplies
 * those fields by its count; tv_go_presale opens the panel and on a second tap submits through
 * goOrder, while btn_final_payment goes through payPresale.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.ExpandCateAdapter;
import com.quaviren.dldp.adapter.base.ImageNormalAdapter2;
import com.quaviren.dldp.binner.BannerView;
import com.quaviren.dldp.binner.OnBannerClickListener;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.ActivityController;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.OrderController;
import com.quaviren.dldp.entity.ContentImageAdNavListVo;
import com.quaviren.dldp.entity.PresaleDetail;
import com.quaviren.dldp.entity.PresaleInfoBean;
import com.quaviren.dldp.entity.PropertyListBean;
import com.quaviren.dldp.entity.SkuListBean;
import com.quaviren.dldp.utils.AutoLineTextView;
import com.quaviren.dldp.utils.DateUtils;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.StringTools;
import com.quaviren.dldp.utils.TimeCountdown;
import com.quaviren.dldp.utils.ToastTools;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PresaleActivity extends BABaseActivity {

    @BindView(R.id.tv_presale_pro_name)
    TextView tvPresaleProName;
    @BindView(R.id.tv_presale_front_money)
    TextView tvPresaleFrontMoney;
    @BindView(R.id.tv_dj)
    TextView tv_dj;
    @BindView(R.id.tv_bargin_day)
    TextView tv_bargin_day;
    @BindView(R.id.tv_bargin_hour)
    TextView tv_bargin_hour;
    @BindView(R.id.tv_bargin_minute)
    TextView tv_bargin_minute;
    @BindView(R.id.tv_bargin_second)
    TextView tv_bargin_second;
    @BindView(R.id.tv_price_new)
    TextView tv_price_new;
    @BindView(R.id.tv_presale_day)
    TextView tvPresaleDay;
    @BindView(R.id.tv_presale_hour)
    TextView tvPresaleHour;
    @BindView(R.id.tv_presale_minute)
    TextView tvPresaleMinute;
    @BindView(R.id.tv_presale_second)
    TextView tvPresaleSecond;
    @BindView(R.id.tv_reduce_weikuan)
    TextView tvReduceWeikuan;
    @BindView(R.id.tv_weikuan)
    TextView tvWeikuan;
    @BindView(R.id.tv_presale_end)
    TextView tvPresaleEnd;
    @BindView(R.id.tv_weikuan_end)
    TextView tvWeikuanEnd;
    @BindView(R.id.tv_presale_reserve)
    TextView tvPresaleReserve;
    @BindView(R.id.tv_presale_stock)
    TextView tvPresaleStock;
    @BindView(R.id.wv_presale_detail)
    WebView wvPresaleDetail;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_presale_desc)
    TextView tv_presale_desc;
    @BindView(R.id.tv_presale_ysgz)
    TextView tvPresaleYsgz;
    @BindView(R.id.bv_presale_pic)
    BannerView bvPresalePic;
    @BindView(R.id.tv_presale)
    TextView tvPresale;
    @BindView(R.id.tv_presale_txt)
    TextView tvPresaleTxt;
    @BindView(R.id.eplv_property)
    ExpandableListView eplv_property;
    @BindView(R.id.tv_is_self)
    TextView tvIsSelf;
    @BindView(R.id.tv_is_start)
    TextView tv_is_start;
    @BindView(R.id.tv_no_open)
    TextView tv_no_open;
    @BindView(R.id.tv_presale_spxq)
    TextView tvPresaleSpxq;
    @BindView(R.id.tv_go_presale)
    TextView tvGoPresale;
    @BindView(R.id.btn_final_payment)
    TextView btn_final_payment;
    @BindView(R.id.ll_alert_presale_buy)
    LinearLayout llAlertPresaleBuy;
    @BindView(R.id.iv_alert_preale_pic)
    ImageView ivAlertPrealePic;
    @BindView(R.id.tv_alert_presale_name)
    TextView tvAlertPresaleName;
    @BindView(R.id.tv_alert_dingjin)
    TextView tvAlertDingjin;
    @BindView(R.id.tv_alert_zongjia)
    TextView tvAlertZongjia;
    @BindView(R.id.tv_alert_daoshoujia)
    TextView tvAlertDaoshoujia;
    @BindView(R.id.btn_minus)
    ImageView btnMinus;
    @BindView(R.id.btn_add)
    ImageView btnAdd;
    @BindView(R.id.tv_alert_preale_count)
    TextView tvAlertPrealeCount;
    @BindView(R.id.btn_presale_share)
    LinearLayout btnPresaleShare;
    @BindView(R.id.img_)
    ImageView img_;
    @BindView(R.id.img_left)
    ImageView img_left;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.linear_img)
    RelativeLayout linear_img;


    /**
     * Taken from the Intent extra keyed by presaleId_TAG and sent to the detail request, the order
     * request and the share poster.
     */
    private String presale_id;
    /**
     * Filled by setView from the presale info and passed to getPresaleOrder; it stays null if the
     * detail had no info block.
     */
    private String product_id;

    /**
     * Intent extra key that callers use to pass the presale id when starting this screen.
     */
    public static String presaleId_TAG = "PresaleId_TAG";
    private ActivityController controller;
    /**
     * Upper bound for the buy-panel count checked by btn_add. setView sets it to the presale
     * amount, and a SKU pick replaces it with that SKU's quantity. While it is 0, every tap on
     * btn_add fails the check and shows the stock toast.
     */
    private int quantity = 0;
    /**
     * Deposit per item, from getDingjin in setView; the buy panel shows it times the count.
     */
    private double front_money = 0;
    /**
     * Unit total price, from the presale info and then from the picked SKU.
     */
    private double price = 0;
    /**
     * Cash taken off the final payment per item; set only when the info reports a non-zero amount,
     * so it stays 0 otherwise.
     */
    private double privileged_cash = 0;
    /**
     * Per-item price after the reduction, always recomputed as price - privileged_cash. For
     * example, 199 - 20 gives 179.
     */
    private double buy_price = 0;
    /**
     * Share fields passed unchanged to goSharePoster. sharePic comes from initBanner, and
     * shareName and sharePrice come from setView.
     */
    private String sharePic = "";
    private String shareName = "";
    private String sharePrice = "";
    /**
     * Two-decimal formatter used for all count-multiplied amounts, for example 12.5 × 3 = 37.5
     * shown as "37.50". initAction creates it, so later formatting must run after initAction.
     */
    private DecimalFormat df;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_presale;
    }


    /**
     * Applies the app's main color and rounded or outlined backgrounds to labels, countdown cells
     * and buttons; it only styles views and reads no data.
     */
    @Override
    protected void initGui() {
        tvIsSelf.setBackground(SizeUtil.getRoundDrawable(tvIsSelf, 8, new int[]{5, 3, 5, 3}));
        tvPresaleFrontMoney.setBackgroundColor(Constant.getMaincolor());
        tvAlertDingjin.setTextColor(Constant.getMaincolor());
        tvPresaleTxt.setTextColor(Constant.getMaincolor());
        btnPresaleShare.setBackground(SizeUtil.setRoundDrawable(new float[]{35, 35, 0, 0, 0, 0, 35, 35}));
        tvPresaleDay.setTextColor(Constant.getMaincolor());
        tvPresaleHour.setTextColor(Constant.getMaincolor());
        tvPresaleMinute.setTextColor(Constant.getMaincolor());
        tvPresaleSecond.setTextColor(Constant.getMaincolor());
        tvPresaleYsgz.setTextColor(Constant.getMaincolor());
        tvPresale.setTextColor(Constant.getMaincolor());
        tv_is_start.setTextColor(Constant.getMaincolor());
        tv_bargin_hour.setBackground(SizeUtil.getRoundDrawable(8));
        tv_bargin_minute.setBackground(SizeUtil.getRoundDrawable(8));
        tv_bargin_second.setBackground(SizeUtil.getRoundDrawable(8));
        tvWeikuan.setTextColor(Constant.getMaincolor());
        tvWeikuan.setBackground(SizeUtil.getStrokDrawable(tvWeikuan,10,5,10,5));
        tvPresaleSpxq.setTextColor(Constant.getMaincolor());
        btn_final_payment.setBackgroundColor(Constant.getMaincolor());
        tvGoPresale.setBackgroundColor(Constant.getMaincolor());
        img_left.setColorFilter(Constant.getMaincolor());
        linear_img.setBackground(SizeUtil.getRoundDrawable(linear_img,25,new int[]{5,5,5,5}));
        // ImageView.setAlpha(int) takes 0–255, so 200 leaves the arrow mostly opaque and 40 on
        // img_ makes it a faint tint.
        img_left.setAlpha(200);
        // Removes the default expand arrow from the spec groups.
        eplv_property.setGroupIndicator(null);
        img_.setColorFilter(Constant.getMaincolor());
        img_.setAlpha(40);
        tv_bargin_day.setTextColor(Constant.getMaincolor());

    }

    @Override
    protected void initAction() {
        // Created first because setView and the click handlers format amounts with it.
        df = new DecimalFormat("0.00");
        presale_id = getIntent().getStringExtra(presaleId_TAG);
        controller = new ActivityController();
        // The adapter starts on an empty list, so a selection callback before the detail loads
        // sees size 0 and does nothing.
        propertyBeanList = new ArrayList<>();
        expandCateAdapter = new ExpandCateAdapter(this, propertyBeanList);
        eplv_property.setAdapter(expandCateAdapter);
        eplv_property.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int position, long l) {
                // Returning true consumes the group tap, so tapping a group header does not expand
                // or collapse it.
                return true;
            }
        });

        expandCateAdapter.setiGetId(new ExpandCateAdapter.IGetSku() {
            @Override
            public void getId(int groupPostion, int childPosition) {
                // Also runs before the detail has loaded, when the list is still empty; a null SKU
                // leaves the previous sku_id, prices and stock cap unchanged. A SKU's price becomes
                // the unit price, shown times the count as btn_add and btn_minus show it.
                if (propertyBeanList != null && propertyBeanList.size() > 0) {
                    SkuListBean sku_bean = getSku(groupPostion, childPosition);
                    if (sku_bean != null) {
                        sku_id = sku_bean.getSku_id();
                        price = Double.parseDouble(sku_bean.getPrice());
                        // Example with price 199, privileged_cash 20 and count 2: buy_price is
                        // 179, and the panel shows 398.00 and 358.00.
                        buy_price = price - privileged_cash;
                        // The count shown on screen is the only record of the chosen count, so it
                        // is parsed back from the TextView.
                        int count = Integer.parseInt(tvAlertPrealeCount.getText().toString());
                        tvAlertZongjia.setText("总价：￥" + df.format(price * count));
                        tvAlertDaoshoujia.setText("到手价：￥" + df.format(buy_price * count));
                        // The chosen SKU's stock becomes the new cap that btn_add checks.
                        quantity = Integer.parseInt(sku_bean.getQuantity());
                    }
                }
            }
        });


    }

    /**
     * Stores the picked value id in the slot for its group (0 to vid, 1 to vid1, any other to
     * vid2). It then joins "pid:vid" pairs for as many groups as exist, separated by ';'. For
     * example, pids 1 and 5 with vids 10 and 52 give "1:10;5:52". It returns the first SKU whose
     * properties equal that string exactly, or null when none matches.
     */
    private SkuListBean getSku(int groupPosition, int childPosition) {

        if (groupPosition == 0) {
            vid = propertyBeanList.get(groupPosition).getValues().get(childPosition).getVid();
        } else if (groupPosition == 1) {
            vid1 = propertyBeanList.get(groupPosition).getValues().get(childPosition).getVid();
        } else {
            vid2 = propertyBeanList.get(groupPosition).getValues().get(childPosition).getVid();
        }
        //组装成规格字符串
        String[] a1 = new String[]{pid, pid1, pid2};
        String[] v1 = new String[]{vid, vid1, vid2};
        // Reset so each call builds the string from scratch rather than appending to the last
        // result.
        proper_str = "";
        for (int i = 0; i < propertyBeanList.size(); i++) {
            proper_str += a1[i] + ":" + v1[i] + ";";
        }
        // Drops the trailing ';'. Callers reach this only when the list is non-empty, so at least
        // one pair exists.
        proper_str = proper_str.substring(0, proper_str.length() - 1);
        for (int m = 0; m < skuBeanList.size(); m++) {
            if (skuBeanList.get(m).getProperties().equals(proper_str)) {
                return skuBeanList.get(m);
            }
        }
        return null;
    }

    /**
     * Shows the progress dialog and fetches the detail by presale_id. Both outcomes hide the
     * dialog, and on success setView runs before the dialog is hidden.
     */
    @Override
    protected void initData() {
        showProgressDialog();
        controller.getPresaleDetail(presale_id, new IServiece.IPresaleDetail() {
            @Override
            public void onSuccess(PresaleDetail presaleDetail) {
                setView(presaleDetail);
                hideProgressDialog();

            }

            @Override
            public void onFailure(String str) {
                ToastTools.showShort(str);
                hideProgressDialog();
            }
        });
    }

    /**
     * Order id of the user's existing reservation, taken from the first user_count entry. It stays
     * null when there is none, and payPresale then does nothing.
     */
    private String order_id;
    /**
     * When present, the final-payment button opens this order's detail instead of creating a
     * final-payment order.
     */
    private String presale_order_no;

    /**
     * Fills the whole screen from the detail. It depends on initAction having created df,
     * expandCateAdapter and propertyBeanList. It also sets the price, stock and spec fields that
     * the buy panel and getSku later read.
     */
    private void setView(PresaleDetail presaleDetail) {
        if (presaleDetail != null) {
            if (presaleDetail.getPresale_info() != null && presaleDetail.getPresale_info().getUser_count() != null && presaleDetail.getPresale_info().getUser_count().size() > 0) {
                order_id = presaleDetail.getPresale_info().getUser_count().get(0).getOrder_id();
            }
            presale_order_no = presaleDetail.getPresale_order_no();
            // The tag shows only when getIs_self_support() is exactly 0; a missing info block also
            // hides it.
            tvIsSelf.setVisibility(presaleDetail.getPresale_info() != null && presaleDetail.getPresale_info().getIs_self_support() == 0 ? View.VISIBLE : View.GONE);
            if (tvIsSelf.getVisibility() == View.VISIBLE) {
                AutoLineTextView.setTwoMiss(tvPresaleProName);
            }
            if (presaleDetail.getProductImages() != null && presaleDetail.getProductImages().size() > 0) {
                initBanner(presaleDetail.getProductImages());
                // The first product image also serves as the buy panel thumbnail, and initBanner
                // records it as sharePic.
                Glide.with(this).load(presaleDetail.getProductImages().get(0).getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).dontAnimate().into(ivAlertPrealePic);
            }

            if (presaleDetail.getPresale_info() != null) {
                PresaleInfoBean infoBean = presaleDetail.getPresale_info();
                webviewTitleText.setText(infoBean.getName() != null ? infoBean.getName() : "");
                tvPresaleFrontMoney.setText("预售定金：￥" + infoBean.getDingjin());
                // Shown as plain double concatenation rather than through df, so 199.0 - 20.0
                // appears as "179.0".
                tv_price_new.setText((infoBean.getPrice() - infoBean.getPrivileged_cash()) + "");
                tv_dj.setText("定金:￥" + infoBean.getDingjin());
                front_money = infoBean.getDingjin();
                tvAlertDingjin.setText("￥" + infoBean.getDingjin());
                // Counts down to the end time, which is in seconds, as the *1000 and "000" uses
                // below show. Each tick's string is split on commas into four parts written as
                // day, hour, minute and second.
                TimeCountdown.getKanCountDown(Long.parseLong(infoBean.getEndtime()), new TimeCountdown.ICountDown() {
                    @Override
                    public void getCountDown(String time) {
                        String[] time_str = time.split(",");
                        tv_bargin_day.setText(time_str[0] + "天");
                        tv_bargin_hour.setText(time_str[1]);
                        tv_bargin_minute.setText(time_str[2]);
                        tv_bargin_second.setText(time_str[3]);

                    }
                });
                tvPresaleProName.setText(infoBean.getProduct_name() != null ? infoBean.getProduct_name() : "");
                tvAlertPresaleName.setText(infoBean.getProduct_name() != null ? infoBean.getProduct_name() : "");
                shareName = infoBean.getProduct_name();
                sharePrice = infoBean.getPrice() + "";
                product_id = infoBean.getProduct_id();
                tvPresaleReserve.setText("已定：" + (infoBean.getPresale_person() != null ? infoBean.getPresale_person() : "0"));
                tvPresaleStock.setText("库存：" + (infoBean.getPresale_amount() != null ? infoBean.getPresale_amount() : "0"));
                // Falls back to "0" when the amount is absent, which blocks any count increase in
                // btn_add.
                quantity = Integer.parseInt(infoBean.getPresale_amount() != null ? infoBean.getPresale_amount() : "0");
                // Appending "000" turns the seconds value into a milliseconds string for
                // DateUtils.formatDate.
                tvPresaleEnd.setText("预定截止：" + DateUtils.formatDate(infoBean.getEndtime() + "000"));
                tvReduceWeikuan.setText("【减现金】：尾款可减免￥" + infoBean.getPrivileged_cash());
                // With a non-zero reduction, tvWeikuanEnd ends with "▼". onViewClicked looks for
                // that marker before letting a tap toggle tvReduceWeikuan, so without a reduction
                // the tap does nothing.
                if (infoBean.getPrivileged_cash() != 0) {
                    // Converts the value to double through its string form.
                    privileged_cash = Double.parseDouble(infoBean.getPrivileged_cash() + "");
                    tvWeikuan.setVisibility(View.VISIBLE);
                    tvWeikuan.setText("减" + infoBean.getPrivileged_cash());
                    tvWeikuanEnd.setText("尾款截止：" + (infoBean.getFinal_paytime() != null ? DateUtils.formatDate(infoBean.getFinal_paytime() + "000") : "") + "  ▼");
                } else {
                    tvWeikuan.setVisibility(View.GONE);
                    tvWeikuanEnd.setText("尾款截止：" + (infoBean.getFinal_paytime() != null ? DateUtils.formatDate(infoBean.getFinal_paytime() + "000") : ""));
                }
                if (infoBean.getDescription() != null) {
                    tv_presale_desc.setVisibility(View.VISIBLE);
                }
                // The fallback text is set even when no description exists, but the view is made
                // visible only when one does.
                tv_presale_desc.setText(infoBean.getDescription() != null ? infoBean.getDescription() : "请尽快支付尾款");
                if (infoBean.getInfo() != null) {
                    tvEmpty.setVisibility(View.GONE);
                    // Backslashes are stripped from the HTML. The result goes through
                    // StringTools.getNewContent and is loaded as UTF-8 text/html.
                    wvPresaleDetail.loadData(StringTools.getNewContent(infoBean.getInfo().replace("\\", "")), "text/html; charset=UTF-8", null);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }

                // A non-empty user_count means the user already holds a reservation. In that case
                // the final-payment button shows and the go button is greyed; otherwise the go
                // button's label carries the deposit amount.
                if ((infoBean.getUser_count() != null && infoBean.getUser_count().size() > 0)) {
                    btn_final_payment.setVisibility(View.VISIBLE);
                    tvGoPresale.setBackgroundColor(getColor(R.color.tab_top_text_1));
                } else {
                    btn_final_payment.setVisibility(View.GONE);
                    tvGoPresale.setText("立即付定金\n¥" + infoBean.getDingjin());
                }
                price = infoBean.getPrice();
                // These first values are shown unformatted; later count changes reformat them with
                // df.
                tvAlertZongjia.setText("总价：￥" + price);
                buy_price = price - privileged_cash;
                tvAlertDaoshoujia.setText("到手价：￥" + (buy_price));

                // Only "0" and "2" set a notice; any other value leaves tv_no_open as the layout
                // defines it.
                switch (infoBean.getIs_open()) {
                    case "0":
                        tv_no_open.setVisibility(View.VISIBLE);
                        tv_no_open.setText("活动未开始");
                        break;
                    case "2":
                        tv_no_open.setVisibility(View.VISIBLE);
                        tv_no_open.setText("活动已结束");
                        break;
                }
                long now_time = System.currentTimeMillis();
                // final_paytime and start_paytime are in seconds and are compared with
                // currentTimeMillis after multiplying by 1000. A final time already past marks the
                // activity ended, whatever is_open said.
                long final_time = Long.parseLong(infoBean.getFinal_paytime());
                long last_time = Long.parseLong(infoBean.getStart_paytime());
                if ((final_time * 1000 - now_time) <= 0) {
                    tv_no_open.setVisibility(View.VISIBLE);
                    tv_no_open.setText("活动已结束");
                }
                // Once the final-payment start time has passed, the go button hides and the
                // final-payment button is enabled. Before that, the final-payment button stays
                // disabled with a waiting label.
                if ((last_time * 1000 - now_time) <= 0) {
                    tvGoPresale.setVisibility(View.GONE);
                    btn_final_payment.setText("支付尾款");
                    btn_final_payment.setEnabled(true);
                    // Only when the first countdown's four views already read zero is a second
                    // countdown started to the final-payment deadline, with its heading changed to
                    // match.
                    if (tv_bargin_day.getText().equals("0天") && tv_bargin_hour.getText().equals("0") && tv_bargin_minute.getText().equals("0") && tv_bargin_second.getText().equals("0")) {
                        TimeCountdown.getKanCountDown(Long.parseLong(infoBean.getFinal_paytime()), new TimeCountdown.ICountDown() {
                            @Override
                            public void getCountDown(String time) {
                                String[] time_str = time.split(",");
                                tv_bargin_day.setText(time_str[0] + "天");
                                tv_bargin_hour.setText(time_str[1]);
                                tv_bargin_minute.setText(time_str[2]);
                                tv_bargin_second.setText(time_str[3]);

                            }
                        });
                        tv_is_start.setText("距尾款结束还剩");
                    }
                } else {
                    tvGoPresale.setVisibility(View.VISIBLE);
                    btn_final_payment.setText("等待支付尾款");
                    btn_final_payment.setEnabled(false);
                }
                // If neither action button is visible, nothing can be done here, so the ended
                // notice is shown.
                if (tvGoPresale.getVisibility() == View.GONE && btn_final_payment.getVisibility() == View.GONE) {
                    tv_no_open.setVisibility(View.VISIBLE);
                    tv_no_open.setText("活动已结束");
                }

            }


            // The spec data may come under either of two keys. The first is preferred, and the
            // second is used only when the first yields nothing. skuBeanList is assigned only
            // together with a non-empty property list.
            if (presaleDetail.getProperty_list() != null && presaleDetail.getProperty_list().size() > 0) {
                propertyBeanList = presaleDetail.getProperty_list();
                skuBeanList = presaleDetail.getSku_list();
            }
            if (propertyBeanList.size() == 0) {
                if (presaleDetail.getPropertyList() != null && presaleDetail.getPropertyList().size() > 0) {
                    propertyBeanList = presaleDetail.getPropertyList();
                    skuBeanList = presaleDetail.getSkuList();
                }
            }
            // Seeds each group's pid and the id of its first value. getSku can then build a
            // complete property string when the user changes only one group. Without specs the
            // list is hidden, and getSku is never reached.
            if (propertyBeanList.size() > 0) {
                eplv_property.setVisibility(View.VISIBLE);
                expandCateAdapter.setGroupList(propertyBeanList);
                expandCateAdapter.refresh(eplv_property);
                // Cleared so the next build in getSku starts from an empty string.
                proper_str = "";
                for (int i = 0; i < propertyBeanList.size(); i++) {
                    if (i == 0) {
                        pid = propertyBeanList.get(i).getPid();
                        vid = propertyBeanList.get(i).getValues().get(0).getVid();
                    } else if (i == 1) {
                        pid1 = propertyBeanList.get(i).getPid();
                        vid1 = propertyBeanList.get(i).getValues().get(0).getVid();
                    } else {
                        pid2 = propertyBeanList.get(2).getPid();
                        vid2 = propertyBeanList.get(2).getValues().get(0).getVid();
                    }
                }
            } else {
                eplv_property.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 设置轮播图
     */
    private void initBanner(List<ContentImageAdNavListVo> list) {
        // Returns without touching the banner or sharePic when there are no images.
        if (list == null || list.size() <= 0) {
            return;
        }
        sharePic = list.get(0).getImage();
        bvPresalePic.setAdapter(new ImageNormalAdapter2(activity, list, 0));
        if (list.size() == 1) {
            // A single image gets different hint placement from a multi-image banner.
            bvPresalePic.setHintGravity(-1);
        }
        // Hint padding of 10dp, converted to pixels for this device.
        bvPresalePic.setHintPadding(SizeUtil.dip2px(activity, 10), 0, SizeUtil.dip2px(activity, 10), SizeUtil.dip2px(activity, 10));
        bvPresalePic.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

    }


    /**
     * Routes the buy panel, share, final-payment and spec-note taps. The count buttons keep the
     * count between 1 and the quantity cap. They recompute the deposit, total and final price from
     * the unit fields times the new count, for example front_money 50 at count 3 showing
     * "￥150.00".
     */
    @OnClick({R.id.tv_go_presale, R.id.tv_weikuan_end, R.id.btn_presale_share, R.id.btn_presale_close, R.id.btn_minus, R.id.btn_add,R.id.btn_final_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_presale_close:
                llAlertPresaleBuy.setVisibility(View.GONE);
                break;
            case R.id.btn_presale_share:
                display.goSharePoster(sharePic, shareName, sharePrice, "pages/presale/index",
                        presale_id, "activity", "presale");
                break;
            case R.id.tv_go_presale:
                // The first tap only opens the buy panel; a tap while it is open submits the order
                // with the count shown.
                if (llAlertPresaleBuy.getVisibility() == View.GONE) {
                    llAlertPresaleBuy.setVisibility(View.VISIBLE);
                } else {
                    goOrder(Integer.parseInt(tvAlertPrealeCount.getText().toString()));
                }
                break;
            case R.id.btn_minus:
                int count_minute = Integer.parseInt(tvAlertPrealeCount.getText().toString());
                // The count never drops below 1.
                if (count_minute > 1) {
                    count_minute--;
                    tvAlertPrealeCount.setText("" + (count_minute));
                    tvAlertDingjin.setText("￥" + df.format(front_money * (count_minute)));
                    tvAlertZongjia.setText("总价：￥" + df.format(price * (count_minute)));
                    tvAlertDaoshoujia.setText("到手价：￥" + df.format((buy_price) * (count_minute)));
                }
                break;
            case R.id.btn_add:
                int count_add = Integer.parseInt(tvAlertPrealeCount.getText().toString());
                // Increase is allowed only while the count is below the stock cap; otherwise a
                // stock toast appears and the count stays the same.
                if (count_add < quantity) {
                    count_add++;
                    tvAlertPrealeCount.setText("" + (count_add));
                    tvAlertDingjin.setText("￥" + df.format(front_money * (count_add)));
                    tvAlertZongjia.setText("总价：￥" + df.format(price * (count_add)));
                    tvAlertDaoshoujia.setText("到手价：￥" + df.format((buy_price) * (count_add)));
                } else {
                    ToastTools.showShort("已超出库存");
                }
                break;

            case R.id.tv_weikuan_end:
                // Only a label carrying the "▼" marker, set when a reduction exists, toggles the
                // reduction note.
                if (tvWeikuanEnd.getText().toString().contains("▼")) {
                    if (tvReduceWeikuan.getVisibility() == View.GONE) {
                        tvReduceWeikuan.setVisibility(View.VISIBLE);
                    } else {
                        tvReduceWeikuan.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.btn_final_payment:
                payPresale(order_id, presale_order_no);
                break;
        }
    }

    /**
     * The parameter is the chosen count and hides the stock-cap field of the same name. The go
     * button is disabled while the request is out, so repeated taps cannot submit twice. Either
     * result re-enables it. On success the returned string goes to goOrderPay and this screen
     * closes.
     */
    private void goOrder(int quantity) {
        showProgressDialog();
        tvGoPresale.setEnabled(false);
        controller.getPresaleOrder(presale_id, product_id, sku_id, quantity, new IServiece.IString() {
            @Override
            public void success(String str) {
                tvGoPresale.setEnabled(true);
                hideProgressDialog();
                display.goOrderPay(str);
                finish();
            }

            @Override
            public void faied(String str) {
                tvGoPresale.setEnabled(true);
                hideProgressDialog();
                ToastTools.showShort(str);
            }
        });
    }

    /**
     * Does nothing without an existing reservation. With no presale order number, it creates the
     * final-payment order from order_id and opens payment with the returned string. Otherwise it
     * opens the existing order's detail.
     */
    private void payPresale(String order_id, String presale_order_no) {
        if (order_id == null) {
            return;
        }
        if (presale_order_no == null) {
            showProgressDialog();
            new OrderController().presaleAdd(order_id, new IServiece.IString() {
                @Override
                public void success(String str) {
                    hideProgressDialog();
                    display.goOrderPay(str);
                }

                @Override
                public void faied(String str) {
                    ToastTools.showShort(str);
                    hideProgressDialog();
                }
            });
        } else {
            display.goOrderDetail(presale_order_no);

        }
    }

    /**
     * Property ids of spec groups 0, 1 and 2, paired in getSku with the selected value ids vid,
     * vid1 and vid2.
     */
    private String pid, pid1;
    private String pid2 = "";
    private String vid;
    /**
     * Stays "" until a pick resolves to a SKU; goOrder sends whatever it holds.
     */
    private String sku_id = "";
    private String vid1;
    /**
     * Last property string built by getSku, in the form "pid:vid;pid1:vid1".
     */
    private String proper_str = "";
    private String vid2 = "";
    private ExpandCateAdapter expandCateAdapter;
    /**
     * Starts as the empty list from initAction. setView replaces it with the server's groups and
     * hands the new list to the adapter through setGroupList.
     */
    private List<PropertyListBean> propertyBeanList;
    /**
     * Candidate SKUs that getSku matches against by their properties string.
     */
    private List<SkuListBean> skuBeanList;
}
