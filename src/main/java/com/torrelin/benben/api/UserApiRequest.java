/*
 * Declares, as a Retrofit service interface, the HTTP calls the app makes to its backend, covering
 * login, orders, payments, goods, cases, staff, promotion and account management. Every method
 * carries an HTTP verb and a path, and its parameters become path segments, query values, a
 * request body or multipart parts. Retrofit turns the interface into a working object at runtime.
 * Each call returns an RxJava 3 Observable of HttpResult wrapping a typed payload, and the request
 * is sent only when the Observable is subscribed. The interface holds no fields and no state, so
 * the methods share nothing except the base URL and client of the Retrofit instance that creates
 * it.
 */
package com.torrelin.benben.api;

import com.torrelin.benben.api.entity.PageData;
import com.torrelin.benben.home.bean.AppVersionInfo;
import com.torrelin.benben.home.bean.CaseCommentBean;
import com.torrelin.benben.home.bean.CitySelectBean;
import com.torrelin.benben.home.bean.DesignerAnZhuangInfoBean;
import com.torrelin.benben.home.bean.DesignerExampleBean;
import com.torrelin.benben.home.bean.DictTypeBean;
import com.torrelin.benben.home.bean.ExclusiveShopBean;
import com.torrelin.benben.home.bean.HomeBannerBean;
import com.torrelin.benben.home.bean.HomeBuildBean;
import com.torrelin.benben.home.bean.HomeBuildDetailBean;
import com.torrelin.benben.home.bean.HomeBuildTypeBean;
import com.torrelin.benben.home.bean.HomeCategoryBean;
import com.torrelin.benben.home.bean.HomeItemBean;
import com.torrelin.benben.home.bean.MasterBean;
import com.torrelin.benben.home.bean.MasterPriceBean;
import com.torrelin.benben.login.bean.LoginInfoBean;
import com.torrelin.benben.message.bean.IMKeyAndSigBean;
import com.torrelin.benben.message.bean.IMUserInfoBean;
import com.torrelin.benben.message.bean.MemberInfoBean;
import com.torrelin.benben.message.bean.OrderMsgListBean;
import com.torrelin.benben.message.bean.OrderNumBean;
import com.torrelin.benben.message.bean.SysListBean;
import com.torrelin.benben.message.bean.SystemMsgBean;
import com.torrelin.benben.mine.bean.AccountBean;
import com.torrelin.benben.mine.bean.AddressBean;
import com.torrelin.benben.mine.bean.AddressInfoBean;
import com.torrelin.benben.mine.bean.AmountListBean;
import com.torrelin.benben.mine.bean.AmountNumBean;
import com.torrelin.benben.mine.bean.CollectMasterBean;
import com.torrelin.benben.mine.bean.CollectShopBean;
import com.torrelin.benben.mine.bean.DisOrderListBean;
import com.torrelin.benben.mine.bean.DisOrderNum;
import com.torrelin.benben.mine.bean.DisPersonListBean;
import com.torrelin.benben.mine.bean.DisPersonNum;
import com.torrelin.benben.mine.bean.DistributionBean;
import com.torrelin.benben.mine.bean.DistributionRuleBean;
import com.torrelin.benben.mine.bean.OrderDataNum;
import com.torrelin.benben.mine.bean.OrderManagerInfoBean;
import com.torrelin.benben.mine.bean.SaleDetailBean;
import com.torrelin.benben.mine.bean.SaleOrderBean;
import com.torrelin.benben.mine.bean.TypeReasonBean;
import com.torrelin.benben.mine.bean.UserInfoBean;
import com.torrelin.benben.mine.gold.MyGoldBean;
import com.torrelin.benben.order.activity.bean.ConfirmationBean;
import com.torrelin.benben.order.activity.bean.EvaluateTagBean;
import com.torrelin.benben.order.activity.bean.MasterOrderPriceBean;
import com.torrelin.benben.order.activity.bean.OrderDetailsBean;
import com.torrelin.benben.order.activity.bean.OrderGetTokenBean;
import com.torrelin.benben.order.activity.bean.OrderPayMoneyBean;
import com.torrelin.benben.order.activity.bean.OrderPayResBean;
import com.torrelin.benben.order.activity.bean.OrderPriceBean;
import com.torrelin.benben.order.activity.bean.PayWayListBean;
import com.torrelin.benben.order.activity.bean.PriceListBean;
import com.torrelin.benben.order.activity.bean.ReplaceOrderBean;
import com.torrelin.benben.order.activity.bean.SellManBean;
import com.torrelin.benben.order.activity.bean.WxShowBean;
import com.torrelin.benben.renovation.bean.RenovationItemBean;
import com.torrelin.benben.search.SearchBean;
import com.torrelin.benben.shoppingcart.bean.GoodsCartBean;
import com.torrelin.benben.store.bean.CartCountInfo;
import com.torrelin.benben.store.bean.CommentInfo;
import com.torrelin.benben.store.bean.CommentTypeInfo;
import com.torrelin.benben.store.bean.DesignerCommentInfo;
import com.torrelin.benben.store.bean.GoodDetailsInfo;
import com.torrelin.benben.store.bean.ProductInfo;
import com.torrelin.benben.store.bean.StoryInfo;
import com.torrelin.face.FaceParamsBean;
import com.torrelin.logout.LogoutReasonBean;
import com.torrelin.refund.bean.RefundMoneyBean;
import com.torrelin.refund.bean.StoreSpreadBean;
import com.torrelin.sign.bean.ContractModelBean;
import com.torrelin.sign.bean.CreateContractBean;
import com.torrelin.sign.bean.SignUrlBean;
import com.torrelin.upload.OssTokenBean;
import com.torrelin.zhaishop.account.bean.AccountHomeBean;
import com.torrelin.zhaishop.account.bean.AccountIdBean;
import com.torrelin.zhaishop.account.bean.AccountOrderBean;
import com.torrelin.zhaishop.account.bean.BankAddressNameBean;
import com.torrelin.zhaishop.account.bean.BankCardListBean;
import com.torrelin.zhaishop.account.bean.BindBankInfoBean;
import com.torrelin.zhaishop.account.bean.DrawDetailBean;
import com.torrelin.zhaishop.account.bean.DrawMethodBean;
import com.torrelin.zhaishop.account.bean.FreezeDetailBean;
import com.torrelin.zhaishop.account.bean.FuYouBankCityBean;
import com.torrelin.zhaishop.area.bean.InviteBean;
import com.torrelin.zhaishop.area.bean.MasterCitySelectBean;
import com.torrelin.zhaishop.area.bean.StoreCheckBean;
import com.torrelin.zhaishop.area.bean.StoreCheckDetailBean;
import com.torrelin.zhaishop.area.bean.StoreManagerBean;
import com.torrelin.zhaishop.customer.bean.CResourceAllotBean;
import com.torrelin.zhaishop.customer.bean.CResourceOrderBean;
import com.torrelin.zhaishop.customer.bean.CommitHistoryBean;
import com.torrelin.zhaishop.customer.bean.SalesBean;
import com.torrelin.zhaishop.customer.bean.StoreCResourceBean;
import com.torrelin.zhaishop.customer.bean.VipPriceBean;
import com.torrelin.zhaishop.discounts.bean.EventBean;
import com.torrelin.zhaishop.discounts.bean.EventDetailBean;
import com.torrelin.zhaishop.discounts.bean.EventManagerBean;
import com.torrelin.zhaishop.discounts.bean.EventPersonBean;
import com.torrelin.zhaishop.login.bean.AreaInfoBean;
import com.torrelin.zhaishop.login.bean.AuditInfoBean;
import com.torrelin.zhaishop.login.bean.BizLicenseBean;
import com.torrelin.zhaishop.login.bean.EnterBean;
import com.torrelin.zhaishop.login.bean.EnterManagerBean;
import com.torrelin.zhaishop.login.bean.EnterStatusBean;
import com.torrelin.zhaishop.login.bean.StoreAgreement;
import com.torrelin.zhaishop.management.bean.GetSizeBean;
import com.torrelin.zhaishop.management.bean.GoodsListBean;
import com.torrelin.zhaishop.management.bean.ShopSizeBean;
import com.torrelin.zhaishop.mine.bean.HelpCenterBean;
import com.torrelin.zhaishop.mine.bean.HelpDetailBean;
import com.torrelin.zhaishop.mine.bean.MasterApplyBean;
import com.torrelin.zhaishop.mine.bean.PrivacyBean;
import com.torrelin.zhaishop.mine.bean.RoleBean;
import com.torrelin.zhaishop.mine.bean.StoreApplyBean;
import com.torrelin.zhaishop.mine.bean.SuggestionsTypeBean;
import com.torrelin.zhaishop.order.bean.AddItemInfoBean;
import com.torrelin.zhaishop.order.bean.DesignDelayBean;
import com.torrelin.zhaishop.order.bean.DesignDelayListBean;
import com.torrelin.zhaishop.order.bean.DesignImageAddBean;
import com.torrelin.zhaishop.order.bean.DesignImageInfoBean;
import com.torrelin.zhaishop.order.bean.DesignIsSureBean;
import com.torrelin.zhaishop.order.bean.FirstImageNoticeBean;
import com.torrelin.zhaishop.order.bean.OrderEvaBean;
import com.torrelin.zhaishop.order.bean.OrderTimeOutBean;
import com.torrelin.zhaishop.order.bean.OrderValidBean;
import com.torrelin.zhaishop.order.bean.ReplaceOrderListBean;
import com.torrelin.zhaishop.promotion.bean.AddPromoterBean;
import com.torrelin.zhaishop.promotion.bean.DealerBean;
import com.torrelin.zhaishop.promotion.bean.PromoterPersonBean;
import com.torrelin.zhaishop.question.bean.OrderProblemVo;
import com.torrelin.zhaishop.question.bean.QuestionNumBean;
import com.torrelin.zhaishop.question.bean.QuestionPersonBean;
import com.torrelin.zhaishop.rushOrder.bean.RushListCountBean;
import com.torrelin.zhaishop.rushOrder.bean.RushOrderBean;
import com.torrelin.zhaishop.rushOrder.bean.ShRushOrderBean;
import com.torrelin.zhaishop.sales.bean.ExportDataBean;
import com.torrelin.zhaishop.sales.bean.SaleGroupBean;
import com.torrelin.zhaishop.sales.bean.SaleManBean;
import com.torrelin.zhaishop.sales.bean.SaleMoneyBean;
import com.torrelin.zhaishop.staff.bean.StaffBean;
import com.torrelin.zhaishop.staff.bean.StaffBindBean;
import com.torrelin.zhaishop.transfer.TransferBean;
import com.torrelin.zhaishop.transfer.TransferBean;
import com.torrelin.zhaishop.workbench.bean.AppNoticeBean;
import com.torrelin.zhaishop.workbench.bean.BrandTypeBean;
import com.torrelin.zhaishop.workbench.bean.CaseCountBean;
import com.torrelin.zhaishop.workbench.bean.CaseDetailBean;
import com.torrelin.zhaishop.workbench.bean.CaseListBean;
import com.torrelin.zhaishop.workbench.bean.GoodsInfoBean;
import com.torrelin.zhaishop.workbench.bean.GoodsTypeBean;
import com.torrelin.zhaishop.workbench.bean.HomeDataBean;
import com.torrelin.zhaishop.workbench.bean.HomeNoticeBean;
import com.torrelin.zhaishop.workbench.bean.ManagerDataBean;
import com.torrelin.zhaishop.workbench.bean.MasterDetailsBean;
import com.torrelin.zhaishop.workbench.bean.ProcessDelayBean;
import com.torrelin.zhaishop.workbench.bean.QuestionDataBean;
import com.torrelin.zhaishop.workbench.bean.RelevanceListBean;
import com.torrelin.zhaishop.workbench.bean.StoreInfoBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The interface has no implementation of its own: Retrofit reads the annotations and builds a
 * proxy, so a badly formed annotation shows up when the method is first used, not at compile time.
 * Several names are overloaded, and the overloads can hit different endpoints or verbs.
 * designerCollection(int) sends a GET, while designerCollection(String) sends a DELETE to the same
 * path template. merCollection(Map) sends a POST, while merCollection(String) sends a DELETE. The
 * argument's static type therefore decides which request goes out, so changing a caller's variable
 * from int to String silently changes the verb.
 */
public interface UserApiRequest {

    /**
     * 注册
     */
    @POST("api/register")
    Observable<HttpResult<Map<String, String>>> register(@Body Map<String, String> map);

    /**
     * 忘记密码
     */
    @PUT("api/user/forgetPwd")
    Observable<HttpResult<String>> forgetPwd(@Body Map<String, Object> params);

    /**
     * 登录
     */
    @POST("api/user/login")
    Observable<HttpResult<Map<String, String>>> login(@Body Map<String, Object> params);

    /**
     * 短信登录
     */
    @POST("api/user/smsLogin")
    Observable<HttpResult<Map<String, String>>> smsLogin(@Body Map<String, Object> params);

    /**
     * Posts the caller's parameter map as the request body. The payload is declared as HashMap
     * rather than Map, so the converter is asked to build that concrete class. Because the path
     * has no leading slash, Retrofit resolves it relative to the base URL's path. With a base path
     * of /v1/, this call goes to /v1/api/user/aliPhoneLogin, while a path that starts with a
     * slash, such as /api/order/changeDesignerList, goes to /api/... from the host root. The two
     * styles reach the same URL only when the base path is the root.
     */
    @POST("api/user/aliPhoneLogin")
    Observable<HttpResult<HashMap<String, String>>> aliPhoneLogin(@Body Map<String, Object> params);

    /**
     * 微信登录
     */
    @POST("api/user/loginByWx")
    Observable<HttpResult<LoginInfoBean>> loginByWx(@Body Map<String, Object> params);

    /**
     * 微信注册
     */
    @POST("api/user/registerByWx")
    Observable<HttpResult<Map<String, String>>> registerByWx(@Body Map<String, Object> params);

    /**
     * 验证码
     */
    @GET("verifyCode")
    Observable<HttpResult<String>> verifyCode(@Query("mobile") String mobile, @Query("code") String code);

    /**
     * 获取字典数据列表
     */
    @GET("api/dict/data/list")
    Observable<HttpResult<HomeBannerBean>> list();

