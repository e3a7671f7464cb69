/*
 * Search screen that keeps a history of submitted terms in shared preferences as a JSON array of
 * strings and shows each term as an item in a flow layout. initGui reads the saved array into
 * listTalkSel, redraws the items, and attaches the search button handler. Each non-empty search
 * appends to the list, rewrites the whole array under the key listTalkSel, redraws, and passes the
 * term to display.goProlist. listTalkSel is the in-memory copy shared by the parser, the redraw
 * and the click handler.
 */
package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quaviren.dldp.arouter.ARouterConstants;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.luck.picture.lib.tools.SPUtils;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */
@Route(path = ARouterConstants.SEARCHACTIVITY)
public class SearchActivity extends BABaseActivity {

    @BindView(R.id.fl_title_list)
    FlowLayout fl_title_list;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    /**
     * History in submission order. Duplicates are kept, so repeating a search adds another item.
     */
    private List<String> listTalkSel = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initGui() {
        //填充搜索记录
        String listTalkSelStr = SPUtils.getInstance().getString("listTalkSel", new Gson().toJson(listTalkSel));
        // Must run before addViewFormTalk, which draws whatever the list holds.
        parseJSONWithJSONObject(listTalkSelStr);
        addViewFormTalk();
        //搜索
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String search = et_search.getText().toString();
                // Only the empty string is skipped; whitespace-only input is still recorded as a
                // term.
                if (!search.isEmpty()) {
                    listTalkSel.add(search);
                    // The whole list is serialized each time, e.g. history [tea] plus a search for
                    // rice is stored as ["tea","rice"].
                    String listTalkSelStr = new Gson().toJson(listTalkSel);
                    SPUtils.getInstance().put("listTalkSel", listTalkSelStr);
                    addViewFormTalk();
                    display.goProlist(search);
                }
            }
        });
    }

    private void addViewFormTalk() {
        // Rebuilt from scratch on every call so the shown items match the list and none are added
        // twice.
        fl_title_list.removeAllViews();
        if (listTalkSel != null && listTalkSel.size() > 0) {
            for (String str : listTalkSel) {
                // Inflated with attachToRoot false so the flow layout's parameters apply, and the
                // view is added explicitly below.
                View view = LayoutInflater.from(this).inflate(R.layout.layout_item_search, fl_title_list, false);
                TextView tv_tlak_item = view.findViewById(R.id.tv_tlak_item);
                tv_tlak_item.setText(str + "");
                fl_title_list.addView(view);
            }
        }
    }

    /**
     * 解析搜索记录 JSON 数组并放入列表
     */
    private void parseJSONWithJSONObject(String jsonData) {
        try {
            // Cleared first so that parsing replaces the list rather than appending to it.
            listTalkSel.clear();
            JsonParser parser = new JsonParser();  //创建JSON解析器
            JsonArray array = parser.parse(jsonData).getAsJsonArray();
            for (JsonElement jsonElement : array) {  //循环遍历
                // An element that is a JSON object makes getAsString throw, ending the loop early.
                String listTalkSelItem = jsonElement.getAsString();
                listTalkSel.add(listTalkSelItem);
            }
        } catch (Exception e) {
            // Malformed saved data is only logged, and the screen continues with the items read so
            // far, possibly none.
            e.printStackTrace();
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void initData() {

    }
}
