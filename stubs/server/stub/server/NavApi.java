package stub.server;

/** Endpoints of what the plain screens that links open ask for (issue: navigation). */
public class NavApi {

    public static void register(ShopServer s) {
    }
}
