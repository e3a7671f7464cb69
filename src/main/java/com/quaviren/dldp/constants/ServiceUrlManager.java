/*
 * Holds the absolute endpoint addresses the client calls. Each address joins one shared base
 * address with a script path and a query string. Every address field is a public static String,
 * computed in declaration order when the class is first initialized, and it reads the base field
 * as it stands at that moment. The getter returns the live base value, so a later reassignment of
 * the base shows there while every prebuilt address keeps the earlier prefix. Nothing here sends a
 * request: callers read a field and append their own parameters.
 */
package com.quaviren.dldp.constants;

/**
 * All members are static and none is final, so any code can overwrite a single address at run
 * time. An instance would hold no state of its own, so the fields are read through the class name.
 */
public class ServiceUrlManager {
    /**
     * Must stay declared above every address that uses it. Java rejects a simple-name forward
     * reference inside a static initializer, and each concatenation below reads this field during
     * class initialization. Reassigning it later changes only what getServiceBaseUrl returns, not
     * the strings already built.
     */
    public static String ServiceBaseUrl = "http://api.shop.example";

    /**
     * Returns the current base, not the value captured at class initialization. After a
     * reassignment, a path a caller builds from this value and an address read from a field below
     * can start with different prefixes.
     */
    public static String getServiceBaseUrl() {
        return ServiceBaseUrl;
    }


    /**
     * Resolves to exactly the same string as PERSONAL_CENTER_WDTH_QXTH further down. They are
     * separate fields, so overwriting one leaves the other with its old value.
     */
    public static String cance_return = ServiceBaseUrl + "/app.php?c=return&a=cancel&request_from=app";
    /**
     * Like most fields here, this one already ends with request_from=app, which means the query
     * string is open. A caller adding parameters must join them with an ampersand, not a question
     * mark, or the server would see a second question mark inside the last value.
     */
    public static String post_return_postager = ServiceBaseUrl + "/app.php?c=return&a=express&request_from=app";
    public static String get_deliveryfee = ServiceBaseUrl + "/app.php?c=order&a=multdeliveryfee&request_from=app";
    public static String get_login_config = ServiceBaseUrl + "/app.php?c=user&a=get_login_config&request_from=app";
    /**
     * Unlike LOGIN further down, which uses the user value of c, this address and getUserData
     * carry no request_from parameter. The server receives only the c and a values from the field
     * itself.
     */
    public static String newlogin = ServiceBaseUrl + "/app.php?c=uni_user&a=login";
    public static String getUserData = ServiceBaseUrl + "/app.php?c=uni_user&a=get_user_data";
    public static String get_sms_code = ServiceBaseUrl + "/app.php?c=user&a=check_user&request_from=app";
    public static String bind_wx_info = ServiceBaseUrl + "/app.php?c=user&a=bind_auth_info&request_from=app";

    public static String liveApplyStore = ServiceBaseUrl + "/app.php?c=team&a=create_store&request_from=app";
    public static String liveStoreCategory = ServiceBaseUrl + "/app.php?c=team&a=get_store_category&request_from=app";
    public static String liveOpenStore = ServiceBaseUrl + "/app.php?c=team&a=get_store_config&request_from=app";
    /**
     * liveSaveAgent, liveAddOrder and checkCode share the drp value of c with check_invite_code
     * further down. Only the a value tells these requests apart.
     */
    public static String liveSaveAgent = ServiceBaseUrl + "/app.php?c=drp&a=save_agent&request_from=app";
    public static String liveAddOrder = ServiceBaseUrl + "/app.php?c=drp&a=add_order&request_from=app";
    public static String checkCode = ServiceBaseUrl + "/app.php?c=drp&a=check_code&request_from=app";
    public static String applyTeam = ServiceBaseUrl + "/app.php?c=team&a=apply_team&request_from=app";
    /**
     * Has the same c and a values as GET_AGREEMENT further down, which differs only by lacking
     * request_from=app. The two fields therefore send different query strings for the same action.
     */
    public static String getAgreement = ServiceBaseUrl + "/app.php?c=wxapp&a=get_agreement&request_from=app";
    public static String getTeamPage = ServiceBaseUrl + "/app.php?c=team&a=get_page_info&request_from=app";
    public static String getAgentPageInfo = ServiceBaseUrl + "/app.php?c=drp&a=get_agent_page_info&request_from=app";
    public static String getTxImAppid = ServiceBaseUrl + "/app.php?c=tencent_live&a=getTxImAppid&request_from=app";


    /**
     * Identical to SHOP_PERSONAL_CENTER_SCTP further down. file_upload uses the same attachment
     * value of c but a different a value, so it is not a substitute for either.
     */
    public static String uploadImg = ServiceBaseUrl + "/app.php?c=attachment&a=upload&request_from=app";