    /**
     * 根据字典类型获取数据
     */
    @GET("api/dict/data/type/{dictType}")
    Observable<HttpResult<List<DictTypeBean>>> listType(@Path("dictType") String dictType);

    /**
     * 获取个人信息
     */
    @GET("api/user/profile")
    Observable<HttpResult<UserInfoBean>> profile();

    /**
     * 修改个人信息
     */
    @PUT("api/user/profile")
    Observable<HttpResult<String>> updateProfile(@Body Map<String, String> map);

    /**
     * 获取设计师列表
     */
    @GET("api/homePage/designerList")
    Observable<HttpResult<MasterBean>> designerList(@Query("managerId") Integer managerId,
                                                    @Query("keyword") String keyword,
                                                    @Query("name") String name,
                                                    @Query("priceOrderBy") String priceOrderBy,
                                                    @Query("serviceType") String serviceType,
                                                    @Query("goodsSumOrderBy") String goodsSumOrderBy,
                                                    @Query("types") String types,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("pageNum") int pageNum,
                                                    @Query("kmOrderBy") String kmOrderBy,
                                                    @Query("lng") String lng,
                                                    @Query("lat") String lat);

    @GET("/api/order/changeDesignerList")
    Observable<HttpResult<MasterBean>> designerShopList(@Query("managerId") Integer managerId,
                                                    @Query("keyword") String keyword,
                                                    @Query("price") String price,
                                                    @Query("serviceType") String serviceType,
                                                    @Query("types") String types,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("pageNum") int pageNum,
                                                    @Query("orderAddress") String orderAddress,
                                                    @Query("lng") String lng,
                                                    @Query("lat") String lat,
                                                    @Query("orderId") String orderId);

    /**
     * 获取设计师入驻管理列表
     */
    @GET("/api/freeShejishiruzhuManager/designerList")
    Observable<HttpResult<MasterBean>> getDesignerList(@Query("keyword") String keyword,
                                                       @Query("ruzhu") String ruzhu,
                                                       @Query("shenhe") String shenhe,
                                                       @Query("types") String types,
                                                       @Query("managerId") int managerId,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("pageNum") int pageNum);

    /**
     * 获取设计师入驻城市统计
     */
    @GET("/api/freeShejishiruzhuManager/getRuzhuCoutMap")
    Observable<HttpResult<List<MasterCitySelectBean>>> getMasterCityList(@Query("managerId") int managerId);

    /**
     * 根据上级id加载城市
     */
    @GET("/api/chinaArea/loadCities")
    Observable<HttpResult<List<MasterCitySelectBean>>> getYxMasterCityList(@Query("pid") String pid);

    /**
     * 获取商户入驻列表
     */
    @GET("/api/userMerchantManager/getMerchantList")
    Observable<HttpResult<StoreManagerBean>> getStoreList(@Query("keyword") String keyword,
                                                          @Query("shenhe") String shenhe,
                                                          @Query("managerId") int managerId,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("pageNum") int pageNum);

    /**
     * 获取商户入驻审核列表
     */
    @GET("/api/userMerchantManager/getStorejoininList")
    Observable<HttpResult<StoreCheckBean>> getStoreCheckList(@Query("keyword") String keyword,
                                                             @Query("joininState") String joininState,
                                                             @Query("merchantManageId") int merchantManageId,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("pageNum") int pageNum);

    /**
     * 修改商户信息（管理后台）
     */
    @PUT("/api/userMerchantManager/editMerchant")
    Observable<HttpResult<String>> updateStoreInfo(@Body Map<String, Object> map);

    /**
     * 设备商户（订单管理）
     */
    @POST("/api/userMerchantManager/selectList")
    Observable<HttpResult<List<EnterManagerBean>>> getEnterStore(@Body Map<String, Object> map);

    /**
     * 入驻设计师选择列表
     */
    @POST("/api/freeShejishiruzhuManager/selectList")
    Observable<HttpResult<List<EnterManagerBean>>> getEnterMaster(@Body Map<String, Object> map);

    /**
     * 商户入驻总管理
     */
    @POST("/api/userMerchantManager/delMerchant")
    Observable<HttpResult<String>> deleteStore(@Body Map<String, Object> map);

    /**
     * 设计师入驻总管理
     */
    @POST("/api/freeShejishiruzhuManager/delDesigner")
    Observable<HttpResult<String>> deleteMaster(@Body Map<String, Object> map);

    /**
     * 订单管理（设计/安装）
     */
    @GET("/api/freeShejishiruzhuManager/getInfoByDesignerId")
    Observable<HttpResult<MasterOrderPriceBean>> getMasterManagerPrice(@Query("designerId") int id);

    /**
     * 申请入驻（设计/安装）
     */
    @GET("/app/designInstallFee/getInfo")
    Observable<HttpResult<MasterOrderPriceBean>> getMasterOrderPrice(@Query("serviceType") int id);

    /**
     * 设置默认服务价格每单我赚
     */
    @PUT("/api/freeShejishiruzhuManager/setServicePrice")
    Observable<HttpResult<String>> setMasterServicePrice(@Body Map<String, Object> map);

    /**
     * 获取设计师价格列表
     */
    @GET("api/designerPrice/list")
    Observable<HttpResult<PriceListBean>> goodsGesignerPriceList(@Query("type") int type);

    /**
     * This reaches the same designerPrice list as goodsGesignerPriceList, but its path starts with
     * a slash and the payload is parsed as MasterPriceBean instead of PriceListBean. The two calls
     * hit the same URL only when the base URL has a root path. They can also decode the same
     * response differently, so pick the method whose bean matches the fields the screen reads.
     * type is a primitive int, so it is always sent.
     */
    @GET("/api/designerPrice/list")
    Observable<HttpResult<MasterPriceBean>> masterPriceList(@Query("type") int type);

    /**
     * 设计师 添加复样
     */
    @POST("/api/designerImage/addReplicaPicture")
    Observable<HttpResult<String>> addReplicaPicture(@Body Map<String, Object> map);

    /**
     * 获取设计师评论列表
     */
    @GET("app/desiComment/list")
    Observable<HttpResult<DesignerCommentInfo>> desiComment(@Query("freeshejishiruzhuId") int id,
                                                            @Query("type") int type,
                                                            @Query("typeName") String typeName,
                                                            @Query("pageNum") int pageNum,
                                                            @Query("pageSize") int pageSize);

    /**
     * 获取设计师评论分类统计
     */
    @GET("app/desiComment/count")
    Observable<HttpResult<List<CommentTypeInfo>>> getDesignerCommentCountList(@Query("designerId") int id);

    /**
     * 设计师案例详情
     */
    @GET("api/shejishiruzhu/anliInfo/{aid}")
    Observable<HttpResult<DesignerExampleBean>> getExample(@Path("aid") int id,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("pageNum") int pageNum);

    /**
     * 设计师主页
     */
    @GET("api/shejishiruzhu/info/{aid}")
    Observable<HttpResult<DesignerAnZhuangInfoBean>> getDesignerHomepage(@Path("aid") int id);

    /**
     * 设计师获取出图信息
     */
    @GET("/api/designerImage/{orderId}")
    Observable<HttpResult<DesignImageInfoBean>> getDesignerImageInfo(@Path("orderId") String id);

    /**
     * 设计师上传出图（平台端修改设计师出图信息）
     */
    @GET("/api/designerImageEx/{orderId}")
    Observable<HttpResult<DesignImageAddBean>> getDesignerImageAdd(@Path("orderId") String id);

    /**
     * 设计师 添加初样
     */
    @POST("/api/designerImage/addFirstScale")
    Observable<HttpResult<String>> addFirstScale(@Body Map<String, Object> map);

    /**
     * 用户 添加补充出图
     */
    @POST("/api/designerImageEx/add")
    Observable<HttpResult<String>> uploadSupplement(@Body Map<String, Object> map);

    /**
     * 设计师 更新初样
     */
    @POST("/api/designerImage/updateFirstScale")
    Observable<HttpResult<String>> updateFirstScale(@Body Map<String, Object> map);

    /**
     * 设计师 审核初样
     */
    @POST("/api/designerImage/auditFirstScale")
    Observable<HttpResult<String>> auditFirstScale(@Body Map<String, Object> map);

    /**
     * 设计师 添加效果图
     */
    @POST("/api/designerImage/addEffectPicture")
    Observable<HttpResult<String>> addEffectPicture(@Body Map<String, Object> map);

    /**
     * 设计师 添加最终出图
     */
    @POST("/api/designerImage/addFinalPicture")
    Observable<HttpResult<String>> addFinalPicture(@Body Map<String, Object> map);

    /**
     * 设计师 更新最终出图
     */
    @POST("/api/designerImage/updateFinalPicture")
    Observable<HttpResult<String>> updateFinalPicture(@Body Map<String, Object> map);

    /**
     * 设计师 更新复样
     */
    @POST("/api/designerImage/updateReplicaPicture")
    Observable<HttpResult<String>> updateReplicaPicture(@Body Map<String, Object> map);

    /**
     * 审核复样
     */
    @POST("/api/designerImage/auditReplicaPicture")
    Observable<HttpResult<String>> auditReplicaPicture(@Body Map<String, Object> map);

    /**
     * 审核补充出图
     */
    @POST("/api/designerImageEx/audit")
    Observable<HttpResult<String>> checkSupplement(@Body Map<String, Object> map);

    /**
     * 首图提示
     */
    @GET("/api/designerImageAttention/getList")
    Observable<HttpResult<FirstImageNoticeBean>> getDesignNotice(@Query("type") int type,
                                                                 @Query("designerId") int designerId,
                                                                 @Query("orderId") String orderId);

    /**
     * 定阶提示
     */
    @GET("/api/designerImageAttention/getIsFull")
    Observable<HttpResult<DesignIsSureBean>> getDesignIsFull(@Query("type") int type,
                                                             @Query("designerId") int designerId,
                                                             @Query("orderId") String orderId);

    /**
     * 修改用户勾选定阶状态
     */
    @POST("/api/designerImageAttention")
    Observable<HttpResult<String>> designerImageAttention(@Body Map<String, Object> map);

    /**
     * 收藏设计师(post)
     */
    @POST("api/designerCollection")
    Observable<HttpResult<Boolean>> addDesignerCollection(@Body Map<String, Object> map);

    /**
     * 取消收藏设计师(delect)
     */
    @DELETE("api/designerCollection/{merId}")
    Observable<HttpResult<Boolean>> delectDesignerCollection(@Path("merId") int merId);


    /**
     * 查询是否收藏设计师
     */
    @GET("api/designerCollection/{merId}")
    Observable<HttpResult<Boolean>> designerCollection(@Path("merId") int merId);

    /**
     * 收藏商家(post)
     */
    @POST("api/merCollection")
    Observable<HttpResult<Boolean>> merCollection(@Body Map<String, Object> map);

    /**
     * 取消收藏商家(delete)
     */
    @DELETE("api/merCollection/{merId}")
    Observable<HttpResult<Boolean>> delectmerCollection(@Path("merId") int merId);

    /**
     * 收藏设计师列表(get)
     */
    @GET("api/designerCollection/list")
    Observable<HttpResult<CollectMasterBean>> collectMasterList(@Query("typeS") int typeS,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("pageNum") int pageNum);

    /**
     * 订单列表
     */
    @GET("api/order/list")
    Observable<HttpResult<OrderManagerInfoBean>> getOrderList(@Query("roleIsGive") Integer roleIsGive,
                                                              @Query("keywords") String keywords,
                                                              @Query("styles") int styles,
                                                              @Query("partnerId") int partnerId,
                                                              @Query("employeeId") Integer employeeId,
                                                              @Query("managerId") Integer managerId,
                                                              @Query("merchantManagerId") Integer merchantManagerId,
                                                              @Query("status") String status,
                                                              @Query("payStatus") String payStatus,
                                                              @Query("pageSize") Integer pageSize,
                                                              @Query("pageNum") Integer pageNum,
                                                              @Query("isAsc") String isAsc,
                                                              @Query("isDealer") Integer isDealer,
                                                              @Query("timeout") Integer timeout);

    /**
     * Takes the first twelve filter parameters of the long getOrderList overload, in the same
     * order, but without isDealer and timeout. The result is a map of names to integer counts
     * instead of an order page. A caller can build both requests from the same filter values to
     * show counts next to a list. Null Integer or String filters are left off the query. styles
     * and partnerId are ints and are always present, so a zero there is sent as 0, not left out.
     */
    @GET("/api/order/getRoleGiveCount")
    Observable<HttpResult<Map<String, Integer>>> getRoleGiveCount(@Query("roleIsGive") Integer roleIsGive,
                                                                  @Query("keywords") String keywords,
                                                                  @Query("styles") int styles,
                                                                  @Query("partnerId") int partnerId,
                                                                  @Query("employeeId") Integer employeeId,
                                                                  @Query("managerId") Integer managerId,
                                                                  @Query("merchantManagerId") Integer merchantManagerId,
                                                                  @Query("status") String status,
                                                                  @Query("payStatus") String payStatus,
                                                                  @Query("pageSize") Integer pageSize,
                                                                  @Query("pageNum") Integer pageNum,
                                                                  @Query("isAsc") String isAsc);

    /**
     * 订单超时时间
     */
    @GET("/api/order/getTimeoutCount")
    Observable<HttpResult<OrderTimeOutBean>> getOrderTimeoutCount(@Query("styles") int styles,
                                                                  @Query("partnerId") int partnerId,
                                                                  @Query("managerId") Integer managerId,
                                                                  @Query("employeeId") Integer employeeId);

    /**
     * 员工订单列表
     */
    @GET("/api/order/listByEmployeePermission")
    Observable<HttpResult<OrderManagerInfoBean>> getStaffOrderList(@Query("roleIsGive") Integer roleIsGive,
                                                                  @Query("keywords") String keywords,
                                                                  @Query("styles") int styles,
                                                                  @Query("partnerId") int partnerId,
                                                                  @Query("employeeId") Integer employeeId,
                                                                  @Query("managerId") Integer managerId,
                                                                  @Query("merchantManagerId") Integer merchantManagerId,
                                                                  @Query("status") String status,
                                                                  @Query("payStatus") String payStatus,
                                                                  @Query("pageSize") Integer pageSize,
                                                                  @Query("pageNum") Integer pageNum,
                                                                  @Query("isAsc") String isAsc,
                                                                  @Query("isDealer") Integer isDealer,
                                                                  @Query("timeout") Integer timeout,
                                                                  @Query("processingStatus") int processingStatus);

