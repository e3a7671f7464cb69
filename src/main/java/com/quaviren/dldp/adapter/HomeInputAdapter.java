/*
 * Builds a dynamic form in a RecyclerView and collects the user's answers. The constructor maps
 * each ContentBean's type string to a registered view type, and convert binds the matching layout
 * for each row. Answers go into public fields that the host reads back: values holds text,
 * single-choice and date answers by row position; values_duo is handed to DuoxuanAdapter for
 * multi-choice rows; mImgsss holds uploaded media URLs by field id; the address strings and pcodes
 * hold the address row. Saved answers must be passed to setShowData before rows bind, and are
 * matched to rows by field id. Picking media opens PictureSelector and goes through
 * MyResultCallback, which uploads local files. The phone row's code request starts a 60-second
 * countdown on a Timer.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.bean.FileUploadBean;
import com.quaviren.dldp.bean.InputModuleBean;
import com.quaviren.dldp.bean.PFCBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.SocialConfigBean;
import com.quaviren.dldp.selpic.GlideEngine;
import com.quaviren.dldp.selpic.PicSelectUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.address.AreaVo;
import com.quaviren.dldp.utils.address.DatabaseUtil;
import com.quaviren.dldp.utils.alert.AlertDialogAddress;
import com.quaviren.dldp.xrecyclerview.FullyGridLayoutManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The constructor sets each bean's field type to one of the view types registered with
 * addItemType, and convert switches on that view type to pick the binding.
 */
public class HomeInputAdapter extends BaseMultiItemQuickAdapter<InputModuleBean.ContentBean, BaseViewHolder> {
    private Activity mActivity;
    private SocialConfigBean mSocialConfigBean;
    private boolean isMySelf;
    private List<PFCBean> productFormBeans;
    /**
     * Maps a parsed field id to the grid adapter of its media row. initImgRcv fills it whenever a
     * media row binds, and a later bind for the same id replaces the entry. The add-picture click
     * and the saved-answer prefill both look the adapter up here.
     */
    private HashMap<Integer, GridImageAdapter> gridImageAdapterHashMap = new HashMap<>();
    /**
     * There is one field for the whole adapter, so each new MyResultCallback overwrites it.
     * onResult updates whichever grid adapter was stored here last.
     */
    private WeakReference<GridImageAdapter> mAdapterWeakReference;
    /**
     * Flat list of image URLs across all image rows. MyResultCallback clears it when a pick starts
     * with a non-video item.
     */
    public List<String> mImgs = new ArrayList<>();
    /**
     * Flat list of video URLs, kept the same way as mImgs for picks whose first item is
     * "video/mp4".
     */
    public List<String> mVedios = new ArrayList<>();
    /**
     * Keyed by the holder's position at bind or edit time, not by field id.
     */
    public HashMap<Integer, String> values = new HashMap<>();//文本、单选、日期
    public HashMap<Integer, List<String>> values_duo = new HashMap<>();//多选
    /**
     * Field id to the URL list of that media field. Each entry is replaced as a whole, never
     * merged.
     */
    public HashMap<Integer, List<String>> mImgsss = new HashMap<>();
    /**
     * Scratch list that is reassigned each time a media row binds with saved data.
     */
    private List<String> imgs;
    /**
     * Detail text of the address row. It is updated on each keystroke and derived from the saved
     * full address on prefill.
     */
    public String addressName = "";
    public String provinceName = "";
    public String cityName = "";
    public String areaName = "";
    /**
     * Points at the edit text of the address row that bound most recently.
     */
    public EditText et_value_address;
    /**
     * Once the countdown finishes, this is cancelled and set to null, and startCount creates a new
     * Timer when it next runs.
     */
    Timer timer = new Timer();
    private TextView tv_getcode;
    private MyTimerTask task = null;
    /**
     * Replaced on every bind of an address row. The province, city and area queries use whichever
     * instance was set last.
     */
    private DatabaseUtil databaseUtil;
    /**
     * Parent code for the city query. It is set when a province is picked and stays "" until then.
     */
    public String provincePcode = "";
    /**
     * Parent code for the area query. It is reset to "" whenever a different province is picked.
     */
    public String cityPcode = "";
    public String areaPcode = "";
    /**
     * Aspect ratio of 16:9 that is passed to the picker through withAspectRatio.
     */
    private int aspect_ratio_x = 16, aspect_ratio_y = 9;
    /**
     * These three labels belong to the address row that bound most recently, and showAddressView
     * writes the chosen names into them.
     */
    private TextView activity_change_address_province;
    private TextView activity_change_address_city;
    private TextView activity_change_address_area;

