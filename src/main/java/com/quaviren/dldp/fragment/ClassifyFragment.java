/*
 * Builds both lists in onViewCreated and then starts two independent requests. The category_set
 * answer sets the goods adapter's button type. The category list fills the left list and, when it
 * is not empty, selects the first entry. Selecting a category highlights it in the left adapter
 * and replaces the goods with page 1 of that category's products.
 */
package com.quaviren.dldp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.ClassifyGoodsAdapter;
import com.quaviren.dldp.adapter.LeftListAdapter;
import com.quaviren.dldp.bean.CategorySetBean;
import com.quaviren.dldp.bean.GetProductListBean;
import com.quaviren.dldp.buy.BuyUtils;
import com.quaviren.dldp.controller.ClassifyController;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.entity.classify.ClassifyVo01;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of MainActivity (store_nav_list page path /goodsCategory) and the body of ClassifyActivity:
 * the store's categories on the left (LeftListAdapter), the chosen one's goods on the right
 * (ClassifyGoodsAdapter, drawn as category_set says); a product opens its details, its buy button the buy panel.
 */
public class ClassifyFragment extends BaseFragment2 {
    /**
     * One controller serves all three requests: category set, categories and product list.
     */
    private final ClassifyController controller = new ClassifyController();
    private final List<ClassifyVo01> categories = new ArrayList<>();
    private LeftListAdapter leftAdapter;
    private ClassifyGoodsAdapter goodsAdapter;

    @Override
    public int getMianLayout() {
        return R.layout.fragment_classify;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListView left = view.findViewById(R.id.lv_classify_left);
        leftAdapter = new LeftListAdapter(categories, getContext());
        left.setAdapter(leftAdapter);
        // A tap passes its row position, which indexes categories directly because the adapter
        // shows that same list.
        left.setOnItemClickListener((parent, item, position, id) -> showCategory(position));
        RecyclerView goods = view.findViewById(R.id.rv_classify_goods);
        goods.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty; showCategory fills it through setList.
        goodsAdapter = new ClassifyGoodsAdapter(R.layout.item_classify_goods, new ArrayList<>());
        // A row tap opens product details with the product id, its name and an empty third
        // argument.
        goodsAdapter.setOnItemClickListener((adapter, item, position) -> display.goProDetail(
                goodsAdapter.getItem(position).getProduct_id(), goodsAdapter.getItem(position).getName(), ""));
        // Only tv_btn is registered, so child clicks come only from that button. The listener
        // below opens the buy panel through BuyUtils, passing true and the product id.
        goodsAdapter.addChildClickViewIds(R.id.tv_btn);
        goodsAdapter.setOnItemChildClickListener((adapter, item, position) ->
                new BuyUtils().getBuyProductMsg(getActivity(), true, goodsAdapter.getItem(position).getProduct_id()));
        goods.setAdapter(goodsAdapter);
        // Runs alongside getCategories in no fixed order. notifyDataSetChanged makes rows already
        // drawn pick up the new button type.
        controller.getCategorySet(new IServiece.OnResult<CategorySetBean>() {
            @Override
            public void onSuccess(CategorySetBean result) {
                // A null answer or a null custom field skips setBtnType entirely.
                if (result != null && result.getCustom_field() != null) {
                    goodsAdapter.setBtnType(result.getCustom_field().getContent());
                    goodsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
        controller.getCategories(new IServiece.OnResult<List<ClassifyVo01>>() {
            @Override
            public void onSuccess(List<ClassifyVo01> result) {
                // Clears and refills the same list object that leftAdapter was given. Assigning a
                // new list would leave the adapter showing the old one.
                categories.clear();
                if (result != null) {
                    categories.addAll(result);
                }
                // Notifies even when the answer is empty, so stale rows disappear.
                leftAdapter.notifyDataSetChanged();
                // The first entry is auto-selected only when one exists; showCategory(0) on an
                // empty list would throw IndexOutOfBoundsException.
                if (!categories.isEmpty()) {
                    showCategory(0);
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    private void showCategory(int position) {
        // The highlight moves before the request. If the load fails, the new category stays marked
        // while the previous goods remain shown.
        leftAdapter.setCurrListPosition(position);
        // Always asks for page 1, so there is no paging here. Quick taps send several requests,
        // and the last answer to arrive decides the goods shown.
        controller.getProductList(categories.get(position).getCat_id(), 1, new IServiece.OnResult<GetProductListBean>() {
            @Override
            public void onSuccess(GetProductListBean result) {
                // setList replaces the whole goods list with this page.
                goodsAdapter.setList(result.getErr_msg().getProduct_list());
            }

            @Override
            public void onFailure(String msg) {
                // On failure the goods list is left as it was and only a toast appears.
                ToastTools.showShort(msg);
            }
        });
    }
}
