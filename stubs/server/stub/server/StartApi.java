/*
 * Registers three endpoints, each answering with one section of the server's current data,
 * unchanged.
 */
package stub.server;

/** The server stand-in's endpoints (see ShopServer) of what the app asks at its start: the home navigation, the store's home page and the version check. */
public class StartApi {

    public static void register(ShopServer s) {
        // MAIN_TAB: the theme colour and the bottom navigation
        s.on("wxapp", "get_theme_color", req -> s.data.get("nav"));
        // SHOP_MAIN: the store's home page, which MainActivity posts to the home tab
        s.on("store", "index", req -> s.data.get("home_page"));
        // VERSION_UPDATE: the newest version of the app
        s.on("app", "check_version", req -> s.data.get("version"));
    }
}
