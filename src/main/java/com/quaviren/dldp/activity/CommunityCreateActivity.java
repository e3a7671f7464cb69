/*
 * Shows and submits an application form for running a community pickup point. The form collects
 * the applicant's name, phone, province, city and area, community and pickup-point details, WeChat
 * id, opening hours and weekdays, and one storefront photo. Province, city and area codes come
 * from the local region database through a picker dialog, or from an address result returned to
 * onActivityResult. The photo is uploaded as soon as it is picked, and the returned URL is kept in
 * imgUrl. When the injected status is 1 or 2, getApplyInfo loads an earlier application and
 * setUpInfo fills the form with it. commitInfo checks the required fields in a fixed order and
 * sends the codes, coordinates, photo URL and mWeeks through UserController.
 */
package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quaviren.dldp.arouter.ARouterConstants;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.quaviren.dldp.adapter.GridImageAdapter;
import com.quaviren.dldp.adapter.WeeksDialogAdapter;
import com.quaviren.dldp.bean.FileUploadBean;
import com.quaviren.dldp.bean.TuanzApplyInfoBean;
import com.quaviren.dldp.bean.WeeksBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.entity.BaiduAddress;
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
import java.util.List;

/**
 * 申请团长
 */
@Route(path = ARouterConstants.COMMUNITYCREATEACTIVITY)
public class CommunityCreateActivity extends BABaseActivity {


    /**
     * ButterKnife binds these form views, and commitInfo reads each of them as text at submit
     * time, so a field's current text is what gets checked and sent.
     */
    @BindView(R.id.et_real_name)
    EditText et_real_name;
    @BindView(R.id.et_phone_no)
    EditText et_phone_no;
    /**
     * This is a TextView, not an input; setupDate fills it with an "HH:mm" time chosen in the
     * picker.
     */
    @BindView(R.id.et_close_date)
    TextView et_close_date;
    @BindView(R.id.et_address_province)
    TextView et_address_province;
    @BindView(R.id.et_address_city)
    TextView et_address_city;
    @BindView(R.id.et_address_area)
    TextView et_address_area;
    @BindView(R.id.et_community)
    EditText et_community;
    @BindView(R.id.et_address_ziti)
    EditText et_address_ziti;
    @BindView(R.id.et_address_ziti_name)
    EditText et_address_ziti_name;

    @BindView(R.id.et_wechat_no)
    EditText et_wechat_no;

    /**
     * Filled by setupDate like the closing time; commitInfo only requires it to be non-empty.
     */
    @BindView(R.id.et_open_date)
    TextView et_open_date;

    /**
     * Shows the chosen weekdays for display only; commitInfo checks that its text is non-empty,
     * but the ids sent come from mWeeks.
     */
    @BindView(R.id.et_open_day)
    TextView et_open_day;

    @BindView(R.id.et_job)
    EditText et_job;
    @BindView(R.id.et_user_num)
    EditText et_user_num;

