/*
 * Lists the route paths for the consumer-side pages, each a compile-time constant built from one
 * private base plus a segment. Only MAIN, LOGIN, REGISTER, BIND_PHONE and FORGET_PWD appear in
 * CommonRouter.NO_LOGIN_WHITE_LIST. When no user is logged in, the TheRouterInit interceptor
 * redirects every other path here to login. MAIN is also where CommonRouter.startMain sends users
 * who are logged out or not in the business role.
 */
package com.torrelin.router

object ConsumerRouter {

    /**
     * Segments are used exactly as written, including degignerOrder for DESIGNER_ORDER and
     * signature_name with an underscore. The whitelist check in TheRouterInit compares whole path
     * strings, so any change in spelling alters which string is matched.
     */
    private const val BASE_ROUTER = "https://com.torrelin.benben/consumer"

    /** 消费者主页面 */
    const val MAIN = "${BASE_ROUTER}/main"
    /** 登录 */
    const val LOGIN = "${BASE_ROUTER}/login"
    /** 注册 */
    const val REGISTER = "${BASE_ROUTER}/register"
    /** 绑定手机 */
    const val BIND_PHONE = "${BASE_ROUTER}/bindPhone"
    /** 忘记密码 */
    const val FORGET_PWD = "${BASE_ROUTER}/forgetPwd"
    /** 案例详情 */
    const val CASE_DETAILS = "${BASE_ROUTER}/caseDetails"
    /** 大师详情 */
    const val MASTER_DETAIL = "${BASE_ROUTER}/masterDetail"
    /** 大师-首页 */
    const val HOME_MASTER = "${BASE_ROUTER}/master"
    /** 用户-首页 */
    const val HOME_BUILD = "${BASE_ROUTER}/homeBuild"
    /** 下单-首页 */
    const val DESIGNER_ORDER = "${BASE_ROUTER}/degignerOrder"
    /** 订单详情 */
    const val ORDER_DETAILS = "${BASE_ROUTER}/orderDetails"
    /** 选择大师 */
    const val SELECT_MASTER = "${BASE_ROUTER}/selectMaster"
    /** 确认订单提交 */
    const val CONFIRMORDER = "${BASE_ROUTER}/confirmOrder"
    //我的-消息通知
    const val ORDERNOTICE = "${BASE_ROUTER}/orderNotice"
    //我的-预算管理
    const val BUDGET = "${BASE_ROUTER}/budget"
    //我的-收货地址
    const val ADD_ADDRESS = "${BASE_ROUTER}/addAddress"
    //我的-预付款(先用场景价）
    const val DEPOPAYMENT = "${BASE_ROUTER}/depoPayment"
    //我的-故事会
    const val STORY = "${BASE_ROUTER}/story"
    //我的-个人主页
    const val DETAILS = "${BASE_ROUTER}/details"
    //我的-我的收藏
    const val MINE_COLLECT = "${BASE_ROUTER}/mineCollect"
    //设计记录
    const val MINE_ORDER = "${BASE_ROUTER}/mineOrder"
    //我的钱包
    const val MINE_WALLET = "${BASE_ROUTER}/mineWallet"
    //完善信息
    const val REDACT_INFO = "${BASE_ROUTER}/redactInfo"
    //账号与安全
    const val ACCOUNT_SAFE = "${BASE_ROUTER}/accountSafe"
    //系统设置
    const val SYSTEM_SETTINGS = "${BASE_ROUTER}/systemSettings"
    //售前订单
    const val SALE_ORDER = "${BASE_ROUTER}/saleOrder"
    //手机验证码
    const val PHONE_VERIFY = "${BASE_ROUTER}/phoneVerify"
    //原支付密码
    const val OLD_REVISE_PAY_PWD = "${BASE_ROUTER}/oldRevisePayPwd"
    //修改支付密码
    const val REVISE_PAY_PWD = "${BASE_ROUTER}/revisePayPwd"
    //设置支付密码
    const val SET_PAY_PWD = "${BASE_ROUTER}/setPayPwd"
    //签署人姓名
    const val SIGNATURE_NAME = "${BASE_ROUTER}/signature_name"
    //评价页面
    const val EVALUATE = "${BASE_ROUTER}/evaluate"
    //设计方案详情
    const val DISTRIBUTION = "${BASE_ROUTER}/distribution"
    //订单变动详情
    const val ORDER_ADD_DETAILS="${BASE_ROUTER}/orderAddDetails"
    //我的中心-收货地址
    const val MINE_ADDRESS="${BASE_ROUTER}/mineAddress"

}
