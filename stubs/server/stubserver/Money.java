/*
 * 服务器替身（代替应用的后台）的钱包部分：余额、收入明细、提现（对照余额，记入提现记录）、收款账户；
 * 充值、会员、置顶推荐刷新的订单（给支付替身的订单信息，替身只答"未支付"，测试用 StubServer.pay 记为已付）；
 * 下载赚钱的截图提交，积分银行的报单。
 */
package stubserver;

import cn.mitanor.task.bean.BBankListBean;
import cn.mitanor.task.bean.BExchangeRuleBean;
import cn.mitanor.task.bean.BPeportRuleBean;
import cn.mitanor.task.bean.DownloadDetailBean;
import cn.mitanor.task.bean.DownloadListBean;
import cn.mitanor.task.bean.GetUserReportBean;
import cn.mitanor.task.bean.IncomeUserBean;
import cn.mitanor.task.bean.MoneyInfoBean;
import cn.mitanor.task.bean.RecepitInfoBean;
import cn.mitanor.task.bean.TaskVipInfoBean;
import cn.mitanor.task.bean.WeixinpayInitPayBean;
import cn.mitanor.task.bean.WithdrawListBean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Line;
import stubserver.StubServer.Order;
import stubserver.StubServer.Req;
import stubserver.StubServer.Task;
import stubserver.StubServer.User;
import stubserver.StubServer.Withdrawal;

class Money {

    /** 新手任务里"提现""充值"两项的 taskId */
    private static final String NEW_USER_WITHDRAW = "0f9bdd77501c4bd4b3c30369f6e7123c";
    private static final String NEW_USER_RECHARGE = "70d4ae000aa84b088e7bb6580b298969";

    private final StubServer s;

