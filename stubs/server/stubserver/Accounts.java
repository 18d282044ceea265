/*
 * 服务器替身（代替应用的后台）的账号部分：短信验证码、注册登录、微信登录与绑定、个人信息、关注、
 * 邀请的好友、排行榜、消息、新手任务。
 */
package stubserver;

import cn.mitanor.task.bean.BindPhoneBean;
import cn.mitanor.task.bean.BlackListBean;
import cn.mitanor.task.bean.GetNewUserAllBean;
import cn.mitanor.task.bean.InfoPersonalBean;
import cn.mitanor.task.bean.InfoPersonalStatisBean;
import cn.mitanor.task.bean.InfoPushBean;
import cn.mitanor.task.bean.InfoTopSpotBean;
import cn.mitanor.task.bean.InfoshareBean;
import cn.mitanor.task.bean.LoginWXBean;
import cn.mitanor.task.bean.MyFriendListBean;
import cn.mitanor.task.bean.PromoteMonthBean;
import cn.mitanor.task.bean.PromoteShareBean;
import cn.mitanor.task.bean.PushInfoBean;
import cn.mitanor.task.bean.RelationFriendBean;
import cn.mitanor.task.bean.UserInfoBean;
import cn.mitanor.task.bean.UserInfoPersonalStatisBean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.function.ToIntFunction;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Join;
import stubserver.StubServer.Line;
import stubserver.StubServer.Msg;
import stubserver.StubServer.Req;
import stubserver.StubServer.Report;
import stubserver.StubServer.Task;
import stubserver.StubServer.User;

class Accounts {

    private final StubServer s;
    private final Random random = new Random();

