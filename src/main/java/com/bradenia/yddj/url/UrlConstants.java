/*
 * Holds the server endpoint addresses the app calls, as public static final String constants that
 * other code reads directly without creating an instance. Nearly every constant is made by
 * appending a relative path to baseUrl, so the server host is set in one place and all those
 * endpoints follow it. The paths are grouped by their first segment, such as login/, order/,
 * member/, artificer/, store/, agent/, comment/, agreement/ and tocash/. The three WeChat API
 * constants (GETWXCODE, GETWXRECODE, GETWXINFO) are full absolute addresses and do not depend on
 * baseUrl.
 */
package com.bradenia.yddj.url;

/**
 * Because baseUrl and each path literal are compile-time constants, every concatenation such as
 * baseUrl+"order/orderList" is a Java constant expression. Under the language's rules, its
 * resulting string is placed directly into any class that reads the field, so after changing
 * baseUrl or a path, every class that uses these constants must be recompiled, not only this one.
 * Several final segments repeat under different prefixes: manageData appears under artificer/,
 * store/ and agent/, and cashList appears under member/, store/, artificer/ and agent/. Only the
 * prefix tells them apart, so compare whole paths when adding or looking up a constant.
 */
public class UrlConstants {



    //基础接口
    public final static String basePUrl = "http://203.0.113.10";

    /**
     * No path joined to baseUrl starts with a slash, so the trailing slash here is the only
     * separator between host and path. For example, baseUrl+"login/login" yields the host followed
     * by /login/login. Removing the trailing slash would run the host straight into the first path
     * segment for every endpoint built from it. Adding a leading slash to a path would produce a
     * double slash instead. Changes here leave the WeChat constants untouched, because they are
     * complete addresses of their own.
     */
    public static final String baseUrl = "http://app-server.example/";
    //基础图片路径
    public static final String baseImgUrl = "";

    //登陆
    public static final String LOGIN_URL = baseUrl+"login/login";
    //更新位置
    public static final String UPDATEPOSI = baseUrl+"Artificer/artificerEdit2";
    //图形验证码
    public static final String CODEIMAGE = baseUrl+"login/getCodeImage";
    //发送短信
    public static final String SENDSMS = baseUrl+"Sendsms/getVerificationCode";
    //发送登陆验证码
    public static final String SENDSMSLOGIN = baseUrl+"Sendsms/getLoginCode";
    //注册
    public static final String REGISTER = baseUrl+"login/register";
    //解绑微信
    public static final String WECHATRELIEVE = baseUrl+"login/wechatRelieve";
    //绑定支付宝
    public static final String BINDINGALIPAY = baseUrl+"login/bindingAlipay";
    //解绑支付宝
    public static final String RELIEVEALIPAY = baseUrl+"login/alipayRelieve";
    //校验验证码
    public static final String VERIFICATION = baseUrl+"login/checkVerificationCode";
    //微信登陆
    public static final String GETWXPHONE = baseUrl+"login/wechatLogin";
    //绑定手机号
    public static final String GETWXPBOND = baseUrl+"login/bindingMobile";
    //获取微信access_token
    public static final String GETWXCODE = "https://api.weixin.qq.com/sns/oauth2/access_token";
    //刷新微信access_token
    public static final String GETWXRECODE = "https://api.weixin.qq.com/sns/oauth2/refresh_token";
    //获取微信用户信息
    public static final String GETWXINFO = "https://api.weixin.qq.com/sns/userinfo";
    //版本更新
    public static final String UPDATE = baseUrl+"login/version";
    //重置密码
    public static final String RESETPASS = baseUrl+"login/retrievePassword";
    //重置密码验证码
    public static final String SENDSMSPASS = baseUrl+"Sendsms/retrievePasswordCode";
    //首页项目列表
    public static final String ALLPROJECT = baseUrl+"project/getAllProjectList";
    //首页技师列表
    public static final String ALLARTIFICER = baseUrl+"artificer/getAllArtificer";
    //项目列表
    public static final String PROJECTLIST = baseUrl+"project/projectList";
    //差价列表
    public static final String DIFFERENCE = baseUrl+"project/getDifferenceProject";
    //首页滚动banner
    public static final String HOMEBANNERLIST = baseUrl+"login/bannerList";
    //商店附近
    public static final String SHOPNEAR = baseUrl+"store/storeNearby";
    //转单
    public static final String TRANSFERORDER = baseUrl+"order/transferOrder";
    //获取转单技师
    public static final String TRANSFERTECH = baseUrl+"order/getTransferArtificer";



