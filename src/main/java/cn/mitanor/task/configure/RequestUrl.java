package cn.mitanor.task.configure;

/**
 * 接口地址：全部在服务器地址 myurl 之下。
 * myurl 取自 Java 系统属性 mitanor.server（测试和本机运行指向服务器替身），默认 http://localhost:8080。
 * 每个接口后的注释是它的请求方式：GET 的参数在查询串里，POST/PUT 是表单。
 * 另有代码里直接拼在 myurl 后的路径：/verify/getVerifyCode（图形码）、/task/upload/image（图片上传）、
 * /user/info/...、/home/rules、/home/invitation、/home/ladderPage（H5 页面）和相对图片路径。
 */
public class RequestUrl {

    public static String myurl = System.getProperty("mitanor.server", "http://localhost:8080");

    // 用户
    public static final String login = myurl + "/user/login"; // POST 手机号登录
    public static final String loginWx = myurl + "/user/login/weixin"; // POST 微信登录
    public static final String register = myurl + "/user/register"; // POST 注册
    /**
     * Must go through the same client after the picture code from /verify/getVerifyCode, because
     * the session cookie ties the two together.
     */
    public static final String authcode = myurl + "/user/sms/code"; // POST 短信验证码（校验图形码）
    public static final String password = myurl + "/user/password"; // POST 找回/修改密码
    public static final String weixinPhone = myurl + "/user/bind/phone"; // POST 微信用户绑定手机
    public static final String bindweixin = myurl + "/user/bind/weixin"; // POST 绑定微信
    public static final String msgPhone = myurl + "/user/phone/change"; // POST 更换手机号
    public static final String userinfo = myurl + "/user/detail"; // GET 用户信息
    public static final String uploadInfo = myurl + "/user/update"; // POST 修改昵称/简介
    public static final String uploadImage = myurl + "/user/head/image"; // POST 修改头像
    public static final String userInfoPersonal = myurl + "/user/personal"; // GET 个人主页
    public static final String infoPersonalStatis = myurl + "/user/personal/tasks"; // GET 个人主页的任务
    /**
     * Answered by UserInfoPersonalStatisBean.
     */
    public static final String userInfoPersonalStatis = myurl + "/user/personal/follow"; // GET 关注/粉丝
    public static final String userInfoSaveFriend = myurl + "/user/follow"; // POST 关注/取消关注
    public static final String blacklist = myurl + "/user/blacklist"; // GET 黑名单
    public static final String infoshare = myurl + "/user/share/info"; // GET 邀请信息
    public static final String getnewuser = myurl + "/user/newuser"; // GET 新人奖励
    public static final String getnewuserall = myurl + "/user/newuser/all"; // GET 新人任务列表
    /**
     * One of three PUT endpoints, with updateusertask and uploadvoucher; send it with
     * HttpHelper.put, not post.
     */
    public static final String taskUserreceive = myurl + "/user/newuser/receive"; // PUT 领取新人奖励
    public static final String updateusertask = myurl + "/user/newuser/task"; // PUT 完成新人任务
    public static final String acquireUrl = myurl + "/user/device"; // GET 上报设备标识

    // 好友、排行
    public static final String getMyFriend = myurl + "/friend/invited"; // GET 我邀请的好友
    public static final String searchMyFriend = myurl + "/friend/search"; // GET 搜索好友
    public static final String relationFriend = myurl + "/friend/relation"; // GET 好友关系
    public static final String infoTopSpot = myurl + "/ranking/top"; // GET 排行榜
    public static final String promotemonth = myurl + "/ranking/promote/month"; // GET 月推广榜
    public static final String promoteShare = myurl + "/promote/share"; // GET 推广分享内容

