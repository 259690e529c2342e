/*
 * Defines the route paths for the business-side pages as compile-time string constants, each
 * formed by appending one segment to a shared private base. RouterUtils helpers take these
 * strings. The login interceptor in TheRouterInit checks them against
 * CommonRouter.NO_LOGIN_WHITE_LIST, so only LOGIN, REGISTER, REGISTERSHOP, REGISTERMASTER,
 * BIND_PHONE, FORGET_PWD, ENTER_RULE, LOCATION, ENTER_STORE, ENTER_AUDIT and ENTER_FAIL open
 * without login. MAIN is where CommonRouter.startMain sends a logged-in user whose role is
 * business.
 */
package com.torrelin.router

/**
 * 商家模式
 */
object BusinessRouter {

    /**
     * Private base for every path below. Each constant is a template over it, so changing it moves
     * all business paths at once. Because they are all const, the joined strings are fixed at
     * compile time.
     */
    private const val BASE_ROUTER = "https://com.torrelin.benben/business"

    /** 主页面 */
    const val MAIN = "$BASE_ROUTER/main"
    /** 登录 */
    const val LOGIN = "$BASE_ROUTER/login"
    /** 注册 */
    const val REGISTER = "$BASE_ROUTER/register"
    // 入驻填写商家信息
    const val REGISTERSHOP = "$BASE_ROUTER/registerShop"
    //填写大师信息
    const val REGISTERMASTER = "$BASE_ROUTER/registerMaster"
    /** 绑定手机 */
    const val BIND_PHONE = "$BASE_ROUTER/bindPhone"
    /** 忘记密码 */
    const val FORGET_PWD = "$BASE_ROUTER/forgetPwd"
    /** 反馈成功 */
    const val FEED_BACK_SUCCESS = "$BASE_ROUTER/feedBackSuccess"
    /**入驻规则 */
    const val ENTER_RULE = "$BASE_ROUTER/enterRule"
    /**入驻商家填写信息信息 */
    const val ENTER_STORE = "$BASE_ROUTER/enterStore"
    // 等待审核
    const val ENTER_AUDIT = "$BASE_ROUTER/enterAudit"
    // 审核失败
    const val ENTER_FAIL = "$BASE_ROUTER/enterFail"
    /** 地址选择 */
    const val LOCATION = "$BASE_ROUTER/location"
    /** 商家信息 */
    const val STORE_INFO = "$BASE_ROUTER/storeInfo"
    /** 账号与安全-商家 */
    const val ACCOUNT_SAFE_B = "$BASE_ROUTER/accountSafeB"
    /** 系统设置 */
    const val SYSTEM_SETTING = "$BASE_ROUTER/systemSetting"
    /**帮助中心*/
    const val HELP_CENTER = "$BASE_ROUTER/helpCenter"
    /**反馈提交 */
    const val FEED_BACK = "$BASE_ROUTER/feedBack"
    // 大师信息
    const val MASTER_INFO = "$BASE_ROUTER/masterInfo"
    // 服务价格界面
    const val SERVICE_PRICE = "$BASE_ROUTER/servicePrice"
    // 增加关联
    const val ADD_RELEVANCE_LIST = "$BASE_ROUTER/addRelevanceList"
     // 关联列表
    const val RELEVANCE_LIST = "$BASE_ROUTER/relevanceList"
    // 审核失败 问题详情
    const val PROBLEM_DETAILS = "$BASE_ROUTER/problemDetails"
    // 商品管理
    const val PRODUCT_MANAGER = "$BASE_ROUTER/productManager"

    /**
     * The segment is written in lower case as addsize, so the page registration must use that
     * exact spelling.
     */
    const val ADD_SIZE = "$BASE_ROUTER/addsize"
    // 品牌选择
    const val PRODUCT_BRAND = "$BASE_ROUTER/productbrand"
    // 商品规格
    const val PRODUCT_SPEC = "$BASE_ROUTER/productSpec"
    // 商品添加
    const val PRODUCT_ADD = "$BASE_ROUTER/productAdd"
    // 大师案例
    const val CASE_MANAGE = "$BASE_ROUTER/caseManage"
    // 门店搜索
    const val MAP_SEARCH = "$BASE_ROUTER/mapSearch"
    // 添加案列
    const val CASE_ADD = "$BASE_ROUTER/caseAdd"
    // 搜索品牌
    const val BRAND_ADD = "$BASE_ROUTER/brandAdd"
    // 大师案例详情
    const val MASTER_DETAILS_CP = "$BASE_ROUTER/masterDetailsCp"
    // 产品搜索
    const val PRODUCT_SEARCH = "$BASE_ROUTER/productSearch"
    // 推广管理
    const val PROMOTER_MANAGE = "$BASE_ROUTER/promoterManage"
    // 门店收益
    const val SHOP_EXPENSE = "$BASE_ROUTER/shopExpense"
    // 商家案例列表
    const val CASE_LIST = "$BASE_ROUTER/caseList"
    // 商家案例预览
    const val CASE_PREVIEW = "$BASE_ROUTER/casePreview"

}