    //订单详情
    public static final String ORDERINFO = baseUrl+"order/orderInfo";
    //获取订单列表
    public static final String ORDERLIST = baseUrl+"order/orderList";
    //删除订单
    public static final String DELORDER = baseUrl+"order/orderDel";
    //技师取消订单
    public static final String TECHORDERCANCEL = baseUrl+"order/artificerOrderCancel";
    //订单解锁
    public static final String ORDERNUMUNLOCK = baseUrl+"order/artificer_ordernum_unlock";
    //订单信息录入
    public static final String INFORMATION = baseUrl+"order/orderingInformation";
    //创建订单
    public static final String CREATORDER = baseUrl+"order/createOrder";
    //支付
    public static final String PAY = baseUrl+"order/orderPay";
    //拒单
    public static final String REFUNDORDER = baseUrl+"order/orderRefund";
    //接单
    public static final String RECEIVINGORDER = baseUrl+"order/orderReceiving";
    //完成
    public static final String FINISHORDER = baseUrl+"order/orderFinish";
    //取消
    public static final String CANCELORDER = baseUrl+"order/orderCancel";
    //订单验证
    public static final String VERIFORDER = baseUrl+"order/orderVerify";
    //是否验证
    public static final String ISVERIFY = baseUrl+"order/isVerify";
    //消息列表
    public static final String MESSAGELIST = baseUrl+"message/messageList";
    //消息已读
    public static final String MESSAGELOOK = baseUrl+"message/messageIslook";
    //获取订单价格
    public static final String GETTOLL = baseUrl+"order/getToll";
    //获取单位价格
    public static final String TOLLUNITPRICE = baseUrl+"order/tollunitprice";
    //选择优惠券
    public static final String COUPON = baseUrl+"coupon/chooseCoupon";
    //获取用户优惠券
    public static final String COUNPONLIST = baseUrl+"coupon/myCouponList";
    //下单协议
    public static final String ORDERINGAGREEMENT = baseUrl+"agreement/orderingAgreement";
    //建议反馈
    public static final String FEEDBACK = baseUrl+"feedback/feedback";



    //用户信息
    public static final String MEMBERINFO = baseUrl+"member/memberInfo";
    //用户编辑
    public static final String MEMBEREDIT = baseUrl+"member/memberEdit";
    //地址添加
    public static final String ADDRESSADD = baseUrl+"address/addressAdd";
    //地址编辑
    public static final String ADDRESSEDIT = baseUrl+"address/addressEdit";
    //地址删除
    public static final String ADDRESSDEL = baseUrl+"address/addressDel";
    //地址列表
    public static final String ADDRESSLIST = baseUrl+"address/addressList";
    //商家申请
    public static final String STORAPPLY = baseUrl+"member/storeApply";
    //技师申请
    public static final String ARTIFICERAPPLY = baseUrl+"member/artificerApply";
    //代理申请
    public static final String AGENTAPPLY = baseUrl+"member/agentApply";
    //关注店铺
    public static final String STOREFOLLOW = baseUrl+"member/storeFollow";
    //关注技师
    public static final String ARTIFICERFOLLOW = baseUrl+"member/artificerFollow";
    //关注店铺列表
    public static final String FOLLOWSTORELIST = baseUrl+"member/followStoreList";
    //关注技师列表
    public static final String FOLLOWARTIFICERLIST = baseUrl+"member/followArtificerList";
    //提现列表
    public static final String CASHLIST = baseUrl+"member/cashList";
    //提现列表
    public static final String CASHLISTALL = baseUrl+"member/cashListAll";
    //提现申请
    public static final String MEMBERTOCAST = baseUrl+"tocash/memberTocash";
    //技师特殊提现
    public static final String SPECIALTOCASH = baseUrl+"tocash/artificerSpecialTocash";
    //门店提现
    public static final String STORETOCAST = baseUrl+"tocash/storeTocash";
    //代理提现
    public static final String AGENTTOCAST = baseUrl+"tocash/agentTocash";
    //推广列表
    public static final String EXTENSION = baseUrl+"member/extensionList";
    //推广技师列表
    public static final String EXTENTECH = baseUrl+"member/extensionArtificerList";
    //收益列表
    public static final String COMMISSIONLIST = baseUrl+"member/commissionList";
    //标签列表
    public static final String LABLELIST = baseUrl+"member/labelList";
    //会员折扣
    public static final String MEMBERDISCOUNT = baseUrl+"member/memberDiscount";
    //会员推广
    public static final String MEMBEREXTENSION = baseUrl+"member/memberExtension";
    //设置支付密码
    public static final String PAYPASS = baseUrl+"member/setPayPassword";
    //验证支付密码
    public static final String CHECKPASS = baseUrl+"member/checkPayPassword";
    //代理协议
    public static final String AGENTAGREEMENT = baseUrl+"agreement/agentrAgreement";
    //消息公告
    public static final String NOTICELIST = baseUrl+"agreement/noticeList";
    //用户协议
    public static final String MEMBERAGREEMENT = baseUrl+"agreement/memberAgreement";
    //等级协议
    public static final String LEVELAGREEMENT = baseUrl+"agreement/memberLevelAgreement";
    //技师协议
    public static final String TECHAGREEMENT = baseUrl+"agreement/artificerAgreement";
    //门店协议
    public static final String STOREAGREEMENT = baseUrl+"agreement/storeAgreement";
    //提现协议
    public static final String TOCASHAGREEMENT = baseUrl+"agreement/tocashAgreement";
    //客服电话
    public static final String SERVICEPHONE = baseUrl+"agreement/customerServiceMobile";
    //收费标准
    public static final String TOLLAGREEMENT = baseUrl+"agreement/tollAgreement";



