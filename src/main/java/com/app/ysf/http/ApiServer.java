/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface; Retrofit generates the
 * implementation, and each method turns its annotations and arguments into one request. Most calls
 * are POSTs that send a map built by the caller as url-encoded form fields. A few send files as
 * multipart parts, and one is a plain GET with no arguments. Each call returns a cold RxJava 2
 * Observable, so no request is sent until something subscribes, and every subscription sends a new
 * request. Responses are parsed into BaseResponse, typed with the endpoint's bean where one is
 * declared.
 */
package com.app.ysf.http;

import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.AddressBean;
import com.app.ysf.bean.BackInstructionsBean;
import com.app.ysf.bean.BankBranchBean;
import com.app.ysf.bean.BankList;
import com.app.ysf.bean.BannerBean;
import com.app.ysf.bean.CartList;
import com.app.ysf.bean.ConfirmOrderBean;
import com.app.ysf.bean.FWSLimitList;
import com.app.ysf.bean.FWSQuta;
import com.app.ysf.bean.FwsStoreListBean;
import com.app.ysf.bean.GoodsBean;
import com.app.ysf.bean.GoodsDetailBean;
import com.app.ysf.bean.GoodsOrderBean;
import com.app.ysf.bean.GoodsOrderDetailBean;
import com.app.ysf.bean.GttChange;
import com.app.ysf.bean.GttInfo;
import com.app.ysf.bean.GttRecordBean;
import com.app.ysf.bean.HelpList;
import com.app.ysf.bean.MerchantClassBean;
import com.app.ysf.bean.MsgBean;
import com.app.ysf.bean.MyrenwuBean;
import com.app.ysf.bean.NewOrderListBean;
import com.app.ysf.bean.OrderBean;
import com.app.ysf.bean.OrderPay;
import com.app.ysf.bean.PayInfo;
import com.app.ysf.bean.PayQrCode;
import com.app.ysf.bean.PayResultInfo;
import com.app.ysf.bean.RechargeBean;
import com.app.ysf.bean.RechargeList;
import com.app.ysf.bean.RechargePayBean;
import com.app.ysf.bean.RecomBean;
import com.app.ysf.bean.RegionBean;
import com.app.ysf.bean.StoreJoinDetailBean;
import com.app.ysf.bean.StoreList;
import com.app.ysf.bean.StoreUser;
import com.app.ysf.bean.TaskRecordBean;
import com.app.ysf.bean.TasksBean;
import com.app.ysf.bean.TtBean;
import com.app.ysf.bean.UpdateCartBean;
import com.app.ysf.bean.UserIdentityBean;
import com.app.ysf.bean.UserInfo;
import com.app.ysf.bean.UserInfoEdit;
import com.app.ysf.bean.WelfareBean;
import com.app.ysf.bean.WithdrawList;
import com.app.ysf.bean.YeePayImgBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface ApiServer {

    @FormUrlEncoded
    @POST("/Appapi/Member/switchidentity")
    Observable<BaseResponse> switchidentity(@FieldMap Map<String, String> map);    //角色切换

    /**
     * The raw BaseResponse declares no payload type, so whatever payload comes back has no
     * compile-time type and callers must not assume a bean.
     */
    @FormUrlEncoded
    @POST("/Appapi/Member/updategtclientid")
    Observable<BaseResponse> updategtclientid(@FieldMap Map<String, String> map);    //clientId

    /**
     * BaseResponse<Object> binds the payload to no bean, so callers have to inspect it themselves.
     * The withdraw method below posts to storecash, a separate path without the _new suffix, and
     * returns a raw BaseResponse instead.
     */
    @FormUrlEncoded
    @POST("/Appapi/Payment/storecash_new")
    Observable<BaseResponse<Object>> storecash_new(@FieldMap Map<String, String> map);    //小码商提现申请

    /**
     * The Java name and the path segment differ, and the server only sees the path,
     * getfwschangelist. The payload is a list of FWSLimitList entries.
     */
    @FormUrlEncoded
    @POST("/Appapi/Mystore/getfwschangelist")
    Observable<BaseResponse<List<FWSLimitList>>> getFWSLimitList(@FieldMap Map<String, String> map); //服务商额度

    @FormUrlEncoded
    @POST("/Appapi/Mystore/getfuwushangquta")
    Observable<BaseResponse<FWSQuta>> getFWSQuta(@FieldMap Map<String, String> map);    //服务商余额返回

    /**
     * The path uses a lowercase member segment, unlike most paths here, and it is sent exactly as
     * written. Its counterpart exchangeOut further down does the same.
     */
    @FormUrlEncoded
    @POST("/Appapi/member/exchangeIn")
    Observable<BaseResponse> exchangeIn(@FieldMap Map<String, String> map);    //天天兑换

    /**
     * This path differs from newTransactionlist's only by a trailing s, and both return
     * List<GttRecordBean>. Calling the wrong method reaches a different endpoint but still parses
     * into the same type, so the mix-up would not show at compile time.
     */
    @FormUrlEncoded
    @POST("/Appapi/Member/transactionlist")
    Observable<BaseResponse<List<GttRecordBean>>> transactionlist(@FieldMap Map<String, String> map);    //自主划转记录

    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's own path rather
     * than the host root. It therefore only reaches the same place as the slash-prefixed paths
     * when the base URL has no path beyond the host.
     */
    @FormUrlEncoded
    @POST("Appapi/member/exchangeOut")
    Observable<BaseResponse> exchangeOut(@FieldMap Map<String, String> map);    //天天兑换

    @FormUrlEncoded
    @POST("/Appapi/Member/transactionlists")
    Observable<BaseResponse<List<GttRecordBean>>> newTransactionlist(@FieldMap Map<String, String> map);    //兑换记录

    /**
     * The method is named for a transfer out, yet it returns TtBean account data, while
     * transferOut below posts to a different path and returns no typed payload.
     */
    @FormUrlEncoded
    @POST("/Appapi/Member/gtsf_transfer_out")
    Observable<BaseResponse<TtBean>> getTransferOut(@FieldMap Map<String, String> map);    //天天账户信息

    @FormUrlEncoded
    @POST("/Appapi/Member/three_transfer_out")
    Observable<BaseResponse> transferOut(@FieldMap Map<String, String> map);    //天天转出

    @FormUrlEncoded
    @POST("/Appapi/Member/taskdetal")
    Observable<BaseResponse<List<TaskRecordBean>>> gettaskdetal(@FieldMap Map<String, String> map);    //任务记录

    /**
     * Like exchangeOut, this path has no leading slash, so it is resolved relative to the base
     * URL's path.
     */
    @FormUrlEncoded
    @POST("Appapi/Member/advertisementTask")
    Observable<BaseResponse> getAD(@FieldMap Map<String, String> map);    //任务广告信息

    /**
     * This path differs from receive's path only by a trailing s, and neither method declares a
     * payload type.
     */
    @FormUrlEncoded
    @POST("/Appapi/Member/receive_rewards")
    Observable<BaseResponse> receiveFwsNew(@FieldMap Map<String, String> map);    //服务商提取收益

    @FormUrlEncoded
    @POST("/Appapi/Member/receive_reward")
    Observable<BaseResponse> receive(@FieldMap Map<String, String> map);    //提取收益

    @FormUrlEncoded
    @POST("/Appapi/Member/exc_taskpack")
    Observable<BaseResponse> taskpack(@FieldMap Map<String, String> map);    //兑换包

    /**
     * GET is the only non-POST method here. It takes no arguments, so the request carries no query
     * parameters and no body.
     */
    @GET("/Appapi/member/taskContent")
    Observable<BaseResponse<BackInstructionsBean>> backInstructions();    //返回说明

    @FormUrlEncoded
    @POST("/Appapi/member/taskReturn")
    Observable<BaseResponse> backPack(@FieldMap Map<String, String> map);    //任务返还

    /**
     * This path has no leading slash either, so it is resolved relative to the base URL's path.
     */
    @FormUrlEncoded
    @POST("Appapi/Member/get_tasks")
    Observable<BaseResponse<List<TasksBean>>> getTasks(@FieldMap Map<String, String> map);    //获取条目

    @FormUrlEncoded
    @POST("/Appapi/Member/my_tasklist")
    Observable<BaseResponse<MyrenwuBean>> myrenwu(@FieldMap Map<String, String> map);    //我的任务

    @FormUrlEncoded
    @POST("/Appapi/Mystore/gttwithdraw")
    Observable<BaseResponse> gttWithdraw(@FieldMap Map<String, String> map);    //天天转积分

    @FormUrlEncoded
    @POST("/Appapi/Mystore/gttchange")
    Observable<BaseResponse<GttChange>> gttChange(@FieldMap Map<String, String> map);  //天天兑换显示信息

    @FormUrlEncoded
    @POST("/Appapi/Mystore/getgttlist")
    Observable<BaseResponse<List<GttRecordBean>>> gttList(@FieldMap Map<String, String> map); //天天记录

    @FormUrlEncoded
    @POST("/Appapi/Mystore/getgttinfo")
    Observable<BaseResponse<GttInfo>> gttInfo(@FieldMap Map<String, String> map);    //天天账户信息

    @FormUrlEncoded
    @POST("/Appapi/Member/relievebind")
    Observable<BaseResponse> relievebind(@FieldMap Map<String, String> map);    //解绑

    @FormUrlEncoded
    @POST("/Appapi/Member/soundboxhandle")
    Observable<BaseResponse> voiceSoundboxhandle(@FieldMap Map<String, String> map);    //开启关闭音箱

    @FormUrlEncoded
    @POST("/Appapi/Member/voiceboxhandle")
    Observable<BaseResponse> voiceboxhandle(@FieldMap Map<String, String> map);    //开启关闭语音服务

    @Multipart
    @POST("/Appapi/Member/opinionhandle")
    Observable<BaseResponse> opinionHandle(@PartMap Map<String, RequestBody> map, @Part() List<MultipartBody.Part> opinionimg);    //意见与建议

    @FormUrlEncoded
    @POST("/Appapi/Member/forgetpwd")
    Observable<BaseResponse> forgetPwd(@FieldMap Map<String, String> map);    //忘记密码

    @FormUrlEncoded
    @POST("/Appapi/Member/bindalipay")
    Observable<BaseResponse> bindalipay(@FieldMap Map<String, String> map);    //绑定支付宝

    @FormUrlEncoded
    @POST("/Appapi/Member/bindwechat")
    Observable<BaseResponse> bindwechat(@FieldMap Map<String, String> map);    //绑定微信

    @FormUrlEncoded
    @POST("/Appapi/Member/getuseridentity")
    Observable<BaseResponse<List<UserIdentityBean>>> getUserIdentity(@FieldMap Map<String, String> map);    //获取用户身份

    @FormUrlEncoded
    @POST("/Appapi/Member/becomefuwushang")
    Observable<BaseResponse> toService(@FieldMap Map<String, String> map);    //成为服务商

    @FormUrlEncoded
    @POST("/Appapi/Member/advertisementList")
    Observable<BaseResponse<WelfareBean>> getWefaleList(@FieldMap Map<String, String> map);  //获取福利列表

    @FormUrlEncoded
    @POST("/Appapi/Member/me_reward")
    Observable<BaseResponse> receiveNew(@FieldMap Map<String, String> map);    //领取广告福利

    @FormUrlEncoded
    @POST("/Appapi/Mystore/personreginfoadd")
    Observable<BaseResponse<Object>> personReginFoadd(@FieldMap Map<String, String> map);    //完善个体户用户资料

    /**
     * The map's values are Objects, so Retrofit turns each one into a string before sending it.
     * Its default string conversion is toString, so a value must print as the server expects it.
     */
    @FormUrlEncoded
    @POST("/Appapi/Mystore/enterprisereginfoadd")
    Observable<BaseResponse<Object>> enterpriseReginFoadd(@FieldMap Map<String, Object> map);    //完善企业用户资料

    @FormUrlEncoded
    @POST("/Appapi/Mystore/individualreginfoadd")
    Observable<BaseResponse<Object>> individualReginFoadd(@FieldMap Map<String, String> map);    //完善个人用户资料

    @FormUrlEncoded
    @POST("/Appapi/Currency/merchantclass")
    Observable<BaseResponse<List<MerchantClassBean>>> merchantclass(@FieldMap Map<String, String> map);    //商户类型

    @FormUrlEncoded
    @POST("/Appapi/Mystore/storeedituser")
    Observable<BaseResponse> storeEditUser(@FieldMap Map<String, String> map);    //修改员工资料

    /**
     * The two files go out as separate parts in the order given, after the map's parts. Retrofit
     * skips a null MultipartBody.Part, so passing null for one file sends the request without that
     * part.
     */
    @Multipart
    @POST("/Appapi/Member/realauth")
    Observable<BaseResponse> realauth(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file1, @Part MultipartBody.Part file2);    //实名认证

    @FormUrlEncoded
    @POST("/Appapi/Member/ddbrecharge")
    Observable<BaseResponse<RechargeBean>> ddbRecharge(@FieldMap Map<String, String> map);    //充值

    @FormUrlEncoded
    @POST("/Appapi/Member/edituserinfo")
    Observable<BaseResponse> editUserInfo(@FieldMap Map<String, String> map);    //修改用户资料

    /**
     * Login and register both parse into UserInfo, so whoever consumes the result can treat either
     * response the same way.
     */
    @FormUrlEncoded
    @POST("/Appapi/Member/login")
    Observable<BaseResponse<UserInfo>> login(@FieldMap Map<String, String> map);    //登录

    @FormUrlEncoded
    @POST("/Appapi/Member/register")
    Observable<BaseResponse<UserInfo>> register(@FieldMap Map<String, String> map);    //注册

    @FormUrlEncoded
    @POST("/Appapi/Member/getuserinfo")
    Observable<BaseResponse<UserInfo>> getUserInfo(@FieldMap Map<String, String> map);    //获取用户信息

    @FormUrlEncoded
    @POST("/Appapi/Currency/sendsms")
    Observable<BaseResponse> sendsms(@FieldMap Map<String, String> map);    //发送短信

    @FormUrlEncoded
    @POST("/Appapi/Currency/getregion")
    Observable<BaseResponse<List<RegionBean>>> getRegion(@FieldMap Map<String, String> map);    //获取地区

    /**
     * This method and bankcardUpdate both edit card data but post to different controllers,
     * Ddbshop and Mystore, so each change has to go to the endpoint its screen expects.
     */
    @FormUrlEncoded
    @POST("/Appapi/Ddbshop/bankcard")
    Observable<BaseResponse<Object>> editBank(@FieldMap Map<String, String> map);    //编辑银行卡

    @FormUrlEncoded
    @POST("/Appapi/Ddbshop/bankcardlist")
    Observable<BaseResponse<List<BankList>>> bankList(@FieldMap Map<String, String> map);    //银行卡列表

    @FormUrlEncoded
    @POST("/Appapi/Payment/storecash")
    Observable<BaseResponse> withdraw(@FieldMap Map<String, String> map);    //提现

    @FormUrlEncoded
    @POST("/Appapi/Ddbshop/bannerlist")
    Observable<BaseResponse<List<BannerBean>>> bannerlist(@FieldMap Map<String, String> map);    //Banner

    @FormUrlEncoded
    @POST("/Appapi/Ddbshop/addressshow")
    Observable<BaseResponse<AddressBean>> addressDetail(@FieldMap Map<String, String> map);    //地址详情

    @FormUrlEncoded
    @POST("/Appapi/Ddbshop/addresslist")
    Observable<BaseResponse<List<AddressBean>>> addressList(@FieldMap Map<String, String> map);    //地址列表

    @FormUrlEncoded
    @POST("/Appapi/Ddbshop/address")
    Observable<BaseResponse<Object>> edit_address(@FieldMap Map<String, String> map);    //编辑地址

    @FormUrlEncoded
    @POST("/Appapi/Ddbshop/setdefault")
    Observable<BaseResponse<Object>> setAddressDefault(@FieldMap Map<String, String> map);    //设置默认地址

    @FormUrlEncoded
    @POST("/Appapi/Ddbshop/goodslist")
    Observable<BaseResponse<List<GoodsBean>>> goodslist(@FieldMap Map<String, String> map);    //商品列表

    @FormUrlEncoded
    @POST("/Appapi/Ddbshop/goodsdetail")
    Observable<BaseResponse<GoodsDetailBean>> goodsDetail(@FieldMap Map<String, String> map);    //商品详情

    @FormUrlEncoded
    @POST("/Appapi/Cart/addcart")
    Observable<BaseResponse<Object>> addCart(@FieldMap Map<String, String> map);    //添加购物车

    @FormUrlEncoded
    @POST("/Appapi/Cart/deletes")
    Observable<BaseResponse<Object>> cartDelete(@FieldMap Map<String, String> map);    //删除购物车

    /**
     * Unlike the other cart calls, which return an untyped Object payload, this one returns an
     * UpdateCartBean.
     */
    @FormUrlEncoded
    @POST("/Appapi/Cart/asyncupdatecart")
    Observable<BaseResponse<UpdateCartBean>> asyncUpdateCart(@FieldMap Map<String, String> map);    //同步购物车

    @FormUrlEncoded
    @POST("/Appapi/Cart/index")
    Observable<BaseResponse<List<CartList>>> cartList(@FieldMap Map<String, String> map);    //购物车列表

    @FormUrlEncoded
    @POST("/Appapi/Cart/changenum")
    Observable<BaseResponse<Object>> cartChangeNum(@FieldMap Map<String, String> map);    //购物车修改数量

    /**
     * submitOrder, orderPay and payResult each return their own bean type. Keeping these types
     * matched to the server's responses is what lets each step read the previous step's data.
     */
    @FormUrlEncoded
    @POST("/Appapi/Cart/submitorder")
    Observable<BaseResponse<ConfirmOrderBean>> submitOrder(@FieldMap Map<String, String> map);    //提交订单

    @FormUrlEncoded
    @POST("/Appapi/ShopOrder/orderdetail")
    Observable<BaseResponse<GoodsOrderDetailBean>> orderDetail(@FieldMap Map<String, String> map);    //订单详情

    @FormUrlEncoded
    @POST("/Appapi/ShopOrder/orderjuhehandle")
    Observable<BaseResponse<Object>> orderJuHeHandle(@FieldMap Map<String, String> map);    //聚合订单处理

    @FormUrlEncoded
    @POST("/Appapi/ShopOrder/orderlist")
    Observable<BaseResponse<List<GoodsOrderBean>>> orderList(@FieldMap Map<String, String> map);    //订单列表

    /**
     * bankBranchInfoNew posts to a separate /appapi/test path but parses into the same
     * List<BankBranchBean>, so either lookup can feed the same list code.
     */
    @FormUrlEncoded
    @POST("/Appapi/Currency/bankbranchinfo")
    Observable<BaseResponse<List<BankBranchBean>>> bankBranchInfo(@FieldMap Map<String, String> map);    //联行号查询

    @FormUrlEncoded
    @POST("/Appapi/ShopOrder/orderpay")
    Observable<BaseResponse<OrderPay>> orderPay(@FieldMap Map<String, String> map);    //订单支付

    @FormUrlEncoded
    @POST("/Appapi/ShopOrder/payresult")
    Observable<BaseResponse<PayResultInfo>> payResult(@FieldMap Map<String, String> map);    //支付支付结果

    @FormUrlEncoded
    @POST("/Appapi/Currency/helplist")
    Observable<BaseResponse<List<HelpList>>> helpList(@FieldMap Map<String, String> map);    //帮助列表

    @FormUrlEncoded
    @POST("/Appapi/Member/messagelist")
    Observable<BaseResponse<List<MsgBean>>> msgList(@FieldMap Map<String, String> map);    //消息列表

    @FormUrlEncoded
    @POST("/Appapi/Payment/getshoppay")
    Observable<BaseResponse<PayInfo>> getShopPay(@FieldMap Map<String, String> map);    //获取支付信息

    @FormUrlEncoded
    @POST("/Appapi/Payment/getrecharge")
    Observable<BaseResponse<RechargePayBean>> getRecharge(@FieldMap Map<String, String> map);    //获取充值信息

    @FormUrlEncoded
    @POST("/Appapi/Mystore/getrechargelist")
    Observable<BaseResponse<List<RechargeList>>> getRechargeList(@FieldMap Map<String, String> map);    //充值记录列表

    @FormUrlEncoded
    @POST("/Appapi/Mystore/getstoreuser")
    Observable<BaseResponse<List<StoreUser>>> storeUserList(@FieldMap Map<String, String> map);    //店铺用户列表

    @FormUrlEncoded
    @POST("/Appapi/Mystore/staffdel")
    Observable<BaseResponse> staffdel(@FieldMap Map<String, String> map);    //删除员工

    /**
     * The three file arguments are sent in their declared order. Each part's name comes from how
     * the MultipartBody.Part was built, not from these Java parameter names.
     */
    @Multipart
    @POST("/Appapi/Mystore/stroejion")
    Observable<BaseResponse> stroeJion(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part organizationfile, @Part MultipartBody.Part license2, @Part MultipartBody.Part shopfile);    //门店加入

    @FormUrlEncoded
    @POST("/Appapi/Mystore/bankcardupdate")
    Observable<BaseResponse<Object>> bankcardUpdate(@FieldMap Map<String, String> map);    //修改银行卡

    @FormUrlEncoded
    @POST("/Appapi/Mystore/getuserinfoedit")
    Observable<BaseResponse<UserInfoEdit>> getUser(@FieldMap Map<String, String> map);    //获取用户资料

    /**
     * This multipart request returns a typed UserInfoEdit, the same type getUser returns, so the
     * response can feed the same editing screen.
     */
    @Multipart
    @POST("/Appapi/Mystore/userinfoeditsubmit")
    Observable<BaseResponse<UserInfoEdit>> userInfoEditSubmit(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);    //修改用户资料

    /**
     * getorderlist and getorderlists differ only by the trailing s but return different types,
     * OrderBean and NewOrderListBean.
     */
    @FormUrlEncoded
    @POST("/Appapi/Mystore/getorderlist")
    Observable<BaseResponse<OrderBean>> getOrderList(@FieldMap Map<String, String> map);    //订单列表

    @FormUrlEncoded
    @POST("/Appapi/Mystore/getorderlists")
    Observable<BaseResponse<NewOrderListBean>> getNewOrderList(@FieldMap Map<String, String> map);    //服务商/厂家的多商户订单收益

    /**
     * getCodeNew, further down, posts to createOrderPay and also returns PayQrCode, so both can
     * feed the same QR display.
     */
    @FormUrlEncoded
    @POST("/Appapi/Payment/getcode")
    Observable<BaseResponse<PayQrCode>> getCode(@FieldMap Map<String, String> map);    //获取二维码

    @FormUrlEncoded
    @POST("/Appapi/Mystore/getLists")
    Observable<BaseResponse<FwsStoreListBean>> getFwsStoreList(@FieldMap Map<String, String> map);    //楼层服务商返回店铺信息

    @FormUrlEncoded
    @POST("/Appapi/Payment/rechargerefund")
    Observable<BaseResponse> rechargeRefund(@FieldMap Map<String, String> map);  //账户退款

    /**
     * Each of the single-file multipart methods below sends its map entries as parts, then the one
     * file.
     */
    @Multipart
    @POST("/Appapi/Mystore/storeadd")
    Observable<BaseResponse> storeAdd(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);    //添加门店用户/商户

    @Multipart
    @POST("/Appapi/Mystore/storeadduser")
    Observable<BaseResponse> storeUserAdd(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);    //添加门店员工/商户员工

    @FormUrlEncoded
    @POST("/Appapi/Mystore/storejoin_edit")
    Observable<BaseResponse<StoreJoinDetailBean>> storeJoinDetail(@FieldMap Map<String, String> map);    //门店个人信息

    @Multipart
    @POST("/Appapi/Mystore/storeedit")
    Observable<BaseResponse> storeEdit(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);    //门店个人编辑

    @FormUrlEncoded
    @POST("/Appapi/Mystore/getstorelist")
    Observable<BaseResponse<StoreList>> storeList(@FieldMap Map<String, String> map);  // 获取门店列表

    @FormUrlEncoded
    @POST("/Appapi/Mystore/storedel")
    Observable<BaseResponse> storedel(@FieldMap Map<String, String> map);    //删除门店

    /**
     * getWithdrawlist_new returns the same WithdrawList type from a separate path, so a caller can
     * move between the two without changing how it parses the result.
     */
    @FormUrlEncoded
    @POST("/Appapi/Mystore/getwithdrawlist")
    Observable<BaseResponse<WithdrawList>> getwithdrawlist(@FieldMap Map<String, String> map);    //提现记录列表

    //图片上传
    @Multipart
    @POST("/Appapi/test/upload")
    Observable<BaseResponse<YeePayImgBean>> upload(@Part MultipartBody.Part uploadImg);

    //编辑结算卡信息
    @FormUrlEncoded
    @POST("/Appapi/Test/cardInfoEdit")
    Observable<BaseResponse<Object>> cardInfoEdit(@FieldMap Map<String, Object> map);

    //易宝图片上传
    @Multipart
    @POST("/Appapi/Currency/yeepayupload")
    Observable<BaseResponse<YeePayImgBean>> yeepayUpload(@Part MultipartBody.Part uploadImg);

    /**
     * Shares the WithdrawList type with getwithdrawlist above. Only the path with the _new suffix
     * tells the two requests apart.
     */
    @FormUrlEncoded
    @POST("/Appapi/Mystore/getwithdrawlist_new")
    Observable<BaseResponse<WithdrawList>> getWithdrawlist_new(@FieldMap Map<String, String> map);    //提现记录列表

    //易宝一类申请
    @FormUrlEncoded
    @POST("/appapi/test/person")
    Observable<BaseResponse<Object>> individualReginFoaddNew(@FieldMap Map<String, String> map);

    /**
     * This path starts with a lowercase appapi segment, and Retrofit sends it exactly as written.
     * Like enterpriseReginFoadd, it takes Object values that are turned into strings before being
     * sent.
     */
    @FormUrlEncoded
    @POST("/appapi/test/company")
    Observable<BaseResponse<Object>> enterpriseReginFoaddNew(@FieldMap Map<String, Object> map);

    /**
     * The result has the same type as bankBranchInfo's, so both lookups can feed the same
     * branch-list code.
     */
    @FormUrlEncoded
    @POST("/appapi/test/branchList")
    Observable<BaseResponse<List<BankBranchBean>>> bankBranchInfoNew(@FieldMap Map<String, String> map);    //新联行号查询

    /**
     * Returns the list payload as RecomBean entries. Since the request's fields come only from the
     * caller's map, the caller also supplies any paging or filter fields the server reads.
     */
    @FormUrlEncoded
    @POST("/Appapi/Mystore/myrecommendlist")
    Observable<BaseResponse<List<RecomBean>>> myrecommendlist(@FieldMap Map<String, String> map);    //我的推荐列表

    /**
     * @param stamp 时间戳
     */
    @POST("api/Activity/get_activities?")
    Observable<BaseResponse<List<String>>> getMain(@Query("time") String stamp);

    /**
     * @param stamp 时间戳
     */
    @POST("api/Activity/get_activities?")
    @FormUrlEncoded
    Observable<BaseResponse<List<String>>> getMain2(@Field("time") String stamp);

    /**
     * @param map 请求参数
     */
    @POST("api/Activity/get_activities?")
    @FormUrlEncoded
    Observable<BaseResponse<HashMap<String, String>>> getMain3(@FieldMap Map<String, String> map);

    //生成二维码(固定)
    @FormUrlEncoded
    @POST("/Appapi/Payment/createOrderPay")
    Observable<BaseResponse<PayQrCode>> getCodeNew(@FieldMap Map<String, String> map);

    //生成二维码(获得)
    @FormUrlEncoded
    @POST("/Appapi/Payment/createGetPay")
    Observable<BaseResponse> getSaoMaPay(@FieldMap Map<String, String> map);
}