    Accounts(StubServer s) {
        this.s = s;
        s.on("POST /user/sms/code", this::authCode);
        s.on("POST /user/register", this::register);
        s.on("POST /user/login", q -> {
            User u = s.byPhone(q.get("phone"));
            if (u == null || !q.get("password").equals(u.password)) throw new Fail("手机号或密码错误");
            return login(u);
        });
        s.on("POST /user/login/weixin", this::loginWx);
        s.on("POST /user/password", q -> {
            checkSms(q.get("phone"), "2", q.get("code"));
            User u = s.byPhone(q.get("phone"));
            if (u == null) throw new Fail("该手机号未注册");
            u.password = password(q);
            return "修改成功";
        });
        s.on("POST /user/bind/phone", this::bindPhone);
        s.on("POST /user/bind/weixin", q -> {
            User u = s.user(q.get("userId"));
            User other = byOpenId(q.get("openId"));
            if (q.get("openId").isEmpty()) throw new Fail("微信授权失败");
            if (other != null && other != u) throw new Fail("该微信已绑定其他账号");
            u.openId = q.get("openId");
            u.wxName = q.get("nickname");
            u.wxHead = q.get("headImage");
            return "绑定成功";
        });
        s.on("POST /user/phone/change", q -> {
            User u = s.user(q.get("userId"));
            checkSms(q.get("phone"), "4", q.get("code"));
            if (s.byPhone(q.get("phone")) != null) throw new Fail("该手机号已注册");
            u.phone = q.get("phone");
            return "修改成功";
        });
        s.on("GET /user/detail", this::userInfo);
        s.on("POST /user/update", q -> {
            User u = s.user(q.get("userId"));
            if (q.get("nickName").isEmpty()) throw new Fail("昵称不可为空！");
            u.nickName = q.get("nickName");
            u.description = q.get("description");
            return "修改成功";
        });
        s.on("POST /user/head/image", q -> {
            User u = s.user(q.get("userId"));
            if (q.get("image").isEmpty()) throw new Fail("请上传头像");
            u.headImage = q.get("image");
            return "修改成功";
        });
        s.on("GET /user/personal", this::personal);
        s.on("GET /user/personal/tasks", q -> {
            User u = s.user(q.get("userId"));
            List<Object> rows = new ArrayList<>();
            for (Task t : s.tasks.values()) {
                if (t.userId.equals(u.id) && t.status.equals("1")) rows.add(s.taskArea.row(q, InfoPersonalStatisBean.ListBean.class, t, null));
            }
            return s.bean(InfoPersonalStatisBean.class, "list", StubServer.page(rows, q));
        });
        s.on("GET /user/personal/follow", this::follows);
        s.on("POST /user/follow", q -> {
            User me = s.user(q.get("userId"));
            User other = s.user(q.get("friendId"));
            if (me == other) throw new Fail("不能关注自己");
            if (q.get("type").equals("1")) {
                me.follows.put(other.id, System.currentTimeMillis());
                s.msg(other.id, "0", "新的关注", me.nickName + " 关注了你");
                return "关注成功";
            }
            me.follows.remove(other.id);
            return "已取消关注";
        });
        s.on("GET /user/blacklist", q -> {
            List<Object> rows = new ArrayList<>();
            for (User u : s.users.values()) {
                if (u.closeDay != null) rows.add(s.bean(BlackListBean.ListBean.class, "UID", u.uid, "nickName", u.nickName,
                        "closeDay", u.closeDay, "headImage", StubServer.head(q, u), "closeTime", StubServer.time(u.closeTime), "closeDesc", u.closeDescription));
            }
            return s.bean(BlackListBean.class, "total", String.valueOf(rows.size()), "list", StubServer.page(rows, q));
        });
        s.on("GET /user/share/info", this::shareInfo);
        s.on("GET /user/newuser", q -> {
            User u = s.users.get(q.get("userId"));
            return u != null && !u.bonusReceived ? "1" : "0";
        });
        s.on("GET /user/newuser/all", this::newUserAll);
        s.on("PUT /user/newuser/receive", q -> {
            User u = s.user(q.get("userId"));
            if (u.bonusReceived) throw new Fail("奖励已领取");
            if (receive(u) != 2) throw new Fail("请先完成全部新手任务");
            u.bonusReceived = true;
            s.income(u, "新手奖励", "bonus", s.price("newUserBonus"));
            return "领取成功";
        });
        s.on("PUT /user/newuser/task", q -> {
            User u = s.user(q.get("userId"));
            for (JsonElement e : s.data("newUserTasks")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(q.get("taskId"))) {
                    if (!newUserStep(u, e.getAsJsonObject())) throw new Fail("该任务已完成");
                    return "任务完成，奖励已到账";
                }
            }
            throw new Fail("任务不存在");
        });
        s.on("GET /user/device", q -> {
            User u = s.users.get(q.get("userId"));
            if (u != null) u.deviceId = q.get("deviceid");
            return StubServer.abs(q, "/home/play?userId=" + q.get("userId"));
        });

