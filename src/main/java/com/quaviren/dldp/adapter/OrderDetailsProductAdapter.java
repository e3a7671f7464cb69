/*
 * RecyclerView adapter that shows each product of an order in its own row. onBindViewHolder fills
 * the image, the self-support tag, the name, the prices (with discount and points variants), the
 * quantity and the sku properties. It also shows or hides the message, return, view-return and
 * gift views. status, isYuyue, is_point_order and the two listeners come in through setters and
 * are read at bind or click time. setProduct_list replaces the data and flags and rebinds every
 * row, while setStatus only takes effect at the next bind. Row taps go to ItemClick with the row
 * position; both return buttons go to ITuihuo.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.PropertyListBean;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.AutoLineTextView;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.alert.AlertDialogOrderMsg;

import java.util.List;

public class OrderDetailsProductAdapter extends RecyclerView.Adapter<OrderDetailsProductAdapter.ViewHolder> {
    private Context context;
    private List<ProductListBean> product_list;
    private ITuihuo iTuihuo;
    private ItemClick itemClickLitener;
    /**
     * Starts at -1; only the value 3 is checked, and it hides the return button.
     */
    private int status=-1;
    private boolean isYuyue;       //是否是预约商品
    /**
     * Set only through setProduct_list and compared with "1" when a product has a points amount.
     */
    private String is_point_order;  //是否是积分订单

    public OrderDetailsProductAdapter(Context context, List<ProductListBean> productList) {
        this.context = context;
        this.product_list = productList;
    }

    /**
     * No notify call here, so rows already on screen keep their return button until they are bound
     * again.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Replaces the list and both order flags together, then notifyDataSetChanged rebinds every
     * visible row with them.
     */
    public void setProduct_list(List<ProductListBean> product_list, boolean isYuyue, String is_point_order) {
        this.product_list = product_list;
        this.isYuyue = isYuyue;
        this.is_point_order = is_point_order;
        notifyDataSetChanged();
    }

    public void setItemClickLitener(ItemClick itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_order_details, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // A new listener is attached on every bind, so a recycled row reports the position of its
        // latest bind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击事件
                if (OrderDetailsProductAdapter.this.itemClickLitener != null) {
                    OrderDetailsProductAdapter.this.itemClickLitener.itemClick(v, position);
                }
            }
        });
        viewHolder.tv_order_real_price.setTextColor(Constant.getMaincolor());
        // position comes from RecyclerView and lies in 0..getItemCount()-1 for the current list.
        final ProductListBean productListBean = product_list.get(position);
        Glide.with(context)
                .load(productListBean.getImage())
                .placeholder(R.drawable.empty_default)
                .error(R.drawable.empty_default)
                .into(viewHolder.ivOrderDetailsPic);   //图片
        // 是否展示自营标签
        if (productListBean.getIs_self_support() == 0) {
            // The tag shows when is_self_support is 0; any other value hides it.
            viewHolder.tv_is_self_order_details.setVisibility(View.VISIBLE);
            viewHolder.tv_is_self_order_details.setBackground(SizeUtil.getRoundDrawable(viewHolder.tv_is_self_order_details, 8, new int[]{5, 3, 5, 3}));
        } else {
            viewHolder.tv_is_self_order_details.setVisibility(View.GONE);
        }
        viewHolder.tvOrderDetailsName.setText(productListBean.getName() != null ? productListBean.getName() : "");
        // The two-line name handling is applied only when the self-support tag is showing.
        if (viewHolder.tv_is_self_order_details.getVisibility() == View.VISIBLE) {
            AutoLineTextView.setTwoMiss(viewHolder.tvOrderDetailsName); //title
        }
        // Price, discount and points text are set only when a base price is present; without one
        // they are cleared.
        if (productListBean.getBase_pro_price() != null && !TextUtils.isEmpty(productListBean.getBase_pro_price())) { //价格
            // For example, base price "99" gives "￥99", and the real price line shows
            // true_product_one with the same prefix.
            viewHolder.tvOrderDetailsPrice.setText("￥" + productListBean.getBase_pro_price());
            viewHolder.tv_order_real_price.setText("￥" + productListBean.getTrue_product_one());
            if (productListBean.getDiscount() != null && !TextUtils.isEmpty(productListBean.getDiscount()) && !productListBean.getDiscount().equals("0")) {//折扣
                if (Double.parseDouble(productListBean.getDiscount()) != 0 && Double.parseDouble(productListBean.getDiscount()) != 10) {
                    viewHolder.tvOrderDetailsPrice.setText("￥" + productListBean.getBase_pro_price() + "　" + productListBean.getDiscount() + "折");
                } else {
                    viewHolder.tvOrderDetailsPrice.setText("￥" + productListBean.getBase_pro_price());
                }
            }
            String point_exchange_num = productListBean.getPoint_exchange_num();   //积分数量
            // Points text overwrites any discount text: 200 points on base "99" shows "200+￥99"
            // and hides the discount.
            if (point_exchange_num != null && !point_exchange_num.equals("0") && is_point_order.equals("1")) {
                viewHolder.iv_jifen.setVisibility(View.VISIBLE);//积分商品标志
                viewHolder.iv_icon_jf.setVisibility(View.VISIBLE);
                viewHolder.tvOrderDetailsPrice.setText(point_exchange_num+"+￥" + productListBean.getBase_pro_price());  //原价
                viewHolder.tv_order_real_price.setText(point_exchange_num+"+￥" + productListBean.getTrue_product_one());  //折后价
            } else {
                viewHolder.iv_jifen.setVisibility(View.GONE);
                viewHolder.iv_icon_jf.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tvOrderDetailsPrice.setText("");
            viewHolder.tv_order_real_price.setText("");
            viewHolder.iv_jifen.setVisibility(View.GONE);
            viewHolder.iv_icon_jf.setVisibility(View.GONE);
        }
        // pro_num "2" shows "x2"; a null count clears the text.
        viewHolder.tvOrderDetailsQuantity.setText(productListBean.getPro_num() != null ? "x" + productListBean.getPro_num() : "");
        // Each sku entry becomes a "name:value" line ending in "\n", e.g. "颜色:红\n尺码:L\n". With no
        // sku data, the property text is cleared.
        if (productListBean.getSku_data_arr() != null && productListBean.getSku_data_arr().size() > 0) {
            String properties = "";
            for (PropertyListBean propertyListBean : productListBean.getSku_data_arr()){
                properties = properties+propertyListBean.getName()+":"+propertyListBean.getValue()+"\n";
            }
            viewHolder.tvOrderDetailsProperty.setText(properties);
        } else {
            viewHolder.tvOrderDetailsProperty.setText("");
        }

        final List comment_arr = productListBean.getComment_arr();
        // The message button is hidden for reservation orders even when comments exist.
        if (comment_arr != null && comment_arr.size() > 0 && !isYuyue) {
            viewHolder.tv_watch_ly.setVisibility(View.VISIBLE);
            viewHolder.tv_watch_ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is built on each tap from the product's comment list; its
                    // Cancel callback dismisses it.
                    final AlertDialogOrderMsg mDialog = new AlertDialogOrderMsg(context, R.style.MyDialogForBlack, comment_arr);
                    mDialog.setOnResultListener(new AlertDialogOrderMsg.OnResultListener() {
                        @Override
                        public void Cancel() {
                            mDialog.dismiss();
                        }
                    });
                    mDialog.show();
                }
            });
        } else {
            viewHolder.tv_watch_ly.setVisibility(View.GONE);
        }
        // The return button needs is_return true, a product that is not a gift ("1") and an order
        // that is not a reservation.
        if (productListBean.isIs_return() && !productListBean.getIs_present().equals("1") && !isYuyue) {  //赠品不可退货
            viewHolder.tv_tuihuo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_tuihuo.setVisibility(View.GONE);
        }
        // status 3 overrides the check above and always hides the return button.
        if(status == 3){
            viewHolder.tv_tuihuo.setVisibility(View.GONE);
        }
        // The view-return button depends only on has_return, not on status, gift or reservation.
        if (productListBean.isHas_return()) {    //查看退货
            viewHolder.tv_cktuihuo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_cktuihuo.setVisibility(View.GONE);
        }

        if (productListBean.getIs_present().equals("1")) {   //赠品标签
            viewHolder.tv_tag_zp.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_tag_zp.setVisibility(View.GONE);
        }

        // Both buttons pass their own label text as the status argument and the product's
        // quaviren_id as a string. iTuihuo is read at click time, so it may be set after binding.
        viewHolder.tv_tuihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iTuihuo != null) {
                    iTuihuo.returnGoods(viewHolder.tv_tuihuo.getText().toString(), productListBean.getQuaviren_id() + ""); //quaviren_id 订单商品
                }
            }
        });

        viewHolder.tv_cktuihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iTuihuo != null) {
                    iTuihuo.returnGoods(viewHolder.tv_cktuihuo.getText().toString(), productListBean.getQuaviren_id() + ""); //quaviren_id 订单商品
                }
            }
        });

    }

    /**
     * Read when a return button is tapped, so it can be set before or after the list is bound.
     */
    public void setiTuihuo(ITuihuo iTuihuo) {
        this.iTuihuo = iTuihuo;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound until setProduct_list supplies data.
        return product_list == null ? 0 : product_list.size();
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor through the matching
     * _ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order_details_pic)
        ImageView ivOrderDetailsPic;
        @BindView(R.id.tv_is_self_order_details)
        TextView tv_is_self_order_details;
        @BindView(R.id.tv_order_details_name)
        TextView tvOrderDetailsName;
        @BindView(R.id.tv_order_details_quantity)
        TextView tvOrderDetailsQuantity;
        @BindView(R.id.tv_order_details_price)
        TextView tvOrderDetailsPrice;
        @BindView(R.id.tv_order_real_price)
        TextView tv_order_real_price;
        @BindView(R.id.tv_order_details_property)
        TextView tvOrderDetailsProperty;
        @BindView(R.id.tv_tuihuo)
        TextView tv_tuihuo;
        @BindView(R.id.tv_cktuihuo)
        TextView tv_cktuihuo;    //查看退货
        @BindView(R.id.tv_watch_ly)
        TextView tv_watch_ly;      //查看留言操作
        @BindView(R.id.tv_tag_zp)
        TextView tv_tag_zp;     //赠品
        @BindView(R.id.iv_jifen)
        ImageView iv_jifen;     //积分
        @BindView(R.id.iv_icon_jf)
        ImageView iv_icon_jf;     //积分
        @BindView(R.id.relative_product)
        RelativeLayout relative_product;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for the return buttons. btnText carries the tapped button's label, not a numeric
     * code.
     */
    public interface ITuihuo {
        /**
         * returnId is the product's quaviren_id turned into a string.
         */
        void returnGoods(String btnText, String returnId);
    }
}