    public static String winLotteryAddr = ServiceBaseUrl + "/app.php?c=tencent_live&a=send_address&request_from=app";
    public static String signUpLottery = ServiceBaseUrl + "/app.php?c=tencent_live&a=enroll_draw&request_from=app";
    public static String getSubscribeCoupon = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_subscribe_coupon&request_from=app";
    public static String quitGroup = ServiceBaseUrl + "/app.php?c=tencent_live&a=quit_group&request_from=app";
    public static String subscribe_anchor = ServiceBaseUrl + "/app.php?c=tencent_live&a=subscribe&request_from=app";
    public static String book_live = ServiceBaseUrl + "/app.php?c=tencent_live&a=addPrepareTips&request_from=app";
    public static String get_live_link_pro = ServiceBaseUrl + "/app.php?c=tencent_live&a=getLiveProducts&request_from=app";


    /**
     * get_live_list and get_live_list2 both use the tencent_live value of c but request different
     * actions, get_live_list and live_component_data, so their responses need not share a shape.
     */
    public static String get_live_list = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_live_list&request_from=app";
    public static String get_live_classify = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_livetags&request_from=app";
    public static String get_coin_tab = ServiceBaseUrl + "/app.php?c=user_coin&a=coin_exchange&request_from=app";
    /**
     * Requests the same c and a pair as GET_LIVE_REWARD further down; GET_LIVE_REWARD leaves out
     * request_from=app.
     */
    public static String get_gift_list = ServiceBaseUrl + "/app.php?c=live_reward&a=get_gift_list&request_from=app";
    public static String get_coin_record = ServiceBaseUrl + "/app.php?c=user_coin&a=get_recharge_record&request_from=app";
    public static String get_coin_detail = ServiceBaseUrl + "/app.php?c=user_coin&a=reward_record&request_from=app";

    /**
     * Builds the same string as getSocietySubscribe, despite the different field names and
     * sections.
     */
    public static String get_live_care = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_my_subscribe_list&request_from=app";

    public static String get_live_list2 = ServiceBaseUrl + "/app.php?c=tencent_live&a=live_component_data&request_from=app";
    public static String get_live_info = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_live_info&request_from=app";
    public static String get_live_detail = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_live&request_from=app";

    public static String get_live_pro = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_goods_list&request_from=app";

    public static String get_live_coupon_list = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_coupon_list&request_from=app";

    public static String set_live_like = ServiceBaseUrl + "/app.php?c=tencent_live&a=set_like&request_from=app";

    public static String get_goods_by_group = ServiceBaseUrl + "/app.php?c=goods&a=get_goods_by_group&request_from=app";

    public static String web_page = ServiceBaseUrl + "/app.php?c=store&a=page&request_from=app";

    /**
     * Identical to GROUP_BUYING_MAIN. The separate my_tuan field near the end targets webapp.php
     * instead and has no request_from parameter.
     */
    public static String tuan_list = ServiceBaseUrl + "/app.php?c=tuan&a=my_tuan&request_from=app";
    public static String get_pop_goods = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_pop_goods&request_from=app";

    public static String bargain_saveorder = ServiceBaseUrl + "/app.php?c=bargain&a=save_order&request_from=app";

    public static String presale_add = ServiceBaseUrl + "/app.php?c=presale&a=add&request_from=app";
    public static String presale_detail = ServiceBaseUrl + "/app.php?c=presale&a=detail&request_from=app";
    public static String bargin_first = ServiceBaseUrl + "/app.php?c=bargain&a=new_firstblood&request_from=app";


    public static String bargin_detail = ServiceBaseUrl + "/app.php?c=bargain&a=detail&request_from=app";

    public static String seckill_order = ServiceBaseUrl + "/app.php?c=seckill&a=save_order&request_from=app";
    /**
     * tuan_order, tuan_info and tuan_detail point at the webapp.php script rather than app.php.
     * They still share the base, but the script path is written into each field by hand.
     */
    public static String tuan_order = ServiceBaseUrl + "/webapp.php?c=tuan&a=order&request_from=app";

    public static String tuan_info = ServiceBaseUrl + "/webapp.php?c=tuan&a=tuan_info&request_from=app";

    public static String tuan_detail = ServiceBaseUrl + "/webapp.php?c=tuan&a=detail&request_from=app";

    public static String seckill_detail = ServiceBaseUrl + "/app.php?c=seckill&a=seckill&request_from=app";


