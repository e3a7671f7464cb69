/*
 * Builds the membership page from one get_vip answer and sends its buttons to further
 * UserController calls. initData shows a progress dialog, loads two images with Glide and turns
 * the products array into "name  ¥price" rows. The array is kept in gifts so that a row position,
 * or the get-now button's fixed position 0, maps back to a product id for goGift. The rule,
 * calculator and open-now buttons each send their own request and pass the answer to a Shown
 * callback, which by default shows the text as a toast.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.scrollview.ListViewForScrollView;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Open a membership; opened by Display.goOpenVIP for gift stores and store type 2. The page
 * (get_vip) shows the gift products; a gift opens its product. The rules (get_vip_notice) open in
 * TextActivity, the calculator (apply_vip_calculator) shows its answer in tv3, and open-now asks
 * apply_vip, whose answer is shown.
 */
public class OpenVIPActivity extends BABaseActivity {
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.btn_bar_back)
    ImageView btnBarBack;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.rl_action_bar)
    RelativeLayout rlActionBar;
    @BindView(R.id.iv_vip_info)
    ImageView ivVipInfo;
    @BindView(R.id.iv_calculator)
    ImageView iv_calculator;
    @BindView(R.id.lv_gift_pro)
    ListViewForScrollView lvGiftPro;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.ll_calculator)
    LinearLayout ll_calculator;
    @BindView(R.id.btn_open_now)
    TextView btnOpenNow;

    /**
     * One controller serves every request made from this page.
     */
    private final UserController controller = new UserController();
    /**
     * Starts empty so goGift's bounds check works before the page loads. On success it is replaced
     * as a whole by the products array.
     */
    private JsonArray gifts = new JsonArray();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_open_vip;
    }

    @Override
    protected void initGui() {
    }

    @Override
    protected void initAction() {
        lvGiftPro.setOnItemClickListener((parent, view, position, id) -> goGift(position));
    }

    @Override
    protected void initData() {
        showProgressDialog();
        controller.getVip(new IServiece.IJson() {
            @Override
            public void success(JsonObject page) {
                // Hidden before any field is read, so the dialog goes away on success and on
                // failure alike.
                hideProgressDialog();
                Glide.with(activity).load(page.get("image").getAsString()).into(ivVipInfo);
                Glide.with(activity).load(page.get("calculator_image").getAsString()).into(iv_calculator);
                gifts = page.getAsJsonArray("products");
                List<String> rows = new ArrayList<>();
                for (JsonElement gift : gifts) {
                    // For name "Tea" and price "9.90" the row is "Tea  ¥9.90". Price is read as a
                    // string, so it is shown exactly as sent.
                    rows.add(gift.getAsJsonObject().get("name").getAsString() + "  ¥" + gift.getAsJsonObject().get("price").getAsString());
                }
                // The rows list is built fresh on each load, and a new adapter replaces any
                // earlier one.
                lvGiftPro.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void faied(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }

    /** The gift product at this row opens as a product; a gift is had by buying it. */
    private void goGift(int position) {
        // The check stops reads past the end of the array. Before the page loads, or when there
        // are no products, get-now (position 0) does nothing.
        if (position < gifts.size()) {
            JsonObject gift = gifts.get(position).getAsJsonObject();
            // Opens the gift by its product id and name; the empty third argument is passed as is.
            display.goProDetail(gift.get("product_id").getAsString(), gift.get("name").getAsString(), "");
        }
    }

    @OnClick({R.id.btn_bar_back, R.id.btn_open_now, R.id.btn_rule_intro, R.id.btn_get_now,
            R.id.btn_member_calculater})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bar_back:
                finish();
                break;
            case R.id.btn_get_now:
                // Get-now always opens the first gift.
                goGift(0);
                break;
            case R.id.btn_rule_intro:
                // Keeps Shown's failure toast and overrides only success, which opens the rules
                // text in TextActivity.
                controller.getVipNotice(new Shown() {
                    @Override
                    public void success(String text) {
                        display.goTextActivity("规则说明", text, "");
                    }
                });
                break;
            case R.id.btn_member_calculater:
                // The calculator's answer replaces tv3's text instead of showing a toast.
                controller.getVipCounter(new Shown() {
                    @Override
                    public void success(String text) {
                        tv3.setText(text);
                    }
                });
                break;
            case R.id.btn_open_now:
                // The plain Shown shows whatever apply_vip returns, success or failure, as a
                // toast.
                controller.applyVip(new Shown());
                break;
        }
    }

    /** Shows the answer's text, or the failure's. */
    private static class Shown implements IServiece.IString {
        @Override
        public void success(String text) {
            ToastTools.showShort(text);
        }

        @Override
        public void faied(String msg) {
            ToastTools.showShort(msg);
        }
    }
}
