/*
 * Binds product rows: a Glide-loaded image, the name, the price in the main color and a
 * struck-through original price. Each row also gets a buy button and visibility flags driven by an
 * optional display config passed in through setBtnType. Without that config the button gets empty
 * text and keeps the layout's own size and background. With it, buy_btn_type picks one of four
 * tinted button drawables and sizes, and show_name, show_line_price and show_price equal to "0"
 * hide the matching views. The config applies to rows bound after it is set.
 */
package com.quaviren.dldp.adapter;

import android.content.res.Resources;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.CategorySetBean;
import com.quaviren.dldp.bean.GetProductListBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.DrawableTintUtil;

import java.util.List;

public class ClassifyGoodsAdapter extends BaseQuickAdapter<GetProductListBean.ErrMsgBean.ProductListBean, BaseViewHolder> {

    /**
     * Display config from the category settings; it stays null until setBtnType is called.
     */
    private CategorySetBean.CustomFieldBean.ContentBean contentBean;

    public ClassifyGoodsAdapter(int layoutResId, @Nullable List<GetProductListBean.ErrMsgBean.ProductListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, GetProductListBean.ErrMsgBean.ProductListBean item) {
        // Any exception ends binding of this row silently. Steps after the failing line are
        // skipped.
        try {
            ImageView iv_icon = helper.getView(R.id.iv_icon);
            Glide.with(getContext()).load(item.getImage()).into(iv_icon);
            helper.setText(R.id.tv_goods_name, item.getName() + "");
            helper.setText(R.id.tv_price, "¥" + item.getPrice());
            helper.setTextColor(R.id.tv_price, Constant.getMaincolor());
            // An original price that parses to zero, such as "0.00", shows as empty text instead
            // of "¥0.00"; so does a missing or non-numeric one.
            try {
                helper.setText(R.id.tv_price_old, Double.parseDouble(item.getOriginal_price()) == 0 ? "" : "¥" + item.getOriginal_price());
            } catch (NullPointerException | NumberFormatException e) {
                helper.setText(R.id.tv_price_old, "");
            }
            TextView tv_price_old = helper.getView(R.id.tv_price_old);
            tv_price_old.getPaint().setAntiAlias(true);
            // The paint flags are set so the old price is drawn crossed out.
            tv_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The button carries no text; its look comes entirely from the background drawable
            // chosen below.
            helper.setText(R.id.tv_btn, "");
            View tv_btn = helper.getView(R.id.tv_btn);
            ViewGroup.LayoutParams params = tv_btn.getLayoutParams();
            if (contentBean != null) {
                String buy_btn_type = contentBean.getBuy_btn_type();
                // buy_btn_type must be non-null; if the call throws here, the outer catch ends
                // binding before the show_* flags are read.
                if (!buy_btn_type.isEmpty()) {
                    // Types 1 and 2 give a 27×27 dp button and types 3 and 4 a 47×25 dp one, each
                    // with its own drawable tinted to the main color. Any other non-empty value
                    // keeps the current size and background.
                    switch (buy_btn_type) {
                        case "1":
                            params.width = dp2px(27);
                            params.height = dp2px(27);
                            tv_btn.setBackground(DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.icon_class_btn1), Constant.getMaincolor()));
                            break;
                        case "2":
                            params.width = dp2px(27);
                            params.height = dp2px(27);
                            tv_btn.setBackground(DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.icon_class_btn2), Constant.getMaincolor()));
                            break;
                        case "3":
                            params.width = dp2px(47);
                            params.height = dp2px(25);
                            tv_btn.setBackground(DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.icon_class_btn3), Constant.getMaincolor()));
                            break;
                        case "4":
                            params.width = dp2px(47);
                            params.height = dp2px(25);
                            tv_btn.setBackground(DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.icon_class_btn4), Constant.getMaincolor()));
                            break;
                    }
                    tv_btn.setLayoutParams(params);
                }

                String showName = contentBean.getShow_name();
                String showLinePrice = contentBean.getShow_line_price();
                String showPrice = contentBean.getShow_price();

                // Only the exact string "0" hides a field; null or any other value leaves that
                // view as it was.
                if (showName != null && showName.equals("0")) {
                    helper.setGone(R.id.tv_goods_name, true);
                }
                if (showLinePrice != null && showLinePrice.equals("0")) {
                    helper.setGone(R.id.tv_price_old, true);
                }
                if (showPrice != null && showPrice.equals("0")) {
                    helper.setGone(R.id.tv_price, true);
                }
            }
        } catch (Exception e) {

        }


    }

    /**
     * This call triggers no refresh, so rows already on screen keep their look until they are
     * bound again.
     */
    public void setBtnType(CategorySetBean.CustomFieldBean.ContentBean mContentBean) {
        this.contentBean = mContentBean;
    }

    /**
     * dp转px
     */
    protected int dp2px(int dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, Resources.getSystem().getDisplayMetrics());
    }


}
