/*
 * Chains two asynchronous steps so a user can buy a product from outside its detail screen. First,
 * a PublicController request fetches the product's buy info. Its answer then opens a
 * ConponmentUtils buy panel that shares the same controller. While the request runs, a
 * BABaseActivity host shows and hides its progress dialog through start. Adding to the cart toasts
 * a success text and posts an event for the shopping cart screen.
 */
package com.quaviren.dldp.buy;

import android.app.Activity;

import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.utils.ConponmentUtils;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.ToastTools;

/** Opens the buy panel of a product from a list (e.g. the favourites). */
public class BuyUtils {

    /** Loads the product's buy info and shows ConponmentUtils' buy panel; first is the panel's first flag. */
    public void getBuyProductMsg(Activity activity, boolean first, String product_id) {
        // The panel is given this same controller instance, so its own requests go through it as
        // well.
        PublicController controller = new PublicController();
        controller.getBuyProductMsg("", product_id, new IServiece.IShowShoppingView() {
            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }

            @Override
            public void showCartView(String productId, BuyProductVo product) {
                new ConponmentUtils(activity, new Display(activity), controller).alertBuyButton(first, true, productId, "", product,
                        new IServiece.IShowCartBtn() {
                            @Override
                            public void onFailure(String msg) {
                                ToastTools.showShort(msg);
                            }

                            @Override
                            public void showCartBtn() {
                                ToastTools.showShort("成功加入购物车");
                                EventBusUtil.sendEvent("ShoppingCartActivity");
                            }
                        });
            }

            @Override
            public void start(boolean loading) {
                // Hosts that are not a BABaseActivity get no progress indicator; both calls are
                // simply skipped.
                if (activity instanceof BABaseActivity) {
                    if (loading) {
                        ((BABaseActivity) activity).showProgressDialog();
                    } else {
                        ((BABaseActivity) activity).hideProgressDialog();
                    }
                }
            }
        });
    }
}