    /**
     * 订单列表
     */
    @GET("api/order/list")
    Observable<HttpResult<OrderManagerInfoBean>> getOrderList(@Query("isExistShouho") boolean isExistShouho,
                                                              @Query("styles") int styles,
                                                              @Query("partnerId") int partnerId,
                                                              @Query("usermerchantId") int usermerchantId,
                                                              @Query("status") String status,
                                                              @Query("payStatus") String payStatus,
                                                              @Query("pageSize") Integer pageSize,
                                                              @Query("pageNum") Integer pageNum);

    /**
     * 取消订单
     */
    @POST("api/order/cancelOrder")
    Observable<HttpResult<OrderManagerInfoBean>> cancelOrder(@Body Map<String, Object> map);

    /**
     * 删除订单
     */
    @DELETE("/api/order/{id}")
    Observable<HttpResult<String>> deleteOrder(@Path("id") int id);

    /**
     * 评价订单
     */
    @POST("api/order/evaluate")
    Observable<HttpResult<String>> evaluate(@Body Map<String, Object> map);

    /**
     * 用户确认服务
     */
    @POST("api/order/userConfirmService")
    Observable<HttpResult<OrderDetailsBean>> userConfirmService(@Body Map<String, Object> map);

    /**
     * 订单申请时候判断问题订单标识
     */
    @POST("/api/orderProblem/isExistProblemPersonMore")
    Observable<HttpResult<QuestionNumBean>> isExistProblemOrder(@Body Map<String, Object> map);

    /**
     * 订单申请时候判断我是否可以提交问题单
     */
    @POST("/api/orderProblem/isExistProblemPerson")
    Observable<HttpResult<QuestionNumBean>> isExistProblemMyCount(@Body Map<String, Object> map);

    /**
     * 查询订单是否有问题标识
     */
    @GET("/api/orderProblem/selectProblemOrder")
    Observable<HttpResult<QuestionNumBean>> queryOrderQuestion(@Query("orderId") String id);

    /**
     * 申请问题单
     */
    @POST("/api/orderProblem")
    Observable<HttpResult<String>> applyQuestionOrder(@Body Map<String, Object> map);

    /**
     * 商品下单
     */
    @POST("api/order/addShopOrder")
    Observable<HttpResult<ConfirmationBean>> addShopOrder(@Body Map<String, Object> map);

    /**
     * 生成代下单链接
     */
    @POST("/api/order/generateOrderLink")
    Observable<HttpResult<ReplaceOrderBean>> replaceAddShopOrder(@Body Map<String, Object> map);

    /**
     * 下单(设计订单、安装订单)
     */
    @POST("api/order/addDesignOrder")
    Observable<HttpResult<ConfirmationBean>> addDesignOrder(@Body Map<String, Object> map);

    /**
     * 校验订单信息
     */
    @POST("/api/order/validCart")
    Observable<HttpResult<OrderValidBean>> orderValidCart(@Body Map<String, Object> map);

    /**
     * 问题订单列表
     */
    @GET("/api/orderProblem/list")
    Observable<HttpResult<OrderManagerInfoBean>> getQuestionOrderList(@Query("keywords") String keywords,
                                                                      @Query("status") Integer status,
                                                                      @Query("raisedPersonType") Integer raisedPersonType,
                                                                      @Query("partnerId") int partnerId,
                                                                      @Query("managerId") Integer managerId,
                                                                      @Query("merchantManagerId") Integer merchantManagerId,
                                                                      @Query("employeeId") Integer employeeId,
                                                                      @Query("pageSize") Integer pageSize,
                                                                      @Query("pageNum") Integer pageNum,
                                                                      @Query("isAsc") String isAsc,
                                                                      @Query("isDealer") Integer isDealer);
    /**
     * 问题订单列表统计
     */
    @GET("/api/orderProblem/listCount")
    Observable<HttpResult<QuestionDataBean>> orderQuestionCount(@Query("roleType") int roleType,
                                                                @Query("partnerId") int partnerId,
                                                                @Query("managerId") Integer managerId,
                                                                @Query("merchantManagerId") Integer merchantManagerId,
                                                                @Query("employeeId") Integer employeeId);
    /**
     * 处理问题订单
     */
    @POST("/api/orderProblem/handleProblemOrder")
    Observable<HttpResult<String>> passQuestionOrder(@Body Map<String, Object> map);

    /**
     * 问题处理人处理问题
     */
    @POST("/api/orderProblem/handleManager")
    Observable<HttpResult<String>> problemDealQuestionOrder(@Body Map<String, Object> map);

    /**
     * 问题订单详情
     */
    @GET("/api/orderProblem/{aid}")
    Observable<HttpResult<OrderProblemVo>> orderQuestionDetail(@Path("aid") int id);

    /**
     * 问题订单关联人列表
     */
    @GET("/api/orderProblem/getProblemPersonlist")
    Observable<HttpResult<List<QuestionPersonBean>>> getQPersonList(@Query("orderId") String orderId);

    /**
     * 问题处理人修改愿处理人
     */
    @POST("/api/orderProblem/editApproverPerson")
    Observable<HttpResult<String>> moneyQuestionOrder(@Body Map<String, Object> map);

    /**
     * 撤销申请问题订单
     */
    @POST("/api/orderProblem/revoke")
    Observable<HttpResult<String>> cancelQuestionOrder(@Body Map<String, Object> map);

    /**
     * 完结问题订单
     */
    @POST("/api/orderProblem/completed")
    Observable<HttpResult<String>> completeQuestionOrder(@Body Map<String, Object> map);

    /**
     * 修改申请人问题订单
     */
    @PUT("/api/orderProblem")
    Observable<HttpResult<String>> modifyQuestionOrder(@Body Map<String, Object> map);

    /**
     * app首页待办事项
     */
    @GET("/api/homePage/todoItems/list")
    Observable<HttpResult<HomeNoticeBean>> getHomeNoticeList(@Query("partnerId") Integer partnerId,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("pageNum") int pageNum);

    /**
     * 设计师完成服务
     */
    @POST("/api/order/completeServiceDesigner")
    Observable<HttpResult<String>> completeServiceDesigner(@Body Map<String, Object> map);
    /**
     * Posts a free-form parameter map and expects only a string payload. The keys are not checked
     * at compile time, so a misspelled key reaches the server unchanged. It sits next to
     * completeServiceDesigner under /api/order. The server decides which states each call accepts;
     * this interface enforces no order between the two.
     */
    @POST("/api/order/startServiceDesigner")
    Observable<HttpResult<String>> startServiceDesigner(@Body Map<String, Object> map);

    /**
     * The installer counterpart of startServiceDesigner: the same body style, a string payload,
     * and a path under /api/order starting from the host root.
     */
    @POST("/api/order/startServiceInstaller")
    Observable<HttpResult<String>> startServiceInstaller(@Body Map<String, Object> map);

    /**
     * Unlike its neighbours, this path has no leading slash. It resolves relative to the base
     * URL's path, so if the base URL ever gains a path prefix, this request moves while the
     * /api/order/start... calls do not.
     */
    @POST("api/order/completeServiceInstaller")
    Observable<HttpResult<String>> completeServiceInstaller(@Body Map<String, Object> map);

    /**
     * Starts shop service through the /api/order controller. startShopServiceEx below uses the
     * same action name under /api/orderEx, so the method a caller picks decides which server
     * endpoint handles the request, even though the signatures are identical.
     */
    @POST("/api/order/startShopService")
    Observable<HttpResult<String>> startShopService(@Body Map<String, Object> map);
    /**
     * Has the same signature and action name as startShopService but posts to /api/orderEx.
     * Swapping one for the other compiles without complaint yet reaches a different endpoint.
     */
    @POST("/api/orderEx/startShopService")
    Observable<HttpResult<String>> startShopServiceEx(@Body Map<String, Object> map);

    /**
     * A separate start action under /api/order for orders carrying alone goods. It posts the
     * caller's map and returns only a string payload, so the caller learns nothing beyond success
     * or failure and must reload the order to see its new state.
     */
    @POST("/api/order/startAloneGoodsShopService")
    Observable<HttpResult<String>> startAloneGoodsShopService(@Body Map<String, Object> map);

    /**
     * Completes shop service through /api/order. The matching production step,
     * completedShopProduction, lives under /api/orderEx, so the two are not interchangeable even
     * though both take a plain parameter map.
     */
    @POST("/api/order/completeShopService")
    Observable<HttpResult<String>> completeShopService(@Body Map<String, Object> map);

    /**
     * Posts to the /api/orderEx controller, like startShopServiceEx, shopShipP and
     * updateProductTime. It returns only a string payload, so any change to the order's data must
     * be fetched again, for example through getOrder or getOrderByID.
     */
    @POST("/api/orderEx/completedShopProduction")
    Observable<HttpResult<String>> completedShopProduction(@Body Map<String, Object> map);

    /**
     * 查询是否存在延期申请
     */
    @POST("/api/orderProcessDelay/isExistProcessDelay")
    Observable<HttpResult<ProcessDelayBean>> isExistProcessDelay(@Body Map<String, Object> map);
    /**
     * Creates a process-delay request by POSTing to the collection path. updateOrderProcessDelay
     * below uses the same path with PUT, so only the HTTP verb tells creation from update.
     * isExistProcessDelay can be called first to learn whether one already exists.
     */
    @POST("/api/orderProcessDelay")
    Observable<HttpResult<String>> addOrderProcessDelay(@Body Map<String, Object> map);
    /**
     * Updates a process delay with PUT on the same path that addOrderProcessDelay POSTs to. The
     * body map is passed through as is, so whatever identifies the record being edited has to be
     * among the caller's keys.
     */
    @PUT("/api/orderProcessDelay")
    Observable<HttpResult<String>> updateOrderProcessDelay(@Body Map<String, Object> map);

    /**
     * Revokes a pending process delay through its own /revoke sub-path and POST, not through a
     * DELETE on the collection path. The payload is only a string.
     */
    @POST("/api/orderProcessDelay/revoke")
    Observable<HttpResult<String>> cancelOrderProcessDelay(@Body Map<String, Object> map);

    /**
     * 审核延期申请
     */
    @POST("/api/orderProcessDelay/audit")
    Observable<HttpResult<String>> checkOrderProcessDelay(@Body Map<String, Object> map);

    /**
     * 获取设计订单的延期申请
     */
    @GET("/api/orderProcessDelay/getInfo")
    Observable<HttpResult<DesignDelayBean>> getOrderDelayInfo(@Query("orderId") String orderId,
                                                              @Query("processCode") int processCode,
                                                              @Query("partnerId") int partnerId);

    /**
     * Lists every delay entry for an order as a JSON array mapped to DesignDelayListBean.
     * getOrderDelayInfo above, by contrast, needs processCode and partnerId and returns a single
     * DesignDelayBean. A null orderId drops the only query parameter.
     */
    @GET("/api/orderProcessDelay/getList")
    Observable<HttpResult<List<DesignDelayListBean>>> getOrderDelayList(@Query("orderId") String orderId);



    /**
     * 关联列表(view)
     */
    @GET("api/userMerchant/queryPageWjList")
    Observable<HttpResult<RelevanceListBean>> relevanceList(@Query("merId") Integer merId,
                                                            @Query("isSetType") String isSetType,
                                                            @Query("type") Integer type,
                                                            @Query("pageSize") int pageSize,
                                                            @Query("pageNum") int pageNum);

    /**
     * 关联设计师(add)
     */
    @POST("api/userMerchant")
    Observable<HttpResult<String>> addRelevance(@Body Map<String, Object> map);

    /**
     * 删除关联(delete)
     */
    @POST("api/userMerchant/removeWj")
    Observable<HttpResult<String>> delRelevance(@Body Map<String, Object> map);

    /**
     * 修改关联价格(edit)
     */
    @PUT("api/userMerchant/editPrice")
    Observable<HttpResult<String>> editPrice(@Body Map<String, Object> map);

    /**
     * 获取品牌列表
     */
    @GET("api/goodsBrand/selectList")
    Observable<HttpResult<List<BrandTypeBean>>> getBrandType(@Query("goodscategoryId") int goodsCategoryId,
                                                             @Query("usermerchantId") int merchantId,
                                                             @Query("isDealer") int isDealer);

    /**
     * 获取建材品牌
     */
    @GET("/api/goodsCategory/getJcGoodsCategory")
    Observable<HttpResult<List<GoodsTypeBean>>> getBuildBrandType(@Query("userMerchantId") int merchantId);

    /**
     * 获取品牌详情
     */
    @GET("api/goodsBrand/{aid}")
    Observable<HttpResult<BrandTypeBean>> brandDetails(@Path("aid") String goodsBrandId);

    /**
     * 获取商家信息
     */
    @GET("api/userMerchant/getDetails/{aid}")
    Observable<HttpResult<StoryInfo>> getDetails(@Path("aid") int merchantId);

    /**
     * 添加商品品牌
     */
    @POST("api/goodsBrand")
    Observable<HttpResult<String>> addGoodsBrand(@Body Map<String, Object> map);

    /**
     * 编辑商品品牌
     */
    @PUT("api/goodsBrand")
    Observable<HttpResult<String>> updateBrand(@Body Map<String, Object> map);

    /**
     * 删除商品品牌
     */
    @DELETE("api/goodsBrand/{aids}")
    Observable<HttpResult<String>> delBrand(@Path("aids") String aids);

    /**
     * 获取规格列表
     */
    @GET("/api/goodsType/selectList")
    Observable<HttpResult<List<ShopSizeBean>>> selectSizeList(@Query("usermerchantId") int merchantId,
                                                              @Query("goodscategoryId") int goodscategoryId);

    /**
     * 获取购物车列表
     */
    @GET("api/goodsCart/list")
    Observable<HttpResult<GoodsCartBean>> goodsCartList();

    /**
     * 获取购物车列表
     */
    @GET("api/goodsCart/list")
    Observable<HttpResult<GoodsCartBean>> goodsCartList(@Query("merId") int merId);

    /**
     * 商品加入购物车
     */
    @POST("api/goodsCart")
    Observable<HttpResult<GoodDetailsInfo>> getgoodsCart(@Body Map<String, Object> map);

