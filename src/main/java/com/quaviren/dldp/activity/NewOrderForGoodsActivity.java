/*
 * Runs an order confirmation and payment screen. getPayMsg posts the order number, store id and
 * live id, and setDate parses the JSON reply into views, fields and a fresh mOrderInfoBean, which
 * serves as the shared pricing request. Delivery buttons, the points toggle, the coupon dialog and
 * a returned address each edit mOrderInfoBean and then call updateOrderMoney, whose reply
 * updateData repaints. Confirm opens the custom form while needAddForm is set, and otherwise opens
 * the pay-type dialog. getOrderPaySave then turns the current selections into the save request and
 * routes its reply by pay type. Broadcasts, EventBus strings and the back key reload, close or
 * cancel the order.
 */
package com.quaviren.dldp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.DiscountDetailAdapter;
import com.quaviren.dldp.adapter.HomeInputAdapter;
import com.quaviren.dldp.adapter.YuyueAdapter;
import com.quaviren.dldp.bean.AmountDetailBean;
import com.quaviren.dldp.bean.InputModuleBean;
import com.quaviren.dldp.bean.InputSubmitBean;
import com.quaviren.dldp.bean.LiuYanBean;
import com.quaviren.dldp.bean.OrderInfoBean;
import com.quaviren.dldp.bean.OrderPointsBean;
import com.quaviren.dldp.bean.PFCBean;
import com.quaviren.dldp.bean.UpdateOrderBean;
import com.quaviren.dldp.constants.BRDConstant;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.dialog.ConfirmDialog;
import com.quaviren.dldp.dialog.CouponDialog;
import com.quaviren.dldp.dialog.IOSDialog;
import com.quaviren.dldp.entity.CouponBean;
import com.quaviren.dldp.entity.OrderBean;
import com.quaviren.dldp.entity.OrderPayCreditSettingVo;
import com.quaviren.dldp.entity.OrderPayLogisticListVo;
import com.quaviren.dldp.entity.OrderPayPayListVo;
import com.quaviren.dldp.entity.OrderPayRewardListVo;
import com.quaviren.dldp.entity.OrderPaySelffetchListVo;
import com.quaviren.dldp.entity.PayForWeixinVo;
import com.quaviren.dldp.entity.PhysicalStore;
import com.quaviren.dldp.entity.PresaleInfoBean;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.PropertyListBean;
import com.quaviren.dldp.entity.StoreVo;
import com.quaviren.dldp.entity.UserAddressVo;
import com.quaviren.dldp.scrollview.MyListView;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.GsonUtil;
import com.quaviren.dldp.utils.ListviewHelper;
import com.quaviren.dldp.utils.PwdEditText;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.alert.AlertDialogOrderMsg;
import com.quaviren.dldp.utils.alert.LYDialog;
import com.quaviren.dldp.utils.alert.MyDialog;
import com.quaviren.dldp.utils.pay.ali.AliPay;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;
import com.quaviren.dldp.wxapi.WXPay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewOrderForGoodsActivity extends BABaseActivity {

    /**
     * Log tag shared by the request, selection and result logs in this class.
     */
    public static final String TAG = "OrderForGoodsActivity";
    public static final int RESULT_CODE = 88;
    /**
     * onActivityResult reads a USER_ADDRESS_VO extra only from results that come back under this
     * request code; other codes are ignored.
     */
    private static final int REQUEST_CODE = 99;
    /**
     * payCallback compares every EventBus string against this value, and a match finishes the flow
     * the same way a successful non-weixin payment reply does.
     */
    public static final String pay_success = "live_pay_success";
    private RecyclerView recyclerview_yuyue;
    private TextView activity_order_or_goods_msg;
    private LinearLayout ll_ps;
    private LYDialog lyDialog;
    /**
     * Set in setDate from close_selffetch_select being "0". selfDilivery shows the pickup details
     * block (ll_ddzt) only when this is true and the order type is not 10.
     */
    private boolean isShowZtInfo;
    private CircularImage iv_store_img;
    private TextView activity_order_or_goods_dpjf_text;
    private TextView activity_order_or_goods_ps;
    private TextView activity_order_or_goods_zt;
    /**
     * Becomes true when is_have_home_service is 1. It then makes getOrderPaySave refuse to submit
     * until a service time has been picked in tv_fuwu_date.
     */
    private boolean isHaveHomeService;
    @BindView(R.id.iv_jf_total)
    ImageView iv_jf_total;

    @BindView(R.id.iv_jf_total_calculate)
    ImageView iv_jf_total_calculate;

    @BindView(R.id.ll_total_calculate)
    View ll_total_calculate;

    private TextView activity_order_or_goods_tc;
    @BindView(R.id.ll_from)
    View ll_from;
    @BindView(R.id.ll_fuwu_time)
    View ll_fuwu_time;
    /**
     * Answers saved earlier for the product form, read from product_form_content. They reach the
     * form only when showFromDialog creates homeInputAdapter for the first time, so setDate fills
     * this list before calling showFromDialog.
     */
    private List<PFCBean> productFormBeans;

    @BindView(R.id.iv_close_pwd)
    ImageView iv_close;

    @BindView(R.id.tv_fuwu_date)
    TextView tv_fuwu_date;

    @BindView(R.id.tv_cant_postage)
    TextView tv_cant_postage;

    @BindView(R.id.tv_yu_e)
    TextView tv_yu_e;

    @BindView(R.id.tv_jifen_calculate)
    TextView tv_jifen_calculate;

    @BindView(R.id.tv_num_calculate)
    TextView mTvNumCalculate;

    @BindView(R.id.tv_price_calculate)
    TextView mTvPriceCalculate;

    @BindView(R.id.tv_prise)
    TextView tv_prise;

    @BindView(R.id.tv_jf_total)
    TextView tv_jf_total;

    private MyListView lv_total_calculate;

    @BindView(R.id.cl_buy)
    ConstraintLayout cl_buy;

    @BindView(R.id.activity_order_or_goods_dpjf)
    ImageView activity_order_or_goods_dpjf;

    @BindView(R.id.pwd_edittext)
    PwdEditText pwd_edittext;

    @BindView(R.id.cl_input_pwd)
    ConstraintLayout cl_input_pwd;

    @BindView(R.id.relative_coupon)
    RelativeLayout relativeCoupon;

    @BindView(R.id.confirm)
    TextView confirm;

    @BindView(R.id.tv_time_zt)
    TextView tv_time_zt;

    @BindView(R.id.ll_ddzt)
    LinearLayout ll_ddzt;

    @BindView(R.id.activity_order_or_goods_title)
    TextView activity_order_or_goods_title;

    @BindView(R.id.activity_order_or_goods_total_result)
    TextView activity_order_or_goods_total_result;

    @BindView(R.id.coupon_detail)
    TextView coupon_detail;

    @BindView(R.id.tv_isVirtual)
    TextView tv_isVirtual;

    @BindView(R.id.webview_title_text)
    TextView webview_title_text;

    private MyListView activity_order_or_goods_list;

    @BindView(R.id.shop_info)
    RelativeLayout shop_info;

    private OrderBean o_orderBean;

    @BindView(R.id.shop_time)
    TextView shopTime;
    @BindView(R.id.shop_address)
    TextView shopAddress;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shop_img)

    ImageView shopImg;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.select_address)
    RelativeLayout selectAddress;
    @BindView(R.id.coupon_number)
    TextView couponNumber;

    @BindView(R.id.et_man)
    EditText et_man;

    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.linear_virtual)
    LinearLayout linearVirtual;

    @BindView(R.id.linear_virtual1)
    LinearLayout linearVirtual1;

    @BindView(R.id.ll_ddinfo)
    View mLlddinfo;

    @BindView(R.id.tv_order_add_time)
    TextView mTOrderAddTime;

    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;

    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;

    /**
     * Sum of price times quantity over o_product_list, computed by calTotal as floats. The refresh
     * handler resets it to zero before reloading.
     */
    float totalPrice = 0.00f;
    /**
     * Sent as postage_list together with address_id for express and local delivery. The refresh
     * handler resets it to an empty string.
     */
    String postaagList = "";
    /**
     * Number dialled by callStore. setDate first takes it from the selffetch entry matching
     * Constant.physical_id, then overwrites it with now_physical's phone1 and phone2 joined,
     * because that block runs later in setDate.
     */
    String phone = "";
    float points = 0.00f;
    float totalCalculate;
    private String orderNo = "";
    private String staus;
    private String web;
    String postageMoney = "0";
    /**
     * Written only by setEnable: 1 after setEnable(true, ...), 0 after setEnable(false, ...). It
     * is passed with detail into ConfirmDialog.getInstance. For example, err_code 1009 from
     * getPayMsg leaves type 0 and detail set to the unsupported-region message.
     */
    int type = 0;
    String detail = "";
    /**
     * special_product_type of the last product object parsed from product_list. When it is "90",
     * setDate hides the shop card and the virtual block and shows the tv_isVirtual notice instead.
     */
    String virtual = "";

    @BindView(R.id.ll_order_pay_dpjf)
    LinearLayout ll_order_pay_dpjf;
    @BindView(R.id.ll_topbutton)
    LinearLayout ll_topbutton;
    //配送方式 1=物流   2=自提  3=同城
    private int deliver_type = 1;

    @BindView(R.id.img_call)
    ImageView imgCall;
    /**
     * Created in initData before the first load. updateOrderMoney and the form submit both go
     * through it, so neither may run before initData.
     */
    private PublicController controller;
    /**
     * Coordinates parsed from now_physical's lat and lon strings. Each keeps 0.0 when its string
     * is null or empty.
     */
    private double o_now_physical_lat = 0.00d;
    private double o_now_physical_lon = 0.00d;
    //内容
    private int o_type;
    private List<ProductListBean> o_product_list;
    private StoreVo o_storeVo;
    private UserAddressVo o_userAddressVo;
    private List<CouponBean> o_user_coupon_list;
    /**
     * Created eagerly, unlike the enabled coupon list. setDate can therefore clear and refill it
     * in place, and showCouponDialog can hand it over even when the reply had no
     * coupon_list_disable.
     */
    private List<CouponBean> o_user_nocoupon_list = new ArrayList<>();
    private OrderPayCreditSettingVo o_credit_setting;
    private OrderPointsBean o_points_data;
    private List<OrderPayLogisticListVo> o_logistic_list;
    private PhysicalStore o_now_physical;
    private PresaleInfoBean o_presale_info;
    private PresaleInfoBean o_presale_tip;
    private List<UserAddressVo> o_user_address_list;
    /**
     * Set by selfDilivery to the selffetch entry whose id matches Constant.physical_id, and left
     * null when none matches. The selffetch branch of getOrderPaySave reads its id, name and tel
     * inside a try whose catch lets the order be submitted anyway.
     */
    private OrderPaySelffetchListVo orderPaySelffetchListVo;//自取
    private List<OrderPaySelffetchListVo> o_selffetch_list;
    private List<OrderPayPayListVo> o_pay_list;
    private List<OrderPayRewardListVo> o_reward_list;
    /**
     * Replaced with a new instance at the start of every setDate and filled while parsing. Every
     * later user change (address, delivery type, points, coupons) writes into it before
     * updateOrderMoney posts it as the pricing request.
     */
    private OrderInfoBean mOrderInfoBean;
    /**
     * Payable total as a string, from true_total in the order-pay reply or from updateData. The
     * password panel shows it as the amount about to be charged.
     */
    private String true_total;


    private String mPoint_exchange_num;
    private List<InputModuleBean.ContentBean> pfbList;
    /**
     * ispwd from the pay_list entries. When several entries carry it, the last one read wins. In
     * showConfirmDialog, "1" opens the password panel, any other non-null value routes to the
     * set-password screen, and null leads to neither.
     */
    private String mIspwd;
    /**
     * Filled when PwdEditText reaches its full length, and reset to null when the password panel
     * is closed.
     */
    private String pwd;
    /**
     * 页面刷新
     */
    private Handler mHandler = new Handler() {
        // Handles only message 0, which the broadcast receiver posts. It zeroes the running total,
        // postage and points and empties the product list, then reloads the order with the current
        // live_id.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    o_product_list.clear();
                    totalPrice = 0.00f;
                    postageMoney = "0";
                    postaagList = "";
                    points = 0.00f;
                    getPayMsg(live_id);
                    break;
            }
        }
    };
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        // Does not reload directly. It posts message 0 to mHandler, so the reload runs from the
        // handler's queue after onReceive returns.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BRDConstant.ORDER_FOR_GOODS_ACTIVITY_BRD)) {
                mHandler.sendEmptyMessage(0);
            }
        }
    };
    /**
     * Live product type of the order, "0" until setDate reads it. "1" or "2" shows the dialog with
     * the live choice after payment, sets needcheck to 0 in showConfirmDialog, and skips the
     * cancel prompt on back press.
     */
    private String live_product_type = "0";
    /**
     * "1" marks a points order. setDate then shows summed points next to the totals, and the
     * product rows show points plus cash prices. It stays "-1" until an order is loaded.
     */
    private String is_point_order = "-1";
    /**
     * Starts as the live_id intent extra and is replaced by the order's own live_id in setDate.
     * Later reloads, the comment dialog callback and the go-live button all use the replaced
     * value.
     */
    private String live_id = "";


    //注册广播接收器
    public void registerBoradcastReceiver() {
        // Registers only the refresh action, so other broadcasts never reach mHandler.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(BRDConstant.ORDER_FOR_GOODS_ACTIVITY_BRD);
        //注册广播
        NewOrderForGoodsActivity.this.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    //Gui
    @Override
    protected void initGui() {
        // Registering here pairs with the unregister in onDestroy. Both subscriber methods take a
        // String, so every string event posted on the bus reaches both recieveMsg and payCallback.
        EventBusUtil.register(this);
        // The confirm button background is the gray rounded drawable tinted with the app's main
        // colour from Constant.
        confirm.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
        lv_total_calculate = findViewById(R.id.lv_total_calculate);
        iv_store_img = findViewById(R.id.iv_store_img);
        webview_title_text = findViewById(R.id.webview_title_text);
        activity_order_or_goods_list = findViewById(R.id.activity_order_or_goods_list);
        recyclerview_yuyue = findViewById(R.id.recyclerview_yuyue);
        activity_order_or_goods_dpjf_text = findViewById(R.id.activity_order_or_goods_dpjf_text);
        activity_order_or_goods_msg = findViewById(R.id.activity_order_or_goods_msg);
        // Needs cl_buy to be bound already, because the OK and cancel views are looked up inside
        // it.
        initLIUYANDialog();
        ll_ps = findViewById(R.id.ll_ps);
        // Tapping the message row only reveals the cl_buy comment panel. The text reaches
        // activity_order_or_goods_msg later, through the panel's OK button.
        ll_ps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_buy.setVisibility(View.VISIBLE);
            }
        });
        // The receiver registered here is unregistered in onDestroy, so the two calls stay paired
        // over the activity's life.
        registerBoradcastReceiver();
        initTCView();
    }

    private void initLIUYANDialog() {
        TextView tv_ok = cl_buy.findViewById(R.id.tv_ok);
        tv_ok.setTextColor(Constant.getMaincolor());
        TextView tv_cancel = cl_buy.findViewById(R.id.tv_cancel);
        EditText editText = cl_buy.findViewById(R.id.edit_tex);
        // OK copies the trimmed panel text into activity_order_or_goods_msg, which getOrderPaySave
        // sends as msg. Cancel hides the panel and keeps the previous message.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_buy.setVisibility(View.GONE);
                activity_order_or_goods_msg.setText(editText.getText().toString().trim());

            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_buy.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Pre-fills the pickup time with the current moment, so the empty-time check in
     * getOrderPaySave passes unless the field is changed. The format puts one space between the
     * date and the hour:minute, and getOrderPaySave splits on that space into selffetch_date and
     * selffetch_time.
     */
    private void initTCView() {
        //默认选择当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);
        String time = sdf.format(new Date(System.currentTimeMillis()));
        tv_time_zt.setText(time);
        tv_time_zt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new picker, whose result is written back in the same
                // "yyyy/MM/dd HH:mm" format as the default value.
                TimePickerView pvTime = new TimePickerBuilder(NewOrderForGoodsActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);
                        String time = sdf.format(date);
                        tv_time_zt.setText(time);
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .build();
                pvTime.show();
            }
        });
    }


    //Data
    @Override
    protected void initData() {
        // The controller and the discount adapter are created before getPayMsg, because setDate
        // hands amount_detail to discountAdapter.setList and later edits call
        // controller.updateOrderMoney.
        controller = new PublicController();
        webview_title_text.setText("确认订单");

        Intent intent = this.getIntent();
        // ORDER_NO is sent with every load and save. STATUS seeds staus, which editAddress and
        // checkPoint compare to "0", until setDate replaces it with the loaded order's status.
        orderNo = intent.getStringExtra("ORDER_NO");
        staus = intent.getStringExtra("STATUS");
        web = intent.getStringExtra("WEB");
        live_id = intent.getStringExtra("live_id");
        discountList = new ArrayList<>();
        discountAdapter = new DiscountDetailAdapter(activity, discountList);
        lv_total_calculate.setAdapter(discountAdapter);
        getPayMsg(live_id);

    }


    //Action
    @Override
    protected void initAction() {
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Loads the order-pay data. err_code is first mapped to a small case number so a single switch
     * handles it: "0" parses err_msg with setDate, "10000" and "20000" call display.goLogin,
     * "1009" and "1010" disable paying with a message, "30001" stores err_msg as the new
     * Constant.StoreId and requests again, and anything else toasts err_msg.
     */
    private void getPayMsg(String live_id) {
        Log.e(TAG, ServiceUrlManager.ORDER_PAY + ">>>orderNo:----------- " + orderNo + ">>>live_id: " + live_id + ">>>store_id: " + Constant.StoreId);
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", orderNo);
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("live_id", live_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ORDER_PAY, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                String result = arg0.result;
                Log.e("订单支付页", "onSuccess: " + result);
                JsonObject gsonObject = new JsonParser().parse(result).getAsJsonObject();

                String code = gsonObject.get("err_code").getAsString();
                // Codes not listed stay at -1 and fall to the default branch, which toasts
                // err_msg.
                int codeInt = -1;
                switch (code) {
                    case "0":
                        codeInt = 0;
                        break;

                    case "10000":
                        codeInt = 1;
                        break;
                    case "20000":
                        codeInt = 2;
                        break;
                    //此地区不支持配送,请选择其他地址
                    case "1009":
                        codeInt = 3;
                        break;
                    case "1010":
                        codeInt = 4;
                        break;
                    case "30001":
                        codeInt = 5;
                        break;
                }
                switch (codeInt) {
                    case 0:
                        JsonObject asJsonObject = gsonObject.get("err_msg").getAsJsonObject();
                        // setDate is wrapped so that a parsing failure in one section keeps the
                        // views already filled. The stack trace is logged, and the progress dialog
                        // below is still hidden.
                        try {
                            setDate(asJsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    case 1:
                    case 2:
                        display.goLogin();
                        break;
                    case 3:
                        setEnable(false, "此地区不支持配送,请选择其他地址");

                        break;
                    case 4:
                        setEnable(false, "刷新订单");
                        break;
                    case 5:
                        // The store id is global, and the retry reuses the same live_id, so the
                        // order is reloaded against the store the reply names.
                        Constant.StoreId = gsonObject.get("err_msg").getAsString();
                        getPayMsg(live_id);
                        break;
                    default:
                        // err_msg is read as a string here. The empty catch covers replies whose
                        // err_msg is an object or is missing.
                        try {
                            ToastTools.showShort(gsonObject.get("err_msg").getAsString());
                        } catch (Exception ignored) {
                        }
                        break;
                }
                hideProgressDialog();
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                ToastTools.showShort(arg1);
                hideProgressDialog();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }
        });
    }

    /**
     * Adds price times quantity for each product, parsing both strings as floats. For example,
     * items priced "12.5" x "2" and "3" x "1" give 25 + 3 = 28. A non-numeric price or count
     * throws NumberFormatException out of the method.
     */
    private void calTotal() {
        totalPrice = 0.00f;
        if (this.o_product_list != null && this.o_product_list.size() > 0) {
            for (int j = 0; j < this.o_product_list.size(); j++) {
                totalPrice += (Float.parseFloat(this.o_product_list.get(j).getPro_price()) * Float.parseFloat(this.o_product_list.get(j).getPro_num()));
            }
        }
    }


    /**
     * True while the product form still has to be submitted. setDate sets it when product_form has
     * fields, confirm reopens the form instead of paying while it holds, a successful formAdd
     * clears it, and a failed one sets it again.
     */
    private boolean needAddForm = false;

    /**
     * Builds and posts the ORDER_PAY_SAVE request from the current screen state. Each validation
     * failure toasts and returns before any request is sent. Any exception thrown while building
     * or sending is caught at the bottom, where the progress dialog is hidden.
     */
    private void getOrderPaySave(String pay_type) {
        RequestParams params;

        try {
            String tv_time = tv_time_zt.getText().toString();
            // Splits the pickup time into date and hour:minute. The selffetch branch falls back to
            // these two parts when no service time is chosen.
            String[] selffetch_times = tv_time.split(" ");
            String inputName = et_man.getText().toString();
            String inputPhone = et_phone.getText().toString();
            String fuwu_time = tv_fuwu_date.getText().toString();

            // These checks apply only while the pickup details block is visible, and they match
            // the checks showConfirmDialog runs before opening the balance password panel.
            if (ll_ddzt.getVisibility() == View.VISIBLE) {
                if (tv_time.isEmpty()) {
                    ToastTools.showShort("请选择自提时间~");
                    return;
                }
                if (inputName.isEmpty()) {
                    ToastTools.showShort("请填写取货人~");
                    return;
                }

                if (inputPhone.isEmpty()) {
                    ToastTools.showShort("请填写联系电话~");
                    return;
                }

            }
            params = APPRestClient.getRequestParams();

            //服务时间
            if (isHaveHomeService) {
                if (fuwu_time.isEmpty()) {
                    ToastTools.showShort("请选择服务时间~");
                    return;
                }
                // The picked text has three space-separated parts: day name, week label and slot.
                // For example "D W 9:00" sends homeservicetime "D 9:00", dropping the week label.
                // A text that splits into any other count sends no homeservicetime.
                String[] time = fuwu_time.split(" ");
                if (time.length == 3)
                    params.addBodyParameter("homeservicetime", time[0] + " " + time[2]);
            }

            // Express delivery needs a saved address. Without one, the user is told to add an
            // address and nothing is sent.
            if (deliver_type == 1) {
                params.addBodyParameter("shipping_method", "express");
                if (o_userAddressVo != null) {
                    params.addBodyParameter("address_id", o_userAddressVo.getAddress_id());
                    params.addBodyParameter("postage_list", postaagList);
                } else {
                    ToastTools.showShort("请先添加收货地址");
                    return;
                }
            } else if (deliver_type == 2) {
                //自提参数出错时不中断，继续提交订单
                try {
                    // For type 10 orders, the first product's comment_arr can replace the pickup
                    // details: a text entry whose value contains "预约人" sets the name, any entry
                    // whose value contains "联系方式" sets the tel, and a date entry's value is split
                    // into the fallback date and time. The whole stored value is copied, including
                    // its label.
                    if (o_type == 10) {
                        List<PropertyListBean> comment_arr = o_product_list.get(0).getComment_arr();
                        for (PropertyListBean property : comment_arr) {
                            if (property.getType().equals("text")) {
                                if (property.getValue().contains("预约人")) {
                                    orderPaySelffetchListVo.setName(property.getValue());
                                }
                            }
                            if (property.getValue().contains("联系方式")) {
                                orderPaySelffetchListVo.setTel(property.getValue());
                            }
                            if (property.getType().equals("date")) {
                                String value = property.getValue();
                                selffetch_times = value.split(" ");
                            }
                        }
                    }

                    params.addBodyParameter("shipping_method", "selffetch");
                    //自提
                    params.addBodyParameter("selffetch_id", orderPaySelffetchListVo.getQuaviren_id());
                    // Typed name and phone take priority, and the selffetch entry's name and tel
                    // fill in only for empty fields.
                    params.addBodyParameter("selffetch_name", !inputName.isEmpty() ? inputName : orderPaySelffetchListVo.getName());
                    params.addBodyParameter("selffetch_phone", inputPhone.isEmpty() ? orderPaySelffetchListVo.getTel() : inputPhone);


                    // When a service time has been picked, its date and slot (the first and third
                    // parts) are sent as the pickup date and time instead of the pickup-time field.
                    // Index errors here are swallowed by the enclosing catch, so the order is still
                    // submitted without those fields.
                    if (fuwu_time.length() > 0) {
                        String[] time = fuwu_time.split(" ");
                        params.addBodyParameter("selffetch_date", time[0] == null ? "" : time[0]);
                        params.addBodyParameter("selffetch_time", time[2] == null ? tv_time : time[2]);
                    } else if (selffetch_times.length > 0) {
                        params.addBodyParameter("selffetch_date", selffetch_times[0] == null ? "" : selffetch_times[0]);
                        params.addBodyParameter("selffetch_time", selffetch_times[1] == null ? tv_time : selffetch_times[1]);
                    }
                } catch (Exception ignored) {
                }


            } else if (deliver_type == 3) {
                //本地配送
                params.addBodyParameter("shipping_method", "local");

                // Local delivery sends the current physical store id when one is known, and then
                // requires an address like express does.
                if (o_now_physical != null && o_now_physical.getQuaviren_id() != null) {
                    params.addBodyParameter("selffetch_id", o_now_physical.getQuaviren_id());
                }
                if (o_userAddressVo != null) {
                    params.addBodyParameter("address_id", o_userAddressVo.getAddress_id());
                    params.addBodyParameter("postage_list", postaagList);
                } else {
                    ToastTools.showShort("请先添加收货地址");
                    // Besides the toast, display.addAddress is called, and its argument is true
                    // here because deliver_type is 3.
                    display.addAddress(deliver_type == 3);
                    return;
                }
            } else {
                // Any other deliver_type is sent as local delivery in the same way. The addAddress
                // argument is false here because deliver_type is not 3.
                params.addBodyParameter("shipping_method", "local");
                if (o_now_physical != null && o_now_physical.getQuaviren_id() != null) {
                    params.addBodyParameter("selffetch_id", o_now_physical.getQuaviren_id());
                }
                if (o_userAddressVo != null) {
                    params.addBodyParameter("address_id", o_userAddressVo.getAddress_id());
                    params.addBodyParameter("postage_list", postaagList);
                } else {
                    ToastTools.showShort("请先添加收货地址");
                    display.addAddress(deliver_type == 3);
                    return;
                }
            }

            //备注
            params.addBodyParameter("orderNo", orderNo);
            // The text set from the comment panel is sent as msg, and is empty when the panel was
            // never confirmed.
            params.addBodyParameter("msg", activity_order_or_goods_msg.getText().toString());
            // Only coupons whose check flag is "1" are sent, as indexed keys. For example, with
            // three coupons of which the second and third are checked, user_coupon_id[0] is the
            // second coupon's id and user_coupon_id[1] is the third's.
            List<String> coupon_ids = new ArrayList<>();
            if (o_user_coupon_list != null && o_user_coupon_list.size() > 0) {
                for (CouponBean item : o_user_coupon_list) {
                    if (item.getCheck().equals("1")) {
                        coupon_ids.add(item.getCoupon_id());
                    }
                }
                for (int i = 0; i < coupon_ids.size(); i++) {
                    params.addBodyParameter("user_coupon_id[" + i + "]", coupon_ids.get(i));
                }
            }

            //积分抵扣
            if (o_points_data != null && o_points_data.getCheck().equals("1")) {
                // Points are sent only while the points flag is "1", the state that checkPoint and
                // updateData keep in sync with the icon.
                params.addBodyParameter("point", o_points_data.getPoint());
                params.addBodyParameter("point_money", o_points_data.getPoints_money());
            }

            //支付方式
            params.addBodyParameter("payType", pay_type);
            if (pay_type.equals("balance") && pwd != null) {
                params.addBodyParameter("password", pwd);
            }
            if (pay_type.equals("balance") && pwd == null) {
                params.addBodyParameter("password", pwd);
            }

            new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ORDER_PAY_SAVE, params, new RequestCallBack<String>() {

                @Override
                public void onStart() {
                    showProgressDialog();
                }

                @Override
                public void onSuccess(ResponseInfo<String> arg0) {
                    Log.e("点击支付", arg0.result);
                    // For weixin, code "0" with err_dom "not_pay" goes to order list 0 and closes.
                    // Otherwise the first PayForWeixinVo supplies the return url, merchant and
                    // partner ids, which are stored in Constant before WXPay starts, and the
                    // all-orders screen is notified. The later outcome arrives as the pay_success
                    // event.
                    if (pay_type.equals("weixin")) {
                        JsonObject result = (JsonObject) new JsonParser().parse(arg0.result).getAsJsonObject();
                        String code = result.get("err_code").getAsString();
                        int codeInt = -1;
                        switch (code) {
                            case "0":
                                codeInt = 0;
                                break;
                            case "30001":
                                codeInt = 1;
                                break;
                        }
                        switch (codeInt) {
                            case 0:
                                if (result.has("err_dom") && result.get("err_dom").getAsString().equals("not_pay")) {
                                    display.goOrder(0);
                                    finish();
                                    break;
                                }
                                List<PayForWeixinVo> weixinlist;
                                ResultManager<PayForWeixinVo> manager = new ResultManager<>();
                                weixinlist = manager.resolveEntity(PayForWeixinVo.class, arg0.result, "订单支付_微信支付");
                                if (weixinlist != null) {
                                    if (weixinlist.get(0) != null) {
                                        // These Constant fields are global, so they must be set
                                        // before weiXinPay runs for them to describe this order.
                                        Constant.payReturnUrl = weixinlist.get(0).getReturn_url();
                                        Constant.pay_cancel_order_no = orderNo;
                                        Constant.WxMchID = weixinlist.get(0).getMch_id();
                                        Constant.WxAppPrivate = weixinlist.get(0).getPartner_id();
                                        WXPay wxpay = new WXPay(activity);
                                        Constant.payFromType = 0;
                                        wxpay.weiXinPay(weixinlist.get(0).getTotal_fee(), weixinlist.get(0).getOut_trade_no(), weixinlist.get(0).getBody(), weixinlist.get(0).getNotify_url(), "single_weixin_android");
                                    }
                                }
                                BRDConstant.allOrderActivityBRD(activity);
                                break;

                            case 1:
                                // On "30001" only the global store id is replaced. Unlike
                                // getPayMsg, no new request follows.
                                Constant.StoreId = result.get("err_msg").getAsString();
                                break;
                            default:
                                ToastTools.showShort(result.get("err_msg").getAsString());
                                break;
                        }
                    } else if (pay_type.equals("alipay")) {
                        JsonObject result = (JsonObject) new JsonParser().parse(arg0.result).getAsJsonObject();
                        String code = result.get("err_code").getAsString();
                        int codeInt = -1;
                        switch (code) {
                            case "0":
                                codeInt = 0;
                                break;
                            case "30001":
                                codeInt = 1;
                                break;
                        }
                        switch (codeInt) {
                            case 0:
                                if (result.has("err_dom") && result.get("err_dom").getAsString().equals("not_pay")) {
                                    display.goOrder(0);
                                    finish();
                                    break;
                                }
                                List<PayForWeixinVo> alipayList;
                                ResultManager<PayForWeixinVo> manager = new ResultManager<>();
                                // For alipay, the first resolved entry's result string is passed
                                // to AliPay.aliPay, and the success listener then finishes the
                                // flow the same way payCallback does.
                                alipayList = manager.resolveEntity(PayForWeixinVo.class, arg0.result, "订单支付_支付宝支付");
                                if (alipayList != null) {
                                    if (alipayList.get(0) != null) {
                                        Constant.payReturnUrl = alipayList.get(0).getReturn_url();
                                        Constant.pay_cancel_order_no = orderNo;
                                        AliPay alipay = new AliPay(activity);
                                        alipay.aliPay(alipayList.get(0).getResult());
                                        alipay.setOnPaySuccessListener(new AliPay.OnPaySuccessListener() {
                                            @Override
                                            public void onPaySuccess() {
                                                if (live_product_type.equals("1") || live_product_type.equals("2")) {
                                                    showPTKJDialog();
                                                } else {
                                                    display.goOrderDetail(orderNo);
                                                    finish();
                                                }
                                                EventBusUtil.sendEvent("refresh");
                                            }
                                        });

                                    }
                                }
                                BRDConstant.allOrderActivityBRD(activity);
                                break;
                            case 1:
                                Constant.StoreId = result.get("err_msg").getAsString();
                                break;
                            default:
                                ToastTools.showShort(result.get("err_msg").getAsString());
                                break;
                        }
                    } else if (pay_type.equals("test")) {
                        // Replies to these pay types that lack the "err_code" text are ignored,
                        // and only the progress dialog is hidden.
                        if (arg0.result.contains("err_code")) {
                            JsonObject result = (JsonObject) new JsonParser().parse(arg0.result).getAsJsonObject();
                            if (result.has("err_code")) {
                                JsonElement err_code = result.get("err_code");
                                if (err_code.getAsString().equals("0")) {
                                    // err_msg is turned into text with its quotes stripped. Both
                                    // branches of the url check then finish the same way: the live
                                    // dialog for live types 1 and 2, otherwise the order detail
                                    // page, followed by a "refresh" event.
                                    String r = result.get("err_msg").toString();
                                    r = r.replace("\"", "");
                                    if(r.contains("http://") || r.contains("https://")) {
                                        if (live_product_type.equals("1") || live_product_type.equals("2")) {
                                            showPTKJDialog();
                                        } else {
                                            display.goOrderDetail(orderNo);
                                            finish();
                                        }

                                        EventBusUtil.sendEvent("refresh");
                                    }else {
                                        if (live_product_type.equals("1") || live_product_type.equals("2")) {
                                            showPTKJDialog();
                                        } else {
                                            display.goOrderDetail(orderNo);
                                            finish();
                                        }

                                        EventBusUtil.sendEvent("refresh");
                                    }
                                } else if (err_code.getAsString().equals("30001")) {

                                    // err_dom "2" opens MainActivity with SHOP_ID set to err_msg.
                                    String number = result.get("err_dom").getAsString();
                                    if (number.equals("2")) {
                                        Intent intent = new Intent(activity, MainActivity.class);
                                        intent.putExtra("SHOP_ID", result.get("err_msg").getAsString());
                                        startActivity(intent);
                                    } else if (number.equals("1")) {
                                    }
                                } else {
                                    if (result.has("err_msg"))
                                        ToastTools.showShort(result.get("err_msg").toString());
                                }
                            }
                        }
                    } else if (pay_type.equals("offline")) {
                        if (arg0.result.contains("err_code")) {
                            // For offline, success opens the detail page for the order_no inside
                            // the err_msg object, not the order number this screen started with.
                            JsonObject result = (JsonObject) new JsonParser().parse(arg0.result).getAsJsonObject();
                            if (result.has("err_code")) {
                                JsonElement err_code = result.get("err_code");
                                if (err_code.getAsString().equals("0")) {
                                    if (result.has("err_msg")) {
                                        JsonObject err_msg = result.get("err_msg").getAsJsonObject();
                                        if (err_msg.has("order_no")) {
                                            String order_no = err_msg.get("order_no").getAsString();
                                            display.goOrderDetail(order_no);
                                            finish();
                                        }

                                    }
                                } else if (err_code.getAsString().equals("30001")) {
                                    String number = result.get("err_dom").getAsString();
                                    if (number.equals("2")) {
                                        Intent intent = new Intent(activity, MainActivity.class);
                                        intent.putExtra("SHOP_ID", result.get("err_msg").getAsString());
                                        startActivity(intent);
                                    } else if (number.equals("1")) {
                                    }
                                } else {
                                    if (result.has("err_msg"))
                                        ToastTools.showShort(result.get("err_msg").toString());
                                }
                            }
                        }
                    } else {
                        // Covers balance and every other pay type. Success finishes like
                        // payCallback, "30001" with err_dom "2" opens MainActivity for the shop in
                        // err_msg, and "1230" goes to order list 0 and closes.
                        JsonObject result = (JsonObject) new JsonParser().parse(arg0.result).getAsJsonObject();
                        if (result.has("err_code")) {
                            JsonElement err_code = result.get("err_code");
                            if (err_code.getAsString().equals("0")) {

                                if (live_product_type.equals("1") || live_product_type.equals("2")) {
                                    showPTKJDialog();
                                } else {
                                    display.goOrderDetail(orderNo);
                                    finish();
                                }
                                EventBusUtil.sendEvent("refresh");
                            } else if (err_code.getAsString().equals("30001")) {

                                String number = result.get("err_dom").getAsString();
                                if (number.equals("2")) {
                                    Intent intent = new Intent(activity, MainActivity.class);
                                    intent.putExtra("SHOP_ID", result.get("err_msg").getAsString());
                                    startActivity(intent);
                                } else if (number.equals("1")) {
                                }
                            } else if (err_code.getAsString().equals("1230")) {
                                display.goOrder(0);
                                finish();
                            } else {
                                if (result.has("err_msg"))
                                    ToastTools.showShort(result.get("err_msg").toString());
                            }
                        }
                    }
                    hideProgressDialog();

                }

                @Override
                public void onFailure(HttpException arg0, String arg1) {
                    ToastTools.showShort(arg1);
                    hideProgressDialog();

                }

                @Override
                public void onLoading(long total, long current, boolean isUploading) {
                }
            });
        } catch (Exception ex) {
            // Any exception while building or sending lands here. The validation returns above
            // leave earlier than this, before any progress dialog is shown.
            hideProgressDialog();
        }

    }


    /**
     * Hands web and source to display.jump with the two flags true and false.
     */
    public void jump(String web, String source) {
        display.jump(web, source, true, false);
    }

    //Event
    @Override
    protected void onDestroy() {
        // Undoes the two registrations made in initGui.
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
        EventBusUtil.unregister(this);
    }

    /**
     * Receives every String posted on the bus. Only "OrderForGoodsActivity" closes this screen;
     * payCallback sees the same events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recieveMsg(String msg) {
        if (msg.equals("OrderForGoodsActivity")) {
            finish();
        }
    }

    /**
     * Address changes are allowed only while staus is "0", which setDate takes from the loaded
     * order's status.
     */
    private void editAddress() {
        if (staus.equals("0")) {
            display.goReceiveGoodAddEd();
        } else {
            ToastTools.showShort("待付款订单不允许修改");
        }

    }

    /**
     * Mirrors the points check flag. checkPoint toggles it, and setDate and updateData overwrite
     * it from the server's "1" or "0".
     */
    private boolean checkDpji = false;

    /**
     * Flips the flag on mOrderInfoBean's points data and swaps the icon at once, then reprices
     * with updateOrderMoney. setDate makes the icon clickable only when points_data arrived, so
     * the points data is present whenever this runs from a tap.
     */
    private void checkPoint() {
        if (staus.equals("0")) {
            if (checkDpji) {
                checkDpji = false;
                //修改当前的状态
                mOrderInfoBean.getPoints_data().setCheck("0");
                activity_order_or_goods_dpjf.setImageDrawable(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.icon_point_check_normal), getColor(R.color.line)));
            } else {
                mOrderInfoBean.getPoints_data().setCheck("1");
                checkDpji = true;
                activity_order_or_goods_dpjf.setImageDrawable(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.icon_point_check_yes), Constant.getMaincolor()));
            }
            updateOrderMoney();
        } else {
            ToastTools.showShort("待付款订单不允许修改");
        }
    }

    /**
     * Marks express as the chosen delivery: paying is re-enabled, deliver_type becomes 1, the
     * express button is filled and the others are outlined. Each button is null-checked because it
     * exists only when logistic_list contained that type.
     */
    private void diliverPostage(boolean fromAdd) {

        setEnable(true, "微信安全支付");
        deliver_type = 1;
        if (activity_order_or_goods_ps != null) {
            activity_order_or_goods_ps.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_grayccc_bg_yes), Constant.getMaincolor()));
            activity_order_or_goods_ps.setTextColor(getResources().getColor(R.color.white));
        }
        if (activity_order_or_goods_zt != null) {
            activity_order_or_goods_zt.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_grayccc_bg), Constant.getMaincolor()));
            activity_order_or_goods_zt.setTextColor(Constant.getMaincolor());
        }
        if (activity_order_or_goods_tc != null) {
            activity_order_or_goods_tc.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_grayccc_bg), Constant.getMaincolor()));
            activity_order_or_goods_tc.setTextColor(Constant.getMaincolor());
        }
    }

    //自提
    private void selfDilivery() {

        // The pickup details block opens whenever the flag allows it, even when no selffetch entry
        // matches below.
        if (isShowZtInfo && (o_type != 10)) {
            ll_ddzt.setVisibility(View.VISIBLE);
        }

        // deliver_type switches to 2 only when an entry's id equals Constant.physical_id. With no
        // match, the delivery type and buttons stay as they were, although the caller has already
        // set logistic_type to selffetch and still reprices.
        if (o_selffetch_list != null && o_selffetch_list.size() > 0) {
            Log.e(TAG, "selfDilivery: 自提列表不空");
            for (OrderPaySelffetchListVo selffetchVo : o_selffetch_list) {
                if (selffetchVo.getQuaviren_id().equals(Constant.physical_id)) {
                    setEnable(true, "微信安全支付");

                    deliver_type = 2;
                    if (activity_order_or_goods_ps != null) {
                        activity_order_or_goods_ps.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_grayccc_bg), Constant.getMaincolor()));
                        activity_order_or_goods_ps.setTextColor(Constant.getMaincolor());
                    }
                    if (activity_order_or_goods_zt != null) {
                        activity_order_or_goods_zt.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_grayccc_bg_yes), Constant.getMaincolor()));
                        activity_order_or_goods_zt.setTextColor(getResources().getColor(R.color.white));
                    }
                    if (activity_order_or_goods_tc != null) {
                        activity_order_or_goods_tc.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_grayccc_bg), Constant.getMaincolor()));
                        activity_order_or_goods_tc.setTextColor(Constant.getMaincolor());
                    }
                    // Pickup needs no receiving address, so the address row is hidden.
                    selectAddress.setVisibility(View.GONE);
                    this.orderPaySelffetchListVo = selffetchVo;
                    break;
                }
            }
        }else{
            Log.e(TAG, "selfDilivery: 自提列表空");
        }

    }


    /**
     * A null result is ignored. Under REQUEST_CODE the returned address fills the views and, once
     * an order is loaded, mOrderInfoBean's position, city and address id, and then
     * updateOrderMoney reprices for the new address.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Log.e(TAG, "onActivityResult: " + data.toString());

            switch (requestCode) {
                case REQUEST_CODE:
                    o_userAddressVo = (UserAddressVo) data.getExtras().getSerializable("USER_ADDRESS_VO");
                    if (o_userAddressVo != null) {
                        tvName.setText(o_userAddressVo.getName());
                        tvPhone.setText(o_userAddressVo.getTel());
                        // The four address parts are joined with no separator.
                        tvAddress.setText(o_userAddressVo.getProvince_txt() + o_userAddressVo.getCity_txt() + o_userAddressVo.getArea_txt() + o_userAddressVo.getAddress());


                        if (this.mOrderInfoBean != null) {
                            mOrderInfoBean.setLng(o_userAddressVo.getLng());
                            mOrderInfoBean.setLat(o_userAddressVo.getLat());
                            mOrderInfoBean.setCity_id(o_userAddressVo.getCity());
                            mOrderInfoBean.setAddress_id(o_userAddressVo.getAddress_id());
                            updateOrderMoney();

                        }
                    }
                    break;


            }
        }
    }

    /**
     * Parses the order-pay reply. Each section runs only when its key exists with the expected
     * JSON type, so fields from an earlier load stay as they were when a key is missing. Apart
     * from the product section, which has its own catch, an exception ends parsing and the
     * remaining sections are skipped.
     */
    private void setDate(JsonObject jsonObject) {
        mOrderInfoBean = new OrderInfoBean();
        if (jsonObject.has("order") && jsonObject.get("order") instanceof JsonObject) {
            JsonObject order = jsonObject.get("order").getAsJsonObject();
            o_orderBean = new Gson().fromJson(order, OrderBean.class);

            this.o_type = o_orderBean.getType();
            // staus is replaced with the order's status, so editAddress and checkPoint use the
            // server value rather than the intent extra.
            this.staus = "" + o_orderBean.getStatus();
            try {
                // Guarded because the type may be missing, in which case live_product_type keeps
                // its previous value.
                live_product_type = o_orderBean.getLive_product_type();
            } catch (Exception ignore) {
            }
            live_id = o_orderBean.getLive_id();
            is_point_order = o_orderBean.getIs_point_order();
            mPoint_exchange_num = o_orderBean.getPoint_exchange_num();

            mTOrderAddTime.setText(o_orderBean.getAdd_time() == null ? "" : o_orderBean.getAdd_time());
            mTvOrderNo.setText(o_orderBean.getOrder_no() == null ? "" : o_orderBean.getOrder_no());
            mOrderInfoBean.setOrder_no(o_orderBean.getOrder_no());

            // Both keys must be present before either total label is written.
            if (jsonObject.has("true_total") && jsonObject.has("all_product_count")) {
                true_total = jsonObject.get("true_total").getAsString();
                String all_product_count = jsonObject.get("all_product_count").getAsString();
                activity_order_or_goods_total_result.setText("共" + all_product_count + "件 合计:");
                mTvTotalPrice.setText("¥" + true_total);
                mTvTotalPrice.setTextColor(Constant.getMaincolor());

                mTvNumCalculate.setText("共" + all_product_count + "件");
                mTvPriceCalculate.setText("¥" + true_total);
                mTvPriceCalculate.setTextColor(Constant.getMaincolor());
                mOrderInfoBean.setPayprice(true_total);
            }
            mOrderInfoBean.setProprice(o_orderBean.getSub_total());
        }

        // The check value picks the initial icon and checkDpji. Values other than "1" or "0" keep
        // the normal icon set just before and leave checkDpji unchanged.
        if (jsonObject.has("points_data") && jsonObject.get("points_data") instanceof JsonObject) {
            JsonObject points_data = jsonObject.get("points_data").getAsJsonObject();
            o_points_data = new Gson().fromJson(points_data, OrderPointsBean.class);
            activity_order_or_goods_dpjf_text.setText(o_points_data.getPoint() + " 积分，抵 " + o_points_data.getPoints_money() + " 元");
            activity_order_or_goods_dpjf.setImageDrawable(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.icon_point_check_normal), getColor(R.color.line)));
            mOrderInfoBean.setPoints_data(o_points_data);
            activity_order_or_goods_dpjf.setClickable(true);
            switch (o_points_data.getCheck()) {
                case "1":
                    checkDpji = true;
                    activity_order_or_goods_dpjf.setImageDrawable(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.icon_point_check_yes), Constant.getMaincolor()));
                    break;
                case "0":
                    checkDpji = false;
                    activity_order_or_goods_dpjf.setImageDrawable(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.icon_point_check_normal), getColor(R.color.line)));
                    break;
            }
        } else {
            // Without points_data, the icon cannot be clicked, which keeps checkPoint from
            // reaching mOrderInfoBean's missing points data.
            activity_order_or_goods_dpjf_text.setText("当前订单金额无法使用积分抵扣");
            activity_order_or_goods_dpjf.setImageDrawable(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.icon_point_check_normal), getColor(R.color.line)));
            activity_order_or_goods_dpjf.setClickable(false);
        }

        if (jsonObject.has("presale_info") && jsonObject.get("presale_info") instanceof JsonObject) {
            JsonObject presale_info = jsonObject.get("presale_info").getAsJsonObject();
            o_presale_info = new Gson().fromJson(presale_info, PresaleInfoBean.class);
        }
        if (jsonObject.has("presale_tip") && jsonObject.get("presale_tip") instanceof JsonObject) {
            JsonObject presale_tip = jsonObject.get("presale_tip").getAsJsonObject();
            o_presale_tip = new Gson().fromJson(presale_tip, PresaleInfoBean.class);
        }
        if (jsonObject.has("selffetch_list") && jsonObject.get("selffetch_list") instanceof JsonArray) {
            // The shop card shows the first selffetch entry whose id equals Constant.physical_id.
            o_selffetch_list = GsonUtil.jsonToList(jsonObject.getAsJsonArray("selffetch_list").toString(), OrderPaySelffetchListVo[].class);
            if (o_selffetch_list != null && o_selffetch_list.size() > 0) {
                for (OrderPaySelffetchListVo selffetchVo : o_selffetch_list) {
                    if (selffetchVo.getQuaviren_id().equals(Constant.physical_id)) {
                        Glide.with(this).load(selffetchVo.getLogo()).into(shopImg);
                        this.phone = selffetchVo.getTel();
                        shopName.setText(selffetchVo.getName());
                        shopAddress.setText(selffetchVo.getAddress());
                        shopTime.setText("营业时间:" + selffetchVo.getBusiness_hours());
                        break;
                    }
                }
            }
        }
        if (jsonObject.has("user_address_list") && jsonObject.get("user_address_list") instanceof JsonArray) {
            o_user_address_list = GsonUtil.jsonToList(jsonObject.get("user_address_list").getAsJsonArray().toString(), UserAddressVo[].class);
        }
        if (jsonObject.has("now_physical") && jsonObject.get("now_physical") instanceof JsonObject) {
            // Runs after the selffetch block, so a present now_physical replaces the shop image,
            // name, address, hours and phone shown there.
            JsonObject now_physical = jsonObject.get("now_physical").getAsJsonObject();
            o_now_physical = new Gson().fromJson(now_physical, PhysicalStore.class);
            if (o_now_physical != null) {
                if (o_now_physical.getLat() != null && !TextUtils.isEmpty(o_now_physical.getLat())) {
                    o_now_physical_lat = Double.valueOf(o_now_physical.getLat());
                }
                if (o_now_physical.getLon() != null && !TextUtils.isEmpty(o_now_physical.getLon())) {
                    o_now_physical_lon = Double.valueOf(o_now_physical.getLon());
                }
                Glide.with(this).load(o_now_physical.getImages()).into(shopImg);
                // The store phone is phone1 followed directly by phone2.
                this.phone = o_now_physical.getPhone1() + o_now_physical.getPhone2();
                shopName.setText(o_now_physical.getName());
                shopAddress.setText(o_now_physical.getAddress());
                shopTime.setText("营业时间:" + o_now_physical.getBusiness_hours());
            }
        }

        if (jsonObject.has("store") && jsonObject.get("store") instanceof JsonObject) {
            JsonObject store = jsonObject.get("store").getAsJsonObject();
            o_storeVo = new Gson().fromJson(store, StoreVo.class);
            if (o_storeVo.getLogo() != null) {
                Glide.with(activity).load(o_storeVo.getLogo()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(iv_store_img);
            }
            if (o_storeVo.getName() != null) {
                activity_order_or_goods_title.setText(o_storeVo.getName());
            }

        }

        // The product section has its own catch, so a failure here does not stop the address,
        // coupon, payment and delivery sections that follow.
        if (jsonObject.has("product_list") && jsonObject.get("product_list") instanceof JsonArray) {
            try {
                JsonArray product_list = jsonObject.get("product_list").getAsJsonArray();
                o_product_list = new ArrayList<>();
                if (product_list != null && product_list.size() > 0) {
                    if (o_product_list != null) {
                        o_product_list.clear();
                    }
                    ProductListBean productListBean = null;
                    for (JsonElement item : product_list) {
                        if (item instanceof JsonObject) {
                            productListBean = new Gson().fromJson(item, ProductListBean.class);
                            o_product_list.add(productListBean);
                        }
                    }
                    // Reads the last product object only. A product_list without any object
                    // elements leaves productListBean null, and that lands in this section's
                    // catch.
                    virtual = productListBean.getSpecial_product_type();
                    if (virtual.equals("90")) {
                        shop_info.setVisibility(View.GONE);
                        tv_isVirtual.setVisibility(View.VISIBLE);
                        linearVirtual.setVisibility(View.GONE);
                    }
                    // The adapter drops gift items, but o_product_list keeps them for the points
                    // sum and for the form code that reads the first product.
                    activity_order_or_goods_list.setAdapter(new MyProductAdapter(this, o_product_list, o_type == 10));
                    ListviewHelper.getTotalHeightofListView(activity_order_or_goods_list);

                    if (o_product_list != null && o_product_list.size() > 0 && is_point_order.equals("1")) {
                        if (o_product_list != null && o_product_list.size() > 0) {
                            iv_jf_total_calculate.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.icon_jf), Constant.getMaincolor()));
                            iv_jf_total_calculate.setVisibility(View.VISIBLE);
                            // Points are summed over every product, gifts included, as doubles.
                            // For example, "100" and "50" give 150.0, shown as "150.0 + ".
                            double all_jifen = 0;
                            for (ProductListBean item : o_product_list) {
                                all_jifen = all_jifen + Double.parseDouble(item.getPoint_exchange_num());
                            }

                            tv_jifen_calculate.setTextColor(Constant.getMaincolor());
                            tv_jf_total.setTextColor(Constant.getMaincolor());
                            tv_jifen_calculate.setText(all_jifen + " + ");
                            tv_jf_total.setText(all_jifen + " +");
                            iv_jf_total.setVisibility(View.VISIBLE);
                            iv_jf_total.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.icon_jf), Constant.getMaincolor()));
                        }

                    }
                    //每个商品的留言
                    List<PropertyListBean> comment_arr = o_product_list.get(0).getComment_arr();
                    // Only the first product's comment_arr is read. For type 10 orders it is
                    // listed in the recycler, and MyProductAdapter hides the per-row message
                    // button.
                    if (comment_arr != null && comment_arr.size() > 0 && o_type == 10) {
                        //预约
                        recyclerview_yuyue.setVisibility(View.VISIBLE);
                        recyclerview_yuyue.setLayoutManager(new LinearLayoutManager(this));
                        recyclerview_yuyue.setAdapter(new YuyueAdapter(R.layout.item_yuyue, comment_arr));
                    }


                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        if (jsonObject.has("user_address") && jsonObject.get("user_address") instanceof JsonObject) {
            JsonObject user_address = jsonObject.get("user_address").getAsJsonObject();
            o_userAddressVo = new Gson().fromJson(user_address, UserAddressVo.class);
            if (o_userAddressVo != null) {
                // Without province text, only name and phone are written, and the address line
                // keeps its previous text.
                if (o_userAddressVo.getProvince_txt() != null) {
                    tvName.setText(o_userAddressVo.getName());
                    tvPhone.setText(o_userAddressVo.getTel());
                    tvAddress.setText(o_userAddressVo.getProvince_txt() + o_userAddressVo.getCity_txt() + o_userAddressVo.getArea_txt() + o_userAddressVo.getAddress());
                }else{
                    tvName.setText(o_userAddressVo.getName());
                    tvPhone.setText(o_userAddressVo.getTel());
                }

                // These six fields let updateOrderMoney price delivery to the selected address.
                mOrderInfoBean.setAddress_id(o_userAddressVo.getAddress_id());
                mOrderInfoBean.setCity_id(o_userAddressVo.getCity());
                mOrderInfoBean.setLat(o_userAddressVo.getLat());
                mOrderInfoBean.setLng(o_userAddressVo.getLng());
                mOrderInfoBean.setRname(o_userAddressVo.getName());
                mOrderInfoBean.setRtel(o_userAddressVo.getTel());
            }else{
                tvName.setText("暂无地址");
                tvAddress.setText("前往添加地址");
            }
        }else{
            tvName.setText("暂无地址");
            tvAddress.setText("前往添加地址");
        }

        if (jsonObject.has("coupon_list_enable") && jsonObject.get("coupon_list_enable") instanceof JsonArray) {
            JsonArray coupon_list_enable = jsonObject.get("coupon_list_enable").getAsJsonArray();

            // An empty enabled list leaves o_user_coupon_list as it was from the previous load.
            if (coupon_list_enable != null && coupon_list_enable.size() > 0) {
                o_user_coupon_list = new ArrayList<>();
                o_user_coupon_list.clear();
                List<CouponBean> couponBeanList = new ArrayList<>();
                StringBuilder coupon_total = new StringBuilder();
                int check_count = 0;
                // coupon_money joins every checked face value with commas, while coupon_detail
                // ends up showing only the last checked one. For example, checked 5 and 10 give
                // coupon_money "5,10" and coupon_detail "-¥10".
                for (JsonElement item : coupon_list_enable) {
                    CouponBean couponBean = new Gson().fromJson(item, CouponBean.class);
                    couponBeanList.add(couponBean);
                    if (couponBean.getCheck().equals("1")) {
                        coupon_detail.setVisibility(View.VISIBLE);
                        coupon_detail.setText("-¥" + couponBean.getFace_money());
                        if (check_count == 0) {
                            coupon_total.append(couponBean.getFace_money());
                        } else {
                            coupon_total.append("," + couponBean.getFace_money());
                        }
                        check_count = check_count + 1;
                    }
                }
                mOrderInfoBean.setCoupon_money(coupon_total.toString());
                o_user_coupon_list.addAll(couponBeanList);
                couponNumber.setText("可用" + o_user_coupon_list.size() + "张");
                couponNumber.setBackground(SizeUtil.getRoundDrawable(this, Constant.getMaincolor(), new int[]{35, 35, 35, 35}));
            }
        }

        if (jsonObject.has("coupon_list_disable") && jsonObject.get("coupon_list_disable") instanceof JsonArray) {
            JsonArray coupon_list_disable = jsonObject.get("coupon_list_disable").getAsJsonArray();

            if (coupon_list_disable != null && coupon_list_disable.size() > 0) {
                //优惠券不可用列表

                if (o_user_nocoupon_list != null && o_user_nocoupon_list.size() > 0) {
                    o_user_nocoupon_list.clear();
                }
                // The disabled list keeps the same instance and only has its contents replaced, so
                // the reference passed to CouponDialog stays valid.
                List<CouponBean> couponList = new ArrayList<>();
                for (JsonElement item : coupon_list_disable) {
                    CouponBean couponBean = new Gson().fromJson(item, CouponBean.class);
                    couponList.add(couponBean);
                }
                o_user_nocoupon_list.addAll(couponList);
            }

        }

        if (jsonObject.has("pay_list") && jsonObject.get("pay_list") instanceof JsonArray) {
            JsonArray pay_list = jsonObject.get("pay_list").getAsJsonArray();
            if (pay_list != null && pay_list.size() > 0) {

                o_pay_list = new ArrayList<>();
                for (JsonElement item : pay_list) {
                    if (item instanceof JsonObject) {

                        JsonObject pay_obj = (JsonObject) item;
                        // Each pay entry can carry ispwd, and a later entry overwrites an earlier
                        // value.
                        if (pay_obj.has("ispwd")) {
                            mIspwd = pay_obj.get("ispwd").getAsString();
                        }
                        OrderPayPayListVo orderPayPayListVo = new Gson().fromJson(item, OrderPayPayListVo.class);
                        o_pay_list.add(orderPayPayListVo);

                    }
                }
            }
        }
        // Runs on every load, even without a pay_list, so the balance text and the password
        // listeners are always wired again.
        initPwdDialog(jsonObject);

        if (jsonObject.has("logistic_list") && jsonObject.get("logistic_list") instanceof JsonArray) {
            JsonArray logistic_list = jsonObject.getAsJsonArray("logistic_list").getAsJsonArray();
            if (logistic_list != null && logistic_list.size() > 0) {
                o_logistic_list = new ArrayList<>();
                // Old buttons are removed first, so a reload does not add a second row of buttons.
                ll_topbutton.removeAllViews();
                for (JsonElement item : logistic_list) {
                    if (item instanceof JsonObject) {
                        OrderPayLogisticListVo gudsVo = new Gson().fromJson(item, OrderPayLogisticListVo.class);
                        o_logistic_list.add(gudsVo);
                        // One button is added per entry. When a type repeats, the ps, zt and tc
                        // fields point to the last button of that type.
                        TextView textview = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_button_top_order_or_goods, ll_topbutton, false);
                        textview.setText(gudsVo.getName() + "");
                        ll_topbutton.addView(textview);
                        if (gudsVo.getType().equals("express")) {
                            activity_order_or_goods_ps = textview;
                            ll_topbutton.setVisibility(View.VISIBLE);
                            activity_order_or_goods_ps.setVisibility(View.VISIBLE);
                        }
                        if (gudsVo.getType().equals("selffetch")) {
                            activity_order_or_goods_zt = textview;
                            ll_topbutton.setVisibility(View.VISIBLE);
                            activity_order_or_goods_zt.setVisibility(View.VISIBLE);
                        }
                        if (gudsVo.getType().equals("local")) {
                            activity_order_or_goods_tc = textview;
                            ll_topbutton.setVisibility(View.VISIBLE);
                            activity_order_or_goods_tc.setVisibility(View.VISIBLE);
                        }

                        textview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (gudsVo.getType()) {
                                    case "express":
                                        //物流配送
                                        mOrderInfoBean.setLogistic_type("express");
                                        // Express shows the address row and hides pickup details
                                        // before diliverPostage restyles the buttons. Each choice
                                        // then reprices with updateOrderMoney.
                                        selectAddress.setVisibility(View.VISIBLE);
                                        ll_ddzt.setVisibility(View.GONE);
                                        diliverPostage(true);
                                        updateOrderMoney();
                                        break;
                                    case "selffetch":
                                        mOrderInfoBean.setLogistic_type("selffetch");
                                        //到店自提
                                        selfDilivery();
                                        updateOrderMoney();
                                        break;
                                    case "local":
                                        //本地配送
                                        sameCityDelivery();
                                        updateOrderMoney();
                                        break;
                                }
                            }
                        });
                    }
                }

                // Read after the buttons exist and before the default choice below, because
                // selfDilivery uses isShowZtInfo.
                if (jsonObject.has("close_selffetch_select")) {
                    //是否显示自提信息
                    isShowZtInfo = jsonObject.get("close_selffetch_select").getAsString().equals("0");

                }

                //默认选中第一种配送方式
                if (o_logistic_list != null && o_logistic_list.size() > 0) {
                    // The first entry becomes the default. No repricing follows here, because the
                    // totals came with this reply.
                    switch (o_logistic_list.get(0).getType()) {
                        case "express":
                            mOrderInfoBean.setLogistic_type("express");
                            ll_ddzt.setVisibility(View.GONE);
                            diliverPostage(false);
                            break;
                        case "local":
                            mOrderInfoBean.setLogistic_type("local");
                            ll_ddzt.setVisibility(View.GONE);
                            sameCityDelivery();
                            break;
                        case "selffetch":
                            mOrderInfoBean.setLogistic_type("selffetch");
                            selfDilivery();
                            break;
                    }
                }


            }

        }

        //表单

        if (jsonObject.has("custom_field_list") && jsonObject.get("custom_field_list").isJsonArray()) {
            // The comment dialog opens only when fields exist and order_product_comment is an
            // empty string. Its success callback reloads the whole order through getPayMsg.
            JsonArray custom_field_list = jsonObject.get("custom_field_list").getAsJsonArray();
            //留言内容
            if (custom_field_list.size() > 0 && jsonObject.has("order_product_comment")) {
                String order_product_comment = jsonObject.get("order_product_comment").getAsString();
                List<LiuYanBean> liuYanBeans = new ArrayList<>();
                if (order_product_comment.isEmpty()) {
                    for (JsonElement item : custom_field_list) {
                        JsonObject value = item.getAsJsonObject();
                        liuYanBeans.add(new Gson().fromJson(value, LiuYanBean.class));
                    }
                    lyDialog = new LYDialog(activity, R.style.WaitingDialogStyle, liuYanBeans, o_orderBean.getOrder_id(), new LYDialog.OnProgressShow() {
                        @Override
                        public void sucess() {
                            //回调
                            getPayMsg(live_id);
                        }

                        @Override
                        public void show() {
                            showProgressDialog();
                        }

                        @Override
                        public void hide() {
                            hideProgressDialog();
                        }
                    });
                    lyDialog.setCanceledOnTouchOutside(false);
                    lyDialog.setCancelable(true);
                    lyDialog.show();

                }
            }
        }


        // An empty amount_detail hides the discount panel. Otherwise its rows fill the adapter and
        // mOrderInfoBean.
        if (jsonObject.has("amount_detail") && jsonObject.get("amount_detail").isJsonArray()) {
            JsonArray amount_detail = jsonObject.get("amount_detail").getAsJsonArray();
            //优惠明细
            List<AmountDetailBean> amountListBeans = new ArrayList<>();
            if (amount_detail.size() > 0) {
                ll_total_calculate.setVisibility(View.VISIBLE);
                for (JsonElement item : amount_detail) {
                    JsonObject value = item.getAsJsonObject();
                    amountListBeans.add(new Gson().fromJson(value, AmountDetailBean.class));
                }
                discountAdapter.setList(amountListBeans);
                mOrderInfoBean.setAmount_detail(amountListBeans);
            } else {
                ll_total_calculate.setVisibility(View.GONE);
            }
        }

        if (jsonObject.has("base_total")) {
            mOrderInfoBean.setBase_total(jsonObject.get("base_total").getAsString());
        }
        // can_postage "0" shows the reply's msg as the delivery notice.
        if (jsonObject.has("can_postage")) {
            String can_postage = jsonObject.get("can_postage").getAsString();

            if (can_postage != null && can_postage.equals("0")) {
                //显示提示
                tv_cant_postage.setVisibility(View.VISIBLE);
                tv_cant_postage.setText(jsonObject.get("msg").getAsString());
            } else {
                tv_cant_postage.setVisibility(View.GONE);
            }

        }

        // The pickup name and phone fields are pre-filled only with non-empty values, so typed
        // text is not cleared by an empty default.
        if (jsonObject.has("default_selffetch") && jsonObject.get("default_selffetch").isJsonObject()) {
            JsonObject default_selffetch = jsonObject.get("default_selffetch").getAsJsonObject();
            String name = default_selffetch.get("name").getAsString();
            String tel = default_selffetch.get("tel").getAsString();
            if (!name.isEmpty()) {
                et_man.setText(name);
            }
            if (!tel.isEmpty()) {
                et_phone.setText(tel);
            }
        }

        // Any form fields set needAddForm, make the form row open the form, and show the form
        // right away. Saved answers are gathered first because showFromDialog passes them to the
        // adapter only when it creates it.
        if (jsonObject.has("product_form") && jsonObject.get("product_form") instanceof JsonArray) {
            pfbList = new ArrayList<>();

            JsonArray product_form = jsonObject.get("product_form").getAsJsonArray();
            if (product_form != null && product_form.size() > 0) {
                for (JsonElement item : product_form) {

                    if (item instanceof JsonObject) {
                        InputModuleBean.ContentBean pfb = new Gson().fromJson(item, InputModuleBean.ContentBean.class);
                        pfbList.add(pfb);
                    }
                }
                //默认每次进来的时候都显示这个表单的添加框
                if (pfbList != null && pfbList.size() > 0) {
                    needAddForm = true;
                    ll_from.setVisibility(View.VISIBLE);

                    ll_from.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showFromDialog(pfbList);
                        }
                    });

                    productFormBeans = new ArrayList<>();

                    if (jsonObject.has("product_form_content") && jsonObject.get("product_form_content") instanceof JsonArray) {
                        JsonArray product_form_content = jsonObject.get("product_form_content").getAsJsonArray();
                        if (product_form_content != null && product_form_content.size() > 0) {
                            for (JsonElement item : product_form_content) {
                                if (item instanceof JsonObject) {
                                    PFCBean pfb = new Gson().fromJson(item, PFCBean.class);
                                    productFormBeans.add(pfb);
                                }
                            }
                        }
                    }

                    showFromDialog(pfbList);
                }
            }
        }

        if (jsonObject.has("is_have_home_service") && jsonObject.get("is_have_home_service").getAsInt() == 1) {
            //时间选择器
            isHaveHomeService = true;


            if (jsonObject.has("daytimedatas")) {
                // Builds the two picker levels: datas gets one "datename weekhz" label per day,
                // and options2Items gets one slot list per day that has timedata.
                JsonArray daytimedatas = jsonObject.get("daytimedatas").getAsJsonArray();

                datas = new ArrayList<>();
                // 二级联动
                for (JsonElement item : daytimedatas) {
                    JsonObject object = item.getAsJsonObject();
                    String datename = object.get("datename").getAsString();
                    String weekhz = object.get("weekhz").getAsString();
                    datas.add(datename + " " + weekhz);
                    if (object.has("timedata")) {
                        JsonArray timedata = object.get("timedata").getAsJsonArray();
                        List<String> options1Items_01 = new ArrayList<>();
                        for (int i = 0; i < timedata.size(); i++) {
                            options1Items_01.add(timedata.get(i).getAsString());
                        }
                        options2Items.add(options1Items_01);

                    }
                }
            }
            // The service time row becomes visible, and each tap opens the two-level picker over
            // the lists built above.
            ll_fuwu_time.setVisibility(View.VISIBLE);
            tv_fuwu_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPickView(datas);

                }
            });

        }
    }

    private List<String> datas;
    private List<List<String>> options2Items = new ArrayList<>();

    /**
     * The chosen text is the day label, a space and the slot. For example, options1 = 1 and
     * options2 = 0 give datas.get(1) + " " + options2Items.get(1).get(0), the three-part text that
     * getOrderPaySave splits.
     */
    private void showPickView(List<String> datas) {
        // 二级联动
        pvOptions = new OptionsPickerBuilder(NewOrderForGoodsActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //设置逻辑
                String data = datas.get(options1) + " " + options2Items.get(options1).get(options2);

                tv_fuwu_date.setText(data);
            }
        }).build();

        pvOptions.setPicker(datas, options2Items);
        pvOptions.show();
    }

    /**
     * Rebuilt on every tap of the service time field.
     */
    private OptionsPickerView pvOptions;

    /**
     * Shows the balance and wires the balance password panel. Closing the panel resets pwd to
     * null and pays nothing.
     */
    private void initPwdDialog(JsonObject jsonObject) {
        if (jsonObject.has("balance_cash")) {
            String balance_cash = jsonObject.get("balance_cash").getAsString();
            tv_yu_e.setText("当前余额: ¥" + balance_cash);
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_input_pwd.setVisibility(View.GONE);
                pwd = null;
            }
        });

        pwd_edittext.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String s) {
                // Payment starts as soon as the entered text reaches the field's full length. The
                // field is cleared first so it is empty if the panel is used again.
                if (s.length() == pwd_edittext.getTextLength()) {
                    pwd = s;
                    pwd_edittext.clearText();
                    getOrderPaySave("balance");
                }
            }
        });
    }

    /**
     * Switches to local delivery only when an address exists. Without one, only paying is
     * re-enabled, deliver_type keeps its previous value, and the caller still reprices.
     */
    private void sameCityDelivery() {
        setEnable(true, "微信安全支付");

        if (o_userAddressVo != null) {


            deliver_type = 3;
            if (activity_order_or_goods_ps != null) {
                activity_order_or_goods_ps.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_grayccc_bg), Constant.getMaincolor()));
                activity_order_or_goods_ps.setTextColor(Constant.getMaincolor());
            }
            if (activity_order_or_goods_zt != null) {
                activity_order_or_goods_zt.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_grayccc_bg), Constant.getMaincolor()));
                activity_order_or_goods_zt.setTextColor(Constant.getMaincolor());
            }
            if (activity_order_or_goods_tc != null) {
                activity_order_or_goods_tc.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_grayccc_bg_yes), Constant.getMaincolor()));
                activity_order_or_goods_tc.setTextColor(getResources().getColor(R.color.white));
            }
            mOrderInfoBean.setLogistic_type("local");
            selectAddress.setVisibility(View.VISIBLE);
            ll_ddzt.setVisibility(View.GONE);

        }
    }

    /**
     * Stores the pay-button state handed to ConfirmDialog: true gives type 1, false gives type 0,
     * and text becomes detail.
     */
    private void setEnable(boolean enable, String text) {

        if (enable) {
            type = 1;
        } else {
            type = 0;
        }
        detail = text;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_order_or_goods_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    DiscountDetailAdapter discountAdapter;
    private List<AmountDetailBean> discountList;

    /**
     * Routes the bound clicks. Coupons open only when enabled coupons exist, and confirm either
     * reopens the pending form or opens the pay-type dialog.
     */
    @OnClick({R.id.img_call, R.id.select_address, R.id.relative_coupon, R.id.confirm, R.id.activity_order_or_goods_dpjf})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_call:
                callStore();
                break;
            case R.id.activity_order_or_goods_dpjf:
                //积分抵扣
                checkPoint();
                break;

            case R.id.select_address:
                editAddress();
                break;
            case R.id.relative_coupon:
                if (o_user_coupon_list != null && o_user_coupon_list.size() > 0) {
                    showCouponDialog(o_user_coupon_list, o_user_nocoupon_list);
                } else {
                    ToastTools.showShort("暂无优惠券可用");
                }
                break;
            case R.id.confirm:
                if (needAddForm) {
                    showFromDialog(pfbList);
                    return;
                }
                // Without a payment list, confirm shows only the not-configured toast.
                if(o_pay_list == null || o_pay_list.size() == 0){
                    ToastTools.showShort("当前未配置支付方式");
                }else{
                    showConfirmDialog(o_pay_list);
                }

                break;

        }

    }

    private void callStore() {

        // An empty or null phone shows no dialog. Otherwise confirming fires ACTION_DIAL, which
        // opens the dialer with the number filled in rather than placing the call.
        if (phone == null || phone.equals("")) {
        } else {
            final MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
            mDialog.setTextTitle(getResString(R.string.dialog_wenxintishi));
            mDialog.setTextContent(getResString(R.string.dialog_shifoubodahaoma) + phone + " ？");
            mDialog.setButtonContent(getResString(R.string.dialog_quxiao));
            mDialog.setButtonOk(getResString(R.string.dialog_boda));
            mDialog.setOnResultListener(new MyDialog.OnResultListener() {
                @Override
                public void Ok() {
                    Intent phoneIntent = new Intent(
                            Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(phoneIntent);
                    mDialog.cancel();
                }

                @Override
                public void Cancel() {
                    mDialog.dismiss();
                }
            });
            mDialog.setCancelable(false);
            mDialog.show();
        }

    }

    /**
     * needcheck is 0 for live types 1 and 2 and 1 otherwise. The dialog is built from o_pay_list,
     * so the index it returns selects from that same list, and -1 only dismisses it.
     */
    public void showConfirmDialog(List<OrderPayPayListVo> payTypes) {
        int needcheck = 1;
        if (live_product_type.equals("1") || live_product_type.equals("2")) {
            needcheck = 0;
        }
        final ConfirmDialog confirmDialog = ConfirmDialog.getInstance(NewOrderForGoodsActivity.this, payTypes, type, detail, needcheck);
        confirmDialog.setSettingDialogCallBack(new ConfirmDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int which) {
                if (which != -1) {
                    //根据pay_list里面的选择的支付方式
                    confirmDialog.dismiss();
                    // Balance needs a set password. Any other type is submitted straight away with
                    // getOrderPaySave.
                    String type = o_pay_list.get(which).getType();
                    if (type.equals("balance")) {
                        if (mIspwd != null && !mIspwd.equals("1")) {
                            //跳转到设置页面
                            ARouter.getInstance().build("/app/SettingPayPwdActivity").navigation();

                            return;
                        }
                        // Before the panel opens, the same pickup checks as getOrderPaySave run
                        // here, so an incomplete pickup order never reaches the password step.
                        if (mIspwd != null && mIspwd.equals("1")) {
                            //判断自提订单的物流
                            String tv_time = tv_time_zt.getText().toString();
                            String inputName = et_man.getText().toString();
                            String inputPhone = et_phone.getText().toString();

                            if (ll_ddzt.getVisibility() == View.VISIBLE) {
                                if (tv_time.isEmpty()) {
                                    ToastTools.showShort("请选择自提时间~");
                                    return;
                                }
                                if (inputName.isEmpty()) {
                                    ToastTools.showShort("请填写取货人~");
                                    return;
                                }
                                if (inputPhone.isEmpty()) {
                                    ToastTools.showShort("请填写联系电话~");
                                    return;
                                }

                            }


                            // The panel shows the current payable total, taken from the last load
                            // or repricing.
                            tv_prise.setText("¥" + true_total);
                            cl_input_pwd.setVisibility(View.VISIBLE);
                            pwd_edittext.requestFocus();
                            //弹出密码输入框
                            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            // SHOW_FORCED brings up the keyboard for the password field.
                            inputManager.showSoftInput(pwd_edittext, InputMethodManager.SHOW_FORCED);
                            inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                                    InputMethodManager.HIDE_IMPLICIT_ONLY);
                        }


                    } else {
                        confirmDialog.dismiss();
                        getOrderPaySave(type);
                    }

                } else {
                    confirmDialog.dismiss();
                }
            }
        });
        confirmDialog.show();

    }
    /**
     * On confirm, coupon_money and coupon_detail are rebuilt from the check flags in
     * o_user_coupon_list, and then the order is repriced. For example, checked 5 and 10 give
     * coupon_money "5,10" and detail "-¥5,10", with only the first value carrying the prefix.
     */
    public void showCouponDialog(List<CouponBean> couponList,List<CouponBean> nocouponList) {
        CouponDialog couponDialog = CouponDialog.getInstance(NewOrderForGoodsActivity.this, couponList,nocouponList);
        couponDialog.setSettingDialogCallBack(new CouponDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick() {
                //计算总和

                StringBuffer sb = new StringBuffer();
                StringBuffer sb3 = new StringBuffer();
                for (CouponBean item : o_user_coupon_list) {
                    if (item.getCheck().equals("1")) {
                        if(sb.toString().isEmpty()){
                            sb.append(item.getFace_money());
                            sb3.append("-¥"+item.getFace_money());
                        }else{
                            sb.append("," + item.getFace_money());
                            sb3.append("," +item.getFace_money());
                        }
                    }
                }
                mOrderInfoBean.setCoupon_money(""+sb.toString());
                coupon_detail.setText(""+sb3.toString());
                updateOrderMoney();

                couponDialog.dismiss();
            }

            @Override
            public void onClick() {
                couponDialog.dismiss();
            }
        });
        couponDialog.show();
    }

    /**
     * Shown after paying for live types 1 and 2. Either button dismisses and closes the screen,
     * one opening the order detail page and the other the live watch page for live_id.
     */
    private void showPTKJDialog() {
        final IOSDialog dialog = new IOSDialog(this, R.style.customDialog, R.layout.layout_ios_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView tv_see_details = dialog.findViewById(R.id.tv_see_details);
        TextView tv_go_live = dialog.findViewById(R.id.tv_go_live);
        tv_go_live.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_red_bg), Constant.getMaincolor()));
        tv_see_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                display.goOrderDetail(orderNo);
                finish();
            }
        });
        tv_go_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                display.goLiveWatch(live_id, "");
                finish();
            }
        });
    }

    /**
     * Same success path as the non-weixin replies: live types 1 and 2 get the live dialog, and
     * everything else opens the order detail page and closes. A "refresh" event is then posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payCallback(String msg) {
        if (msg.equals(pay_success)) {
            if (live_product_type.equals("1") || live_product_type.equals("2")) {
                showPTKJDialog();
            } else {
                display.goOrderDetail(orderNo);
                finish();
            }
            EventBusUtil.sendEvent("refresh");
        }
    }

    /**
     * Posts mOrderInfoBean for repricing. The progress dialog is hidden by updateData's finally on
     * success, or by onFailure.
     */
    private void updateOrderMoney() {
        showProgressDialog();
        controller.updateOrderMoney(mOrderInfoBean, new IServiece.IUpdateOrder() {
            @Override
            public void onSuccess(UpdateOrderBean bean) {
                updateData(bean);
            }

            @Override
            public void onFailure(String s) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Applies a repricing reply. Points, discount rows, total and delivery notice are each updated
     * only from the parts present, and the finally hides the progress dialog even when a step
     * throws.
     */
    private void updateData(UpdateOrderBean bean) {
        try {
            if (bean.getPoints_data() != null) {
                OrderPointsBean points_data = bean.getPoints_data();
                activity_order_or_goods_dpjf_text.setText("可用" + points_data.getPoint() + "积分抵扣 " + points_data.getPoints_money() + "元");
                o_points_data = points_data;
                mOrderInfoBean.setPoints_data(o_points_data);
                activity_order_or_goods_dpjf.setClickable(true);
                switch (points_data.getCheck()) {
                    case "1":
                        checkDpji = true;
                        activity_order_or_goods_dpjf.setImageDrawable(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.icon_point_check_yes), Constant.getMaincolor()));
                        break;
                    case "0":
                        checkDpji = false;
                        activity_order_or_goods_dpjf.setImageDrawable(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.icon_point_check_normal), getColor(R.color.line)));
                        break;
                }
            } else {
                activity_order_or_goods_dpjf_text.setText("当前订单金额无法使用积分抵扣");
                activity_order_or_goods_dpjf.setImageDrawable(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.icon_point_check_normal), getColor(R.color.line)));
                activity_order_or_goods_dpjf.setClickable(false);
            }
            List<AmountDetailBean> amount_detail = bean.getAmount_detail();
            // An empty detail list hides the panel. A non-empty one only refills the adapter and
            // does not make the panel visible again.
            if (amount_detail != null && amount_detail.size() > 0) {
                discountAdapter.setList(amount_detail);
                mOrderInfoBean.setAmount_detail(amount_detail);
            } else {
                ll_total_calculate.setVisibility(View.GONE);
            }
            if (bean.getTrue_total() != null) {
                true_total = bean.getTrue_total();
                mTvTotalPrice.setText("¥" + true_total);
                mTvPriceCalculate.setText("¥" + true_total);
                mTvPriceCalculate.setTextColor(Constant.getMaincolor());
                mOrderInfoBean.setPayprice(true_total);
            }
            String can_postage = bean.getCan_postage();
            if (can_postage != null && can_postage.equals("0")) {
                tv_cant_postage.setVisibility(View.VISIBLE);
                tv_cant_postage.setText("" + bean.getMsg());
            } else {
                tv_cant_postage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            hideProgressDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always goes through deleteOrder, which decides between leaving and asking whether
        // to cancel.
        deleteOrder();
    }

    private void deleteOrder() {
        try {
            // The cancel prompt is skipped for live types 1 and 2 and for order types 6 and 50.
            // Type 7 leaves directly when presale_order_id equals order_id, and so does an order
            // that has not loaded. Other exceptions are ignored and the back press is consumed.
            if (o_orderBean != null && !o_orderBean.getLive_product_type().equals("1") && !o_orderBean.getLive_product_type().equals("2")
                    && o_orderBean.getType() != 6 && o_orderBean.getType() != 50) {
                if (o_orderBean.getType() == 7 && o_orderBean.getPresale_order_id().equals(o_orderBean.getOrder_id())) {
                    super.onBackPressed();
                    return;
                }
                //询问是否取消订单
                final IOSDialog dialog = new IOSDialog(this, R.style.customDialog, R.layout.layout_cancel_order);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                TextView tv_yes = dialog.findViewById(R.id.tv_yes);
                tv_yes.setTextColor(Constant.getMaincolor());
                dialog.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                tv_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        showProgressDialog();
                        // Cancels orderNo. The screen closes only on success, and a failure toasts
                        // the message and stays on the screen.
                        new ProductController().cancleDel(orderNo, new IServiece.IJson() {
                            @Override
                            public void success(JsonObject object) {
                                hideProgressDialog();
                                finish();
                            }

                            @Override
                            public void faied(String s) {
                                hideProgressDialog();
                                ToastTools.showShort(s);
                            }
                        });
                    }
                });
            } else {
                super.onBackPressed();
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Shows the form overlay, and tapping its background hides it. The adapter is created on the
     * first call only, so later calls keep the typed answers, while the commit listener is
     * replaced each time with one that reads the latest productForm.
     */
    private void showFromDialog(List<InputModuleBean.ContentBean> productForm) {
        View from = findViewById(R.id.dialog_from);
        from.setVisibility(View.VISIBLE);
        from.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                from.setVisibility(View.GONE);
            }
        });
        try {
            RecyclerView mPopRecycler;
            mPopRecycler = from.findViewById(R.id.recyclerview);
            if (homeInputAdapter == null) {
                // Keeps up to 20 item views cached instead of recycled.
                mPopRecycler.setItemViewCacheSize(20);
                mPopRecycler.setLayoutManager(new LinearLayoutManager(activity));
                homeInputAdapter = new HomeInputAdapter(productForm);
                if (productFormBeans!=null&&productFormBeans.size()>0) {
                    homeInputAdapter.setShowData(productFormBeans);
                }
                mPopRecycler.setAdapter(homeInputAdapter);
            }
            TextView tv_commit = from.findViewById(R.id.tv_commit);
            tv_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //提交内容
                    try {
                        //全局的参数
                        submitBeans.clear();
                        // submitBeans always starts with form_id taken from the first field. An
                        // empty field list throws here, and the catch below only hides the
                        // progress dialog.
                        String fromIDD = "" + productForm.get(0).getForm_id();
                        submitBeans.add(new InputSubmitBean("form_id", fromIDD, null, 0));
                        int index = 0;
                        for (InputModuleBean.ContentBean item : productForm) {
                            switch (item.getType()) {
                                case "1":
                                    // && binds tighter than ||, so an optional field passes even
                                    // when empty. Only a filled-in value has to match the reg.
                                    if (homeInputAdapter.values.get(index) != null && !homeInputAdapter.values.get(index).isEmpty() || !item.isRequired()) {
                                        //文本
                                        String s = homeInputAdapter.values.get(index);
                                        //做单独的判断（邮箱，电话，数字，数字和字母）
                                        String reg = item.getReg();
                                        // The patterns are tested only on non-empty input: email
                                        // needs text@domain with a 2 to 4 letter ending, phone
                                        // needs eleven digits starting with 1, and the other two
                                        // allow only digits, or only digits and letters.
                                        if (reg != null && !TextUtils.isEmpty(s)) {
                                            switch (reg) {
                                                case "email":
                                                    if (!s.matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}")) {
                                                        ToastTools.showShort(item.getTitle() + "格式输入不正确");
                                                        return;
                                                    }
                                                    break;
                                                case "phone":
                                                    if (!s.matches("^1[0123456789][0-9]\\d{8}$")) {
                                                        ToastTools.showShort(item.getTitle() + "格式输入不正确");
                                                        return;
                                                    }
                                                    break;
                                                case "number":
                                                    if (!s.matches("^[0-9]+$")) {
                                                        ToastTools.showShort("请输入纯数字");
                                                        return;
                                                    }
                                                    break;
                                                case "numberAndEnglish":
                                                    if (!s.matches("^[A-Za-z0-9]+$")) {
                                                        ToastTools.showShort("请输入纯数字和字母");
                                                        return;
                                                    }
                                                    break;

                                            }
                                        }
                                        // Text answers are read from the adapter by row position,
                                        // which is why index has to follow the field order.
                                        submitBeans.add(new InputSubmitBean(item.getName(), s, null, 1));
                                    } else {
                                        ToastTools.showShort("请输入" + item.getTitle());
                                        return;
                                    }
                                    break;
                                case "2":
                                    if (homeInputAdapter.values.get(index) != null && !homeInputAdapter.values.get(index).isEmpty() || !item.isRequired()) {
                                        //文本
                                        String s = homeInputAdapter.values.get(index);
                                        submitBeans.add(new InputSubmitBean(item.getName(), s, null, 2));
                                    } else {
                                        ToastTools.showShort("请输入" + item.getTitle());
                                        return;
                                    }

                                    break;
                                case "3":
                                case "6":
                                    //单选
                                    if (homeInputAdapter.values.get(index) != null && !homeInputAdapter.values.get(index).isEmpty() || !item.isRequired()) {
                                        String s = homeInputAdapter.values.get(index);
                                        ArrayList<String> values = new ArrayList<>();
                                        if (item.getOptionArr() != null && item.getOptionArr().size() > 0) {
                                            for (InputModuleBean.ContentBean.OptionArrBean arrBean : item.getOptionArr()) {
                                                // The stored value is mapped to its option name. If
                                                // no option matches, nothing is added for this field
                                                // and no error is shown.
                                                if (arrBean.getValue().equals(s)) {
                                                    values.add(arrBean.getName());
                                                    submitBeans.add(new InputSubmitBean(item.getName(), "", values, 3));
                                                }
                                            }
                                        }
                                    } else {
                                        ToastTools.showShort("请选择" + item.getTitle());
                                        return;
                                    }

                                    break;
                                case "4": {
                                    //多选
                                    int field_id = Integer.parseInt(item.getField_id());
                                    // Multi-select answers are keyed by the field's numeric
                                    // field_id rather than by row position.
                                    if (homeInputAdapter.values_duo.get(field_id) != null && homeInputAdapter.values_duo.get(field_id).size() != 0 || !item.isRequired()) {
                                        List<String> values = homeInputAdapter.values_duo.get(field_id);
                                        submitBeans.add(new InputSubmitBean(item.getName(), "", values, 4));
                                    } else {
                                        ToastTools.showShort("请选择" + item.getTitle());
                                        return;
                                    }

                                    break;
                                }
                                case "5": {
                                    //图片
                                    int filed_img_id = Integer.parseInt(item.getField_id());

                                    // An optional image field passes even with no entry at all.
                                    if (homeInputAdapter.mImgsss.size() != 0 && homeInputAdapter.mImgsss.get(filed_img_id) != null && homeInputAdapter.mImgsss.get(filed_img_id).size() != 0 || !item.isRequired()) {
                                        // Image lists are also keyed by field_id, and the list is
                                        // sent as it is under the field's name.
                                        List<String> imgUrls = homeInputAdapter.mImgsss.get(Integer.parseInt(item.getField_id()));
                                        submitBeans.add(new InputSubmitBean(item.getName(), "", imgUrls, 5));
                                    } else {
                                        ToastTools.showShort("请上传" + item.getTitle());
                                        return;
                                    }

                                    break;
                                }
                                case "7": {
                                    //地址
                                    String provinceName = homeInputAdapter.provinceName;
                                    // For a required address, province, city and area must all be
                                    // chosen and the street filled in. The three parts and the
                                    // joined full address are then sent; for example "A", "B", "C"
                                    // and "D" give "ABCD".
                                    String cityName = homeInputAdapter.cityName;
                                    String areaName = homeInputAdapter.areaName;
                                    String addressName = homeInputAdapter.addressName;
                                    if (item.isRequired()) {
                                        if (provinceName.isEmpty() || cityName.isEmpty() || areaName.isEmpty()) {
                                            ToastTools.showShort("请选择" + item.getTitle());
                                            return;
                                        }

                                        if (addressName.isEmpty()) {
                                            ToastTools.showShort("请填写具体地址");
                                            return;
                                        }

                                    }
                                    //省
                                    submitBeans.add(new InputSubmitBean("province", provinceName, null, 7));
                                    //市
                                    submitBeans.add(new InputSubmitBean("city", cityName, null, 7));
                                    //区
                                    submitBeans.add(new InputSubmitBean("area", areaName, null, 7));
                                    //详细地址
                                    submitBeans.add(new InputSubmitBean(item.getName(), (provinceName + cityName + areaName + addressName), null, 7));
                                    // Optional address fields are sent even when empty, so the
                                    // province, city and area keys are always present when the
                                    // form has this field.
                                    break;
                                }
                                case "8":
                                    // An optional field passes even when it was never filled in.
                                    if (homeInputAdapter.values.get(index) != null && !homeInputAdapter.values.get(index).isEmpty() || !item.isRequired()) {
                                        //文本
                                        String s = homeInputAdapter.values.get(index);
                                        // Unlike the text fields, this value is sent without any
                                        // pattern check.
                                        submitBeans.add(new InputSubmitBean(item.getName(), s, null, 8));
                                    } else {
                                        ToastTools.showShort("请输入" + item.getTitle());
                                        return;
                                    }
                                    break;
                                case "9": {
                                    // Phone and code are read straight from the row's views at
                                    // this position. The code goes under the fixed key sms_code.
                                    EditText viewByPosition = (EditText) homeInputAdapter.getViewByPosition(index, R.id.et_value);
                                    EditText viewByPosition2 = (EditText) homeInputAdapter.getViewByPosition(index, R.id.et_value_code);
                                    String s = viewByPosition.getText().toString();
                                    String s1 = viewByPosition2.getText().toString();
                                    if (s.isEmpty() && item.isRequired()) {
                                        ToastTools.showShort("请输入手机号");
                                        return;
                                    }
                                    if (s1.isEmpty() && item.isRequired() ) {
                                        ToastTools.showShort("请输入验证码");
                                        return;
                                    }

                                    //手机号
                                    submitBeans.add(new InputSubmitBean(item.getName(), s, null, 9));
                                    //验证码
                                    submitBeans.add(new InputSubmitBean("sms_code", s1, null, 9));
                                    break;
                                }
                                case "10": {
                                    //图片
                                    String f_id = item.getField_id();
                                    // Handled like type 5: images are looked up by field_id, and
                                    // an optional field passes with no images.
                                    if (homeInputAdapter.mImgsss.size() != 0 && homeInputAdapter.mImgsss.get(Integer.parseInt(f_id)) != null && homeInputAdapter.mImgsss.get(Integer.parseInt(f_id)).size() != 0 || !item.isRequired()) {
                                        List<String> imgUrls = homeInputAdapter.mImgsss.get(Integer.parseInt(f_id));
                                        submitBeans.add(new InputSubmitBean(item.getName(), "", imgUrls, 10));
                                    } else {
                                        ToastTools.showShort("请上传" + item.getTitle());
                                        return;
                                    }
                                    break;
                                }
                                case "11":
                                    if (homeInputAdapter.values.get(index) != null && !homeInputAdapter.values.get(index).isEmpty() || !item.isRequired()) {
                                        //文本
                                        String s2 = homeInputAdapter.values.get(index);
                                        submitBeans.add(new InputSubmitBean(item.getName(), s2, null, 11));
                                    } else {
                                        ToastTools.showShort("选择" + item.getTitle());
                                        return;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // Increments for every field, unknown types included, so index keeps
                            // matching the adapter row positions.
                            index = index +1 ;
                        }


                        ((BABaseActivity) activity).showProgressDialog();

                        // Sent only after every field has passed its checks. Any check failure has
                        // already returned with a toast.
                        showProgressDialog();
                        controller.formAdd(orderNo, submitBeans, new IServiece.IString() {

                            @Override
                            public void success(String s) {
                                // Success clears needAddForm, so confirm goes on to the payment
                                // dialog, and it also hides the overlay and its commit button.
                                needAddForm = false;
                                ToastTools.showShort(s);
                                ((BABaseActivity) activity).hideProgressDialog();
                                from.setVisibility(View.GONE);
                                tv_commit.setVisibility(View.GONE);
                            }

                            @Override
                            public void faied(String s) {
                                // Failure keeps needAddForm set, so the next confirm reopens the
                                // form.
                                needAddForm = true;

                                ToastTools.showShort(s);
                                ((BABaseActivity) activity).hideProgressDialog();
                            }
                        });
                    } catch (Exception e) {
                        ((BABaseActivity) activity).hideProgressDialog();
                        e.printStackTrace();
                    }

                }
            });

        } catch (Exception ignore) {

        }
    }

    /**
     * Reused across submits and cleared at the start of each commit, so earlier answers are not
     * sent again.
     */
    private List<InputSubmitBean> submitBeans = new ArrayList<>();
    private HomeInputAdapter homeInputAdapter;

    /**
     * Lists the non-gift products of the order. The constructor copies only items whose is_present
     * is "0", and getView inflates a fresh row for each position.
     */
    public class MyProductAdapter extends BaseAdapter {
        private boolean isYuyue;

        private Context context;
        private List<ProductListBean> list;

        public MyProductAdapter(Context context, List<ProductListBean> list, boolean isYuyue) {
            this.context = context;
            this.list = new ArrayList<>();
            this.isYuyue = isYuyue;
            // Gift items (is_present other than "0") are left out of the rows but remain in
            // o_product_list.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIs_present().equals("0")) {
                    this.list.add(list.get(i));
                }
            }
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new holder and row are inflated on every call, and the holder is only stored as
            // the row's tag.
            ViewHolder holder = new ViewHolder();
            convertView=LayoutInflater.from(context).inflate(R.layout.activity_order_or_goods_shop_list_adapter,null);
            holder.activity_order_or_goods_list_pic=convertView.findViewById(R.id.activity_order_or_goods_list_pic);
            holder.activity_order_or_goods_list_name=convertView.findViewById(R.id.activity_order_or_goods_list_name);
            holder.activity_order_or_goods_list_price=convertView.findViewById(R.id.activity_order_or_goods_list_price);
            holder.activity_order_or_goods_list_discount=convertView.findViewById(R.id.activity_order_or_goods_list_discount);
            holder.activity_order_or_goods_list_number=convertView.findViewById(R.id.activity_order_or_goods_list_number);
            holder.list_product = convertView.findViewById(R.id.list_product);
            holder.activity_order_or_goods_list_msg = convertView.findViewById(R.id.activity_order_or_goods_list_msg);
            holder.activity_order_or_goods_list_sku = convertView.findViewById(R.id.activity_order_or_goods_list_sku);
            holder.iv_jifen = convertView.findViewById(R.id.iv_jifen);
            holder.activity_order_or_goods_list_type=convertView.findViewById(R.id.activity_order_or_goods_list_type);
            holder.rl_info=convertView.findViewById(R.id.rl_info);
            convertView.setTag(holder);
            holder.rl_info.setBackgroundColor(Color.parseColor("#F8F8F8"));
            holder.activity_order_or_goods_list_price.setTextColor(Constant.getMaincolor());
            if(list.get(position).getImage()!=null){
                ImageLoader.getInstance().displayImage(list.get(position).getImage(),holder.activity_order_or_goods_list_pic);
            }
            holder.activity_order_or_goods_list_name.setText(list.get(position).getName());
            //判断是否有积分字段，有则显示积分
            if (list.get(position).getPoint_exchange_num() != null && list.get(position).getBase_pro_price() != null) {
                // Points pricing is shown only when both values are present, neither is "0", and
                // the order is a points order. For example, "100" and "9.9" show "100 + ¥9.9".
                if (!list.get(position).getPoint_exchange_num().equals("0") && !list.get(position).getBase_pro_price().equals("0") && is_point_order.equals("1")) {
                    holder.iv_jifen.setVisibility(View.VISIBLE);
                    holder.iv_jifen.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.icon_jf), Constant.getMaincolor()));
                    holder.activity_order_or_goods_list_price.setText(list.get(position).getPoint_exchange_num() + " + " + "¥" + list.get(position).getBase_pro_price());
                } else {
                    holder.iv_jifen.setVisibility(View.GONE);
                    holder.activity_order_or_goods_list_price.setText(getResString(R.string.order_qian) + list.get(position).getBase_pro_price());
                }
            } else {
                holder.iv_jifen.setVisibility(View.GONE);
                holder.activity_order_or_goods_list_price.setText(getResString(R.string.order_qian) + list.get(position).getBase_pro_price());
            }


            // A discount label is shown unless the value is null, the text "null" or "10".
            if (list.get(position).getDiscount() != null && !list.get(position).getDiscount().equals("null") && !list.get(position).getDiscount().equals("10")) {
                holder.activity_order_or_goods_list_discount.setText(list.get(position).getDiscount()+getResString(R.string.order_zhe));
                holder.activity_order_or_goods_list_discount.setTextColor(Constant.getMaincolor());
            }
            holder.activity_order_or_goods_list_number.setText(getResString(R.string.order_cheng) + list.get(position).getPro_num());

            //显示留言
            if (list.get(position).getComment_arr() != null && list.get(position).getComment_arr().size() > 0 && !isYuyue) {
                // Rows with messages get a button that opens them, except in the type 10 list,
                // where setDate shows the messages in the recycler instead.
                holder.activity_order_or_goods_list_msg.setVisibility(View.VISIBLE);
            } else {
                holder.activity_order_or_goods_list_msg.setVisibility(View.GONE);
            }
            holder.activity_order_or_goods_list_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final AlertDialogOrderMsg mDialog = new AlertDialogOrderMsg(NewOrderForGoodsActivity.this, R.style.MyDialogForBlack, list.get(position).getComment_arr());
                    mDialog.setOnResultListener(new AlertDialogOrderMsg.OnResultListener() {
                        @Override
                        public void Cancel() {
                            mDialog.dismiss();
                        }
                    });
                    mDialog.show();
                }
            });
            // Only the first spec entry is shown, as name:value.
            if(list.get(position).getSku_data_arr()!=null&&list.get(position).getSku_data_arr().size()>0){
                //规格显示
                PropertyListBean property = list.get(position).getSku_data_arr().get(0);
                holder.activity_order_or_goods_list_sku.setText(property.getName()+":"+property.getValue());
            }

            try {
                // Types "1" and "2" get a label. A null type throws here and the catch hides the
                // label.
                String live_product_type = list.get(position).getLive_product_type();
                if (live_product_type.equals("1")) {
                    holder.activity_order_or_goods_list_type.setVisibility(View.VISIBLE);
                    holder.activity_order_or_goods_list_type.setText("拼团");
                } else if (live_product_type.equals("2")) {
                    holder.activity_order_or_goods_list_type.setVisibility(View.VISIBLE);
                    holder.activity_order_or_goods_list_type.setText("砍价");
                }
            } catch (Exception e) {
                holder.activity_order_or_goods_list_type.setVisibility(View.GONE);
                e.printStackTrace();
            }
            return convertView;
        }
        public class ViewHolder {
            /**
             * Holds the row's views. It is set as the row tag but not read back, because every row
             * is inflated fresh.
             */
            private ImageView activity_order_or_goods_list_pic,iv_jifen;

            private TextView activity_order_or_goods_list_name,activity_order_or_goods_list_type;

            private TextView activity_order_or_goods_list_price;

            private TextView activity_order_or_goods_list_discount;

            private TextView activity_order_or_goods_list_number,activity_order_or_goods_list_sku;

            private RelativeLayout  list_product,rl_info;
            private TextView activity_order_or_goods_list_msg;
        }
    }

}
