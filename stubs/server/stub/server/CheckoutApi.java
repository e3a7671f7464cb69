package stub.server;

/** Endpoints of order confirmation, delivery, addresses and paying (issue: checkout). */
public class CheckoutApi {

    public static void register(ShopServer s) {
    }
}
