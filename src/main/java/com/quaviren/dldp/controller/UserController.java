/*
 * Sends user, membership, store-leader and login requests to the server and hands each outcome to
 * a callback interface. Most methods build POST parameters, send them through APPRestClient's
 * xUtils client, and route the reply by its err_code. Code "0" is turned into an entity with
 * manager.resolveEntity and passed to onSuccess. Codes "10000" and "20000" open the login or
 * register screen. Code "30001" replaces the shared Constant.StoreId with the server's err_msg,
 * and some methods then re-run themselves under the shared retryTime counter. The remaining
 * methods delegate to the inherited post and say helpers, each given a lambda that repeats the
 * same call.
 */
package com.quaviren.dldp.controller;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.bean.TuanzApplyInfoBean;
import com.quaviren.dldp.bean.TuanzStatusBean;
import com.quaviren.dldp.bean.TxMsgBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.MainShareIsMember;
import com.quaviren.dldp.entity.Myfans;
import com.quaviren.dldp.entity.PersonalCenterMsg;
import com.quaviren.dldp.entity.SharePosterMsg;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.util.List;

/**
 * Extends BaseController, from which it gets TAG, manager, retryTime and the post, say, params and
 * object helpers, none of which is declared here.
 */
public class UserController extends BaseController {

    /**判断是否为会员*/

    public void getIsMember(final IServiece.IIsMember callback){

        // The common parameter set comes from getRequestParams; store_id is read from
        // Constant.StoreId at call time, so a value replaced by a "30001" reply is used by the
        // next request.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);

        // The request is asynchronous: this method returns at once, and the anonymous
        // RequestCallBack below is where the callback is eventually answered.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getIsMember, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {

                // A missing response object or a null body reports the text "空" to onFailure.
                if(arg0!=null&&arg0.result!=null){

                    String result=arg0.result;
                    Log.e(TAG, "判断是否为会员"+result );
                    // A plain substring test runs before any parsing: a body without the text
                    // err_code, such as an HTML error page, is passed whole to onFailure.
                    if(result.contains("err_code")){

                        JsonParser parser = new JsonParser();
                        JsonObject jsonObj = parser.parse(arg0.result).getAsJsonObject();
                        // err_code is read as a string, so both a JSON number 0 and the string "0"
                        // select case "0".
                        String code=jsonObj.get("err_code").getAsString();
                        switch (code) {

                            case "0": //正确返回


                                // A success resets the counter that the "30001" branches use to
                                // limit retries.
                                retryTime = 0;
                                List<MainShareIsMember> shareIsMembers = manager.resolveEntity(MainShareIsMember.class,result,"判断是否为会员");

                                // All three checks must pass: a non-null list, a non-null first
                                // entity and a non-null is_skip; otherwise onFailure gets an empty
                                // string.
                                if(shareIsMembers!=null&&shareIsMembers.get(0)!=null&&shareIsMembers.get(0).getIs_skip()!=null){

                                    // The callback runs before Constant.is_member is updated, so
                                    // code inside onSuccess that reads Constant.is_member still
                                    // sees the value from before this reply.
                                    callback.onSuccess(shareIsMembers.get(0));
                                    // An is_skip of "0" sets is_member to 1; any other is_skip,
                                    // for example "1", sets it to 0.
                                    Constant.is_member=shareIsMembers.get(0).getIs_skip().equals("0")?1:0;

                                }else{
                                    callback.onFailure("");
                                }


                                break;

                            // Both codes share one branch, and neither onSuccess nor onFailure is
                            // called on it; the screen change is the only outcome.
                            case "10000":
                            case "20000": {

                                //未登录时跳转到登录或注册页
                                Intent intent = new Intent(MyApplication.getInstance(),
                                        Constant.newLogin ? RegisterActivity.class : LoginActivity.class);
                                // NEW_TASK is required because the activity is started from the
                                // application context, not an Activity; CLEAR_TASK removes the
                                // current task, so the user cannot go back to the screen that made
                                // the request.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                MyApplication.getInstance().startActivity(intent);

                                break;
                            }

                            // The server's err_msg on this code is the replacement store id,
                            // written into the shared Constant.StoreId; retryTime is counted up.
                            case "30001": //商户ID出错时，刷新商户ID

                                retryTime++;
                                Constant.StoreId = jsonObj.get("err_msg").getAsString();
                                if (retryTime < 3) {

                                }

                                break;

                            default:

                                // Any other code reports err_msg as text when the field exists,
                                // and otherwise reports the raw body.
                                if (jsonObj.has("err_msg")) {
                                    callback.onFailure(jsonObj.get("err_msg").getAsString());
                                } else {
                                    callback.onFailure(result);
                                }

                                break;
                        }

                    }else{
                        callback.onFailure(result);
                    }

                }else{

                    callback.onFailure("空");

                }

            }