    /**
     * 获取购物车商品数量
     */
    @GET("api/goodsCart/getCartCount")
    Observable<HttpResult<CartCountInfo>> getCartCount(@Query("userMerchantId") Integer userMerchantId);

    /**
     * 删除商品购物车列表
     */
    @DELETE("api/goodsCart/{aids}")
    Observable<HttpResult<String>> delectGoodsCartList(@Path("aids") String ids);

    /**
     * 商品购物车列表编辑数量
     */
    @PUT("/api/goodsCart/editNum")
    Observable<HttpResult<String>> updateGoodsCartNum(@Body Map<String, Object> map);

    /**
     * 购物车编辑安装
     */
    @PUT("api/goodsCart/editInstall")
    Observable<HttpResult<ConfirmationBean>> editInstall(@Body Map<String, Object> map);

    /**
     * Posts the design-price order parameters and gets back an OrderPriceBean, not the
     * ConfirmationBean returned by addDesignOrder. The two design-order calls are not
     * interchangeable for callers that read the response. addSize also declares OrderPriceBean as
     * its payload.
     */
    @POST("/api/order/addDesignPriceOrder")
    Observable<HttpResult<OrderPriceBean>> addDesignPriceOrder(@Body Map<String, Object> params);

    /**
     * 获取货品列表
     */
    @GET("api/goods/list")
    Observable<HttpResult<PageData<ProductInfo>>> getGoodsList(@Query("pageSize") int pageSize,
                                                               @Query("pageNum") int pageNum,
                                                               @Query("usermerchantId") int merId,
                                                               @Query("goodscategoryId") Integer goodscategoryId,
                                                               @Query("goodsbrandId") Integer goodsbrandId,
                                                               @Query("isCheck") Integer isCheck,
                                                               @Query("isSale") Integer isSale);
    /**
     * 获取可关联的货品列表
     */
    @GET("api/goods/getGuanLianList")
    Observable<HttpResult<GoodsListBean>> getGoodsList(@Query("pageSize") int pageSize,
                                                       @Query("pageNum") int pageNum,
                                                       @Query("usermerchantId") int merId,
                                                       @Query("goodscategoryId") Integer goodscategoryId,
                                                       @Query("name") String name);

    /**
     * Shares the api/goods/list path with the seven-argument getGoodsList, getGoodsBrandList and
     * the six-argument getGoodsList, but decodes into GoodsListBean. It adds packageId and
     * activityId filters; when either is null, Retrofit leaves it out. For example,
     * getGoodsPackageList(20, 1, 5, null, null, 8, null) sends pageSize=20, pageNum=1,
     * usermerchantId=5 and packageId=8 only.
     */
    @GET("api/goods/list")
    Observable<HttpResult<GoodsListBean>> getGoodsPackageList(@Query("pageSize") int pageSize,
                                                       @Query("pageNum") int pageNum,
                                                       @Query("usermerchantId") int merId,
                                                       @Query("goodscategoryId") Integer goodscategoryId,
                                                       @Query("name") String name,
                                                       @Query("packageId") Integer packageId,
                                                       @Query("activityId") Integer activityId);

    /**
     * 设计师发布时商品列表
     */
    @GET("api/goods/list")
    Observable<HttpResult<GoodsListBean>> getGoodsBrandList(@Query("pageSize") int pageSize,
                                                       @Query("pageNum") int pageNum,
                                                       @Query("usermerchantId") int merId,
                                                       @Query("goodscategoryId") Integer goodscategoryId,
                                                       @Query("goodsbrandId") Integer goodsbrandId,
                                                       @Query("name") String name);

    /**
     * The third getGoodsList overload. The overloads differ in argument count: seven for the
     * PageData<ProductInfo> variant, five for the getGuanLianList variant, and six here with name
     * first. Java therefore picks by arity, and this six-argument form goes to api/goods/list and
     * decodes into GoodsListBean. Adding or removing an argument at a call site can switch both
     * the endpoint and the response type.
     */
    @GET("api/goods/list")
    Observable<HttpResult<GoodsListBean>> getGoodsList(@Query("name") String name,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("pageNum") int pageNum,
                                                       @Query("usermerchantId") int merId,
                                                       @Query("isCheck") Integer isCheck,
                                                       @Query("isSale") Integer isSale);
    /**
     * 创建货品
     */
    @POST("api/goods")
    Observable<HttpResult<String>> addGoods(@Body Map<String, Object> params);

    /**
     * 修改货品
     */
    @PUT("api/goods")
    Observable<HttpResult<String>> updateGoods(@Body Map<String, Object> params);

    /**
     * 删除货品(多个)
     */
    @DELETE("api/goods/{ids}")
    Observable<HttpResult<Object>> deleteGoods(@Path("ids") String ids);

    /**
     * 货品下架接口
     */
    @PUT("api/goods/shelves/{ids}")
    Observable<HttpResult<Object>> removeGoods(@Path("ids") String id);

    /**
     * 抢单
     */
    @POST("api/order/robOrder")
    Observable<HttpResult<String>> robOrder(@Body Map<String, Object> map);

    /**
     * 抢单列表
     */
    @GET("api/order/robOrderList")
    Observable<HttpResult<RushOrderBean>> robOrderList(@Query("serviceType") int serviceType,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("pageNum") int pageNum,
                                                       @Query("managerId") Integer managerId);

    /**
     * Has no parameters, so the request carries no query or body. The counts come back as a
     * RushListCountBean. Its path starts from the host root, while robOrderList's path is relative
     * to the base URL.
     */
    @GET("/api/order/robOrderCountMap")
    Observable<HttpResult<RushListCountBean>> robOrderCountMap();

    /**
     * 获取产品详情
     */
    @GET("api/goods/{aid}")
    Observable<HttpResult<GoodsInfoBean>> goodsDetails(@Path("aid") String goodsId);

    /**
     * Uses the same api/goods/{aid} template as goodsDetails, but parses into GoodDetailsInfo and
     * adds an optional packageId. If packageId is null, Retrofit leaves it out, and the request
     * matches goodsDetails(goodsId) exactly; only the decoded bean differs. For example,
     * getGoodsSpecsType("12", 3) requests goods 12 with packageId=3.
     */
    @GET("api/goods/{aid}")
    Observable<HttpResult<GoodDetailsInfo>> getGoodsSpecsType(@Path("aid") String goodsId,
                                                              @Query("packageId") Integer packageId);

    /**
     * 获取商户商品评论
     */
    @GET("api/goodsComment/list")
    Observable<HttpResult<DesignerCommentInfo>> shopComment(@Query("userMerchantId") int userMerchantId,
                                                            @Query("starType") String starType,
                                                            @Query("pageNum") int pageNum,
                                                            @Query("pageSize") int pageSize);

    /**
     * 获取商品评论分类统计
     */
    @GET("/api/goodsComment/getCountList")
    Observable<HttpResult<List<CommentTypeInfo>>> getCommentCountList(@Query("userMerchantId") int userMerchantId);

    /**
     * 回复评论
     */
    @POST("/api/goodsComment/reply")
    Observable<HttpResult<String>> sendComment(@Body Map<String, Object> map);

    /**
     * 获取商品评论列表
     */
    @GET("api/goodsComment/list")
    Observable<HttpResult<CommentInfo>> goodsComment(@Query("userMerchantId") int userMerchantId,
                                                            @Query("starType") String starType,
                                                            @Query("pageNum") int pageNum,
                                                            @Query("pageSize") int pageSize);

    /**
     * 根据订单号获取订单详情
     */
    @GET("api/order/getOrder/{orderSn}")
    Observable<HttpResult<OrderDetailsBean>> getOrder(@Path("orderSn") String aid,
                                                      @Query("roleType") int roleType,
                                                      @Query("partnerId") int partnerId);

    /**
     * 根据订单id获取订单详情
     */
    @GET("/api/order/{aid}")
    Observable<HttpResult<OrderDetailsBean>> getOrderByID(@Path("aid") String aid,
                                                      @Query("roleType") int roleType,
                                                      @Query("partnerId") int partnerId);


    /**
     * A parameterless GET whose result is a SearchBean. With no keyword argument, the method
     * cannot narrow the search itself, so any filtering has to happen on what it returns.
     */
    @GET("/api/goodsSearch/list")
    Observable<HttpResult<SearchBean>> goodsSearch();

    /**
     * 删除设计收藏
     */
    @DELETE("api/designerCollection/{merId}")
    Observable<HttpResult<Object>> designerCollection(@Path("merId") String merId);

    /**
     * 删除商家收藏
     */
    @DELETE("api/merCollection/{merId}")
    Observable<HttpResult<Object>> merCollection(@Path("merId") String merId);

    /**
     * 获取安装师/设计师我的收益
     */
    @GET("api/homePage/designer/dataStatistics")
    Observable<HttpResult<HomeDataBean>> homeMasterData();

    /**
     * 获取商家我的收益
     */
    @GET("/api/homePage/user/dataStatistics")
    Observable<HttpResult<OrderDataNum>> dataStatistics();

    /**
     * 提交意见反馈
     */
    @POST("api/operationSuggestions")
    Observable<HttpResult<String>> suggestions(@Body Map<String, Object> params);

    /**
     * 获取意见反馈类型
     */
    @GET("api/suggestions/list")
    Observable<HttpResult<SuggestionsTypeBean>> suggestionsList(@Query("userType") String userType);

    /**
     * 提交装修预算
     */
    @POST("api/renovationBudget")
    Observable<HttpResult<String>> renovationBudget(@Body Map<String, Object> params);

    /**
     * 获取商品分类
     */
    @GET("api/goodsCategory/selectlist")
    Observable<HttpResult<List<GoodsTypeBean>>> getGoodsType(@Query("userMerchantId") int userMerchantId,
                                                             @Query("level") int level,
                                                             @Query("model") String model,
                                                             @Query("isDealer") int isDealer);

    /**
     * The two-argument overload of getGoodsType. It omits level and isDealer entirely, whereas the
     * four-argument form always sends them because they are ints. getGoodsType(5, "x") sends only
     * userMerchantId=5 and model=x, while getGoodsType(5, 0, "x", 0) also sends level=0 and
     * isDealer=0. If the server applies a filter when the parameter is present, the two forms can
     * return different lists.
     */
    @GET("api/goodsCategory/selectlist")
    Observable<HttpResult<List<GoodsTypeBean>>> getGoodsType(@Query("userMerchantId") int userMerchantId,
                                                             @Query("model") String model);

    /**
     * 获取城市列表
     */
    @GET("/api/chinaArea/getCityList")
    Observable<HttpResult<List<CitySelectBean>>> getHomeCityList();

    /**
     * Reads api/anli/list filtered by partnerId and role and decodes into DesignerExampleBean. The
     * four-argument caseList further down reads the same path with usermerchantId and zt and
     * decodes into CaseListBean. A null partnerId is left off the query. role and the paging
     * values are ints and are always sent.
     */
    @GET("api/anli/list")
    Observable<HttpResult<DesignerExampleBean>> shopCaseList(@Query("partnerId") Integer partnerId,
                                                             @Query("role") int role,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("pageNum") int pageNum);

    /**
     * 文件上传
     */
    @Multipart
    @POST("uploadImg")
    Observable<HttpResult<Map<String, String>>> uploadImg(@Part MultipartBody.Part file);

    @Multipart
    @POST("uploadVideo")
    Observable<HttpResult<Map<String, String>>> uploadVideo(@Part MultipartBody.Part file);

    /**
     * Each element of the list becomes its own part in one multipart request, in list order. Even
     * so, the payload is a single string map, not one entry per file. An empty list produces a
     * multipart body with no parts, which OkHttp's multipart builder rejects, so callers should
     * make sure they have at least one part.
     */
    @Multipart
    @POST("batchUploadImg")
    Observable<HttpResult<Map<String, String>>> uploadImgs(@Part List<MultipartBody.Part> file);

    /**
     * 修改支付密码
     */
    @PUT("api/user/profile/updatePayPwd")
    Observable<HttpResult<String>> updatePayPwd(@Body Map<String, Object> map);

    /**
     * 通过手机号修改支付密码
     */
    @PUT("api/user/profile/updatePayPwdByPhone")
    Observable<HttpResult<String>> updatePayPwdByPhone(@Body Map<String, Object> map);

    /**
     * 设置支付密码
     */
    @PUT("api/user/profile/setPayPwd")
    Observable<HttpResult<String>> setPayPwd(@Body Map<String, Object> map);

    /**
     * 校验支付密码
     */
    @GET("api/user/profile/checkPayPwd")
    Observable<HttpResult<AccountBean>> checkPayPwd(@Query("payPwd") String payPwd);

    /**
     * 修改绑定手机号
     */
    @PUT("/api/user/profile/changePhone")
    Observable<HttpResult<String>> modifyBindPhone(@Body Map<String, Object> map);

    /**
     * 获取地址详情
     */
    @GET("api/userAddress/{aid}")
    Observable<HttpResult<AddressInfoBean>> userAddress(@Path("aid") String aid);

    /**
     * 删除地址
     */
    @DELETE("api/userAddress/{ids}")
    Observable<HttpResult<String>> userAddressDel(@Path("ids") String ids);

    /**
     * 修改地址
     */
    @PUT("api/userAddress")
    Observable<HttpResult<String>> updateAddress(@Body Map<String, Object> map);

    /**
     * 添加地址
     */
    @POST("api/userAddress")
    Observable<HttpResult<String>> addUserAddress(@Body Map<String, Object> map);

    /**
     * 获取地址列表
     */
    @GET("api/userAddress/list")
    Observable<HttpResult<AddressBean>> addressList();

    /**
     * 获取IM用户详情
     */
    @GET("/api/im/getUserInfoByImId")
    Observable<HttpResult<IMUserInfoBean>> getImUserInfo(@Query("imUserId") String userId);

    /**
     * 获取销售人员列表
     */
    @GET("/api/clientResourceOrder/salespersonList")
    Observable<HttpResult<List<SalesBean>>> getSaleList();

    /**
     * 商户端控制台
     */
    @GET("api/homePage/dataStatistics")
    Observable<HttpResult<HomeDataBean>> homeData(@Query("employeeId") Integer employeeId);