    public static String my_fans = ServiceBaseUrl + "/app.php?c=my&a=my_fans&request_from=app";
    public static String apply_vip = ServiceBaseUrl + "/app.php?c=gift_fx&a=apply&request_from=app";
    public static String apply_vip_calculator = ServiceBaseUrl + "/app.php?c=gift_fx&a=get_counter&request_from=app";
    public static String get_vip = ServiceBaseUrl + "/app.php?c=my&a=gift_member&request_from=app";
    public static String get_vip_notice = ServiceBaseUrl + "/app.php?c=gift_fx&a=get_notice&request_from=app";
    public static String get_account_overview = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=get_account_overview&request_from=app";
    public static String get_share_qrcode = ServiceBaseUrl + "/app.php?c=qrcode&a=share_ewm&request_from=app";

    public static String wholesale_list = ServiceBaseUrl + "/app.php?c=goods&a=store_wholesale_list&request_from=app";

    public static String recommend_pro_list = ServiceBaseUrl + "/app.php?c=goods&a=recommend&request_from=app";

    public static String check_fan = ServiceBaseUrl + "/app.php?c=store&a=check_fans&request_from=app";
    public static String get_invite_code = ServiceBaseUrl + "/app.php?c=store&a=get_invite_code&request_from=app";
    public static String check_invite_code = ServiceBaseUrl + "/app.php?c=drp&a=check_invite_code&request_from=app";
    public static String getGroupLiveCodeLable = ServiceBaseUrl + "/app.php?c=live_code&a=get_lable_list&request_from=app";
    public static String getQRCode = ServiceBaseUrl + "/app.php?c=live_code&a=get_wx_code&request_from=app";

    /**
     * getNewGuide and getStoreShare build the identical string, so both fields always request the
     * same action unless one is overwritten.
     */
    public static String getNewGuide = ServiceBaseUrl + "/app.php?c=goods&a=sharing_guidance&request_from=app";
    public static String getNewSpecialList = ServiceBaseUrl + "/app.php?c=goods&a=get_products_by_new_employee&request_from=app";
    public static String getStoreShare = ServiceBaseUrl + "/app.php?c=goods&a=sharing_guidance&request_from=app";
    public static String getIsMember = ServiceBaseUrl + "/app.php?c=ucenter&a=check_member&request_from=app";
    public static String getPosterMsg = ServiceBaseUrl + "/app.php?c=ucenter&a=share_info&request_from=app";
    public static String getAPPUrl = ServiceBaseUrl + "/app.php?c=qrcode&a=get_download_qrcode&request_from=app";
    public static String getPersonalMsg = ServiceBaseUrl + "/app.php?c=my&a=index&request_from=app";
    /**
     * getCashRecord through getCashDeail all use the drp_ucenter value of c. The withdrawal group
     * under the team value of c further down is a separate set of actions with its own fields.
     */
    public static String getCashRecord = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=withdrawal&request_from=app";
    public static String getAccountDeail = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=details_of_commission&request_from=app";
    public static String getCashMoney = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=apply_withdrawl&request_from=app";
    public static String withdrawalAccount = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=withdrawal_account&request_from=app";
    public static String profitList = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=profit_list&request_from=app";
    public static String getCashDeail = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=withdrawal_list&request_from=app";
    public static String create_user = ServiceBaseUrl + "/app.php?c=user&a=create_user&request_from=app";

    public static String VERSION_UPDATE = ServiceBaseUrl + "/app.php?c=app&a=check_version&request_from=app";
    /**
     * Built once as the base followed by /app.php?c=user&a=login&request_from=app. Any extra
     * parameter a caller adds goes after request_from=app with a leading ampersand.
     */
    public static String LOGIN = ServiceBaseUrl + "/app.php?c=user&a=login&request_from=app";
    public static String MODIFY_PWD = ServiceBaseUrl + "/app.php?c=user&a=change_password&request_from=app";
    public static String MAIN_TAB = ServiceBaseUrl + "/app.php?c=wxapp&a=get_theme_color&request_from=app";
    public static String CLASSIFY_Store = ServiceBaseUrl + "/app.php?c=category&a=store_category&request_from=app";
    public static String FAVORABLE_DISCOUNT = ServiceBaseUrl + "/app.php?c=goods&a=discount&request_from=app";
    public static String SEARCH_ALL = ServiceBaseUrl + "/app.php?c=goods&a=search&request_from=app";


    /**
     * Resolves to the same string as SEARCH_IN_SHOP a few lines down.
     */
    public static String classify_detail = ServiceBaseUrl + "/app.php?c=goods&a=search_in_store&request_from=app";
    public static String get_product_list = ServiceBaseUrl + "/app.php?c=goods&a=product_list&request_from=app";

