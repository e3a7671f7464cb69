/*
 * Shows the screen after a live session ends: a blurred cover, the anchor's avatar, name, intro
 * and follow state, and a paged two-column grid of products linked to the session. The live id
 * comes from the launch intent and is sent with every request. initGui builds the controllers, the
 * shared product list and the adapter. initAction wires item clicks and load-more, and initData
 * requests the detail and the first product page. Buy requests go through publicController, which
 * reports back to this class as IShowShoppingView, and a successful answer opens the buy dialog
 * from conponmentUtils.
 */
package com.quaviren.dldp.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.LiveListProRvAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.entity.LiveDraw;
import com.quaviren.dldp.entity.LivePro;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.ConponmentUtils;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.glide.BlurTransformation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LiveFinishActivity extends BABaseActivity implements IServiece.IShowShoppingView {

    @BindView(R.id.iv_finish_live_cover)
    ImageView ivFinishLiveCover;
    @BindView(R.id.btn_finish_live_back)
    ImageView btnFinishLiveBack;
    @BindView(R.id.tv_finish_live_slogan)
    TextView tvFinishLiveSlogan;
    @BindView(R.id.btn_finish_live_back2)
    TextView btnFinishLiveBack2;
    @BindView(R.id.btn_finish_live_back3)
    LinearLayout btnFinishLiveBack3;
    @BindView(R.id.tv_finish_live_title)
    TextView tvFinishLiveTitle;
    @BindView(R.id.iv_finish_live_anchor_avator)
    CircularImage ivFinishLiveAnchorAvator;
    @BindView(R.id.tv_finish_live_anchor_name)
    TextView tvFinishLiveAnchorName;
    @BindView(R.id.btn_finish_live_anchor_subscribe)
    TextView btnFinishLiveAnchorSubscribe;
    @BindView(R.id.tv_finish_live_anchor_intro)
    TextView tvFinishLiveAnchorIntro;
    @BindView(R.id.rv_live_finish_pro_list)
    RecyclerView rvFinishLivePro;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_goods)
    LinearLayout ll_goods;
    @BindView(R.id.view_goods)
    View view_goods;
    private LiveController controller;
    private PublicController publicController;
    private ConponmentUtils conponmentUtils;
    /**
     * Read from the launch intent in initGui and passed to the detail, product, buy, replay and
     * subscribe calls.
     */
    private String live_id = "";
    private LiveListProRvAdap listProRvAdap;
    private List<ProductListBean> productList;
    /**
     * Stays "" until the detail request succeeds, so following the anchor or opening the anchor
     * page before then sends "".
     */
    private String anchor_id = "";
    /**
     * 0 means not followed and any other value means followed. Set from the detail response and
     * flipped after each successful subscribe call.
     */
    private int is_subscirbe = 0;
    /**
     * Last page requested. Load-more increments it before the request, and a failed later page
     * decrements it again.
     */
    private int page = 1;
    /**
     * True only when the last non-empty product response had next_page equal to "1". It decides
     * whether load-more fetches or just stops the footer.
     */
    private boolean hasNextPage = false;

    @Override
    protected void initGui() {
        rvFinishLivePro.setNestedScrollingEnabled(false);
        // getStringExtra returns null when the extra is absent, which replaces the "" default.
        live_id= getIntent().getStringExtra("live_id");
        Log.e("直播结束界面：", "live_id= "+ live_id);
        rvFinishLivePro.setNestedScrollingEnabled(false);
        SizeUtil.getRoundDrawable(Constant.getMaincolor(), 60, btnFinishLiveBack2, new int[]{0,0,0,0});
        SizeUtil.getRoundDrawable(Constant.getMaincolor(), 60, btnFinishLiveBack3, new int[]{0,0,0,0});
        controller = new LiveController();
        publicController = new PublicController();
        conponmentUtils = new ConponmentUtils(this, display, publicController);
        productList = new ArrayList<>();
        // The adapter gets this same list instance, so clearing or appending productList changes
        // what it shows. The cast holds because the list is created as an ArrayList on the line
        // above.
        listProRvAdap = new LiveListProRvAdap((ArrayList<ProductListBean>) productList, activity, 2);
        rvFinishLivePro.setLayoutManager(new GridLayoutManager(activity, 2));
        rvFinishLivePro.setAdapter(listProRvAdap);
        // Pull-to-refresh is off, so paging happens only through load-more at the bottom.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setRefreshFooter(new ClassicsFooter(activity));
    }

    @Override
    protected void initAction() {
        if (listProRvAdap != null) {
            listProRvAdap.setLiveProClick(new LiveListProRvAdap.ILiveProClick() {

                @Override
                public void showShopping(View view, int position) {
                    // Clicks are ignored while the list is empty. Otherwise the position indexes
                    // productList directly.
                    if (productList != null && productList.size() > 0) {
                        // The answer arrives in start, showCartView or onFailure of this activity.
                        publicController.getBuyProductMsg(live_id, productList.get(position).getProduct_id(), LiveFinishActivity.this);
                    }
                }

                @Override
                public void goProDetail(View view, int position) {
                    if (productList != null && productList.size() > 0) {
                        display.goProDetail(productList.get(position).getProduct_id(), productList.get(position).getName(), "");
                    }
                }

                @Override
                public void goLiveVideo(View view, int position) {
                    // The replay opens only when the product has at least one recorded video. The
                    // first video's file source is passed with the current anchor id and follow
                    // state.
                    if (productList != null && productList.size() > 0 && (productList.get(position) != null) &&
                            (productList.get(position).getRecordvideo() != null) && productList.get(position).getRecordvideo().size() > 0) {
                        String url = productList.get(position).getRecordvideo().get(0).getFilesrc();
                        display.goLiveVideo(live_id, url, anchor_id, is_subscirbe);
                    }
                }
            });
        }
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The pre-increment stores the new page in the field before the request is sent,
                // and onFailure rolls it back.
                if (hasNextPage) {
                    getPro(++page);
                } else {
                    ToastTools.showShort("没有更多了");
                    // No request follows here, so the footer's loading state has to be ended
                    // directly.
                    smartRefresh.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The two requests are independent, and only the detail request shows the progress dialog.
        getDetail();
        getPro(1);
    }

    private void getDetail() {
        showProgressDialog();
        controller.getLiveDetail(live_id, new IServiece.ILiveDetail() {
            @Override
            public void onFailure(String errorMsg) {
                ToastTools.showShort(errorMsg);
                hideProgressDialog();
            }

            @Override
            public void onSuccess(LiveDetail liveDetail, List<ProductListBean> key_products,
                                  List<ProductListBean> not_key_products, List<LiveDraw> liveDrawList) {
                hideProgressDialog();
                // A null detail only hides the dialog and leaves the views as laid out.
                if (liveDetail != null) {
                    //直播间封面背景图
                    Glide.with(activity).load(liveDetail.getCover_img())
                            .placeholder(R.color.gray_1)
                            .error(R.color.gray_1)
                            .transform(new BlurTransformation(LiveFinishActivity.this))
                            .into(ivFinishLiveCover);
                    //封面带的标题
                    tvFinishLiveTitle.setText(liveDetail.getTitle() != null ? liveDetail.getTitle() : "");
                    //主播头像、主播名字、主播介绍
                    Glide.with(activity).load(liveDetail.getAvatar())
                            .placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .into(ivFinishLiveAnchorAvator);
                    tvFinishLiveAnchorName.setText(liveDetail.getNickname() != null ? liveDetail.getNickname() : "");
                    String introStr = liveDetail.getAnchorintro() != null ? liveDetail.getAnchorintro() : "";
                    // The intro is hidden when nothing is left after the tags are stripped. For
                    // example, "<p></p>" becomes "" and the view is set to GONE.
                    introStr = deleteHtml(introStr);
                    tvFinishLiveAnchorIntro.setText(introStr);
                    if(tvFinishLiveAnchorIntro.getText().toString().isEmpty()){
                        tvFinishLiveAnchorIntro.setVisibility(View.GONE);
                    }
                    // Static fields on LiveController receive the cover, avatar and nickname, with
                    // null stored as "", so any other code reading them sees this session's
                    // values.
                    LiveController.cover_img = liveDetail.getCover_img() != null ? liveDetail.getCover_img() : "";
                    LiveController.anchor_icon = liveDetail.getAvatar() != null ? liveDetail.getAvatar() : "";
                    LiveController.anchor_name = liveDetail.getNickname() != null ? liveDetail.getNickname() : "";
                    anchor_id = liveDetail.getAnchor_id() != null ? liveDetail.getAnchor_id() : "";
                    is_subscirbe = liveDetail.getSubscribe();
                    // A value of 0 gives the follow label on the main color with padding
                    // {15,5,15,5}. Any other value gives the followed label on grey #c3c3c3 with
                    // padding {10,5,10,5}.
                    btnFinishLiveAnchorSubscribe.setText(is_subscirbe == 0 ? "+ 关注" : "√ 已关注");
                    btnFinishLiveAnchorSubscribe.setBackground(is_subscirbe == 0 ? SizeUtil.getRoundDrawable(Constant.getMaincolor(), 5, btnFinishLiveAnchorSubscribe, new int[]{15, 5, 15, 5}) :
                            SizeUtil.getRoundDrawable(Color.parseColor("#c3c3c3"), 5, btnFinishLiveAnchorSubscribe, new int[]{10, 5, 10, 5}));

                }
            }
        });
    }

    /**
     * The parameter shadows the field. The callbacks use the parameter to tell page 1 from later
     * pages, and LiveFinishActivity.this.page to change the field.
     */
    private void getPro(int page) {
        controller.getLiveLinkPro(live_id, page, new IServiece.ILivePro() {
            @Override
            public void onFailure(String errorMsg) {
                ToastTools.showShort(errorMsg);
                // A later page that failed is asked for again by the next load-more.
                if (page != 1) {
                    LiveFinishActivity.this.page--;
                    smartRefresh.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(LivePro livePro) {
                // Page 1 replaces the list contents, while later pages append and end the footer's
                // loading state.
                if (page == 1) {
                    productList.clear();
                } else {
                    smartRefresh.finishLoadMore();
                }
                // With no products in the response there is no next page, and the goods header and
                // divider are hidden when no earlier page listed any.
                if (livePro != null && livePro.getProducts() != null && livePro.getProducts().size() > 0) {
                    productList.addAll(livePro.getProducts());
                    listProRvAdap.setList2(productList);
                    // For example, next_page "1" keeps load-more on, and "0" or any other string
                    // turns it off.
                    hasNextPage = livePro.getNext_page().equals("1");
                    ll_goods.setVisibility(View.VISIBLE);
                    view_goods.setVisibility(View.VISIBLE);
                }else {
                    hasNextPage = false;
                    if (productList.isEmpty()) {
                        ll_goods.setVisibility(View.GONE);
                        view_goods.setVisibility(View.GONE);
                    }
                }
                // Load-more is switched to match hasNextPage, so after the last page the footer
                // stops offering more.
                smartRefresh.setEnableLoadMore(hasNextPage);
            }
        });
    }

    /**
     * Reached when the buy-info request fails.
     */
    @Override
    public void onFailure(String msg) {
        hideProgressDialog();
        ToastTools.showShort(msg);
    }

    @Override
    public void showCartView(String productId, BuyProductVo vo) {
        hideProgressDialog();
        conponmentUtils.alertBuyButton(false,true,productId,"",vo,new IServiece.IShowCartBtn() {
            @Override
            public void onFailure(String errorMsg) {
                hideProgressDialog();
                ToastTools.showShort(errorMsg);
            }

            @Override
            public void showCartBtn() {
                hideProgressDialog();
                ToastTools.showShort("成功加入购物车");
                EventBusUtil.sendEvent("ShoppingCartActivity");
            }
        });
    }

    @Override
    public void start(boolean loading) {
        if(loading){
            showProgressDialog();
        }else {
            hideProgressDialog();
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_finish;
    }


    @OnClick({R.id.btn_finish_live_anchor_subscribe, R.id.btn_finish_live_back,
            R.id.btn_finish_live_back2, R.id.btn_finish_live_back3})
    public void onViewClicked(View view) {
        // back closes the screen. back2 opens the "/app/zcuserhomeactivity" route with the anchor
        // id as uid. back3 closes the screen and posts the "gohome" event.
        switch (view.getId()) {
            case R.id.btn_finish_live_anchor_subscribe:
                subscribe();
                break;
            case R.id.btn_finish_live_back:
                finish();
                break;
            case R.id.btn_finish_live_back2:
                if (anchor_id != null) {
                    ARouter.getInstance()
                            .build("/app/zcuserhomeactivity")
                            .withString("uid", anchor_id)
                            .navigation();
                }
                break;
            case R.id.btn_finish_live_back3:
                finish();
                EventBusUtil.sendEvent("gohome");
                break;
        }
    }

    private void subscribe() {
        showProgressDialog();
        // Sends the requested new state: 1 to follow when is_subscirbe is 0, otherwise 0.
        controller.subAnchor(live_id, anchor_id, is_subscirbe == 0 ? 1 : 0, new IServiece.IString() {
            @Override
            public void success(String msg) {
                ToastTools.showShort(msg);
                hideProgressDialog();
                // The label and background are chosen from the old value before the flip below. So
                // 0 turns into the followed label on grey, and any other value turns into the
                // follow label on the main color.
                btnFinishLiveAnchorSubscribe.setText(is_subscirbe == 0 ? "√ 已关注" : "+ 关注");
                btnFinishLiveAnchorSubscribe.setBackground(is_subscirbe == 0 ? SizeUtil.getRoundDrawable(Color.parseColor("#c3c3c3"), 5, btnFinishLiveAnchorSubscribe, new int[]{10, 5, 10, 5}) :
                        SizeUtil.getRoundDrawable(Constant.getMaincolor(), 5, btnFinishLiveAnchorSubscribe, new int[]{15, 5, 15, 5}));
                // Any nonzero value becomes 0, and 0 becomes 1. A failed call leaves the value and
                // the button unchanged.
                is_subscirbe = is_subscirbe == 0 ? 1 : 0;
            }

            @Override
            public void faied(String errMsg) {
                ToastTools.showShort(errMsg);
                hideProgressDialog();
            }
        });
    }

    /**
     * 删除HTML
     */
    public static String deleteHtml(String code) {
        // Removes anything between '<' and '>', e.g. "<b>Hi</b>" becomes "Hi". Entities such as
        // "&nbsp;" are left as they are. Any exception, including a null input, yields "".
        try {
            String regEx_html = "<[^>]+>";
            Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            Matcher m_html = p_html.matcher(code);
            code = m_html.replaceAll("");
        } catch (Exception e) {
            return "";
        }
        return code;
    }
}
