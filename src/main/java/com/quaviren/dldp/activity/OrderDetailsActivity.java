/*
 * Shows one order's details, looked up by the ORDER_NO extra, and runs the actions the order
 * allows. On each resume, getOrderMsg fetches the order as JSON and hands each part to setters for
 * status, buttons, address, store, products, packages, totals and payment data; later clicks read
 * these values back from fields. getHxCode loads the write-off codes once, and showHx decodes a
 * verification QR image with ZXing to show its text. The pay button opens ConfirmDialog over
 * o_pay_list, and the chosen type, plus a password for balance pay, goes to getOrderPaySave, which
 * posts the payment and routes the reply to the WXPay or AliPay helper or to another screen.
 * Cancel, confirm, complete and delete call a controller and then reload the order or close the
 * screen.
 */
package com.quaviren.dldp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.DiscountDetailAdapter;
import com.quaviren.dldp.adapter.HxCodeAdapter;
import com.quaviren.dldp.adapter.ODetailsAdapter;
import com.quaviren.dldp.adapter.OrderDetailsPackageAdapter;
import com.quaviren.dldp.adapter.OrderDetailsProductAdapter;
import com.quaviren.dldp.adapter.ShowFormAdapter;
import com.quaviren.dldp.adapter.YuyueAdapter;
import com.quaviren.dldp.bean.AmountDetailBean;
import com.quaviren.dldp.bean.InputModuleBean;
import com.quaviren.dldp.bean.ODetailsBean;
import com.quaviren.dldp.bean.OrderPointsBean;
import com.quaviren.dldp.bean.PFCBean;
import com.quaviren.dldp.constants.BRDConstant;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.OrderController;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.dialog.ConfirmDialog;
import com.quaviren.dldp.dialog.QrCodeDialog;
import com.quaviren.dldp.dialog.IOSDialog;
import com.quaviren.dldp.entity.CouponBean;
import com.quaviren.dldp.entity.HxCode;
import com.quaviren.dldp.entity.OrderBean;
import com.quaviren.dldp.entity.OrderDetailsPackageListVo;
import com.quaviren.dldp.entity.OrderPayPayListVo;
import com.quaviren.dldp.entity.PayForWeixinVo;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.PropertyListBean;
import com.quaviren.dldp.entity.QrCode;
import com.quaviren.dldp.entity.StoreVo;
import com.quaviren.dldp.entity.UserAddressVo;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.scrollview.MyListView;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.PwdEditText;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.TextViewBorder;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.UtilsMethod;
import com.quaviren.dldp.utils.alert.MyDialog;
import com.quaviren.dldp.utils.pay.ali.AliPay;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.wxapi.WXPay;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BABaseActivity {

    /**
     * Log tag; used only by lookReturn when the first product has no quaviren_id.
     */
    private static final String TAG = "OrderDetailsActivity";

    /**
     * The visible text of the two status buttons is also their action key: onViewClicked passes
     * the label to setBtnClick, so any label set in setBtn must match one of its case strings.
     */
    @BindView(R.id.btn_order_details_status1)
    TextView btnOrderDetailsStatus1;
    @BindView(R.id.btn_order_details_status2)
    TextView btnOrderDetailsStatus2;
    @BindView(R.id.img_call)
    ImageView img_call;
    /**
     * Toggle that getHxCode shows only when there are more than five write-off codes;
     * onViewClicked switches the list between full and shortened.
     */
    @BindView(R.id.more_hxcode)
    TextView more_hxcode;
    @BindView(R.id.lv_order_details_product)
    MyRecyclerView lvOrderDetailsProduct;
    @BindView(R.id.iv_order_details_store_icon)
    ImageView ivOrderDetailsStoreIcon;
    @BindView(R.id.tv_order_details_store_name)
    TextView tvOrderDetailsStoreName;
    @BindView(R.id.tv_order_staus)
    TextView tvOrderStaus;
    @BindView(R.id.tv_order_msg)
    TextView tvOrderMsg;
    @BindView(R.id.tv_addr_name)
    TextView tvAddrName;
    @BindView(R.id.tv_addr_tel)
    TextView tvAddrTel;
    @BindView(R.id.tv_addr_address)
    TextView tvAddrAddress;
    /**
     * Address card. Several steps hide it: virtual goods, pickup details, type "90" products and
     * an incomplete address. getHxCode is the only place in this class that makes it visible
     * again.
     */
    @BindView(R.id.ll_addr)
    RelativeLayout llAddr;
    /**
     * Logistics bar, tinted with the main color in initGui. setStatus and the product block only
     * ever hide it.
     */
    @BindView(R.id.ll_logistics)
    LinearLayout llLogistics;
    @BindView(R.id.rl_logistics)
    RelativeLayout rlLogistics;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.rl_qr)
    RelativeLayout rlQr;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.tv_see_wuliu)
    TextView tv_see_wuliu;
    /**
     * Package list, filled from package_list. Tapping a row opens logistics for that row's express
     * code and number.
     */
    @BindView(R.id.lv_logistics)
    ListView lvLogistics;
    //发货后交易完成
    @BindView(R.id.tv_qr)
    TextView tv_qr;
    @BindView(R.id.tv_isVirtual)
    TextView tv_isVirtual;
    @BindView(R.id.iv_xiaoji_jifen)
    ImageView iv_xiaoji_jifen;
    @BindView(R.id.tv_xiaoji_jifen_value)
    TextView tv_xiaoji_jifen_value;
    @BindView(R.id.tv_xiaoji_name)
    TextView tv_xiaoji_name;
    @BindView(R.id.tv_xiaoji_value)
    TextView tv_xiaoji_value;
    @BindView(R.id.tv_count_total)
    TextView tv_count_total;
    @BindView(R.id.tv_price_total)
    TextView tv_price_total;
    @BindView(R.id.tv_prise)
    TextView tv_prise;
    @BindView(R.id.rcv_bottom_info)
    RecyclerView rcv_bottom_info;
    @BindView(R.id.shop_img)
    ImageView shop_img;
    @BindView(R.id.shop_name)
    TextView shop_name;
    @BindView(R.id.shop_address)
    TextView shop_address;
    @BindView(R.id.shop_time)
    TextView shop_time;
    @BindView(R.id.ll_fuwu_time)
    View ll_fuwu_time;
    @BindView(R.id.tv_fuwu_date)
    TextView tv_fuwu_date;
    @BindView(R.id.ll_ddinfo)
    View ll_ddinfo;
    @BindView(R.id.ll_from)
    View ll_from;
    //未付款
    @BindView(R.id.tv_cancel_pay)
    TextView tv_cancel_pay;
    @BindView(R.id.tv_commit_pay)
    TextView tv_commit_pay;
    @BindView(R.id.user_all)
    TextView user_all;
    //已完成
    @BindView(R.id.pj_order)
    TextView pj_order;
    @BindView(R.id.tv_compelete)
    TextView tv_compelete;
    @BindView(R.id.tv_delete_pay)
    TextView tv_delete_pay;
    //自提码
    @BindView(R.id.tv_seehexiao)
    TextView tv_seehexiao;

    /********密码框**********/
    @BindView(R.id.cl_input_pwd)
    ConstraintLayout cl_input_pwd;
    @BindView(R.id.iv_close_pwd)
    ImageView iv_close;
    @BindView(R.id.pwd_edittext)
    PwdEditText pwd_edittext;
    /*********弹框**********/
    @BindView(R.id.cl_hxcode)
    ConstraintLayout cl_hxcode;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.iv_hxcode)
    ImageView iv_hxcode;
    @BindView(R.id.iv_close_hx)
    ImageView iv_close_hx;
    @BindView(R.id.tv_copy)
    TextView tv_copy;

    @BindView(R.id.linear_hx)
    LinearLayout linear_hx;
    @BindView(R.id.rv_hxcode)
    RecyclerView rv_hxcode;
    @BindView(R.id.recyclerview_yuyue)
    RecyclerView recyclerview_yuyue;
    /**
     * Discount breakdown rows, backed by discountAdapter from initRcv.
     */
    @BindView(R.id.recyclerview_amount_detail)
    MyListView recyclerview_amount_detail;

    /**
     * Holds the order_no of the loaded order and is sent with getQrCode when user_all is tapped.
     * It is a different value from orderId, which holds order_id.
     */
    String loadedOrderNo = "";
    /**
     * Created in initAction. getHxCode, getOrderMsg, the QR lookup and most order actions go
     * through this one instance.
     */
    private ProductController controller;
    private List<ProductListBean> proList;
    private OrderDetailsProductAdapter proAdapter;
    /**
     * Order number from the ORDER_NO extra. It is the key for the controller calls and the payment
     * request, unlike loadedOrderNo, which comes from the response.
     */
    private String orderNo = "";
    /**
     * Status copied from the loaded order; it stays -1 until the first response arrives. setStatus
     * and setBtn branch on it: 0 and 1 are unpaid, 2 to 7 get the labels listed in setStatus, and
     * any other value takes the closed default.
     */
    private int staus = -1;
    private UserAddressVo userAddress;
    private String address_id;
    private OrderBean orderBean;
    private List<OrderDetailsPackageListVo> package_list;
    private OrderDetailsPackageAdapter orderDetailsPackageAdapter;
    /**
     * show_virtual_code from the response. A value of "1" together with a non-empty verify image
     * code makes setBtn label the first button 自提码.
     */
    private String show_virtual_code;
    /**
     * True when close_selffetch_select is "0". setAddr then shows a pickup table with name, phone
     * and time in place of the address card.
     */
    private boolean isShowZtInfo;
    //帅选优惠券
    private ArrayList<CouponBean> o_user_coupon_list;
    /**
     * When set, its point and point money are added to every payment request.
     */
    private OrderPointsBean o_points_data;
    /**
     * Payment methods from pay_list. The index picked in ConfirmDialog selects from this list. A
     * null or empty list makes initPayBtn stop with a toast.
     */
    private List<OrderPayPayListVo> o_pay_list;
    private String special_product_type;
    /**
     * The ispwd value of the last pay_list entry that has one. "1" opens the password box for
     * balance pay, any other value sends the user to set a password, and null does neither.
     */
    private String mIspwd;
    /**
     * Balance password. It is set when the box is fully typed and reset to null when the box is
     * closed.
     */
    private String pwd;
    private DiscountDetailAdapter discountAdapter;
    String detail = "";
    /**
     * The order_id of the loaded order, passed as ORDER_ID when the review button opens
     * AllOrderPlActivity.
     */
    String orderId="";
    HxCodeAdapter hxCodeAdapter;
    /**
     * Number of write-off codes from getHxCode. The user_all button passes it as num to getQrCode.
     */
    int size = 0;
    /**
     * Expand state of the write-off list: 0 shows the shortened list, 1 the full one.
     * showConfirmDialog also passes this same field to ConfirmDialog as this.type, next to a local
     * variable of the same name.
     */
    int type = 0;
    /**
     * Full write-off code list. getHxCode appends to it and the expand toggle copies from it.
     */
    List<HxCode.ErrMsgBean.WriteOffCodeBean> list;
    /**
     * The rows the write-off adapter was built with. The toggle clears and refills this same list
     * in place before calling notifyDataSetChanged.
     */
    List<HxCode.ErrMsgBean.WriteOffCodeBean> mlist;
    /**
     * Point-order flag of the loaded order, passed to proAdapter together with the product list.
     */
    private String is_point_order;

    //自定义表单
    private List<InputModuleBean.ContentBean> pfbList;

    /**
     * Created on the first showFromDialog call only and kept for every later call.
     */
    private ShowFormAdapter showFormAdapter;
    //抵扣明细
    private List<AmountDetailBean> discountList = new ArrayList<>();


    @Override
    protected int getContentLayout() {
        return R.layout.activity_order_details;
    }

    /**
     * The order number must be read before getHxCode, which sends it, and list must exist before
     * that response appends to it.
     */
    @Override
    protected void initData() {
        //获取传值赋值
        orderNo = getIntent().getStringExtra("ORDER_NO");
        list=new ArrayList<>();
        getHxCode();
    }

    /**
     * Reloads the order on every resume, so returning from payment, return, password-setup or
     * review screens shows the server's current state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getOrderMsg();
    }

    /**
     * ButterKnife binding comes first because every later line here uses a bound view.
     */
    @Override
    protected void initGui() {
        ButterKnife.bind(this);
        webviewTitleText.setText(getResString(R.string.title_dingdanxiangqing));
        btnOrderDetailsStatus1.setBackground(SizeUtil.getRoundDrawable(btnOrderDetailsStatus1, 10));
        btnOrderDetailsStatus2.setBackground(SizeUtil.getRoundDrawable(btnOrderDetailsStatus2, 10));
        llLogistics.setBackgroundColor(Constant.getMaincolor());
        initRcv();
    }

    /**
     * The discount adapter starts on discountList; getOrderMsg later gives it new data through
     * setList when amount_detail has entries.
     */
    private void initRcv() {
        discountAdapter = new DiscountDetailAdapter(activity,discountList);
        recyclerview_amount_detail.setAdapter(discountAdapter);
    }

    //设置地址信息 自提信息 预约
    private void setAddr(UserAddressVo userAddress) {
        // A pickup order, with isShowZtInfo set and a type other than 10, gets a three-row table
        // (pickup name, phone, and date plus time) and the address card is hidden. This branch
        // does not store userAddress or address_id, so getOrderPaySave sees earlier values or
        // null.
        if (orderBean.getShipping_method().equals("selffetch") && isShowZtInfo && orderBean.getType() != 10) {
            List<PropertyListBean> list=new ArrayList<>();
            PropertyListBean bean =new PropertyListBean();
            bean.setName("自提人姓名");
            bean.setValue(""+userAddress.getAddress_user());
            list.add(bean);
            PropertyListBean bean1 =new PropertyListBean();
            bean1.setName("自提人联系方式");
            bean1.setValue(""+userAddress.getAddress_tel());
            list.add(bean1);
            PropertyListBean bean2 =new PropertyListBean();
            bean2.setName("自提时间");
            bean2.setValue(userAddress.getDate()+" "+userAddress.getTime());
            list.add(bean2);
            recyclerview_yuyue.setVisibility(View.VISIBLE);
            recyclerview_yuyue.setLayoutManager(new LinearLayoutManager(this));
            recyclerview_yuyue.setAdapter(new YuyueAdapter(R.layout.item_yuyue,list));


            llAddr.setVisibility(View.GONE);

        } else {
            // Otherwise the card keeps showing only when both a phone and a street address are
            // present; the name is optional. The address line joins province, city, area and
            // address with no separator, so P, C, A and "1 Road" become "PCA1 Road".
            if (userAddress != null) {
                this.userAddress = userAddress;
                this.address_id = userAddress.getAddress_id();
                if (userAddress.getAddress_tel() != null && !TextUtils.isEmpty(userAddress.getAddress_tel())) {
                    tvAddrTel.setText(userAddress.getAddress_tel());
                    if (userAddress.getAddress_user() != null && !TextUtils.isEmpty(userAddress.getAddress_user())) {
                        tvAddrName.setText(userAddress.getAddress_user());
                    }

                    if (userAddress.getAddress() != null && !TextUtils.isEmpty(userAddress.getAddress())) {
                        tvAddrAddress.setText(userAddress.getProvince() + userAddress.getCity() + userAddress.getArea() + userAddress.getAddress());
                    } else {
                        llAddr.setVisibility(View.GONE);
                    }
                } else {
                    llAddr.setVisibility(View.GONE);
                }
            } else {
                llAddr.setVisibility(View.GONE);
            }
        }

    }

    //设置商铺信息
    private void setStore(StoreVo vo) {
        // A null store leaves the store header as it was.
        if (vo != null) {
            Glide.with(activity).load(vo.getLogo()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivOrderDetailsStoreIcon);
            tvOrderDetailsStoreName.setText(vo.getName() != null ? vo.getName() : "");
        }
    }

    /**
     * Returns at once until orderBean is loaded. Lines after the switch overwrite its status texts
     * with the server's status name and tips. What the switch leaves behind is the 应付款 label and
     * the visible totals for status 0 and 1, and, in the default case, the hidden logistics bar
     * and buttons. Example: status 3 first shows 已发货, then whatever getStatusName returns.
     */
    private void setStatus() {
        if (orderBean == null) return;
        tv_xiaoji_name.setText("实付款");
        switch (staus) {
            case 0:
            case 1:
                tv_xiaoji_name.setText("应付款");
                tvOrderStaus.setText("未支付");
                tvOrderMsg.setText("请尽快完成支付,超时自动取消");
                tv_count_total.setVisibility(View.VISIBLE);
                tv_price_total.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvOrderStaus.setText("未发货");
                tvOrderMsg.setText("物流信息:等待发货");
                break;
            case 3:
                tvOrderStaus.setText("已发货");
                tvOrderMsg.setText("物流信息:商品已发货");
                break;
            case 4:
                tvOrderStaus.setText("交易完成");
                tvOrderMsg.setText("物流信息:快递已被服务站代签收");
                break;
            case 5:
                tvOrderStaus.setText("已取消");
                tvOrderMsg.setText("物流信息:交易取消");
                break;

            case 6:
                tvOrderStaus.setText("退款中");
                tvOrderMsg.setText("物流信息:退款中");
                break;
            case 7:
                tvOrderStaus.setText("确认收货");
                tvOrderMsg.setText("物流信息:确认收货");
                break;

            default:
                tvOrderStaus.setText("已关闭");
                llLogistics.setVisibility(View.GONE);
                btnOrderDetailsStatus1.setVisibility(View.GONE);
                btnOrderDetailsStatus2.setVisibility(View.GONE);
                break;

        }


        // The server's text replaces the switch labels. Concatenating with "" turns a null into
        // the text "null" instead of throwing.
        tvOrderStaus.setText(orderBean.getStatusName() + "");
        tvOrderMsg.setText(orderBean.getStatusTips() + "");

        // For unpaid, shipped or confirmed orders, the logistics bar is hidden when the order is
        // virtual, is type 7, or is a pickup order.
        if (staus==0 || staus==1 ||staus==3||staus==7) {
            if (orderBean.getVirtual_goods_order().equals("1") || orderBean.getType() == 7) {
                llLogistics.setVisibility(View.GONE);
            } else if (orderBean.getShipping_method().equals("selffetch")) {
                llLogistics.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs after the whole response is parsed, so it sees this reply's show_virtual_code and
     * orderBean. The first block sets labels and visibility by status. The second block then
     * reworks them by verify code, so any order without a non-empty verify image code ends with
     * both buttons hidden. The labels chosen here are the keys setBtnClick dispatches on.
     */
    private void setBtn() {
        //订单状态按钮设置
        if (staus == 0 || staus == 1) {
            btnOrderDetailsStatus1.setText("取消订单");
            btnOrderDetailsStatus2.setText("去支付");
        } else if (staus == 2) {
            btnOrderDetailsStatus1.setVisibility(View.GONE);
            btnOrderDetailsStatus2.setVisibility(View.GONE);
        } else if (staus == 3) {
            btnOrderDetailsStatus1.setText("确认收货");
            btnOrderDetailsStatus2.setVisibility(View.GONE);
        } else if (staus == 6 || staus == 7) {
            btnOrderDetailsStatus1.setVisibility(View.GONE);
            btnOrderDetailsStatus2.setVisibility(View.GONE);
        } else {
            // Remaining statuses, such as 4, 5 or -1: a type 0 order with a verify code offers 自提码
            // and loads the code image. A type 10 order offers 预约核销码, but hides it when already
            // reserved or when status is not 2.
            if (orderBean.getType() == 0&&orderBean.getVerify_image_code()!=null&&!TextUtils.isEmpty(orderBean.getVerify_image_code())) {
                btnOrderDetailsStatus1.setText("自提码");
                btnOrderDetailsStatus2.setVisibility(View.GONE);
                Glide.with(activity).load(orderBean.getVerify_image_code()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivQrcode);
            } else if (orderBean.getType() == 10&&orderBean.getVerify_image_code()!=null&&!TextUtils.isEmpty(orderBean.getVerify_image_code())) {
                btnOrderDetailsStatus1.setText("预约核销码");
                //未预约隐藏
                if (orderBean.getIs_reserved().equals("1")||orderBean.getStatus()!=2) {
                    btnOrderDetailsStatus1.setVisibility(View.GONE);
                }
                btnOrderDetailsStatus2.setVisibility(View.GONE);
                Glide.with(activity).load(orderBean.getVerify_image_code()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivQrcode);
            } else {
                btnOrderDetailsStatus1.setVisibility(View.GONE);
                btnOrderDetailsStatus2.setVisibility(View.GONE);
            }

        }
        // Second pass over the labels. Example: status 0 with show_virtual_code "1" and a verify
        // code turns 取消订单 into 自提码, while status 0 with no verify code hides both buttons, 去支付
        // included.
        if (show_virtual_code != null && show_virtual_code.equals("1")&&orderBean.getVerify_image_code()!=null
                &&!TextUtils.isEmpty(orderBean.getVerify_image_code())) {
            btnOrderDetailsStatus1.setText("自提码");
        }else if (orderBean.getType() == 10&&orderBean.getVerify_image_code()!=null&&!TextUtils.isEmpty(orderBean.getVerify_image_code())) {
            btnOrderDetailsStatus1.setText("预约核销码");
            //未预约隐藏
            if (orderBean.getIs_reserved().equals("1")||orderBean.getStatus()!=2) {
                btnOrderDetailsStatus1.setVisibility(View.GONE);
            }
            btnOrderDetailsStatus2.setVisibility(View.GONE);
        }else {
            btnOrderDetailsStatus1.setVisibility(View.GONE);
            btnOrderDetailsStatus2.setVisibility(View.GONE);
        }
        // Only changes the label. Visibility stays as the blocks above left it, and for status 2
        // the first block has already hidden both buttons.
        if(staus==2&&orderBean.getShipping_method().equals("selffetch")&&orderBean.getVerify_image_code()!=null
                &&!TextUtils.isEmpty(orderBean.getVerify_image_code())){
            btnOrderDetailsStatus1.setText("核销码");
        }
    }

    /**
     * Creates the controller and the product and package adapters. getOrderMsg later clears and
     * refills proList and package_list in place, and the click handlers below read those fields,
     * so taps index the current rows.
     */
    @Override
    protected void initAction() {
        controller = new ProductController();
        proList = new ArrayList<>();
        proAdapter = new OrderDetailsProductAdapter(activity, proList);
        lvOrderDetailsProduct.setLayoutManager(new LinearLayoutManager(activity));
        lvOrderDetailsProduct.setAdapter(proAdapter);

        proAdapter.setItemClickLitener(new ItemClick() {
            @Override
            public void itemClick(View view, int position) {
                // Skips taps while the list is empty; the position indexes proList directly.
                if (proList != null && proList.size() > 0) {
                    display.goProDetail(proList.get(position).getProduct_id(), proList.get(position).getName(), "");
                }
            }
        });
        // Each product's return button sends its label and that product's return id. Only the two
        // labels below do anything.
        proAdapter.setiTuihuo(new OrderDetailsProductAdapter.ITuihuo() {
            @Override
            public void returnGoods(String btnText, String returnId) {
                switch (btnText) {
                    case "申请退货":
                        applyReturn(returnId);
                        break;
                    case "查看退货":
                        lookReturn(returnId);
                        break;
                }
            }
        });

        package_list = new ArrayList<>();
        orderDetailsPackageAdapter = new OrderDetailsPackageAdapter(activity, package_list);
        lvLogistics.setAdapter(orderDetailsPackageAdapter);
        lvLogistics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (package_list != null && package_list.size() > 0) {
                    display.goLogisticMsg(package_list.get(position).getExpress_code(), package_list.get(position).getExpress_no());
                }
            }
        });
    }

    /**
     * Asks the server for a QR code by type and item number, then opens QrCodeDialog with the
     * whole err_msg as the image and the text after the third '=' as the code. Example: "a=b=c=d"
     * yields "d". When a step finds no '=', indexOf returns -1, the +1 makes it 0, and that step
     * keeps the whole remaining string.
     */
    private void getQrCode(int num, String type, String item_no) {
        controller.getQrCode(type, item_no, new IServiece.IQrCode() {
            @Override
            public void success(QrCode bean) {
                String str=bean.getErr_msg();
                String token=str.substring(str.indexOf("=")+1);
                String storeid=token.substring(token.indexOf("=")+1);
                String hdk=storeid.substring(storeid.indexOf("=")+1);
                showQrCodeDialog(num,bean.getErr_msg(),hdk);
            }

            @Override
            public void faied(String err_msg) {
               hideProgressDialog();
                ToastTools.showShort(err_msg);
            }
        });
    }

    /**
     * num is 1 for a single code tapped in the list, and the write-off count when user_all is
     * tapped.
     */
    public void showQrCodeDialog(int num,String img,String code) {
        QrCodeDialog.getMyDialog(activity, num, img, code).show();
    }

    /**
     * Runs once per activity creation, from initData. Virtual goods orders hide the address card
     * here. setAddr and the product block may hide it again, depending on which reply arrives
     * later.
     */
    private void getHxCode(){
        controller.getHxCode(orderNo, new IServiece.IHxCode() {
            @Override
            public void success(HxCode bean) {
                mlist=new ArrayList<>();
                if(bean.getErr_msg().getOrder().getVirtual_goods_order().equals("1")){
                    llAddr.setVisibility(View.GONE);
                }else {
                    llAddr.setVisibility(View.VISIBLE);
                }

                // With codes present, list keeps all of them and mlist holds the rows shown. More
                // than five codes start collapsed to all but the last, so 7 codes show 6 rows and
                // the toggle. Five or fewer show every code and no toggle.
                if(bean.getErr_msg().getWrite_off_code()!=null&&bean.getErr_msg().getWrite_off_code().size()>0){
                    linear_hx.setVisibility(View.VISIBLE);
                    size=bean.getErr_msg().getWrite_off_code().size();

                    rv_hxcode.setLayoutManager(new LinearLayoutManager(OrderDetailsActivity.this));
                    list.addAll(bean.getErr_msg().getWrite_off_code());

                    if(bean.getErr_msg().getWrite_off_code().size()>5){
                        for(int a=0;a<bean.getErr_msg().getWrite_off_code().size()-1;a++){
                            mlist.add(bean.getErr_msg().getWrite_off_code().get(a));
                        }
                        more_hxcode.setTextColor(Constant.getMaincolor());
                        more_hxcode.setVisibility(View.VISIBLE);
                    }else {
                        more_hxcode.setVisibility(View.GONE);
                        mlist.addAll(bean.getErr_msg().getWrite_off_code());
                    }

                    hxCodeAdapter=new HxCodeAdapter(R.layout.item_hxcode,mlist);
                    hxCodeAdapter.addChildClickViewIds(R.id.tv_copy);
                    hxCodeAdapter.addChildClickViewIds(R.id.hx_img);
                    rv_hxcode.setAdapter(hxCodeAdapter);

                    // Positions index the server's full list. They match the shown rows because
                    // mlist always holds a leading part of that list.
                    hxCodeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.hx_img:
                                    getQrCode(1, "1", bean.getErr_msg().getWrite_off_code().get(position).getCard_no());
                                    break;
                                case R.id.tv_copy:
                                    ClipboardManager cmb=(ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    // The copied text is the card number with "_1" appended, so
                                    // 12345 becomes 12345_1.
                                    cmb.setText(bean.getErr_msg().getWrite_off_code().get(position).getCard_no() + "_1");
                                    ToastTools.showShort("复制成功");
                                    break;
                            }
                        }
                    });
                }else {
                    linear_hx.setVisibility(View.GONE);
                }

            }

            @Override
            public void faied(String err_msg) {
                hideProgressDialog();
                ToastTools.showShort(err_msg);
            }
        });
    }

    /**
     * Each top-level key is parsed on its own; a missing key or one of the wrong JSON type is
     * skipped. The order of steps matters. orderBean is set first, and setAddr, setBtn, the
     * product block and payment all read it. close_selffetch_select is handled before
     * user_address, so setAddr sees this response's isShowZtInfo.
     */
    private void getOrderMsg() {
        // The spinner is hidden at the start of success or in faied.
        showProgressDialog();
        controller.getOrderMsg(orderNo, new IServiece.IJson() {
            @Override
            public void success(JsonObject object) {
                hideProgressDialog();
                //取出orderbean
                if (object.has("order")) {
                    if(object.get("order") instanceof JsonObject){
                        JsonObject obj = object.get("order").getAsJsonObject();
                        //自提码是否显示
                        show_virtual_code = object.get("show_virtual_code").getAsString();
                        // show_virtual_code is read only when the order object is present, and it
                        // is kept for setBtn.
                        orderBean = new Gson().fromJson(obj, OrderBean.class);

                        // staus and is_point_order must be set here, because setStatus, the
                        // product block and setBtn read them later in this callback.
                        loadedOrderNo = orderBean.getOrder_no();
                        staus = orderBean.getStatus();
                        is_point_order = orderBean.getIs_point_order();

                        //抵扣明细
                        if (object.has("amount_detail")&&object.get("amount_detail").isJsonArray()) {
                            // New discount rows are set only when the array has entries; an empty
                            // array leaves the rows from an earlier load.
                            JsonArray amount_detail_arr = object.get("amount_detail").getAsJsonArray();
                            List<AmountDetailBean> data =new ArrayList<>();
                            if(amount_detail_arr.size()>0){
                                for(JsonElement element:amount_detail_arr){
                                    AmountDetailBean bean=new Gson().fromJson(element.getAsJsonObject(), AmountDetailBean.class);
                                    data.add(bean);
                                }
                                discountAdapter.setList(data);
                            }
                        }

                        //设置订单状态和按钮
                        setStatus();
                        // Stored for the review button, which opens AllOrderPlActivity with it.
                        orderId=orderBean.getOrder_id();
                        //控制按钮显示
                        initPay(object);

                        // The service time row shows only when homeservicetime is present and
                        // non-empty; a later empty value does not hide it again.
                        if (obj.has("homeservicetime")) {
                            String time = obj.get("homeservicetime").getAsString();
                            if (!time.isEmpty()) {
                                ll_fuwu_time.setVisibility(View.VISIBLE);
                                tv_fuwu_date.setText(time);
                            }
                        }
                    }

                }
                // Read before user_address so that setAddr uses this reply's value. A missing key
                // keeps the previous value.
                if (object.has("close_selffetch_select")) {
                    String data = object.get("close_selffetch_select").getAsString();
                    isShowZtInfo = data.equals("0");
                }
                if (object.has("user_address")) {
                    if(object.get("user_address") instanceof JsonObject){
                        JsonObject obj = object.get("user_address").getAsJsonObject();
                        UserAddressVo userAddress = new Gson().fromJson(obj, UserAddressVo.class);
                        setAddr(userAddress);
                    }

                }
                if (object.has("store")) {
                    if (object.get("store") instanceof JsonObject){
                        JsonObject objs = object.get("store").getAsJsonObject();

                        StoreVo store = new Gson().fromJson(objs, StoreVo.class);
                        setStore(store);
                    }
                }
                // Products are rebuilt only from a non-empty array; an empty one keeps the old
                // rows but setProduct_list is still called. The first product decides the special
                // cases: special_product_type "90" hides the address and shows the virtual label,
                // and its comment_arr fills the reservation table for type 10 orders.
                if (object.has("product_list")) {
                    if(object.get("product_list")instanceof JsonArray){
                        JsonArray product_list_arr = object.get("product_list").getAsJsonArray();
                        if (product_list_arr != null && product_list_arr.size() > 0) {
                            proList.clear();
                                for (int i = 0; i < product_list_arr.size(); i++) {
                                    JsonObject asJsonObject = product_list_arr.get(i).getAsJsonObject();
                                    ProductListBean product_list_bean = new Gson().fromJson(asJsonObject, ProductListBean.class);
                                    proList.add(product_list_bean);
                                }
                            special_product_type = proList.get(0).getSpecial_product_type();
                            if("90".equals(special_product_type)){
                                llAddr.setVisibility(View.GONE);
                                tv_isVirtual.setVisibility(View.VISIBLE);
                            }
                        }
                        proAdapter.setProduct_list(proList, orderBean.getType() == 10,is_point_order);

                        //找到预约信息赋值
                        List<PropertyListBean> list = proList.isEmpty() ? null : proList.get(0).getComment_arr();
                        if(list!=null&&list.size()>0&&orderBean.getType() == 10){
                            recyclerview_yuyue.setVisibility(View.VISIBLE);
                            recyclerview_yuyue.setLayoutManager(new LinearLayoutManager(OrderDetailsActivity.this));
                            recyclerview_yuyue.setAdapter(new YuyueAdapter(R.layout.item_yuyue,list));
                        }

                        // The logistics bar is hidden for type 10 orders, pickup orders and type
                        // "90" products.
                        if(orderBean.getType() == 10||orderBean.getShipping_method().equals("selffetch")
                                ||(special_product_type!=null&&special_product_type.equals("90"))){
                            llLogistics.setVisibility(View.GONE);
                        }
                    }

                }
                //快递list
                if (object.has("package_list")) {
                    // Packages are cleared and refilled whenever the key holds an array, so item
                    // taps index the current list. setPackage_list runs only when there is at
                    // least one package.
                    if(object.get("package_list")instanceof JsonArray){
                        JsonArray packageList = object.get("package_list").getAsJsonArray();
                        package_list.clear();

                        for (int i = 0; i < packageList.size(); i++) {
                            JsonObject asJsonObject = packageList.get(i).getAsJsonObject();
                            OrderDetailsPackageListVo packageListVo = new Gson().fromJson(asJsonObject, OrderDetailsPackageListVo.class);
                            package_list.add(packageListVo);
                        }
                        if (package_list.size() > 0)
                            orderDetailsPackageAdapter.setPackage_list(package_list);
                    }

                }
                // Must come after the order, product and package steps, since it reads orderBean
                // and show_virtual_code from this reply.
                setBtn();
                //设置底部信息
                if (object.has("order_detail")&&object.get("order_detail").isJsonArray()) {
                    // Each order_detail row copies its content to the clipboard on tap, except
                    // rows whose name contains 时间 or 支付方式.
                    JsonArray unserInfos = object.get("order_detail").getAsJsonArray();
                    if(unserInfos.size()>0){
                        List<ODetailsBean> oDetailsBeans = new ArrayList<>();
                        for (JsonElement userInfo : unserInfos) {
                            ODetailsBean userInfoBean = new Gson().fromJson(userInfo.getAsJsonObject(), ODetailsBean.class);
                            oDetailsBeans.add(userInfoBean);
                        }
                        rcv_bottom_info.setLayoutManager(new LinearLayoutManager(OrderDetailsActivity.this));
                        ODetailsAdapter oDetailsAdapter=new ODetailsAdapter(R.layout.item_orderdet,oDetailsBeans);
                        oDetailsAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                ODetailsBean bean=oDetailsBeans.get(position);
                                if(!bean.getName().contains("时间")&&!bean.getName().contains("支付方式")){
                                    UtilsMethod.CopyToClipboard(OrderDetailsActivity.this, ""+bean.getContent());
                                }
                            }
                        });
                        rcv_bottom_info.setAdapter(oDetailsAdapter);
                        ll_ddinfo.setVisibility(View.VISIBLE);
                    }

                }
                //总计金额积分
                if (object.has("true_total")) {
                    // true_total and all_product_count are read together. Points add up each
                    // product's point_exchange_num as an integer: "10" and "5" show "15+" with the
                    // points icon, and a sum of 0 leaves them hidden.
                    String true_total = object.get("true_total").getAsString();
                    String all_product_count = object.get("all_product_count").getAsString();
                    tv_count_total.setText("共" + all_product_count + "件 合计:");
                    tv_price_total.setText("¥" + true_total);
                    tv_price_total.setTextColor(Constant.getMaincolor());
                    tv_xiaoji_value.setTextColor(Constant.getMaincolor());
                    tv_xiaoji_jifen_value.setTextColor(Constant.getMaincolor());
                    tv_xiaoji_value.setText("¥" + true_total);
                    tv_prise.setText("¥" + true_total);
                    int points = 0;
                    for (ProductListBean bean : proList) {
                        points += Integer.parseInt(bean.getPoint_exchange_num());
                    }
                    if (points != 0) {
                        tv_xiaoji_jifen_value.setText(points + "+");
                        iv_xiaoji_jifen.setVisibility(View.VISIBLE);
                    }
                }
                //店铺信息
                if (object.has("now_physical") && object.get("now_physical").isJsonObject()) {
                    // Store card from now_physical. phone1 is used when non-empty, else phone2,
                    // and the result fills the phone field that callStore reads.
                    JsonObject now_physical = object.get("now_physical").getAsJsonObject();
                    String images = now_physical.get("images").getAsString();
                    Glide.with(OrderDetailsActivity.this).load(images).into(shop_img);
                    String name = now_physical.get("name").getAsString();
                    shop_name.setText(name);
                    String address = now_physical.get("address").getAsString();
                    shop_address.setText(address);
                    String phone2 = now_physical.get("phone2").getAsString();
                    String phone1 = now_physical.get("phone1").getAsString();
                     phone = !phone1.isEmpty() ? phone1 : phone2;
                    String business_time = now_physical.get("business_time").getAsString();
                    shop_time.setText("营业时间: " + business_time);
                }
                //优惠券
                if (object.has("order_coupon_list")&& object.get("order_coupon_list")instanceof JsonArray) {
                    // Every listed coupon is kept, and getOrderPaySave sends them as
                    // user_coupon_id entries. An empty array keeps the previous list.
                    JsonArray coupons = object.get("order_coupon_list").getAsJsonArray();
                    if (coupons != null && coupons.size() > 0) {
                        o_user_coupon_list = new ArrayList<>();
                        List<CouponBean> user_coupon_list = new ArrayList<>();
                        StringBuilder sb = new StringBuilder();
                        for (JsonElement jsonElem : coupons) {
                            CouponBean tempBean = new Gson().fromJson(jsonElem, CouponBean.class);
                            user_coupon_list.add(tempBean);
                        }
                        o_user_coupon_list.addAll(user_coupon_list);
                    }
                }
                //积分抵扣
                if (object.has("order_point")&& object.get("order_point")instanceof JsonObject) {
                    // Kept for getOrderPaySave, which sends its point and point money.
                    JsonObject obj = object.get("order_point").getAsJsonObject();
                    o_points_data = new Gson().fromJson(obj, OrderPointsBean.class);
                }
                // A new pay list is built only from a non-empty array. Entries that are not
                // objects are skipped, and each entry with ispwd overwrites mIspwd, so the last
                // such entry wins.
                if (object.has("pay_list")&&object.get("pay_list")instanceof JsonArray) {
                    JsonArray pay_list_arr = object.get("pay_list").getAsJsonArray();
                    if (pay_list_arr != null && pay_list_arr.size() > 0) {
                        o_pay_list = new ArrayList<OrderPayPayListVo>();
                        for (JsonElement jsonElem : pay_list_arr) {
                            if (jsonElem instanceof JsonObject) {
                                JsonObject jsObject = (JsonObject) jsonElem;
                                if (jsObject.has("ispwd")) {
                                    mIspwd = jsObject.get("ispwd").getAsString();
                                }
                                OrderPayPayListVo tempBean = new Gson().fromJson(jsonElem, OrderPayPayListVo.class);
                                o_pay_list.add(tempBean);
                            }
                        }
                    }
                }
                // Runs on every load, so the balance text and the password box listeners are set
                // again from this reply.
                initPwdDialog(object);

                // Form rows come from product_form, and the section shows only when there are
                // some. The filled-in values are parsed from product_form_content at tap time, and
                // the dialog opens only when that key holds an array.
                if (object.has("product_form")&&object.get("product_form")instanceof JsonArray) {
                    pfbList=new ArrayList<>();
                    JsonArray dataoObject = object.get("product_form").getAsJsonArray();
                    if(dataoObject!=null&&dataoObject.size()>0){
                        for (JsonElement jsonElem : dataoObject) {
                            if (jsonElem instanceof JsonObject) {
                                InputModuleBean.ContentBean tempBean = new Gson().fromJson(jsonElem, InputModuleBean.ContentBean.class);
                                pfbList.add(tempBean);
                            }
                        }
                       if(pfbList!=null&&pfbList.size()>0){
                           ll_from.setVisibility(View.VISIBLE);
                           ll_from.setOnClickListener(new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   List<PFCBean> pfcList=new ArrayList<>();
                                   if (object.has("product_form_content")&&object.get("product_form_content")instanceof JsonArray) {
                                       JsonArray product_form_content = object.get("product_form_content").getAsJsonArray();
                                       if(product_form_content!=null&&product_form_content.size()>0){
                                           for (JsonElement jsonElem : product_form_content) {
                                               if (jsonElem instanceof JsonObject) {
                                                   PFCBean tempBean = new Gson().fromJson(jsonElem, PFCBean.class);
                                                   pfcList.add(tempBean);
                                               }
                                           }
                                       }
                                       showFromDialog(pfbList,pfcList);
                                   }
                               }
                           });
                       }
                    }
                }
            }

            @Override
            public void faied(String err_msg) {
                hideProgressDialog();
                ToastTools.showShort(err_msg);
            }
        });

    }


    /**
     * Hides every bottom action and tints it with the main color, then shows one action per
     * button_arr entry. Each entry's name becomes the label and its type picks the view; types 4
     * and 11 share the pay button. The pay and cancel listeners are attached only when button_arr
     * is an array. The catch ignores any exception, so an entry missing name or type silently
     * stops the rest.
     */
    private void initPay(JsonObject object) {
        try {
            tv_see_wuliu.setVisibility(View.GONE);
            tv_qr.setVisibility(View.GONE);
            tv_cancel_pay.setVisibility(View.GONE);
            tv_commit_pay.setVisibility(View.GONE);
            user_all.setVisibility(View.GONE);
            pj_order.setVisibility(View.GONE);
            tv_compelete.setVisibility(View.GONE);
            tv_delete_pay.setVisibility(View.GONE);
            tv_seehexiao.setVisibility(View.GONE);

            tv_commit_pay.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
            pj_order.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
            user_all.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
            tv_qr.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
            tv_see_wuliu.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
            tv_compelete.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
            tv_seehexiao.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));

            //按钮信息
            if (object.has("button_arr")&&object.get("button_arr").isJsonArray()) {
                JsonArray button_arr = object.get("button_arr").getAsJsonArray();
                for (JsonElement jsonElement : button_arr) {
                    String name = jsonElement.getAsJsonObject().get("name").getAsString();
                    String type = jsonElement.getAsJsonObject().get("type").getAsString();
                    switch (type) {
                        case "1": //查看物流
                            tv_see_wuliu.setVisibility(View.VISIBLE);
                            tv_see_wuliu.setText(name);
                            break;
                        case "2": //确认收货
                            tv_qr.setVisibility(View.VISIBLE);
                            tv_qr.setText(name);

                            break;
                        case "3": //取消订单
                            tv_cancel_pay.setVisibility(View.VISIBLE);
                            tv_cancel_pay.setText(name);

                            break;
                        case "4": //立即支付
                            tv_commit_pay.setVisibility(View.VISIBLE);
                            tv_commit_pay.setText(name);
                            break;
                        case "5":
                            // Shows user_all; tapping it fetches a QR code for loadedOrderNo, with
                            // the write-off count as num.
                            user_all.setVisibility(View.VISIBLE);
                            user_all.setText(name);
                            break;
                        case "6": //评价
                            pj_order.setVisibility(View.VISIBLE);
                            pj_order.setText(name);
                            break;
                        case "7":
                            tv_compelete.setVisibility(View.VISIBLE);
                            tv_compelete.setText(name);

                            break;
                        case "8"://删除订单
                            tv_delete_pay.setVisibility(View.VISIBLE);
                            tv_delete_pay.setText(name);
                            break;
                        case "10": //核销
                            tv_seehexiao.setVisibility(View.VISIBLE);
                            tv_seehexiao.setText(name);

                            break;
                        case "11": //显示立即支付按钮
                            tv_commit_pay.setVisibility(View.VISIBLE);
                            tv_commit_pay.setText(name);
                            break;

                    }

                }

                tv_commit_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initPayBtn();
                    }
                });
                //取消支付
                tv_cancel_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancels through OrderController and reloads the order on success, so
                        // status and buttons come from the server again.
                        showProgressDialog();
                        OrderController orderController = new OrderController();
                        orderController.getOrderQxddMsg(orderNo, new IServiece.IString() {
                            @Override
                            public void success(String msg) {
                                ToastTools.showShort(msg);
                                hideProgressDialog();
                                getOrderMsg();
                            }

                            @Override
                            public void faied(String err_msg) {
                                ToastTools.showShort(err_msg);
                                hideProgressDialog();
                            }
                        });
                    }
                });
            }
        }catch (Exception e){

        }

    }

    /**
     * Dispatches on a status button's visible label, so these strings must match those set in
     * setBtn. 去支付 does nothing. The return actions pass an empty id, which makes applyReturn and
     * lookReturn fall back to the first product.
     */
    private void setBtnClick(String btnText) {
        switch (btnText) {
            case "自提码":
            case "核销码":
            case "预约核销码":
                showHx(orderBean.getVerify_image_code());
                break;
            case "取消订单":
                cacelOrder();
                break;
            case "去支付":

                break;
            case "确认收货":
                confirmReceive();
                break;
            case "申请退货":
                applyReturn("");
                break;
            case "查看退货":
                lookReturn("");
                break;

        }
    }


    //取消订单
    private void cacelOrder() {
        // A null reply object skips the reload; a failure only shows a toast.
        controller.cancelOrder(orderNo, new IServiece.IJson() {
            @Override
            public void success(JsonObject data) {
                if (data != null)
                    getOrderMsg();
            }

            @Override
            public void faied(String err_msg) {
                ToastTools.showShort(err_msg);
            }
        });
    }

    //交易完成
    private void completeOrder() {
        // Same pattern as cacelOrder; reached from tv_compelete.
        controller.completeOrder(orderNo, new IServiece.IJson() {
            @Override
            public void success(JsonObject data) {
                if (data != null)
                    getOrderMsg();
            }

            @Override
            public void faied(String err_msg) {
                ToastTools.showShort(err_msg);
            }
        });

    }

    //确认收货
    private void confirmReceive() {
        // Same pattern as cacelOrder; reached when a status button shows 确认收货.
        controller.confirmReceive(orderNo, new IServiece.IJson() {
            @Override
            public void success(JsonObject data) {
                if (data != null)
                    getOrderMsg();
            }

            @Override
            public void faied(String err_msg) {
                ToastTools.showShort(err_msg);
            }
        });
    }

    //申请退货
    private void applyReturn(String product_id) {
        // An empty product_id falls back to the first product's quaviren_id, and nothing happens if
        // that is null. At least one product must be loaded.
        if (proList.get(0).getQuaviren_id() != null) {
            String return_id = product_id.equals("") ? proList.get(0).getQuaviren_id() : product_id;
            display.goApplyReturn(orderBean.getOrder_no_txt(), return_id);
        }
    }

    //查看退货列表
    private void lookReturn(String product_id) {
        // Same fallback as applyReturn; a null quaviren_id is only logged.
        if (proList.get(0).getQuaviren_id() != null) {
            String return_id = product_id.equals("") ? proList.get(0).getQuaviren_id() : product_id;
            display.lookReturn("", orderBean.getOrder_no_txt(), return_id);
        } else {
            Log.e(TAG, "getReturn_id: 空");
        }
    }

    /**
     * Single click entry for the bound action views. Several branches read orderBean, so they
     * expect an order to have loaded.
     */
    @OnClick({R.id.pj_order,R.id.tv_seehexiao,R.id.btn_order_details_status1, R.id.btn_order_details_status2,R.id.rl_logistics, R.id.rl_qr, R.id.tv_see_wuliu, R.id.tv_qr,R.id.more_hxcode,
            R.id.tv_compelete,R.id.tv_delete_pay,R.id.img_call,R.id.user_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_order_details_status1://订单状态按钮
                setBtnClick(btnOrderDetailsStatus1.getText().toString());
                break;
            case R.id.btn_order_details_status2:
                setBtnClick(btnOrderDetailsStatus2.getText().toString());
                break;
            case R.id.rl_logistics://关闭
                rlLogistics.setVisibility(View.GONE);
                break;
            case R.id.img_call:
              callStore();
                break;
            case R.id.more_hxcode:
                // At type 0 the list expands to every code and the toggle reads 收起. At type 1 it
                // collapses back to all but the last code and reads 展开. hxCodeAdapter exists only
                // once getHxCode found codes, and only then can the toggle appear.
                if(type==0){
                    mlist.clear();
                    mlist.addAll(list);
                    more_hxcode.setText("收起");
                    type=1;
                }else {
                    mlist.clear();
                    for(int i=0;i<list.size()-1;i++){
                        mlist.add(list.get(i));
                    }
                    more_hxcode.setText("展开");
                    type=0;
                }
                hxCodeAdapter.notifyDataSetChanged();
                break;
            case R.id.rl_qr:
                rlQr.setVisibility(View.GONE);

                break;
            case R.id.tv_see_wuliu://查看物流
                //跳转
               ARouter.getInstance().build("/app/WuliuInfoActivity").withString("order_no",orderBean.getOrder_no()).navigation();
                break;

            case R.id.tv_qr://确认收货改交易完成
                // On success the order is shown as complete locally, with no reload: the status
                // texts change, the confirm button hides and the review button shows.
                controller.confirm_sh(orderNo, new IServiece.IString() {
                    @Override
                    public void success(String msg) {
                        ToastTools.showShort(msg);
                        tvOrderStaus.setText("交易完成");
                        tvOrderMsg.setText("物流信息:快递已被服务站代签收");
                        tv_qr.setVisibility(View.GONE);
                        pj_order.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void faied(String err_msg) {
                        ToastTools.showShort(err_msg);
                    }
                });
                break;
            case R.id.user_all:
                // Sends the write-off count as num and the loaded order_no as the item, with type
                // "0".
                getQrCode(size, "0", loadedOrderNo);
                break;
            case R.id.pj_order:
                // orderId starts empty and is set on each load, so a tap before the first load
                // sends an empty ORDER_ID.
                if(orderId!=null){
                    Intent intent = new Intent(this, AllOrderPlActivity.class);
                    intent.putExtra("ORDER_ID", orderId);
                    startActivity(intent);
                }

                break;
            case R.id.tv_seehexiao:
                showHx(orderBean.getVerify_image_code());
                break;
            case R.id.tv_compelete:
                completeOrder();
                break;
            case R.id.tv_delete_pay:
                orderDelete(orderNo);
                break;

        }
    }

    /**
     * A null code does nothing. Otherwise the image at code loads as a bitmap and its QR content
     * becomes the shown text. If decoding yields nothing, the text after "&id=" is used, so
     * ".../img?x=1&id=A77" shows A77. Without "&id=", indexOf gives -1, plus 4 makes 3, and the
     * text starts at index 3. The overlay appears only once the bitmap arrives; a failed load just
     * hides the spinner.
     */
    private void showHx(String code) {
        if (code == null) return;
        showProgressDialog();
        iv_close_hx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_hxcode.setVisibility(View.GONE);
            }
        });
        // Copies whatever text is in tv_code at tap time.
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //复制到粘贴板
                UtilsMethod.CopyToClipboard(OrderDetailsActivity.this, ""+tv_code.getText().toString());
            }
        });

        Glide.with(this).asBitmap().load(code).dontAnimate().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bmp, Transition<? super Bitmap> transition) {
                String cardNumber = code.substring(code.indexOf("&id=") + 4);
                tv_code.setText(getText(bmp).isEmpty() ? cardNumber == null ? "" : cardNumber : getText(bmp));
                iv_hxcode.setImageBitmap(bmp);
                cl_hxcode.setVisibility(View.VISIBLE);
                hideProgressDialog();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Decodes a QR code from every pixel of the bitmap with ZXing and reads the content as UTF-8.
     * Returns the decoded text, or an empty string when no code is found or its checksum or format
     * check fails. showHx treats the empty string as a failed decode.
     */
    public String getText(Bitmap bitmap) {
        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8"); // 设置二维码内容的编码
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel, so a 300 by 300 bitmap needs 90,000 entries.
        int[] pixels = new int[width * height];

        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        com.google.zxing.Reader reader = new QRCodeReader();
        try {
            return reader.decode(binaryBitmap, hints).getText();
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Asks for confirmation in a dialog that a touch outside cannot close. On confirm it deletes
     * through OrderController and closes this screen on success; on failure it only shows a toast.
     */
    private void orderDelete(String order_no) {
        IOSDialog dialog = new IOSDialog(this, R.style.customDialog, R.layout.layout_delete_order);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView tv_yes = dialog.findViewById(R.id.tv_yes);
        TextViewBorder tv_no = dialog.findViewById(R.id.tv_no);
        tv_no.setBorderColor(Constant.getMaincolor());
        tv_yes.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle5_bg_delete), Constant.getMaincolor()));
        tv_no.setTextColor(Constant.getMaincolor());
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                OrderController orderController = new OrderController();
                orderController.delOrder(order_no, new IServiece.IString() {
                    @Override
                    public void success(String msg) {
                        ToastTools.showShort(msg);
                        finish();
                    }

                    @Override
                    public void faied(String err_msg) {
                        ToastTools.showShort(err_msg);
                    }
                });
            }
        });
    }

    /**
     * Store phone, set from now_physical in getOrderMsg. When it is null or empty, callStore does
     * nothing.
     */
    private String phone;
    /**
     * Confirms first, then opens the dialer with the number filled in. ACTION_DIAL does not place
     * the call itself.
     */
    private void callStore(){
        if(phone!=null&&!phone.equals("")){
            final MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
            mDialog.setTextTitle(getResString(R.string.dialog_wenxintishi));
            mDialog.setTextContent(getResString(R.string.dialog_shifoubodahaoma)+this.phone+ " ？");
            mDialog.setButtonContent(getResString(R.string.dialog_quxiao));
            mDialog.setButtonOk(getResString(R.string.dialog_boda));
            mDialog.setOnResultListener(new MyDialog.OnResultListener() {
                @Override
                public void Ok() {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                            + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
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
    //密码框初始化
    private void initPwdDialog(JsonObject data) {

        // balance_cash is optional; without it the balance line keeps its previous text.
        if (data.has("balance_cash")) {
            String balance_cash = data.get("balance_cash").getAsString();
            tv_yu_e.setText("当前余额: ¥" + balance_cash);
        }

        // Closing the box clears pwd and cancels the balance payment.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_input_pwd.setVisibility(View.GONE);
                pwd = null;
            }
        });
        pwd_edittext.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String data) {
                // Fires on each change. Once the typed length reaches the box's length, the
                // password is stored, the box is cleared and a balance payment is sent. If the box
                // holds six digits, the sixth digit triggers the request.
                if (data.length() == pwd_edittext.getTextLength()) {
                    pwd = data;
                    pwd_edittext.clearText();
                    getOrderPaySave("balance");
                }
            }
        });
    }

    /**
     * Balance line inside the password box, filled by initPwdDialog.
     */
    @BindView(R.id.tv_yu_e)
    TextView tv_yu_e;

    /**
     * Reached only from the pay button's listener in initPay.
     */
    private void initPayBtn() {
        //支付未设置
        if (o_pay_list == null || o_pay_list.size() == 0) {
            ToastTools.showShort("当前未配置支付方式");
            return;
        }
        showConfirmDialog(o_pay_list);
    }

    /**
     * The local type is 0 for live product types "1" and "2", and 1 otherwise, including when the
     * live type is null. ConfirmDialog gets both that local and the expand-state field this.type.
     * The chosen index reads the field o_pay_list, which is the same list initPayBtn passes in.
     */
    public void showConfirmDialog(final List<OrderPayPayListVo> o_pay_list) {
        int type = 1;
        if (orderBean.getLive_product_type() != null)
            type = (orderBean.getLive_product_type().equals("1") || orderBean.getLive_product_type().equals("2")) ? 0 : 1;

        ConfirmDialog confirmDialog = ConfirmDialog.getInstance(this, o_pay_list, this.type, detail, type);
        confirmDialog.setSettingDialogCallBack(new ConfirmDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int index) {

                // An index of -1 closes the dialog without paying.
                if (index == -1) {
                    confirmDialog.dismiss();
                    return;
                }
                confirmDialog.dismiss();
                String payType = OrderDetailsActivity.this.o_pay_list.get(index).getType();


                //余额支付
                if (payType.equals("balance")) {
                    //设置密码
                    if (mIspwd != null && !mIspwd.equals("1")) {
                        // Balance pay with ispwd other than "1" goes to password setup instead.
                        // With "1", the password box and keyboard open, and the payment waits
                        // until initPwdDialog sees the full password.
                        ARouter.getInstance().build("/app/SettingPayPwdActivity").navigation();
                        return;
                    }

                    if (mIspwd != null && mIspwd.equals("1")) {
                        /***********开始弹框*************/
                        cl_input_pwd.setVisibility(View.VISIBLE);
                        pwd_edittext.requestFocus();
                        //获取焦点 自动弹出键盘
                        InputMethodManager inputManager = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(pwd_edittext, InputMethodManager.SHOW_FORCED);
                        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    }
                } else {
                    // Other pay types submit at once, with no password step.
                    confirmDialog.dismiss();
                    getOrderPaySave(payType);
                }

            }
        });
        confirmDialog.show();
    }

    /**
     * Builds the pay form from the shipping method, order number, note, coupons, points, pay type
     * and password, posts it to ORDER_PAY_SAVE, and branches on the pay type to handle the reply.
     * The outer catch covers only building and sending; onSuccess runs later and is outside it.
     */
    private void getOrderPaySave(String payType) {
        try {
            RequestParams params = APPRestClient.getRequestParams();

            //修改信息设置
            if (orderBean.getShipping_method().equals("express")) {
                // express sends the stored address_id; selffetch sends the stored pickup details;
                // any other method is sent as local, with the order's store id when present.
                params.addBodyParameter("shipping_method", "express");
                params.addBodyParameter("address_id", address_id);
                params.addBodyParameter("postage_list", "");
            } else if (orderBean.getShipping_method().equals("selffetch")) {
                //自提信息不全时仍继续提交
                try {
                    // If userAddress is null, the catch drops the pickup fields that follow
                    // shipping_method, and the request still goes out.
                    params.addBodyParameter("shipping_method", "selffetch");
                    params.addBodyParameter("selffetch_id", userAddress.getPhysical_id());
                    params.addBodyParameter("selffetch_name", userAddress.getName());
                    params.addBodyParameter("selffetch_phone", userAddress.getTel());
                    params.addBodyParameter("selffetch_date", userAddress.getDate() == null ? "" : userAddress.getDate());//自提日期
                    params.addBodyParameter("selffetch_time", userAddress.getTime() == null ? "" : userAddress.getTime());//自提时间
                } catch (Exception e) {
                }
            } else {
                params.addBodyParameter("shipping_method", "local");
                if(orderBean!=null&&orderBean.getPhysical_id()!=null) {
                    params.addBodyParameter("selffetch_id", orderBean.getPhysical_id()); //自提选中店铺
                }
                params.addBodyParameter("address_id", address_id);
                params.addBodyParameter("postage_list", "");

            }

            params.addBodyParameter("orderNo", orderNo);
            //用户留言
            params.addBodyParameter("msg", "" + orderBean.getBak());

            //优惠券id
            List<String> couponArr = new ArrayList<>();
            // Coupons are sent under indexed keys: two coupons give user_coupon_id[0] and
            // user_coupon_id[1].
            if (o_user_coupon_list != null && o_user_coupon_list.size() > 0) {
                for (CouponBean bean : o_user_coupon_list) {
                    couponArr.add(bean.getCoupon_id());
                }
                for (int i = 0; i < couponArr.size(); i++) {
                    params.addBodyParameter("user_coupon_id[" + i + "]", couponArr.get(i));
                }
            }

            if (o_points_data != null) {
                params.addBodyParameter("point", o_points_data.getPoint());
                params.addBodyParameter("point_money", o_points_data.getPoints_money());
            }

            params.addBodyParameter("payType", payType);

            // Taken together with the check below, a balance payment always carries a password
            // field.
            if (payType.equals("balance") && pwd != null) {
                params.addBodyParameter("password", pwd);
            }

            if (payType.equals("balance") && pwd == null)
                params.addBodyParameter("password", pwd);

            APPRestClient restClient = new APPRestClient();
            restClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ORDER_PAY_SAVE, params, new RequestCallBack<String>() {
                @Override
                public void onStart() {
                    // Shows the spinner, which the end of onSuccess or onFailure hides.
                    OrderDetailsActivity.this.showProgressDialog();
                }

                @Override
                public void onFailure(HttpException err, String msg) {
                    ToastTools.showShort(msg);
                    OrderDetailsActivity.this.hideProgressDialog();
                }

                @Override
                public void onSuccess(ResponseInfo<String> arg0) {
                    //微信支付
                    if (payType.equals("weixin") ) {

                        // err_code "0" goes to the order list when err_dom is not_pay. Otherwise
                        // it stores the return URL, order number and merchant ids in Constant and
                        // starts WXPay with the first payment entry. Code 30001 stores err_msg as
                        // Constant.StoreId, and any other code shows err_msg as a toast.
                        JsonParser jsonParser = new JsonParser();
                        JsonObject jo = (JsonObject) jsonParser.parse(arg0.result);

                        String errCode = jo.get("err_code").getAsString();
                        if (errCode != null) {
                            switch (errCode) {
                                case "0":
                                    //判断是否可以去支付
                                    if (jo.has("err_dom") && jo.get("err_dom").getAsString().equals("not_pay")) {
                                        OrderDetailsActivity.this.display.goOrder(0);
                                        OrderDetailsActivity.this.finish();
                                    } else {
                                        ResultManager<PayForWeixinVo> manager = new ResultManager<PayForWeixinVo>();
                                        List<PayForWeixinVo> data = manager.resolveEntity(
                                                PayForWeixinVo.class, arg0.result, "订单支付_微信支付");
                                        if (data != null && data.get(0) != null) {
                                            Constant.payReturnUrl = data.get(0).getReturn_url();
                                            Constant.pay_cancel_order_no = orderNo;
                                            Constant.WxMchID = data.get(0).getMch_id();
                                            Constant.WxAppPrivate = data.get(0).getPartner_id();
                                            WXPay wxpay = new WXPay(OrderDetailsActivity.this.activity);
                                            Constant.payFromType = 0;
                                            wxpay.weiXinPay(data.get(0).getTotal_fee(),
                                                    data.get( 0 ).getOut_trade_no(),
                                                    data.get( 0 ).getBody(),
                                                    data.get( 0 ).getNotify_url(),
                                                    "single_weixin_android");
                                        }
                                        //订单修改消息，刷新订单列表
                                        BRDConstant.allOrderActivityBRD(activity);
                                    }
                                    break;
                                case "30001":
                                    Constant.StoreId = jo.get("err_msg").getAsString();
                                    break;
                                default:
                                    ToastTools.showShort(jo.get("err_msg").getAsString());
                                    break;
                            }
                        }
                        //支付宝支付
                    } else if(payType.equals("alipay")){
                        // Same codes as the weixin branch. On "0", AliPay runs the returned order
                        // string. Its success listener either offers the live dialog for live
                        // types "1" and "2" or reopens order details, then posts a refresh event.
                        JsonParser jsonParser = new JsonParser();
                        JsonObject jo = (JsonObject) jsonParser.parse(arg0.result);
                        String errCode = jo.get("err_code").getAsString();
                        if (errCode != null) {
                            switch (errCode) {
                                case "0":
                                    //判断是否可以去支付
                                    if (jo.has("err_dom") && jo.get("err_dom").isJsonPrimitive()
                                            && jo.get("err_dom").getAsString().equals("not_pay")) {
                                        OrderDetailsActivity.this.display.goOrder(0);
                                        OrderDetailsActivity.this.finish();
                                    } else {
                                        ResultManager<PayForWeixinVo> manager = new ResultManager<PayForWeixinVo>();
                                        List<PayForWeixinVo> data = manager.resolveEntity(
                                                PayForWeixinVo.class, arg0.result, "订单支付_支付宝支付");
                                        if (data != null && data.get(0) != null) {
                                            Constant.payReturnUrl = data.get(0).getReturn_url();
                                            Constant.pay_cancel_order_no = orderNo;
                                            AliPay alipay = new AliPay(OrderDetailsActivity.this.activity);
                                            alipay.aliPay(data.get(0).getResult());
                                            alipay.setOnPaySuccessListener(new AliPay.OnPaySuccessListener() {
                                                @Override
                                                public void onPaySuccess() {
                                                    //跳转直播课堂
                                                    if (orderBean.getLive_product_type() != null && (orderBean.getLive_product_type().equals("1") || orderBean.getLive_product_type().equals("2"))) {
                                                        showPTKJDialog();
                                                    } else {
                                                        //跳转订单详情
                                                        OrderDetailsActivity.this.display.goOrderDetail(orderNo);
                                                        OrderDetailsActivity.this.finish();
                                                    }
                                                    //通知刷新
                                                    EventBusUtil.sendEvent("refresh");
                                                }
                                            });
                                        }
                                        //订单修改消息，刷新订单列表
                                        BRDConstant.allOrderActivityBRD(activity);
                                    }
                                    break;
                                case "30001":
                                    Constant.StoreId = jo.get("err_msg").getAsString();

                                   break;
                                default:
                                    ToastTools.showShort(jo.get("err_msg").getAsString());
                                    break;
                            }
                        }
                    }else if (payType.equals("test")) {
                        // The body is parsed only when it contains the text err_code.
                        if(arg0.result.contains("err_code")) {
                            JsonObject root = new JsonParser().parse(arg0.result).getAsJsonObject();
                            if (root.has("err_code")) {
                                JsonElement errCodeElem = root.get("err_code");
                                if (errCodeElem.getAsString().equals("0")) {
                                    // toString gives the JSON form with its quotes, so the quotes
                                    // are stripped before the scheme check. Both outcomes of that
                                    // check lead to the same navigation.
                                    String url = root.get("err_msg").toString().replace("\"", "");
                                    if (url.contains("http://") || url.contains("https://")) {
                                        //跳转直播课堂
                                        if (orderBean.getLive_product_type() != null && (orderBean.getLive_product_type().equals("1") || orderBean.getLive_product_type().equals("2"))) {
                                            showPTKJDialog();
                                        } else {
                                            //跳转订单详情
                                            OrderDetailsActivity.this.display.goOrderDetail(orderNo);
                                            OrderDetailsActivity.this.finish();
                                        }
                                        //通知刷新
                                        EventBusUtil.sendEvent("refresh");
                                    } else {
                                        //跳转直播课堂
                                        if (orderBean.getLive_product_type() != null && (orderBean.getLive_product_type().equals("1") || orderBean.getLive_product_type().equals("2"))) {
                                            showPTKJDialog();
                                        } else {
                                            //跳转订单详情
                                            OrderDetailsActivity.this.display.goOrderDetail(orderNo);
                                            OrderDetailsActivity.this.finish();
                                        }
                                        //通知刷新
                                        EventBusUtil.sendEvent("refresh");
                                    }
                                }else if (errCodeElem.getAsString().equals("30001")){
                                    // err_dom "2" opens MainActivity with the store id from
                                    // err_msg as SHOP_ID; err_dom "1" does nothing.
                                    if (root.get("err_dom").getAsString().equals("2")) {
                                        Intent intent = new Intent(activity, MainActivity.class);
                                        intent.putExtra("SHOP_ID", root.get("err_msg").getAsString());
                                        startActivity(intent);
                                    }  else if (root.get("err_dom").getAsString().equals("1")) {
                                    }
                                } else if(root.has("err_msg")) {
                                    ToastTools.showShort(root.get("err_msg").toString());
                                }
                            }
                        }
                    }else if (payType.equals("offline")) {
                        if(arg0.result.contains("err_code")) {
                            JsonObject root = new JsonParser().parse(arg0.result).getAsJsonObject();
                            if (root.has("err_code")) {
                                JsonElement errCodeElem = root.get("err_code");
                                // Success reads order_no from the err_msg object and opens that
                                // order's details. This local orderNo hides the field of the same
                                // name.
                                if (errCodeElem.getAsString().equals("0")) {
                                    if (root.has("err_msg")) {
                                        JsonObject errMsg = root.get("err_msg").getAsJsonObject();
                                        if (errMsg.has("order_no")) {
                                            String orderNo = errMsg.get("order_no").getAsString();
                                            //跳转订单详情
                                            OrderDetailsActivity.this.display.goOrderDetail(orderNo);
                                            OrderDetailsActivity.this.finish();
                                        }
                                    }
                                }else if (errCodeElem.getAsString().equals("30001")){
                                    if (root.get("err_dom").getAsString().equals("2")) {
                                        Intent intent = new Intent(activity, MainActivity.class);
                                        intent.putExtra("SHOP_ID", root.get("err_msg").getAsString());
                                        startActivity(intent);
                                    } else if (root.get("err_dom").getAsString().equals("1")) {
                                    }
                                } else if(root.has("err_msg")) {
                                    ToastTools.showShort(root.get("err_msg").toString());
                                }
                            }
                        }
                    } else {//余额支付等等

                        // Balance and any other type. "0" takes the same success path as the other
                        // branches, 30001 behaves as above, 1230 goes to the order list, and any
                        // other code with err_msg shows it as a toast.
                        JsonParser jsonParser = new JsonParser();
                        JsonObject root = (JsonObject) jsonParser.parse(arg0.result);
                        if (root.has("err_code")) {

                            JsonElement elem = root.get("err_code");
                            //判断是否成功
                            if (elem.getAsString().equals("0")) {
                                //跳转直播课堂
                                if (orderBean.getLive_product_type() != null && (orderBean.getLive_product_type().equals("1") || orderBean.getLive_product_type().equals("2"))) {
                                    showPTKJDialog();
                                } else {
                                    //跳转订单详情
                                    OrderDetailsActivity.this.display.goOrderDetail(orderNo);
                                    OrderDetailsActivity.this.finish();
                                }
                                //通知刷新
                                EventBusUtil.sendEvent("refresh");
                            } else if (elem.getAsString().equals("30001")) {
                                if (root.get("err_dom").getAsString().equals("2")) {
                                    Intent intent = new Intent(activity, MainActivity.class);
                                    intent.putExtra("SHOP_ID", root.get("err_msg").getAsString());
                                    startActivity(intent);
                                }  else if (root.get("err_dom").getAsString().equals("1")) {
                                }
                            } else if (elem.getAsString().equals("1230")) {
                                OrderDetailsActivity.this.display.goOrder(0);
                                OrderDetailsActivity.this.finish();
                            } else if(root.has("err_msg")) {
                                ToastTools.showShort(root.get("err_msg").toString());
                            }
                        }
                    }
                    // Runs after every reply branch that returns normally and hides the spinner
                    // from onStart.
                    OrderDetailsActivity.this.hideProgressDialog();
                }

                @Override
                public void onLoading(long total, long current, boolean isUploading) {
                }
            });
        } catch (Exception e) {
            hideProgressDialog();
        }
    }

    //支付成功后选择查看订单或进入直播
    private void showPTKJDialog() {
        // Shown after payment for live products. The user picks order details or the live room for
        // orderBean's live id, and either choice closes this screen. A touch outside does not
        // dismiss it.
        IOSDialog dialog = new IOSDialog(this, R.style.customDialog, R.layout.layout_ios_dialog);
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
                display.goLiveWatch(orderBean.getLive_id(), "");
                finish();
            }
        });
    }

    /**
     * Shows the form overlay from this layout; tapping the overlay hides it. The adapter is built
     * from the first call's lists only, and later calls reset the layout manager but keep that
     * adapter. Any error while finding the list is ignored.
     */
    private void showFromDialog(List<InputModuleBean.ContentBean> pfbList,List<PFCBean> content){
        View dialog_from=findViewById(R.id.dialog_from);
        dialog_from.setVisibility(View.VISIBLE);
        dialog_from.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_from.setVisibility(View.GONE);
            }
        });
        try {
            RecyclerView view=dialog_from.findViewById(R.id.recyclerview);
            view.setLayoutManager(new LinearLayoutManager(activity));
            if (showFormAdapter == null){
                showFormAdapter = new ShowFormAdapter(pfbList,content);
                view.setAdapter(showFormAdapter);
            }
        }catch (Exception e){}
    }


}
