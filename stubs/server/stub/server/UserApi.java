/*
 * Registers the login flow: check_user stores a six-digit code for a valid phone under
 * login.codes, and uni_user/login uses up a matching code, creates the user on first login and
 * returns a new session token, which the remaining endpoints read or drop.
 */
package stub.server;

import com.google.gson.JsonObject;

import java.util.Random;

/** The server stand-in's endpoints (see ShopServer) of login, session and the user's own data. */
public class UserApi {

    private static final Random RANDOM = new Random();

    public static void register(ShopServer s) {
        // get_login_config: what the login screen shows (the store, the agreements)
        s.on("user", "get_login_config", req -> {
            JsonObject config = new JsonObject();
            config.add("logo", s.data.getAsJsonObject("store").get("logo"));
            config.add("name", s.data.getAsJsonObject("store").get("name"));
            config.add("agreement", s.data.getAsJsonObject("login").get("agreements"));
            return config;
        });
        // get_sms_code: a new code for the phone, printed here in place of the SMS
        s.on("user", "check_user", req -> {
            String phone = req.param("phone");
            if (!phone.matches("1\\d{10}")) {
                return new ShopServer.Reply(1001, "请输入正确的手机号");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.data.getAsJsonObject("login").getAsJsonObject("codes").addProperty(phone, code);
            System.out.println("[SMS] " + phone + ": 验证码 " + code);
            return "验证码已发送";
        });
        // newlogin: phone and its last code; the code is used up and the answer is the session token
        s.on("uni_user", "login", req -> {
            JsonObject codes = s.data.getAsJsonObject("login").getAsJsonObject("codes");
            String phone = req.param("phone");
            if (req.param("code").isEmpty() || !codes.has(phone) || !codes.get(phone).getAsString().equals(req.param("code"))) {
                return new ShopServer.Reply(1002, "验证码错误");
            }
            codes.remove(phone);
            s.user(phone);
            return s.login(phone);
        });
        // getUserData: the logged-in user and the store's type
        s.onUser("uni_user", "get_user_data", req -> {
            JsonObject user = new JsonObject();
            user.add("phone", req.user().get("phone"));
            user.add("nickname", req.user().get("nickname"));
            user.add("store_type", s.data.getAsJsonObject("store").get("store_type"));
            return user;
        });
        // getIsMember: is_skip "0" for a member of the shop
        s.onUser("ucenter", "check_member", req -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("is_skip", req.user().has("is_member") && req.user().get("is_member").getAsInt() == 1 ? "0" : "1");
            return answer;
        });
        // PERSONAL_CENTER_GRZX_TC: ends the session
        s.on("user", "logout", req -> {
            s.sessions.remove(req.token());
            return "已退出登录";
        });
    }
}