    public static String CLASSIFY_PRIMARY = ServiceBaseUrl + "/app.php?c=category&a=property&request_from=app";
    /**
     * SHOP_MAIN and SHOP_DETAILS carry an extra app=app parameter before request_from. The
     * neighbouring store and goods addresses do not have it.
     */
    public static String SHOP_MAIN = ServiceBaseUrl + "/app.php?c=store&a=index&app=app&request_from=app";
    public static String SEARCH_IN_SHOP = ServiceBaseUrl + "/app.php?c=goods&a=search_in_store&request_from=app";
    public static String SHOP_DETAILS = ServiceBaseUrl + "/app.php?c=goods&a=index&app=app&request_from=app";

    public static String PRODUCT_BUY_LIST = ServiceBaseUrl + "/app.php?c=goods&a=buy_list&request_from=app";
    public static String PRODUCT_LIKE = ServiceBaseUrl + "/app.php?c=collect&a=add&request_from=app";
    public static String PRODUCT_NOT_LIKE = ServiceBaseUrl + "/app.php?c=collect&a=cancel&request_from=app";
    public static String GROUP_BUYING_MAIN = ServiceBaseUrl + "/app.php?c=tuan&a=my_tuan&request_from=app";
    public static String BUY_PRODUCT_MSG = ServiceBaseUrl + "/app.php?c=goods&a=info&request_from=app";
    /**
     * ADD_ORDER and PAY_SHOP_CART are the only fields that add request_type=1. The other order and
     * cart addresses send just c, a and request_from.
     */
    public static String ADD_ORDER = ServiceBaseUrl + "/app.php?c=order&a=add&request_type=1&request_from=app";


    public static String SHOP_CART_LIST = ServiceBaseUrl + "/app.php?c=cart&a=cart_list&request_from=app";
    public static String SHOW_SHOP_CART = ServiceBaseUrl + "/app.php?c=cart&a=number&request_from=app";
    public static String DELETE_PRODUCT = ServiceBaseUrl + "/app.php?c=cart&a=delete&request_from=app";
    public static String CHANGE_SHOP_CART_NUMBER = ServiceBaseUrl + "/app.php?c=cart&a=quantity&request_from=app";


    public static String PAY_SHOP_CART = ServiceBaseUrl + "/app.php?c=cart&a=pay&request_type=1&request_from=app";
    public static String GROUP_BUYING_LIST = ServiceBaseUrl + "/app.php?c=tuan&a=buy_list&request_from=app";


    public static String SHOP_MAIN_CLASSIFY = ServiceBaseUrl + "/app.php?c=subtype&a=subtype&request_from=app";
    public static String SHOP_MAIN_LIST = ServiceBaseUrl + "/app.php?c=subtype&a=subject_list&request_from=app";
    public static String SHOP_MAIN_LIST_HRART = ServiceBaseUrl + "/app.php?c=subtype&a=dianzan&request_from=app";
    public static String SHOP_MAIN_LIST_DETAILS = ServiceBaseUrl + "/app.php?c=subtype&a=detail&request_from=app";


    public static String COMMENT_LIST = ServiceBaseUrl + "/app.php?c=comment&a=comment_list&request_from=app";
    /**
     * ORDER_PAY, ALL_ORDER_LIST and ORDER_DETAILS use the order_new value of c. ORDER_PAY_SAVE,
     * ORDER_POSTAGE and the ALL_ORDER_ actions use order instead, so a payment flow spans two c
     * values.
     */
    public static String ORDER_PAY = ServiceBaseUrl + "/app.php?c=order_new&a=pay&request_from=app";
    public static String ORDER_YUYUE_COMPLATE = ServiceBaseUrl + "/app.php?c=order&a=reservation_complate&request_from=app";
    public static String SAVE_ADDRESS = ServiceBaseUrl + "/app.php?c=address&a=save&request_from=app";
    public static String ADDRESS_LIST = ServiceBaseUrl + "/app.php?c=address&a=all&request_from=app";
    public static String SET_DEFUALT_ADDRESS = ServiceBaseUrl + "/app.php?c=address&a=set_default&request_from=app";
    public static String DEL_ADDRESS = ServiceBaseUrl + "/app.php?c=address&a=delete&request_from=app";
    public static String ORDER_POSTAGE = ServiceBaseUrl + "/app.php?c=order&a=postage&request_from=app";
    public static String ORDER_PAY_SAVE = ServiceBaseUrl + "/app.php?c=order&a=save&request_from=app";
    public static String ALL_ORDER_LIST = ServiceBaseUrl + "/app.php?c=order_new&a=user_all&request_from=app";



