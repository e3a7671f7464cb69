/*
 * Turns the JSON fields of a decorated page into Android views and hosts the page's dialogs.
 * setConponment reads each field's field_type and routes it to a builder: picture fields and cube
 * fields both end in imageAdView, while goods groups and live channels have their own layouts.
 * Every tap is passed to the shared Display. The buy panel keeps its current choice in one-element
 * arrays that its click handlers share, and addOrder posts the final choice and routes the
 * server's answer code.
 */
package com.quaviren.dldp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.baidu.mapapi.map.MapView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.C_GroupGood4TitleAdapter;
import com.quaviren.dldp.adapter.C_ImageAd2RvAdapter;
import com.quaviren.dldp.adapter.C_LiveTitleAdapter;
import com.quaviren.dldp.adapter.ExpandCateAdapter;
import com.quaviren.dldp.bean.BannerBean;
import com.quaviren.dldp.bean.LimitedModule;
import com.quaviren.dldp.binner.BannerView;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.ContentCubeVo;
import com.quaviren.dldp.entity.ContentGoodsGroup01Vo;
import com.quaviren.dldp.entity.ContentImageAdNavListVo;
import com.quaviren.dldp.entity.NewGuide;
import com.quaviren.dldp.entity.PropertyListBean;
import com.quaviren.dldp.entity.SkuListBean;
import com.quaviren.dldp.entity.home.ImageAd2;
import com.quaviren.dldp.entity.home.LiveConponmentBean;
import com.quaviren.dldp.fragment.HomePageFragmentWei;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the views of a decorated page, one per custom_field_list entry, by its field_type:
 * <ul>
 * <li>"image_ad": ImageAd2 content; displayStyle 1 and 2 are a turning banner of BannerBean
 * pictures, 3 stacks the pictures, 4 and 5 scroll sideways, 6, 7 and 8 put 2, 3 or 4 side by side;</li>
 * <li>"cube": ContentCubeVo, its pictures side by side in one row;</li>
 * <li>"goods_group": content {title_style, group_type, btn_type, btn_text, goods_group_list[{title}]}:
 * the group titles, and "查看全部" opening them all;</li>
 * <li>"live_player": LiveConponmentBean, the checked live channels.</li>
 * </ul>
 * A picture tap goes through Display.jump. It also shows the guide dialogs and the buy panel.
 */
public class ConponmentUtils {
    /**
     * Host for every inflated layout, dialog and Glide load made here.
     */
    private final Activity activity;
    /**
     * Receives all navigation: picture jumps, the goods group menu, the live list, the share
     * poster, login and order payment.
     */
    private final Display display;
    private final PublicController controller;
    private OnXSZKShareClickListener onXSZKShareClickListener;

    public ConponmentUtils(Activity activity, Display display, PublicController controller) {
        this.activity = activity;
        this.display = display;
        this.controller = controller;
    }

    public void setOnXSZKShareClickListener(OnXSZKShareClickListener onXSZKShareClickListener) {
        this.onXSZKShareClickListener = onXSZKShareClickListener;
    }

    /**
     * The view of one page field, or null for a field type no part here draws. The other
     * arguments serve no part drawn here (any of them may be null).
     */
    public View setConponment(SmartRefreshLayout refreshLayout, boolean isLast, JsonObject field, MapView mapView,
                              IServiece.IShowShoppingView shoppingView, IServiece.ILoading loading, String pageId) {
        Gson gson = new Gson();
        // A field without field_type becomes "" and falls to the default case, so the caller gets
        // null.
        String type = field.has("field_type") ? field.get("field_type").getAsString() : "";
        switch (type) {
            case "image_ad":
                // Gson maps the whole field onto ImageAd2; only its content part is drawn.
                return imageAdView(gson.fromJson(field, ImageAd2.class).getContent());
            case "cube": {
                List<ContentImageAdNavListVo> navList = gson.fromJson(field, ContentCubeVo.class).getContent();
                // The cube's pictures are put into an ImageAd2 content so that imageAdView draws
                // them like any picture field.
                ImageAd2.ContentBean content = new ImageAd2.ContentBean();
                content.setNav_list(navList);
                int n = navList == null ? 0 : navList.size();
                // The side-by-side style is chosen by picture count: 0 to 2 give style 6, 3 gives
                // 7, and 4 or more give 8; for example, 5 pictures give 8.
                content.setDisplayStyle(n <= 2 ? 6 : n == 3 ? 7 : 8);
                return imageAdView(content);
            }
            case "goods_group":
                // The goods group is read straight from the JsonObject rather than through a bean.
                return goodsGroupView(field.getAsJsonObject("content"));
            case "live_player":
                return liveView(gson.fromJson(field, LiveConponmentBean.class));
            default:
                return null;
        }
    }