    /**
     * 管理后台首页统计
     */
    @GET("/api/freeShejishiruzhuManager/dataStatistics")
    Observable<HttpResult<ManagerDataBean>> managerHomeData(@Query("shejishiId") int shejishiId);

    /**
     * 管理后台首页统计
     */
    @GET("/api/userMerchantManager/dataStatistics")
    Observable<HttpResult<ManagerDataBean>> managerStoreHomeData(@Query("merchantId") int merchantId);

    /**
     * 管理后台安装师/设计师 审核入驻
     */
    @PUT("/api/freeShejishiruzhuManager/audit")
    Observable<HttpResult<String>> managerAuditMaster(@Body Map<String, Object> map);

    /**
     * 管理后台商户 审核入驻
     */
    @PUT("/api/userMerchantManager/audit")
    Observable<HttpResult<String>> managerAuditStore(@Body Map<String, Object> map);

    /**
     * 管理后台商户 驳回入驻
     */
    @PUT("/api/userMerchantManager/rejected")
    Observable<HttpResult<String>> managerRejectedStore(@Body Map<String, Object> map);

    /**
     *  管理后台安装师/设计师 冻结入驻状态
     */
    @PUT("/api/freeShejishiruzhuManager/updateFrozen")
    Observable<HttpResult<String>> managerFrozenMaster(@Body Map<String, Object> map);

    /**
     * Freezes a merchant through the merchant-manager controller with PUT, mirroring
     * managerFrozenMaster on the designer-manager controller. Which record is frozen, and whether
     * it is frozen or thawed, depends entirely on the caller's body keys.
     */
    @PUT("/api/userMerchantManager/frozenMerchant")
    Observable<HttpResult<String>> managerFrozenStore(@Body Map<String, Object> map);

    /**
     *  管理后台安装师/设计师 驳回入驻
     */
    @PUT("/api/freeShejishiruzhuManager/rejected")
    Observable<HttpResult<String>> managerRejectedMaster(@Body Map<String, Object> map);

    /**
     * 下单获取token
     */
    @POST("api/pay/getToken")
    Observable<HttpResult<OrderGetTokenBean>> getToken(@Body Map<String, Object> map);

    /**
     * 生成富友网页支付
     */
    @POST("/api/pay/generateFuiouWebPay")
    Observable<HttpResult<String>> generateFuiouWebPay(@Body Map<String, Object> map);

    /**
     * 零元支付
     */
    @POST("/api/pay/zeroPay")
    Observable<HttpResult<String>> zeroPay(@Body Map<String, Object> map);

    /**
     * 充值
     */
    @POST("/api/userAssets/payRecharge")
    Observable<HttpResult<OrderGetTokenBean>> payRecharge(@Body Map<String, Object> map);

    /**
     * 支付保证金
     */
    @POST("/api/freeShejishiruzhuManager/payDeposit")
    Observable<HttpResult<OrderGetTokenBean>> payDeposit(@Body Map<String, Object> map);

    /**
     * 支付商户保证金
     */
    @POST("/api/userMerchantManager/payDeposit")
    Observable<HttpResult<OrderGetTokenBean>> payStoreDeposit(@Body Map<String, Object> map);

    /**
     * 发送验证码
     */
    @GET("sendSms")
    Observable<HttpResult<String>> sendCode(@Query("mobile") String phone,
                                            @Query("templateCode") int templateCode);
    /**
     * 获取入驻状态
     */
    @GET("/api/user/profile/checkRole")
    Observable<HttpResult<EnterStatusBean>> getUserEnterStatus();

    /**
     * 获取首页的地区选择
     */
    @Headers("cache:3600")
    @POST("api/chinaArea/getTreeList")
    Observable<HttpResult<List<AreaInfoBean>>> getTreeList();

    /**
     * 设计师申请入住
     */
    @POST("api/designerApply")
    Observable<HttpResult<Map<String, String>>> designerApply(@Body EnterBean enterBean);

    /**
     * 修改安装师/设计师信息
     */
    @PUT("api/shejishiruzhu")
    Observable<HttpResult<Map<String, String>>> updateMaster(@Body MasterApplyBean enterBean);

    /**
     * 商户入驻申请
     */
    @POST("api/merchantApply")
    Observable<HttpResult<Map<String, String>>> merchantApply(@Body EnterBean enterBean);

    /**
     * 修改商户信息
     */
    @PUT("api/userMerchant")
    Observable<HttpResult<String>> updateStore(@Body StoreApplyBean merBean);

    /**
     * 商户注册
     */
    @POST("api/merchantRegister")
    Observable<HttpResult<Map<String, Integer>>> merchantRegister(@Body Map<String, Object> map);

    /**
     * 审核信息
     */
    @GET("api/getAuditInfo")
    Observable<HttpResult<AuditInfoBean>> getAuditInfo(@Query("userId") int userId);

    /**
     * 设置服务价格
     */
    @PUT("api/shejishiruzhu/setServicePrice")
    Observable<HttpResult<String>> setServicePrice(@Body Map<String, Object> map);


    /**
     * 首页优品配饰
     */
    @GET("/api/homePage/getExclusiveShop")
    Observable<HttpResult<ExclusiveShopBean>> getExclusiveShop();

    /**
     * 获取设计师详情
     */
    @GET("api/shejishiruzhu/own/{aid}")
    Observable<HttpResult<MasterDetailsBean>> masterDetails(@Path("aid") String id);
    /**
     * 获取商户详情
     */
    @GET("api/userMerchant/{aid}")
    Observable<HttpResult<StoreInfoBean>> storeDetails(@Path("aid") String ids);

    /**
     * 获取广告列表
     */
    @GET("api/homePage/adsList")
    Observable<HttpResult<HomeBannerBean>> adsList(@Query("operationadstypeId") int operationadstypeId,
                                                   @Query("status") int status);

    /**
     * 获取首页案例
     */
    @GET("api/homePage/caseList")
    Observable<HttpResult<HomeItemBean>> caseList(@Query("keyword") String keyword,
                                                  @Query("role") Integer role,
                                                  @Query("pageSize") int pageSize,
                                                  @Query("pageNum") int pageNum,
                                                  @Query("type") Integer type);

    /**
     * 获取案例详情
     */
    @GET("api/anli/{aid}")
    Observable<HttpResult<CaseDetailBean>> caseDetails(@Path("aid") String aid);

    /**
     * 获取首页分类
     */
    @GET("api/homePage/caseCategoryList")
    Observable<HttpResult<List<HomeCategoryBean>>> caseCategoryList();

    /**
     * 获取案例点赞量
     */
    @GET("/api/anliLike/{anliId}")
    Observable<HttpResult<Integer>> getGoodNum(@Path("anliId") int anliId);

    /**
     * 获取案例评论量
     */
    @GET("/api/anliComment/{anliId}")
    Observable<HttpResult<Integer>> getCommentNum(@Path("anliId") int anliId);

    /**
     * 获取案例评论列表
     */
    @GET("/api/anliComment/list")
    Observable<HttpResult<List<CaseCommentBean>>> getCommentList(@Query("anliId") int anliId);

    /**
     * 获取收藏总数
     */
    @GET("/api/anliCollection/{anliId}")
    Observable<HttpResult<Integer>> getCollectionNum(@Path("anliId") int anliId);

    /**
     * 点赞
     */
    @POST("/api/anliLike")
    Observable<HttpResult<String>> caseGood(@Body Map<String, Object> params);

    /**
     * 取消点赞
     */
    @DELETE("/api/anliLike/{anliId}")
    Observable<HttpResult<String>> delCaseGood(@Path("anliId") int anliId);

    /**
     * 收藏案例
     */
    @POST("/api/anliCollection")
    Observable<HttpResult<String>> caseCollection(@Body Map<String, Object> params);

    /**
     * 取消收藏案例
     */
    @DELETE("/api/anliCollection/{anliId}")
    Observable<HttpResult<String>> delCaseCollection(@Path("anliId") int anliId);

    /**
     * 评论案例
     */
    @POST("/api/anliComment")
    Observable<HttpResult<String>> caseComment(@Body Map<String, Object> params);

    /**
     * 编辑案例
     */
    @PUT("api/anli")
    Observable<HttpResult<String>> updateCase(@Body Map<String, Object> params);

    /**
     * 添加案例
     */
    @POST("api/anli")
    Observable<HttpResult<String>> addCase(@Body Map<String, Object> params);

    /**
     * 获取案例详情
     */
    @GET("api/anli/details/{aid}")
    Observable<HttpResult<CaseDetailBean>> getUserCaseDetails(@Path("aid") int aid);

    /**
     * Takes the same api/anli/{aid} template and CaseDetailBean payload as caseDetails, but with
     * an int id that Retrofit turns into text. caseDetails("7") and getCaseDetails(7) therefore
     * produce the same request. getUserCaseDetails uses the separate api/anli/details/{aid} path.
     */
    @GET("api/anli/{aid}")
    Observable<HttpResult<CaseDetailBean>> getCaseDetails(@Path("aid") int aid);

    /**
     * Reaches the dictionary-by-type endpoint that listType also uses, this one from the host
     * root, and decodes the list into WxShowBean instead of DictTypeBean. The caller's dictType
     * string becomes a path segment, so the same method serves any dictionary type whose entries
     * fit WxShowBean.
     */
    @GET("/api/dict/data/type/{dictType}")
    Observable<HttpResult<List<WxShowBean>>> getWxShow(@Path("dictType") String dictType);

    /**
     * The four-argument caseList overload. It differs from the five-argument home-page overload in
     * path (api/anli/list instead of api/homePage/caseList), in payload (CaseListBean instead of
     * HomeItemBean) and in parameter order. Java chooses by argument count. A null usermerchantId
     * or zt is left off the query.
     */
    @GET("api/anli/list")
    Observable<HttpResult<CaseListBean>> caseList(@Query("usermerchantId") Integer usermerchantId,
                                                  @Query("zt") String zt,
                                                  @Query("pageSize") int pageSize,
                                                  @Query("pageNum") int pageNum);

    /**
     * Posts the caller's map to api/anli/down. It returns only a string payload, so a list built
     * from caseList or caseCount has to be reloaded to reflect the change.
     */
    @POST("api/anli/down")
    Observable<HttpResult<String>> downCase(@Body Map<String, Object> params);

    /**
     * Deletes by placing the caller's ids string into one path segment, with Retrofit URL-encoding
     * it. The payload type is Object, so the converter decides what comes back and callers should
     * not depend on its shape.
     */
    @DELETE("api/anli/{ids}")
    Observable<HttpResult<Object>> deleteCase(@Path("ids") String ids);

    /**
     * Returns a list of CaseCountBean from a parameterless GET relative to the base URL. It can be
     * shown next to caseList, but it takes no filter, so the counts do not follow the filter a
     * list was loaded with.
     */
    @GET("api/anli/count")
    Observable<HttpResult<List<CaseCountBean>>> caseCount();

    /**
     * Fetches the available pay types as a PayWayListBean with no inputs. The other payment calls
     * in this interface take their pay method from the caller's maps, and this list is where such
     * a value can be chosen from.
     */
    @GET("api/payTypeList/list")
    Observable<HttpResult<PayWayListBean>> payTypeList();

    /**
     * Lists a merchant's customer-check submissions page by page. merchantId, pageSize and pageNum
     * are ints and are always sent. status is an Integer, and a null status is left off the query.
     * Entries are added through addCustomerCheck, which POSTs to the parent path.
     */
    @GET("/api/clientResourceCheck/list")
    Observable<HttpResult<CommitHistoryBean>> getCustomerCheckList(@Query("usermerchantId") int merchantId,
                                                                   @Query("pageSize") int pageSize,
                                                                   @Query("pageNum") int pageNum,
                                                                   @Query("status") Integer status);

    /**
     * 获取客户资源分配列表
     */
    @GET("/api/clientResourceAllocation/list")
    Observable<HttpResult<CResourceAllotBean>> getCustomerResourceAllotList(@Query("usermerchantId") int usermerchantId,
                                                                            @Query("pageSize") int pageSize,
                                                                            @Query("pageNum") int pageNum,
                                                                            @Query("searchValue") String phone,
                                                                            @Query("usableAllocation") boolean usableAllocation,
                                                                            @Query("allocation") boolean allocation,
                                                                            @Query("failureReason") Boolean failureReason,
                                                                            @Query("employeeId") Integer employeeId);

    /**
     * Sends a bare GET with no query or body. Any choice of merchant or user is made outside this
     * method's arguments. The result is a StoreCResourceBean, while getCustomerResourceAllotList
     * returns the paged CResourceAllotBean for the same controller.
     */
    @GET("/api/clientResourceAllocation/getInfo")
    Observable<HttpResult<StoreCResourceBean>> getStoreCResourceData();

    /**
     * 商户添加客户
     */
    @POST("/api/clientResourceCheck")
    Observable<HttpResult<String>> addCustomerCheck(@Body Map<String, Object> params);

    /**
     * 获取VIP价格配置
     */
    @GET("/api/clientResourceOrder/configuration")
    Observable<HttpResult<List<VipPriceBean>>> getVipPriceList();

    /**
     * 获取客户资源订单列表
     */
    @GET("/api/clientResourceOrder/list")
    Observable<HttpResult<CResourceOrderBean>> getClientResourceOrder(@Query("usermerchantId") int usermerchantId,
                                                                      @Query("pageSize") int pageSize,
                                                                      @Query("pageNum") int pageNum);

    /**
     * 支付客户资源VIP
     */
    @POST("/api/clientResourceOrder/payment")
    Observable<HttpResult<OrderGetTokenBean>> payCustomerVip(@Body Map<String, Object> params);

    /**
     * 获取上传令牌
     */
    @GET("/getStsToken")
    Observable<HttpResult<OssTokenBean>> getUploadToken();

    /**
     * Posts the caller's map to the face controller's updateIdcardFront action. Its relation to
     * the face steps getFaceId and faceSuccess depends on the server, since this interface imposes
     * no order between them.
     */
    @POST("/app/face/updateIdcardFront")
    Observable<HttpResult<String>> updateIdCardFront(@Body Map<String, Object> params);

    /**
     * Sends the image URL and an int image type as query parameters, with Retrofit URL-encoding
     * the URL string. The recognised fields come back as a BizLicenseBean. A null imgUrl would
     * drop that parameter, but imgType, being an int, is always sent.
     */
    @GET("/app/ocr/getOcrInfo")
    Observable<HttpResult<BizLicenseBean>> getBizLicense(@Query("imgUrl") String imgUrl,
                                                         @Query("imgType") int type);