    public static String ORDER_DETAILS = ServiceBaseUrl + "/app.php?c=order_new&a=detail&request_from=app";
    /**
     * Carries no a parameter, only c and request_from. SHOP_PERSONAL_CENTER_YHQ and
     * SHOP_DETAIL_DPDT below are built the same way.
     */
    public static String ORDER_DETAILS_WLCX = ServiceBaseUrl + "/app.php?c=express&request_from=app";
    public static String ORDER_DETAILS_XXMD = ServiceBaseUrl + "/app.php?c=store&a=physical&request_from=app";
    public static String SHOP_PERSONAL_CENTER_JFMX = ServiceBaseUrl + "/app.php?c=ucenter&a=point_list&request_from=app";
    public static String SHOP_PERSONAL_CENTER_SCTP = ServiceBaseUrl + "/app.php?c=attachment&a=upload&request_from=app";
    public static String SHOP_PERSONAL_CENTER_YHQ = ServiceBaseUrl + "/app.php?c=coupon&request_from=app";
    /**
     * Differs from SHOP_PERSONAL_CENTER_YHQ just above only by adding a=all.
     */
    public static String coupon_user = ServiceBaseUrl + "/app.php?c=coupon&a=all&request_from=app";
    public static String SHOP_PERSONAL_CENTER_LQ_YHQ = ServiceBaseUrl + "/app.php?c=coupon&a=collect&request_from=app";
    public static String PERSONAL_CENTER_GRZX_TC = ServiceBaseUrl + "/app.php?c=user&a=logout&request_from=app";
    public static String PERSONAL_CENTER_WDHYK = ServiceBaseUrl + "/app.php?c=my&a=card&request_from=app";
    public static String SHOP_DETAIL_SCWD = ServiceBaseUrl + "/app.php?c=collect&a=store&request_from=app";
    public static String SHOP_DETAIL_DPDT = ServiceBaseUrl + "/app.php?c=article&request_from=app";
    public static String SHOP_DETAIL_DPDT_SC = ServiceBaseUrl + "/app.php?c=article&a=collect&request_from=app";
    /**
     * The return value of c has all, detail and cancel actions here, and apply and save under
     * ALL_ORDER_SQTH and ALL_ORDER_SQTH_TJ. The rights value of c mirrors the same five actions in
     * the fields that follow.
     */
    public static String PERSONAL_CENTER_WDTH = ServiceBaseUrl + "/app.php?c=return&a=all&request_from=app";
    public static String PERSONAL_CENTER_WDTH_THXQ = ServiceBaseUrl + "/app.php?c=return&a=detail&request_from=app";
    public static String PERSONAL_CENTER_WDTH_QXTH = ServiceBaseUrl + "/app.php?c=return&a=cancel&request_from=app";

    public static String PERSONAL_CENTER_WDWQ = ServiceBaseUrl + "/app.php?c=rights&a=all&request_from=app";
    public static String PERSONAL_CENTER_WDWQ_WQXQ = ServiceBaseUrl + "/app.php?c=rights&a=detail&request_from=app";
    public static String PERSONAL_CENTER_WDWQ_QXWQ = ServiceBaseUrl + "/app.php?c=rights&a=cancel&request_from=app";


    public static String SEARCH_SHOP = ServiceBaseUrl + "/app.php?c=store&a=search&request_from=app";
    /**
     * ALL_ORDER_SQTH and ALL_ORDER_SQWQ use a=apply, while their _TJ counterparts two lines down
     * send a=save to the same c values.
     */
    public static String ALL_ORDER_SQTH = ServiceBaseUrl + "/app.php?c=return&a=apply&request_from=app";
    public static String ALL_ORDER_SQWQ = ServiceBaseUrl + "/app.php?c=rights&a=apply&request_from=app";
    public static String ALL_ORDER_SQTH_TJ = ServiceBaseUrl + "/app.php?c=return&a=save&request_from=app";
    public static String ALL_ORDER_SQWQ_TJ = ServiceBaseUrl + "/app.php?c=rights&a=save&request_from=app";
    public static String ALL_ORDER_QRSH = ServiceBaseUrl + "/app.php?c=order&a=receive&request_from=app";
    public static String ALL_ORDER_QXDD = ServiceBaseUrl + "/app.php?c=order&a=cancel&request_from=app";
    public static String ALL_ORDER_JYWC = ServiceBaseUrl + "/app.php?c=order&a=complete&request_from=app";
    public static String ALL_ORDER_PL = ServiceBaseUrl + "/app.php?c=comment&a=order_info&request_from=app";
    public static String ALL_ORDER_PL_TJ = ServiceBaseUrl + "/app.php?c=comment&a=add_comment&request_from=app";

    /**
     * Uses the /wap/physical_detail.php script and ends in an empty id parameter, so a caller
     * appends the identifier directly. For example, appending 7 yields
     * .../physical_detail.php?id=7. Appending with an ampersand or question mark would leave id
     * empty.
     */
    public static String PERSONAL_CENTER_XXMD_MAP = ServiceBaseUrl + "/wap/physical_detail.php?id=";