    // 首页、应用
    public static final String getVersion = myurl + "/app/version"; // GET 版本检查
    public static final String taskOnOff = myurl + "/app/task/switch"; // GET 任务开关
    public static final String applylist = myurl + "/home/apply/list"; // GET 首页功能入口
    public static final String homeRoll = myurl + "/home/roll"; // GET 滚动消息
    /**
     * Answered by TaskHomeImagesBean; taskHomeList and search below share TaskHomeListBean, and
     * taskadvertise uses TaskadvertiseBean.
     */
    public static final String taskHomeImages = myurl + "/home/images"; // GET 轮播图
    public static final String taskHomeList = myurl + "/home/task/list"; // GET 首页任务列表
    public static final String taskadvertise = myurl + "/home/advertise"; // GET 首页广告位
    public static final String otherNews = myurl + "/news/list"; // GET 资讯列表
    public static final String addRead = myurl + "/news/read"; // POST 资讯阅读数
    public static final String clubDetail = myurl + "/club/detail"; // GET 商会分类
    public static final String clubIntroduce = myurl + "/club/introduce"; // GET 商会简介
    public static final String infoFind = myurl + "/info/find"; // GET 发现列表
    public static final String customerList = myurl + "/info/customer/list"; // GET 客服列表
    public static final String questionInfo = myurl + "/info/question/list"; // GET 常见问题
    public static final String infoFeedback = myurl + "/info/feedback"; // POST 意见反馈

    // 消息
    public static final String infoPush = myurl + "/message/types"; // GET 消息分类
    public static final String pushInfo = myurl + "/message/list"; // GET 消息列表
    /**
     * A GET that changes state; its parameters travel in the query string.
     */
    public static final String pushRead = myurl + "/message/read"; // GET 消息已读

    // 任务
    public static final String taskTypeFind = myurl + "/task/type/list"; // GET 任务类型
    /**
     * Answered by TaskListBean, a separate type from the home-list bean.
     */
    public static final String taskList = myurl + "/task/list"; // GET 任务大厅
    public static final String search = myurl + "/task/search"; // GET 搜索任务
    /**
     * taskFind, taskPreview and taskJoinDetail answer with TaskFindBean, TaskPreviewBean and
     * TaskJoinDetailBean respectively.
     */
    public static final String taskFind = myurl + "/task/find"; // GET 任务详情
    public static final String taskCreate = myurl + "/task/create"; // POST 发布任务
    /**
     * POST although it only previews, so the model goes as a form body.
     */
    public static final String taskPreview = myurl + "/task/preview"; // POST 预览任务
    public static final String editTask = myurl + "/task/edit"; // GET 编辑任务的原内容
    public static final String updateTask = myurl + "/task/update"; // POST 修改任务
    public static final String taskMyList = myurl + "/task/my/list"; // GET 我发布的任务
    public static final String taskPause = myurl + "/task/pause"; // POST 暂停/开启任务
    public static final String taskPaycreate = myurl + "/task/pay/create"; // POST 任务支付下单
    public static final String increaseTask = myurl + "/task/increase"; // POST 加量加价
    /**
     * Differs from increaseTask by the /edit suffix and by method: GET here, POST there.
     */
    public static final String increaseEdit = myurl + "/task/increase/edit"; // GET 加量或加价
    public static final String getLeavenum = myurl + "/task/leave/num"; // GET 剩余数量
    public static final String taskShare = myurl + "/task/share"; // GET 任务分享内容
    public static final String everydaylist = myurl + "/task/everyday/list"; // GET 每日赚钱
    public static final String taskJoin = myurl + "/task/join"; // POST 报名任务
    public static final String taskJoinList = myurl + "/task/join/list"; // GET 我参与的任务
    public static final String taskJoinDetail = myurl + "/task/join/detail"; // GET 参与详情
    public static final String taskJoinUpload = myurl + "/task/join/upload"; // POST 提交任务凭证
    public static final String joinCancel = myurl + "/task/join/cancel"; // POST 取消报名
    public static final String joinList = myurl + "/task/join/audit/list"; // GET 待审核/已通过/未通过/已完成
    public static final String taskUploadInfo = myurl + "/task/join/upload/info"; // GET 提交的凭证
    public static final String taskReleaseReviewStepGet = myurl + "/task/join/review/steps"; // GET 任务步骤
    public static final String taskUploadAudit = myurl + "/task/join/audit"; // POST 审核通过/驳回
    /**
     * PUT, while taskJoinUpload above is POST; the two upload paths use different verbs.
     */
    public static final String uploadvoucher = myurl + "/task/voucher"; // PUT 上传凭证
    public static final String taskReport = myurl + "/task/report"; // POST 举报
    /**
     * Answered by TaskReportListBean; taskReportDetail is answered by TaskReportDetailBean.
     */
    public static final String taskReportList = myurl + "/task/report/list"; // GET 举报列表
    public static final String taskReportDetail = myurl + "/task/report/detail"; // GET 举报详情
    public static final String taskAppeal = myurl + "/task/report/appeal"; // POST 申诉

