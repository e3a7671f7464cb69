/*
 * Tests for the order list that Display.goOrder opens (AllOrderActivity), run against the test
 * server's seeded orders. Each test opens the list on a tab, finds order rows by their "实付款￥"
 * amount text, and taps buttons inside them. It then polls the server's order records and the
 * shown amounts until they match. The goOrder index picks the starting tab: 0 is 全部, 1 is 待付款, 2
 * is 待发货, 3 is 待收货 and 4 is 已完成. Two tests build the row adapters directly to check how a reused
 * row view is rebound.
 */
package com.quaviren.dldp.orders;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.AllOrderActivity;
import com.quaviren.dldp.activity.AllOrderApplyReturnActivity;
import com.quaviren.dldp.activity.AllOrderPlActivity;
import com.quaviren.dldp.activity.NewOrderForGoodsActivity;
import com.quaviren.dldp.activity.OrderDetailsActivity;
import com.quaviren.dldp.activity.WuliuInfoActivity;
import com.quaviren.dldp.adapter.AllOrderAdapter;
import com.quaviren.dldp.adapter.AllOrderItemAdapter;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.entity.AllOrderListOrderListVo;
import com.quaviren.dldp.entity.ProductListBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/** The order list (Display.goOrder) and its row actions, against the stand-in's seeded orders. */
public class OrderListTest extends OrderScreens {

    /**
     * Opens the list on the given goOrder tab and returns only once rows are shown and half a
     * second has passed, so a late second answer cannot replace rows a test has already started
     * tapping.
     */
    private AllOrderActivity list(int tab) {
        new Display(host).goOrder(tab);
        AllOrderActivity list = next(host, AllOrderActivity.class);
        // the start asks for the first page twice (initData and onResume): let both answers land
        long settled = System.currentTimeMillis() + 500;
        waitFor(() -> !totals(list).isEmpty() && System.currentTimeMillis() > settled);
        return list;
    }

    @Test
    public void eachTabListsItsOrders() {
        AllOrderActivity list = list(0);
        // The first page of 全部 shows five of the seeded orders; 29.90 and 10.00 only arrive with
        // the next page, as the load-more test shows.
        waitFor(() -> totals(list).equals(Arrays.asList("108.80", "35.80", "44.00", "42.00", "49.00")));
        // Each entry is a tab header text followed by the amounts that tab should list, in order;
        // subList(1, length) drops the header before comparing.
        String[][] tabs = {{"待付款", "108.80"}, {"待发货", "35.80", "29.90"}, {"待收货", "44.00"}, {"已完成", "42.00", "10.00"}};
        for (String[] tab : tabs) {
            tab(list, tab[0]);
            waitFor(() -> totals(list).equals(Arrays.asList(tab).subList(1, tab.length)));
        }
    }

