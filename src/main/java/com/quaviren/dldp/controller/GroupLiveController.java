/*
 * Two group-code requests through BaseController.post; both parse the whole body with Gson rather
 * than err_msg alone.
 */
package com.quaviren.dldp.controller;

import com.google.gson.Gson;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.GroupCodeLabel;
import com.quaviren.dldp.entity.GroupQrCode;

/** Group live codes (a WeChat group's QR under a label). */
public class GroupLiveController extends BaseController {

    /**
     * Unlike OnResult, onFailure carries no text; getGroupCode drops the message.
     */
    public interface OnQRCode {
        void onStart();

        void onSuccess(GroupQrCode code);

        void onFailure();
    }

    /** getGroupLiveCodeLable: the whole answer as GroupCodeLabel (the store's group labels). */
    public void getGroupLiveCodeLable(IServiece.OnResult<GroupCodeLabel> callback) {
        // The label list is read from the whole body, not from err_msg.
        post(ServiceUrlManager.getGroupLiveCodeLable, params(), "群列表", () -> getGroupLiveCodeLable(callback),
                (answer, body) -> callback.onSuccess(new Gson().fromJson(body, GroupCodeLabel.class)), callback::onFailure);
    }

    /** getQRCode: id (the label's); the whole answer as GroupQrCode (store logo, name, code_url). */
    public void getGroupCode(OnQRCode callback, String id) {
        // onStart runs before every send, including each 30001 retry, because the retry calls
        // getGroupCode anew.
        callback.onStart();
        post(ServiceUrlManager.getQRCode, params("id", id), "群活码", () -> getGroupCode(callback, id),
                (answer, body) -> callback.onSuccess(new Gson().fromJson(body, GroupQrCode.class)), msg -> callback.onFailure());
    }
}