    //查看技师详情
    public static final String ARTIFICERINFO = baseUrl+"artificer/artificerInfo";
    //查看技师商品
    public static final String ARTIFICERPROJECT = baseUrl+"artificer/artificerProjectList";
    //技师添加商品
    public static final String ARTIFICERPROJECTADD = baseUrl+"artificer/artificerAddProject";
    //技师加入门店
    public static final String ARTIFICERSTORE = baseUrl+"artificer/joinStore";
    //商家技师
    public static final String STORARTIFICER = baseUrl+"store/storeArtificer";
    //商家删除技师人员
    public static final String STORDELARTIFICER = baseUrl+"store/storeDelArtificer";
    //技师统计
    public static final String TECHSTATUS = baseUrl+"artificer/getArtificerStatistics";
    //技师数据
    public static final String MANAGEDATA = baseUrl+"artificer/manageData";
    //技师状态
    public static final String ARTIFICERSTATUS = baseUrl+"artificer/updateBusinessStatus";
    //门店状态
    public static final String STORPSTATUS = baseUrl+"store/updateBusinessStatus";
    //技师修改
    public static final String ARTIFICEREDIT = baseUrl+"artificer/artificerEdit";
    //技师头像
    public static final String ARTIFICERHEADER = baseUrl+"artificer/artificerImageUpdate";
    //技师设置
    public static final String ARTIFICERSET = baseUrl+"artificer/artificerSet";
    //技师标签
    public static final String ARTIFICERLABLE = baseUrl+"artificer/artificerLabelList";
    //技师添加标签
    public static final String ARTIFICERADDLABLE = baseUrl+"artificer/artificerAddLabel";
    //选择技师
    public static final String CHOOSETECH = baseUrl+"store/getAllArtificer";


    //商家列表
    public static final String STORELIST = baseUrl+"store/storeList";
    //查看商家详情
    public static final String STORINFO = baseUrl+"store/storeInfo";
    //查看商家商品列表
    public static final String STORPROJECTLIST = baseUrl+"store/storeProjectList";
    //查看商家在线商品列表
    public static final String STOREPROJECTONLINE = baseUrl+"store/storeOnlineProjectList";
    //查询商家数据
    public static final String STORDATA = baseUrl+"store/manageData";
    //门店项目编辑
    public static final String STORPROJECTEDIT = baseUrl+"store/projectEdit";
    //门店项目删除
    public static final String STORPROJECTDEL = baseUrl+"store/projectDel";
    //门店项目添加
    public static final String STORPROJECTADD = baseUrl+"store/projectAdd";
    //商家视频上传
    public static final String VIDEOUPLOAD = baseUrl+"store/videoUpload";
    //商家头像上传
    public static final String IMAGEUPLOAD = baseUrl+"store/imageUpload";
    //商家图片上传
    public static final String IMAGEUPLOADMORE = baseUrl+"store/imageUploadMore";
    //商家设置
    public static final String STORSET = baseUrl+"store/storeSet";
    //门店图片更新
    public static final String STORIMAGEUPDATE = baseUrl+"store/storeImageUpdate";
    //项目上下架
    public static final String PROJECTONLINE = baseUrl+"store/projectOnline";



    //代理数据
    public static final String AGENTDATA = baseUrl+"agent/manageData";



    //提现列表
    public static final String STORECASHLISTALL = baseUrl+"store/cashList";
    //提现列表
    public static final String TECHCASHLISTALL = baseUrl+"artificer/cashList";
    //代理提现列表
    public static final String AGENTCASHLISTALL = baseUrl+"agent/cashList";



