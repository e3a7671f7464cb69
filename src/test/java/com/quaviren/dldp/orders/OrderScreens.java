/*
 * Base for the order screen tests: it logs in the test user and gives that user a private copy of
 * the order list's seeded orders. It also gives a plain host activity to start screens from.
 * Lookup helpers walk the shown view tree by exact text; view() polls until the text appears, and
 * tap() clicks the nearest clickable ancestor. row() climbs from an amount text to the row
 * directly under the XListView2, and totals() reads the amounts the shown tab lists. status() and
 * order() read the server's records, so tests can check results or change the answers the app gets
 * next.
 */
package com.quaviren.dldp.orders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaviren.dldp.R;
import com.quaviren.dldp.ShopTest;
import com.quaviren.dldp.pulltorefresh.XListView2;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Base of the order screens' tests: a logged-in user with the seeded orders, and finding what is on screen. */
@Config(qualifiers = "w400dp-h3600dp")
public abstract class OrderScreens extends ShopTest {

    static final String PHONE = "13900000005";
    protected Activity host;

    @Before
    public void login() {
        // The seed is deep-copied so a test's edits and deletions change only this user's list,
        // never server.data's seed that later tests copy again.
        loginAs(PHONE);
        // only the order list's own seeded orders (other areas seed orders too)
        server.user(PHONE).add("orders", server.data.getAsJsonObject("orders").getAsJsonObject("user_seed")
                .getAsJsonArray("orders").deepCopy());
        // A bare Activity is used only as a context and starter for Display and the adapters.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The order's status at the stand-in (0 once it is gone). */
    int status(String id) {
        // Holds server's monitor while scanning, so it cannot overlap other code that also
        // synchronizes on server.
        synchronized (server) {
            for (JsonElement o : server.user(PHONE).getAsJsonArray("orders")) {
                // Matches the id as any quoted string in the record, not only in order_id; for
                // example "1005" also matches a record holding "1005" in another field.
                if (o.toString().contains("\"" + id + "\"")) {
                    return o.getAsJsonObject().get("status").getAsInt();
                }
            }
        }
        return 0;
    }

    /** The stand-in's record of the order with this order_id (changes to it show in later answers). */
    JsonObject order(String id) {
        // Unlike status(), this takes no lock and compares order_id exactly; it returns null when
        // no record has that id.
        for (JsonElement o : server.user(PHONE).getAsJsonArray("orders")) {
            if (o.getAsJsonObject().get("order_id").getAsString().equals(id)) {
                return o.getAsJsonObject();
            }
        }
        return null;
    }

    static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Taps the tab's header and runs the frames of the pager's scroll to it. */
    static void tab(Activity a, String name) {
        tap(decor(a), name);
        // 40 passes of 20 ms, 800 ms in all, each followed by computeScroll so the pager's
        // scroller actually advances to the tapped page.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            a.findViewById(R.id.all_order_viewPage).computeScroll();
        }
    }

    /** The intent of the screen that `from` started (without starting it). */
    static Intent started(Activity from, Class<?> expected) {
        Intent[] intent = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call sees the next screen
        // started after that.
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Lets the rest of the work the tap posted run before the caller continues.
        ShadowLooper.idleMainLooper();
        // A null expected class skips the check on which screen was started.
        if (expected != null) {
            assertEquals(expected.getName(), intent[0].getComponent().getClassName());
        }
        return intent[0];
    }

    /** The shown list's row of the order that paid this amount. */
    static View row(Activity a, String total) {
        View cell = view(decor(a), "实付款￥" + total);
        // Climbs to the row's top view, the one whose parent is the list itself, so taps within it
        // stay in that order's row.
        while (!(cell.getParent() instanceof XListView2)) {
            cell = (View) cell.getParent();
        }
        return cell;
    }

    /** Taps the shown text (the clickable view that holds it). */
    static void tap(View root, String text) {
        View v = view(root, text);
        // Climbs to the first clickable ancestor; if none is clickable, the topmost view reached
        // is clicked.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The shown view under root whose text is this, once there is one. */
    static View view(View root, String text) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = find(root, text)) != null);
        return found[0];
    }

    static View find(View v, String text) {
        // Skips hidden subtrees, so rows on pager pages not shown, and gone views, are never
        // found; the first match in depth-first child order wins.
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The amounts paid of the orders the shown tab lists, in order. */
    static List<String> totals(Activity a) {
        List<String> out = new ArrayList<>();
        for (String text : texts(decor(a))) {
            if (text.startsWith("实付款￥")) {
                // Drops the four-character "实付款￥" prefix, so "实付款￥108.80" gives "108.80".
                out.add(text.substring(4));
            }
        }
        return out;
    }
}
