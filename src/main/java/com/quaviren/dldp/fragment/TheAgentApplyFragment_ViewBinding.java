/*
 * Connects the views of a layout to fields of TheAgentApplyFragment, hooks their clicks to it, and
 * later undoes both. The constructor finds each view by id under the given source view, checks it
 * against the expected type, and stores it in the matching field of the target. For each clickable
 * view it adds a DebouncingOnClickListener that passes the click to target.onViewClicked, so that
 * one method receives every click and must tell the views apart by the View it is given. This
 * class also keeps each clickable view in a field of its own so that unbind can later detach the
 * listener. unbind works once: the second call throws.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

/**
 * Holds the target and sixteen clickable views between construction and unbind, and exposes only
 * unbind through the Unbinder interface.
 */
public class TheAgentApplyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. unbind uses null here as its record that
     * the bindings were already cleared.
     */
    private TheAgentApplyFragment target;

    /**
     * This field and the fifteen below each hold a view that got a click listener in the
     * constructor. They are read only by unbind, to detach that listener, and are not used for
     * anything else.
     */
    private View view7f090374;
    private View view7f090334;
    private View view7f090373;
    private View view7f090372;
    private View view7f090371;
    private View view7f090754;
    private View view7f090755;
    private View view7f090377;
    private View view7f090375;
    private View view7f090376;
    private View view7f090d65;
    private View view7f090861;
    private View view7f090335;
    private View view7f090329;
    private View view7f09032a;
    private View view7f09032b;

    /**
     * Each lookup here is required. Per ButterKnife's Utils, a missing id or a view of the wrong
     * type throws IllegalStateException, and the quoted description string goes into that error
     * message. So a layout lacking any of these ids fails the whole binding.
     */
    public TheAgentApplyFragment_ViewBinding(TheAgentApplyFragment target, View source) {
        // The anonymous listeners below capture the parameter target, not this field. Nulling this
        // field in unbind does not cut them off, which is why unbind also detaches each listener.
        this.target = target;

        // Reused for each clickable view: it is assigned, cast into the target's field, copied
        // into the matching view field here, and then given its listener.
        View view;
        target.ivTeamLiveBg = Utils.findRequiredViewAsType(source, R.id.iv_team_live_bg, "field 'ivTeamLiveBg'", ImageView.class);
        // The lookup and the cast are two separate steps. The untyped view is still needed
        // afterwards, to store in view7f090374 and to attach the listener.
        view = Utils.findRequiredView(source, R.id.btn_team_live_back, "field 'btnTeamLiveBack' and method 'onViewClicked'");
        target.btnTeamLiveBack = Utils.castView(view, R.id.btn_team_live_back, "field 'btnTeamLiveBack'", ImageView.class);
        view7f090374 = view;
        // ButterKnife's debouncing listener ignores a repeat click that arrives before its
        // re-enable task has run on the main thread, so a quick double tap reaches doClick only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The view that was clicked is passed through unchanged. Every listener in this
                // constructor calls this same method, so the fragment decides what to do from v
                // alone.
                target.onViewClicked(v);
            }
        });
        // Fetched as a plain View with no type check, so any view type under this id is accepted.
        target.vTeamTxxx = Utils.findRequiredView(source, R.id.v_team_txxx, "field 'vTeamTxxx'");
        target.tagTeamNeedName = Utils.findRequiredViewAsType(source, R.id.tag_team_need_name, "field 'tagTeamNeedName'", TextView.class);
        target.etTeamLiveName = Utils.findRequiredViewAsType(source, R.id.et_team_live_name, "field 'etTeamLiveName'", EditText.class);
        target.tagTeamNeedPhone = Utils.findRequiredViewAsType(source, R.id.tag_team_need_phone, "field 'tagTeamNeedPhone'", TextView.class);
        // Looked up as TextView. An EditText in the layout would also pass the check, since it
        // extends TextView.
        target.etTeamLivePhone = Utils.findRequiredViewAsType(source, R.id.et_team_live_phone, "field 'etTeamLivePhone'", TextView.class);
        target.tagTeamNeedSmsCode = Utils.findRequiredViewAsType(source, R.id.tag_team_need_sms_code, "field 'tagTeamNeedSmsCode'", TextView.class);
        target.etLiveTeamSmsCode = Utils.findRequiredViewAsType(source, R.id.et_live_team_sms_code, "field 'etLiveTeamSmsCode'", EditText.class);
        // The description names both the field and the method, because this view is stored on the
        // target and also has its click sent there.
        view = Utils.findRequiredView(source, R.id.btn_live_team_get_sms_code, "field 'btnLiveTeamGetSmsCode' and method 'onViewClicked'");
        target.btnLiveTeamGetSmsCode = Utils.castView(view, R.id.btn_live_team_get_sms_code, "field 'btnLiveTeamGetSmsCode'", TextView.class);
        view7f090334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tagTeamNeedAddr = Utils.findRequiredViewAsType(source, R.id.tag_team_need_addr, "field 'tagTeamNeedAddr'", TextView.class);
        // Province, city and area follow the same pattern and all go to the one handler, in the
        // order they are bound here.
        view = Utils.findRequiredView(source, R.id.btn_team_addr_province, "field 'btnTeamAddrProvince' and method 'onViewClicked'");
        target.btnTeamAddrProvince = Utils.castView(view, R.id.btn_team_addr_province, "field 'btnTeamAddrProvince'", TextView.class);
        view7f090373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_team_addr_city, "field 'btnTeamAddrCity' and method 'onViewClicked'");
        target.btnTeamAddrCity = Utils.castView(view, R.id.btn_team_addr_city, "field 'btnTeamAddrCity'", TextView.class);
        view7f090372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_team_addr_area, "field 'btnTeamAddrArea' and method 'onViewClicked'");
        target.btnTeamAddrArea = Utils.castView(view, R.id.btn_team_addr_area, "field 'btnTeamAddrArea'", TextView.class);
        view7f090371 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The detail address, bank number, ID number and the tags around them are only stored on
        // the target. They get no listener.
        target.etTeamLiveAddrDetail = Utils.findRequiredViewAsType(source, R.id.et_team_live_addr_detail, "field 'etTeamLiveAddrDetail'", EditText.class);
        target.tagTeamNeedBank = Utils.findRequiredViewAsType(source, R.id.tag_team_need_bank, "field 'tagTeamNeedBank'", TextView.class);
        target.etTeamLiveBankNo = Utils.findRequiredViewAsType(source, R.id.et_team_live_bank_no, "field 'etTeamLiveBankNo'", EditText.class);
        target.tvTeamLiveBankName = Utils.findRequiredViewAsType(source, R.id.tv_team_live_bank_name, "field 'tvTeamLiveBankName'", TextView.class);
        target.tagTeamNeedIdcard = Utils.findRequiredViewAsType(source, R.id.tag_team_need_idcard, "field 'tagTeamNeedIdcard'", TextView.class);
        target.etTeamLiveId = Utils.findRequiredViewAsType(source, R.id.et_team_live_id, "field 'etTeamLiveId'", EditText.class);
        target.tagTeamNeedIdcardPic = Utils.findRequiredViewAsType(source, R.id.tag_team_need_idcard_pic, "field 'tagTeamNeedIdcardPic'", TextView.class);
        // Both ID-card image slots are clickable and are also stored as ImageView fields, so the
        // fragment can both set their images and react to taps.
        view = Utils.findRequiredView(source, R.id.iv_team_live_idcard_pic1, "field 'ivTeamLiveIdcardPic1' and method 'onViewClicked'");
        target.ivTeamLiveIdcardPic1 = Utils.castView(view, R.id.iv_team_live_idcard_pic1, "field 'ivTeamLiveIdcardPic1'", ImageView.class);
        view7f090754 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_team_live_idcard_pic2, "field 'ivTeamLiveIdcardPic2' and method 'onViewClicked'");
        target.ivTeamLiveIdcardPic2 = Utils.castView(view, R.id.iv_team_live_idcard_pic2, "field 'ivTeamLiveIdcardPic2'", ImageView.class);
        view7f090755 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Unlike the images above, this rules image gets no listener here. Any click handling for
        // it has to come from the fragment itself.
        target.ivTeamCheckRules = Utils.findRequiredViewAsType(source, R.id.iv_team_check_rules, "field 'ivTeamCheckRules'", ImageView.class);
        target.tvTeamLiveRules = Utils.findRequiredViewAsType(source, R.id.tv_team_live_rules, "field 'tvTeamLiveRules'", TextView.class);
        // The open button sends its click to the same onViewClicked as the back and address
        // buttons.
        view = Utils.findRequiredView(source, R.id.btn_team_live_open, "field 'btnTeamLiveOpen' and method 'onViewClicked'");
        target.btnTeamLiveOpen = Utils.castView(view, R.id.btn_team_live_open, "field 'btnTeamLiveOpen'", TextView.class);
        view7f090377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two delete buttons pair with the two ID-card image slots by their 1 and 2 suffix.
        // Each goes to the shared handler.
        view = Utils.findRequiredView(source, R.id.btn_team_live_idcard_del1, "field 'btnTeamLiveIdcardDel1' and method 'onViewClicked'");
        target.btnTeamLiveIdcardDel1 = Utils.castView(view, R.id.btn_team_live_idcard_del1, "field 'btnTeamLiveIdcardDel1'", ImageView.class);
        view7f090375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_team_live_idcard_del2, "field 'btnTeamLiveIdcardDel2' and method 'onViewClicked'");
        target.btnTeamLiveIdcardDel2 = Utils.castView(view, R.id.btn_team_live_idcard_del2, "field 'btnTeamLiveIdcardDel2'", ImageView.class);
        view7f090376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Looked up as TextView. The target's field must have a type that can hold a TextView for
        // this assignment to compile.
        target.ll_team_status_0 = Utils.findRequiredViewAsType(source, R.id.ll_team_status_0, "field 'll_team_status_0'", TextView.class);
        target.ll_team_status_2 = Utils.findRequiredViewAsType(source, R.id.ll_team_status_2, "field 'll_team_status_2'", LinearLayout.class);
        target.team_status_1 = Utils.findRequiredViewAsType(source, R.id.team_status_1, "field 'team_status_1'", TextView.class);
        // The RecyclerView is found under the id rcv_sel_img but stored as rcvImg. The field name
        // and the id differ, so searches by one name will not find the other.
        target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcv_sel_img, "field 'rcvImg'", RecyclerView.class);
        target.tv_tip_otherpic = Utils.findRequiredViewAsType(source, R.id.tv_tip_otherpic, "field 'tv_tip_otherpic'", TextView.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
        target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
        target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
        target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll6, "field 'll6'", LinearLayout.class);
        target.ll7 = Utils.findRequiredViewAsType(source, R.id.ll7, "field 'll7'", LinearLayout.class);
        target.ll8 = Utils.findRequiredViewAsType(source, R.id.ll8, "field 'll8'", LinearLayout.class);
        target.ll9 = Utils.findRequiredViewAsType(source, R.id.ll9, "field 'll9'", RelativeLayout.class);
        target.ll11 = Utils.findRequiredViewAsType(source, R.id.ll11, "field 'll11'", LinearLayout.class);
        target.ll13 = Utils.findRequiredViewAsType(source, R.id.ll13, "field 'll13'", RelativeLayout.class);
        // ll7open and ll7openuser are fetched untyped, so any view class in the layout is accepted
        // for these two ids.
        target.ll7open = Utils.findRequiredView(source, R.id.ll7open, "field 'll7open'");
        target.ll7openuser = Utils.findRequiredView(source, R.id.ll7openuser, "field 'll7openuser'");
        // Two more EditText fields are stored without listeners. Their text can be read only
        // through the target's fields.
        target.et_team_live_bank_no_openuse = Utils.findRequiredViewAsType(source, R.id.et_team_live_bank_no_openuse, "field 'et_team_live_bank_no_openuse'", EditText.class);
        target.et_team_live_bank_no_open = Utils.findRequiredViewAsType(source, R.id.et_team_live_bank_no_open, "field 'et_team_live_bank_no_open'", EditText.class);
        // The last view that is both stored on the target and made clickable. The views after it
        // are made clickable without being stored on the target.
        view = Utils.findRequiredView(source, R.id.tv_live_agent_type, "field 'tv_live_agent_type' and method 'onViewClicked'");
        target.tv_live_agent_type = Utils.castView(view, R.id.tv_live_agent_type, "field 'tv_live_agent_type'", TextView.class);
        view7f090d65 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only the click is bound; the target has no field for this view. The reference in
        // view7f090861 is the only way unbind can reach it to remove the listener.
        view = Utils.findRequiredView(source, R.id.ll_team10, "method 'onViewClicked'");
        view7f090861 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The invite-verification button and the three invite buttons below have no field on the
        // target either. Their view references live only in this class.
        view = Utils.findRequiredView(source, R.id.btn_live_verify_invite, "method 'onViewClicked'");
        view7f090335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_live_invite1, "method 'onViewClicked'");
        view7f090329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_live_invite2, "method 'onViewClicked'");
        view7f09032a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_live_invite3, "method 'onViewClicked'");
        view7f09032b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls the target fields first, then detaches the sixteen listeners. Because the listeners
     * hold their own reference to the fragment, detaching them is what stops clicks from reaching
     * it after unbind.
     */
    @Override
    public void unbind() {
        TheAgentApplyFragment target = this.target;
        // A second call finds this.target already null and throws, so callers must unbind at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so even if a later step threw, a repeat call would still
        // be refused.
        this.target = null;

        // Drops every view reference the constructor put on the target. Any fragment code that
        // reads these fields after unbind sees null.
        target.ivTeamLiveBg = null;
        target.btnTeamLiveBack = null;
        target.vTeamTxxx = null;
        target.tagTeamNeedName = null;
        target.etTeamLiveName = null;
        target.tagTeamNeedPhone = null;
        target.etTeamLivePhone = null;
        target.tagTeamNeedSmsCode = null;
        target.etLiveTeamSmsCode = null;
        target.btnLiveTeamGetSmsCode = null;
        target.tagTeamNeedAddr = null;
        target.btnTeamAddrProvince = null;
        target.btnTeamAddrCity = null;
        target.btnTeamAddrArea = null;
        target.etTeamLiveAddrDetail = null;
        target.tagTeamNeedBank = null;
        target.etTeamLiveBankNo = null;
        target.tvTeamLiveBankName = null;
        target.tagTeamNeedIdcard = null;
        target.etTeamLiveId = null;
        target.tagTeamNeedIdcardPic = null;
        target.ivTeamLiveIdcardPic1 = null;
        target.ivTeamLiveIdcardPic2 = null;
        target.ivTeamCheckRules = null;
        target.tvTeamLiveRules = null;
        target.btnTeamLiveOpen = null;
        target.btnTeamLiveIdcardDel1 = null;
        target.btnTeamLiveIdcardDel2 = null;
        target.ll_team_status_0 = null;
        target.ll_team_status_2 = null;
        target.team_status_1 = null;
        target.rcvImg = null;
        target.tv_tip_otherpic = null;
        target.ll2 = null;
        target.ll3 = null;
        target.ll4 = null;
        target.ll5 = null;
        target.ll6 = null;
        target.ll7 = null;
        target.ll8 = null;
        target.ll9 = null;
        target.ll11 = null;
        target.ll13 = null;
        target.ll7open = null;
        target.ll7openuser = null;
        target.et_team_live_bank_no_openuse = null;
        target.et_team_live_bank_no_open = null;
        target.tv_live_agent_type = null;

        // Each pair removes the listener and then forgets the view. This also covers the views
        // with no field on the target, which only this class can reach.
        view7f090374.setOnClickListener(null);
        view7f090374 = null;
        view7f090334.setOnClickListener(null);
        view7f090334 = null;
        view7f090373.setOnClickListener(null);
        view7f090373 = null;
        view7f090372.setOnClickListener(null);
        view7f090372 = null;
        view7f090371.setOnClickListener(null);
        view7f090371 = null;
        view7f090754.setOnClickListener(null);
        view7f090754 = null;
        view7f090755.setOnClickListener(null);
        view7f090755 = null;
        view7f090377.setOnClickListener(null);
        view7f090377 = null;
        view7f090375.setOnClickListener(null);
        view7f090375 = null;
        view7f090376.setOnClickListener(null);
        view7f090376 = null;
        // The agent-type view was also stored on the target; its field there was already nulled
        // above, and this removes its listener.
        view7f090d65.setOnClickListener(null);
        view7f090d65 = null;
        view7f090861.setOnClickListener(null);
        view7f090861 = null;
        view7f090335.setOnClickListener(null);
        view7f090335 = null;
        view7f090329.setOnClickListener(null);
        view7f090329 = null;
        view7f09032a.setOnClickListener(null);
        view7f09032a = null;
        // The last of the sixteen. After this, no listener set by the constructor remains
        // attached, and this object holds no views.
        view7f09032b.setOnClickListener(null);
        view7f09032b = null;
    }
}