    private View imageAdView(ImageAd2.ContentBean content) {
        // Having no pictures means no view, so the caller gets null just as it does for an unknown
        // field.
        if (content == null || content.getNav_list() == null || content.getNav_list().isEmpty()) {
            return null;
        }
        List<ContentImageAdNavListVo> navList = content.getNav_list();
        int style = content.getDisplayStyle();
        // Only styles 1 and 2 become a banner; every other value, including ones not listed, goes
        // to the list below.
        if (style == 1 || style == 2) {
            return bannerView(navList);
        }
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Nested scrolling is turned off so that the list does not scroll on its own inside the
        // page.
        recyclerView.setNestedScrollingEnabled(false);
        // Style 3 stacks vertically; 4 to 8 and any other value lay out horizontally, and the
        // adapter sizes items from the screen width and the max height.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity,
                style == 3 ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false));
        C_ImageAd2RvAdapter adapter = new C_ImageAd2RvAdapter(activity, content, Constant.width, content.getMax_height());
        // The adapter position indexes navList directly, so the adapter must show the items in
        // navList order.
        adapter.setItemClickLitener((view, position) -> display.jump(navList.get(position)));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /** The banner: one BannerBean page per picture, half as high as the screen is wide. */
    private View bannerView(List<ContentImageAdNavListVo> navList) {
        // Each BannerBean wraps only the picture's image URL; the navList entry itself is used
        // when the banner is tapped.
        List<BannerBean> banners = new ArrayList<>();
        for (ContentImageAdNavListVo nav : navList) {
            banners.add(new BannerBean(nav.getImage()));
        }
        BannerView banner = new BannerView(activity);
        // For example, a Constant.width of 1080 px gives a 540 px banner.
        banner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Constant.width / 2));
        banner.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return banners.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView, so a page matches its object by
                // identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new ImageView is made per page, and destroyItem removes it again, so the
                // container holds only the pages the pager keeps.
                ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(activity).load(banners.get(position).getXBannerUrl()).placeholder(R.drawable.empty_default)
                        .error(R.drawable.empty_default).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Banner positions line up with navList because the banners were built from it in order.
        banner.setOnBannerClickListener(position -> display.jump(navList.get(position)));
        return banner;
    }

    private View goodsGroupView(JsonObject content) {
        // A missing content or a missing goods_group_list gives null, and so does an empty list.
        JsonArray groups = content == null || !content.has("goods_group_list") ? null : content.getAsJsonArray("goods_group_list");
        if (groups == null || groups.size() == 0) {
            return null;
        }
        List<String> titles = new ArrayList<>();
        for (JsonElement group : groups) {
            JsonObject g = group.getAsJsonObject();
            // A group without a title gets an empty cell, so there is one title per group in list
            // order.
            titles.add(g.has("title") ? g.get("title").getAsString() : "");
        }
        int titleStyle = intOf(content, "title_style");
        View view = LayoutInflater.from(activity).inflate(R.layout.conponment_goods_group, null);
        GridView gridView = view.findViewById(R.id.gv_group_title);
        // There is one grid column per group, so all titles share a single row.
        gridView.setNumColumns(titles.size());
        gridView.setAdapter(new C_GroupGood4TitleAdapter(activity, titles, titleStyle));
        // The same JSON array is parsed again into beans for the slide menu, in the same order as
        // the titles.
        List<ContentGoodsGroup01Vo> list = new Gson().fromJson(groups, new TypeToken<List<ContentGoodsGroup01Vo>>() {
        }.getType());
        // group_type, btn_type and btn_text are read from content when the button is clicked;
        // missing ones become "" or 0.
        view.findViewById(R.id.tv_group_more).setOnClickListener(v -> display.goSlideMenu(
                stringOf(content, "group_type"), titleStyle, intOf(content, "btn_type"), stringOf(content, "btn_text"), list));
        return view;
    }

    private View liveView(LiveConponmentBean bean) {
        // Only channels that pass the filter reach the adapter; a missing content or channel list
        // leaves the strip empty, but the view is still returned.
        List<LiveConponmentBean.ContentBean.ArrChannelBean> channels = new ArrayList<>();
        if (bean.getContent() != null && bean.getContent().getArrChannel() != null) {
            for (LiveConponmentBean.ContentBean.ArrChannelBean channel : bean.getContent().getArrChannel()) {
                // The same channels as the page's sticky strip, in the same order.
                if (!"applet".equals(channel.getTagid()) && "1".equals(channel.getIs_checked())) {
                    channels.add(channel);
                }
            }
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.conponment_live, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv_live_group_title);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        C_LiveTitleAdapter adapter = new C_LiveTitleAdapter(activity, channels);
        // A tap on any channel opens the live list, whatever its position.
        adapter.setItemClick((v, position) -> display.goLiveList());
        recyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * The promotion offered from the float button: its OK opens the shop's share poster.
     */
    public void showPromote(NewGuide guide) {
        // The poster arguments are fixed: a home-page path and the type "product", with every
        // other value null or empty.
        showGuideDialog(guide, () -> display.goSharePoster(null, null, null, "pages/index/index", "", "product", ""));
    }

    /**
     * The guide shown when the home page loads, once per run of the app.
     */
    public void showGuide(NewGuide guide) {
        // The static flag on HomePageFragmentWei is cleared before the dialog is shown, so later
        // calls in the same process return here.
        if (!HomePageFragmentWei.showNewGuideDialog) {
            return;
        }
        HomePageFragmentWei.showNewGuideDialog = false;
        // No OK action is passed, so the OK button only closes the dialog.
        showGuideDialog(guide, null);
    }

    private void showGuideDialog(NewGuide guide, Runnable onOk) {
        Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_new_guide);
        Glide.with(activity).load(guide.getImage()).placeholder(R.drawable.empty_default)
                .error(R.drawable.empty_default).into((ImageView) dialog.findViewById(R.id.iv_guide_img));
        ((TextView) dialog.findViewById(R.id.tv_guide_title)).setText(guide.getTitle());
        TextView ok = dialog.findViewById(R.id.tv_guide_ok);
        ok.setBackgroundColor(Constant.getMaincolor());
        // The dialog closes before onOk runs, so the screen it opens has no dialog left over it.
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (onOk != null) {
                onOk.run();
            }
        });
        dialog.findViewById(R.id.tv_guide_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The buy panel of a product: picture, name, price, stock, its specs (the first value of each
     * group chosen; a full choice picks the matching SKU's price and stock) and a quantity from 1 up
     * to the stock. With isCart it offers "加入购物车" (showCartBtn on success), with isBuy "立即购买",
     * which places the order and opens its payment. An empty productId means the product's own.
     */
    public void alertBuyButton(boolean isBuy, boolean isCart, String productId, String skuId, BuyProductVo product,
                               IServiece.IShowCartBtn callback) {
        // Without a product the panel cannot be drawn, so the callback hears the failure and no
        // dialog opens.
        if (product == null) {
            callback.onFailure("商品信息获取失败");
            return;
        }
        // A non-empty productId takes precedence; the product's own id is used only when productId
        // is null or empty.
        String pid = productId == null || productId.isEmpty() ? product.getProduct_id() : productId;
        // One-element arrays let the lambdas below change the chosen SKU, the stock and the count,
        // which captured plain locals cannot.
        String[] sku = {skuId == null ? "" : skuId};
        // A non-numeric quantity reads as 0, which blocks ordering until a SKU with stock is
        // matched.
        int[] stock = {parseInt(product.getQuantity())};
        int[] count = {1};
        Dialog dialog = new Dialog(activity, R.style.app_dialog);
        dialog.setContentView(R.layout.dialog_buy_panel);
        // The panel spans the full width at the bottom of the screen, with its height set by its
        // content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        Glide.with(activity).load(product.getImage()).placeholder(R.drawable.empty_default)
                .error(R.drawable.empty_default).into((ImageView) dialog.findViewById(R.id.iv_buy_img));
        ((TextView) dialog.findViewById(R.id.tv_buy_name)).setText(product.getName());
        TextView price = dialog.findViewById(R.id.tv_buy_price);
        TextView stockText = dialog.findViewById(R.id.tv_buy_stock);
        TextView num = dialog.findViewById(R.id.tv_buy_num);
        price.setTextColor(Constant.getMaincolor());
        price.setText("¥" + product.getPrice());
        stockText.setText("库存：" + stock[0]);
        num.setText("1");
        List<PropertyListBean> groups = product.getProperty_list();
        ExpandableListView specs = dialog.findViewById(R.id.elv_buy_spec);
        // Specs need both property groups and a SKU list; otherwise the spec list is hidden and
        // the order sends the given skuId unchecked.
        boolean hasSpecs = groups != null && !groups.isEmpty() && product.getSku_list() != null;
        if (hasSpecs) {
            String[] vids = new String[groups.size()];
            for (int i = 0; i < groups.size(); i++) {
                List<PropertyListBean.ValuesBean> values = groups.get(i).getValues();
                // Each group starts on its first value; a group with no values keeps "", so it
                // matches no SKU.
                vids[i] = values == null || values.isEmpty() ? "" : values.get(0).getVid();
            }
            // A SKU's properties read "pid:vid;pid:vid" in the order of the groups.
            Runnable pickSku = () -> {
                // For example, groups with pids 1 and 2, chosen as vids 10 and 20, give
                // "1:10;2:20".
                StringBuilder key = new StringBuilder();
                for (int i = 0; i < groups.size(); i++) {
                    key.append(i == 0 ? "" : ";").append(groups.get(i).getPid()).append(':').append(vids[i]);
                }
                // sku is cleared before the search, so a combination with no SKU leaves it empty
                // and the order is refused.
                sku[0] = "";
                for (SkuListBean skuBean : product.getSku_list()) {
                    if (key.toString().equals(skuBean.getProperties())) {
                        sku[0] = skuBean.getSku_id();
                        // A match replaces the stock, the price and the stock text; with no match
                        // they keep their last values.
                        stock[0] = parseInt(skuBean.getQuantity());
                        price.setText("¥" + skuBean.getPrice());
                        stockText.setText("库存：" + stock[0]);
                        // The count is clamped into 1..stock; for example, a count of 5 with a new
                        // stock of 3 becomes 3. A stock of 0 still leaves 1, which the order
                        // handler then refuses.
                        count[0] = Math.max(1, Math.min(count[0], stock[0]));
                        num.setText(String.valueOf(count[0]));
                    }
                }
            };
            ExpandCateAdapter adapter = new ExpandCateAdapter(activity, groups);
            adapter.setiGetId((group, child) -> {
                // The tapped child's vid replaces that group's choice, and then the SKU is looked
                // up again.
                vids[group] = groups.get(group).getValues().get(child).getVid();
                pickSku.run();
            });
            specs.setAdapter(adapter);
            // Returning true consumes group taps, so the groups cannot be collapsed.
            specs.setOnGroupClickListener((parent, v, group, id) -> true);
            adapter.refresh(specs);
            // Runs once up front so the default choices show their SKU's price and stock before
            // any tap.
            pickSku.run();
        } else {
            specs.setVisibility(View.GONE);
        }
        dialog.findViewById(R.id.tv_buy_minus).setOnClickListener(v -> {
            // The count never goes below 1.
            if (count[0] > 1) num.setText(String.valueOf(--count[0]));
        });
        dialog.findViewById(R.id.tv_buy_add).setOnClickListener(v -> {
            // The count never passes the current stock; at the limit a toast reports that stock is
            // short.
            if (count[0] < stock[0]) num.setText(String.valueOf(++count[0]));
            else ToastTools.showShort("库存不足");
        });
        TextView cart = dialog.findViewById(R.id.tv_buy_cart);
        TextView buy = dialog.findViewById(R.id.tv_buy_now);
        cart.setVisibility(isCart ? View.VISIBLE : View.GONE);
        buy.setVisibility(isBuy ? View.VISIBLE : View.GONE);
        buy.setBackgroundColor(Constant.getMaincolor());
        // One handler serves both buttons; v == buy tells a purchase apart from a cart add.
        View.OnClickListener order = v -> {
            // The checks run in order: an unmatched spec choice first, then a stock below 1.
            if (hasSpecs && sku[0].isEmpty()) {
                ToastTools.showShort("该规格暂不可选");
            } else if (stock[0] < 1) {
                ToastTools.showShort("库存不足");
            } else {
                addOrder(v == buy, pid, sku[0], count[0], dialog, callback);
            }
        };
        cart.setOnClickListener(order);
        buy.setOnClickListener(order);
        dialog.findViewById(R.id.tv_buy_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * POSTs ADD_ORDER (product_id, sku_id, quantity, type "add" for the cart or "buy"). A cart
     * answer 0 calls showCartBtn; a purchase answer 0 carries the order number, whose payment
     * opens. 10000/20000 open the login, 30001 replaces the store id, other codes report err_msg.
     */
    private void addOrder(boolean buy, String productId, String skuId, int quantity, Dialog dialog,
                          IServiece.IShowCartBtn callback) {
        // Starts from the parameters APPRestClient provides and adds the order fields to them.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("product_id", productId);
        // A null skuId is sent as an empty value.
        params.addBodyParameter("sku_id", skuId == null ? "" : skuId);
        params.addBodyParameter("quantity", String.valueOf(quantity));
        params.addBodyParameter("type", buy ? "buy" : "add");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ADD_ORDER, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> info) {
                        try {
                            // A parse failure, a missing err_code or a JSON value of the wrong
                            // shape throws a RuntimeException, which the catch below turns into a
                            // generic failure message.
                            JsonObject body = JsonParser.parseString(info.result).getAsJsonObject();
                            JsonElement msg = body.get("err_msg");
                            // err_code is compared as a string, so numeric and string codes match
                            // the same way.
                            switch (body.get("err_code").getAsString()) {
                                case "0":
                                    dialog.dismiss();
                                    if (!buy) {
                                        callback.showCartBtn();
                                    } else {
                                        // The order number comes from err_msg: the order_no of an
                                        // object, or err_msg itself when it is plain text.
                                        display.goOrderPay(msg.isJsonObject() ? stringOf(msg.getAsJsonObject(), "order_no") : msg.getAsString());
                                    }
                                    break;
                                case "10000":
                                case "20000":
                                    // The login codes leave the panel open and send no failure to
                                    // the callback.
                                    display.goLogin();
                                    break;
                                case "30001":
                                    // For code 30001, err_msg holds the store id that replaces
                                    // Constant.StoreId before the failure text is reported.
                                    Constant.StoreId = msg.getAsString();
                                    callback.onFailure(ToastTools.Error30001);
                                    break;
                                default:
                                    // Other codes pass err_msg on as text, or as its JSON form
                                    // when it is an object or an array.
                                    callback.onFailure(msg.isJsonPrimitive() ? msg.getAsString() : msg.toString());
                            }
                        } catch (RuntimeException e) {
                            callback.onFailure("操作失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Network failures pass the library's message on unchanged.
                        callback.onFailure(s);
                    }
                });
    }

    private static String stringOf(JsonObject object, String key) {
        // A missing key and a JSON null both read as "".
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    private static int intOf(JsonObject object, String key) {
        // A missing or non-numeric value gives 0.
        return parseInt(stringOf(object, key));
    }

    private static int parseInt(String s) {
        try {
            // trim lets padded numbers parse, so " 3 " gives 3. Null, empty and non-numeric text
            // all fall to 0, because NullPointerException and NumberFormatException are both
            // RuntimeExceptions.
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public interface OnXSZKShareClickListener {
        void onClick(LimitedModule.ContentBean.GoodsListsBean bean);
    }
}