    /**
     * POSTs to /api/userDealer. checkDealer uses PUT on the same path and delDealerMan uses DELETE
     * on /api/userDealer/{aid}, so the verb alone separates applying, reviewing and deleting.
     */
    @POST("/api/userDealer")
    Observable<HttpResult<String>> applyDealer(@Body Map<String, Object> params);

    /**
     * A parameterless GET returning EvaluateTagBean. The tags it yields can feed the body map
     * later passed to evaluate, though this interface does not tie the two together.
     */
    @GET("/api/freeEvaluationTags/list")
    Observable<HttpResult<EvaluateTagBean>> getEvaTag();

    /**
     * 仅退款
     */
    @POST("/api/order/refundApply")
    Observable<HttpResult<String>> refundApply(@Body Map<String, Object> params);

    /**
     * 取消仅退款
     */
    @POST("/api/order/refundCancel")
    Observable<HttpResult<String>> cancelApplyRefund(@Body Map<String, Object> params);

    /**
     * 设计端确认仅退款
     */
    @POST("/api/order/refundSure")
    Observable<HttpResult<String>> designConfirmRefundApply(@Body Map<String, Object> params);

    /**
     * 设计端撤回退款
     */
    @POST("/api/order/refundDel")
    Observable<HttpResult<String>> designRejectRefund(@Body Map<String, Object> params);

    /**
     * 商家端同意仅退款
     */
    @POST("/api/order/merConfirmRefundApply")
    Observable<HttpResult<String>> merConfirmRefundApply(@Body Map<String, Object> params);

    /**
     * 商家端驳回仅退款
     */
    @POST("/api/order/merRejectRefund")
    Observable<HttpResult<String>> merRejectRefund(@Body Map<String, Object> params);

    /**
     * 用户审核仅退款
     */
    @POST("/api/order/userAuditRefundApply")
    Observable<HttpResult<String>> userAuditRefundApply(@Body Map<String, Object> params);

    /**
     * 退款订单统计
     */
    @GET("/api/order/getRefundOrderCount")
    Observable<HttpResult<QuestionDataBean>> getRefundOrderCount(@Query("employeeId") Integer employeeId);

    /**
     * 退款订单列表
     */
    @GET("/api/order/getRefundList")
    Observable<HttpResult<OrderManagerInfoBean>> getRefundOrderList(@Query("keywords") String keywords,
                                                                    @Query("styles") int styles,
                                                                    @Query("partnerId") int partnerId,
                                                                    @Query("managerId") Integer managerId,
                                                                    @Query("merchantManagerId") Integer merchantManagerId,
                                                                    @Query("refundStatus") Integer refundStatus,
                                                                    @Query("refundApply") Integer refundApply,
                                                                    @Query("employeeId") Integer employeeId,
                                                                    @Query("pageSize") Integer pageSize,
                                                                    @Query("pageNum") Integer pageNum,
                                                                    @Query("isAsc") String isAsc,
                                                                    @Query("isDealer") Integer isDealer);

    /**
     * 获取商户入驻审核详情
     */
    @GET("/api/userMerchantManager/getStorejoininInfo")
    Observable<HttpResult<StoreCheckDetailBean>> storeCheckDetails(@Query("storeAid") String id);

    /**
     * 根据类型获取公告
     */
    @GET("/api/notice/byType/{type}")
    Observable<HttpResult<AppNoticeBean>> getAppNotice(@Path("type") String type,
                                                       @Query("noticeObject") String noticeObject);

    /**
     * 获取APP更新
     */
    @GET("/api/adminVersionApp/list")
    Observable<HttpResult<List<AppVersionInfo>>> getAppVersion(@Query("client") String client);

    /**
     * 获取系统配置
     */
    @GET("/api/adminConfig/byName/{name}")
    Observable<HttpResult<AppNoticeBean>> getSystemConfig(@Path("name") String name);


    /**
     * 获取帮助中心列表
     */
    @GET("/api/operationArticleCate/list")
    Observable<HttpResult<HelpCenterBean>> getHelpCenterList();

    /**
     * 获取帮助中心详情
     */
    @GET("/api/operationArticleCate/{aid}")
    Observable<HttpResult<HelpDetailBean>> getHelpCenterDetail(@Path("aid") int aid);

    /**
     * 获取隐私协议
     */
    @GET("/api/operationArticleColumn/{aid}")
    Observable<HttpResult<PrivacyBean>> getPrivacy(@Path("aid") int aid);

    /**
     * 余额支付
     */
    @POST("api/pay/balancePay")
    Observable<HttpResult<OrderGetTokenBean>> balancePay(@Body Map<String, Object> params);

    /**
     * 根据手机号获取昵称
     */
    @GET("/api/user/profile/{mobile}")
    Observable<HttpResult<String>> getNicknameByPhone(@Path("mobile") String mobile);

    /**
     * 获取邀请码
     */
    @GET("/api/user/profile/generatecode")
    Observable<HttpResult<String>> getInviteCode();

    /**
     * 获取用户邀请链接
     */
    @GET("/api/user/profile/generateLink")
    Observable<HttpResult<InviteBean>> getUserInviteLink();

    /**
     * 获取商家邀请链接
     */
    @GET("/api/userMerchantManager/generateMerchantLink")
    Observable<HttpResult<InviteBean>> generateStoreLink();

    /**
     * 获取设计师邀请链接
     */
    @GET("/api/freeShejishiruzhuManager/generateDesignerLink")
    Observable<HttpResult<InviteBean>> generateDesignerLink();

    /**
     * 获取订单退款金额
     */
    @GET("/api/order/getOrderRefundAmount")
    Observable<HttpResult<RefundMoneyBean>> getOrderRefundAmount(@Query("orderId") int orderId);

    /**
     * 删除增项单
     */
    @DELETE("/api/orderAdditional/{ids}")
    Observable<HttpResult<String>> deleteOrderAdditional(@Path("ids") String id);

    /**
     * 根据id获取增项单信息
     */
    @GET("/api/orderAdditional/{id}")
    Observable<HttpResult<ReplaceOrderListBean>> getOrderAdditional(@Path("id") int id);

    /**
     * 根据订单号获取最新增项单
     */
    @GET("/api/orderAdditional/getNewAdditionalOrderByOrderSn")
    Observable<HttpResult<ReplaceOrderListBean>> getNewAdditionalOrder(@Query("orderSn") String orderId);


    /**
     * 添加增项单
     */
    @POST("/api/orderAdditional")
    Observable<HttpResult<String>> addOrderAdditional(@Body Map<String, Object> params);

    /**
     * 修改增项单
     */
    @PUT("/api/orderAdditional")
    Observable<HttpResult<String>> updateOrderAdditional(@Body Map<String, Object> params);

    /**
     * 确认增项单
     */
    @POST("/api/orderAdditional/confirmAdditionalOrder")
    Observable<HttpResult<String>> confirmAdditionalOrder(@Body Map<String, Object> params);

    /**
     * 获取增项单列表
     */
    @GET("/api/orderAdditional/selectList")
    Observable<HttpResult<List<ReplaceOrderListBean>>> getReplaceOrderList(@Query("orderId") int id);

    /**
     * 增项单支付
     */
    @POST("/api/orderAdditional/pay")
    Observable<HttpResult<OrderGetTokenBean>> payReplaceFy(@Body Map<String, Object> orderPayParams);

    /**
     * 增项单余额支付
     */
    @POST("/api/orderAdditional/balancePay")
    Observable<HttpResult<String>> replaceBalancePay(@Body Map<String, Object> params);

    /**
     * POSTs to the audit action from the host root and returns a string. freeNewAddRecordAudit
     * posts to the same action by a relative path and decodes an OrderDetailsBean. When the base
     * URL path is the root, both reach the same endpoint but decode its reply into different
     * types.
     */
    @POST("/api/freeNewAddRecord/audit")
    Observable<HttpResult<String>> checkAddRecord(@Body Map<String, Object> params);

    /**
     * Reads the add-record for an order by putting the caller's string, despite its parameter
     * name, into the {orderId} segment. The result is decoded as AddItemInfoBean.
     */
    @GET("/api/freeNewAddRecord/query/{orderId}")
    Observable<HttpResult<AddItemInfoBean>> queryAddRecord(@Path("orderId") String params);

    /**
     * Updates an add-record with PUT on the collection path. freeNewAddRecord POSTs to the same
     * path to create one, so the verb is the only difference between create and update.
     */
    @PUT("/api/freeNewAddRecord")
    Observable<HttpResult<String>> freeNewUpdateRecord(@Body Map<String, Object> params);

    /**
     * Deletes by order id through the remove/{orderId} sub-path rather than a bare {id} segment,
     * so it targets the record by order and not by its own id.
     */
    @DELETE("/api/freeNewAddRecord/remove/{orderId}")
    Observable<HttpResult<String>> removeAddRecord(@Path("orderId") String params);

    /**
     * Creates an add-record by POSTing the caller's map. It returns only a string, so
     * queryAddRecord is the way to read the stored record back.
     */
    @POST("/api/freeNewAddRecord")
    Observable<HttpResult<String>> freeNewAddRecord(@Body Map<String, Object> params);

    /**
     * Hits the same audit action as checkAddRecord, but by a relative path and with the reply
     * decoded into OrderDetailsBean. Callers that need the updated order from the audit call
     * should use this one.
     */
    @POST("api/freeNewAddRecord/audit")
    Observable<HttpResult<OrderDetailsBean>> freeNewAddRecordAudit(@Body Map<String, Object> map);

    /**
     * 删除规格
     */
    @DELETE("/api/goodsType/{ids}")
    Observable<HttpResult<String>> removeSize(@Path("ids") String params);

    /**
     * 商品规格详情
     */
    @GET("/api/goodsType/{aid}")
    Observable<HttpResult<GetSizeBean>> getSizeDetail(@Path("aid") int params);

    /**
     * 添加规格
     */
    @POST("/api/goodsType")
    Observable<HttpResult<OrderPriceBean>> addSize(@Body Map<String, Object> params);

    /**
     * 修改规格
     */
    @PUT("/api/goodsType")
    Observable<HttpResult<String>> modifySize(@Body Map<String, Object> params);

    /**
     * 获取商户详情
     */
    @GET("/api/userMerchantManager/{aid}")
    Observable<HttpResult<StoryInfo>> getStoreDetails(@Path("aid") int storeId);

    /**
     * Puts the order serial into the path and always sends payModel because it is an int. The
     * amount due for that pay mode comes back as OrderPayMoneyBean. getOrderPayMoney("A1", 2)
     * requests order A1 with payModel=2.
     */
    @GET("api/order/getOrderPayMoney/{orderSn}")
    Observable<HttpResult<OrderPayMoneyBean>> getOrderPayMoney(@Path("orderSn") String orderSn,
                                                               @Query("payModel") int payModel);

    /**
     * Reads the payment result for the order serial in the path, decoded as OrderPayResBean. The
     * path starts at the host root, while getOrderPayMoney's path is relative to the base URL.
     */
    @GET("/api/order/getPayInfo/{orderSn}")
    Observable<HttpResult<OrderPayResBean>> getOrderPayResult(@Path("orderSn") String id);

    /**
     * 获取店铺列表
     */
    @GET("api/homePage/userMerchantList")
    Observable<HttpResult<RenovationItemBean>> userMerchantList(@Query("keyword") String keyword,
                                                                @Query("storeName") String storeName,
                                                                @Query("capitaOrderBy") String capitaOrderBy,
                                                                @Query("kmOrderBy") String kmOrderBy,
                                                                @Query("goodsSumOrderBy") String goodsSumOrderBy,
                                                                @Query("storeStarOrderBy") String starType,
                                                                @Query("isSetType") String isSetType,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("pageNum") int pageNum,
                                                                @Query("lng") String lng,
                                                                @Query("lat") String lat);

    /**
     * 根据分类获取建材
     */
    @GET("/api/homePage/getAllGoodsPage")
    Observable<HttpResult<HomeBuildBean>> getBuildListBySize(@Query("goodscategoryId") Integer isScope,
                                                             @Query("name") String name,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("pageNum") int pageNum);

    /**
     * 获取建材分类
     */
    @GET("/api/homePage/getJcGoodsCategory")
    Observable<HttpResult<List<HomeBuildTypeBean>>> getBuildTypeList();

    /**
     * The unpaged form of getBuildListBySize. It has no pageSize or pageNum and hits getAllGoods
     * instead of getAllGoodsPage. Despite its Java name, the first parameter is sent as
     * goodscategoryId. Null category or name values are left off the query.
     */
    @GET("/api/homePage/getAllGoods")
    Observable<HttpResult<HomeBuildBean>> getBuildList(@Query("goodscategoryId") Integer isScope,
                                                             @Query("name") String name);

    /**
     * 获取建材详情
     */
    @GET("/api/homePage/getJcGoodsDetail")
    Observable<HttpResult<HomeBuildDetailBean>> getBuildDetail(@Query("goodsId") int goodsId);

    /**
     * 获取IMSig
     */
    @GET("api/im/getUserSig")
    Observable<HttpResult<IMKeyAndSigBean>> getIMKeyAndSig();

    /**
     * 搜索群组成员
     */
    @GET("/api/im/searchUser")
    Observable<HttpResult<List<MemberInfoBean>>> getMemberInfoList(@Query("Keyword") String key,
                                                                   @Query("groupId") String group);

    /**
     *查询用户资产
     */
    @GET("/api/userAssets/getInfo")
    Observable<HttpResult<AccountHomeBean>> getAccountHomeData();

    /**
     * The Java parameter key is sent as the remark query value. startTime and endTime are passed
     * through as strings, so their format is up to the caller. moneyType, remark and the two times
     * are left off when null, while pageSize and pageNum, being ints, are always sent.
     */
    @GET("/api/userAssets/detailsList")
    Observable<HttpResult<AccountOrderBean>> getAccountDetailList(@Query("moneyType") String moneyType,
                                                                  @Query("remark") String key,
                                                                  @Query("startTime") String startTime,
                                                                  @Query("endTime") String endTime,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("pageNum") int pageNum);
    /**
     * 金币明细
     */
    @GET("/api/userGoldLog/list")
    Observable<HttpResult<AccountOrderBean>> getGolDetailList(@Query("moneyType") Integer moneyType,
                                                              @Query("pageSize") int pageSize,
                                                                   @Query("pageNum") int pageNum);
    /**
     *提现记录
     */
    @GET("/api/userWithdraw/list")
    Observable<HttpResult<DrawDetailBean>> getDrawDetailList(@Query("startTime") String startTime,
                                                             @Query("endTime") String endTime,
                                                                   @Query("pageSize") int pageSize,
                                                                   @Query("pageNum") int pageNum);

