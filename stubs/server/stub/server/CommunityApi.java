package stub.server;

/** Endpoints of community leaders, pickup points, group orders and codes (issue: community). */
public class CommunityApi {

    public static void register(ShopServer s) {
    }
}
