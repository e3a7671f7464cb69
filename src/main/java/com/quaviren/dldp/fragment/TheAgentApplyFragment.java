/*
 * Runs the agent application screen: it loads page settings from the server, then shows either the
 * status of an earlier application or a form whose rows follow the server's required-field flags.
 * The user picks a province, city and area in turn from a local address database, picks a role
 * level, uploads two ID photos and accepts the agreements. applyTeam checks each visible row
 * before sending the form. Photo uploads pass through a permission request, the chooser in
 * PhotoUploadUtil and onActivityResult, and the result lands in the slot stored in
 * choosePicNumber. A pending unpaid order opens a dialog that leads to the order screen.
 */
package com.quaviren.dldp.fragment;

import android.Manifest;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.GridImageAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveTeamController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.dialog.IOSDialog;
import com.quaviren.dldp.entity.LiveTeamAgreement;
import com.quaviren.dldp.entity.LiveTeamPage;
import com.quaviren.dldp.entity.StoreApplyInfo;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.MyClickSpan;
import com.quaviren.dldp.utils.MyTouchMovementMethod;
import com.quaviren.dldp.utils.PhotoUploadUtil;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.address.AreaVo;
import com.quaviren.dldp.utils.address.DatabaseUtil;
import com.quaviren.dldp.utils.alert.AlertDialogAddress;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Holds all form state in fields shared between click handlers and async callbacks: the chosen
 * region codes, uploaded photo URLs, agreement flag and role level, all read together when
 * applyTeam submits.
 */
public class TheAgentApplyFragment extends BaseFragment2{