    /**
     * 解绑提现账户
     */
    @DELETE("/api/userWithdrawAccount/{id}")
    Observable<HttpResult<String>> unBindBankCard(@Path("id") int id);

    /**
     * 获取绑定的银行信息
     */
    @POST("/api/userWithdrawAccount/getInfo")
    Observable<HttpResult<BindBankInfoBean>> getBindBankInfo();

    /**
     * 获取申请提现方式列表
     */
    @GET("/api/userWithdrawAccount/getMethod")
    Observable<HttpResult<DrawMethodBean>> getDrawMethod();

    /**
     * 获取银行列表
     */
    @GET("/api/fuiou/bankList")
    Observable<HttpResult<BankCardListBean>> getBankList(@Query("bankType") int bankType,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("pageNum") int pageNum);


    /**
     * 设置默认提现方式
     */
    @POST("/api/userWithdrawAccount/setAccount")
    Observable<HttpResult<AccountIdBean>> setAccount(@Body Map<String, Object> accountIdBean);

    /**
     * 获取开户行支行列表
     */
    @GET("/api/userWithdrawAccount/getBankName")
    Observable<HttpResult<List<BankAddressNameBean>>> getBankName(@Query("fuiouBankId") String id,
                                                                  @Query("fuiouCityId") String fiCityId,
                                                                  @Query("bankName") String name);

    /**
     * 获取开户行城市列表
     */
    @GET("/api/fuiou/areaList")
    Observable<HttpResult<List<FuYouBankCityBean>>> getFuYouBankCity();

    /**
     * 申请提现
     */
    @POST("/api/userWithdraw/apply")
    Observable<HttpResult<String>> applyDraw(@Body Map<String, Object> params);

    /**
     * 获取金币账户列表
     */
    @GET("/api/userGoldAccount/list")
    Observable<HttpResult<MyGoldBean>> getGoldList(@Query("userId") int userId,
                                                   @Query("status") Integer status,
                                                   @Query("isFailure") Integer isFailure);

    /**
     * 人脸识别成功
     */
    @POST("/app/face/isSuccess")
    Observable<HttpResult<String>> faceSuccess();

    /**
     * 获取人脸识别faceId
     */
    @GET("/app/face/getFaceId")
    Observable<HttpResult<FaceParamsBean>> getFaceId();

    /**
     * 获取退款原因列表
     */
    @GET("api/refundReason/list")
    Observable<HttpResult<TypeReasonBean>> getRefundReasonList(@Query("type") int type);

    /**
     * 商家获取商家退款
     */
    @POST("/api/order/getShopRefundMoney")
    Observable<HttpResult<StoreSpreadBean>> getShopRefundMoney(@Body Map<String, Object> params);

    /**
     * 获取订单评价信息
     */
    @GET("/api/order/evaluateInfo")
    Observable<HttpResult<List<OrderEvaBean>>> getEvaluateInfo(@Query("orderId") int orderId);

    /**
     * 审核最终出图
     */
    @POST("/api/designerImage/auditFinalPicture")
    Observable<HttpResult<String>> auditFinalPicture(@Body Map<String, Object> params);

    /**
     * Every parameter except the two time strings is a primitive int, so salesId, usermerchantId,
     * isActivity and the paging values are always sent, even when zero. The export variant
     * saleExportData uses Integer for salesId and isActivity so they can be left out, and adds
     * salesteamIds.
     */
    @GET("/api/salesLog/list")
    Observable<HttpResult<SaleMoneyBean>> getSaleOrderList(@Query("salesId") int salesId,
                                                            @Query("usermerchantId") int merchantId,
                                                            @Query("isActivity") int isActivity,
                                                            @Query("beginTime") String beginTime,
                                                            @Query("endTime") String endTime,
                                                            @Query("pageSize") int pageSize,
                                                            @Query("pageNum") int pageNum);

    /**
     * Accepts the same filters as getSaleOrderList but without paging, and adds a salesteamIds
     * string. A null salesId, isActivity, salesteamIds or time value is left off the query, while
     * usermerchantId is an int and always sent. The export description comes back as
     * ExportDataBean.
     */
    @GET("/api/salesLog/export")
    Observable<HttpResult<ExportDataBean>> saleExportData(@Query("salesId") Integer salesId,
                                                          @Query("usermerchantId") int merchantId,
                                                          @Query("salesteamIds") String saleTeamIds,
                                                          @Query("isActivity") Integer isActivity,
                                                          @Query("beginTime") String beginTime,
                                                          @Query("endTime") String endTime);

    /**
     * Reads /api/salesTeam/list with paging and decodes into SaleGroupBean. getSellManList reads
     * the same path without paging and decodes into SellManBean, so the two calls differ only in
     * whether pageSize and pageNum are sent and in how the reply is mapped.
     */
    @GET("/api/salesTeam/list")
    Observable<HttpResult<SaleGroupBean>> getSaleGroupList(@Query("usermerchantId") int merchantId,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("pageNum") int pageNum);

    /**
     * Sends the Java parameter keyWord as nameOrPhone. A null keyWord is left off, and
     * usermerchantId and the paging values are always sent as ints.
     */
    @GET("/api/sales/list")
    Observable<HttpResult<SaleManBean>> getSaleManList(@Query("usermerchantId") int merchantId,
                                                       @Query("nameOrPhone") String keyWord,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("pageNum") int pageNum);

    /**
     * Requests /api/salesTeam/list with only usermerchantId, sending no paging values, and decodes
     * the reply into SellManBean. getSaleGroupList reads the same path with paging into
     * SaleGroupBean.
     */
    @GET("/api/salesTeam/list")
    Observable<HttpResult<SellManBean>> getSellManList(@Query("usermerchantId") int merchantId);

    /**
     * Creates a sales team by POSTing the caller's map to /api/salesTeam. modifySaleGroup sends a
     * PUT to the same path, and delSaleGroup deletes by id under it.
     */
    @POST("/api/salesTeam")
    Observable<HttpResult<String>> addSaleGroup(@Body Map<String, Object> params);

    /**
     * Updates a sales team with PUT on the path that addSaleGroup POSTs to. The team being edited
     * is identified only through the caller's map keys.
     */
    @PUT("/api/salesTeam")
    Observable<HttpResult<String>> modifySaleGroup(@Body Map<String, Object> params);

    /**
     * Turns the int argument into the {aid} segment. delSaleGroup(4) sends DELETE
     * /api/salesTeam/4.
     */
    @DELETE("/api/salesTeam/{aid}")
    Observable<HttpResult<String>> delSaleGroup(@Path("aid") int num);

    /**
     * Updates a salesperson with PUT on /api/sales, the same path that addSaleMan POSTs to.
     */
    @PUT("/api/sales")
    Observable<HttpResult<String>> modifySaleMan(@Body Map<String, Object> params);

    /**
     * Creates a salesperson by POSTing the caller's map. It returns only a string payload, so
     * getSaleManList has to be called again to see the new entry.
     */
    @POST("/api/sales")
    Observable<HttpResult<String>> addSaleMan(@Body Map<String, Object> params);

    /**
     * The path variable is called aids, but the method takes one int, so a single salesperson is
     * deleted per call. delSaleMan(9) sends DELETE /api/sales/9.
     */
    @DELETE("/api/sales/{aids}")
    Observable<HttpResult<String>> delSaleMan(@Path("aids") int num);

    /**
     * 订单企业分账接口
     */
    @POST("/api/pay/transfer")
    Observable<HttpResult<TransferBean>> transfer(@Body Map<String, Object> params);

    /**
     * Pages transfer records between two caller-formatted time strings, decoded as PageData of
     * TransferBean, the generic page wrapper also used by the seven-argument getGoodsList.
     * transfer returns a single TransferBean for one operation. Null times are left off the query.
     */
    @GET("/api/transferMoneyLog/list")
    Observable<HttpResult<PageData<TransferBean>>> getTransferList(@Query("startTime") String startTime,
                                                                  @Query("endTime") String endTime,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("pageNum") int pageNum);

    /**
     * 获取冻结明细
     */
    @GET("/api/userAssets/getUserZeMoneyLog")
    Observable<HttpResult<FreezeDetailBean>> getFreezeDetailList(@Query("pageSize") int pageSize,
                                                               @Query("pageNum") int pageNum);

    /**
     * 设置企业账户
     */
    @POST("/api/userWithdrawAccount/setEnterpriseAccount")
    Observable<HttpResult<AccountIdBean>> openEnterpriseAccount(@Body Map<String, Object> params);

    /**
     * 设置账户
     */
    @POST("/api/userWithdrawAccount/setAccount")
    Observable<HttpResult<AccountIdBean>> openFuYouAccount(@Body Map<String, Object> params);

    /**
     * 开通富友分账
     */
    @POST("/api/userWithdrawAccount/openFuiouSplit")
    Observable<HttpResult<String>> openFuYouSplitAccount(@Body Map<String, Object> params);

    /**
     * 获取员工绑定列表
     */
    @GET("/api/userEmployee/list")
    Observable<HttpResult<StaffBindBean>> getStaffBindList(@Query("employeeId") Integer employeeId,
                                                           @Query("userId") Integer userId,
                                                           @Query("searchValue") String searchValue,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("pageNum") int pageNum);

    /**
     * 分配客户资源
     */
    @PUT("/api/clientResourceAllocation")
    Observable<HttpResult<String>> updateCResourceAllot(@Body Map<String, Object> params);

    /**
     * 获取合同模板信息
     */
    @POST("/app/contract/getTemplateInfo")
    Observable<HttpResult<ContractModelBean>> getTemplateInfo();

    /**
     * 根据模板创建合同
     */
    @POST("/app/contract/createBySignTemplate")
    Observable<HttpResult<CreateContractBean>> createBySignTemplate(@Body Map<String, Object> params);

    /**
     * 获取签章地址
     */
    @POST("/app/contract/getSignUrl/{signFlowId}")
    Observable<HttpResult<SignUrlBean>> getSignUrl(@Path("signFlowId") String signFlowId,
                                                @Query("urlType") String urlType);

    /**
     * 检查用户角色
     */
    @GET("api/user/profile/checkRole")
    Observable<HttpResult<RoleBean>> checkRole();

    /**
     * 关注安装师
     */
    @POST("/api/userFollows")
    Observable<HttpResult<String>> attentionUser(@Body Map<String, Object> params);

    /**
     * 取消关注安装师
     */
    @DELETE("/api/userFollows/{aid}")
    Observable<HttpResult<String>> delAttentionUser(@Path("aid") String id);

    /**
     * 是否关注安装师
     */
    @GET("/api/userFollows/{targetId}")
    Observable<HttpResult<Boolean>> getIsAttentionUser(@Path("targetId") String id);

    /**
     * 关注商家
     */
    @POST("/api/merCollection")
    Observable<HttpResult<String>> attentionShop(@Body Map<String, Object> params);

    /**
     * 是否关注商家
     */
    @GET("/api/merCollection/{merId}")
    Observable<HttpResult<Boolean>> getIsAttentionShop(@Path("merId") String id);

    /**
     * 取消关注商家
     */
    @DELETE("/api/merCollection/{merId}")
    Observable<HttpResult<String>> delAttentionShop(@Path("merId") String id);

    /**
     * 关注设计师
     */
    @POST("/api/designerCollection")
    Observable<HttpResult<String>> attentionMaster(@Body Map<String, Object> params);

    /**
     * 是否关注设计师
     */
    @GET("/api/designerCollection/{merId}")
    Observable<HttpResult<Boolean>> getIsAttention(@Path("merId") String id);

    /**
     * 取消关注设计师
     */
    @DELETE("/api/designerCollection/{merId}")
    Observable<HttpResult<String>> delAttentionMaster(@Path("merId") String id);

    /**
     * 关注安装师列表
     */
    @GET("/api/userFollows/list")
    Observable<HttpResult<CollectMasterBean>> collectUserList(@Query("pageSize") int pageSize,
                                                              @Query("pageNum") int pageNum);

    /**
     * 关注商家列表
     */
    @GET("api/merCollection/list")
    Observable<HttpResult<CollectShopBean>> collectMerList(@Query("isSetType") int isSetType,
                                                              @Query("pageSize") int pageSize,
                                                              @Query("pageNum") int pageNum);

    /**
     * 获取商户入驻协议
     */
    @GET("/api/merchantSettlementAgreement")
    Observable<HttpResult<StoreAgreement>> getMerchantAgreement();

    /**
     * Posts shipping data to the /api/orderEx controller. Like the other orderEx actions, it takes
     * an untyped map and returns only a string.
     */
    @POST("/api/orderEx/shopShipp")
    Observable<HttpResult<String>> shopShipP(@Body Map<String, Object> params);

    /**
     * Posts new production-time data to /api/orderEx and returns a string. The updated times are
     * seen only by reloading the order.
     */
    @POST("/api/orderEx/updateProductTime")
    Observable<HttpResult<String>> updateProductTime(@Body Map<String, Object> params);

    /**
     * The user-side address change under /api/order. updateAddressByShop is the shop-side call
     * under the same controller, so the method name chosen decides which side's action the server
     * applies.
     */
    @POST("/api/order/updateAddressByUser")
    Observable<HttpResult<String>> updateAddressByUser(@Body Map<String, Object> params);

    /**
     * 获取推广员列表
     */
    @GET("/api/storePromoter/querySpreadlist")
    Observable<HttpResult<PromoterPersonBean>> getStorePromoterList(@Query("usermerchantId") int merId,
                                                                     @Query("keyword") String keyword,
                                                                     @Query("pageSize") int pageSize,
                                                                     @Query("pageNum") int pageNum);

    /**
     * 获取推广员搜索列表
     */
    @GET("/api/storePromoter/searchUser")
    Observable<HttpResult<List<AddPromoterBean>>> getAddPromoterList(@Query("Keyword") String keyword);


