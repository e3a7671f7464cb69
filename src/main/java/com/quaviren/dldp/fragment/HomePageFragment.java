/*
 * Renders the store home page from a sticky EventBus JsonObject. The view is inflated by the base
 * fragment, which also creates display before initView, so ConponmentUtils always gets a non-null
 * Display. onViewCreated then finds the container and title and registers for events. Registering
 * delivers the last sticky page at once. setHomeData fills the title, then adds one component view
 * per custom_field_list entry. The fragment unregisters in onDestroyView, so no page arrives after
 * its views are gone.
 */
package com.quaviren.dldp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaviren.dldp.R;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.ConponmentUtils;
import com.quaviren.dldp.utils.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A tab of MainActivity (store_nav_list page path home.php, any path no other tab matches, and the
 * tourist's page): the store's home page that MainActivity posts sticky after getMainMsg, its
 * components built by ConponmentUtils.
 */
public class HomePageFragment extends BaseFragment2 {
    private LinearLayout container;
    private TextView title;
    private ConponmentUtils conponmentUtils;

    @Override
    public int getMianLayout() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView() {
        // Runs inside the base onCreateView after display is assigned, and before onViewCreated,
        // so the helper exists before any page can be delivered.
        conponmentUtils = new ConponmentUtils(getActivity(), display, new PublicController());
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        container = view.findViewById(R.id.ll_home_container);
        title = view.findViewById(R.id.tv_home_title);
        // Must come after both findViewById calls, because registering delivers the sticky page
        // right away and setHomeData uses container and title.
        EventBusUtil.register(this);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super keeps a late post from reaching setHomeData once the view is
        // being torn down.
        EventBusUtil.unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void setHomeData(JsonObject page) {
        // A recreated view gets the same sticky page again, so clearing first keeps components
        // from being added twice.
        container.removeAllViews();
        title.setText(page.has("title") ? page.get("title").getAsString() : "");
        // A page without custom_field_list gives an empty array, so the container stays empty
        // rather than throwing.
        JsonArray fields = page.has("custom_field_list") ? page.getAsJsonArray("custom_field_list") : new JsonArray();
        for (int i = 0; i < fields.size(); i++) {
            // The second argument marks the last component; with 3 fields it is true only for
            // index 2.
            View view = conponmentUtils.setConponment(null, i == fields.size() - 1, fields.get(i).getAsJsonObject(),
                    null, null, null, "");
            // A null view is skipped, so fields ConponmentUtils builds nothing for leave no gap.
            if (view != null) {
                container.addView(view);
            }
        }
    }
}