    Money(StubServer s) {
        this.s = s;
        s.on("GET /money/info", q -> {
            User u = s.user(q.get("userId"));
            double frozen = 0;
            for (Task t : s.tasks.values()) if (t.userId.equals(u.id)) frozen += t.escrow;
            return s.bean(MoneyInfoBean.class, "money", StubServer.r2(frozen), "cashDeposit", u.cashDeposit, "incomeAmount", u.incomeAmount,
                    "taskAmount", u.taskAmount, "leaveAmount", u.leaveAmount);
        });
        s.on("GET /money/income/list", q -> {
            List<Object> rows = new ArrayList<>();
            for (Line l : lines(q, null)) rows.add(s.bean(IncomeUserBean.ListBean.class, "name", l.name, "money", StubServer.num(l.money), "time", StubServer.time(l.time)));
            return s.bean(IncomeUserBean.class, "list", rows);
        });
        s.on("GET /money/profit/list", q -> {
            List<Object> rows = new ArrayList<>();
            for (Line l : lines(q, "commission")) rows.add(StubServer.map("createTime", StubServer.time(l.time), "money", StubServer.num(l.money), "taskName", l.name));
            return rows;
        });
        s.on("GET /money/withdraw/list", q -> {
            User u = s.user(q.get("userId"));
            List<Object> rows = new ArrayList<>();
            for (Withdrawal w : s.withdrawals) {
                if (!w.userId.equals(u.id)) continue;
                String balance = StubServer.num(w.balance);
                rows.add(0, s.bean(WithdrawListBean.ListBean.class, "money", StubServer.num(w.money), "createTime", StubServer.time(w.time),
                        "name", "提现到" + w.channel, "channelType", w.channel, "cashDeposit", balance, "incomeAmount", balance, "taskAmount", balance, "type", w.type));
            }
            return s.bean(WithdrawListBean.class, "list", StubServer.page(rows, q));
        });
        s.on("GET /money/withdraw/amounts", q -> s.gson.toJson(s.data("withdrawAmounts")));
        s.on("GET /money/receipt/info", q -> {
            User u = s.user(q.get("userId"));
            JsonElement rule = s.data.getAsJsonObject("receiptRules").get(q.get("type"));
            return s.bean(RecepitInfoBean.class, "userReceipt", s.bean(RecepitInfoBean.UserReceiptBean.class, "account", u.alipayAccount,
                    "name", u.alipayName, "openId", u.openId, "nickName", u.wxName, "headImage", u.wxHead), "rule", rule);
        });
        s.on("POST /money/receipt/alipay", q -> {
            User u = s.user(q.get("userId"));
            if (q.get("account").isEmpty() || q.get("name").isEmpty()) throw new Fail("支付宝账号和姓名不可为空");
            u.alipayAccount = q.get("account");
            u.alipayName = q.get("name");
            return "绑定成功";
        });
        s.on("GET /pay/alipay/transfer", q -> {
            User u = s.user(q.get("userId"));
            if (!q.get("account").isEmpty() && !q.get("name").isEmpty()) {
                u.alipayAccount = q.get("account");
                u.alipayName = q.get("name");
            }
            if (u.alipayAccount == null) throw new Fail("未绑定支付宝账户");
            return withdraw(q, u, "支付宝");
        });
        s.on("GET /pay/weixin/withdraw", q -> {
            User u = s.user(q.get("userId"));
            if (u.openId == null) throw new Fail("未授权微信账户");
            return withdraw(q, u, "微信");
        });
        s.on("GET /pay/weixin/withdraw/auth", q -> {
            User u = s.user(q.get("userId"));
            if (u.openId == null) throw new Fail("未授权微信账户");
            return StubServer.map("openId", u.openId, "nickName", u.wxName, "headImage", u.wxHead);
        });
        s.on("GET /pay/alipay/balance", q -> alipayInfo(recharge(q)));
        s.on("GET /pay/weixin/balance", q -> weixinInfo(recharge(q)));
        s.on("GET /pay/alipay/order", q -> alipayInfo(order(q)));
        s.on("GET /pay/weixin/order", q -> weixinInfo(order(q)));
        s.on("GET /vip/info", q -> s.gson.fromJson(s.data.get("vip"), TaskVipInfoBean.class));
        s.on("POST /vip/order", q -> {
            JsonObject plan = plan(q.get("type"));
            return order(s.user(q.get("userId")), "vip", q.get("type"), 1, plan.get("price").getAsDouble()).id;
        });

        s.on("GET /download/list", q -> {
            User u = s.user(q.get("userId"));
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : s.data("downloads")) {
                JsonObject d = e.getAsJsonObject();
                rows.add(s.bean(DownloadListBean.ListBean.class, "taskName", d.get("taskName"), "pic", StubServer.abs(q, d.get("pic").getAsString()),
                        "description", d.get("description"), "price", d.get("price"), "appAddress", StubServer.abs(q, d.get("appAddress").getAsString()),
                        "installPackage", d.get("installPackage"), "id", d.get("id"), "label", d.get("label"),
                        "status", downloadStatus(u, d.get("id").getAsString()), "mobileMall", d.get("mobileMall")));
            }
            return s.bean(DownloadListBean.class, "list", StubServer.page(rows, q));
        });
        s.on("GET /download/detail", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : download(q.get("id")).getAsJsonArray("steps")) {
                JsonObject step = e.getAsJsonObject();
                rows.add(s.bean(DownloadDetailBean.class, "type", step.get("type"), "serial", step.get("serial"), "description", step.get("description"),
                        "pic", StubServer.abs(q, step.get("pic").getAsString())));
            }
            return rows;
        });
        s.on("POST /download/submit", q -> {
            User u = s.user(q.get("userId"));
            download(q.get("id"));
            String status = downloadStatus(u, q.get("id"));
            if (status.equals("0")) throw new Fail("您提交的资料待审核，请勿重新操作");
            if (status.equals("1")) throw new Fail("您提交的资料已完成，请勿重新操作");
            if (q.get("pic").isEmpty()) throw new Fail("请上传截图");
            form(q, "download");
            return "提交成功，请等待审核";
        });

        s.on("GET /bank/list", q -> s.bean(BBankListBean.class, "list", Info.abs(q, s.data.getAsJsonObject("bank").getAsJsonArray("list"), "image")));
        s.on("GET /bank/exchange/rule", q -> {
            JsonElement rule = s.data.getAsJsonObject("exchangeRules").get(q.get("bankId"));
            if (rule == null) throw new Fail("积分银行不存在");
            return s.bean(BExchangeRuleBean.class, "list", Info.abs(q, rule.getAsJsonObject().getAsJsonArray("list"), "detailImage"));
        });
        s.on("GET /bank/report/rule", q -> {
            JsonElement rules = s.data.getAsJsonObject("reportRules").get(q.get("ruleId"));
            if (rules == null) throw new Fail("报单规则不存在");
            return s.bean(BPeportRuleBean.class, "rules", s.beans(BPeportRuleBean.RulesBean.class, rules.getAsJsonArray()));
        });
        s.on("POST /bank/report", q -> {
            s.user(q.get("userId"));
            if (!s.data.getAsJsonObject("reportRules").has(q.get("ruleId"))) throw new Fail("报单规则不存在");
            if (q.get("code").isEmpty()) throw new Fail("兑换码不可为空！");
            if (q.get("image").isEmpty()) throw new Fail("请上传截图！");
            form(q, "bank");
            return "提交成功";
        });
        s.on("GET /bank/report/list", q -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, String> f : s.forms) {
                if (!f.get("kind").equals("bank") || !q.get("userId").equals(f.get("userId"))
                        || !(q.get("status").isEmpty() || q.get("status").equals(f.get("status")))) continue;
                JsonObject rule = rule(f.get("ruleId"));
                double money = rule.get("money1").getAsDouble() * rule.get("num").getAsDouble() / 10000;
                rows.add(0, s.bean(GetUserReportBean.ListBean.class, "name", rule.get("title"), "num", rule.get("num"), "money", StubServer.num(money),
                        "reason", f.get("reason"), "status", f.get("status"), "time", f.get("time")));
            }
            return s.bean(GetUserReportBean.class, "list", StubServer.page(rows, q));
        });
    }

    /** 这个人的收入明细，新的在前；kind 为 null 时全部 */
    private List<Line> lines(Req q, String kind) {
        User u = s.user(q.get("userId"));
        List<Line> mine = new ArrayList<>();
        for (Line l : s.lines) if (l.userId.equals(u.id) && (kind == null || l.kind.equals(kind))) mine.add(0, l);
        return StubServer.page(mine, q);
    }

    /** 提现：type 10 保证金，8 推广余额（taskAmount），7 收入余额；不能超过那一项的余额 */
    private Object withdraw(Req q, User u, String channel) {
        double amount = StubServer.r2(q.num("amount", "提现金额"));
        if (amount < s.price("minWithdraw")) throw new Fail("提现金额不可小于" + StubServer.num(s.price("minWithdraw")) + "元");
        String type = q.get("type");
        double balance = type.equals("10") ? u.cashDeposit : type.equals("8") ? u.taskAmount : type.equals("7") ? u.incomeAmount : -1;
        if (balance < 0) throw new Fail("提现类型不正确");
        if (amount > balance) throw new Fail("余额不足");
        balance = StubServer.r2(balance - amount);
        if (type.equals("10")) u.cashDeposit = balance;
        else if (type.equals("8")) u.taskAmount = balance;
        else u.incomeAmount = balance;
        Withdrawal w = new Withdrawal();
        w.userId = u.id;
        w.channel = channel;
        w.type = type;
        w.money = amount;
        w.balance = balance;
        w.time = System.currentTimeMillis();
        s.withdrawals.add(w);
        s.msg(u.id, "2", "提现申请已提交", "提现到" + channel + StubServer.num(amount) + "元");
        s.accounts.newUserStep(u, NEW_USER_WITHDRAW);
        return "提现申请已提交，请等待到账";
    }

    private Order recharge(Req q) {
        double amount = StubServer.r2(q.num("number", "金额"));
        if (amount <= 0) throw new Fail("请输入金额！");
        return order(s.user(q.get("userId")), "recharge", "", 1, amount);
    }

    Order order(User u, String kind, String ref, int units, double amount) {
        Order o = new Order();
        o.id = StubServer.id();
        o.userId = u.id;
        o.kind = kind;
        o.ref = ref;
        o.units = units;
        o.amount = StubServer.r2(amount);
        o.time = System.currentTimeMillis();
        s.orders.put(o.id, o);
        return o;
    }

    private Order order(Req q) {
        Order o = s.orders.get(q.get("orderId"));
        if (o == null) throw new Fail("订单不存在");
        if (o.paid) throw new Fail("订单已支付");
        return o;
    }

    /** 给支付宝替身的订单信息 */
    private static String alipayInfo(Order o) {
        // Alipay's app payment expects a signed order string that includes an app_id and a sign;
        // this stub sends only out_trade_no, total_amount and subject as plain pairs, with no
        // app_id and no signature.
        return "out_trade_no=" + o.id + "&total_amount=" + StubServer.num(o.amount) + "&subject=" + URLEncoder.encode(o.kind, StandardCharsets.UTF_8);
    }

    /** 给微信支付替身的订单信息：prepayid 是订单号 */
    private Object weixinInfo(Order o) {
        // WeChat Pay's app payment needs the merchant's partnerid, a prepayid issued by WeChat Pay
        // and a sign computed over the parameters; this stub gives a fixed "0" for partnerid and
        // sign, and uses the local order id as the prepayid.
        return s.bean(WeixinpayInitPayBean.class, "noncestr", StubServer.id(), "partnerid", "0", "prepayid", o.id,
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "0");
    }

    private JsonObject plan(String id) {
        for (JsonElement e : s.data.getAsJsonObject("vip").getAsJsonArray("list")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new Fail("会员套餐不存在");
    }

    /** 订单付了款：充值进余额，会员延期，置顶推荐刷新生效 */
    void paid(Order o) {
        if (o == null || o.paid) throw new IllegalArgumentException("没有这个未付订单");
        o.paid = true;
        User u = s.users.get(o.userId);
        if (o.kind.equals("recharge")) {
            u.leaveAmount = StubServer.r2(u.leaveAmount + o.amount);
            s.msg(u.id, "1", "充值成功", "充值" + StubServer.num(o.amount) + "元");
            s.accounts.newUserStep(u, NEW_USER_RECHARGE);
        } else if (o.kind.equals("vip")) {
            u.vipEnd = Math.max(System.currentTimeMillis(), u.vipEnd) + plan(o.ref).get("days").getAsLong() * 86400000L;
            s.msg(u.id, "0", "会员开通成功", "会员到期时间：" + StubServer.time(u.vipEnd));
        } else {
            s.taskArea.paid(o);
        }
    }

    private JsonObject download(String id) {
        for (JsonElement e : s.data("downloads")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new Fail("下载任务不存在");
    }

    /** 积分银行的一条兑换规则（报单按它的 id） */
    private JsonObject rule(String id) {
        for (Map.Entry<String, JsonElement> bank : s.data.getAsJsonObject("exchangeRules").entrySet()) {
            for (JsonElement e : bank.getValue().getAsJsonObject().getAsJsonArray("list")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Fail("报单规则不存在");
    }

    /** 下载任务的状态：0 待审核 1 已完成 2 未通过 3 未提交 */
    private String downloadStatus(User u, String id) {
        String status = "3";
        for (Map<String, String> f : s.forms) if (f.get("kind").equals("download") && u.id.equals(f.get("userId")) && id.equals(f.get("id"))) status = f.get("status");
        return status;
    }

    /** 交给运营的表单，状态 0 待审核 */
    void form(Req q, String kind) {
        Map<String, String> f = new java.util.LinkedHashMap<>(q.p);
        f.put("kind", kind);
        f.put("status", "0");
        f.put("time", StubServer.time(System.currentTimeMillis()));
        s.forms.add(f);
    }
}