    @BindView(R.id.et_commit_info)
    EditText et_commit_info;

    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.rcv_pic)
    RecyclerView rcv_pic;

    /**
     * Visible only for status 1 or 2, where it carries the image matching that status; for any
     * other status it is gone.
     */
    @BindView(R.id.iv_status)
    ImageView iv_status;

    /**
     * Tinted with Constant.getMaincolor() in initGui, as is the submit button.
     */
    @BindView(R.id.cl_title)
    View cl_title;

    /**
     * Holds the uploaded photo URL or the one from a loaded application; an empty value stops
     * commitInfo at the photo check.
     */
    private String imgUrl = "";

    private UserController userController;
    private DatabaseUtil databaseUtil;
    /**
     * The current names are compared with a new pick in showAddressView, so picking the same name
     * again leaves the lower levels alone.
     */
    private String provinceName, cityName, areaName;
    /**
     * These codes are what is submitted, not the visible names; provincePcode is the parent code
     * for the city list and cityPcode for the area list.
     */
    private String provincePcode = "", cityPcode = "", areaPcode = "";
    /**
     * 1:审核中，2:未通过
     */
    @Autowired
    int status;

    private GridImageAdapter mAdapter;
    /**
     * Set by the MyResultCallback constructor and read back in its onResult to refresh the grid.
     */
    private WeakReference<GridImageAdapter> mAdapterWeakReference;
    /**
     * Passed to withAspectRatio in the picker; cropping is turned off there.
     */
    private int aspect_ratio_x = 16, aspect_ratio_y = 9;

    /**
     * Made visible in setUpInfo when status is 1, together with hiding the submit button, so a
     * pending application is shown but cannot be resent.
     */
    @BindView(R.id.view_no_edit)
    View view_no_edit;

    /**
     * Comes from a loaded application or the address result; if neither has run, both stay 0.0 and
     * are sent as "0.0".
     */
    private double lat, lng;

    /**
     * An in-layout overlay used as a dialog; it is opened and closed by switching its visibility.
     */
    @BindView(R.id.dialog_weeks)
    View dialog_weeks;

    /**
     * Seven entries built in initWeekRcv; each entry's selected flag is toggled by taps and read
     * when the dialog is confirmed.
     */
    private List<WeeksBean> weeksBeanList;

    /**
     * These are the day ids sent on submit. They are filled from a loaded application and again
     * when the weekday dialog is confirmed.
     */
    private List<String> mWeeks = new ArrayList<>();

    /**
     * Only delegates; the form is built in the initGui, initAction and initData hooks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initGui() {

        // Fills the status field from the route extras, so it has to run before getApplyInfo reads
        // status.
        ARouter.getInstance().inject(this);

        // Pre-fills the phone with the stored user phone; commitInfo does not require this field.
        et_phone_no.setText(Constant.user_phone);
        // Creates mAdapter; setUpInfo shows the loaded photo only if mAdapter already exists.
        initImgRcv(rcv_pic);

        cl_title.setBackgroundColor(Constant.getMaincolor());
        btn_commit.setBackgroundColor(Constant.getMaincolor());
        initWeekRcv();
    }

    /**
     * Builds the weekday list inside the overlay; tapping a row flips its selection, and showWeeks
     * turns the selection into mWeeks when the user confirms.
     */
    private void initWeekRcv() {
        RecyclerView recyclerView = dialog_weeks.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        weeksBeanList = new ArrayList<>();
        // Ids "1" to "7" run Monday to Sunday. These are the same ids that setUpInfo turns back
        // into characters and that commitInfo sends.
        weeksBeanList.add(new WeeksBean("周一", "1", false));
        weeksBeanList.add(new WeeksBean("周二", "2", false));
        weeksBeanList.add(new WeeksBean("周三", "3", false));
        weeksBeanList.add(new WeeksBean("周四", "4", false));
        weeksBeanList.add(new WeeksBean("周五", "5", false));
        weeksBeanList.add(new WeeksBean("周六", "6", false));
        weeksBeanList.add(new WeeksBean("周日", "7", false));
        WeeksDialogAdapter weeksDialogAdapter = new WeeksDialogAdapter(R.layout.layout_dialog_weeks, weeksBeanList);
        weeksDialogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                WeeksBean weeksBean = weeksBeanList.get(position);
                // Flips the bean in place, then redraws the whole list so its row shows the new
                // state.
                weeksBean.setSel(!weeksBean.isSel());

                weeksDialogAdapter.notifyDataSetChanged();

            }
        });
        recyclerView.setAdapter(weeksDialogAdapter);
    }

    @Override
    protected void initAction() {
        // getApplyInfo and commitInfo both use this controller.
        userController = new UserController();
    }

    @Override
    protected void initData() {
        // The region database serves setUpInfo's code lookups, the address dialogs and the
        // name-to-code lookups in onActivityResult.
        databaseUtil = new DatabaseUtil(this);
        getApplyInfo();
    }

    /**
     * Only status 1 or 2 fetches an earlier application. Any other value hides the status image
     * and returns, leaving the form blank apart from the phone.
     */
    private void getApplyInfo() {
        if (status == 1 || status == 2) {
            iv_status.setVisibility(View.VISIBLE);
        } else {
            iv_status.setVisibility(View.GONE);
            return;
        }
        if (status == 1) {
            iv_status.setImageDrawable(getDrawable(R.drawable.create_tuan_loading_bg));
        }
        if (status == 2) {
            iv_status.setImageDrawable(getDrawable(R.drawable.create_tuan_refuse_bg));
        }
        // On success setUpInfo fills the form inside a try, so an exception part-way, such as a
        // coordinate string that Double.parseDouble rejects, stops filling at that step while the
        // screen stays open; a failure leaves the form as it was.
        userController.getApplyInfo(new IServiece.ITuanzApplyInfo() {
            @Override
            public void onSuccess(TuanzApplyInfoBean tuanzApplyInfoBean) {

                try {
                    setUpInfo(tuanzApplyInfoBean);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(String failure) {

            }
        });
    }

    /**
     * Locks or unlocks the form by status, resolves the three stored region codes to names through
     * the database, copies the text fields and photo, then parses the coordinates and restores the
     * weekdays.
     */
    private void setUpInfo(TuanzApplyInfoBean tuanzApplyInfoBean) {

        if (status == 1) {
            view_no_edit.setVisibility(View.VISIBLE);
            btn_commit.setVisibility(View.GONE);
        } else {
            view_no_edit.setVisibility(View.GONE);
            btn_commit.setVisibility(View.VISIBLE);
        }

        // Each level takes the first matching row. If nothing matches, the name, code and text of
        // that level stay unchanged, and its code stays "" on a fresh form.
        List<AreaVo> qProvince = databaseUtil.queryProvinceForCode(tuanzApplyInfoBean.getProvince());
        if (qProvince != null && qProvince.size() > 0) {
            provinceName = qProvince.get(0).getName();
            provincePcode = qProvince.get(0).getPcode();
            et_address_province.setText(provinceName);
        }
        List<AreaVo> qCity = databaseUtil.queryProvinceForCode(tuanzApplyInfoBean.getCity());
        if (qCity != null && qCity.size() > 0) {
            cityName = qCity.get(0).getName();
            cityPcode = qCity.get(0).getPcode();
            et_address_city.setText(cityName);
        }
        List<AreaVo> qArea = databaseUtil.queryProvinceForCode(tuanzApplyInfoBean.getCounty());
        if (qArea != null && qArea.size() > 0) {
            areaName = qArea.get(0).getName();
            areaPcode = qArea.get(0).getPcode();
            et_address_area.setText(areaName);
        }

        // String concatenation turns non-string values such as person_num into text for setText.
        et_real_name.setText("" + tuanzApplyInfoBean.getUser_name());
        et_community.setText("" + tuanzApplyInfoBean.getAddress());
        et_address_ziti.setText("" + tuanzApplyInfoBean.getAddress_detail());
        et_address_ziti_name.setText("" + tuanzApplyInfoBean.getCommunity_name());

        et_wechat_no.setText("" + tuanzApplyInfoBean.getWeixin_name());
        et_open_date.setText("" + tuanzApplyInfoBean.getOpen_time());
        et_close_date.setText("" + tuanzApplyInfoBean.getClose_time());

        et_job.setText("" + tuanzApplyInfoBean.getProfession());
        et_user_num.setText("" + tuanzApplyInfoBean.getPerson_num());

        et_commit_info.setText("" + tuanzApplyInfoBean.getApply_description());

        String physical_image = tuanzApplyInfoBean.getPhysical_image();

        // Keeping the loaded URL in imgUrl lets a resubmit pass the photo check without a new
        // upload; the grid shows it as a one-item list.
        if (physical_image != null) {
            imgUrl = physical_image;
            List<LocalMedia> mLocalMediaRecycler = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(physical_image);
            mLocalMediaRecycler.add(localMedia);
            if (mAdapter != null) {
                mAdapter.setList(mLocalMediaRecycler);
                mAdapter.notifyDataSetChanged();
            }
        }

        // Example: "31.2" becomes 31.2. These run after the address and photo are filled, so a
        // parse error here skips only the weekday step below.
        lat = Double.parseDouble(tuanzApplyInfoBean.getLat());
        lng = Double.parseDouble(tuanzApplyInfoBean.getLng());
        // Day ids "1" to "7" map to Chinese weekday characters joined by commas. For example,
        // ["1","3","7"] shows as "一,三,日". An unknown id adds no character but still gets a
        // separator. The ids also become mWeeks, which a resubmit sends.
        if (tuanzApplyInfoBean.getWeeks() != null) {
            List<String> weeks = tuanzApplyInfoBean.getWeeks();
            // Cleared first so that mWeeks mirrors the loaded ids rather than adding them to
            // earlier ones.
            mWeeks.clear();
            mWeeks.addAll(weeks);
            StringBuffer stringBuffer = new StringBuffer();
            int i = 0;
            for (String week : weeks) {
                switch (week) {
                    case "1":
                        stringBuffer.append("一");
                        break;
                    case "2":
                        stringBuffer.append("二");
                        break;
                    case "3":
                        stringBuffer.append("三");
                        break;
                    case "4":
                        stringBuffer.append("四");
                        break;
                    case "5":
                        stringBuffer.append("五");
                        break;
                    case "6":
                        stringBuffer.append("六");
                        break;
                    case "7":
                        stringBuffer.append("日");
                        break;
                }
                // No comma follows the last element: for ["1","7"], the loop appends "一" then ","
                // then "日".
                if (i != weeks.size() - 1) {
                    stringBuffer.append(",");
                }
                i++;
            }
            et_open_day.setText(stringBuffer);
        }
    }

    /**
     * ButterKnife sends clicks on all listed views here; the switch dispatches on the view id.
     */
    @OnClick({R.id.btn_commit,
            R.id.cl_close_date,
            R.id.cl_open_day,
            R.id.cl_open_date,
            R.id.et_address_area,
            R.id.et_address_city,
            R.id.et_address_province,
            R.id.iv_back,
            R.id.iv_location
    })
    public void onCusViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_address_province:
                queryProvince();
                break;
            case R.id.et_address_city:
                // The city list is the children of the current provincePcode, and the area list
                // below is the children of cityPcode.
                queryCity(provincePcode);
                break;
            case R.id.et_address_area:
                queryArea(cityPcode);
                break;
            case R.id.cl_close_date:
                // Both time rows use setupDate and pass the TextView that receives the result.
                setupDate(et_close_date);
                break;
            case R.id.cl_open_date:
                setupDate(et_open_date);
                break;
            case R.id.btn_commit:
                commitInfo();
                break;
            case R.id.cl_open_day:
                showWeeks();
                break;
            case R.id.iv_location:
                // The address chosen there comes back through onActivityResult under request code
                // 2.
                display.goMap(null);
                break;
        }
    }

    /**
     * Shows the weekday overlay. A click on the overlay view closes it without touching mWeeks,
     * while the confirm button rebuilds mWeeks; both listeners are set again on each call and
     * replace the earlier ones.
     */
    private void showWeeks() {
        dialog_weeks.setVisibility(View.VISIBLE);

        dialog_weeks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_weeks.setVisibility(View.GONE);
            }
        });
        TextView tv_confirm = dialog_weeks.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_weeks.setVisibility(View.GONE);

                // Rebuilt from the selected beans in list order, so picking Sunday and then Monday
                // gives ["1","7"]. The text shows those ids joined by commas, for example "1,7".
                mWeeks.clear();

                for (WeeksBean weeksBean : weeksBeanList) {
                    if (weeksBean.isSel()) {
                        mWeeks.add(weeksBean.getId());
                    }
                }
                int i = 0;
                StringBuilder stringBuilder = new StringBuilder();
                for (String mWeek : mWeeks) {
                    if (i == mWeeks.size() - 1) {
                        stringBuilder.append(mWeek + "");
                    } else {
                        stringBuilder.append(mWeek + ",");
                    }
                    i++;
                }
                et_open_day.setText(stringBuilder);
            }
        });
    }

    /**
     * Reads every field, then checks the required ones in a fixed order; the first empty one shows
     * a toast and returns. Job and member count are never checked. The request sends region codes
     * rather than names, and coordinates as strings.
     */
    private void commitInfo() {

        String real_name = et_real_name.getText().toString();
        String phone_no = et_phone_no.getText().toString();

        String address_province = et_address_province.getText().toString();
        String address_city = et_address_city.getText().toString();
        String address_area = et_address_area.getText().toString();
        String community = et_community.getText().toString();
        String address_ziti = et_address_ziti.getText().toString();
        String address_ziti_name = et_address_ziti_name.getText().toString();

        String wechat_no = et_wechat_no.getText().toString();

        String open_date = et_open_date.getText().toString();
        String close_date = et_close_date.getText().toString();

        String job = et_job.getText().toString();
        String user_num = et_user_num.getText().toString();

        String commit_info = et_commit_info.getText().toString();

        if (real_name.isEmpty()) {
            ToastTools.showShort("请输入姓名");
            return;
        }

        if (address_province.isEmpty()) {
            ToastTools.showShort("请选择省份");
            return;
        }
        if (address_city.isEmpty()) {
            ToastTools.showShort("请选择市");
            return;
        }
        if (address_area.isEmpty()) {
            ToastTools.showShort("请选择区");
            return;
        }

        if (address_area.isEmpty()) {
            ToastTools.showShort("请选择区");
            return;
        }
        if (community.isEmpty()) {
            ToastTools.showShort("请选择小区/楼盘");
            return;
        }
        if (address_ziti.isEmpty()) {
            ToastTools.showShort("请输入详细地址及门牌号");
            return;
        }
        if (address_ziti_name.isEmpty()) {
            ToastTools.showShort("请输入自提点名称");
            return;
        }
        if (wechat_no.isEmpty()) {
            ToastTools.showShort("请输入微信号");
            return;
        }
        if (open_date.isEmpty()) {
            ToastTools.showShort("请输入开始营业时间");
            return;
        }
        if (close_date.isEmpty()) {
            ToastTools.showShort("请输入结束营业时间");
            return;
        }
        // imgUrl is set only when an upload succeeds, so a submit made while the upload is still
        // running stops here.
        if (imgUrl.isEmpty()) {
            ToastTools.showShort("请上传门头照片");
            return;
        }
        if (commit_info.isEmpty()) {
            ToastTools.showShort("请填写申请说明");
            return;
        }

        // Checks the displayed weekday text, which setUpInfo and the weekday dialog both write
        // along with mWeeks.
        if (et_open_day.getText().toString().isEmpty()) {
            ToastTools.showShort("请选择营业日");
            return;
        }

        // Both request callbacks hide this dialog again; only success closes the screen.
        showProgressDialog();

        // lat + "" turns, for example, 31.2 into "31.2" for the request.
        userController.applyCommunityLeader(real_name, phone_no, provincePcode, cityPcode, areaPcode
                , community, lat + ""
                , lng + ""
                , address_ziti_name
                , address_ziti, wechat_no, job, user_num, commit_info, imgUrl, open_date, close_date, mWeeks, new IServiece.ICheckCode() {
                    @Override
                    public void onSuccess(String msg) {
                        hideProgressDialog();
                        ToastTools.showShort(msg);
                        finish();
                    }

                    @Override
                    public void onFailure(String err_msg) {
                        hideProgressDialog();
                        ToastTools.showShort(err_msg);
                    }
                });
    }

    /**
     * The flags turn on only the hour and minute wheels. The picked Date is formatted as "HH:mm",
     * so 9:05 in the morning becomes "09:05" in the target TextView.
     */
    private void setupDate(TextView tv_set) {

        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                String format = sdf.format(date);
                tv_set.setText(format);
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .build()
                .show();
    }

    /**
     * Type 1 tells showAddressView and the dialog that this is the province level; 2 and 3 below
     * mark city and area.
     */
    private void queryProvince() {
        List<AreaVo> strList = databaseUtil.queryProvince();
        showAddressView(1, strList);
    }

    private void queryCity(String pCode) {
        List<AreaVo> strList = databaseUtil.queryCityOrArea(pCode);
        showAddressView(2, strList);
    }

    private void queryArea(String pCode) {
        List<AreaVo> strList = databaseUtil.queryCityOrArea(pCode);
        showAddressView(3, strList);
    }

    /**
     * Opens the region list for one level; onItemClick applies the chosen row by level type, then
     * closes the dialog.
     */
    private void showAddressView(int type, List<AreaVo> strList) {
        AlertDialogAddress mDialog = new AlertDialogAddress(this, R.style.MyDialogForBlack, strList, type);
        mDialog.setOnResultListener(new AlertDialogAddress.OnResultListener() {

            @Override
            public void Cancel() {
                mDialog.dismiss();
            }

            @Override
            public void onItemClick(int putItem) {
                // Picking a different province clears the city and area codes and texts (the hints
                // show, and submit asks for them again). Picking the same name again keeps the
                // lower levels.
                if (type == 1) {
                    if (!strList.get(putItem).getName().equals(provinceName)) {
                        provinceName = strList.get(putItem).getName();
                        provincePcode = strList.get(putItem).getPcode();
                        et_address_province.setText(provinceName);
                        cityPcode = "";
                        areaPcode = "";
                        et_address_city.setText("");
                        et_address_area.setText("");
                    }
                } else if (type == 2) {
                    // A new city clears the area code and text only. Picking the same city again
                    // changes nothing.
                    if (!strList.get(putItem).getName().equals(cityName)) {
                        cityName = strList.get(putItem).getName();
                        cityPcode = strList.get(putItem).getPcode();
                        et_address_city.setText(cityName);
                        areaPcode = "";
                        et_address_area.setText("");
                    }
                } else if (type == 3) {
                    // The area is the lowest level, so it is always overwritten and clears nothing
                    // else.
                    areaName = strList.get(putItem).getName();
                    areaPcode = strList.get(putItem).getPcode();
                    et_address_area.setText(areaName);
                }
                mDialog.dismiss();
            }

        });
        mDialog.show();
    }

    /**
     * Accepts only request code 2 with a non-null "UserAddressVo" extra. Coordinates change only
     * when the result has a location; the visible names are set directly, and each code is looked
     * up by name through databaseUtil.queryId.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (data != null) {
                BaiduAddress.ResultsBean serializableExtra = (BaiduAddress.ResultsBean) data.getSerializableExtra("UserAddressVo");
                if (serializableExtra != null) {
                    BaiduAddress.ResultsBean.LocationBean location = serializableExtra.getLocation();
                    if (location != null) {
                        lat = location.getLat();
                        lng = location.getLng();
                    }

                    et_community.setText(serializableExtra.getName());
                    et_address_province.setText("" + serializableExtra.getProvince());
                    et_address_city.setText("" + serializableExtra.getCity());
                    et_address_area.setText("" + serializableExtra.getArea());

                    provincePcode = databaseUtil.queryId("" + serializableExtra.getProvince());
                    cityPcode = databaseUtil.queryId("" + serializableExtra.getCity());
                    areaPcode = databaseUtil.queryId("" + serializableExtra.getArea());
                }
            }

        }
    }

    /**
     * 初始化 选择图片rcv
     *
     * @param rcv_pic
     */
    private void initImgRcv(RecyclerView rcv_pic) {

        // A four-column grid with 8dp spacing; setSelectMax(1) below keeps it to one photo.
        rcv_pic.setLayoutManager(new FullyGridLayoutManager(this,
                4, RecyclerView.VERTICAL, false));
        rcv_pic.addItemDecoration(new GridSpacingItemDecoration(4,
                ScreenUtils.dip2px(this, 8), false));
        GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Opens the gallery for one image, with the adapter's current items preselected,
                // and returns the choice to MyResultCallback. mAdapter is assigned after this
                // listener is built but before any click can fire it.
                PictureSelector.create(CommunityCreateActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_default_style)
                        .isWeChatStyle(true)
                        .isUseCustomCamera(false)
                        .setLanguage(LanguageConfig.CHINESE)
                        .isPageStrategy(true)
                        .setPictureStyle(PicSelectUtil.getWeChatStyle(CommunityCreateActivity.this))
                        .setPictureCropStyle(PicSelectUtil.getCropParameterStyle(CommunityCreateActivity.this, PicSelectUtil.getWeChatStyle(CommunityCreateActivity.this).isChangeStatusBarFontColor))
                        .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                        .setRecyclerAnimationMode(-1)
                        .isWithVideoImage(true)
                        .isMaxSelectEnabledMask(false)
                        .minSelectNum(0)
                        .maxSelectNum(1)
                        .imageSpanCount(4)
                        .isReturnEmpty(false)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isOriginalImageControl(true)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isSingleDirectReturn(true)
                        .isPreviewImage(true)
                        .isPreviewVideo(true)
                        .isEnablePreviewAudio(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .isEnableCrop(false)
                        .isCompress(false)
                        .synOrAsy(true)
                        .withAspectRatio(aspect_ratio_x, aspect_ratio_y)
                        .hideBottomControls(false)
                        .isGif(false)
                        .freeStyleCropEnabled(false)
                        .circleDimmedLayer(false)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .isOpenClickSound(false)
                        .selectionData(mAdapter.getData())
                        .cutOutQuality(90)
                        .minimumCompressSize(100)
                        .forResult(new MyResultCallback(mAdapter));
            }
        };
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setSelectMax(1);
        rcv_pic.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClicked() {
            @Override
            public void onItemClick(View v, int position) {
                // The size check skips taps when the grid has no items.
                List<LocalMedia> selectList = mAdapter.getData();
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // Video and audio open their players. Anything else opens the image preview at
                    // the tapped position.
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (mimeType) {
                        // video
                        case PictureConfig.TYPE_VIDEO:
                            // The video player gets the Android Q copy path when one is present,
                            // otherwise the original path.
                            PictureSelector.create(CommunityCreateActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .setPictureStyle(PicSelectUtil.getWeChatStyle(CommunityCreateActivity.this))
                                    .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                            break;
                        // audio
                        case PictureConfig.TYPE_AUDIO:
                            // Content URIs are played through the Q copy path; plain file paths
                            // are used as they are.
                            PictureSelector.create(CommunityCreateActivity.this)
                                    .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                            break;
                        default:
                            PictureSelector.create(CommunityCreateActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .isNotPreviewDownload(true)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectList);
                            break;
                    }
                }
            }

            @Override
            public void onImgClick() {
                // Tapping the image slot opens the same picker as the add button.
                onAddPicClickListener.onAddPicClick();
            }
        });
    }


    /**
     * Receives the picker result, shows it in the grid through the weak reference, then uploads
     * the first item and stores the returned URL in imgUrl.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {


        public MyResultCallback(GridImageAdapter adapter) {
            mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }

            showProgressDialog();
            // Only the first item is uploaded; maxSelectNum(1) lets the picker return at most one.
            LocalMedia localMedia = result.get(0);

            ProductController productController = new ProductController();

            File file;
            // From Android Q on, the Q copy path is used to build the File; earlier versions use
            // the plain path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                file = new File(localMedia.getAndroidQToPath());
            } else {
                file = new File(localMedia.getPath());
            }

            String mime = localMedia.getMimeType();

            productController.fileUpload(file, mime, new IServiece.IFlieUpload() {
                @Override
                public void onSuccess(FileUploadBean fileUploadBean) {
                    // The URL is read from getErr_msg().getUrl(). A failure only hides the dialog,
                    // so imgUrl keeps its previous value.
                    imgUrl = fileUploadBean.getErr_msg().getUrl();
                    hideProgressDialog();
                }

                @Override
                public void onFailure(String failure) {
                    hideProgressDialog();
                }
            });
        }


        @Override
        public void onCancel() {
            System.out.println();
        }
    }


    @Override
    protected int getContentLayout() {
        // The layout that the ButterKnife bindings above are resolved against.
        return R.layout.activity_community_create;
    }


}
