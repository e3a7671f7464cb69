package stub.server;

/** Endpoints of the user's orders and their states (issue: orders). */
public class OrderApi {

    public static void register(ShopServer s) {
    }
}