    // 广告位竞价
    public static final String getbiddingtime = myurl + "/bidding/time"; // GET 竞价时间
    public static final String biddingprice = myurl + "/bidding/price"; // POST 出价
    public static final String getTaskByUserId = myurl + "/bidding/user/tasks"; // GET 可选任务
    public static final String updateTaskId = myurl + "/bidding/task"; // POST 更换广告任务
    public static final String advertisetodayByAll = myurl + "/bidding/today"; // GET 今日竞价
    public static final String advertiseYesterdayByAll = myurl + "/bidding/yesterday"; // GET 昨日竞价

    // 钱包、提现、支付
    public static final String moneyInfo = myurl + "/money/info"; // GET 余额
    public static final String incomeUser = myurl + "/money/income/list"; // GET 收入明细
    public static final String profitInfo = myurl + "/money/profit/list"; // GET 收益明细
    /**
     * Answered by WithdrawListBean.
     */
    public static final String withdrawList = myurl + "/money/withdraw/list"; // GET 提现记录
    public static final String transferNumber = myurl + "/money/withdraw/amounts"; // GET 提现金额选项
    public static final String recepitInfo = myurl + "/money/receipt/info"; // GET 收款账户与规则
    public static final String recepitXFB = myurl + "/money/receipt/alipay"; // POST 绑定支付宝
    /**
     * Transfers, top-ups and order payments in this block are GET, so any parameters appear in the
     * URL query.
     */
    public static final String aliTransferInit = myurl + "/pay/alipay/transfer"; // GET 提现到支付宝
    public static final String alipayInitBalancePay = myurl + "/pay/alipay/balance"; // GET 支付宝充值
    public static final String paymentsAlipayInitPay = myurl + "/pay/alipay/order"; // GET 支付宝支付订单
    public static final String weixinWithdraw1 = myurl + "/pay/weixin/withdraw/auth"; // GET 微信提现授权
    public static final String weixinWithdraw2 = myurl + "/pay/weixin/withdraw"; // GET 提现到微信
    public static final String weixinpayInitBalancePay = myurl + "/pay/weixin/balance"; // GET 微信充值
    /**
     * This endpoint and weixinpayInitBalancePay both answer with WeixinpayInitPayBean.
     */
    public static final String weixinpayInfoPay = myurl + "/pay/weixin/order"; // GET 微信支付订单
    public static final String taskVipInfo = myurl + "/vip/info"; // GET 会员套餐
    /**
     * type is the id of a TaskVipInfoBean plan.
     */
    public static final String taskVipOrder = myurl + "/vip/order"; // POST 会员下单

    // 下载赚钱、积分银行
    public static final String downloadList = myurl + "/download/list"; // GET 下载任务列表
    public static final String downloadDetail = myurl + "/download/detail"; // GET 下载任务详情
    public static final String downloadsubmit = myurl + "/download/submit"; // POST 提交下载截图
    public static final String bBankList = myurl + "/bank/list"; // GET 积分银行
    public static final String bExchangeRule = myurl + "/bank/exchange/rule"; // GET 兑换规则
    public static final String bReportRule = myurl + "/bank/report/rule"; // GET 报单规则
    public static final String userReport = myurl + "/bank/report"; // POST 报单
    public static final String getUserReport = myurl + "/bank/report/list"; // GET 报单记录
}