    @BindView(R.id.btn_team_live_back)
    ImageView btnTeamLiveBack;
    @BindView(R.id.iv_team_live_bg)
    ImageView ivTeamLiveBg;
    @BindView(R.id.et_team_live_name)
    EditText etTeamLiveName;
    @BindView(R.id.et_team_live_phone)
    TextView etTeamLivePhone;
    @BindView(R.id.et_live_team_sms_code)
    EditText etLiveTeamSmsCode;
    @BindView(R.id.btn_team_addr_province)
    TextView btnTeamAddrProvince;
    @BindView(R.id.btn_team_addr_city)
    TextView btnTeamAddrCity;
    @BindView(R.id.btn_team_addr_area)
    TextView btnTeamAddrArea;
    @BindView(R.id.et_team_live_addr_detail)
    EditText etTeamLiveAddrDetail;
    @BindView(R.id.et_team_live_bank_no)
    EditText etTeamLiveBankNo;
    @BindView(R.id.tv_team_live_bank_name)
    TextView tvTeamLiveBankName;
    @BindView(R.id.et_team_live_id)
    EditText etTeamLiveId;
    @BindView(R.id.iv_team_live_idcard_pic1)
    ImageView ivTeamLiveIdcardPic1;
    @BindView(R.id.btn_team_live_idcard_del1)
    ImageView btnTeamLiveIdcardDel1;
    @BindView(R.id.iv_team_live_idcard_pic2)
    ImageView ivTeamLiveIdcardPic2;
    @BindView(R.id.btn_team_live_idcard_del2)
    ImageView btnTeamLiveIdcardDel2;
    @BindView(R.id.iv_team_check_rules)
    ImageView ivTeamCheckRules;
    @BindView(R.id.tv_team_live_rules)
    TextView tvTeamLiveRules;
    @BindView(R.id.btn_team_live_open)
    TextView btnTeamLiveOpen;
    @BindView(R.id.tag_team_need_name)
    TextView tagTeamNeedName;
    @BindView(R.id.tag_team_need_phone)
    TextView tagTeamNeedPhone;
    @BindView(R.id.tag_team_need_sms_code)
    TextView tagTeamNeedSmsCode;
    @BindView(R.id.btn_live_team_get_sms_code)
    TextView btnLiveTeamGetSmsCode;
    @BindView(R.id.tag_team_need_addr)
    TextView tagTeamNeedAddr;
    @BindView(R.id.tag_team_need_bank)
    TextView tagTeamNeedBank;
    @BindView(R.id.tag_team_need_idcard)
    TextView tagTeamNeedIdcard;
    @BindView(R.id.tag_team_need_idcard_pic)
    TextView tagTeamNeedIdcardPic;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.ll5)
    LinearLayout ll5;
    @BindView(R.id.ll6)
    LinearLayout ll6;
    @BindView(R.id.ll7)
    LinearLayout ll7;
    @BindView(R.id.ll7open)
    View ll7open;
    @BindView(R.id.ll7openuser)
    View ll7openuser;
    @BindView(R.id.et_team_live_bank_no_open)
    EditText et_team_live_bank_no_open;
    @BindView(R.id.et_team_live_bank_no_openuse)
    EditText et_team_live_bank_no_openuse;
    @BindView(R.id.ll8)
    LinearLayout ll8;
    @BindView(R.id.ll9)
    RelativeLayout ll9;
    @BindView(R.id.ll11)
    LinearLayout ll11;
    @BindView(R.id.ll13)
    RelativeLayout ll13;
    @BindView(R.id.ll_team_status_0)
    TextView ll_team_status_0;
    @BindView(R.id.ll_team_status_2)
    LinearLayout ll_team_status_2;
    @BindView(R.id.team_status_1)
    TextView team_status_1;
    @BindView(R.id.v_team_txxx)
    View vTeamTxxx;
    @BindView(R.id.tv_tip_otherpic)
    TextView tv_tip_otherpic;

    @BindView(R.id.tv_live_agent_type)
    TextView tv_live_agent_type;
    /**
     * Stays null until initSelect runs, which happens only when the page returns at least one
     * member role; tapping the agent type does nothing while it is null.
     */
    private OptionsPickerView optionsPickerView;

    @BindView(R.id.rcv_sel_img)
    RecyclerView rcvImg;

    private PhotoUploadUtil photoUploadUtil;
    private LiveTeamController controller;
    private PublicController publicController;
    private DatabaseUtil databaseUtil;
    private String provinceName;
    /**
     * An empty code means "not chosen yet"; applyTeam compares these with "" to decide whether the
     * province, city or area still has to be picked.
     */
    private String provincePcode = "";
    private String cityName;
    private String cityPcode = "";
    private String areaName;
    private String areaPcode = "";
    private GridImageAdapter mAdapter;
    private int status;
    /**
     * Uploaded URL of the front ID photo; "" means no photo, which both unlocks picking a new one
     * and fails validation when the ID-photo row is visible.
     */
    private String id_pic_a = "";
    private String id_pic_b = "";
    private String id_pic_o1 = "";
    private String id_pic_o2=  "";
    private String id_pic_o3 = "";
    /**
     * Slot waiting for the next upload result: 1 for the front photo, 2 for the back. It is set
     * before the permission request and read in the upload onSuccess, so it must be set before the
     * chooser opens.
     */
    private int choosePicNumber = 0;
    /**
     * Toggled by the ll_team10 row; applyTeam refuses to submit while it is false, whatever rows
     * are visible.
     */
    private boolean chooseAgreement = false;
    Timer timer = new Timer();
    private List<LocalMedia> mOtherImgs;
    private String id_pic_other = "";
    private int maxSelectNum = 3;// 最多三张图片
    /**
     * Checked in applyTeam only when ll13 is visible, where an empty list blocks submission.
     */
    private List<String> mImgs = new ArrayList<>();
    /**
     * Sent as-is to saveTeamMsg, so an empty string is submitted unless it is set elsewhere.
     */
    private String fx_store_id = "";  // 门店id
    private String product_id = "";
    /**
     * Role level sent with the application; starts at "0", becomes the first role's level in
     * initSelect and then follows the picker choice.
     */
    private String apply_rule_level = "0";
    private String isPay = "0";

    @Override
    public int getMianLayout() {
        return R.layout.activity_agent_apply;
    }

    @Override
    public void initView() {
        // Tints the divider and the SMS-code button with the app's main color.
        vTeamTxxx.setBackgroundColor(Constant.getMaincolor());
        btnLiveTeamGetSmsCode.setTextColor(Constant.getMaincolor());
        // Rounded background for the submit button; the 40dp radius is converted to pixels for the
        // current screen density.
        btnTeamLiveOpen.setBackground(SizeUtil.getRoundDrawable(SizeUtil.dip2px(getActivity(), 40)));
        // The helpers must exist before initAction registers the upload callback on
        // photoUploadUtil and before initData starts the request that uses controller.
        databaseUtil = new DatabaseUtil(getActivity());
        photoUploadUtil = new PhotoUploadUtil(getActivity());
        controller = new LiveTeamController();
        publicController = new PublicController();
        initAction();
        initData();
    }
    /**
     * Registers the callback that receives every photo upload result, showing a progress dialog
     * while the upload runs.
     */
    protected void initAction(){
        photoUploadUtil.setiUploadPic(new IServiece.IUploadPic() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            // Routes the uploaded URL by choosePicNumber; any value other than 1 or 2 drops the
            // URL and leaves both slots unchanged.
            @Override
            public void onSuccess(String imgUrl) {
                hideProgressDialog();
                switch (choosePicNumber){
                    case 1:
                        // Shows the delete button so the slot can be cleared; while id_pic_a is
                        // non-empty a tap on the image does not reopen the chooser.
                        btnTeamLiveIdcardDel1.setVisibility(View.VISIBLE);
                        id_pic_a = imgUrl;
                        Glide.with(getActivity()).load(imgUrl).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(ivTeamLiveIdcardPic1);
                        Log.e("上传图片第一张", "onSuccess: "+id_pic_a );
                        break;
                    case 2:
                        btnTeamLiveIdcardDel2.setVisibility(View.VISIBLE);
                        id_pic_b = imgUrl;
                        Glide.with(getActivity()).load(imgUrl).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(ivTeamLiveIdcardPic2);
                        Log.e("上传图片第二张", "onSuccess: "+id_pic_b);
                        break;

                }
            }
        });
    }

    protected void initData(){
        getPageInfo();
    }

    /**
     * Loads the page settings under a progress dialog, which is hidden in onFailure or in the
     * finally block of onSuccess.
     */
    private void getPageInfo() {
        showProgressDialog();
        controller.getAgentPageInfo(new IServiece.ILiveTeamPage() {
            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void onSuccess(LiveTeamPage page) {
                // Any exception while filling the views is swallowed, and the finally block still
                // hides the progress dialog, so the screen is left partly filled instead of
                // crashing.
                try {
                    if (page != null) {
                        Glide.with(getActivity()).load(page.getPage_image()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivTeamLiveBg);
                        StoreApplyInfo apply_info = page.getApply_info();
                        if (apply_info != null) {
                            // Status "0" shows the pending notice and hides the form; "1" hides
                            // the form and shows the text from page.getBak(); any other status
                            // leaves these views as the layout declares them.
                            if (apply_info.getStatus().equals("0")) {
                                ll_team_status_0.setVisibility(View.VISIBLE);
                                ll_team_status_2.setVisibility(View.GONE);

                            } else if (apply_info.getStatus().equals("1")) {
                                ll_team_status_2.setVisibility(View.GONE);
                                team_status_1.setVisibility(View.VISIBLE);
                                team_status_1.setText(page.getBak());
                            }
                        } else {
                            // With no earlier application the form is shown, the agreements are
                            // fetched and each row is shown or hidden by its flag.
                            ll_team_status_0.setVisibility(View.GONE);
                            ll_team_status_2.setVisibility(View.VISIBLE);
                            getAgreement();
                            // A flag equal to "1" shows its row. Both address rows follow
                            // show_address, and all three bank rows follow show_bank_card.
                            // applyTeam only checks visible rows, so these flags also decide which
                            // fields are required.
                            if (page.getRequire_field() != null) {
                                LiveTeamPage.RequireFieldBean require_field = page.getRequire_field();
                                //mvp 展示商家姓名
                                ll2.setVisibility(require_field.getShow_user_name().equals("1") ? View.VISIBLE : View.GONE);
                                //mvp 展示手机号
                                ll3.setVisibility(require_field.getShow_phone().equals("1") ? View.VISIBLE : View.GONE);
                                //mvp 展示省市地址
                                ll5.setVisibility(require_field.getShow_address().equals("1") ? View.VISIBLE : View.GONE);
                                //mvp 展示详细地址
                                ll6.setVisibility(require_field.getShow_address().equals("1") ? View.VISIBLE : View.GONE);
                                //mvp 展示银行卡号
                                ll7.setVisibility(require_field.getShow_bank_card().equals("1") ? View.VISIBLE : View.GONE);
                                // The bank name and account holder rows share the bank card flag,
                                // so they are shown and required together with the card number.
                                ll7open.setVisibility(require_field.getShow_bank_card().equals("1") ? View.VISIBLE : View.GONE);
                                ll7openuser.setVisibility(require_field.getShow_bank_card().equals("1") ? View.VISIBLE : View.GONE);
                                //mvp 展示身份证号
                                ll8.setVisibility(require_field.getShow_id_card().equals("1") ? View.VISIBLE : View.GONE);
                                //mvp 展示身份证照片
                                ll9.setVisibility(require_field.getShow_id_card_pic().equals("1") ? View.VISIBLE : View.GONE);
                            }
                            // Prefills the phone from the stored user phone; the field is a
                            // TextView, so the user cannot edit it.
                            etTeamLivePhone.setText(Constant.user_phone);
                        }
                        //                展示 其他图片说明
                        if (page.getOther_intro() != null){
                            // Shown only when the server sends an intro text; otherwise the hint
                            // keeps its layout text.
                            tv_tip_otherpic.setText("说明："+page.getOther_intro());
                        }
                    }

                    // The role picker is built only for a non-empty role list, and building it
                    // also preselects the first role.
                    if (page.getMember_roles() != null && page.getMember_roles().size() > 0) {
                        optionsPickerView = initSelect(page.getMember_roles());
                    }
                    // A non-empty order number with is_pay "0" means an unpaid application, so the
                    // payment prompt is shown whatever the status branch showed above.
                    StoreApplyInfo apply_info = page.getApply_info();
                    if (apply_info != null && apply_info.getOrder_no() != null &&
                            !apply_info.getOrder_no().isEmpty()){
                        if (apply_info.getIs_pay().equals("0")){
                            IOSDialog dialog = new IOSDialog(getActivity(),R.style.customDialog,
                                    R.layout.layout_apply_agent_pay);
                            // Touching outside cannot close the dialog, so the user has to choose
                            // one of its two buttons.
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();



                            dialog.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Dismisses the dialog and closes the host activity, then
                                    // calls display.goOrder(0) to open the order screen.
                                    dialog.dismiss();
                                    getActivity().finish();
                                    display.goOrder(0);
                                }
                            });
                        }
                    }
                }catch (Exception e){

                }finally {
                    hideProgressDialog();
                }
            }
        });
    }

    /**
     * Builds the "submit means you agree to" line with each agreement title as a clickable span
     * that opens its text. One agreement gives one link, and two or more give links for the first
     * two only. An empty or null list leaves the line unchanged.
     */
    private void getAgreement() {
        controller.getAgreement(new IServiece.ILiveAgreement() {
            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }

            @Override
            public void onSuccess(List<LiveTeamAgreement> list) {

                if (list != null && list.size() > 0) {
                    if (list.size() == 1) {
                        // Example: a name "A" gives the text 提交视为同意《A》; the six leading characters
                        // put the key 《A》 at index 6, so the span covers 6 to 9.
                        String text = "提交视为同意《" + list.get(0).getName() + "》";
                        SpannableStringBuilder builder = new SpannableStringBuilder(text);
                        String key2 = "《" + list.get(0).getName() + "》";
                        int start1 = text.indexOf(key2);
                        builder.setSpan(new MyClickSpan(Constant.getMaincolor(), getResources().getColor(R.color.white)) {
                            @Override
                            public void onMultiClick(View widget) {
                                display.goTextActivity(list.get(0).getName(), list.get(0).getContent(), "");
                            }
                        }, start1, start1 + key2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTeamLiveRules.setText(builder);
                    } else {
                        String text = "提交视为同意《" + list.get(0).getName() + "》和《" + list.get(1).getName() + "》";
                        SpannableStringBuilder builder = new SpannableStringBuilder(text);
                        String key2 = "《" + list.get(0).getName() + "》";
                        // indexOf returns the first match, so if both titles are equal start2
                        // equals start1 and both spans cover the first title.
                        int start1 = text.indexOf(key2);
                        builder.setSpan(new MyClickSpan(Constant.getMaincolor(), getResources().getColor(R.color.white)) {
                            @Override
                            public void onMultiClick(View widget) {
                                display.goTextActivity(list.get(0).getName(), list.get(0).getContent(), "");
                            }
                        }, start1, start1 + key2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        String key3 = "《" + list.get(1).getName() + "》";
                        int start2 = text.indexOf(key3);
                        builder.setSpan(new MyClickSpan(Constant.getMaincolor(), getResources().getColor(R.color.white)) {
                            @Override
                            public void onMultiClick(View widget) {
                                display.goTextActivity(list.get(1).getName(), list.get(1).getContent(), "");
                            }
                        }, start2, start2 + key3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTeamLiveRules.setText(builder);
                    }

                    // A movement method is required for ClickableSpan-style spans to receive taps
                    // inside a TextView.
                    tvTeamLiveRules.setMovementMethod(new MyTouchMovementMethod());
                }
            }
        });
    }

    /**
     * Checks the form in screen order and stops at the first failure with a toast. Each row is
     * checked only when visible, the agreement check always runs, and only a fully passing form is
     * sent.
     */
    private void applyTeam() {
        String name = etTeamLiveName.getText().toString().trim();
        String phone = etTeamLivePhone.getText().toString().trim();
        String addAddr = etTeamLiveAddrDetail.getText().toString().trim();
        String openbankuse = et_team_live_bank_no_openuse.getText().toString().trim();
        String openbank = et_team_live_bank_no_open.getText().toString().trim();
        String bankNo = etTeamLiveBankNo.getText().toString().trim();
        String idNo = etTeamLiveId.getText().toString().trim();
        if(ll2.getVisibility() == View.VISIBLE && name.length() == 0 ){
            ToastTools.showShort("请填写姓名");
            return;
        }
        if(ll3.getVisibility() == View.VISIBLE && phone.length() == 0){
            ToastTools.showShort("请填写手机号");
            return;
        }
        // Province, city and area are checked in turn, so a missing province is reported before a
        // missing city.
        if(ll5.getVisibility()==View.VISIBLE && provincePcode.equals("")){
            ToastTools.showShort("请选择省份");
            return;
        }
        if(ll5.getVisibility()==View.VISIBLE && cityPcode.equals("")){
            ToastTools.showShort("请选择市");
            return;
        }
        if(ll5.getVisibility()==View.VISIBLE && areaPcode.equals("")){
            ToastTools.showShort("请选择区/县");
            return;
        }
        if(ll6.getVisibility() == View.VISIBLE && addAddr.equals("")){
            ToastTools.showShort("请填写具体地址");
            return;
        }
        if(ll7.getVisibility() == View.VISIBLE && bankNo.length() == 0){
            ToastTools.showShort("请填写银行卡");
            return;
        }
        if(ll7open.getVisibility() == View.VISIBLE && openbank.length() == 0){
            ToastTools.showShort("请填写银行卡开户行");
            return;
        }
        if(ll7openuser.getVisibility() == View.VISIBLE && openbankuse.length() == 0){
            ToastTools.showShort("请输入开户人姓名");
            return;
        }
        if(ll8.getVisibility() == View.VISIBLE && idNo.length() == 0){
            ToastTools.showShort("请填写身份证号码");
            return;
        }
        if(ll9.getVisibility() == View.VISIBLE && id_pic_a.length() == 0){
            ToastTools.showShort("上传身份证正面照");
            return;
        }
        if(ll9.getVisibility() == View.VISIBLE && id_pic_b.length() == 0){
            ToastTools.showShort("上传身份证反面照");
            return;
        }
        if(ll13.getVisibility() == View.VISIBLE && mImgs.size() == 0){
            ToastTools.showShort("上传其他证件照");
            return;
        }
        // The agreement must be accepted even when every other row is hidden.
        if(!chooseAgreement){
            ToastTools.showShort("请同意协议");
            return;
        }

        showProgressDialog();
        // Sends the fields to saveTeamMsg by position along with the chosen region codes, photo
        // URLs and role level; the order of arguments must match the controller's parameter list.
        controller.saveTeamMsg(name, phone, provincePcode, cityPcode, areaPcode, bankNo, idNo, apply_rule_level,
                id_pic_a, id_pic_b, null, "1", "",fx_store_id ,et_team_live_bank_no_open.getText().toString(),addAddr,openbankuse, new IServiece.IString() {
            @Override
            public void success(String msg) {
                // On success the activity closes; on failure it stays open with the entered data
                // so the user can retry. Both paths hide the progress dialog.
                ToastTools.showShort(msg);
                hideProgressDialog();
                getActivity().finish();
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
                hideProgressDialog();
            }
        });
    }
    /**
     * One handler for every clickable view, dispatched by view id.
     */
    @OnClick({R.id.btn_team_live_back, R.id.iv_team_live_idcard_pic1, R.id.btn_team_live_idcard_del1, R.id.iv_team_live_idcard_pic2, R.id.btn_team_live_idcard_del2, R.id.ll_team10, R.id.btn_team_live_open, R.id.btn_team_addr_province, R.id.btn_team_addr_city, R.id.btn_team_addr_area,R.id.tv_live_agent_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_team_live_back:
                getActivity().finish();
                break;
            case R.id.iv_team_live_idcard_pic1:
                // Opens the chooser only for an empty slot, so replacing a photo needs the delete
                // button first.
                if(id_pic_a.equals("")){
                    choosePicNumber = 1;
                    // The chooser opens in permissionSuccess once the camera and storage
                    // permissions are granted, and the upload result comes back through the
                    // callback set in initAction.
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
                }
                break;
            case R.id.btn_team_live_idcard_del1:
                // Clearing the URL matters more than the image: applyTeam and the image click both
                // go by id_pic_a being "".
                btnTeamLiveIdcardDel1.setVisibility(View.GONE);
                ivTeamLiveIdcardPic1.setImageResource(R.drawable.add_product_img);
                id_pic_a = "";
                break;
            case R.id.iv_team_live_idcard_pic2:
                if(id_pic_b.equals("")){
                    choosePicNumber = 2;
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
                }
                break;
            case R.id.btn_team_live_idcard_del2:
                btnTeamLiveIdcardDel2.setVisibility(View.GONE);
                ivTeamLiveIdcardPic2.setImageResource(R.drawable.add_product_img);
                id_pic_b = "";
                break;
            // Toggles the agreement flag and swaps the check icon to match.
            case R.id.ll_team10:
                if(chooseAgreement){
                    chooseAgreement = false;
                    ivTeamCheckRules.setImageResource(R.drawable.check_false);
                }else{
                    chooseAgreement = true;
                    ivTeamCheckRules.setImageResource(R.drawable.check_true);
                }
                break;
            case R.id.btn_team_live_open:
                applyTeam();
                break;
            case R.id.btn_team_addr_province:
                queryProvince();
                break;
            case R.id.btn_team_addr_city:
                // Cities are looked up under the chosen province code, and areas under the chosen
                // city code.
                queryCity(provincePcode);
                break;
            case R.id.btn_team_addr_area:
                queryArea(cityPcode);
                break;
            case R.id.tv_live_agent_type:
                if (optionsPickerView != null){
                    optionsPickerView.show();
                }
                break;
        }
    }

    /**
     * The type passed to showAddressView is 1 for province, 2 for city and 3 for area, and it
     * decides which fields the chosen item fills.
     */
    private void queryProvince() {
        showAddressView(1, databaseUtil.queryProvince());
    }

    private void queryCity(String p_code) {
        showAddressView(2, databaseUtil.queryCityOrArea(p_code));
    }

    private void queryArea(String p_code) {
        showAddressView(3, databaseUtil.queryCityOrArea(p_code));
    }

    /**
     * Shows a list dialog of regions and stores the picked name and code at the level given by
     * type, closing the dialog after a pick or cancel.
     */
    private void showAddressView(int type, List<AreaVo> strList) {
        AlertDialogAddress mDialog = new AlertDialogAddress(getActivity(), R.style.MyDialogForBlack, strList, type);
        mDialog.setOnResultListener(new AlertDialogAddress.OnResultListener() {
            @Override
            public void Cancel() {
                mDialog.dismiss();
            }

            @Override
            public void onItemClick(int position) {
                if (type == 1) {
                    // A different province clears the city and area codes and resets their labels,
                    // so a city from the old province cannot be submitted. Picking the same name
                    // again keeps them.
                    if (!strList.get(position).getName().equals(provinceName)) {
                        provinceName = strList.get(position).getName();
                        provincePcode = strList.get(position).getPcode();
                        btnTeamAddrProvince.setText(provinceName);
                        cityName = null;
                        cityPcode = "";
                        areaPcode = "";
                        btnTeamAddrCity.setText("选择市");
                        btnTeamAddrArea.setText("选择区县 ");
                    }
                } else if (type == 2) {
                    // A different city clears only the area code, e.g. changing city keeps the
                    // province but forces a new area pick.
                    if (!strList.get(position).getName().equals(cityName)) {
                        cityName = strList.get(position).getName();
                        cityPcode = strList.get(position).getPcode();
                        areaPcode = "";
                        btnTeamAddrCity.setText(cityName);
                        btnTeamAddrArea.setText("选择区县 ");
                    }
                } else if (type == 3) {
                    // The area is the last level, so it is always overwritten without resetting
                    // anything.
                    areaName = strList.get(position).getName();
                    areaPcode = strList.get(position).getPcode();
                    btnTeamAddrArea.setText(areaName);
                }
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to photoUploadUtil so the picked or captured photo can be handled
        // there; its upload outcome arrives through the callback set in initAction.
        photoUploadUtil.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Builds the role picker from the role list and preselects the first role. The picker entries
     * keep the list order, so the selected index maps to the same role in member_roles.
     */
    private OptionsPickerView initSelect(List<LiveTeamPage.MemberRolesBean> member_roles) {
        tv_live_agent_type.setText(member_roles.get(0).getValue());
        apply_rule_level = member_roles.get(0).getLevel();
        List<String> pickerList = new ArrayList<>();
        for (LiveTeamPage.MemberRolesBean role : member_roles) {
            pickerList.add(role.getValue());
        }

        // Example: roles with values "A" and "B" and levels "1" and "2"; picking index 1 shows "B"
        // and sets apply_rule_level to "2".
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // An index outside the list is caught and only logged, which leaves the previous
                // choice in place.
                try {
                    tv_live_agent_type.setText(pickerList.get(options1));
                    apply_rule_level = member_roles.get(options1).getLevel();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }).build();
        optionsPickerView.setPicker(pickerList);
        return optionsPickerView;
    }

    @Override
    protected void permissionSuccess() {
        super.permissionSuccess();
        photoUploadUtil.showChooseDialog();
    }
}
