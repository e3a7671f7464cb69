package stub.server;

/** Endpoints of live rooms, anchors and their goods (issue: live). */
public class LiveApi {

    public static void register(ShopServer s) {
    }
}