    public static String GET_AGREEMENT = ServiceBaseUrl + "/app.php?c=wxapp&a=get_agreement";

    /**
     * From here on, most addresses omit request_from=app and the two styles alternate. Check each
     * field before assuming which parameters it already carries.
     */
    public static String END_DRAW = ServiceBaseUrl + "/app.php?c=tencent_live&a=end_draw";
    public static String GET_GRAW_DETAIL = ServiceBaseUrl + "/app.php?c=my&a=live_comment_draw_detail";
    public static String addTopic = ServiceBaseUrl + "/app.php?c=society&a=addTalkTag&request_from=app";
    public static String getTitleTagList = ServiceBaseUrl + "/app.php?c=society&a=getTitleTagList&request_from=app";
    public static String get_my_subscribe_list = ServiceBaseUrl + "/app.php?c=society&a=get_my_subscribe_list&request_from=app";
    public static String get_society_list = ServiceBaseUrl + "/app.php?c=society&a=society_list&request_from=app";
    /**
     * Requests the same c and a pair as getmyzclikeList further down, which has no request_from
     * parameter.
     */
    public static String mylikelist = ServiceBaseUrl + "/app.php?c=society&a=mylikelist&request_from=app";
    public static String getTalkTagList = ServiceBaseUrl + "/app.php?c=society&a=getTalkTagList&request_from=app";
    public static String getSociety_detail = ServiceBaseUrl + "/app.php?c=society&a=society_detail&request_from=app";
    /**
     * cancelSocietyLike sends a=cancle_like and getSocietyLike sends a=society_like. Both use the
     * society value of c and are not interchangeable.
     */
    public static String cancelSocietyLike = ServiceBaseUrl + "/app.php?c=society&a=cancle_like&request_from=app";
    public static String getSocietyLike = ServiceBaseUrl + "/app.php?c=society&a=society_like&request_from=app";

    public static String getCommentList = ServiceBaseUrl + "/app.php?c=society&a=comment_list&request_from=app";
    public static String getSocietyConfig = ServiceBaseUrl + "/app.php?c=society&a=get_config&request_from=app";
    public static String getSocietySubscribe = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_my_subscribe_list&request_from=app";
    public static String getCollect = ServiceBaseUrl + "/app.php?c=my&a=collect&request_from=app";
    public static String pushZc = ServiceBaseUrl + "/app.php?c=society&a=add_item&request_from=app";
    public static String file_upload = ServiceBaseUrl + "/app.php?c=attachment&a=file_upload&request_from=app";
    public static String zcSubscribe = ServiceBaseUrl + "/app.php?c=society&a=subscribe&request_from=app";
    public static String comment_like = ServiceBaseUrl + "/app.php?c=society&a=comment_like&request_from=app";
    public static String add_comment = ServiceBaseUrl + "/app.php?c=society&a=add_comment&request_from=app";

    /**
     * getanchorinfo and anchor_record_list share the tencent_live value of c but, unlike most
     * earlier tencent_live fields, add no request_from parameter.
     */
    public static String getanchorinfo = ServiceBaseUrl + "/app.php?c=tencent_live&a=anchor_info";

    public static String societymylist = ServiceBaseUrl + "/app.php?c=society&a=mylist";

    public static String anchor_record_list = ServiceBaseUrl + "/app.php?c=tencent_live&a=anchor_record_list";
    public static String upanddown = ServiceBaseUrl + "/app.php?c=society&a=change_status";

    public static String deletezc = ServiceBaseUrl + "/app.php?c=society&a=del_society";



    public static String usertoptime = ServiceBaseUrl + "/app.php?c=society&a=user_toptime";
    public static String getmyzclikeList = ServiceBaseUrl + "/app.php?c=society&a=mylikelist";



    public static String subscribe_list = ServiceBaseUrl + "/app.php?c=society&a=subscribe_list";

    public static String tagSocietyList = ServiceBaseUrl + "/app.php?c=society&a=tagSocietyList";
    public static String getVideoSociety = ServiceBaseUrl + "/app.php?c=society&a=get_video_society";


    public static String share_callback = ServiceBaseUrl + "/app.php?c=society&a=share_callback";

    /**
     * substores, get_province_city_list and switch_substore use the lbs value of c.
     * get_physical_list between them uses the goods value of c.
     */
    public static String substores = ServiceBaseUrl + "/app.php?c=lbs&a=substores";

    public static String get_province_city_list = ServiceBaseUrl + "/app.php?c=lbs&a=get_province_city_list";
    public static String get_physical_list = ServiceBaseUrl + "/app.php?c=goods&a=get_physical_list";
    public static String switch_substore = ServiceBaseUrl + "/app.php?c=lbs&a=switch_substore";

