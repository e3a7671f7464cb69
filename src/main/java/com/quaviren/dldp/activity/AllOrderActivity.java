/*
 * Shows the user's orders in five swipeable tabs, numbered 0 to 4, each backed by its own
 * pull-to-refresh list, data list, adapter, page counter and has-more flag. Every load goes
 * through allOrderPage, which tags the request with the tab current at send time (currIndex) and
 * writes the response into that tab's list, either replacing it on page 1 or appending to it. The
 * tab labels, page swipes, pull gestures, search box and order actions (delete, complete, cancel,
 * confirm, presale pay) all end in a call to allOrderPage or refreshOrder. A full-screen overlay
 * shows an order's QR image and its code text, which can be copied to the clipboard.
 */
package com.quaviren.dldp.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.AllOrderAdapter;
import com.quaviren.dldp.adapter.MyPagerAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.OrderController;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.dialog.IOSDialog;
import com.quaviren.dldp.entity.AllOrderListOrderListVo;
import com.quaviren.dldp.entity.AllOrderListVo;
import com.quaviren.dldp.entity.QrCode;
import com.quaviren.dldp.pulltorefresh.XListView2;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.TextViewBorder;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.UtilsMethod;
import com.quaviren.dldp.utils.viewpage.MyViewPager;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 全部订单页面
 */