        s.on("GET /friend/invited", q -> {
            User u = s.user(q.get("userId"));
            List<Object> rows = new ArrayList<>();
            int done = 0;
            for (User f : invitees(u)) {
                for (Join j : s.joins.values()) if (j.userId.equals(f.id) && j.status.equals("4")) done++;
                if (matches(f, q.get("content"))) rows.add(friendRow(q, f));
            }
            return s.bean(MyFriendListBean.class, "list", rows, "map", s.bean(MyFriendListBean.MapBean.class,
                    "taskNum", done, "num", invitees(u).size(), "money", StubServer.num(promotion(u, 0))));
        });
        s.on("GET /friend/search", q -> {
            User u = s.user(q.get("userId"));
            List<Object> rows = new ArrayList<>();
            for (User f : invitees(u)) if (!q.get("content").isEmpty() && matches(f, q.get("content"))) rows.add(friendRow(q, f));
            return rows;
        });
        s.on("GET /friend/relation", q -> {
            List<Object> rows = new ArrayList<>();
            for (User f : invitees(s.user(q.get("userId")))) {
                List<Object> second = new ArrayList<>();
                for (User g : invitees(f)) {
                    List<Object> third = new ArrayList<>();
                    for (User h : invitees(g)) third.add(s.bean(RelationFriendBean.FriendBeanX.FriendBean.class, "nickName", h.nickName, "headImage", StubServer.head(q, h), "userId", h.id));
                    second.add(s.bean(RelationFriendBean.FriendBeanX.class, "nickName", g.nickName, "headImage", StubServer.head(q, g), "userId", g.id, "friend", third));
                }
                rows.add(s.bean(RelationFriendBean.class, "nickName", f.nickName, "headImage", StubServer.head(q, f), "userId", f.id, "friend", second));
            }
            return rows;
        });
        s.on("GET /promote/share", q -> s.bean(PromoteShareBean.class, "detail", s.data.getAsJsonObject("share").get("detail"),
                "title", s.data.getAsJsonObject("share").get("title"), "url", StubServer.abs(q, "/home/share?userId=" + s.user(q.get("userId")).id)));
        s.on("GET /ranking/top", q -> {
            String type = q.get("type");
            List<Object> rows = ranking(q, InfoTopSpotBean.ListBean.class, u -> type.equals("1") ? count(t -> t.userId.equals(u.id))
                    : type.equals("2") ? countJoins(u.id) : invitees(u).size());
            return s.bean(InfoTopSpotBean.class, "list", rows);
        });
        s.on("GET /ranking/promote/month", q -> {
            String month = StubServer.day(System.currentTimeMillis()).substring(0, 6);
            List<Object> rows = ranking(q, PromoteMonthBean.ListBean.class, u -> {
                int n = 0;
                for (User f : invitees(u)) if (StubServer.day(f.createTime).startsWith(month)) n++;
                return n;
            });
            return s.bean(PromoteMonthBean.class, "list", rows);
        });