    public static String set_store_bank = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=set_store_bank";
    public static String check_invitation_code = ServiceBaseUrl + "/app.php?c=tencent_live&a=check_invitation_code";
    public static String GET_REWARD_LIST = ServiceBaseUrl + "/app.php?c=live_reward&a=get_reward_list";
    public static String GET_LIVE_REWARD = ServiceBaseUrl + "/app.php?c=live_reward&a=get_gift_list";
    public static String become_fans = ServiceBaseUrl + "/app.php?c=fans_group&a=add_fans_group";
    /**
     * The action this field sends is get_fans_config, under the same fans_group value of c as
     * become_fans, get_fans_list and fans.
     */
    public static String un_fans = ServiceBaseUrl + "/app.php?c=fans_group&a=get_fans_config";
    public static String get_fans_list = ServiceBaseUrl + "/app.php?c=fans_group&a=get_fans_list";
    public static String fans = ServiceBaseUrl + "/app.php?c=fans_group&a=get_fans_info";

    /**
     * Sends a=reward_anchor under the same live_reward value of c as GET_REWARD_LIST and
     * GET_LIVE_REWARD above.
     */
    public static String sendGif = ServiceBaseUrl + "/app.php?c=live_reward&a=reward_anchor";


    /**
     * get_coin_grade and get_CoinRecharge still carry request_from=app. coin_dh and get_detail
     * under the same user_coin value of c do not.
     */
    public static String get_coin_grade = ServiceBaseUrl + "/app.php?c=user_coin&a=get_recharge_level&request_from=app";
    public static String get_CoinRecharge = ServiceBaseUrl + "/app.php?c=user_coin&a=recharge_coin&request_from=app";
    public static String coin_dh = ServiceBaseUrl + "/app.php?c=user_coin&a=coin_withdraw";
    public static String set_balance_pay_pwd = ServiceBaseUrl + "/app.php?c=cash&a=set_balance_pay_pwd";
    public static String get_detail = ServiceBaseUrl + "/app.php?c=user_coin&a=get_exchange_list";

    /**
     * These four fields use the team value of c. They do not share a c value with the drp_ucenter
     * withdrawal fields earlier.
     */
    public static String get_account = ServiceBaseUrl + "/app.php?c=team&a=profit_list";
    public static String get_withdraw = ServiceBaseUrl + "/app.php?c=team&a=withdraw";
    public static String get_withdraw_detail = ServiceBaseUrl + "/app.php?c=team&a=withdraw_list";
    public static String withdraw = ServiceBaseUrl + "/app.php?c=team&a=apply_withdraw";



    /**
     * getSet, toPay and toPayDetail share the cash value of c with set_balance_pay_pwd above.
     */
    public static String getSet = ServiceBaseUrl + "/app.php?c=cash&a=get_recharge_set";
    public static String toPay = ServiceBaseUrl + "/app.php?c=cash&a=pay";
    public static String toPayDetail = ServiceBaseUrl + "/app.php?c=cash&a=statement";
    public static String get_goods_group = ServiceBaseUrl + "/app.php?c=custom_field&a=get_goods_group";
    public static String get_config = ServiceBaseUrl + "/app.php?c=store&a=get_config";

    /**
     * live_spellgroup and spell_record use their own c value. They are unrelated at the query
     * level to the tuan fields.
     */
    public static String live_spellgroup = ServiceBaseUrl + "/app.php?c=live_spellgroup&a=product_info";
    public static String spell_record = ServiceBaseUrl + "/app.php?c=live_spellgroup&a=spell_record";
    /**
     * Same tuan value of c and my_tuan action as tuan_list, but it targets webapp.php and has no
     * request_from parameter, so the two fields send different requests.
     */
    public static String my_tuan = ServiceBaseUrl + "/webapp.php?c=tuan&a=my_tuan";

    /**
     * This group uses the live_bargain value of c. The bargain value of c used by
     * bargain_saveorder and bargin_detail is separate.
     */
    public static String user_start_bargaining = ServiceBaseUrl + "/app.php?c=live_bargain&a=user_start_bargaining";
    public static String help_bargaining = ServiceBaseUrl + "/app.php?c=live_bargain&a=help_bargaining";
    public static String get_bargain_list = ServiceBaseUrl + "/app.php?c=live_bargain&a=get_list";
    public static String get_more_activity = ServiceBaseUrl + "/app.php?c=activity&a=get_activity_list";
    public static String get_hxcode = ServiceBaseUrl + "/app.php?c=order&a=get_virtual_qrcode";
    public static String ACTIVITIES_PRODUCT = ServiceBaseUrl + "/app.php?c=store&a=activities_product";
    /**
     * Sends a=reservation, while ORDER_YUYUE_COMPLATE sends a=reservation_complate under the same
     * order value of c.
     */
    public static String reservation = ServiceBaseUrl + "/app.php?c=order&a=reservation";