public class AllOrderActivity extends BABaseActivity
        implements IServiece.IOrderOperation, IServiece.IString, View.OnClickListener, XListView2.IXListViewListener {

    /**
     * Title bar views; only the left area (back) and the title text are wired up below.
     */
    private View webview_title_topView;
    private LinearLayout webview_title_leftLin;
    private TextView webview_title_text;

    /**
     * Pager holding the five order pages, in the order they are added to viewPageListViews.
     */
    private MyViewPager all_order_viewPage;
    /**
     * Tab labels 0 to 4, each mapped to a page by MyOnClickListener, plus the cursor view that
     * only gets the main colour here.
     */
    private TextView all_order_qb, viewPage_cursor, all_order_dfk, all_order_dfh, all_order_dsh, all_order_ywc;
    /**
     * The button inside each empty view; all five share one view id because they come from the
     * same layout, which is why onClick can handle them with a single id check.
     */
    private TextView view_all_order_null_gogogo1, view_all_order_null_gogogo2, view_all_order_null_gogogo3, view_all_order_null_gogogo4, view_all_order_null_gogogo5;
    /**
     * Root view of each page, all inflated from the same layout, so each holds its own list under
     * the same id.
     */
    private View view_all_order_qb, view_all_order_dfk, view_all_order_dfh, view_all_order_dsh, view_all_order_ywc;
    private List<View> viewPageListViews;

    /**
     * Backing lists for the five adapters; the adapters get these same instances, so clearing or
     * adding here and then calling notifyDataSetChanged is how a tab's rows are changed.
     */
    private List<AllOrderListOrderListVo> listDataForQb, listDataForDfk, listDataForDfh, listDataForDsh, listDataForYwc;
    private AllOrderAdapter adapterForQb, adapterForDfk, adapterForDfh, adapterForDsh, adapterForYwc;

    /**
     * One list per tab; pull-load is turned on only for the list of the selected tab when a page
     * is selected.
     */
    private XListView2 xListViewForQb, xListViewForDfk, xListViewForDfh, xListViewForDsh, xListViewForYwc;

    /**
     * Pages are 1-based; onLoadMore increments this before requesting, and page-1 responses and
     * refreshOrder set it back to 1.
     */
    private int currPageForQb = 1;// 第几页,从开始,默认是第一页
    /**
     * Set from the server's next-page flag after each response for this tab; when false,
     * onLoadMore only shows a toast.
     */
    private boolean hasMoreForQb = true;// 是否还有下一页

    private int currPageForDfk = 1;// 第几页,从开始,默认是第一页
    private boolean hasMoreForDfk = true;// 是否还有下一页

    private int currPageForDfh = 1;// 第几页,从开始,默认是第一页
    private boolean hasMoreForDfh = true;// 是否还有下一页

    private int currPageForDsh = 1;// 第几页,从开始,默认是第一页
    private boolean hasMoreForDsh = true;// 是否还有下一页

    private int currPageForYwc = 1;// 第几页,从开始,默认是第一页
    private boolean hasMoreForYwc = true;// 是否还有下一页

    /**
     * Set to one fifth of the screen width, one slot per tab, in InitImageView.
     */
    private int offset = 0;// 动画图片偏移量
    /**
     * Index of the selected tab, 0 to 4; allOrderPage reads it to choose both the server filter
     * and the list that receives the response, and onLoad and onLoadMore read it to pick the list
     * to act on.
     */
    private int currIndex = 0;// 当前页卡编号
    /**
     * One flag per tab (isFirst for tab 0, isFirst1 to isFirst4 for tabs 1 to 4); the first
     * selection of a tab clears its flag and loads it, and refreshOrder sets them all back to
     * true.
     */
    private boolean isFirst = true, isFirst1 = true, isFirst2 = true, isFirst3 = true, isFirst4 = true;

    /**
     * Created with the activity, so it posts to the looper of the thread that builds the activity;
     * used to delay the pull-refresh and load-more work by one second.
     */
    private Handler mHandler = new Handler();
    /**
     * Shared by every order request in this screen: list, delete, complete, cancel, confirm and
     * presale.
     */
    private OrderController controller;
    /**
     * Start tab taken from the CURR_POSITION extra, defaulting to 0; passed to the pager in
     * initViewPager.
     */
    private int index;//启动时界面显示的位置 0,1,2,3,4
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_search)
    View tv_search;
    @BindView(R.id.rl_search_bg)
    View rl_search_bg;
    /**
     * Null until the search button is tapped; after that every allOrderPage call, for any tab or
     * page, sends the last text entered.
     */
    private String search_content;

    /**
     * Overlay that shows an order's QR image (iv_hxcode) and its code text (tv_code), closed by
     * iv_close_hx; tv_copy copies tv_code.
     */
    @BindView(R.id.cl_hxcode)
    ConstraintLayout cl_hxcode;
    @BindView(R.id.iv_hxcode)
    ImageView iv_hxcode;
    @BindView(R.id.iv_close_hx)
    ImageView iv_close_hx;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.tv_code)
    TextView tv_code;
    /**
     * Underline indicator under each tab; onPageSelected hides all five and shows only the
     * selected one.
     */
    @BindView(R.id.v_tab0)
    View v_tab0;
    @BindView(R.id.v_tab1)
    View v_tab1;
    @BindView(R.id.v_tab2)
    View v_tab2;
    @BindView(R.id.v_tab3)
    View v_tab3;
    @BindView(R.id.v_tab4)
    View v_tab4;

    /**
     * Empty views inflated in initGui and inserted next to each list in initViewPager; they must
     * exist before initViewPager runs.
     */
    private View emptyView1, emptyView2, emptyView3, emptyView4, emptyView5;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_all_order;
    }

    @Override
    protected void initGui() {
        // Plain lookups; the tab underlines and the search bar background are tinted with the main
        // colour.
        webview_title_topView = findViewById(R.id.webview_title_topView);
        webview_title_leftLin = findViewById(R.id.webview_title_leftLin);
        webview_title_text = findViewById(R.id.webview_title_text);

        all_order_qb = findViewById(R.id.all_order_qb);
        v_tab0.setBackgroundColor(Constant.getMaincolor());
        v_tab1.setBackgroundColor(Constant.getMaincolor());
        v_tab2.setBackgroundColor(Constant.getMaincolor());
        v_tab3.setBackgroundColor(Constant.getMaincolor());
        v_tab4.setBackgroundColor(Constant.getMaincolor());
        all_order_dfk = findViewById(R.id.all_order_dfk);
        all_order_dfh = findViewById(R.id.all_order_dfh);
        all_order_dsh = findViewById(R.id.all_order_dsh);
        all_order_ywc = findViewById(R.id.all_order_ywc);
        all_order_viewPage = findViewById(R.id.all_order_viewPage);
        viewPage_cursor = findViewById(R.id.viewPage_cursor);
        viewPage_cursor.setBackgroundColor(Constant.getMaincolor());

        // Inflated with no parent, so each is attached later by addView in initViewPager rather
        // than here.
        emptyView1 = LayoutInflater.from(activity).inflate(R.layout.view_all_order_empty, null);
        view_all_order_null_gogogo1 = emptyView1.findViewById(R.id.view_all_order_null_gogogo);

        emptyView2 = LayoutInflater.from(activity).inflate(R.layout.view_all_order_empty, null);
        view_all_order_null_gogogo2 = emptyView2.findViewById(R.id.view_all_order_null_gogogo);

        emptyView3 = LayoutInflater.from(activity).inflate(R.layout.view_all_order_empty, null);
        view_all_order_null_gogogo3 = emptyView3.findViewById(R.id.view_all_order_null_gogogo);

        emptyView4 = LayoutInflater.from(activity).inflate(R.layout.view_all_order_empty, null);
        view_all_order_null_gogogo4 = emptyView4.findViewById(R.id.view_all_order_null_gogogo);

        emptyView5 = LayoutInflater.from(activity).inflate(R.layout.view_all_order_empty, null);
        view_all_order_null_gogogo5 = emptyView5.findViewById(R.id.view_all_order_null_gogogo);

        // A single controller serves all requests; it must exist before initData's first
        // allOrderPage call.
        controller = new OrderController();

        rl_search_bg.setBackgroundColor(Constant.getMaincolor());
        // Search stores the entered text and reloads page 1 of the current tab only; other tabs
        // keep their rows until they reload and then use the same text.
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search_content = et_search.getText().toString();
                allOrderPage(1);
            }
        });
    }

    @Override
    protected void initAction() {
        webview_title_leftLin.setOnClickListener(this);
        // Each label carries its tab index, 0 to 4, matching the order of pages in
        // viewPageListViews.
        all_order_qb.setOnClickListener(new MyOnClickListener(0));
        all_order_dfk.setOnClickListener(new MyOnClickListener(1));
        all_order_dfh.setOnClickListener(new MyOnClickListener(2));
        all_order_dsh.setOnClickListener(new MyOnClickListener(3));
        all_order_ywc.setOnClickListener(new MyOnClickListener(4));
        // All five empty-view buttons go to this activity's onClick, where one shared id routes
        // them home.
        view_all_order_null_gogogo1.setOnClickListener(this);
        view_all_order_null_gogogo2.setOnClickListener(this);
        view_all_order_null_gogogo3.setOnClickListener(this);
        view_all_order_null_gogogo4.setOnClickListener(this);
        view_all_order_null_gogogo5.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Read before initViewPager, which passes it to setCurrentItem.
        index = getIntent().getIntExtra("CURR_POSITION", 0);
        webview_title_text.setText(getResString(R.string.personal_center_wodedingdan));

        // The pages, lists and adapters must exist before the first load, because the response
        // handler writes straight into the per-tab lists.
        initViewPager();
        allOrderPage(1);
    }

    @Override
    public void onClick(View v) {
        // Back in the title bar behaves like the system back key.
        if (v.getId() == R.id.webview_title_leftLin) {
            onBackPressed();
        }

        // Matches the button of any of the five empty views, since they share this id; it sends
        // the gohome event and then opens the home page.
        if (v.getId() == R.id.view_all_order_null_gogogo) {
            EventBusUtil.sendEvent("gohome");
            display.goHomePage();
        }
    }

    @Override
    protected void onResume() {
        // Each resume reloads page 1 of the tab that is current at that moment, which also picks
        // up changes made on other screens, such as after paying.
        super.onResume();
        allOrderPage(1);
    }

    /**
     * 初始化ViewPager页
     */
    private void initViewPager() {
        // Sets offset before the pages are built.
        InitImageView();
        view_all_order_qb = LayoutInflater.from(activity).inflate(R.layout.view_all_order_qb, null);
        view_all_order_dfk = LayoutInflater.from(activity).inflate(R.layout.view_all_order_qb, null);
        view_all_order_dfh = LayoutInflater.from(activity).inflate(R.layout.view_all_order_qb, null);
        view_all_order_dsh = LayoutInflater.from(activity).inflate(R.layout.view_all_order_qb, null);
        view_all_order_ywc = LayoutInflater.from(activity).inflate(R.layout.view_all_order_qb, null);

        xListViewForQb = view_all_order_qb.findViewById(R.id.view_all_order_qb_list);
        xListViewForDfk = view_all_order_dfk.findViewById(R.id.view_all_order_qb_list);
        xListViewForDfh = view_all_order_dfh.findViewById(R.id.view_all_order_qb_list);
        xListViewForDsh = view_all_order_dsh.findViewById(R.id.view_all_order_qb_list);
        xListViewForYwc = view_all_order_ywc.findViewById(R.id.view_all_order_qb_list);

        // Each empty view is inserted as the second child of its list's parent, and setEmptyView
        // makes the list show it in its place while the adapter has no rows.
        ViewGroup parent1 = (ViewGroup) xListViewForQb.getParent();
        parent1.addView(emptyView1, 1);
        xListViewForQb.setEmptyView(emptyView1);

        ViewGroup parent2 = (ViewGroup) xListViewForDfk.getParent();
        parent2.addView(emptyView2, 1);
        xListViewForDfk.setEmptyView(emptyView2);

        ViewGroup parent3 = (ViewGroup) xListViewForDfh.getParent();
        parent3.addView(emptyView3, 1);
        xListViewForDfh.setEmptyView(emptyView3);

        ViewGroup parent4 = (ViewGroup) xListViewForDsh.getParent();
        parent4.addView(emptyView4, 1);
        xListViewForDsh.setEmptyView(emptyView4);

        ViewGroup parent5 = (ViewGroup) xListViewForYwc.getParent();
        parent5.addView(emptyView5, 1);
        xListViewForYwc.setEmptyView(emptyView5);

        // Empty lists start the adapters off with no rows, so the empty views show until the first
        // response arrives.
        listDataForQb = new ArrayList<AllOrderListOrderListVo>();
        listDataForDfk = new ArrayList<AllOrderListOrderListVo>();
        listDataForDfh = new ArrayList<AllOrderListOrderListVo>();
        listDataForDsh = new ArrayList<AllOrderListOrderListVo>();
        listDataForYwc = new ArrayList<AllOrderListOrderListVo>();

        // Tab 0 and tab 2 get the full set of row actions: presale pay (tab 0 only), delete,
        // complete, QR image overlay and single QR lookup. Tabs 1 and 3 get no button listener,
        // only the cancel and confirm hook.
        adapterForQb = new AllOrderAdapter(this, listDataForQb, display);
        adapterForQb.setOnBtClickListener(new AllOrderAdapter.OnBtClickListener() {
            @Override
            public void onPresaleOrder(String order_id, String order_no) {
                payPresale(order_id, order_no);
            }

            @Override
            public void onOrderDelete(String order_no) {
                orderDelete(order_no);
            }

            @Override
            public void onOrderComplete(String order_no) {
                orderComplete(order_no);
            }

            @Override
            protected void onHxClick(String path) {
                showHx(path);
            }

            @Override
            protected void onOneHxClick(String order_no) {
                getQrCode(order_no);
            }
        });
        // Routes the adapter's cancel and confirm actions to onCancel and onOrderConfirm, whose
        // results arrive in this activity's success and faied.
        adapterForQb.setiOrderOperation(this);
        xListViewForQb.setAdapter(adapterForQb);
        xListViewForQb.setPullRefreshEnable(true);
        xListViewForQb.setPullLoadEnable(true);
        xListViewForQb.setXListViewListener(this);

        adapterForDfk = new AllOrderAdapter(this, listDataForDfk, display);
        adapterForDfk.setiOrderOperation(this);
        xListViewForDfk.setAdapter(adapterForDfk);
        xListViewForDfk.setPullRefreshEnable(true);
        xListViewForDfk.setPullLoadEnable(true);
        xListViewForDfk.setXListViewListener(this);

        adapterForDfh = new AllOrderAdapter(this, listDataForDfh, display);
        adapterForDfh.setOnBtClickListener(new AllOrderAdapter.OnBtClickListener() {
            @Override
            public void onPresaleOrder(String order_id, String order_no) {

            }

            @Override
            public void onOrderDelete(String order_no) {
                orderDelete(order_no);
            }

            @Override
            public void onOrderComplete(String order_no) {
                orderComplete(order_no);
            }

            @Override
            protected void onHxClick(String path) {
                showHx(path);
            }

            @Override
            protected void onOneHxClick(String order_no) {
                getQrCode(order_no);
            }
        });
        adapterForDfh.setiOrderOperation(this);
        xListViewForDfh.setAdapter(adapterForDfh);
        xListViewForDfh.setPullRefreshEnable(true);
        xListViewForDfh.setPullLoadEnable(true);
        xListViewForDfh.setXListViewListener(this);

        adapterForDsh = new AllOrderAdapter(this, listDataForDsh, display);
        adapterForDsh.setiOrderOperation(this);
        xListViewForDsh.setAdapter(adapterForDsh);
        xListViewForDsh.setPullRefreshEnable(true);
        xListViewForDsh.setPullLoadEnable(true);
        xListViewForDsh.setXListViewListener(this);

        adapterForYwc = new AllOrderAdapter(this, listDataForYwc, display);
        adapterForYwc.setiOrderOperation(this);
        // Tab 4 only handles presale pay and the single QR lookup; its delete, complete and QR
        // overlay callbacks do nothing.
        adapterForYwc.setOnBtClickListener(new AllOrderAdapter.OnBtClickListener() {
            @Override
            protected void onHxClick(String path) {
            }

            @Override
            protected void onOneHxClick(String order_no) {
                getQrCode(order_no);
            }

            @Override
            public void onPresaleOrder(String order_id, String order_no) {
                payPresale(order_id, order_no);
            }

            @Override
            public void onOrderDelete(String order_no) {
            }

            @Override
            public void onOrderComplete(String order_no) {
            }
        });
        xListViewForYwc.setAdapter(adapterForYwc);
        xListViewForYwc.setPullRefreshEnable(true);
        xListViewForYwc.setPullLoadEnable(true);
        xListViewForYwc.setXListViewListener(this);

        // The index of each page in this list is the tab index used by currIndex,
        // MyOnClickListener and allOrderPage.
        viewPageListViews = new ArrayList<View>();
        viewPageListViews.add(view_all_order_qb);
        viewPageListViews.add(view_all_order_dfk);
        viewPageListViews.add(view_all_order_dfh);
        viewPageListViews.add(view_all_order_dsh);
        viewPageListViews.add(view_all_order_ywc);
        all_order_viewPage.setAdapter(new MyPagerAdapter(viewPageListViews));
        all_order_viewPage.setOnPageChangeListener(new MyOnPageChangeListener());

        // Moves to the start tab; the page-change listener is set just before, so it can respond
        // to this change.
        all_order_viewPage.setCurrentItem(index);
    }

    private void payPresale(String order_id, final String order_no) {
        // The progress dialog is hidden in both result branches.
        showProgressDialog();
        // Navigation to the payment page happens only after presaleAdd succeeds, and it uses the
        // order number rather than the order id.
        controller.presaleAdd(order_id, new IServiece.IString() {
            @Override
            public void success(String message) {
                hideProgressDialog();
                display.goOrderPay(order_no);
            }

            @Override
            public void faied(String message) {
                ToastTools.showShort(message);
                hideProgressDialog();
            }
        });
    }

    private void orderDelete(final String order_no) {
        // Confirmation dialog; it stays open on outside touches, so only the two buttons close it.
        final IOSDialog iosDialog = new IOSDialog(this, R.style.customDialog, R.layout.layout_delete_order);
        iosDialog.setCanceledOnTouchOutside(false);
        iosDialog.show();

        TextView tv_yes = iosDialog.findViewById(R.id.tv_yes);
        TextViewBorder tv_no = iosDialog.findViewById(R.id.tv_no);
        // Tints the cancel border and text and the confirm background with the app's main colour.
        tv_no.setBorderColor(Constant.getMaincolor());
        tv_yes.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle5_bg_delete),
                Constant.getMaincolor()));
        tv_no.setTextColor(Constant.getMaincolor());
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iosDialog.dismiss();
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the request is sent; a successful delete reloads page 1
                // of the current tab only, while other tabs keep their rows until they reload.
                iosDialog.dismiss();
                controller.delOrder(order_no, new IServiece.IString() {
                    @Override
                    public void success(String message) {
                        ToastTools.showShort(message);
                        allOrderPage(1);
                    }

                    @Override
                    public void faied(String message) {
                        ToastTools.showShort(message);
                    }
                });
            }
        });
    }

    private void orderComplete(String order_no) {
        // No progress dialog here; on success the message is shown and page 1 of the current tab
        // is reloaded.
        controller.getOrderJywcMsg(order_no, new IServiece.IString() {
            @Override
            public void success(String message) {
                ToastTools.showShort(message);
                allOrderPage(1);
            }

            @Override
            public void faied(String message) {
                ToastTools.showShort(message);
            }
        });
    }

    private void showHx(final String path) {
        // A null path does nothing; otherwise the dialog is hidden whether the image loads or
        // fails.
        if (path == null) {
            return;
        }
        showProgressDialog();
        // Listeners are set again on every call; each call replaces the previous ones.
        iv_close_hx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cl_hxcode.setVisibility(View.GONE);
            }
        });
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilsMethod.CopyToClipboard(AllOrderActivity.this, "" + tv_code.getText().toString());
            }
        });

        // Loads the image as a bitmap so it can be decoded before display, instead of going
        // straight into the view.
        Glide.with(this).asBitmap().load(path).dontAnimate().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Prefers the text decoded from the QR image. If decoding gives null or an empty
                // string, it falls back to the text after the first "id=" in the path, e.g.
                // ".../q?id=AB12" gives "AB12". When "id=" is missing, indexOf returns -1, so the
                // text starts at index 2 of the path.
                String code = getText(resource);
                if (code != null && !code.isEmpty()) {
                    tv_code.setText(code);
                } else {
                    tv_code.setText(path.substring(path.indexOf("id=") + 3));
                }
                iv_hxcode.setImageBitmap(resource);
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
     * Shows the overlay with the image loaded straight into the view, and takes the code text only
     * from the URL, with no QR decoding; it is used for the URL returned by getQrCode.
     */
    private void showHx2(final String url) {
        if (url == null) {
            return;
        }
        iv_close_hx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cl_hxcode.setVisibility(View.GONE);
            }
        });
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilsMethod.CopyToClipboard(AllOrderActivity.this, "" + tv_code.getText().toString());
            }
        });

        Glide.with(this).asBitmap().load(url).dontAnimate().into(iv_hxcode);
        // Same "id=" slicing as showHx: the text is taken from three characters after the match,
        // or from index 2 when there is no match.
        tv_code.setText(url.substring(url.indexOf("id=") + 3));
        cl_hxcode.setVisibility(View.VISIBLE);
    }

    /**
     * Decodes the bitmap as a QR code with ZXing and returns its text, or null when no code is
     * found or its checksum or format fails. The image is copied row by row into an ARGB int array
     * of width times height entries (a 300x300 image gives 90000), then turned into luminance and
     * binarised by HybridBinarizer before the QR reader runs. The hint sets UTF-8 for the decoded
     * text.
     */
    public String getText(Bitmap bmp) {
        Hashtable<DecodeHintType, String> hints = new Hashtable<DecodeHintType, String>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8"); // 设置二维码内容的编码
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] pixels = new int[w * h];
        bmp.getPixels(pixels, 0, w, 0, 0, w, h);
        RGBLuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        try {
            return reader.decode(binaryBitmap, hints).getText();
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 初始化动画
     */
    private void InitImageView() {
        // Uses the default display's full pixel width, e.g. 1080 px gives an offset of 216.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        offset = (dm.widthPixels / 5);
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
    }

    /**
     * 全部订单
     *
     * @param page 页码
     */
    private void allOrderPage(int page) {
        // The dialog is hidden in both callbacks, including when the response has no order list.
        showProgressDialog();
        // The response is routed to the list of the tab that was current when the request was
        // sent. That tab is also passed to the server, along with the page and the current search
        // text.
        final int tab = currIndex;
        controller.allOrderPage(tab, page, search_content, new IServiece.IAllOrderListVo() {
            @Override
            public void onFailure(String message) {
                hideProgressDialog();
                ToastTools.showShort(message);
            }

            @Override
            public void onSuccess(AllOrderListVo response) {
                hideProgressDialog();
                // A null response or a null order list leaves the tab's rows, counter and has-more
                // flag as they were.
                if (response != null && response.getOrder_list() != null) {
                    if (tab == 0) {
                        // Page 1 replaces the tab's list and sets its page counter back to 1, and
                        // any higher page appends to it. Both pull-down reload and the actions that
                        // call allOrderPage(1) rely on this to start the list over.
                        if (page == 1) {
                            listDataForQb.clear();
                            currPageForQb = 1;
                        }
                        // An empty page on page 1 leaves the list cleared, so the empty view
                        // appears; on later pages it adds nothing.
                        if (response.getOrder_list().size() > 0) {
                            listDataForQb.addAll(response.getOrder_list());
                        }
                        adapterForQb.notifyDataSetChanged();
                        // Updated even when the page was empty, so the next onLoadMore reads the
                        // server's latest flag.
                        hasMoreForQb = response.getNext_page();
                    } else if (tab == 1) {
                        if (page == 1) {
                            listDataForDfk.clear();
                            currPageForDfk = 1;
                        }
                        if (response.getOrder_list().size() > 0) {
                            listDataForDfk.addAll(response.getOrder_list());
                        }
                        adapterForDfk.notifyDataSetChanged();
                        hasMoreForDfk = response.getNext_page();
                    } else if (tab == 2) {
                        if (page == 1) {
                            listDataForDfh.clear();
                            currPageForDfh = 1;
                        }
                        if (response.getOrder_list().size() > 0) {
                            listDataForDfh.addAll(response.getOrder_list());
                        }
                        adapterForDfh.notifyDataSetChanged();
                        hasMoreForDfh = response.getNext_page();
                    } else if (tab == 3) {
                        if (page == 1) {
                            listDataForDsh.clear();
                            currPageForDsh = 1;
                        }
                        if (response.getOrder_list().size() > 0) {
                            listDataForDsh.addAll(response.getOrder_list());
                        }
                        adapterForDsh.notifyDataSetChanged();
                        hasMoreForDsh = response.getNext_page();
                    } else if (tab == 4) {
                        if (page == 1) {
                            listDataForYwc.clear();
                            currPageForYwc = 1;
                        }
                        if (response.getOrder_list().size() > 0) {
                            listDataForYwc.addAll(response.getOrder_list());
                        }
                        adapterForYwc.notifyDataSetChanged();
                        hasMoreForYwc = response.getNext_page();
                    }
                }
            }
        });
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // After one second this asks for page 1 of the current tab again and stops the refresh
        // and load indicators, without waiting for the response.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                allOrderPage(1);
                onLoad();
            }
        }, 1000);
    }

    /**
     * 滑动到最底部 上拉加载更多
     */
    @Override
    public void onLoadMore() {
        // After one second, the current tab's counter is advanced and the next page is requested,
        // e.g. with the counter at 2 it becomes 3 and page 3 is appended. With no more pages, only
        // a toast is shown. In both cases the indicators stop without waiting for the response.
        // The last branch covers tab 4 and any other index.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (currIndex == 0) {
                    if (hasMoreForQb) {
                        currPageForQb++;
                        allOrderPage(currPageForQb);
                    } else {
                        ToastTools
                                .showShort(getResString(R.string.alert_yiwugengduoshuju));
                        onLoad();
                        return;
                    }
                } else if (currIndex == 1) {
                    if (hasMoreForDfk) {
                        currPageForDfk++;
                        allOrderPage(currPageForDfk);
                    } else {
                        ToastTools
                                .showShort(getResString(R.string.alert_yiwugengduoshuju));
                        onLoad();
                        return;
                    }
                } else if (currIndex == 2) {
                    if (hasMoreForDfh) {
                        currPageForDfh++;
                        allOrderPage(currPageForDfh);
                    } else {
                        ToastTools
                                .showShort(getResString(R.string.alert_yiwugengduoshuju));
                        onLoad();
                        return;
                    }
                } else if (currIndex == 3) {
                    if (hasMoreForDsh) {
                        currPageForDsh++;
                        allOrderPage(currPageForDsh);
                    } else {
                        ToastTools
                                .showShort(getResString(R.string.alert_yiwugengduoshuju));
                        onLoad();
                        return;
                    }
                } else {
                    if (hasMoreForYwc) {
                        currPageForYwc++;
                        allOrderPage(currPageForYwc);
                    } else {
                        ToastTools
                                .showShort(getResString(R.string.alert_yiwugengduoshuju));
                        onLoad();
                        return;
                    }
                }
                onLoad();
            }
        }, 1000);
    }

    /**
     * Stops the refresh and load-more indicators and sets the refresh-time label, only on the list
     * of the current tab.
     */
    private void onLoad() {
        if (currIndex == 0) {
            xListViewForQb.stopRefresh();
            xListViewForQb.stopLoadMore();
            xListViewForQb.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
        } else if (currIndex == 1) {
            xListViewForDfk.stopRefresh();
            xListViewForDfk.stopLoadMore();
            xListViewForDfk.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
        } else if (currIndex == 2) {
            xListViewForDfh.stopRefresh();
            xListViewForDfh.stopLoadMore();
            xListViewForDfh.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
        } else if (currIndex == 3) {
            xListViewForDsh.stopRefresh();
            xListViewForDsh.stopLoadMore();
            xListViewForDsh.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
        } else if (currIndex == 4) {
            xListViewForYwc.stopRefresh();
            xListViewForYwc.stopLoadMore();
            xListViewForYwc.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
        }
    }

    /**
     * 刷新订单
     */
    public void refreshOrder() {
        // Resets all five tabs: flags so each reloads on its next selection, counters back to page
        // 1, and rows cleared from every list, then reloads page 1 of the current tab only.
        isFirst = true;
        isFirst1 = true;
        isFirst2 = true;
        isFirst3 = true;
        isFirst4 = true;
        currPageForQb = 1;
        currPageForDfk = 1;
        currPageForDfh = 1;
        currPageForDsh = 1;
        currPageForYwc = 1;

        listDataForDfh.clear();
        listDataForDfk.clear();
        listDataForDsh.clear();
        listDataForQb.clear();
        listDataForYwc.clear();
        adapterForDfh.notifyDataSetChanged();
        adapterForDsh.notifyDataSetChanged();
        adapterForDfk.notifyDataSetChanged();
        adapterForQb.notifyDataSetChanged();
        adapterForYwc.notifyDataSetChanged();
        allOrderPage(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 订单取消
     */
    @Override
    public void onCancel(String orderNo) {
        // This activity is the callback, so the result comes back through success or faied below.
        showProgressDialog();
        controller.getOrderQxddMsg(orderNo, this);
    }

    /**
     * 订单确认
     */
    @Override
    public void onOrderConfirm(String orderNo) {
        showProgressDialog();
        controller.getOrderQrshMsg(orderNo, this);
    }

    /**
     * Shared success path for cancel and confirm; it resets every tab through refreshOrder, since
     * the order may now belong in a different tab.
     */
    @Override
    public void success(String message) {
        hideProgressDialog();
        ToastTools.showShort(message);
        refreshOrder();
    }

    /**
     * 订单取消和订单确认公用接口
     */
    @Override
    public void faied(String message) {
        ToastTools.showShort(message);
        hideProgressDialog();
    }

    /**
     * Keeps currIndex in step with the pager and, on the first visit to a tab, loads it.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // All underlines are hidden first so that exactly one is visible after the switch
            // below.
            v_tab0.setVisibility(View.GONE);
            v_tab1.setVisibility(View.GONE);
            v_tab2.setVisibility(View.GONE);
            v_tab3.setVisibility(View.GONE);
            v_tab4.setVisibility(View.GONE);
            // Set before the load below, so allOrderPage sends and routes the request for the
            // newly selected tab.
            currIndex = position;
            switch (position) {
                case 1:
                    v_tab1.setVisibility(View.VISIBLE);
                    // Only the first visit loads, using that tab's counter (1 unless it was
                    // changed); later visits show the rows already held and depend on pull-refresh
                    // or onResume to reload.
                    if (isFirst1) {
                        isFirst1 = false;
                        allOrderPage(currPageForDfk);
                    }
                    xListViewForQb.setVisibility(View.GONE);
                    xListViewForDfk.setVisibility(View.VISIBLE);
                    xListViewForDfh.setVisibility(View.GONE);
                    xListViewForDsh.setVisibility(View.GONE);
                    xListViewForYwc.setVisibility(View.GONE);

                    // Only the visible list accepts pull-to-load, so onLoadMore is triggered by
                    // the tab it acts on.
                    xListViewForQb.setPullLoadEnable(false);
                    xListViewForDfk.setPullLoadEnable(true);
                    xListViewForDfh.setPullLoadEnable(false);
                    xListViewForDsh.setPullLoadEnable(false);
                    xListViewForYwc.setPullLoadEnable(false);

                    adapterForDfk.notifyDataSetChanged();
                    break;
                case 2:
                    v_tab2.setVisibility(View.VISIBLE);
                    if (isFirst2) {
                        isFirst2 = false;
                        allOrderPage(currPageForDfh);
                    }
                    xListViewForQb.setVisibility(View.GONE);
                    xListViewForDfk.setVisibility(View.GONE);
                    xListViewForDfh.setVisibility(View.VISIBLE);
                    xListViewForDsh.setVisibility(View.GONE);
                    xListViewForYwc.setVisibility(View.GONE);

                    xListViewForQb.setPullLoadEnable(false);
                    xListViewForDfk.setPullLoadEnable(false);
                    xListViewForDfh.setPullLoadEnable(true);
                    xListViewForDsh.setPullLoadEnable(false);
                    xListViewForYwc.setPullLoadEnable(false);

                    adapterForDfh.notifyDataSetChanged();
                    break;
                case 3:
                    v_tab3.setVisibility(View.VISIBLE);
                    if (isFirst3) {
                        isFirst3 = false;
                        allOrderPage(currPageForDsh);
                    }
                    xListViewForQb.setVisibility(View.GONE);
                    xListViewForDfk.setVisibility(View.GONE);
                    xListViewForDfh.setVisibility(View.GONE);
                    xListViewForDsh.setVisibility(View.VISIBLE);
                    xListViewForYwc.setVisibility(View.GONE);

                    xListViewForQb.setPullLoadEnable(false);
                    xListViewForDfk.setPullLoadEnable(false);
                    xListViewForDfh.setPullLoadEnable(false);
                    xListViewForDsh.setPullLoadEnable(true);
                    xListViewForYwc.setPullLoadEnable(false);

                    adapterForDsh.notifyDataSetChanged();
                    break;
                case 4:
                    v_tab4.setVisibility(View.VISIBLE);
                    if (isFirst4) {
                        isFirst4 = false;
                        allOrderPage(currPageForYwc);
                    }
                    xListViewForQb.setVisibility(View.GONE);
                    xListViewForDfk.setVisibility(View.GONE);
                    xListViewForDfh.setVisibility(View.GONE);
                    xListViewForDsh.setVisibility(View.GONE);
                    xListViewForYwc.setVisibility(View.VISIBLE);

                    xListViewForQb.setPullLoadEnable(false);
                    xListViewForDfk.setPullLoadEnable(false);
                    xListViewForDfh.setPullLoadEnable(false);
                    xListViewForDsh.setPullLoadEnable(false);
                    xListViewForYwc.setPullLoadEnable(true);

                    adapterForYwc.notifyDataSetChanged();
                    break;
                // Covers position 0, the first tab, as well as any other position.
                default:
                    v_tab0.setVisibility(View.VISIBLE);
                    if (isFirst) {
                        isFirst = false;
                        allOrderPage(currPageForQb);
                    }
                    xListViewForQb.setVisibility(View.VISIBLE);
                    xListViewForDfk.setVisibility(View.GONE);
                    xListViewForDfh.setVisibility(View.GONE);
                    xListViewForDsh.setVisibility(View.GONE);
                    xListViewForYwc.setVisibility(View.GONE);

                    xListViewForQb.setPullLoadEnable(true);
                    xListViewForDfk.setPullLoadEnable(false);
                    xListViewForDfh.setPullLoadEnable(false);
                    xListViewForDsh.setPullLoadEnable(false);
                    xListViewForYwc.setPullLoadEnable(false);

                    adapterForQb.notifyDataSetChanged();
                    break;
            }
        }

    }

    /**
     * Tab label click handler; its own index field shadows the activity's start index.
     */
    public class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            // Changing the pager item also triggers onPageSelected, which runs the first-visit
            // load; currIndex is set here as well.
            all_order_viewPage.setCurrentItem(index);
            currIndex = index;
        }
    }

    /**
     * Asks for the order's QR data with the fixed type argument "0". The response's err_msg value
     * is used as the image URL and passed to showHx2; a null value there shows nothing.
     */
    private void getQrCode(String order_no) {
        ProductController productController = new ProductController();
        productController.getQrCode("0", order_no, new IServiece.IQrCode() {
            @Override
            public void success(QrCode response) {
                String url = response.getErr_msg();
                showHx2(url);
            }


            @Override
            public void faied(String message) {
                // On failure the progress dialog is hidden and the server message is shown.
                hideProgressDialog();
                ToastTools.showShort(message);
            }
        });


    }

}