    @Test
    public void loadMoreAppendsTheNextPageUntilThereIsNone() {
        AllOrderActivity list = list(0);
        waitFor(() -> totals(list).size() == 5);
        tap(decor(list), "加载更多");
        // Runs the main looper for a second so the load started by the tap can deliver its page
        // before the poll.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> totals(list).equals(Arrays.asList("108.80", "35.80", "44.00", "42.00", "49.00", "29.90", "10.00")));
        tap(decor(list), "加载更多");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A second load-more finds no further page and must report it with this toast, not by
        // changing the list.
        assertEquals("已无更多数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefreshStartsTheListOverFromItsFirstPage() {
        AllOrderActivity list = list(0);
        tap(decor(list), "加载更多");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> totals(list).size() == 7);
        // Order 1005 (the 49.00 one) is removed at the server, so a fresh first page must close
        // the gap with 29.90.
        server.user(PHONE).getAsJsonArray("orders").remove(order("1005"));
        // Child 0 of the row's XListView2 is taken as the list header; clicking its first child is
        // how the test asks for a refresh.
        ViewGroup header = (ViewGroup) ((ViewGroup) row(list, "108.80").getParent()).getChildAt(0);
        header.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> totals(list).equals(Arrays.asList("108.80", "35.80", "44.00", "42.00", "29.90")));
        // After the refresh, load-more must bring only 10.00; seeing 29.90 again would mean the
        // page count was not reset to the first page.
        tap(decor(list), "加载更多");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> totals(list).equals(Arrays.asList("108.80", "35.80", "44.00", "42.00", "29.90", "10.00")));
    }

    @Test
    public void aTabLeftWhileItsOrdersLoadKeepsThem() {
        AllOrderActivity list = list(0);
        // Tapping only the header text starts 待付款's load without running the pager scroll that
        // tab() runs, so the switch to 待发货 happens while that load is still pending.
        tap(decor(list), "待付款");
        tab(list, "待发货");
        waitFor(() -> totals(list).equals(Arrays.asList("35.80", "29.90")));
        // Coming back must still show 108.80, so an answer that landed while its tab was not shown
        // must have been kept.
        tab(list, "待付款");
        waitFor(() -> totals(list).equals(Arrays.asList("108.80")));
    }

    @Test
    public void searchFiltersAndNoMatchShowsTheEmptyView() {
        AllOrderActivity list = list(0);
        waitFor(() -> totals(list).size() == 5);
        ((EditText) list.findViewById(R.id.et_search)).setText("西兰花");
        tap(decor(list), "搜索");
        waitFor(() -> totals(list).equals(Arrays.asList("44.00")));
        ((EditText) list.findViewById(R.id.et_search)).setText("没有的东西");
        tap(decor(list), "搜索");
        view(decor(list), "您还没有相关的订单");
    }

    @Test
    public void cancellingAnUnpaidOrderMovesItToCancelledAndItsEmptyTabShowsEmpty() {
        AllOrderActivity list = list(1);
        tap(row(list, "108.80"), "取消订单");
        // Cancelling sets status 5 at the server; the loading dialog must also be closed before
        // the test goes on.
        waitFor(() -> status("1001") == 5 && !ShadowDialog.getLatestDialog().isShowing());
        // 108.80 was the only unpaid order, so the 待付款 tab is now empty and must show the empty
        // view.
        view(decor(list), "您还没有相关的订单");
        tab(list, "全部");
        waitFor(() -> find(row(list, "108.80"), "已取消") != null);
    }

    @Test
    public void confirmingReceiptMovesAShippedOrderToCompleted() {
        AllOrderActivity list = list(3);
        tap(row(list, "44.00"), "确认收货");
        // Confirming receipt sets status 4 at the server, which empties the 待收货 tab.
        waitFor(() -> status("1003") == 4 && !ShadowDialog.getLatestDialog().isShowing());
        view(decor(list), "您还没有相关的订单");
        tab(list, "已完成");
        waitFor(() -> totals(list).contains("44.00"));
    }

    @Test
    public void deletingRemovesTheOrder() {
        AllOrderActivity list = list(0);
        tap(row(list, "49.00"), "删除订单");
        // Deleting asks for confirmation first, and tv_yes is the dialog's accept button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        // status() gives 0 once the record is gone, and the list must drop 49.00 without a manual
        // refresh.
        waitFor(() -> status("1005") == 0 && totals(list).equals(Arrays.asList("108.80", "35.80", "44.00", "42.00", "29.90")));
    }

    @Test
    public void toShipTabsActionsAct() {
        // cancel on the to-ship tab (its operation listener was once set on the to-pay tab's adapter)
        AllOrderActivity list = list(2);
        tap(row(list, "35.80"), "取消订单");
        waitFor(() -> status("1002") == 5 && totals(list).equals(Arrays.asList("29.90")));
        // 交易完成 on order 1006 (29.90) must complete it, which is status 4 at the server.
        tap(row(list, "29.90"), "交易完成");
        waitFor(() -> status("1006") == 4);
    }

    @Test
    public void writeOffButtonsShowTheOrdersCode() {
        AllOrderActivity list = list(2);
        // Both buttons open the same cl_hxcode panel; it is closed at the end of each pass so the
        // next wait sees a freshly shown panel, not the old one.
        for (String button : new String[]{"核销二维码", "核销码"}) {
            tap(row(list, "29.90"), button);
            waitFor(() -> list.findViewById(R.id.cl_hxcode).isShown());
            assertEquals("DD202402271000000000006", ((TextView) list.findViewById(R.id.tv_code)).getText().toString());
            list.findViewById(R.id.iv_close_hx).performClick();
        }
    }

    @Test
    public void aWriteOffPictureThatFailsToLoadLetsTheListGo() {
        // The image path points at nothing, so the picture load fails.
        order("1006").addProperty("verify_image_code", "qrcode-missing.png"); // no picture at that path
        AllOrderActivity list = list(2);
        tap(row(list, "29.90"), "核销码");
        // The loading dialog is captured right after the tap; the test passes only if a failed
        // image load still dismisses it.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
    }

    @Test
    public void recycledRowsShowOnlyTheirOwnStatusAndReturnButton() {
        // Two orders are built by hand: the first is 待发货 with is_return true, and the second has
        // an empty statusName.
        List<AllOrderListOrderListVo> orders = new Gson().fromJson("[{\"order_no_txt\": \"1\", \"statusName\": \"待发货\", "
                + "\"is_return\": \"true\", \"verify_image_code\": \"\", \"order_product_list\": []}, {\"order_no_txt\": \"2\", "
                + "\"statusName\": \"\", \"verify_image_code\": \"\", \"order_product_list\": []}]",
                new TypeToken<List<AllOrderListOrderListVo>>() { }.getType());
        AllOrderAdapter rows = new AllOrderAdapter(host, orders, new Display(host));
        View row = rows.getView(0, null, new ListView(host));
        // Binding order 2 into order 1's view must clear the text order 1 set; an empty
        // tv_order_type_tuan shows nothing carried over.
        rows.getView(1, row, new ListView(host));
        assertEquals("", ((TextView) row.findViewById(R.id.tv_order_type_tuan)).getText().toString());
        // The first product is a reservation (is_reservation 1) and the second is a plain one.
        List<ProductListBean> products = new Gson().fromJson("[{\"name\": \"预约体检\", \"is_present\": \"0\", "
                + "\"return_status\": \"0\", \"rights_status\": \"0\", \"is_reservation\": \"1\"}, {\"name\": \"纯牛奶\", "
                + "\"is_present\": \"0\", \"return_status\": \"0\", \"rights_status\": \"0\", \"is_reservation\": \"0\"}]",
                new TypeToken<List<ProductListBean>>() { }.getType());
        RecyclerView.Adapter items = new AllOrderItemAdapter(host, products, orders.get(0), new Display(host), "1", "");
        RecyclerView parent = new RecyclerView(host);
        parent.setLayoutManager(new LinearLayoutManager(host));
        RecyclerView.ViewHolder item = items.createViewHolder(parent, 0);
        items.bindViewHolder(item, 0);
        // Both products are bound into the same holder, first the reservation and then the plain
        // product.
        items.bindViewHolder(item, 1);
        // The plain product, bound last, must show its return button; a visibility left over from
        // the reservation bind fails this check.
        assertEquals(View.VISIBLE, item.itemView.findViewById(R.id.adapter_all_order_item_tuihuo).getVisibility());
    }

    @Test
    public void rowActionsOpenTheirScreens() {
        AllOrderActivity list = list(0);
        tap(row(list, "44.00"), "查看物流");
        // started() only reads the intent, so screens that need their own data are not launched,
        // while next() launches the screen and gives its activity.
        assertEquals("DD202403031800000000003", started(list, WuliuInfoActivity.class).getStringExtra("order_no"));
        tap(row(list, "42.00"), "评价");
        assertEquals("1004", next(list, AllOrderPlActivity.class).getIntent().getStringExtra("ORDER_ID"));
        tap(row(list, "35.80"), "申请退货");
        Intent apply = next(list, AllOrderApplyReturnActivity.class).getIntent();
        // The return screen gets the order number plus an id of the order id joined with "_0".
        assertEquals("DD202403040915000000002 1002_0", apply.getStringExtra("ORDER_NO") + " " + apply.getStringExtra("QUAVIREN_ID"));
        tap(row(list, "108.80"), "立即支付");
        assertEquals("DD202403051020000000001", started(list, OrderDetailsActivity.class).getStringExtra("ORDER_NO"));
    }

    @Test
    public void presaleBalanceMakesAnUnpaidOrderAndOpensItsPayment() {
        // The presale order (10.00) is listed on tab 4, 已完成.
        AllOrderActivity list = list(4);
        tap(row(list, "10.00"), "付尾款");
        assertEquals("DD202402250900000000007", started(list, NewOrderForGoodsActivity.class).getStringExtra("ORDER_NO"));
        // The test reads the seventh entry of the user's orders and expects status 1 (unpaid) and
        // total 25.80 after the balance payment is requested.
        JsonObject order = server.user(PHONE).getAsJsonArray("orders").get(6).getAsJsonObject();
        assertEquals("1 25.80", order.get("status") + " " + order.get("total").getAsString());
    }
}