            @Override
            public void onFailure(HttpException arg0, String arg1) {

                // Transport failures, such as no network or an HTTP error status, are logged
                // together with the library's exception.
                Log.e(TAG, "判断是否为会员"+": " + arg1 + "\n" + arg0);

                // The callback receives only the library's message string, not the HttpException.
                callback.onFailure(arg1);

            }

        });

    }


    /** get_vip: the open-VIP page (err_msg: image, calculator_image, products, is_member). */
    public void getVip(IServiece.IJson callback) {
        // post receives the endpoint, the label, a lambda that repeats this same call, a handler
        // that turns the answer into a JSON object with object(...), and callback::faied for
        // failures.
        post(ServiceUrlManager.get_vip, params(), "会员页", () -> getVip(callback),
                (answer, body) -> callback.success(object(answer)), callback::faied);
    }

    /** get_vip_notice: the rules of the membership (text). */
    public void getVipNotice(IServiece.IString callback) {
        // say serves endpoints whose answer is text; it takes the label and a lambda that repeats
        // this call, and no extra body fields are passed.
        say(ServiceUrlManager.get_vip_notice, "会员规则", callback, () -> getVipNotice(callback));
    }

    /** apply_vip_calculator: what a membership would save the user (text). */
    public void getVipCounter(IServiece.IString callback) {
        // Same pattern as getVipNotice with a different endpoint and label.
        say(ServiceUrlManager.apply_vip_calculator, "会员计算器", callback, () -> getVipCounter(callback));
    }

    /** apply_vip: opens the membership; the server refuses it until a gift product is paid for. */
    public void applyVip(IServiece.IString callback) {
        // Uses the text pattern too, so the server's refusal text reaches the caller through the
        // IString callback.
        say(ServiceUrlManager.apply_vip, "开通会员", callback, () -> applyVip(callback));
    }

    /**获取个人中心信息*/
    public void getPerSonalMsg(final IServiece.IPersonalMsg callback){

        // Builds the common parameters plus store_id.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);

        // cfrom is sent as a fixed literal on this request only.
        params.addBodyParameter("cfrom", "android");

        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getPersonalMsg, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {

                if(arg0!=null&&arg0.result!=null){

                    String result=arg0.result;
                    Log.e(TAG, "获取个人中心信息"+result );
                    if(result.contains("err_code")){

                        JsonParser parser = new JsonParser();
                        JsonObject jsonObj = parser.parse(arg0.result).getAsJsonObject();
                        // A body that contains the text err_code but has no err_code field makes
                        // get return null, and getAsString then throws; no try/catch surrounds
                        // this part.
                        String code=jsonObj.get("err_code").getAsString();
                        switch (code) {

                            case "0": //正确返回


                                // Resets the retry counter shared with the other retrying methods,
                                // so a later "30001" starts counting again from zero.
                                retryTime = 0;
                                List<PersonalCenterMsg> personal_msgs = manager.resolveEntity(PersonalCenterMsg.class,result,"产品购买信息");

                                // Passes only the first parsed entity, so resolveEntity must
                                // return a list with at least one element for this line to
                                // succeed.
                                callback.onSuccess(personal_msgs.get(0));

                                break;

                            case "10000":
                            case "20000": {

                                //未登录时跳转到登录或注册页
                                Intent intent = new Intent(MyApplication.getInstance(),
                                        Constant.newLogin ? RegisterActivity.class : LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                MyApplication.getInstance().startActivity(intent);

                                break;
                            }

                            // Worked example of the retry: starting from retryTime 0, three
                            // "30001" replies in a row give 1 (retry), 2 (retry) and 3 (give up),
                            // so at most three requests are sent before failing.
                            case "30001": //商户ID出错时，自动刷新并重试

                                retryTime++;
                                Constant.StoreId = jsonObj.get("err_msg").getAsString();
                                if (retryTime < 3) {

                                    // The recursive call builds new parameters, so the repeat
                                    // carries the store id just written into Constant.StoreId.
                                    getPerSonalMsg(callback);

                                }else {

                                    // After the third "30001" the caller gets the fixed Error30001
                                    // text from ToastTools instead of the server's message.
                                    callback.onFailure(ToastTools.Error30001);
                                }
                                break;

                            default:

                                if (jsonObj.has("err_msg")) {
                                    callback.onFailure(jsonObj.get("err_msg").getAsString());
                                } else {
                                    callback.onFailure(result);
                                }

                                break;
                        }

                    }else{
                        callback.onFailure(result);
                    }

                }else{

                    // Unlike getIsMember, an empty response here is reported with a descriptive
                    // message for this endpoint.
                    callback.onFailure("获取个人中心信息返回空");

                }

            }


            @Override
            public void onFailure(HttpException arg0, String arg1) {

                Log.e(TAG, "获取个人中心信息"+": " + arg1 + "\n" + arg0);

                // Only the library's message string is forwarded; the exception object is logged
                // and then dropped.
                callback.onFailure(arg1);

            }

        });

    }

    /**获取海报信息*/
    public void getPosterMsg(final IServiece.ISharePosterMsg callback){

        // Only store_id is added; this endpoint takes no per-call arguments.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);


        // Sent with the same client and flow as getPerSonalMsg; the branches differ only in the
        // entity type and the callback interface.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getPosterMsg, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {

                if(arg0!=null&&arg0.result!=null){

                    String result=arg0.result;
                    Log.e(TAG, "获取海报信息"+result );
                    if(result.contains("err_code")){

                        JsonParser parser = new JsonParser();
                        JsonObject jsonObj = parser.parse(arg0.result).getAsJsonObject();
                        String code=jsonObj.get("err_code").getAsString();
                        switch (code) {

                            case "0": //正确返回


                                retryTime = 0;
                                // Parses into SharePosterMsg, and the first element becomes the
                                // result, so an empty list cannot be returned to the caller here.
                                List<SharePosterMsg> poster_msgs = manager.resolveEntity(SharePosterMsg.class,result,"产品购买信息");

                                callback.onSuccess(poster_msgs.get(0));

                                break;

                            case "10000":
                            case "20000": {

                                //未登录时跳转到登录或注册页
                                Intent intent = new Intent(MyApplication.getInstance(),
                                        Constant.newLogin ? RegisterActivity.class : LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                MyApplication.getInstance().startActivity(intent);

                                break;
                            }

                            case "30001": //商户ID出错时，自动刷新并重试

                                retryTime++;
                                Constant.StoreId = jsonObj.get("err_msg").getAsString();
                                if (retryTime < 3) {

                                    // Repeats the request with fresh parameters, which pick up the
                                    // refreshed Constant.StoreId.
                                    getPosterMsg(callback);

                                }else {

                                    // Reached on the third consecutive "30001", when retryTime
                                    // reaches 3.
                                    callback.onFailure(ToastTools.Error30001);
                                }
                                break;

                            default:

                                if (jsonObj.has("err_msg")) {
                                    callback.onFailure(jsonObj.get("err_msg").getAsString());
                                } else {
                                    callback.onFailure(result);
                                }

                                break;
                        }

                    }else{
                        callback.onFailure(result);
                    }

                }else{

                    callback.onFailure("获取海报信息返回空");

                }

            }


            @Override
            public void onFailure(HttpException arg0, String arg1) {

                Log.e(TAG, "获取海报信息"+": " +arg1 + "\n" + arg0);

                callback.onFailure(arg1);

            }

        });

    }

    /**获取我的粉丝页列表*/
    public void getMyFans(final String store_id, final int user_type, final String keyword, final String sort, final int page, final IServiece.IGetfans callback){

        RequestParams params = APPRestClient.getRequestParams();
        // Unlike the other methods, store_id comes from the caller and not from Constant.StoreId.
        params.addBodyParameter("store_id", store_id);
        // Numeric arguments are sent as decimal strings, for example page 2 becomes "2".
        params.addBodyParameter("user_type", String.valueOf(user_type));
        params.addBodyParameter("keyword", keyword);
        params.addBodyParameter("sort", sort);
        params.addBodyParameter("page", String.valueOf(page));

        // The extra type field is added when either flag holds; for example is_gift 0 with
        // storeType 2 still sends type=gift.
        if(Constant.is_gift==1||Constant.storeType==2){
            params.addBodyParameter("type", "gift");
        }

        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.my_fans, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {

                if(arg0!=null&&arg0.result!=null){

                    String result=arg0.result;
                    Log.e(TAG, "我的粉丝详情页列表"+result );
                    if(result.contains("err_code")){

                        JsonParser parser = new JsonParser();
                        JsonObject jsonObj = parser.parse(arg0.result).getAsJsonObject();
                        // err_code decides which branch runs; the parsed jsonObj is reused below
                        // for err_msg.
                        String code=jsonObj.get("err_code").getAsString();
                        switch (code) {

                            case "0": //正确返回


                                retryTime = 0;
                                List<Myfans> myfans_list = manager.resolveEntity(Myfans.class,result,"产品购买信息");

                                // The whole fans page, both the list and its totals, is passed as
                                // the single first Myfans entity of the parsed list.
                                callback.onSuccess(myfans_list.get(0));

                                break;

                            case "10000":
                            case "20000": {

                                //未登录时跳转到登录或注册页
                                Intent intent = new Intent(MyApplication.getInstance(),
                                        Constant.newLogin ? RegisterActivity.class : LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                MyApplication.getInstance().startActivity(intent);

                                break;
                            }

                            case "30001": //商户ID出错时，自动刷新并重试

                                retryTime++;
                                Constant.StoreId = jsonObj.get("err_msg").getAsString();
                                if (retryTime < 3) {

                                    // The repeat passes exactly the arguments of the first call,
                                    // so keyword, sort and page stay the same across attempts.
                                    getMyFans(store_id,user_type,keyword,sort,page,callback);

                                }else {

                                    callback.onFailure(ToastTools.Error30001);
                                }
                                break;

                            default:

                                if (jsonObj.has("err_msg")) {
                                    callback.onFailure(jsonObj.get("err_msg").getAsString());
                                } else {
                                    callback.onFailure(result);
                                }

                                break;
                        }

                    }else{
                        callback.onFailure(result);
                    }

                }else{

                    // A null body is reported with its own message, so the caller can tell it
                    // apart from a server error text.
                    callback.onFailure("我的粉丝列表返回空");

                }

            }


            @Override
            public void onFailure(HttpException arg0, String arg1) {

                Log.e(TAG, "我的粉丝详情页列表"+": " + arg1 + "\n" + arg0);

                // Only the library's message string reaches the caller.
                callback.onFailure(arg1);

            }

        });

    }


    /**申请团长接口*/
    public void applyCommunityLeader(String name,String mobile,String province,String city,String area,String address,
                                     String latitude,String longitude,String community_name,String community_address,String weixin,
                                     String is_leader_info,String num,String extra,String key,String open_time,String close_time,
                                     List<String> open_weeks,final IServiece.ICheckCode callback){

        // Starts from an empty RequestParams instead of getRequestParams, so the only header sent
        // is the Authorization one added next.
        RequestParams params = new RequestParams();

        // The stored token is sent as a bearer credential; a stored token abc produces the header
        // value "Bearer abc".
        params.addHeader("Authorization", "Bearer " + SharedPreferenceUtil.getToken());

        params.addBodyParameter("store_id",Constant.StoreId);
        // uni_from and physical_id are sent as fixed values, not taken from the arguments.
        params.addBodyParameter("uni_from","4");
        params.addBodyParameter("physical_id","0");
        params.addBodyParameter("user_name",name);
        params.addBodyParameter("phone",mobile);
        params.addBodyParameter("province",province);
        params.addBodyParameter("city",city);
        // Several arguments go out under other server field names: area as county,
        // community_address as address_detail, is_leader_info as profession, num as person_num,
        // extra as apply_description and key as physical_image.
        params.addBodyParameter("county",area);
        params.addBodyParameter("address",address);
        params.addBodyParameter("lat",latitude);
        params.addBodyParameter("lng",longitude);
        params.addBodyParameter("community_name",community_name);
        params.addBodyParameter("address_detail",community_address);
        params.addBodyParameter("weixin_name",weixin);
        params.addBodyParameter("profession",is_leader_info);
        params.addBodyParameter("person_num",num);
        params.addBodyParameter("apply_description",extra);
        params.addBodyParameter("physical_image",key);
        params.addBodyParameter("open_time",open_time);
        params.addBodyParameter("close_time",close_time);
        // The list of weekdays is sent as one JSON array string; for example ["1","3"] becomes the
        // text ["1","3"], and a null list becomes the text null.
        params.addBodyParameter("weeks",new Gson().toJson(open_weeks));


        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.applyCommunityLeader, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {

                if(arg0!=null&&arg0.result!=null){

                    String result=arg0.result;
                    if(result.contains("err_code")){

                        JsonParser parser = new JsonParser();
                        JsonObject jsonObj = parser.parse(arg0.result).getAsJsonObject();
                        String code=jsonObj.get("err_code").getAsString();
                        switch (code) {

                            case "0": //正确返回

                                // On success err_msg holds the server's confirmation text, which
                                // is passed to the callback as the result.
                                callback.onSuccess(jsonObj.get("err_msg").getAsString());


                                break;

                            case "10000":
                            case "20000": {

                                //未登录时跳转到登录或注册页
                                Intent intent = new Intent(MyApplication.getInstance(),
                                        Constant.newLogin ? RegisterActivity.class : LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                MyApplication.getInstance().startActivity(intent);

                                break;
                            }

                            case "30001": //商户ID出错时，刷新商户ID

                                retryTime++;
                                // The replacement store id from err_msg becomes the shared
                                // Constant.StoreId for all later requests.
                                Constant.StoreId = jsonObj.get("err_msg").getAsString();
                                if (retryTime < 3) {

                                }
                                break;

                            default:

                                if (jsonObj.has("err_msg")) {
                                    callback.onFailure(jsonObj.get("err_msg").getAsString());
                                } else {
                                    callback.onFailure(result);
                                }

                                break;
                        }



                    }else{
                        callback.onFailure(result);
                    }

                }else{

                    // A null body reports an empty string, so the caller receives no server text.
                    callback.onFailure("");

                }
            }



            @Override
            public void onFailure(HttpException arg0, String arg1) {

                // Failures here are forwarded without logging.
                callback.onFailure(arg1);

            }

        });

    }

    /**判断是否提交了团长申请*/
    public void getApplyStatus(final IServiece.ITuanzStatus callback){

        // No body fields are added beyond what getRequestParams supplies.
        RequestParams params = APPRestClient.getRequestParams();

        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getApplyStatus, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {

                // The try covers parsing, entity resolution and the callback's own code, so an
                // exception thrown inside callback.onSuccess also ends in onFailure("").
                try {
                    if(arg0!=null&&arg0.result!=null){

                        String result=arg0.result;
                        if(result.contains("err_code")){

                            JsonParser parser = new JsonParser();
                            JsonObject jsonObj = parser.parse(arg0.result).getAsJsonObject();
                            String code=jsonObj.get("err_code").getAsString();
                            switch (code) {

                                case "0": //正确返回

                                    // The entity is resolved with an empty label; get(0) needs at
                                    // least one parsed entity, and otherwise the catch below
                                    // reports the failure.
                                    List<TuanzStatusBean> tuanzStatus_bean = manager.resolveEntity(TuanzStatusBean.class,result,"");
                                    callback.onSuccess(tuanzStatus_bean.get(0));


                                    break;

                                case "10000":
                                case "20000": {

                                    //未登录时跳转到登录或注册页
                                    Intent intent = new Intent(MyApplication.getInstance(),
                                            Constant.newLogin ? RegisterActivity.class : LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    // Starts the login or register screen without calling the
                                    // callback.
                                    MyApplication.getInstance().startActivity(intent);

                                    break;
                                }

                                case "30001": //商户ID出错时，刷新商户ID

                                    retryTime++;
                                    // Updates the shared store id for later requests; this method
                                    // does not count the update as a success.
                                    Constant.StoreId = jsonObj.get("err_msg").getAsString();
                                    if (retryTime < 3) {

                                    }
                                    break;

                                default:

                                    if (jsonObj.has("err_msg")) {
                                        callback.onFailure(jsonObj.get("err_msg").getAsString());
                                    } else {
                                        callback.onFailure(result);
                                    }

                                    break;
                            }



                        }else{
                            callback.onFailure(result);
                        }

                    }else{

                        callback.onFailure("");

                    }
                }catch (Exception e){
                    // Any exception, such as invalid JSON, a missing err_code field or an empty
                    // entity list, is reported as an empty string.
                    callback.onFailure("");
                }

            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {

                callback.onFailure(arg1);

            }

        });

    }

    /**获取申请的团长信息*/
    public void getApplyInfo(final IServiece.ITuanzApplyInfo callback){

        // Sends only the common parameters; whose application is read is left to what those
        // parameters carry.
        RequestParams params = APPRestClient.getRequestParams();

        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getApplyInfo, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {

                try {
                    // Same guarded flow as getApplyStatus, with a different entity and callback.
                    if(arg0!=null&&arg0.result!=null){

                        String result=arg0.result;
                        if(result.contains("err_code")){

                            JsonParser parser = new JsonParser();
                            JsonObject jsonObj = parser.parse(arg0.result).getAsJsonObject();
                            String code=jsonObj.get("err_code").getAsString();
                            switch (code) {

                                case "0": //正确返回

                                    // The first TuanzApplyInfoBean is the result; parsing problems
                                    // go to the catch below.
                                    List<TuanzApplyInfoBean> applyinfo_bean = manager.resolveEntity(TuanzApplyInfoBean.class,result,"");
                                    callback.onSuccess(applyinfo_bean.get(0));


                                    break;

                                case "10000":
                                case "20000": {

                                    //未登录时跳转到登录或注册页
                                    Intent intent = new Intent(MyApplication.getInstance(),
                                            Constant.newLogin ? RegisterActivity.class : LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent);

                                    break;
                                }

                                case "30001": //商户ID出错时，刷新商户ID

                                    retryTime++;
                                    // Writes the replacement store id into the shared
                                    // Constant.StoreId.
                                    Constant.StoreId = jsonObj.get("err_msg").getAsString();
                                    if (retryTime < 3) {

                                    }
                                    break;

                                default:

                                    if (jsonObj.has("err_msg")) {
                                        callback.onFailure(jsonObj.get("err_msg").getAsString());
                                    } else {
                                        callback.onFailure(result);
                                    }

                                    break;
                            }



                        }else{
                            callback.onFailure(result);
                        }

                    }else{

                        callback.onFailure("");

                    }
                }catch (Exception e){
                    // Parse and callback exceptions both arrive here as an empty failure text.
                    callback.onFailure("");
                }

            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {

                callback.onFailure(arg1);

            }

        });

    }

    /**根据service_uid获取通信信息*/
    public void getTXMsg(final String service_uid,final IServiece.ITxMsg callback){

        RequestParams params = APPRestClient.getRequestParams();
        // service_uid is the only call-specific field; the repeat on "30001" sends the same value
        // again.
        params.addBodyParameter("service_uid",service_uid);

        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getTXMsg, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {

                try {
                    if(arg0!=null&&arg0.result!=null){

                        String result=arg0.result;
                        if(result.contains("err_code")){

                            JsonParser parser = new JsonParser();
                            JsonObject jsonObj = parser.parse(arg0.result).getAsJsonObject();
                            String code=jsonObj.get("err_code").getAsString();
                            switch (code) {

                                case "0": //正确返回

                                    // Resolves TxMsgBean entities and hands the first one to the
                                    // callback.
                                    List<TxMsgBean> tx_msg = manager.resolveEntity(TxMsgBean.class,result,"");
                                    callback.onSuccess(tx_msg.get(0));


                                    break;

                                case "10000":
                                case "20000":
                                // In this method "50001" is also treated as not logged in and
                                // opens the login or register screen.
                                case "50001": {

                                    //未登录时跳转到登录或注册页
                                    Intent intent = new Intent(MyApplication.getInstance(),
                                            Constant.newLogin ? RegisterActivity.class : LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent);
                                    break;
                                }

                                case "30001": //商户ID出错时，自动刷新并重试

                                    retryTime++;
                                    Constant.StoreId = jsonObj.get("err_msg").getAsString();
                                    if (retryTime < 3) {

                                        // The repeat happens inside the try of the previous
                                        // reply's handler; its own reply is handled by a new
                                        // callback object.
                                        getTXMsg(service_uid,callback);

                                    }else {

                                        // After three consecutive "30001" replies the fixed
                                        // ToastTools text is reported.
                                        callback.onFailure(ToastTools.Error30001);
                                    }
                                    break;

                                default:

                                    if (jsonObj.has("err_msg")) {
                                        callback.onFailure(jsonObj.get("err_msg").getAsString());
                                    } else {
                                        callback.onFailure(result);
                                    }

                                    break;
                            }



                        }else{
                            callback.onFailure(result);
                        }

                    }else{

                        callback.onFailure("");

                    }
                }catch (Exception e){
                    // Any exception in the block above, including one thrown by the callback, ends
                    // up here.
                    callback.onFailure("");
                }

            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {

                callback.onFailure(arg1);

            }

        });

    }


    /**直播配置*/
    public void getLiveConfig(final IServiece.ILiveConfig callback){

        // Reads the live-streaming configuration. Success is judged by content, not by err_code:
        // only an err_msg object containing tx_im_appid produces onSuccess, with that id as the
        // value; an err_msg text goes to onFailure.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("app_secret","");

        // Only onStart and onSuccess are overridden alongside onFailure; progress updates are not
        // handled.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getLiveConfig, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {

                // The body is logged before the null checks that follow.
                Log.e(TAG,"获取直播配置: "+arg0.result);

                if(arg0.result!=null){

                    if(arg0.result.contains("err_code")){

                        JsonParser parser = new JsonParser();
                        JsonObject jsonObj = parser.parse(arg0.result).getAsJsonObject();

                        if(jsonObj.has("err_msg")){
                            // An error code carries its text in err_msg instead of the config.
                            if(!jsonObj.get("err_msg").isJsonObject()){
                                callback.onFailure(jsonObj.get("err_msg").getAsString());
                                return;
                            }
                            JsonObject err_msgObject=jsonObj.get("err_msg").getAsJsonObject();
                            // The configuration is accepted only when err_msg is an object with
                            // the key tx_im_appid.
                            if(err_msgObject.has("tx_im_appid")){

                                String tx_im_appid=err_msgObject.get("tx_im_appid").getAsString();

                                // The callback receives only the id text; any other fields of the
                                // err_msg object are discarded.
                                callback.onSuccess(tx_im_appid);

                            }

                        }

                    }else{

                        // A body without the text err_code is passed whole to onFailure.
                        callback.onFailure(arg0.result);
                    }

                }else{

                    // A null body reports a fixed message here.
                    callback.onFailure("没有获取到数据");
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {

                Log.e(TAG,"onFailure: "+arg1);

                // The library's message string is the failure text.
                callback.onFailure(arg1);

            }

        });

    }


    /** get_login_config: the login screen's store logo and name and its agreements [{name, content}]. */
    public void getLoginConfig(final IServiece.IJson callback) {
        // Same post pattern as getVip: the answer is turned into a JSON object for success, and a
        // repeat lambda is supplied.
        post(ServiceUrlManager.get_login_config, params(), "登录配置", () -> getLoginConfig(callback),
                (answer, body) -> callback.success(object(answer)), callback::faied);
    }

    /** get_sms_code: sends a login code to the phone; the message. */
    public void getSmsCode(String phone, final IServiece.IString callback) {
        // The arguments after the repeat lambda list each body field name followed by its value,
        // here only phone.
        say(ServiceUrlManager.get_sms_code, "验证码", callback, () -> getSmsCode(phone, callback), "phone", phone);
    }

    /** newlogin: logs the phone in with its code; the session token. */
    public void newLogin(String phone, String code, final IServiece.IString callback) {
        // Sends both phone and code as named fields; the repeat lambda captures them, so a
        // repeated call resends the same code.
        say(ServiceUrlManager.newlogin, "登录", callback, () -> newLogin(phone, code, callback), "phone", phone, "code", code);
    }

    /** getUserData: the logged-in user's phone and store (store_id, store_type). */
    public void getUserData(final IServiece.IJson callback) {
        // No body fields beyond params(); the answer reaches callback.success as a JSON object.
        post(ServiceUrlManager.getUserData, params(), "用户信息", () -> getUserData(callback),
                (answer, body) -> callback.success(object(answer)), callback::faied);
    }
}
