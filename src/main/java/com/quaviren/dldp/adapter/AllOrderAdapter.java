/*
 * Supplies one row per order to an AdapterView: store logo and name, a nested list of the order's
 * products, price lines, a status label and a set of action buttons. getView reuses a recycled
 * row's ViewHolder when there is one and fills it from the order at that position. It wires clicks
 * to three collaborators: Display for navigation, OnBtClickListener for completion, deletion,
 * verification and presale payment, and IServiece.IOrderOperation for cancel and confirm. The
 * order's button_arr decides which buttons appear, after all of them are first hidden.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.AllOrderPlActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.entity.AllOrderListOrderListVo;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

import java.util.List;

public class AllOrderAdapter extends BaseAdapter {
    /**
     * Shared with the caller, not copied. getCount, getView and the click handlers read it when
     * they run, so handlers that look up by position see whatever order sits at that index at
     * click time.
     */
    private List<AllOrderListOrderListVo> list;
    private Activity context;
    private OnBtClickListener onBtClickListener;
    /**
     * Navigation helper: opens order detail from a row or pay button and product detail from a
     * nested product click; it is also handed to each nested item adapter.
     */
    private Display display;
    /**
     * Optional and set through setiOrderOperation; the cancel and confirm-receipt buttons check it
     * for null and do nothing while it is unset.
     */
    private IServiece.IOrderOperation iOrderOperation;

    public void setiOrderOperation(IServiece.IOrderOperation iOrderOperation) {
        this.iOrderOperation = iOrderOperation;
    }

    /**
     * Both listeners start as null. The presale and delete buttons call onBtClickListener without
     * a null check, so it needs to be set before rows with those buttons can be tapped.
     */
    public AllOrderAdapter(Activity context, List<AllOrderListOrderListVo> list, Display display) {
        this.context = context;
        this.list = list;
        this.display = display;
    }

    public void setOnBtClickListener(OnBtClickListener onBtClickListener) {
        this.onBtClickListener = onBtClickListener;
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
        // Ids are just positions, so they change when the list is reordered and identify nothing
        // across updates.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder vh;
        // rowView is the row that gets returned: either a fresh inflation or the recycled
        // view, with its ViewHolder stored in the tag.
        View rowView = convertView;
        if (convertView == null) {
            rowView = LayoutInflater.from(context).inflate(R.layout.adapter_all_order, null);
            // Lookups happen once per inflated row; a recycled convertView already carries its
            // holder in the tag, so reuse skips them.
            vh = new ViewHolder(rowView);
            rowView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        AllOrderListOrderListVo allOrderListOrderListVo = list.get(position);
        // The logo loads asynchronously into the row's image view, with the default icon shown
        // while it loads.
        Glide.with(context).load(allOrderListOrderListVo.getStore_logo())
                .placeholder(context.getDrawable(R.drawable.icon_defult)).into(vh.ivStore);

        if (!allOrderListOrderListVo.getVerify_image_code().isEmpty()) {
            vh.adapter_all_order_code.setVisibility(View.VISIBLE);
        } else {
            vh.adapter_all_order_code.setVisibility(View.GONE);
        }

        // A new item adapter and layout manager are made on every bind, so the nested product list
        // always shows this order even when the row view is recycled. The adapter receives the
        // product list, the whole order, display, order_no_txt and type_name.
        AllOrderItemAdapter adapterAllOrderItemAdapter = new AllOrderItemAdapter(context,
                list.get(position).getOrder_product_list(), list.get(position), display, list.get(position).getOrder_no_txt(), list.get(position).getType_name());
        vh.adapterAllOrderList.setLayoutManager(new LinearLayoutManager(context));
        vh.adapterAllOrderList.setAdapter(adapterAllOrderItemAdapter);

        // Only the exact string "1" shows the live-order tag; any other value hides it.
        vh.tag_is_live_order.setVisibility(list.get(position).getIs_live_order().equals("1") ? View.VISIBLE : View.GONE);

        // For example, all_total "100.00" and amount "10.00" give 总价￥100.00，优惠￥10.00; the values
        // are concatenated as returned, with no formatting.
        vh.tv_price_before.setText("总价￥" + list.get(position).getAll_total() + "，优惠￥" + list.get(position).getAmount());

        vh.adapterAllOrderAllPrice.setText("实付款￥" + list.get(position).getTotal());
        vh.tvOrderStoreName.setText(list.get(position).getStore());
        vh.adapterAllOrderBtnPl.setText("" + list.get(position).getComment_btn());
        // Tapping anywhere on the row opens order detail for the order at this position, keyed by
        // order_no_txt rather than order_no.
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                display.goOrderDetail(list.get(position).getOrder_no_txt());
            }
        });
        adapterAllOrderItemAdapter.setItemClickLitener(new ItemClick() {
            @Override
            public void itemClick(View view, int pos) {

                // pos is the index inside the nested product list. The guard skips navigation when
                // that list is null or empty, and the empty third argument is passed to
                // goProDetail as is.
                if (list.get(position).getOrder_product_list() != null && list.get(position).getOrder_product_list().size() > 0) {
                    display.goProDetail(list.get(position).getOrder_product_list().get(pos).getProduct_id(), list.get(position).getOrder_product_list().get(pos).getName(), "");
                }
            }
        });

        // Every action button is hidden before the loop so a recycled row never keeps a button
        // from the order it showed before; only entries in button_arr make them visible again.
        vh.adapter_all_order_btn_wuliu.setVisibility(View.GONE);
        vh.adapter_all_order_btn_hexiao.setVisibility(View.GONE);
        vh.adapterAllOrderBtn1.setVisibility(View.GONE);
        vh.adapterAllOrderBtn2.setVisibility(View.GONE);
        vh.adapter_all_order_code.setVisibility(View.GONE);
        vh.adapterAllOrderBtnPl.setVisibility(View.GONE);
        vh.adapterAllOrderBtnDelete.setVisibility(View.GONE);
        vh.adapter_all_order_weikuan.setVisibility(View.GONE);
        vh.adapterAllOrderBtn4.setVisibility(View.GONE);
        vh.adapterAllOrderBtn4.setVisibility(View.GONE);


        // Each entry's type selects one view, and its name usually becomes the label; types
        // without a case are ignored. Types "4" and "2" share adapterAllOrderBtn2 with fixed
        // labels, so if both are present, the later entry's label and click action win.
        List<AllOrderListOrderListVo.ButtonBean> button_arr = allOrderListOrderListVo.getButton_arr();
        if (button_arr != null && button_arr.size() > 0) {
            for (AllOrderListOrderListVo.ButtonBean bean : button_arr) {
                switch (bean.getType()) {
                    // The click passes both order_id and order_no of the order captured at bind
                    // time.
                    case "11":
                        //预售订单付尾款
                        vh.adapter_all_order_weikuan.setVisibility(View.VISIBLE);
                        vh.adapter_all_order_weikuan.setText(bean.getName() + "");
                        vh.adapter_all_order_weikuan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onBtClickListener.onPresaleOrder(allOrderListOrderListVo.getOrder_id(),allOrderListOrderListVo.getOrder_no());
                            }
                        });
                        break;
                    // The verification code button hands over verify_image_code, converted to a
                    // string, so null arrives as "null".
                    case "10":
                        vh.adapter_all_order_code.setVisibility(View.VISIBLE);
                        vh.adapter_all_order_code.setText(bean.getName() + "");
                        vh.adapter_all_order_code.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onBtClickListener != null) {
                                    onBtClickListener.onHxClick(allOrderListOrderListVo.getVerify_image_code() + "");
                                }
                            }
                        });
                        break;
                    // Delete reads order_no from the list at click time, not from the object
                    // captured at bind time.
                    case "8":

                        vh.adapterAllOrderBtnDelete.setVisibility(View.VISIBLE);
                        vh.adapterAllOrderBtnDelete.setText(bean.getName() + "");
                        vh.adapterAllOrderBtnDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onBtClickListener.onOrderDelete(list.get(position).getOrder_no());
                            }
                        });
                        break;
                    case "7":

                        vh.adapterAllOrderBtn4.setVisibility(View.VISIBLE);
                        vh.adapterAllOrderBtn4.setText(bean.getName() + "");
                        vh.adapterAllOrderBtn4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onBtClickListener != null) {
                                    onBtClickListener.onOrderComplete(list.get(position).getOrder_no());
                                }
                            }
                        });
                        break;
                    // Opens AllOrderPlActivity for this order, passing order_id under the extra
                    // key ORDER_ID; nothing happens when the id is null.
                    case "6":

                        vh.adapterAllOrderBtnPl.setVisibility(View.VISIBLE);
                        vh.adapterAllOrderBtnPl.setText(bean.getName() + "");
                        vh.adapterAllOrderBtnPl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (list.get(position).getOrder_id() != null) {
                                    Intent intent = new Intent(context, AllOrderPlActivity.class);
                                    intent.putExtra("ORDER_ID", list.get(position).getOrder_id());
                                    context.startActivity(intent);
                                }
                            }
                        });
                        break;
                    // Single-order verification passes order_no, with a null number becoming
                    // "null".
                    case "5":
                        vh.adapter_all_order_btn_hexiao.setVisibility(View.VISIBLE);
                        vh.adapter_all_order_btn_hexiao.setText(bean.getName() + "");
                        vh.adapter_all_order_btn_hexiao.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onBtClickListener != null) {
                                    onBtClickListener.onOneHxClick(allOrderListOrderListVo.getOrder_no() + "");
                                }
                            }
                        });
                        break;
                    // The pay button opens the order detail screen rather than making a separate
                    // payment call.
                    case "4":
                        vh.adapterAllOrderBtn2.setVisibility(View.VISIBLE);
                        vh.adapterAllOrderBtn2.setText("立即支付");
                        vh.adapterAllOrderBtn2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                display.goOrderDetail(list.get(position).getOrder_no_txt());
                            }
                        });
                        break;
                    // Cancel, like confirm in case "2", needs both iOrderOperation and a non-null
                    // order_no_txt before it calls through.
                    case "3":
                        vh.adapterAllOrderBtn1.setText("取消订单");
                        vh.adapterAllOrderBtn1.setVisibility(View.VISIBLE);
                        vh.adapterAllOrderBtn1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (iOrderOperation != null && list.get(position).getOrder_no_txt() != null) {
                                    iOrderOperation.onCancel(list.get(position).getOrder_no_txt());
                                }
                            }
                        });
                        break;
                    case "2":
                        vh.adapterAllOrderBtn2.setVisibility(View.VISIBLE);
                        vh.adapterAllOrderBtn2.setText("确认收货");
                        vh.adapterAllOrderBtn2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (iOrderOperation != null && list.get(position).getOrder_no_txt() != null) {
                                    iOrderOperation.onOrderConfirm(list.get(position).getOrder_no_txt());
                                }
                            }
                        });
                        break;
                    // Opens the route /app/WuliuInfoActivity through ARouter with order_no as a
                    // string extra; the target is resolved by route path, not by a class
                    // reference.
                    case "1":
                        vh.adapter_all_order_btn_wuliu.setVisibility(View.VISIBLE);
                        vh.adapter_all_order_btn_wuliu.setText(bean.getName() + "");
                        vh.adapter_all_order_btn_wuliu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ARouter.getInstance().build("/app/WuliuInfoActivity").withString("order_no", allOrderListOrderListVo.getOrder_no()).navigation();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        }

        //live_product_type: 1 拼团, 2 砍价
        try {
            // Only the first product decides the tag. An empty or null product list, or a null
            // type, throws here, and the catch hides the tag, so such orders show no 拼团 or 砍价
            // label.
            if (list.get(position).getOrder_product_list().get(0).getLive_product_type().equals("1")) {
                vh.tag_is_live_type.setVisibility(View.VISIBLE);
                vh.tag_is_live_type.setText("拼团");
            } else if(list.get(position).getOrder_product_list().get(0).getLive_product_type().equals("2")){
                vh.tag_is_live_type.setVisibility(View.VISIBLE);
                vh.tag_is_live_type.setText("砍价");
            }else{
                vh.tag_is_live_type.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            vh.tag_is_live_type.setVisibility(View.GONE);
        }

        //订单状态标签，有状态名时加描边
        try {
            list.get(position).getCommunity_status();
            // Expects the background to be a GradientDrawable, mutated so that its outline is this
            // row's own. If it is not, or if statusName is null, the exception is caught and the
            // label keeps whatever it showed before.
            GradientDrawable drawable = (GradientDrawable) vh.tv_order_type_tuan.getBackground().mutate();
            // The text color is set before the status check, so it applies in both branches.
            vh.tv_order_type_tuan.setTextColor(Constant.getMaincolor());
            // A non-empty statusName gets a 2-pixel outline in the main color. An empty one sets
            // width 0, which removes the outline, and clears the text so a recycled row shows no
            // old status.
            if (list.get(position).getStatusName().length() > 0) {
                drawable.setStroke(2, Constant.getMaincolor());
                vh.tv_order_type_tuan.setText(list.get(position).getStatusName());
            } else {
                drawable.setStroke(0, Constant.getMaincolor());
                vh.tv_order_type_tuan.setText("");
            }

        } catch (Exception e) {

        }

        return rowView;
    }

    /**
     * Returns the same list the adapter reads, so edits made through it change what rows show the
     * next time getView runs.
     */
    public List<AllOrderListOrderListVo> getList() {
        return list;
    }

    /**
     * Caches the row's views so getView avoids repeated lookups. The fields are filled by
     * ButterKnife.bind in the constructor from the annotated ids, which must all exist in
     * adapter_all_order.
     */
    class ViewHolder {
        @BindView(R.id.iv_store)
        ImageView ivStore;
        @BindView(R.id.tag_is_live_order)
        TextView tag_is_live_order;
        @BindView(R.id.adapter_all_order_btn_hexiao)
        TextView adapter_all_order_btn_hexiao;
        @BindView(R.id.tv_order_store_name)
        TextView tvOrderStoreName;
        @BindView(R.id.adapter_all_order_list)
        MyRecyclerView adapterAllOrderList;
        @BindView(R.id.adapter_all_order_allPrice)
        TextView adapterAllOrderAllPrice;
        @BindView(R.id.adapter_all_order_btn1)
        TextView adapterAllOrderBtn1;
        @BindView(R.id.adapter_all_order_btn2)
        TextView adapterAllOrderBtn2;
        @BindView(R.id.adapter_all_order_btn4)
        TextView adapterAllOrderBtn4;
        @BindView(R.id.adapter_all_order_btn_pl)
        TextView adapterAllOrderBtnPl;
        @BindView(R.id.adapter_all_order_btn_delete)
        TextView adapterAllOrderBtnDelete;
        @BindView(R.id.adapter_all_order_code)
        TextView adapter_all_order_code;
        @BindView(R.id.tag_is_live_type)
        TextView tag_is_live_type;
        @BindView(R.id.tv_order_type_tuan)
        TextView tv_order_type_tuan;
        @BindView(R.id.adapter_all_order_weikuan)
        TextView adapter_all_order_weikuan;
        @BindView(R.id.tv_price_before)
        TextView tv_price_before;
        @BindView(R.id.adapter_all_order_btn_wuliu)
        TextView adapter_all_order_btn_wuliu;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Callbacks for button actions the adapter does not handle itself; a subclass implements all
     * five. onHxClick receives the verification code string, onPresaleOrder receives both id and
     * number, and the rest receive order numbers.
     */
    public abstract static class OnBtClickListener {
        public abstract void onOrderComplete(String order_no);

        public abstract void onOrderDelete(String order_no);

        protected abstract void onHxClick(String code_url);

        protected abstract void onOneHxClick(String order_no);

        public abstract void onPresaleOrder(String order_id,String order_no);
    }
}