        s.on("GET /message/types", q -> {
            User u = s.user(q.get("userId"));
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : s.data("messageTypes")) {
                JsonObject t = e.getAsJsonObject();
                String read = "1";
                for (Msg m : s.messages) if (m.userId.equals(u.id) && m.type.equals(t.get("type").getAsString()) && !m.read) read = "0";
                rows.add(s.bean(InfoPushBean.class, "name", t.get("name"), "id", u.id + "-" + t.get("type").getAsString(), "logo", t.get("logo"), "read", read, "type", t.get("type")));
            }
            return rows;
        });
        s.on("GET /message/list", q -> {
            User u = s.user(q.get("userId"));
            List<Msg> mine = new ArrayList<>();
            for (Msg m : s.messages) if (m.userId.equals(u.id) && m.type.equals(q.get("type"))) mine.add(0, m);
            List<Object> rows = new ArrayList<>();
            for (Msg m : StubServer.page(mine, q)) {
                rows.add(s.bean(PushInfoBean.ListBean.class, "createTime", StubServer.time(m.time), "content", m.content, "title", m.title, "read", m.read ? "1" : "0"));
            }
            return s.bean(PushInfoBean.class, "list", rows);
        });
        s.on("GET /message/read", q -> {
            // id：一条消息的 id，或一类消息的 id（"用户id-类型"，见 /message/types）
            for (Msg m : s.messages) if (m.id.equals(q.get("id")) || (m.userId + "-" + m.type).equals(q.get("id"))) m.read = true;
            return "已读";
        });
    }

    private Object authCode(Req q) {
        String code = s.captchas.get(q.session);
        if (code == null || !code.equalsIgnoreCase(q.get("validateCode"))) throw new Fail("图形码错误");
        s.captchas.remove(q.session);
        String phone = q.get("mobile");
        String type = q.get("type");
        if (!phone.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        if (type.equals("4") && s.byPhone(phone) != null) throw new Fail("该手机号已注册");
        if (type.equals("2") && s.byPhone(phone) == null) throw new Fail("该手机号未注册");
        // No text message is sent: the draw is padded to six digits (nextInt 4821 gives "004821"),
        // kept per phone as type:code, e.g. "4:004821", and printed to standard output.
        String sms = String.format("%06d", random.nextInt(1000000));
        s.sms.put(phone, type + ":" + sms);
        System.out.println("短信验证码 " + phone + "（类型 " + type + "）: " + sms);
        return "验证码已发送";
    }

    /** 验证码类型：2 找回密码 3 绑定手机 4 注册、更换手机；用过即作废 */
    private void checkSms(String phone, String type, String code) {
        if (code.isEmpty() || !(type + ":" + code).equals(s.sms.get(phone))) throw new Fail("验证码错误");
        s.sms.remove(phone);
    }

    private static String password(Req q) {
        if (q.get("password").isEmpty()) throw new Fail("密码不可为空！");
        return q.get("password");
    }

    /** 注册；从邀请页注册时带 inviter（邀请人的 userId），邀请人得奖励 */
    private Object register(Req q) {
        String phone = q.get("phone");
        checkSms(phone, "4", q.get("code"));
        if (s.byPhone(phone) != null) throw new Fail("该手机号已注册");
        User u = s.newUser(phone, password(q));
        User inviter = s.users.get(q.get("inviter"));
        if (inviter != null) {
            u.inviter = inviter.id;
            s.income(inviter, "邀请好友奖励", "invite", s.price("inviteReward"));
            s.msg(inviter.id, "0", "邀请成功", "好友 " + u.nickName + " 已注册，奖励已到账");
            for (JsonElement e : s.data("ladder")) {
                JsonObject step = e.getAsJsonObject();
                if (step.get("num").getAsInt() == invitees(inviter).size()) s.income(inviter, "阶梯奖励：邀请满" + step.get("num").getAsInt() + "人", "invite", step.get("money").getAsDouble());
            }
        }
        return "注册成功";
    }

    /** 登录的应答：status 0 已冻结，2 要绑定手机，1 登录成功 */
    private Object login(User u) {
        if (u.closeDay != null) {
            return s.bean(LoginWXBean.class, "id", u.id, "userId", u.id, "status", "0", "closeDay", u.closeDay, "closeDescription", u.closeDescription);
        }
        return s.bean(LoginWXBean.class, "id", u.id, "userId", u.id, "status", u.phone == null ? "2" : "1");
    }

    private Object loginWx(Req q) {
        if (q.get("openId").isEmpty()) throw new Fail("微信授权失败");
        User u = byOpenId(q.get("openId"));
        if (u == null) {
            u = s.newUser(null, null);
            u.openId = q.get("openId");
            if (!q.get("nickname").isEmpty()) u.nickName = q.get("nickname");
            if (!q.get("headImage").isEmpty()) u.headImage = q.get("headImage");
        }
        u.wxName = q.get("nickname");
        u.wxHead = q.get("headImage");
        return login(u);
    }

    /** 微信账号绑定手机；这个手机号已有账号（没绑微信）时并进那个账号 */
    private Object bindPhone(Req q) {
        User u = s.user(q.get("userId"));
        String phone = q.get("phone");
        checkSms(phone, "3", q.get("code"));
        User other = s.byPhone(phone);
        if (other != null && other != u) {
            if (other.openId != null) throw new Fail("该手机号已绑定其他微信");
            other.openId = u.openId;
            other.wxName = u.wxName;
            other.wxHead = u.wxHead;
            s.users.remove(u.id);
            u = other;
        }
        u.phone = phone;
        return s.bean(BindPhoneBean.class, "userId", u.id, "status", "1");
    }

    private User byOpenId(String openId) {
        for (User u : s.users.values()) if (openId.equals(u.openId)) return u;
        return null;
    }

    private Object userInfo(Req q) {
        User u = s.user(q.get("userId"));
        boolean vip = u.vipEnd > System.currentTimeMillis();
        return s.bean(UserInfoBean.class, "UID", u.uid, "VIPEndTime", vip ? StubServer.time(u.vipEnd) : null, "cashStatus", cashStatus(u),
                "flushAmount", s.price("flushAmount"), "headImage", StubServer.head(q, u), "nickName", u.nickName, "phone", u.phone,
                "recommendAmount", s.price("recommendAmount"), "serviceCharge", s.price("serviceCharge"), "topAmount", s.price("topAmount"),
                "userRank", "0", "userType", vip ? "1" : "0", "vipType", vip ? "1" : "0", "withdrawCharge", s.price("withdrawCharge"));
    }

    /** 上次提现状态：提现过为 1 */
    String cashStatus(User u) {
        for (StubServer.Withdrawal w : s.withdrawals) if (w.userId.equals(u.id)) return "1";
        return "0";
    }

    /** 个人主页：userId 是主页的主人，friendId 是看的人 */
    private Object personal(Req q) {
        User u = s.user(q.get("userId"));
        User viewer = s.users.get(q.get("friendId"));
        int appeal = 0, complaint = 0;
        for (Report r : s.reports.values()) {
            if (r.reportedId.equals(u.id)) complaint++;
            if (r.reportedId.equals(u.id) && r.appealContent != null) appeal++;
        }
        int published = count(t -> t.userId.equals(u.id));
        int received = 0;
        for (Join j : s.joins.values()) if (j.userId.equals(u.id)) received++;
        boolean vip = u.vipEnd > System.currentTimeMillis();
        return s.bean(InfoPersonalBean.class, "attention", viewer != null && viewer.follows.containsKey(u.id) ? 1 : 0, "appeal", appeal,
                "receive", received, "cashStatus", cashStatus(u), "VIPEndTime", vip ? StubServer.time(u.vipEnd) : null,
                "transaction", countJoins(u.id), "complaint", complaint, "pushNumber", published, "cashDeposit", u.cashDeposit,
                "sendNumber", published, "userType", vip ? "1" : "0", "nickName", u.nickName, "headImage", StubServer.head(q, u), "UID", u.uid);
    }

    /** 粉丝（type 2：关注 userId 的人）或关注（type 3：userId 关注的人）；attention：看的人（friendId）是否关注了这一行的人 */
    private Object follows(Req q) {
        User u = s.user(q.get("userId"));
        User viewer = s.users.get(q.get("friendId"));
        List<Object> rows = new ArrayList<>();
        for (User other : s.users.values()) {
            Long since = q.get("type").equals("2") ? other.follows.get(u.id) : u.follows.get(other.id);
            if (since == null) continue;
            rows.add(s.bean(UserInfoPersonalStatisBean.ListBean.class, "nickName", other.nickName, "headImage", StubServer.head(q, other),
                    "UID", other.uid, "createTime", StubServer.time(since), "attention", viewer != null && viewer.follows.containsKey(other.id) ? "1" : "0",
                    "userId", other.id));
        }
        return s.bean(UserInfoPersonalStatisBean.class, "list", StubServer.page(rows, q));
    }

    private Object shareInfo(Req q) {
        User u = s.user(q.get("userId"));
        String today = StubServer.day(System.currentTimeMillis());
        int todayNum = 0;
        for (User f : invitees(u)) if (StubServer.day(f.createTime).equals(today)) todayNum++;
        return s.bean(InfoshareBean.class, "todayNum", todayNum, "totalAmount", StubServer.r2(promotion(u, 0)),
                "promotionAmount", StubServer.r2(promotion(u, 1)), "content", s.data.getAsJsonObject("share").get("detail"), "friendNum", invitees(u).size());
    }

    /** 邀请奖励和提成之和；today 为 1 时只算今天的 */
    double promotion(User u, int today) {
        double sum = 0;
        for (Line l : s.lines) {
            if (l.userId.equals(u.id) && (l.kind.equals("invite") || l.kind.equals("commission"))
                    && (today == 0 || StubServer.day(l.time).equals(StubServer.day(System.currentTimeMillis())))) sum += l.money;
        }
        return sum;
    }

    List<User> invitees(User u) {
        List<User> out = new ArrayList<>();
        for (User f : s.users.values()) if (u.id.equals(f.inviter)) out.add(f);
        return out;
    }

    private static boolean matches(User f, String content) {
        return content.isEmpty() || f.nickName.contains(content) || String.valueOf(f.uid).contains(content) || (f.phone != null && f.phone.contains(content));
    }

    private Object friendRow(Req q, User f) {
        return s.bean(MyFriendListBean.ListBean.class, "head_image", StubServer.head(q, f), "createTime", StubServer.time(f.createTime),
                "nick_name", f.nickName, "UID", f.uid);
    }

    private int count(java.util.function.Predicate<Task> p) {
        int n = 0;
        for (Task t : s.tasks.values()) if (p.test(t)) n++;
        return n;
    }

    /** 做完（审核通过）的任务数 */
    private int countJoins(String userId) {
        int n = 0;
        for (Join j : s.joins.values()) if (j.userId.equals(userId) && j.status.equals("4")) n++;
        return n;
    }

    /** 排行：按数量从多到少，没有数量的不上榜 */
    private List<Object> ranking(Req q, Class<?> row, ToIntFunction<User> number) {
        List<User> ranked = new ArrayList<>();
        for (User u : s.users.values()) if (number.applyAsInt(u) > 0) ranked.add(u);
        ranked.sort(Comparator.comparingInt(number).reversed());
        List<Object> rows = new ArrayList<>();
        for (User u : StubServer.page(ranked, q)) {
            rows.add(s.bean(row, "nickName", u.nickName, "headImage", StubServer.head(q, u), "UID", u.uid, "number", number.applyAsInt(u), "userId", u.id));
        }
        return rows;
    }

    /** 新手任务（type 0 那一组）：receive 2 可领奖励，1 已领，0 还没做完 */
    private int receive(User u) {
        if (u.bonusReceived) return 1;
        for (JsonElement e : s.data("newUserTasks")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("type").getAsString().equals("0") && !"2".equals(u.newUserTasks.get(t.get("id").getAsString()))) return 0;
        }
        return 2;
    }

    private Object newUserAll(Req q) {
        User u = s.user(q.get("userId"));
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : s.data("newUserTasks")) {
            JsonObject t = e.getAsJsonObject();
            if (!t.get("type").getAsString().equals(q.get("type"))) continue;
            String status = u.newUserTasks.get(t.get("id").getAsString());
            rows.add(s.bean(GetNewUserAllBean.TaskBean.class, "name", t.get("name"), "taskId", t.get("taskId"), "status", status == null ? "0" : status,
                    "icon", t.get("icon"), "content", t.get("content"), "id", t.get("id"), "money", t.get("money"), "image", t.get("image")));
        }
        return s.bean(GetNewUserAllBean.class, "content", s.data.get("newUserContent"), "receive", receive(u), "task", rows);
    }

    /** 完成一个新手任务并发它的奖励；已完成的返回 false */
    boolean newUserStep(User u, JsonObject t) {
        String id = t.get("id").getAsString();
        if ("2".equals(u.newUserTasks.get(id))) return false;
        u.newUserTasks.put(id, "2");
        s.income(u, "新手任务：" + t.get("name").getAsString(), "bonus", t.get("money").getAsDouble());
        return true;
    }

    /** 应用里按 taskId 区分的新手任务（发布任务、提现、充值），做了对应的事就算完成 */
    void newUserStep(User u, String taskId) {
        for (JsonElement e : s.data("newUserTasks")) {
            if (e.getAsJsonObject().get("taskId").getAsString().equals(taskId)) newUserStep(u, e.getAsJsonObject());
        }
    }
}
