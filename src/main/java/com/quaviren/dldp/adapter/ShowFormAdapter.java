/*
 * Shows a submitted form read-only. The constructor registers one layout per view type and sets
 * each field bean's fieldType from the server's type string, and convert then fills a row from the
 * answer that matches the field's id. The answers come from productFormBeans, a list of PFCBean
 * whose quaviren_id links each answer to a field_id. Inputs are disabled, and every row type shows
 * its answer text, options or media. The address and phone rows also store their views in adapter
 * fields, so those fields always point at the row of that type bound last.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.InputModuleBean;
import com.quaviren.dldp.bean.PFCBean;
import com.quaviren.dldp.entity.SocialConfigBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShowFormAdapter extends BaseMultiItemQuickAdapter<InputModuleBean.ContentBean, BaseViewHolder> {
    private SocialConfigBean mSocialConfigBean;
    private boolean isMySelf;
    public List<String> mImgs = new ArrayList();
    private GridImageAdapter mAdapter;
    private GridImageAdapter mAdapter_vedio;
    public List<String> mVedios = new ArrayList();
    private Activity mActivity;
    private List<PFCBean> productFormBeans;
    public HashMap<Integer, String> values = new HashMap<>();
    public EditText et_value_address;//地址
    private TextView activity_change_address_province, activity_change_address_city, activity_change_address_area;//地址省市区 控件
    private TextView tv_getcode;

    public ShowFormAdapter(List<InputModuleBean.ContentBean> data, List<PFCBean> productFormBeans) {
        super(data);
        this.productFormBeans = productFormBeans;
        // Types 5 and 9 share one image layout, and view type 2 is never registered.
        addItemType(0, R.layout.layout_item_text_input);
        addItemType(1, R.layout.layout_item_text_pwd_input);
        addItemType(3, R.layout.layout_item_pull_input_show);
        addItemType(4, R.layout.layout_item_duoxuan_input);
        addItemType(5, R.layout.layout_item_img_input_show);
        addItemType(6, R.layout.layout_item_address_input);
        addItemType(7, R.layout.layout_item_text_content_input);
        addItemType(8, R.layout.layout_item_phone_input_show);
        addItemType(9, R.layout.layout_item_img_input_show);
        addItemType(11, R.layout.layout_item_time_input);
        //给item种类分种类
        for (InputModuleBean.ContentBean bean : data) {
            switch (bean.getType()) {
                case "1":
                    bean.setFieldType(0);
                    break;
                case "2":
                    bean.setFieldType(1);
                    break;
                case "3":
                case "6"://下拉
                    bean.setFieldType(3);
                    break;
                case "4":
                    bean.setFieldType(4);
                    break;
                case "5":
                    bean.setFieldType(5);
                    break;
                case "7":
                    bean.setFieldType(6);
                    break;
                case "8":
                    bean.setFieldType(7);
                    break;
                case "9":
                    bean.setFieldType(8);
                    break;
                case "10":
                    bean.setFieldType(9);
                    break;
                case "11":
                    bean.setFieldType(11);
                    break;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, InputModuleBean.ContentBean item) {
        // Holds the last answer whose quaviren_id equals this field's id. It stays null when the
        // field was never answered.
        PFCBean answerBean = null;
        // Any exception while binding, such as an answer with fewer content entries than the row
        // reads, is printed. Binding of that row stops at that point, and the views set earlier in
        // it keep their values.
        try {
            // Linear scan on every bind. When two answers share the field's id, the later one in
            // the list wins.
            for (PFCBean bean : productFormBeans) {
                if (bean.getQuaviren_id().equals(item.getField_id())) {
                    answerBean = bean;
                }
            }
            // The result is discarded. A max that is not an integer (often empty for dropdown or
            // image fields) is ignored, so the rest of the row is still bound.
            try {
                Integer.parseInt(item.getMax());
            } catch (NumberFormatException ignored) {
            }
            // The first default value is used as a hint for text rows but as the actual text for
            // the address and phone rows.
            List<String> default_value = item.getDefault_value();
            switch (holder.getItemViewType()) {
                case 0:
                case 1:
                case 7: {
                    EditText et_value = holder.getView(R.id.et_value);
                    holder.setText(R.id.tv_name, item.getTitle() + "");
                    et_value.setClickable(false);
                    et_value.setEnabled(false);
                    if (default_value.size() > 0) {
                        et_value.setHint(default_value.get(0) + "");
                    }
                    holder.setGone(R.id.tv_star_yhm, !item.isRequired());
                    // Reads content[0]. An answer with empty content throws and ends this row's
                    // binding through the outer catch.
                    if (answerBean != null)
                        et_value.setText(answerBean.getContent().get(0));
                    else
                        et_value.setText("");
                    break;
                }
                case 3: {
                    holder.setGone(R.id.tv_star_yhm, !item.isRequired());
                    holder.setText(R.id.tv_name, item.getTitle() + "");
                    holder.setText(R.id.tv_value, "");
                    if (answerBean != null) {
                        String value = answerBean.getContent().get(0);
                        // Answers store the option name but the option value is shown. With no
                        // answer or no match, tv_value stays empty.
                        for (InputModuleBean.ContentBean.OptionArrBean b : item.getOptionArr()) {
                            if (b.getName().equals(value)) {
                                holder.setText(R.id.tv_value, b.getValue());
                            }
                        }

                    }

                    break;
                }
                case 4: {
                    holder.setText(R.id.tv_name, item.getTitle() + "");
                    holder.setGone(R.id.tv_star_yhm, !item.isRequired());
                    RecyclerView rcv = holder.findView(R.id.rcv_select);
                    // A new layout manager and adapter are created on every bind; a field with no
                    // answer lists nothing.
                    rcv.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    rcv.setAdapter(null);
                    if (answerBean != null) {
                        List<InputModuleBean.ContentBean.OptionArrBean> data = new ArrayList<>();
                        // An answer with empty content leaves the list without an adapter. Each
                        // matching option is passed on together with the raw answer list.
                        if (answerBean.getContent().size() > 0) {
                            for (InputModuleBean.ContentBean.OptionArrBean b :
                                    item.getOptionArr()) {
                                for (String bid : answerBean.getContent()) {
                                    // An option is shown once for each answer that names it.
                                    if (b.getName().equals(bid)) {
                                        data.add(b);
                                    }
                                }

                            }
                            DuoxuanShowAdapter duoxuanShowAdapter = new DuoxuanShowAdapter(R.layout.layout_item_duoxuan, data, answerBean.getContent());
                            rcv.setAdapter(duoxuanShowAdapter);
                        }
                    }

                    break;
                }
                case 6: {
                    // The default text is written first and then replaced by the answer's detail
                    // entry when there is one.
                    holder.setText(R.id.et_value_address, default_value.size() > 0 ? default_value.get(0) + "" : "");
                    et_value_address = holder.getView(R.id.et_value_address);
                    et_value_address.setEnabled(false);
                    et_value_address.setClickable(false);
                    holder.setGone(R.id.tv_star_yhm, !item.isRequired());
                    activity_change_address_province = holder.getView(R.id.tv_value_province);
                    activity_change_address_city = holder.getView(R.id.tv_value_city);
                    activity_change_address_area = holder.getView(R.id.tv_value_area);
                    // Content is read in the order province, city, area, detail. Worked example:
                    // an answer with only 3 entries fills province, city and area, then get(3)
                    // throws and the detail keeps its default text. With no answer, the three
                    // region views are cleared but the detail keeps its default.
                    if (answerBean != null) {
                        if (answerBean.getContent().size() > 0) {
                            activity_change_address_province.setText(answerBean.getContent().get(0));
                            activity_change_address_city.setText(answerBean.getContent().get(1));
                            activity_change_address_area.setText(answerBean.getContent().get(2));
                            et_value_address.setText(answerBean.getContent().get(3));
                        }
                    } else {
                        activity_change_address_province.setText("");
                        activity_change_address_city.setText("");
                        activity_change_address_area.setText("");
                    }
                    break;
                }
                case 8: {
                    holder.setText(R.id.tv_name, item.getTitle() + "");
                    holder.setText(R.id.et_value, default_value.size() > 0 ? default_value.get(0) + "" : "");
                    // Both stars follow the required flag, and tv_getcode is only stored, not set
                    // up here. With no answer, et_value keeps the default text instead of being
                    // cleared.
                    holder.setGone(R.id.tv_star_phone, !item.isRequired());
                    holder.setGone(R.id.tv_star_phone_code, !item.isRequired());
                    tv_getcode = holder.getView(R.id.tv_getcode);
                    EditText et_value = holder.getView(R.id.et_value);
                    et_value.setEnabled(false);
                    if (answerBean != null)
                        et_value.setText(answerBean.getContent().get(0));
                    break;
                }
                case 5:
                case 9: {
                    holder.setGone(R.id.tv_star_yhm, !item.isRequired());
                    holder.setText(R.id.tv_name, item.getTitle() + "");
                    RecyclerView view = holder.getView(R.id.rev_img);
                    // Each entry of the answer's content becomes one item in a vertical list.
                    // Without an answer, the adapter is removed so a recycled row shows nothing.
                    view.setLayoutManager(new LinearLayoutManager(getContext()));
                    if (answerBean != null) {
                        ImgAVedioAdapter adapter = new ImgAVedioAdapter(R.layout.layout_img_vedio, answerBean.getContent());
                        view.setAdapter(adapter);
                    } else {
                        view.setAdapter(null);
                    }

                    break;
                }
                case 11: {
                    holder.setGone(R.id.tv_star_yhm, !item.isRequired());
                    holder.setText(R.id.tv_name, item.getTitle() + "");
                    TextView et_value = holder.getView(R.id.et_value);
                    // Shows the first content entry as the time, or clears the view when there is
                    // no answer.
                    if (answerBean != null)
                        et_value.setText(answerBean.getContent().get(0));
                    else
                        et_value.setText("");
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
