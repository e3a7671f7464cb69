package stub.server;

/** Endpoints of the store's coupons and the user's coupons (issue: coupons). */
public class CouponApi {

    public static void register(ShopServer s) {
    }
}