    public static String get_myteam = ServiceBaseUrl + "/app.php?c=team&a=my_team";
    public static String get_team_details = ServiceBaseUrl + "/app.php?c=team&a=team_details";
    public static String get_team_user_detail = ServiceBaseUrl + "/app.php?c=team&a=user_detail";
    public static String sentMsg = ServiceBaseUrl + "/app.php?c=form&a=sentMsg";
    /**
     * sendInputInfo and formAdd near the end both use the form value of c. They send add and
     * add_more respectively.
     */
    public static String sendInputInfo = ServiceBaseUrl + "/app.php?c=form&a=add";
    public static String del_order = ServiceBaseUrl + "/app.php?c=order&a=del_order";
    public static String get_live_recommend_list = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_live_recommend_list";

    public static String gift_card_recharge = ServiceBaseUrl + "/app.php?c=gift_card&a=gift_card_recharge";

    public static String set_share_record = ServiceBaseUrl + "/app.php?c=tencent_live&a=set_share_record";
    public static String getShareCoupon = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_share_coupon";
    public static String receive_share_coupon_notice_time = ServiceBaseUrl + "/app.php?c=tencent_live&a=receive_share_coupon_notice_time";


    /**
     * One of the few fields after the midpoint that still includes request_from=app.
     */
    public static String category_set = ServiceBaseUrl + "/app.php?c=category&a=category_set&request_from=app";

    /**
     * Every field from here to switchLeader uses the community_leader value of c, apart from the
     * three order actions for self-fetch. getLeadConfig just after uses the store value of c.
     */
    public static String applyCommunityLeader = ServiceBaseUrl + "/app.php?c=community_leader&a=apply_community_leader";
    public static String getApplyStatus = ServiceBaseUrl + "/app.php?c=community_leader&a=get_apply_status";
    public static String getApplyInfo = ServiceBaseUrl + "/app.php?c=community_leader&a=get_apply_info";
    public static String selffetchOrderInfo = ServiceBaseUrl + "/app.php?c=order&a=selffetch_order_info";
    public static String confirmSelffetch = ServiceBaseUrl + "/app.php?c=order&a=confirm_selffetch";
    public static String confirmSelffetchAll = ServiceBaseUrl + "/app.php?c=order&a=confirm_selffetch_all";
    public static String getCommunityOrderList = ServiceBaseUrl + "/app.php?c=community_leader&a=get_community_order_list";
    public static String setCommunityStatus = ServiceBaseUrl + "/app.php?c=community_leader&a=set_community_status";
    public static String communityLeaderList = ServiceBaseUrl + "/app.php?c=community_leader&a=community_leader_list";
    public static String switchLeader = ServiceBaseUrl + "/app.php?c=community_leader&a=switch_leader";
    public static String getLeadConfig = ServiceBaseUrl + "/app.php?c=store&a=get_lead_config";
    public static String getCommunityLeaderShare = ServiceBaseUrl + "/app.php?c=community_leader&a=get_share_info";
    public static String getTXMsg = ServiceBaseUrl + "/app.php?c=service_im&a=get_tx_msg";
    public static String getServiceList = ServiceBaseUrl + "/app.php?c=service_im&a=get_service_list";
    public static String getLiveConfig = ServiceBaseUrl + "/app.php?c=index&a=getLiveConfig";
    /**
     * Uses the order value of c with a=add_comment. It is distinct from add_comment, which uses
     * society, and from ALL_ORDER_PL_TJ, which uses comment.
     */
    public static String addComment = ServiceBaseUrl + "/app.php?c=order&a=add_comment";
    public static String giftMicroAgent = ServiceBaseUrl + "/app.php?c=my&a=gift_micro_agent";
    public static String updateOrderMoney = ServiceBaseUrl + "/app.php?c=order_new&a=updateOrderMoney";
    public static String getLogisticsTrace = ServiceBaseUrl + "/app.php?c=express&a=get_logistics_trace";
    /**
     * Sends a=presale_add under the order value of c. presale_add earlier sends a=add under the
     * presale value of c, so the two fields reach different actions.
     */
    public static String presaleAdd = ServiceBaseUrl + "/app.php?c=order&a=presale_add";
    public static String cancleDel = ServiceBaseUrl + "/app.php?c=order_new&a=cancleDel";

    /**
     * Sends a=add_more, while sendInputInfo sends a=add to the same form value of c, and it
     * carries no request_from parameter.
     */
    public static String formAdd = ServiceBaseUrl + "/app.php?c=form&a=add_more";
}
