/*
 * Drives the phone-code login screen, RegisterActivity, and the screens around it through
 * Robolectric against the server held in ShopTest's server field. Each test checks the toasts
 * shown, the static login state in Constant and which activity each step starts. Small helpers
 * click, type and wait. launch and loginScreen give the two usual starting points: the app's path
 * from ADActivity to MainActivity, and a login screen whose store name has arrived. State in
 * Constant and SharedPreferenceUtil is static and shared across tests, so a test that changes a
 * flag such as Constant.newLogin puts it back itself.
 */
package com.quaviren.dldp.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quaviren.dldp.R;
import com.quaviren.dldp.ShopTest;
import com.quaviren.dldp.activity.ADActivity;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.activity.UserCenterActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.entity.MainShareIsMember;
import com.quaviren.dldp.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends ShopTest {

    /**
     * One phone number for every test here; the server's issued codes are read from its
     * login.codes table under this key.
     */
    private static final String PHONE = "13800000001";

    /** A click; idling after it re-enables ButterKnife's debounced listeners (their flag is static). */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Starts where the app starts, at ADActivity, and follows it to the MainActivity it opens.
     */
    private static MainActivity launch() {
        return next(Robolectric.buildActivity(ADActivity.class).setup().get(), MainActivity.class);
    }

    /** The login screen as the app opens it, once get_login_config has answered. */
    private static RegisterActivity loginScreen() {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TextView store = screen.findViewById(R.id.et_login_store_id);
        // The store name appearing is the sign that the config request has been answered, so taps
        // made after this return see a configured screen.
        waitFor(() -> store.getText().toString().equals("鲜果小铺"));
        return screen;
    }

    @Test
    public void newUserLogsInWithTheServedCodeAndReturnsToTheStart() {
        MainActivity main = launch();
        // From a logged-out main screen, goUserCenter leads to RegisterActivity, which is how a
        // guest reaches the login.
        new Display(main).goUserCenter();
        RegisterActivity screen = next(main, RegisterActivity.class);
        TextView store = screen.findViewById(R.id.et_login_store_id);
        waitFor(() -> store.getText().toString().equals("鲜果小铺"));
        type(screen, R.id.et_login_phone, PHONE);
        // Logging in before the agreement box is ticked is refused with a toast at once, so no
        // wait is needed before the check.
        tap(screen, R.id.btn_new_login);
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());

        ((CheckBox) screen.findViewById(R.id.iv_chekbox)).setChecked(true);
        tap(screen, R.id.btn_getCode);
        waitForToast("验证码已发送");
        // Reads the code the server issued for PHONE, so the test can type exactly what the server
        // expects.
        String code = server.data.getAsJsonObject("login").getAsJsonObject("codes").get(PHONE).getAsString();
        // Picks a code sure to differ from the served one: if the server issued 000000 the test
        // types 111111, otherwise 000000.
        type(screen, R.id.et_registerCode, code.equals("000000") ? "111111" : "000000");
        tap(screen, R.id.btn_new_login);
        waitForToast("验证码错误");
        // A refused code must leave the static login flag unset.
        assertFalse(Constant.isLogin);

        type(screen, R.id.et_registerCode, code);
        tap(screen, R.id.btn_new_login);
        // A successful login goes back through ADActivity, which then opens MainActivity, hence
        // two hops.
        MainActivity home = next(next(screen, ADActivity.class), MainActivity.class);
        assertTrue(Constant.isLogin);
        assertEquals(PHONE, Constant.user_phone);
        assertEquals(1, Constant.storeType);
        // Once logged in, the same goUserCenter jump reaches UserCenterActivity instead of the
        // login screen.
        new Display(home).goUserCenter();
        next(home, UserCenterActivity.class);
    }

    @Test
    public void agreementOverlayShowsTheServedTextAndAgrees() {
        RegisterActivity screen = loginScreen();
        // tv_personal_rule2 opens the second agreement, the privacy policy, so the web view's
        // content is compared with index 1 of the served agreements array.
        tap(screen, R.id.tv_personal_rule2);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_dialog_xieyi).getVisibility());
        assertEquals("隐私政策", ((TextView) screen.findViewById(R.id.tv_title_xieyi)).getText().toString());
        assertEquals(server.data.getAsJsonObject("login").getAsJsonArray("agreements").get(1).getAsJsonObject()
                        .get("content").getAsString(),
                shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
        // Agreeing in the overlay hides it and ticks the agreement box on the user's behalf.
        tap(screen, R.id.btn_yes);
        assertEquals(View.GONE, screen.findViewById(R.id.cl_dialog_xieyi).getVisibility());
        assertTrue(((CheckBox) screen.findViewById(R.id.iv_chekbox)).isChecked());
    }

    @Test
    public void codeIsRefusedForAMalformedPhoneAndWeChatLoginWithoutWeChat() {
        RegisterActivity screen = loginScreen();
        // A five-digit number is not a valid phone, so asking for a code is refused with a toast.
        type(screen, R.id.et_login_phone, "12345");
        tap(screen, R.id.btn_getCode);
        waitForToast("请输入正确的手机号");
        // No WeChat client is installed under Robolectric, so the WeChat button only toasts and
        // logs nothing in.
        tap(screen, R.id.btn_register_wxlogin);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(Constant.isLogin);
    }

    @Test
    public void touristSeesOnlyTheHomePageAndTheLoginBar() {
        RegisterActivity screen = loginScreen();
        tap(screen, R.id.tv_tourist);
        MainActivity main = next(next(screen, ADActivity.class), MainActivity.class);
        // A tourist enters without logging in: the tab bar is hidden, a login bar is shown, and
        // the pager holds only one page.
        assertEquals(View.GONE, main.findViewById(R.id.ll_tab).getVisibility());
        assertTrue(texts(main.getWindow().getDecorView()).contains("登录 / 注册"));
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager_main)).getAdapter().getCount());
        // The tourist's login bar leads back to RegisterActivity.
        tap(main, R.id.tv_tab_tourist_login);
        next(main, RegisterActivity.class);
    }

    @Test
    public void formerLoginScreenOpensWhenNewLoginIsOff() {
        // Constant.newLogin is static and shared by every test, so the finally block restores it
        // even when an assertion fails.
        Constant.newLogin = false;
        try {
            Activity host = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
            // With newLogin off, goUserCenter picks the older LoginActivity instead of
            // RegisterActivity.
            new Display(host).goUserCenter();
            LoginActivity login = next(host, LoginActivity.class);
            assertTrue(texts(login.getWindow().getDecorView()).contains("登录"));
        } finally {
            Constant.newLogin = true;
        }
    }

    @Test
    public void exitDialogEndsTheSessionAndALostSessionOpensTheLogin() {
        loginAs(PHONE);
        // The token saved by the login is kept so it can be put back after logging out.
        String token = SharedPreferenceUtil.getToken();
        MainActivity main = launch();
        // Back on the main screen asks whether to exit; confirming the dialog logs out, clears the
        // token and opens RegisterActivity.
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.my_dialog_ok).performClick();
        next(main, RegisterActivity.class);
        assertFalse(Constant.isLogin);
        assertEquals("", SharedPreferenceUtil.getToken());

        // the stand-in ended the session as well: the old token is answered 10000
        SharedPreferenceUtil.setToken(token);
        // Both callbacks fail the test, so neither may be called with the ended token. The only
        // accepted outcome is the app starting the login screen on its own.
        new UserController().getIsMember(new IServiece.IIsMember() {
            @Override
            public void onSuccess(MainShareIsMember result) {
                fail("answered with an ended session");
            }

            @Override
            public void onFailure(String msg) {
                fail(msg);
            }
        });
        // A one-slot array lets the lambda keep the intent it reads, since a lambda cannot assign
        // a local. getNextStartedActivity removes the intent it returns, so it must be kept on the
        // first non-null read.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(RegisterActivity.class.getName(), started[0].getComponent().getClassName());
        // CLEAR_TASK is checked by its bit, so other flags may be set as well; with it, the login
        // replaces the whole back stack.
        assertTrue((started[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
