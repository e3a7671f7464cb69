package stub.server;

/** Endpoints of the store's pages, components, categories and search (issue: home). */
public class HomeApi {

    public static void register(ShopServer s) {
    }
}
