/*
 * Sends the category screen's three requests through BaseController.post; each passes a call to
 * itself as the 30001 retry.
 */
package com.quaviren.dldp.controller;

import com.google.gson.Gson;
import com.quaviren.dldp.bean.CategorySetBean;
import com.quaviren.dldp.bean.GetProductListBean;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.classify.ClassifyVo01;

import java.util.List;

/** The category screen's requests. */
public class ClassifyController extends BaseController {

    /** CLASSIFY_Store: the store's categories (err_msg, a list). */
    @SuppressWarnings("unchecked")
    public void getCategories(IServiece.OnResult<List<ClassifyVo01>> callback) {
        // Unlike bean, this hands over the whole resolved list, which may be null or empty.
        post(ServiceUrlManager.CLASSIFY_Store, params(), "分类", () -> getCategories(callback),
                (answer, body) -> callback.onSuccess(manager.resolveEntity(ClassifyVo01.class, body, "分类")), callback::onFailure);
    }

    /** category_set: the look of the category page's goods. */
    public void getCategorySet(IServiece.OnResult<CategorySetBean> callback) {
        // No extra pairs, so only the shop's common params are sent.
        bean(ServiceUrlManager.category_set, "分类设置", CategorySetBean.class, callback, () -> getCategorySet(callback));
    }

    /** get_product_list: cat_id, page; one page of that category's goods (the whole answer). */
    public void getProductList(String cat_id, int page, IServiece.OnResult<GetProductListBean> callback) {
        // The whole body, envelope included, is parsed into GetProductListBean rather than err_msg
        // alone. page goes as decimal text, e.g. 3 becomes "3".
        post(ServiceUrlManager.get_product_list, params("cat_id", cat_id, "page", String.valueOf(page)), "分类商品",
                () -> getProductList(cat_id, page, callback),
                (answer, body) -> callback.onSuccess(new Gson().fromJson(body, GetProductListBean.class)), callback::onFailure);
    }
}
