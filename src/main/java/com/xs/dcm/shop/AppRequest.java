/*
 * Holds the two server addresses and a set of action-name constants for the shop's requests, along
 * with two per-instance user fields. Because it extends AppUtil, instances also get the toast,
 * dialog, preference and permission helpers. The addresses are static and non-final: they are set
 * from literals, and the static block can then replace both once, when the class loads. The value
 * of each action constant repeats its field name exactly.
 */
package com.xs.dcm.shop;

public class AppRequest extends AppUtil {

    /**
     * Main request endpoint; it is static, so any reassignment affects every user of the class.
     */
    public static String httpClient = "https://api.shop.example:8080/InterfaceServlet";
    /**
     * Separate endpoint for file uploads, kept alongside httpClient so that both can move
     * together.
     */
    public static String httpClientImage = "https://203.0.113.19:8080/cmfile/upload";

    static {
        // The setting shop.server (a system property) points both addresses at another server.
        String server = System.getProperty("shop.server");
        // When the property is unset, both literals stay in place. With a value S, the addresses
        // become S + "/InterfaceServlet" and S + "/cmfile/upload", so S should carry the scheme
        // and port and end without a slash.
        if (server != null) {
            httpClient = server + "/InterfaceServlet";
            httpClientImage = server + "/cmfile/upload";
        }
    }


    /**
     * Instance fields, separate from the static constants; AppUtil.getUserId returns a local value
     * and does not fill this field.
     */
    public String userId, svaName;
    /**
     * Static and non-final, so a single assignment changes the value for every caller.
     */
    public static String MD5_KEY = "MD5_KEY_PLACEHOLDER";


    /**
     * Account, login, SMS code and password actions. The values match their field names, including
     * irregular spellings such as modifyOrderPrivce further down, so a value changes only when it
     * is edited directly.
     */
    public static String register = "register";//注册
    public static String login = "login";//登录
    public static String getSceneSmsCode = "getSceneSmsCode";//获取短信验证码
    public static String modifyLoginPwd = "modifyLoginPwd";//修改登录密码
    public static String resetLoginPwd = "resetLoginPwd";//重置登录密码
    public static String setPayPwd = "setPayPwd";//设置支付密码
    public static String modifyPayPwd = "modifyPayPwd";//修改支付密码
    public static String resetPayPwd = "resetPayPwd";//重置支付密码
    public static String setSignalLoginPwd = "setSignalLoginPwd";//设置单条登账密码
    public static String getUserInfo = "getUserInfo";//获取个人信息
    public static String getUserBalance = "getUserBalance";//获取用户余额信息
    public static String modifyUserInfo = "modifyUserInfo";//修改个人信息
    public static String modifySignalLoginPwd = "modifySignalLoginPwd";//修改单条登账密码
    public static String resetSignalPwd = "resetSignalPwd";//重置单条登账密码

    /**
     * Seller application, real-name check and goods management actions: adding, listing, shelving,
     * deleting and searching.
     */
    public static String addShopApply = "addShopApply";//申请成为卖家
    public static String realNameAuth = "realNameAuth";//用户实名认证
    public static String addGoods = "addGoods";//添加商品
    public static String getGoodsUnit = "getGoodsUnit";//查看商品单位列表
    public static String getGoodsType = "getGoodsType";//查看商品类目列表
    public static String putOnSaleGoodsList = "putOnSaleGoodsList";//查看在售商品列表
    public static String storeGoodsList = "storeGoodsList";//查看仓库商品列表
    public static String putOnSale = "putOnSale";//上架商品
    public static String pullOffShelves = "pullOffShelves";//下架商品
    public static String deleteGoods = "deleteGoods";//删除商品
    public static String getGoodsInfo = "getGoodsInfo";//查看商品详情
    public static String searchGoodsList = "searchGoodsList";//搜索在售商品
    public static String auditGoodsList = "auditGoodsList";//搜索待审核商品
    public static String getStoreGoodsList = "getStoreGoodsList";//获取门店商品


    /**
     * Delivery address upkeep, followed by order creation.
     */
    public static String addDeliveryAddress = "addDeliveryAddress";//添加收货地址
    public static String modifyDeliveryAddress = "modifyDeliveryAddress";//编辑收货信息
    public static String deliveryAddressList = "deliveryAddressList";//获取收货地址列表
    public static String deleteDeliveryAddress = "deleteDeliveryAddress";//删除提货信息
    public static String setPostAddress = "setPostAddress";//设置默认地址

    public static String createOrder = "createOrder";//创建提货订单

    public static String addAgentApply = "addAgentApply";//申请代理

    /**
     * Order queries and changes, cart actions and agent areas.
     */
    public static String getOrderList = "getOrderList";//获取订单列表
    public static String getOrderInfo = "getOrderInfo";//获取订单详情

    public static String modifyOrderPrivce = "modifyOrderPrivce";//修改订单金额

    public static String cartList = "cartList";//购物车列表
    public static String addCartItem = "addCartItem";//加入购物车
    public static String getAgentArea = "getAgentArea";//查看代理地区列表
    public static String deleteCartItem = "deleteCartItem";//删除购物车
    public static String toDayOrderList = "toDayOrderList";//查看今日订单列表

    public static String getFirstRecommend = "getFirstRecommend";//查看首页推荐

    /**
     * Payment, pickup and cancellation actions, then the withdrawal and upgrade check actions.
     */
    public static String payAudit = "payAudit";//支付审核
    public static String payResult = "payResult";//支付结果
    public static String orderDelivery = "orderDelivery";//提货
    public static String sellerCancelOrder = "sellerCancelOrder";//商家取消订单

    public static String getUserAuditMessage = "getUserAuditMessage";//获取个人审核信息
    public static String getUserOrderList = "getUserOrderList";//获取个人订单
    public static String orderDeliveryFinish = "orderDeliveryFinish";//确认收货
    public static String cancelOrder = "cancelOrder";//取消订单

    public static String cashAdvanceAudit = "cashAdvanceAudit";//提现申请

    public static String version = "version";//版本升级



}
