/*
 * Agent requests through BaseController, each retrying itself on a 30001 answer. giftMicroAgent
 * hands over a JsonObject, the application page a bean, the agreements a list, and the application
 * a message.
 */
package com.quaviren.dldp.controller;

import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.LiveTeamAgreement;
import com.quaviren.dldp.entity.LiveTeamPage;

/** Agents: the application page, its agreements, the application, and the agent's own shop. */
public class LiveTeamController extends BaseController {

    /** giftMicroAgent: the agent's shop page (err_msg). */
    public void giftMicroAgent(IServiece.IGiftMicroAgent callback) {
        // object returns err_msg when it is an object, else the whole answer, so the callback
        // always gets a JsonObject.
        post(ServiceUrlManager.giftMicroAgent, params(), "我的小店", () -> giftMicroAgent(callback),
                (answer, body) -> callback.onSuccess(object(answer)), callback::onFailure);
    }

    /** getAgentPageInfo: the application page and the user's application. */
    public void getAgentPageInfo(IServiece.ILiveTeamPage callback) {
        bean(ServiceUrlManager.getAgentPageInfo, "代理申请页", LiveTeamPage.class, callback, () -> getAgentPageInfo(callback));
    }

    /** getAgreement: the agreements (an array of name/content). */
    public void getAgreement(IServiece.ILiveAgreement callback) {
        // The whole resolved list reaches the callback, and it may be null or empty.
        post(ServiceUrlManager.getAgreement, params(), "协议", () -> getAgreement(callback),
                (answer, body) -> callback.onSuccess(manager.resolveEntity(LiveTeamAgreement.class, body, "协议")), callback::onFailure);
    }

    /** liveSaveAgent: the agent application; the message. */
    public void saveTeamMsg(String name, String phone, String province, String city, String area, String bank_card, String id_card,
                            String level, String id_card_pic_a, String id_card_pic_b, String other_id_pic, String is_agree,
                            String invite_code, String fx_store_id, String open_bank, String address, String bank_user,
                            IServiece.IString callback) {
        // All seventeen fields go as text under these names. params leaves out any null argument,
        // so an empty other_id_pic is still sent but a null one is not. The retry lambda repeats
        // every argument, so a resend posts the same application.
        say(ServiceUrlManager.liveSaveAgent, "申请代理", callback,
                () -> saveTeamMsg(name, phone, province, city, area, bank_card, id_card, level, id_card_pic_a, id_card_pic_b,
                        other_id_pic, is_agree, invite_code, fx_store_id, open_bank, address, bank_user, callback),
                "name", name, "phone", phone, "province", province, "city", city, "area", area, "bank_card", bank_card,
                "id_card", id_card, "level", level, "id_card_pic_a", id_card_pic_a, "id_card_pic_b", id_card_pic_b,
                "other_id_pic", other_id_pic, "is_agree", is_agree, "invite_code", invite_code, "fx_store_id", fx_store_id,
                "open_bank", open_bank, "address", address, "bank_user", bank_user);
    }
}
