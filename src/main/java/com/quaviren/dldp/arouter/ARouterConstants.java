/*
 * Holds one shared table of screen path strings, each a public static final String of the form
 * "/app/<Name>", so callers refer to a constant instead of repeating the literal. There is no
 * logic or state; every member is a compile-time constant. Such constants are copied into the
 * classes that use them when those classes are compiled, so a changed value here reaches other
 * classes only after they are recompiled.
 */
package com.quaviren.dldp.arouter;

public class ARouterConstants {

    //自定义路由地址

    //启动页广告
    public static final String ADACTIVITY = "/app/ADActivity";

    //卖家申请中心
    public static final String AGENTAPPLYACTIVITY = "/app/AgentApplyActivity";

    /**
     * Shares the "/app/Agent" prefix with AGENTAPPLYACTIVITY; only the final segment tells the two
     * apart.
     */
    public static final String AGENTSTOREACTIVITY = "/app/AgentStoreActivity";

    //卖家智能计算器的交易明细
    public static final String AUTOCASHINFOACTIVITY = "/app/autocashinfoactivity";

    //商品评论
    public static final String COMMENTACTIVITY = "/app/commentactivity";

    //我的社群
    public static final String COMMUNITYADACTIVITY = "/app/CommunityAdActivity";

    //群列表
    public static final String MYGROUPACTIVITY = "/app/MyGroupActivity";

    //创建社群
    public static final String COMMUNITYCREATEACTIVITY = "/app/CommunityCreateActivity";

    //卡券详情
    public static final String COUPONDETAILSACTIVITY = "/app/CouponDetailsActivity";

    //充值
    public static final String GIFTCARDRECHARGEACTIVITY = "/app/GiftCardRechargeActivity";

    //商品收藏
    public static final String GOODSCOLLECTACTIVITY = "/app/GoodsCollectActivity";

    public static final String GROUPDDMANAGERACTIVITY = "/app/GroupDdManagerActivity";

    public static final String GROUPHXACTIVITY = "/app/GroupHxActivity";

    //群地址
    public static final String GROUPSADDRESSACTIVITY = "/app/GroupSAddressActivity";

    //im  消息聊天界面
    public static final String IMCHATMESSAGEACTIVITY = "/app/IMChatMessageActivity";

    //福利币明细
    public static final String JFDETAILACTIVITY = "/app/JFDetailActivity";

    //福利币商城
    public static final String JFSHOPACTIVITY = "/app/JFShopActivity";
    //kefu 客服列表
    public static final String KEFULISTACTIVITY = "/app/KefuListActivity";

    public static final String ACTIVACTIVITY = "/app/ActivActivity";

    //视频直播间
    public static final String LIVECODEACTIVITY = "/app/livecodeactivity";

    //直播列表
    public static final String LIVELISTACTIVITY = "/app/livelistactivity";
    //我的预约
    public static final String MINEYUYUEACTIVITY = "/app/mineyuyueactivity";

    //搜索
    public static final String SEARCHACTIVITY = "/app/SearchActivity";

    //店铺商品管理
    public static final String SHOPPRODUCTACTIVITY = "/app/ShopProductActivity";
    /**
     * Like several entries below, this value keeps an all-lowercase final segment while most
     * others use mixed case; the text is kept exactly as written and nothing here normalises case,
     * so any lookup must use the same spelling.
     */
    public static final String SUBSCRIBELISTACTIVITY = "/app/subscribelistactivity";
    public static final String USERNOSPURNACTIVITY = "/app/UserNoSpurnActivity";
    public static final String THEWINNINGDETAILACT = "/app/thewinningdetailact";

    /**
     * ZCACTIVITY and ZCLIKEACTIVITY differ in letter case as well as in name; keep each literal
     * unchanged.
     */
    public static final String ZCACTIVITY = "/app/ZcActivity";

    public static final String ZCLIKEACTIVITY = "/app/zclikeactivity";

    public static final String ZCUSERHOMEACTIVITY = "/app/zcuserhomeactivity";

    //视频列表
    public static final String ZCVEDIOACTIVITY = "/app/zcvedioactivity";
    //商家选择界面
    public static final String SELECTMDACTIVITY = "/app/selectmdactivity";

    //物流信息
    public static final String WULIUINFOACTIVITY = "/app/WuliuInfoActivity";

    //设置支付密码
    public static final String SETTINGPAYPWDACTIVITY = "/app/SettingPayPwdActivity";
}