    //代理添加banner
    public static final String ADDBANNER = baseUrl+"agent/addBanner";
    //代理bannerlist
    public static final String BANNERLIST = baseUrl+"agent/bannerList";
    //代理编辑banner
    public static final String EDITBANNER = baseUrl+"agent/editBanner";
    //代理删除banner
    public static final String DELBANNER = baseUrl+"agent/delBanner";

    //查询代理编号
    public static final String FINDAGENT = baseUrl+"agent/findAgentid";
    //代理项目
    public static final String AGENTPROJECTLIST = baseUrl+"agent/projectList";
    //代理项目驳回
    public static final String AGENTPROJECTREFUSE = baseUrl+"agent/projectRefuse";
    //代理项目通过
    public static final String AGENTPROJECTADOPT = baseUrl+"agent/projectAdopt";
    //项目删除
    public static final String PROJECTDEL = baseUrl+"agent/projectDel";
    //代理商家列表
    public static final String AGENTSTORE = baseUrl+"agent/storeList";
    //商家驳回
    public static final String AGENTSTOREREFUSE = baseUrl+"agent/storeRefuse";
    //商家通过
    public static final String AGENTSTOREADOPT = baseUrl+"agent/storeAdopt";
    //商家锁定
    public static final String AGENTSTORELOCK = baseUrl+"agent/storeLock";
    //商家解锁
    public static final String AGENTSTOREUNLOCK = baseUrl+"agent/storeUnlock";
    //商家删除
    public static final String STOREDEL = baseUrl+"agent/storeDel";
    //技师列表
    public static final String AGENTTECH = baseUrl+"agent/artificerList";
    //技师驳回
    public static final String AGENTTECHREFUSE = baseUrl+"agent/artificerRefuse";
    //技师通过
    public static final String AGENTTECHADOPT = baseUrl+"agent/artificerAdopt";
    //技师锁定
    public static final String AGENTSTECHLOCK = baseUrl+"agent/artificerLock";
    //技师解锁
    public static final String AGENTSTECHUNLOCK = baseUrl+"agent/artificerUnlock";
    //技师删除
    public static final String TECHDEL = baseUrl+"agent/artificerDel";
    //代理资料
    public static final String AGENTINFO = baseUrl+"agent/agentInfo";
    //代理资料编辑
    public static final String AGENTEDIT = baseUrl+"agent/agentEdit";
    //代理删除评论
    public static final String AGENTDELCOMMENT = baseUrl+"comment/agentDelComment";
    //代理删除回复
    public static final String AGENTDELREPLY = baseUrl+"comment/agentDelReply";
    //商家评论回复
    public static final String STOREREPLY = baseUrl+"comment/storereply";
    //商家评论删除
    public static final String STOREDELREPLY = baseUrl+"comment/storeDelReply";
    //评论回复
    public static final String COMMENTREPLY = baseUrl+"comment/reply";
    //技师删除回复
    public static final String DELREPLY = baseUrl+"comment/artificerDelReply";
    //技师评论列表
    public static final String COMMENTLIST = baseUrl+"comment/commentList";
    //虚拟评论列表
    public static final String FICTCOMMENT = baseUrl+"comment/fictitiousCommentList";
    //评论案例
    public static final String COMMENTASE = baseUrl+"comment/commentCase";
    //评论内容
    public static final String COMMENT = baseUrl+"comment/comment";
    /**
     * These four constants have no label, but they follow the same pattern as the labeled ones:
     * baseUrl plus a relative path with no leading slash. CONFIG_INDEX is the only constant under
     * the config/ prefix, so it resolves to the base followed by config/index. No other endpoint
     * shares its group.
     */
    public static final String CONFIG_INDEX = baseUrl+"config/index";
    /**
     * INVITATIONIMAGE shares the login/ prefix with LOGIN_URL, CODEIMAGE, REGISTER, UPDATE and the
     * other account constants near the top. It resolves to the base followed by
     * login/invitationImage.
     */
    public static final String INVITATIONIMAGE = baseUrl+"login/invitationImage";
    /**
     * Differs from INVITATIONIMAGE only in its final segment. Both are built from baseUrl, so a
     * change to the base moves them together.
     */
    public static final String INVITATIONNOTICE = baseUrl+"login/invitationNotice";
    /**
     * Joins the tocash/ group alongside MEMBERTOCAST, SPECIALTOCASH, STORETOCAST and AGENTTOCAST,
     * each a separate path under the same prefix. Its path, tocash/artificerTocash, differs from
     * SPECIALTOCASH's tocash/artificerSpecialTocash. It also sits apart from TECHCASHLISTALL,
     * which lives under artificer/cashList, so the three artificer cash constants reach three
     * distinct paths.
     */
    public static final String ARTIFICERTOCASH = baseUrl+"tocash/artificerTocash";

}