    /**
     * Registers one layout for each view type, then rewrites the field type of each bean in the
     * list the adapter was given. Types "3" and "6" both become dropdown type 3, "10" becomes
     * video type 9, and types 5 and 9 share the image layout. A type string outside the cases
     * below leaves the bean's field type unchanged.
     */
    public HomeInputAdapter(List<InputModuleBean.ContentBean> data) {
        super(data);
        gridImageAdapterHashMap.clear();
        addItemType(0, R.layout.layout_item_text_input);
        addItemType(1, R.layout.layout_item_text_pwd_input);
        addItemType(3, R.layout.layout_item_pull_input);
        addItemType(4, R.layout.layout_item_duoxuan_input);
        addItemType(5, R.layout.layout_item_img_input);
        addItemType(6, R.layout.layout_item_address_input);
        addItemType(7, R.layout.layout_item_text_content_input);
        addItemType(8, R.layout.layout_item_phone_input);
        addItemType(9, R.layout.layout_item_img_input);
        addItemType(11, R.layout.layout_item_time_input);
        // The beans are the same objects that were handed to super, so this loop sets the types of
        // the adapter's own data.
        for (InputModuleBean.ContentBean bean : data) {
            switch (bean.getType()) {
                case "1"://1文本（最大）
                    bean.setFieldType(0);
                    break;
                case "2"://2密码（最大）
                    bean.setFieldType(1);
                    break;
                case "3"://3下拉列表
                case "6"://3下拉列表
                    bean.setFieldType(3);
                    break;
                case "4"://4多选列表
                    bean.setFieldType(4);
                    break;
                case "5"://5图片
                    bean.setFieldType(5);
                    break;
                case "7"://7微信地址库
                    bean.setFieldType(6);
                    break;
                case "8"://8大段文本（最大）
                    bean.setFieldType(7);
                    break;
                case "9"://9手机验证
                    bean.setFieldType(8);
                    break;
                case "10": //10视频
                    bean.setFieldType(9);
                    break;
                case "11": //11日期（只到天略粗处理）
                    bean.setFieldType(11);
                    break;
                // Unlisted type strings fall through here and keep whatever field type they
                // already had.
                default:
                    break;

            }
        }
    }

