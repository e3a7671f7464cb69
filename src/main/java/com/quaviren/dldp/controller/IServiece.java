/*
 * Callback shapes handed to the controllers. OnResult and Result carry a payload or a failure
 * text. The many empty sub-interfaces only fix the type argument, so a method can name IString
 * instead of Result<String>. The others carry several values, no text, or progress steps.
 * BaseController.post reaches them through method references such as callback::onFailure and calls
 * at most one of success and failure per answer.
 */
package com.quaviren.dldp.controller;

import com.google.gson.JsonObject;
import com.quaviren.dldp.bean.BaiduAddressBean;
import com.quaviren.dldp.bean.CollectBean;
import com.quaviren.dldp.bean.ComLeaderBean;
import com.quaviren.dldp.bean.FileUploadBean;
import com.quaviren.dldp.bean.GroupDdBean;
import com.quaviren.dldp.bean.LeadConfigBean;
import com.quaviren.dldp.bean.LeaderSwitchBean;
import com.quaviren.dldp.bean.SelffetchOrderBean;
import com.quaviren.dldp.bean.TuanzApplyInfoBean;
import com.quaviren.dldp.bean.TuanzStatusBean;
import com.quaviren.dldp.bean.TxMsgBean;
import com.quaviren.dldp.bean.UpdateOrderBean;
import com.quaviren.dldp.entity.AllOrderListVo;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.HxCode;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.entity.LiveDetail1;
import com.quaviren.dldp.entity.LiveDraw;
import com.quaviren.dldp.entity.LivePro;
import com.quaviren.dldp.entity.LiveTeamAgreement;
import com.quaviren.dldp.entity.LiveTeamPage;
import com.quaviren.dldp.entity.MainShareIsMember;
import com.quaviren.dldp.entity.Myfans;
import com.quaviren.dldp.entity.NewGuide;
import com.quaviren.dldp.entity.PersonalCenterMsg;
import com.quaviren.dldp.entity.PresaleDetail;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.QrCode;
import com.quaviren.dldp.entity.SharePosterMsg;

import java.util.List;

/** The callbacks of the controllers' requests. */
public interface IServiece {

    /** The answer's payload, or the failure text. */
    interface OnResult<T> {
        /**
         * May receive null, e.g. when bean finds no element in err_msg.
         */
        void onSuccess(T result);

        void onFailure(String msg);
    }

    /** The same in the success/faied form. */
    interface Result<T> {
        /**
         * faied is spelled as shown, and implementers must override that exact name.
         */
        void success(T result);

        void faied(String msg);
    }

    /**
     * Used by say: the text of err_msg, such as a message or an order number.
     */
    interface IString extends Result<String> {
    }

    interface IJson extends Result<JsonObject> {
    }

    interface IQrCode extends Result<QrCode> {
    }

    interface IHxCode extends Result<HxCode> {
    }

    interface IAllOrderListVo extends OnResult<AllOrderListVo> {
    }

    interface IUpdateOrder extends OnResult<UpdateOrderBean> {
    }

    interface IPresaleDetail extends OnResult<PresaleDetail> {
    }

    interface IIsMember extends OnResult<MainShareIsMember> {
    }

    interface IPersonalMsg extends OnResult<PersonalCenterMsg> {
    }

    interface ISharePosterMsg extends OnResult<SharePosterMsg> {
    }

    interface IGetfans extends OnResult<Myfans> {
    }

    /**
     * These OnResult<String> variants differ only by name.
     */
    interface ICheckCode extends OnResult<String> {
    }

    interface IStartBargaining extends OnResult<String> {
    }

    interface ILiveConfig extends OnResult<String> {
    }

    interface ITuanzStatus extends OnResult<TuanzStatusBean> {
    }

    interface ITuanzApplyInfo extends OnResult<TuanzApplyInfoBean> {
    }

    interface ITxMsg extends OnResult<TxMsgBean> {
    }

    interface IFlieUpload extends OnResult<FileUploadBean> {
    }

    interface IGroupDD extends OnResult<GroupDdBean> {
    }

    interface ISelffetch extends OnResult<SelffetchOrderBean> {
    }

    interface IGroupComLeader extends OnResult<ComLeaderBean> {
    }

    interface ILeaderSwitch extends OnResult<LeaderSwitchBean> {
    }

    interface ILeaderConfig extends OnResult<LeadConfigBean> {
    }

    /**
     * Its type argument is the nested ResultBean, not BaiduAddressBean itself.
     */
    interface IGetPoiAddrs extends OnResult<BaiduAddressBean.ResultBean> {
    }

    /**
     * Raw JsonObject payloads leave the reading of fields to the screen.
     */
    interface IGiftMicroAgent extends OnResult<JsonObject> {
    }

    interface IMainMsg extends OnResult<JsonObject> {
    }

    interface ILiveTeamPage extends OnResult<LiveTeamPage> {
    }

    interface ILiveAgreement extends OnResult<List<LiveTeamAgreement>> {
    }

    interface ICommunityLeaderShare extends OnResult<CommunityLeaderShareBean> {
    }

    interface ILivePro extends OnResult<LivePro> {
    }

    interface ILiveDetail1 extends OnResult<LiveDetail1> {
    }

    /** The room, its key and other products and its draws. */
    interface ILiveDetail {
        /**
         * getLiveDetail passes empty lists when a key is missing or is not an array.
         */
        void onSuccess(LiveDetail detail, List<ProductListBean> key_products, List<ProductListBean> not_key_products,
                       List<LiveDraw> live_draw);

        void onFailure(String msg);
    }

    interface ICollcet {
        void onSuccess(CollectBean result);

        /**
         * No text: the reason for the failure is not passed on.
         */
        void onFailure();
    }

    interface INewGuide {
        void onSuccess(NewGuide result);

        void onFailure();
    }

    /**
     * onSuccess has no payload; only the fact of success is reported.
     */
    interface ISocietyPush {
        void onSuccess();

        void onFailure(String msg);
    }

    interface IReceiveCoupon {
        /**
         * start comes before the request, and error carries the failure text.
         */
        void start();

        void onSuccess();

        void error(String msg);
    }

    /** An uploaded picture's URL. */
    interface IUploadPic {
        /**
         * onStart comes before the upload, followed by either onSuccess with the URL or onFailure.
         */
        void onStart();

        void onSuccess(String url);

        void onFailure(String msg);
    }

    /** A list's order actions. */
    interface IOrderOperation {
        /**
         * Takes the order number, the same value that OrderController's actions send as order_no.
         */
        void onCancel(String orderNo);

        void onOrderConfirm(String orderNo);
    }

    /** A host of the buy panel: start(true/false) around the request, then the product's buy info. */
    interface IShowShoppingView {
        void onFailure(String msg);

        void showCartView(String productId, BuyProductVo product);

        /**
         * BuyUtils shows a BABaseActivity's progress dialog on true and hides it on false.
         */
        void start(boolean loading);
    }

    interface ILoading {
        /**
         * Progress hooks without a payload.
         */
        void showProgress();

        void hideProgress();
    }

    /**
     * showCartBtn reports success; BuyUtils then toasts and posts a cart event.
     */
    interface IShowCartBtn {
        void onFailure(String msg);

        void showCartBtn();
    }
}