    /**
     * 添加推广员
     */
    @POST("/api/storePromoter")
    Observable<HttpResult<String>> addPromoterMan(@Body Map<String, Object> params);


    /**
     * 删除推广员
     */
    @DELETE("/api/storePromoter/{id}")
    Observable<HttpResult<String>> delPromoterMan(@Path("id") int id,
                                                  @Query("isDel") Integer isDel);

    /**
     * 获取推广订单统计
     */
    @GET("/api/storePromoter/tgOrderCount")
    Observable<HttpResult<DisOrderNum>> getDisOrderNum(@Query("usermerchantId") Integer id,
                                                       @Query("userId") int userId,
                                                       @Query("type") int type,
                                                       @Query("priceOrderBy") Integer payStatus,
                                                       @Query("orderStatus") Integer orderStatus,
                                                       @Query("startDate") String startDate,
                                                       @Query("endDate") String endDate);

    /**
     * 获取推广订单列表
     */
    @GET("/api/storePromoter/tgOrderList")
    Observable<HttpResult<DisOrderListBean>> getDisOrderList(@Query("usermerchantId") Integer usermerchantId,
                                                             @Query("userId") int userId,
                                                             @Query("type") int type,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("pageNum") int pageNum,
                                                             @Query("priceOrderBy") Integer payStatus,
                                                             @Query("orderStatus") Integer orderStatus,
                                                             @Query("startDate") String startDate,
                                                             @Query("endDate") String endDate);

    /**
     * 获取推广人数统计
     */
    @GET("/api/storePromoter/tgSpreadCount")
    Observable<HttpResult<DisPersonNum>> getDisPersonNum(@Query("userId") int userId,
                                                         @Query("type") int type,
                                                         @Query("startDate") String startDate,
                                                         @Query("endDate") String endDate);

    /**
     * 获取推广人员列表
     */
    @GET("/api/storePromoter/tgSpreadList")
    Observable<HttpResult<DisPersonListBean>> getDisPersonList(@Query("userId") int userId,
                                                               @Query("type") int type,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("pageNum") int pageNum,
                                                               @Query("startDate") String startDate,
                                                               @Query("endDate") String endDate);

    /**
     * 获取推广佣金统计
     */
    @GET("/api/storePromoter/tgCommissionCount")
    Observable<HttpResult<AmountNumBean>> getAmountNum(@Query("userId") int userId,
                                                       @Query("type") int type,
                                                       @Query("startDate") String startDate,
                                                       @Query("endDate") String endDate,
                                                       @Query("usermerchantId") Integer usermerchantId);

    /**
     * 获取推广佣金列表
     */
    @GET("/api/storePromoter/tgCommissionList")
    Observable<HttpResult<AmountListBean>> getAmountList(@Query("userId") int userId,
                                                         @Query("type") int type,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("pageNum") int pageNum,
                                                         @Query("startDate") String startDate,
                                                         @Query("endDate") String endDate,
                                                         @Query("usermerchantId") Integer usermerchantId);

    /**
     * 获取分销统计
     */
    @GET("/api/distributoraward/getStatistics")
    Observable<HttpResult<DistributionBean>> getDistributionData();

    /**
     * 获取分销规则
     */
    @GET("/api/distributoraward/getRuleInfo")
    Observable<HttpResult<DistributionRuleBean>> getDistributionRule();

    /**
     * 修改推广员
     */
    @POST("/api/storePromoter/changeEmployee")
    Observable<HttpResult<String>> changeStorePromoter(@Body Map<String, Object> params);

    /**
     * 设置代下单
     */
    @POST("/api/storePromoter/changeDaixiao")
    Observable<HttpResult<String>> modifyPromoterPre(@Body Map<String, Object> params);

    /**
     * 设置是否是经销商
     */
    @POST("/api/storePromoter/editIsDealer")
    Observable<HttpResult<String>> setIsDealer(@Body Map<String, Object> params);

    /**
     * 添加员工
     */
    @POST("/api/employeeList")
    Observable<HttpResult<String>> addStaff(@Body Map<String, Object> params);

    /**
     * 修改员工
     */
    @PUT("/api/employeeList")
    Observable<HttpResult<String>> updateStaff(@Body Map<String, Object> params);

    /**
     * 获取员工列表
     */
    @GET("/api/employeeList/list")
    Observable<HttpResult<StaffBean>> getStaffList(@Query("usermerchantId") int merId,
                                                   @Query("nameOrPhone") String keyword,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("pageNum") int pageNum,
                                                   @Query("permission") String permission,
                                                   @Query("isSales") Boolean value);

    /**
     * 获取员工详情
     */
    @GET("/api/employeeList/{aid}")
    Observable<HttpResult<StaffBean.RowsBean>> getStaffDetail(@Path("aid") String id);

    /**
     * 更新员工权限
     */
    @POST("/api/employeeList/updatePermission")
    Observable<HttpResult<String>> updatePermission(@Body Map<String, Object> params);

    /**
     * 删除员工
     */
    @DELETE("/api/employeeList/{ids}")
    Observable<HttpResult<String>> deleteStaff(@Path("ids") String ids);

    /**
     * 绑定安装师
     */
    @POST("/api/userEmployee")
    Observable<HttpResult<String>> addNewBind(@Body Map<String, Object> params);

    /**
     * 删除绑定
     */
    @DELETE("/api/userEmployee/{aid}")
    Observable<HttpResult<String>> deleteStaffBind(@Path("aid") String ids);

    /**
     * 注销账号
     */
    @POST("/api/userCancel")
    Observable<HttpResult<String>> delAccount(@Body Map<String, Object> params);

    /**
     * 获取注销原因列表
     */
    @GET("/api/userCancelType/selectList")
    Observable<HttpResult<List<LogoutReasonBean>>> logOutReasonList();


    /**
     * 安装师查看安装单
     */
    @GET("/api/shouhoLog/userList")
    Observable<HttpResult<SaleOrderBean>> getSaleList(@Query("searchValue") String searchValue,
                                                      @Query("zt") String zt,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("pageNum") int pageNum);

    /**
     * 安装师查看代办安装单
     */
    @GET("/api/shouhoLog/userList")
    Observable<HttpResult<SaleOrderBean>> getInstallerShOrderList(@Query("searchValue") String searchValue,
                                                                 @Query("installerId") int installerId,
                                                                 @Query("installerStatus") String installerStatus,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("pageNum") int pageNum);

    /**
     * 商家查看售后单
     */
    @GET("/api/shouhoLog/merchantList")
    Observable<HttpResult<SaleOrderBean>> getShopSaleList(@Query("searchValue") String searchValue,
                                                          @Query("zt") String zt,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("pageNum") int pageNum,
                                                          @Query("usermerchantId") int usermerchantId);

    /**
     * 申请售后
     */
    @POST("/api/shouhoLog")
    Observable<HttpResult<String>> applySale(@Body Map<String, Object> params);

    /**
     * 安装师批量完成
     */
    @POST("/api/shouhoLog/completeServiceInstaller")
    Observable<HttpResult<String>> installerService(@Body Map<String, Object> params);

    /**
     * 安装师查看详情
     */
    @GET("/api/shouhoLog/{aid}")
    Observable<HttpResult<SaleDetailBean>> getSaleDetail(@Path("aid") int num);

    /**
     * 更换安装师
     */
    @POST("/api/shouhoLog/changeInstaller")
    Observable<HttpResult<String>> changeInstaller(@Body Map<String, Object> params);

    /**
     * 安装师撤回下单
     */
    @PUT("/api/shouhoLog/userHandle")
    Observable<HttpResult<String>> revokeSale(@Body Map<String, Object> params);

    /**
     * 用户处理售后单
     */
    @PUT("/api/shouhoLog/userHandle")
    Observable<HttpResult<String>> userHandleSale(@Body Map<String, Object> params);

    /**
     * 申请安装师完成或取消申请
     */
    @POST("/api/shouhoLog/audit")
    Observable<HttpResult<String>> checkInstallService(@Body Map<String, Object> params);

    /**
     * 商家审核安装单
     */
    @PUT("/api/shouhoLog/handle")
    Observable<HttpResult<String>> handleSale(@Body Map<String, Object> params);

    /**
     * 商家 拒绝安装单
     */
    @PUT("/api/shouhoLog/rejected")
    Observable<HttpResult<String>> rejectedSale(@Body Map<String, Object> params);


    /**
     * 商家拒绝或审核安装师
     */
    @PUT("/api/shouhoLog/merchantHandle")
    Observable<HttpResult<String>> merchantHandle(@Body Map<String, Object> params);

    /**
     * 安装师抢单
     */
    @POST("/api/shouhoLog/rob")
    Observable<HttpResult<String>> robShOrder(@Body Map<String, Object> params);

    /**
     * 安装抢单列表
     */
    @GET("/api/shouhoLog/robList")
    Observable<HttpResult<ShRushOrderBean>> robShOrderList(@Query("pageSize") int pageSize,
                                                     @Query("pageNum") int pageNum,
                                                     @Query("managerId") Integer managerId);

    /**
     * 售后余额支付
     */
    @POST("/api/shouhoLog/balancePay")
    Observable<HttpResult<String>> saleBalancePay(@Body Map<String, Object> params);

    /**
     * 售后支付
     */
    @POST("/api/shouhoLog/pay")
    Observable<HttpResult<OrderGetTokenBean>> salePayOrder(@Body Map<String, Object> params);

    /**
     * 消息列表
     */
    @GET("/app/systemMessage/getNoticeList")
    Observable<HttpResult<SysListBean>> getNoticeList(@Query("userId") Integer userId,
                                                      @Query("partnerId") Integer partnerId,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("pageNum") int pageNum);

    /**
     * 获取订单消息列表
     */
    @GET("/app/systemMessage/getOrderMsgList")
    Observable<HttpResult<OrderMsgListBean>> getOrderMsgList(@Query("userId") Integer userId,
                                                             @Query("partnerId") Integer partnerId,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("pageNum") int pageNum);

    /**
     * 获取最新系统消息
     */
    @GET("/app/systemMessage/getNowMsgs")
    Observable<HttpResult<SystemMsgBean>> getSystemMsg(@Query("userId") Integer userId,
                                                       @Query("partnerId") Integer partnerId);

    /**
     * 分配客户资源(二级审批)
     */
    @POST("/api/clientResourceAllocation/allocation")
    Observable<HttpResult<String>> storeAllotSecond(@Body Map<String, Object> params);

    /**
     * 创建活动
     */
    @POST("/api/activity")
    Observable<HttpResult<String>> createEvent(@Body Map<String, Object> params);

    /**
     * 修改活动
     */
    @PUT("/api/activity")
    Observable<HttpResult<String>> updateEvent(@Body Map<String, Object> params);

    /**
     * 活动详情
     */
    @GET("/api/activity/{aid}")
    Observable<HttpResult<EventDetailBean>> getEventDetail(@Path("aid") int aid);

    /**
     * 活动列表
     */
    @GET("/api/activity/list")
    Observable<HttpResult<EventManagerBean>> getEventList(@Query("usermerchantId") int usermerchantId,
                                                          @Query("name") String name,
                                                          @Query("status") int status,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("pageNum") int pageNum);

    /**
     * 活动套餐列表
     */
    @GET("/api/activity/packageList")
    Observable<HttpResult<List<EventBean>>> getPackageList(@Query("usermerchantId") int usermerchantId,
                                                           @Query("isDealer") int isDealer);

    /**
     * 活动套餐订单列表
     */
    @GET("/api/activityPackageOrder/list")
    Observable<HttpResult<EventPersonBean>> getEventPersonList(@Query("userId") Integer userId,
                                                               @Query("usermerchantId") Integer usermerchantId,
                                                               @Query("packageId") Integer packageId,
                                                               @Query("status") int status,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("pageNum") int pageNum,
                                                               @Query("searchValue") String searchValue);

    /**
     * 支付套餐金额
     */
    @POST("/api/activityPackageOrder/payPackageAmount")
    Observable<HttpResult<OrderGetTokenBean>> payPackageAmount(@Body Map<String, Object> params);

    /**
     * 套餐余额支付
     */
    @POST("/api/activityPackageOrder/balancePay")
    Observable<HttpResult<String>> packageBalancePay(@Body Map<String, Object> params);

    /**
     * 套餐补差价支付
     */
    @POST("/api/activityPackageOrder/compensatePay")
    Observable<HttpResult<String>> compensatePay(@Body Map<String, Object> params);

    /**
     * 延长订单金额
     */
    @POST("/api/order/changeExtendOrderMoney")
    Observable<HttpResult<String>> changeExtendOrderMoney(@Body Map<String, Object> params);

    /**
     * 变更订单用户
     */
    @POST("/api/order/changeOrderUser")
    Observable<HttpResult<String>> changeOrderUser(@Body Map<String, Object> params);

    /**
     * 订单地址修改
     */
    @POST("/api/order/updateAddressByShop")
    Observable<HttpResult<String>> updateAddressByShop(@Body Map<String, Object> params);

    /**
     * 审核经销商
     */
    @PUT("/api/userDealer")
    Observable<HttpResult<String>> checkDealer(@Body Map<String, Object> params);

    /**
     * 获取经销商列表
     */
    @GET("/api/userDealer/list")
    Observable<HttpResult<DealerBean>> getStoreDealerList(@Query("usermerchantId") int merId,
                                                          @Query("employeeId") Integer employId,
                                                          @Query("searchValue") String searchValue,
                                                          @Query("status") int status,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("pageNum") int pageNum,
                                                          @Query("userId") Integer userId);

    /**
     * 删除经销商
     */
    @DELETE("/api/userDealer/{aid}")
    Observable<HttpResult<String>> delDealerMan(@Path("aid") int aid);

    /**
     * 修改经销商所属员工
     */
    @POST("/api/userDealer/changeEmployee")
    Observable<HttpResult<String>> changeEmployee(@Body Map<String, Object> params);

    /**
     * Sends the group id as a query value and decodes the reply into OrderNumBean. A null groupId
     * drops the only parameter, leaving a bare GET.
     */
    @GET("/api/im/getOrderSn")
    Observable<HttpResult<OrderNumBean>> getOrderSn(@Query("groupId") String groupId);
}