    /**
     * Reads max and the default list first, then binds by view type. A non-numeric max, a null
     * default list or any other failure throws into the catch at the end, which leaves the row
     * only partly bound.
     */
    @Override
    protected void convert(BaseViewHolder helper, InputModuleBean.ContentBean item) {
        try {
            int max = Integer.parseInt(item.getMax());
            List<String> def = item.getDefault_value();
            switch (helper.getItemViewType()) {
                // Text, password and long-text rows share one binding on et_value.
                case 0:
                case 1:
                case 7:

                    EditText et_value = helper.getView(R.id.et_value);
                    // A max of 0 or below adds no filter. A max of 20 limits the field to 20
                    // characters.
                    if (max > 0) {
                        et_value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});//限制最大长度
                    }
                    helper.setText(R.id.tv_name, "" + item.getTitle());
                    // Only the first default value is used, and it is shown as a hint rather than
                    // as text.
                    if (def.size() > 0) {
                        et_value.setHint("" + def.get(0));
                    }
                    // setGone with true hides the view, so the required star shows only for
                    // required fields.
                    helper.setGone(R.id.tv_star_yhm, item.isRequired() ? false : true);
                    // A recycled row shows this field's own text, not the one it showed before.
                    et_value.setText(values.get(helper.getPosition()));
                    // Each change stores the full current text under the position the holder has
                    // at that moment.
                    et_value.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            values.put(helper.getPosition(), s.toString());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    // The first saved answer whose id matches this field overwrites both the shown
                    // text and values with its first content element. An empty content list throws
                    // and falls into the catch.
                    if (productFormBeans != null && productFormBeans.size() > 0) {
                        for (PFCBean productFormBean : productFormBeans) {
                            if (productFormBean.getQuaviren_id().equals(item.getField_id())) {
                                et_value.setText(productFormBean.getContent().get(0));
                                values.put(helper.getPosition(), productFormBean.getContent().get(0));
                                break;
                            }
                        }
                    }
                    break;
                case 3:
                    // The dropdown row shows the option value whose name equals the first default.
                    helper.setGone(R.id.tv_star_yhm, item.isRequired() ? false : true);
                    helper.setText(R.id.tv_name, "" + item.getTitle());
                    if (def.size() > 0) {
                        String s = def.get(0);
                        for (InputModuleBean.ContentBean.OptionArrBean optionArrBean : item.getOptionArr()) {
                            // The default is matched exactly against option names, while the
                            // label shows that option's value.
                            if (s.equals(optionArrBean.getName())) {
                                helper.setText(R.id.tv_value, "" + optionArrBean.getValue());
                                break;
                            }
                        }
                    }
                    // The picker is built again on every bind and lists the option values in
                    // order.
                    OptionsPickerView optionsPickerView = initSelect(item, helper);

                    helper.getView(R.id.tv_value).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            optionsPickerView.show();
                        }
                    });
                    // The saved content is compared with option names, and the matching option's
                    // value is both shown and stored. There is no break, so when several options
                    // match, the last one wins.
                    if (productFormBeans != null && productFormBeans.size() > 0) {
                        for (PFCBean productFormBean : productFormBeans) {
                            if (productFormBean.getQuaviren_id().equals(item.getField_id())) {
                                String s = productFormBean.getContent().get(0);
                                for (InputModuleBean.ContentBean.OptionArrBean optionArrBean : item.getOptionArr()) {
                                    if (optionArrBean.getName().equals(s)) {
                                        helper.setText(R.id.tv_value, optionArrBean.getValue());
                                        values.put(helper.getPosition(), optionArrBean.getValue());
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 4:
                    // Multi-choice row. Its options are laid out two per line in a nested grid
                    // handled by DuoxuanAdapter.
                    helper.setText(R.id.tv_name, "" + item.getTitle());
                    helper.setGone(R.id.tv_star_yhm, item.isRequired() ? false : true);
                    List<String> def_duo = item.getDefault_value();
                    RecyclerView jsonRv = helper.findView(R.id.rcv_select);
                    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
                    jsonRv.setLayoutManager(layoutManager);
                    // Counts the saved answers that matched this field. When none matched, whether
                    // because nothing was saved for it or there is no saved data at all, the check
                    // below sets the plain adapter with no saved content.
                    int isNext = 0;
                    if (productFormBeans != null && productFormBeans.size() > 0) {
                        for (PFCBean productFormBean : productFormBeans) {
                            if (productFormBean.getQuaviren_id().equals(item.getField_id())) {
                                List<String> content = productFormBean.getContent();
                                // Each matching saved answer sets a fresh adapter that carries its
                                // content, so the last match is the one that stays.
                                jsonRv.setAdapter(new DuoxuanAdapter(R.layout.layout_item_duoxuan, item.getOptionArr(), def_duo, values_duo, item.getField_id(), content));
                                isNext++;
                            }
                        }
                    } else {
                        jsonRv.setAdapter(new DuoxuanAdapter(R.layout.layout_item_duoxuan, item.getOptionArr(), def_duo, values_duo, item.getField_id()));
                    }
                    if (isNext == 0) {
                        jsonRv.setAdapter(new DuoxuanAdapter(R.layout.layout_item_duoxuan, item.getOptionArr(), def_duo, values_duo, item.getField_id()));
                    }
                    break;
                case 5:
                case 9:
                    // Image and video rows share this binding. View type 9 makes initImgRcv open
                    // the gallery for videos.
                    helper.setGone(R.id.tv_star_yhm, item.isRequired() ? false : true);
                    helper.setText(R.id.tv_name, "" + item.getTitle());
                    //图片的RecyclerView
                    initImgRcv(helper.getView(R.id.rev_img), helper.getItemViewType() == 9 ? true : false, item);
                    //状态显示
                    if (productFormBeans != null && productFormBeans.size() > 0) {
                        // The grid adapter that initImgRcv has just registered under this field id
                        // is what the lookup below finds and fills with the saved media.
                        if (productFormBeans != null && productFormBeans.size() > 0) {
                            // Builds one LocalMedia for each saved URL. Video rows tag theirs as
                            // "video/mp4" so that preview and the result callback treat them as
                            // videos.
                            List<LocalMedia> resultList = new ArrayList<>();
                            imgs = new ArrayList<>();
                            // A video row's saved answers are videos; each URL is listed once.
                            List<String> saved = helper.getItemViewType() == 9 ? mVedios : mImgs;
                            for (PFCBean productFormBean : productFormBeans) {
                                if (productFormBean.getQuaviren_id().equals(item.getField_id())) {
                                    // The saved list replaces imgs. If no saved answer matches,
                                    // imgs stays the new empty list.
                                    imgs = productFormBean.getContent();
                                    if (imgs != null) {
                                        for (String img : imgs) {
                                            LocalMedia media = new LocalMedia();
                                            media.setPath(img);
                                            if (helper.getItemViewType() == 9) {
                                                media.setMimeType("video/mp4");
                                            }
                                            resultList.add(media);
                                            // Rows rebind as they scroll, so a URL is added only
                                            // if it is not already in the flat list.
                                            if (!saved.contains(img)) {
                                                saved.add(img);
                                            }
                                        }
                                    }
                                }
                            }
                            // Set even when nothing matched, which records an empty list for the
                            // field. A non-numeric field id throws here.
                            mImgsss.put(Integer.parseInt(item.getField_id()), imgs);
                            if (gridImageAdapterHashMap != null && gridImageAdapterHashMap.size() > 0) {
                                GridImageAdapter gridImageAdapterHashMapValue_img = gridImageAdapterHashMap.get(Integer.parseInt(item.getField_id()));
                                if (gridImageAdapterHashMapValue_img != null) {
                                    // setList replaces the grid's contents with the saved media
                                    // instead of appending to them.
                                    gridImageAdapterHashMapValue_img.setList(resultList);
                                    gridImageAdapterHashMapValue_img.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                    break;
                case 6:
                    //地址库
                    databaseUtil = new DatabaseUtil(getContext());
                    if (def.size() > 0) {
                        // The default goes in as text before the field is captured below, so it is
                        // also the starting value of the edit text.
                        helper.setText(R.id.et_value_address, "" + def.get(0));
                    }
                    // From here on, the shared address fields point at this row's views, so the
                    // dialogs write into the address row that bound most recently.
                    et_value_address = helper.getView(R.id.et_value_address);
                    helper.setGone(R.id.tv_star_yhm, item.isRequired() ? false : true);
                    activity_change_address_province = helper.getView(R.id.tv_value_province);
                    activity_change_address_city = helper.getView(R.id.tv_value_city);
                    activity_change_address_area = helper.getView(R.id.tv_value_area);
                    activity_change_address_province.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            queryProvince();
                        }
                    });
                    activity_change_address_city.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Queries cities under the currently chosen province code, which is ""
                            // before any province has been picked.
                            queryCity(provincePcode);
                        }
                    });
                    activity_change_address_area.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            queryArea(cityPcode);
                        }
                    });
                    // addressName follows the detail text on every keystroke.
                    et_value_address.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            addressName = s.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                    // Saved content is read as province, city, area and full address at indices 0
                    // to 3. Content with one to three elements sets some labels and then throws
                    // into the catch. Only the names are restored; the pcodes keep their current
                    // values.
                    if (productFormBeans != null && productFormBeans.size() > 0) {
                        for (PFCBean productFormBean : productFormBeans) {
                            if (productFormBean.getQuaviren_id().equals(item.getField_id()) && productFormBean.getContent().size() > 0) {
                                activity_change_address_province.setText(productFormBean.getContent().get(0));
                                activity_change_address_city.setText(productFormBean.getContent().get(1));
                                activity_change_address_area.setText(productFormBean.getContent().get(2));
                                et_value_address.setText(productFormBean.getContent().get(3));
                                provinceName = productFormBean.getContent().get(0);
                                cityName = productFormBean.getContent().get(1);
                                areaName = productFormBean.getContent().get(2);
                                // Strips the three names out of the full address. For example,
                                // province "North", city "Bay", area "Old" and full address
                                // "NorthBayOld 12 Elm" give " 12 Elm". Every occurrence of each
                                // name is removed, not only the first.
                                addressName = productFormBean.getContent().get(3).replace(productFormBean.getContent().get(0), "").replace(productFormBean.getContent().get(1), "").replace(productFormBean.getContent().get(2), "");

                            }
                        }
                    }
                    break;
                case 8:
                    // Phone-verification row. The first default is written into the phone field as
                    // text.
                    helper.setText(R.id.tv_name, "" + item.getTitle());
                    if (def.size() > 0) {
                        helper.setText(R.id.et_value, "" + def.get(0));
                    }
                    helper.setGone(R.id.tv_star_phone, item.isRequired() ? false : true);
                    helper.setGone(R.id.tv_star_phone_code, item.isRequired() ? false : true);
                    // The shared countdown label now points at this row's button, and getCode and
                    // MyTimerTask update it.
                    tv_getcode = helper.getView(R.id.tv_getcode);
                    EditText phone = helper.getView(R.id.et_value);
                    tv_getcode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String phones = phone.getText().toString();
                            // Only an empty phone number is rejected before the request; no format
                            // check is made.
                            if (phones.isEmpty()) {
                                ToastTools.showShort("请输入手机号~");
                                return;
                            }
                            getCode(phones);
                        }
                    });
                    break;
                case 11:
                    // Date row. Tapping the field opens a dialog picker and the chosen date is
                    // stored as text.
                    helper.setGone(R.id.tv_star_yhm, item.isRequired() ? false : true);
                    helper.setText(R.id.tv_name, "" + item.getTitle());
                    TextView et_value_time = helper.getView(R.id.et_value);
                    et_value_time.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A new picker is built on every tap. The flags enable only year,
                            // month and day, with no time.
                            TimePickerView build = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                    String format = sdf.format(date);
                                    et_value_time.setText(format);
                                    // Stored as yyyy-MM-dd with the month and day zero-padded, so
                                    // the fifth of March becomes "-03-05" after the four-digit
                                    // year.
                                    values.put(helper.getAdapterPosition(), format);
                                }
                            }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(true).build();
                            build.show();
                        }
                    });
                    // The first matching saved answer's first content element is shown and stored
                    // as the date.
                    if (productFormBeans != null && productFormBeans.size() > 0) {
                        for (PFCBean productFormBean : productFormBeans) {
                            if (productFormBean.getQuaviren_id().equals(item.getField_id())) {
                                String s = productFormBean.getContent().get(0);
                                et_value_time.setText(s);
                                values.put(helper.getAdapterPosition(), s);
                                break;
                            }
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            // Every binding error ends here and is only printed, so the form keeps showing without
            // that row's setup.
            e.printStackTrace();
        }

    }

    /**
     * 该类主要负责重写的计时方法：
     */
    private class MyTimerTask extends TimerTask {
        /**
         * Counts down the remaining ticks. At one tick per second, the button comes back after
         * about 60 seconds.
         */
        int recLen = 60;

        @Override
        public void run() {
            ((Activity) getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The Timer runs on a background thread, so the tick and all view changes
                    // happen on the UI thread through the host Activity.
                    recLen--;
                    // The "sent" label and gray color are set again on every tick while the count
                    // is above zero.
                    tv_getcode.setTextColor(getContext().getColor(R.color.gray_bg));
                    tv_getcode.setText("验证码已发送");
                    // At zero the whole Timer is cancelled and set to null. A cancelled Timer
                    // cannot schedule again, so startCount must create a new one. The button text,
                    // color and enabled state are then restored.
                    if (recLen == 0) {
                        timer.cancel();
                        timer = null;
                        tv_getcode.setTextColor(getContext().getColor(R.color.white));
                        tv_getcode.setText("获取验证码");
                        tv_getcode.setEnabled(true);
                    }
                }
            });
        }
    }

    /**
     * Makes sure there is a live Timer and cancels any earlier countdown, so only one task ticks.
     * The new task starts again from 60, first fires after one second and repeats every second.
     */
    private void startCount() {
        if (timer == null) {
            timer = new Timer();
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
        task = new MyTimerTask();
        timer.schedule(task, 1000, 1000);
    }

    /**
     * Stores the list reference only and does not refresh the list. Only rows bound after this
     * call are prefilled from it.
     */
    public void setShowData(List<PFCBean> productFormBeans) {
        this.productFormBeans = productFormBeans;
    }

    /**
     * Requires the host context to be a BABaseActivity, which is used for the progress dialog. On
     * success the button is disabled and the countdown starts. On failure the dialog is hidden and
     * the message is toasted, and the button stays enabled.
     */
    private void getCode(String phone) {
        ((BABaseActivity) getContext()).showProgressDialog();
        new PublicController().getSentMsg(phone, new IServiece.IString() {
            @Override
            public void success(String s) {
                ((BABaseActivity) getContext()).hideProgressDialog();
                tv_getcode.setEnabled(false);
                startCount();//开始计时。
                ToastTools.showShort(s);
            }

            @Override
            public void faied(String s) {
                ((BABaseActivity) getContext()).hideProgressDialog();
                ToastTools.showShort(s);
            }
        });
    }

    /**
     * The picker list holds the option values in option order, so index options1 maps straight
     * back to a value. The choice is shown in tv_value and stored in values under the holder's
     * position at the time it is picked.
     */
    private OptionsPickerView initSelect(InputModuleBean.ContentBean item, BaseViewHolder helper) {
        List<String> pickerList = new ArrayList<>();
        for (InputModuleBean.ContentBean.OptionArrBean optionArrBean : item.getOptionArr()) {
            pickerList.add(optionArrBean.getValue());
        }

        //条件选择器
        OptionsPickerView pvOption = new OptionsPickerBuilder(this.getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                helper.setText(R.id.tv_value, pickerList.get(options1));
                values.put(helper.getPosition(), pickerList.get(options1));
            }
        }).build();
        // The picker has a single level, so options2 and options3 carry nothing.
        pvOption.setPicker(pickerList);//一级选择器
        return pvOption;
    }

    //查询省
    private void queryProvince() {
        // Loads all provinces and opens the dialog in mode 1.
        List<AreaVo> list = databaseUtil.queryProvince();
        showAddressView(1, list);

    }

    //查询市
    private void queryCity(String pcode) {
        // Loads the children of the given province code and opens the dialog in mode 2.
        List<AreaVo> list = databaseUtil.queryCityOrArea(pcode);
        showAddressView(2, list);
    }

    //查询区县
    private void queryArea(String pcode) {
        // Loads the children of the given city code and opens the dialog in mode 3.
        List<AreaVo> list = databaseUtil.queryCityOrArea(pcode);
        showAddressView(3, list);
    }

    /**
     * Mode 1 picks a province, mode 2 a city and mode 3 an area. Each pick writes the name and
     * code into the shared fields and the most recently bound labels.
     */
    private void showAddressView(int type, List<AreaVo> strList) {
        //加载对话框
        AlertDialogAddress mDialog = new AlertDialogAddress(this.getContext(), R.style.MyDialogForBlack, strList, type);
        mDialog.setOnResultListener(new AlertDialogAddress.OnResultListener() {
            @Override
            public void Cancel() {
                mDialog.dismiss();
            }

            @Override
            public void onItemClick(int position) {
                if (type == 1) {
                    // Choosing the same province again changes nothing. A new province clears
                    // cityPcode and resets the city and area labels to their prompts, so the next
                    // city query uses the new parent.
                    if (!strList.get(position).getName().equals(provinceName)) {
                        provinceName = strList.get(position).getName();
                        provincePcode = strList.get(position).getPcode();
                        activity_change_address_province.setText(provinceName);
                        cityPcode = "";
                        activity_change_address_city.setText("选择城市 ");
                        activity_change_address_area.setText("选择区县 ");
                    }
                } else if (type == 2) {
                    // Choosing the same city again changes nothing. A new city resets the area
                    // label.
                    if (!strList.get(position).getName().equals(cityName)) {
                        cityName = strList.get(position).getName();
                        cityPcode = strList.get(position).getPcode();
                        activity_change_address_city.setText(cityName);
                        activity_change_address_area.setText("选择区县 ");
                    }
                } else if (type == 3) {
                    // An area pick always overwrites the area name and code.
                    areaName = strList.get(position).getName();
                    areaPcode = strList.get(position).getPcode();
                    activity_change_address_area.setText(areaName);
                }
                // The dialog closes after any item pick.
                mDialog.dismiss();//点击Item就让dialog消失
            }
        });
        mDialog.show();
    }

    /**
     * @param recyclerView
     * @param type         false：图片 true：视频
     */
    private void initImgRcv(RecyclerView recyclerView, boolean type, InputModuleBean.ContentBean item) {
        //设置网格布局： 个数：4
        recyclerView.setLayoutManager(new FullyGridLayoutManager(getContext(),
                4, GridLayoutManager.VERTICAL, false));
        // Four columns spaced 8 dp apart, which matches imageSpanCount(4) in the gallery.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                ScreenUtils.dip2px(getContext(), 8), false));
        // Looks the grid adapter up by field id when tapped rather than when built, so it uses
        // whichever adapter is registered for the field then. The gallery opens for videos or
        // images, allows up to the item's max, starts from the grid's current items and sends the
        // result to a new MyResultCallback.
        GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                GridImageAdapter gridImageAdapterHashMapValue = gridImageAdapterHashMap.get(Integer.parseInt(item.getField_id()));
                PictureSelector.create(((Activity) getContext()))
                        .openGallery(type ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine()).theme(R.style.picture_default_style)
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isUseCustomCamera(false)// 是否使用自定义相机
                        .setLanguage(LanguageConfig.CHINESE)// 设置语言，默认中文
                        .isPageStrategy(true)// 是否开启分页策略
                        .setPictureStyle(PicSelectUtil.getWeChatStyle(getContext()))// 动态自定义相册主题
                        .setPictureCropStyle(PicSelectUtil.getCropParameterStyle(getContext(), PicSelectUtil.getWeChatStyle(getContext()).isChangeStatusBarFontColor))// 动态自定义裁剪主题
                        .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())// 自定义相册启动退出动画
                        .setRecyclerAnimationMode(-1)// 列表动画效果
                        .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                        .isMaxSelectEnabledMask(false)// 选择数到了最大阀值列表是否启用蒙层效果
                        .minSelectNum(0)
                        .maxSelectNum(Integer.parseInt(item.getMax()))// 最大图片选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                        .isOriginalImageControl(true)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                        .isPreviewImage(true)// 是否可预览图片
                        .isPreviewVideo(true)// 是否可预览视频
                        .isEnablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .isEnableCrop(false)// 是否裁剪
                        .isCompress(false)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .hideBottomControls(false)
                        .isGif(false)// 是否显示gif图片
                        .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .isOpenClickSound(false)// 是否开启点击声音
                        .selectionData(gridImageAdapterHashMapValue.getData())// 是否传入已选图片
                        .cutOutQuality(90)// 裁剪输出质量 默认100
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(new MyResultCallback(gridImageAdapterHashMapValue, item));//结果回调
            }
        };
        // The two branches bind the same way. Each registers its adapter under the field id,
        // replacing any earlier one for that id, and previews a tapped item by its mime type.
        if (type) {
            GridImageAdapter mAdapter_vedio = new GridImageAdapter(getContext(), onAddPicClickListener);
            gridImageAdapterHashMap.put(Integer.parseInt(item.getField_id()), mAdapter_vedio);
            recyclerView.setAdapter(mAdapter_vedio);
            mAdapter_vedio.setOnItemClickListener(new GridImageAdapter.OnItemClicked() {
                @Override
                public void onItemClick(View v, int position) {
                    List<LocalMedia> selectList = mAdapter_vedio.getData();
                    // A tap on an empty grid does nothing.
                    if (selectList.size() > 0) {
                        LocalMedia media = selectList.get(position);
                        // The library's mime-type code chooses audio, video or image preview.
                        // Anything that is not audio or video opens the image preview at the
                        // tapped position.
                        int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                        switch (mimeType) {
                            case PictureConfig.TYPE_AUDIO:
                                // 预览音频
                                PictureSelector.create(((Activity) getContext()))
                                        .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                                break;
                            case PictureConfig.TYPE_VIDEO:
                                // 预览视频
                                PictureSelector.create(((Activity) getContext()))
                                        .themeStyle(R.style.picture_default_style)
                                        .setPictureStyle(PicSelectUtil.getWeChatStyle(getContext()))// 动态自定义相册主题
                                        .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                                break;
                            default:
                                // 预览图片 可自定长按保存路径
                                //这种方式查看大图 图片下载需要注意权限 但是需要重新获取一次权限
                                PictureSelector.create(((Activity) getContext()))
                                        .themeStyle(R.style.picture_default_style) // xml设置主题
                                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置相册Activity方向，不设置默认使用系统
                                        .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                        .openExternalPreview(position, selectList);
                        }
                    }
                }

                @Override
                public void onImgClick() {
                    // Tapping the grid's add cell runs the same gallery flow as the add-picture
                    // listener.
                    onAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            GridImageAdapter mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener);
            gridImageAdapterHashMap.put(Integer.parseInt(item.getField_id()), mAdapter);
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClicked() {
                @Override
                public void onItemClick(View v, int position) {
                    List<LocalMedia> selectList = mAdapter.getData();
                    if (selectList.size() > 0) {
                        LocalMedia media = selectList.get(position);
                        int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                        switch (mimeType) {
                            case PictureConfig.TYPE_AUDIO:
                                // 预览音频
                                PictureSelector.create(((Activity) getContext()))
                                        .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                                break;
                            case PictureConfig.TYPE_VIDEO:
                                // 预览视频
                                PictureSelector.create(((Activity) getContext()))
                                        .themeStyle(R.style.picture_default_style)
                                        .setPictureStyle(PicSelectUtil.getWeChatStyle(getContext()))// 动态自定义相册主题
                                        .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                                break;
                            default:
                                // 预览图片 可自定长按保存路径
                                //这种方式查看大图 图片下载需要注意权限 但是需要重新获取一次权限
                                PictureSelector.create(((Activity) getContext()))
                                        .themeStyle(R.style.picture_default_style) // xml设置主题
                                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置相册Activity方向，不设置默认使用系统
                                        .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                        .openExternalPreview(position, selectList);
                        }
                    }
                }

                @Override
                public void onImgClick() {
                    // Same routing as the video branch: the add cell opens the gallery.
                    onAddPicClickListener.onAddPicClick();
                }
            });
        }
    }

    //图片选择回调
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * The form field the pick belongs to. Its id keys mImgsss and its kind of media decides
         * which flat list is filled.
         */
        private InputModuleBean.ContentBean item;

        /**
         * Stores the grid adapter in the outer weak reference instead of in a field of this
         * callback.
         */
        public MyResultCallback(GridImageAdapter gridImageAdapterHashMapValue, InputModuleBean.ContentBean item) {
            mAdapterWeakReference = new WeakReference<>(gridImageAdapterHashMapValue);
            this.item = item;
        }

        @Override
        public void onResult(List<LocalMedia> resultList) {
            // The grid shows the picked items at once, before any upload finishes.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(resultList);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
            ((BABaseActivity)getContext()).showProgressDialog();
            // Clears the flat list for the kind of the first picked item only. For example, if the
            // first item is "video/mp4", mVedios is cleared and mImgs is left as it is.
            if (resultList != null && resultList.size() > 0) {
                if (resultList.get(0).getMimeType().equals("video/mp4")) {
                    mVedios.clear();
                } else {
                    mImgs.clear();
                }
            }
            // Per-pick URL lists for this field. The upload callbacks keep adding to them after
            // this method returns.
            List<String> imgs = new ArrayList<>();
            List<String> vimgs = new ArrayList<>();
            for (LocalMedia localMedia : resultList) {
                // A saved answer is on the server already: its URL is kept without an upload.
                if (PictureMimeType.isHasHttp(localMedia.getPath())) {
                    // An item counts as a video only when its mime type is exactly "video/mp4".
                    boolean video = localMedia.getMimeType().equals("video/mp4");
                    (video ? mVedios : mImgs).add(localMedia.getPath());
                    (video ? vimgs : imgs).add(localMedia.getPath());
                    continue;
                }
                // From Android 10 up, items without an Android Q path are skipped and never
                // uploaded; below it, the picked path is uploaded.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && localMedia.getAndroidQToPath() == null) {
                    continue;
                }
                // From Android 10 the Android Q copy of the file is uploaded; below that, the
                // original path is used.
                File file = new File(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? localMedia.getAndroidQToPath() : localMedia.getPath());
                // Each upload runs asynchronously, so its callback arrives after this loop and the
                // final check below have run.
                new ProductController().fileUpload(file, localMedia.getMimeType(), new IServiece.IFlieUpload() {
                    @Override
                    public void onFailure(String message) {
                        ((BABaseActivity)getContext()).hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(FileUploadBean bean) {
                        // Files are sorted by mime type again, and the uploaded URL is read from
                        // bean.getErr_msg().getUrl().
                        if (localMedia.getMimeType().equals("video/mp4")) {
                            mVedios.add(bean.getErr_msg().getUrl());
                            vimgs.add(bean.getErr_msg().getUrl());
                            // The dialog hides once the flat list is as long as the pick. For
                            // example, picking three local images clears mImgs to zero, and the
                            // third success brings it to 3, which equals 3.
                            if (mVedios.size() == resultList.size()) {
                                ((BABaseActivity)getContext()).hideProgressDialog();
                            }
                            // The field's entry is replaced on each success with the growing list,
                            // so it holds every URL returned so far.
                            mImgsss.put(Integer.parseInt(item.getField_id()), vimgs);
                        } else {
                            mImgs.add(bean.getErr_msg().getUrl());
                            imgs.add(bean.getErr_msg().getUrl());
                            if (mImgs.size() == resultList.size()) {
                                ((BABaseActivity)getContext()).hideProgressDialog();
                            }
                            // Same as the video branch, using the image lists.
                            mImgsss.put(Integer.parseInt(item.getField_id()), imgs);
                        }
                        System.out.println();
                    }
                });
            }
            // A pick of saved answers alone uploads nothing, so it is complete here.
            if (imgs.size() + vimgs.size() == resultList.size()) {
                ((BABaseActivity)getContext()).hideProgressDialog();
                // Prefers the video list when it has entries. An empty pick also lands here, since
                // 0 equals 0, and records an empty list for the field.
                mImgsss.put(Integer.parseInt(item.getField_id()), vimgs.isEmpty() ? imgs : vimgs);
            }
        }

        @Override
        public void onCancel() {
            // Cancelling the gallery changes nothing: the grid and the recorded URLs keep their
            // previous state.
            System.out.println();
        }
    }

}
