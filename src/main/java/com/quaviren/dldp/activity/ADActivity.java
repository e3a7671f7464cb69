/*
 * Inflates the shared title-only layout and gives it a fixed title; the action and data hooks of
 * BABaseActivity are left empty.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.arouter.ARouterConstants;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.home.HomeNav;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;

/**
 * The launcher. It loads the store's home navigation (MAIN_TAB: theme colour, navigator bar type and
 * the bottom tabs) and starts MainActivity with it as the "homeNav" extra, then finishes. A failure
 * is shown as a toast and the screen stays.
 */
@Route(path = ARouterConstants.ADACTIVITY)
public class ADActivity extends BABaseActivity {
    private int retryTime;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_ad;
    }

    @Override
    protected void initGui() {
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
        loadHomeNav();
    }

    private void loadHomeNav() {
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.MAIN_TAB,
                APPRestClient.getRequestParams(), new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {
                            JsonObject body = JsonParser.parseString(responseInfo.result).getAsJsonObject();
                            String code = body.get("err_code").getAsString();
                            if (code.equals("0")) {
                                HomeNav homeNav = new Gson().fromJson(body.get("err_msg"), HomeNav.class);
                                Intent intent = new Intent(activity, MainActivity.class);
                                intent.putExtra("homeNav", homeNav);
                                startActivity(intent);
                                finish();
                            } else if (code.equals("30001") && ++retryTime < 3) {
                                // err_msg carries the store id to use instead.
                                Constant.StoreId = body.get("err_msg").getAsString();
                                loadHomeNav();
                            } else {
                                ToastTools.showShort(body.get("err_msg").getAsString());
                            }
                        } catch (RuntimeException e) {
                            ToastTools.showShort(responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {
                        ToastTools.showShort(msg);
                    }
                });
    }
}
