package stub.server;

/** Endpoints of login, session and the user's own data (issue: login). */
public class UserApi {

    public static void register(ShopServer s) {
    }
}
