/*
 * 服务器替身（代替应用的后台）的任务部分：发布、修改、预览、暂停开启取消、置顶推荐刷新下单、加量加价；
 * 任务大厅、首页、搜索；报名、提交凭证、审核、举报申诉、超时；每日任务；首页广告位竞价。
 * 钱的走向：发布时从发布人余额扣 单价×数量×(1+服务费率)，单价×数量押在任务上；审核通过时一份单价进做任务的人的收入余额，
 * 邀请他的人得提成；取消任务时押着的钱退回余额。
 */
package stubserver;

import cn.mitanor.task.bean.AdvertisetodayByAllBean;
import cn.mitanor.task.bean.AdvertiseyesterdayBean;
import cn.mitanor.task.bean.EditTaskBean;
import cn.mitanor.task.bean.EveryDayListBean;
import cn.mitanor.task.bean.GetTaskByUserIdBean;
import cn.mitanor.task.bean.GetbiddingTimeBean;
import cn.mitanor.task.bean.JoinListBean;
import cn.mitanor.task.bean.ReleaseTaskBean;
import cn.mitanor.task.bean.TaskFindBean;
import cn.mitanor.task.bean.TaskHomeListBean;
import cn.mitanor.task.bean.TaskJoinDetailBean;
import cn.mitanor.task.bean.TaskJoinListBean;
import cn.mitanor.task.bean.TaskListBean;
import cn.mitanor.task.bean.TaskMyListBean;
import cn.mitanor.task.bean.TaskPreviewBean;
import cn.mitanor.task.bean.TaskProcedureBean;
import cn.mitanor.task.bean.TaskReportDetailBean;
import cn.mitanor.task.bean.TaskReportListBean;
import cn.mitanor.task.bean.TaskShareBean;
import cn.mitanor.task.bean.TaskTypeFindBean;
import cn.mitanor.task.bean.TaskadvertiseBean;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Bid;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Join;
import stubserver.StubServer.Order;
import stubserver.StubServer.Report;
import stubserver.StubServer.Req;
import stubserver.StubServer.Task;
import stubserver.StubServer.User;

class Tasks {

    /** 新手任务里"发布任务"那一项的 taskId */
    private static final String NEW_USER_PUBLISH = "4704e513a61f468d879d4a6ebd2e515b";

    private final StubServer s;

    Tasks(StubServer s) {
        this.s = s;
        s.on("GET /task/type/list", q -> s.beans(TaskTypeFindBean.class, s.data("taskTypes")));
        s.on("GET /task/list", q -> s.bean(TaskListBean.class, "list", rows(q, TaskListBean.ListBean.class, hall(q))));
        s.on("GET /home/task/list", q -> s.bean(TaskHomeListBean.class, "list", rows(q, TaskHomeListBean.ListBean.class, sorted(running(), "1"))));
        s.on("GET /task/search", q -> {
            List<Task> found = new ArrayList<>();
            for (Task t : sorted(running(), "1")) {
                String c = q.get("content");
                if (!c.isEmpty() && (t.title.contains(c) || t.taskName.contains(c) || t.description.contains(c) || typeName(t).contains(c))) found.add(t);
            }
            return s.bean(TaskHomeListBean.class, "list", rows(q, TaskHomeListBean.ListBean.class, found));
        });
        s.on("GET /task/find", q -> {
            Task t = task(q.get("taskId"));
            t.hits++;
            Join j = latest(t, q.get("userId"));
            Map<String, Object> m = detail(q, t);
            m.put("joinId", j == null ? "" : j.id);
            m.put("joinstatus", joinStatus(t, j));
            return fit(TaskFindBean.class, m);
        });
        s.on("POST /task/create", this::create);
        s.on("POST /task/preview", q -> {
            Task t = parse(q);
            return fit(TaskPreviewBean.class, detail(q, t));
        });
        s.on("GET /task/edit", q -> {
            Task t = task(q.get("taskId"));
            return s.bean(EditTaskBean.class, "procedure", s.beans(ReleaseTaskBean.class, t.procedure), "task", s.bean(EditTaskBean.TaskBean.class,
                    "duration", t.duration, "totalNum", t.totalNum, "price", StubServer.num(t.price), "audit", t.audit, "typeId", t.typeId,
                    "taskName", t.taskName, "description", t.description, "again", t.again, "mobileType", t.mobileType, "title", t.title,
                    "finishNum", finished(t), "leaveNum", leave(t), "id", t.id));
        });
        s.on("POST /task/update", q -> {
            Task old = task(q.get("taskId"));
            Task t = parse(q);
            if (!old.userId.equals(t.userId)) throw new Fail("只能修改自己的任务");
            if (old.status.equals("1") || old.status.equals("4")) throw new Fail("请先暂停任务再修改");
            old.typeId = t.typeId;
            old.mobileType = t.mobileType;
            old.taskName = t.taskName;
            old.title = t.title;
            old.description = t.description;
            old.duration = t.duration;
            old.audit = t.audit;
            old.again = t.again;
            old.procedure = t.procedure;
            return "修改成功";
        });
        s.on("GET /task/my/list", q -> {
            User u = s.user(q.get("userId"));
            List<Object> rows = new ArrayList<>();
            for (Task t : s.tasks.values()) {
                if (!t.userId.equals(u.id) || !(q.get("type").isEmpty() || q.get("type").equals(t.status))) continue;
                int pending = 0;
                for (Join j : joins(t)) if (j.status.equals("3")) pending++;
                rows.add(0, s.bean(TaskMyListBean.ListBean.class, "taskId", t.id, "status", t.status, "content", t.reason, "createTime", StubServer.time(t.createTime),
                        "finishNum", finished(t), "hits", t.hits, "leaveNum", leave(t), "pending", pending, "price", StubServer.num(t.price),
                        "recommend", flag(t.recommendUntil), "taskName", t.taskName, "taskType", typeName(t), "title", t.title, "top", flag(t.topUntil)));
            }
            return s.bean(TaskMyListBean.class, "list", StubServer.page(rows, q));
        });
        s.on("POST /task/pause", this::pause);
        s.on("POST /task/pay/create", q -> {
            Task t = task(q.get("taskId"));
            String kind = q.get("type").equals("1") ? "top" : q.get("type").equals("2") ? "recommend" : q.get("type").equals("3") ? "refresh" : null;
            if (kind == null) throw new Fail("操作类型不正确");
            int units = kind.equals("refresh") ? 1 : q.integer("utime", "时长");
            if (units <= 0) throw new Fail("时长不正确");
            return s.money.order(s.user(t.userId), kind, t.id, units, s.price(kind.equals("top") ? "topAmount" : kind.equals("recommend") ? "recommendAmount" : "flushAmount") * units).id;
        });
        s.on("GET /task/increase/edit", q -> StubServer.num(increase(q, false)));
        s.on("POST /task/increase", q -> {
            increase(q, true);
            return "修改成功";
        });
        s.on("GET /task/leave/num", q -> String.valueOf(leave(task(q.get("taskId")))));
        s.on("GET /task/share", q -> {
            Task t = task(q.get("taskId"));
            return s.bean(TaskShareBean.class, "detail", t.title + "，赏金" + StubServer.num(t.price) + "元", "title", s.data.getAsJsonObject("share").get("title"),
                    "url", StubServer.abs(q, "/home/share?userId=" + q.get("userId")));
        });
        s.on("GET /task/everyday/list", q -> {
            User u = s.user(q.get("userId"));
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : s.data("everyday")) {
                JsonObject d = e.getAsJsonObject();
                String done = u.everyday.contains(StubServer.day(System.currentTimeMillis()) + ":" + d.get("id").getAsString()) ? "1" : "0";
                rows.add(s.bean(EveryDayListBean.ListBean.class, "number", d.get("number"), "name", d.get("name"), "sort", d.get("sort"),
                        "id", d.get("id"), "status", done, "money", d.get("money")));
            }
            return s.bean(EveryDayListBean.class, "list", rows, "taskNum", passedToday(u));
        });

        s.on("POST /task/join", this::join);
        s.on("GET /task/join/list", q -> {
            User u = s.user(q.get("userId"));
            List<Object> rows = new ArrayList<>();
            for (Join j : s.joins.values()) {
                if (!j.userId.equals(u.id) || !(q.get("type").isEmpty() || q.get("type").equals(j.status))) continue;
                Task t = s.tasks.get(j.taskId);
                User p = s.users.get(t.userId);
                rows.add(0, s.bean(TaskJoinListBean.ListBean.class, "joinId", j.id, "taskId", t.id, "UID", p.uid, "headImage", StubServer.head(q, p), "title", t.title,
                        "price", StubServer.num(t.price), "status", j.status, "reportNum", j.reportNum,
                        "description", j.description, "url", String.join(",", j.images), "startTime", StubServer.time(j.joinTime), "endTime", StubServer.time(j.joinTime + t.duration * 1000L),
                        "auditTime", j.auditTime == 0 ? "" : StubServer.time(j.auditTime),
                        "audendTime", j.submitTime == 0 ? "" : StubServer.time(j.submitTime + t.audit * 1000L), "time", StubServer.num(t.duration / 3600.0)));
            }
            return s.bean(TaskJoinListBean.class, "list", StubServer.page(rows, q));
        });
        s.on("GET /task/join/detail", q -> {
            Join j = join(q.get("joinId"));
            Task t = task(j.taskId);
            Map<String, Object> m = detail(q, t);
            if (j.procedure != null) m.put("procedure", j.procedure);
            return fit(TaskJoinDetailBean.class, m);
        });
        s.on("POST /task/join/upload", q -> {
            Join j = join(q.get("joinId"));
            Task t = task(j.taskId);
            if (!j.status.equals("1") && !j.status.equals("2")) throw new Fail("当前状态不能提交");
            j.procedure = array(q.get("procedure"), "请完善提交的内容");
            j.status = "3";
            j.submitTime = System.currentTimeMillis();
            s.msg(t.userId, "3", "有新的提交待审核", t.title);
            return "提交成功";
        });
        s.on("POST /task/join/cancel", q -> {
            Join j = join(q.get("joinId"));
            if (!j.status.equals("1") && !j.status.equals("2")) throw new Fail("当前状态不能取消");
            j.status = "5";
            return "已取消报名";
        });
        s.on("GET /task/join/audit/list", q -> {
            Task t = task(q.get("taskId"));
            List<Object> rows = new ArrayList<>();
            for (Join j : joins(t)) {
                if (!j.status.equals(q.get("type"))) continue;
                User w = s.users.get(j.userId);
                rows.add(s.bean(JoinListBean.ListBean.class, "createTime", StubServer.time(j.submitTime == 0 ? j.joinTime : j.submitTime),
                        "nickName", w.nickName, "headImage", StubServer.head(q, w), "leaveNum", leave(t), "finishNum", finished(t), "UID", w.uid,
                        "cashStatus", s.accounts.cashStatus(w), "price", StubServer.num(t.price), "taskName", t.taskName, "userType", w.vipEnd > System.currentTimeMillis() ? "1" : "0",
                        "audstaTime", j.submitTime == 0 ? "" : StubServer.time(j.submitTime + t.audit * 1000L), "status", j.status, "joinId", j.id, "reportNum", j.reportNum));
            }
            return s.bean(JoinListBean.class, "list", StubServer.page(rows, q));
        });
        s.on("GET /task/join/upload/info", q -> {
            Join j = join(q.get("joinId"));
            return j.procedure == null ? new ArrayList<>() : s.beans(TaskProcedureBean.class, j.procedure);
        });
        s.on("GET /task/join/review/steps", q -> s.beans(TaskProcedureBean.class, task(join(q.get("joinId")).taskId).procedure));
        s.on("POST /task/join/audit", this::audit);
        s.on("PUT /task/voucher", q -> {
            for (Join j : s.joins.values()) {
                if (j.userId.equals(q.get("userId")) && j.taskId.equals(q.get("taskId")) && (j.status.equals("1") || j.status.equals("2"))) {
                    j.voucher = q.get("imgageUrl");
                    return "上传成功";
                }
            }
            throw new Fail("请先报名");
        });
        s.on("POST /task/report", q -> {
            Join j = join(q.get("joinId"));
            Task t = task(j.taskId);
            if (!t.userId.equals(q.get("userId"))) throw new Fail("只能举报自己任务的提交");
            if (q.get("content").isEmpty()) throw new Fail("举报内容不可为空");
            Report r = new Report();
            r.id = StubServer.id();
            r.joinId = j.id;
            r.userId = t.userId;
            r.reportedId = j.userId;
            r.content = q.get("content");
            r.image = split(q.get("image"));
            r.time = System.currentTimeMillis();
            s.reports.put(r.id, r);
            j.reportNum++;
            s.msg(j.userId, "5", "你的提交被举报", t.title + "：" + r.content);
            return "举报成功";
        });
        // type 1：对我的举报（举报维权页，可申诉）；其他：我举报的
        s.on("GET /task/report/list", q -> {
            User u = s.user(q.get("userId"));
            List<Object> rows = new ArrayList<>();
            for (Report r : s.reports.values()) {
                if (!(q.get("type").equals("1") ? r.reportedId : r.userId).equals(u.id)) continue;
                Task t = task(join(r.joinId).taskId);
                User other = s.users.get(q.get("type").equals("1") ? r.userId : r.reportedId);
                rows.add(0, s.bean(TaskReportListBean.ListBean.class, "id", r.id, "UID", other.uid, "headImage", StubServer.head(q, other), "createTime", StubServer.time(r.time),
                        "price", StubServer.num(t.price), "read", "1", "status", r.status, "taskId", t.id, "taskType", typeName(t), "title", t.title));
            }
            return s.bean(TaskReportListBean.class, "list", StubServer.page(rows, q));
        });
        s.on("GET /task/report/detail", q -> {
            Report r = s.reports.get(q.get("reportId"));
            if (r == null) throw new Fail("举报不存在");
            return s.bean(TaskReportDetailBean.class, "appealImage", r.appealImage, "appealContent", r.appealContent, "image", r.image,
                    "content", r.content, "createTime", StubServer.time(r.time), "reply", r.reply);
        });
        s.on("POST /task/report/appeal", q -> {
            Report r = s.reports.get(q.get("reportId"));
            if (r == null) throw new Fail("举报不存在");
            if (!r.reportedId.equals(q.get("userId"))) throw new Fail("只能申诉对自己的举报");
            if (r.appealContent != null) throw new Fail("已经申诉过了");
            if (q.get("content").isEmpty()) throw new Fail("申诉内容不可为空");
            r.appealContent = q.get("content");
            r.appealImage = q.get("image");
            r.status = "1";
            s.msg(r.userId, "5", "对方已申诉", r.appealContent);
            return "提交成功";
        });

        s.on("GET /bidding/time", this::biddingTime);
        s.on("POST /bidding/price", this::bid);
        s.on("GET /bidding/user/tasks", q -> {
            User u = s.user(q.get("userId"));
            List<Object> rows = new ArrayList<>();
            for (Task t : running()) {
                if (t.userId.equals(u.id)) rows.add(s.bean(GetTaskByUserIdBean.class, "taskId", t.id, "headImage", StubServer.head(q, u), "price", StubServer.num(t.price),
                        "taskName", t.taskName, "taskType", typeName(t), "title", t.title));
            }
            return rows;
        });
        s.on("POST /bidding/task", q -> {
            Bid b = s.bids.get(q.get("groupId"));
            if (b == null || !b.userId.equals(q.get("userId"))) throw new Fail("竞价不存在");
            b.taskId = ownRunning(q.get("userId"), q.get("taskId")).id;
            return "更换成功";
        });
        s.on("GET /bidding/today", q -> bidRows(q, AdvertisetodayByAllBean.class, 0));
        s.on("GET /bidding/yesterday", q -> bidRows(q, AdvertiseyesterdayBean.class, -1));
        s.on("GET /home/advertise", q -> {
            List<Object> rows = new ArrayList<>();
            for (Bid b : ranked(-1)) {
                Task t = s.tasks.get(b.taskId);
                if (rows.size() < slots() && t.status.equals("1")) {
                    rows.add(s.bean(TaskadvertiseBean.class, "head_image", StubServer.head(q, s.users.get(t.userId)), "leaveNum", leave(t),
                            "recommend", flag(t.recommendUntil), "finishNum", finished(t), "top", flag(t.topUntil), "cashStatus", s.accounts.cashStatus(s.users.get(t.userId)),
                            "price", StubServer.num(t.price), "taskName", t.taskName, "task_id", t.id, "taskType", typeName(t), "title", t.title));
                }
            }
            return rows;
        });
    }

    // ---- 任务 ----

    Task task(String id) {
        Task t = s.tasks.get(id);
        if (t == null) throw new Fail("任务不存在");
        return t;
    }

    private Join join(String id) {
        Join j = s.joins.get(id);
        if (j == null) throw new Fail("报名不存在");
        return j;
    }

    private List<Join> joins(Task t) {
        List<Join> out = new ArrayList<>();
        for (Join j : s.joins.values()) if (j.taskId.equals(t.id)) out.add(j);
        return out;
    }

    /** 剩余名额：总数减去报名中、审核中、未通过待重交和已通过的 */
    int leave(Task t) {
        int used = 0;
        for (Join j : joins(t)) if (!j.status.equals("5")) used++;
        return t.totalNum - used;
    }

    int finished(Task t) {
        int n = 0;
        for (Join j : joins(t)) if (j.status.equals("4")) n++;
        return n;
    }

    private JsonObject type(String typeId) {
        for (JsonElement e : s.data("taskTypes")) if (e.getAsJsonObject().get("id").getAsString().equals(typeId)) return e.getAsJsonObject();
        return null;
    }

    private String typeName(Task t) {
        JsonObject type = type(t.typeId);
        return type == null ? "" : type.get("typeName").getAsString();
    }

    private static String flag(long until) {
        return until > System.currentTimeMillis() ? "1" : "0";
    }

    private List<Task> running() {
        List<Task> out = new ArrayList<>();
        for (Task t : s.tasks.values()) if (t.status.equals("1")) out.add(t);
        return out;
    }

    /** 排序：1 综合（置顶、推荐、刷新时间） 2 最新 3 单价 4 人气（报名数） */
    private List<Task> sorted(List<Task> list, String type) {
        Comparator<Task> c;
        if (type.equals("2")) c = Comparator.comparingLong(t -> -t.createTime);
        else if (type.equals("3")) c = Comparator.comparingDouble(t -> -t.price);
        else if (type.equals("4")) c = Comparator.comparingInt(t -> -joins(t).size());
        else c = Comparator.<Task, String>comparing(t -> flag(t.topUntil)).thenComparing(t -> flag(t.recommendUntil)).reversed()
                .thenComparingLong(t -> -t.refreshTime);
        list.sort(c);
        return list;
    }

    /** 任务大厅：按任务类型（taskType）和设备（mobileType：2 全部 1 苹果 0 安卓）筛选 */
    private List<Task> hall(Req q) {
        List<Task> out = new ArrayList<>();
        for (Task t : running()) {
            String device = q.get("mobileType");
            if ((q.get("taskType").isEmpty() || q.get("taskType").equals(t.typeId))
                    && (device.isEmpty() || device.equals("2") || t.mobileType.equals("2") || t.mobileType.equals(device))) out.add(t);
        }
        return sorted(out, q.get("type"));
    }

    /** 列表的一页；看的人是 userId */
    private List<Object> rows(Req q, Class<?> c, List<Task> list) {
        List<Object> rows = new ArrayList<>();
        for (Task t : StubServer.page(list, q)) rows.add(row(q, c, t, latest(t, q.get("userId"))));
        return rows;
    }

    /** 列表里的一个任务（各列表的 bean 取它们有的字段） */
    Object row(Req q, Class<?> c, Task t, Join viewerJoin) {
        User p = s.users.get(t.userId);
        String vip = p.vipEnd > System.currentTimeMillis() ? "1" : "0";
        return fit(c, StubServer.map("nickName", p.nickName, "headImage", StubServer.head(q, p), "leaveNum", leave(t), "recommend", flag(t.recommendUntil),
                "finishNum", finished(t), "top", flag(t.topUntil), "cashStatus", s.accounts.cashStatus(p), "price", StubServer.num(t.price),
                "joinstatus", joinStatus(t, viewerJoin), "taskName", t.taskName, "userType", vip, "taskId", t.id, "taskType", typeName(t),
                "title", t.title, "vipType", vip));
    }

    /** 详情页（任务详情、预览、参与详情）共有的字段 */
    private Map<String, Object> detail(Req q, Task t) {
        User p = s.users.get(t.userId);
        JsonObject type = type(t.typeId);
        return StubServer.map("procedure", t.procedure, "userId", t.userId, "content", type.get("content"), "headImage", StubServer.head(q, p),
                "price", t.price, "taskName", t.taskName, "title", t.title, "taskType", typeName(t),
                "mobileType", t.mobileType.equals("0") ? "安卓" : t.mobileType.equals("1") ? "苹果" : "全部", "leaveNum", leave(t), "finishNum", finished(t),
                "duration", t.duration, "audit", t.audit, "description", t.description);
    }

    /** 多个 bean 共用的字段表转成 c（只取 c 有的字段） */
    private <T> T fit(Class<T> c, Map<String, Object> m) {
        return s.gson.fromJson(s.gson.toJsonTree(m), c);
    }

    /** 这个人在这个任务上最近的一次报名 */
    private Join latest(Task t, String userId) {
        Join last = null;
        for (Join j : joins(t)) if (j.userId.equals(userId)) last = j;
        return last;
    }

    /** 详情页按钮：0 可报名 1 待提交 2 未通过 3 审核中 4 已完成（可重复做的任务完成后又是 0） */
    private static int joinStatus(Task t, Join j) {
        if (j == null || j.status.equals("5") || (j.status.equals("4") && !t.again.equals("0"))) return 0;
        return Integer.parseInt(j.status);
    }

    private static JsonArray array(String json, String message) {
        try {
            JsonArray a = JsonParser.parseString(json).getAsJsonArray();
            if (a.size() == 0) throw new Fail(message);
            return a;
        } catch (JsonParseException | IllegalStateException e) {
            throw new Fail(message);
        }
    }

    private static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        for (String v : csv.split(",")) if (!v.trim().isEmpty()) out.add(v.trim());
        return out;
    }

    private static String required(Req q, String key, String message) {
        if (q.get(key).isEmpty()) throw new Fail(message);
        return q.get(key);
    }

    /** 发布、预览、修改共用的 12 个字段的检查 */
    private Task parse(Req q) {
        User u = s.user(q.get("userId"));
        if (u.closeDay != null) throw new Fail("账号已冻结");
        JsonObject type = type(q.get("typeId"));
        if (type == null) throw new Fail("请选择任务类型！");
        Task t = new Task();
        t.userId = u.id;
        t.typeId = q.get("typeId");
        t.mobileType = q.get("mobileType");
        if (!t.mobileType.matches("[012]")) throw new Fail("请选择做单设备");
        t.taskName = required(q, "taskName", "项目名称不可为空！");
        t.title = required(q, "title", "任务标题不可为空！");
        t.description = required(q, "description", "任务说明不可为空！");
        t.duration = q.integer("duration", "做单时间");
        t.audit = q.integer("audit", "审核时间");
        if (t.duration <= 0 || t.audit <= 0) throw new Fail("做单时间和审核时间不可为空！");
        t.again = q.get("again");
        if (!t.again.matches("[012]")) throw new Fail("请选择做单次数");
        t.price = StubServer.r2(q.num("price", "悬赏单价"));
        if (t.price < type.get("money").getAsDouble() || t.price <= 0) throw new Fail("悬赏单价不能低于" + type.get("money").getAsString() + "元");
        t.totalNum = q.integer("totalNum", "悬赏数量");
        if (t.totalNum < Math.max(1, type.get("number").getAsInt())) throw new Fail("悬赏数量不能少于" + type.get("number").getAsString() + "单");
        t.procedure = array(q.get("procedure"), "请添加步骤");
        return t;
    }

    private Object create(Req q) {
        Task t = parse(q);
        User u = s.users.get(t.userId);
        double cost = StubServer.r2(t.price * t.totalNum * (1 + s.price("serviceCharge")));
        if (u.leaveAmount < cost) throw new Fail("余额不足，本任务需" + StubServer.num(cost) + "元，请先充值");
        u.leaveAmount = StubServer.r2(u.leaveAmount - cost);
        t.escrow = StubServer.r2(t.price * t.totalNum);
        t.id = StubServer.id();
        t.createTime = t.refreshTime = System.currentTimeMillis();
        s.tasks.put(t.id, t);
        s.msg(u.id, "3", "任务发布成功", t.title + "，已支付" + StubServer.num(cost) + "元");
        s.accounts.newUserStep(u, NEW_USER_PUBLISH);
        return "发布成功";
    }

    /** type：1 开启 2 暂停 3 取消（没有进行中的报名时，押着的赏金退回余额） */
    private Object pause(Req q) {
        Task t = task(q.get("taskId"));
        switch (q.get("type")) {
            case "1":
                if (!t.status.equals("2")) throw new Fail("任务不在暂停中");
                t.status = "1";
                return "任务已开启";
            case "2":
                if (!t.status.equals("1")) throw new Fail("任务不在进行中");
                t.status = "2";
                return "任务已暂停";
            case "3":
                if (t.status.equals("4")) throw new Fail("任务已结束");
                for (Join j : joins(t)) if (j.status.matches("[123]")) throw new Fail("还有进行中的报名，暂不能取消");
                User u = s.users.get(t.userId);
                u.leaveAmount = StubServer.r2(u.leaveAmount + t.escrow);
                s.msg(u.id, "3", "任务已取消", t.title + "，退回" + StubServer.num(t.escrow) + "元");
                t.escrow = 0;
                t.status = "4";
                t.reason = "已取消";
                return "任务已取消，剩余赏金已退回余额";
            default:
                throw new Fail("操作类型不正确");
        }
    }

    /** 加量（taskNum 是加的单数）或加价（taskPrice 是新单价）要付的钱；apply 时从余额扣并改任务 */
    private double increase(Req q, boolean apply) {
        Task t = task(q.get("taskId"));
        if (!t.status.equals("1") && !t.status.equals("2")) throw new Fail("任务已结束");
        double extra;
        int num = 0;
        double price = t.price;
        if (!q.get("taskNum").isEmpty()) {
            num = q.integer("taskNum", "数量");
            if (num <= 0) throw new Fail("数量不正确");
            extra = num * t.price;
        } else {
            price = StubServer.r2(q.num("taskPrice", "价格"));
            if (price <= t.price) throw new Fail("编辑后的价格不能低于当前价格");
            int open = 0;
            for (Join j : joins(t)) if (j.status.matches("[123]")) open++;
            extra = (price - t.price) * (leave(t) + open);
        }
        double cost = StubServer.r2(extra * (1 + s.price("serviceCharge")));
        if (apply) {
            User u = s.users.get(t.userId);
            if (u.leaveAmount < cost) throw new Fail("余额不足，需" + StubServer.num(cost) + "元，请先充值");
            u.leaveAmount = StubServer.r2(u.leaveAmount - cost);
            t.escrow = StubServer.r2(t.escrow + extra);
            t.totalNum += num;
            t.price = price;
        }
        return cost;
    }

    // ---- 报名与审核 ----

    private Object join(Req q) {
        User u = s.user(q.get("userId"));
        Task t = task(q.get("taskId"));
        if (u.closeDay != null) throw new Fail("账号已冻结");
        if (t.userId.equals(u.id)) throw new Fail("不能报名自己发布的任务");
        if (!t.status.equals("1")) throw new Fail("任务已暂停或已结束");
        for (Join j : joins(t)) {
            if (!j.userId.equals(u.id)) continue;
            if (j.status.matches("[123]")) throw new Fail("您已报名该任务");
            if (j.status.equals("4") && t.again.equals("0")) throw new Fail("该任务只能做一次");
        }
        if (leave(t) <= 0) throw new Fail("任务名额已满");
        Join j = new Join();
        j.id = StubServer.id();
        j.taskId = t.id;
        j.userId = u.id;
        j.joinTime = System.currentTimeMillis();
        s.joins.put(j.id, j);
        return "报名成功";
    }

    /** 发布人审核：type 4 通过，2 驳回（description 原因，url 逗号分隔的截图） */
    private Object audit(Req q) {
        Join j = join(q.get("joinId"));
        Task t = task(j.taskId);
        if (!j.status.equals("3")) throw new Fail("该提交不在审核中");
        if (q.get("type").equals("4")) {
            pass(j, t);
            return "审核通过";
        }
        if (!q.get("type").equals("2")) throw new Fail("操作类型不正确");
        if (q.get("description").isEmpty()) throw new Fail("原因不可为空！");
        j.status = "2";
        j.description = q.get("description");
        j.images = split(q.get("url"));
        j.auditTime = System.currentTimeMillis();
        s.msg(j.userId, "4", "审核未通过", t.title + "：" + j.description);
        return "已驳回";
    }

    /** 通过：赏金给做任务的人，邀请他的人得提成，够数的每日任务发奖，做满的任务结束 */
    private void pass(Join j, Task t) {
        j.status = "4";
        j.auditTime = System.currentTimeMillis();
        t.escrow = StubServer.r2(t.escrow - t.price);
        User w = s.users.get(j.userId);
        s.income(w, "完成任务：" + t.title, "task", t.price);
        s.msg(w.id, "4", "审核通过", t.title + "，赏金" + StubServer.num(t.price) + "元已到账");
        User inviter = s.users.get(w.inviter);
        double commission = StubServer.r2(t.price * s.price("commissionRate"));
        if (inviter != null && commission > 0) s.income(inviter, "好友完成任务提成：" + t.title, "commission", commission);
        String today = StubServer.day(System.currentTimeMillis());
        for (JsonElement e : s.data("everyday")) {
            JsonObject d = e.getAsJsonObject();
            if (passedToday(w) >= d.get("number").getAsInt() && w.everyday.add(today + ":" + d.get("id").getAsString())) {
                s.income(w, "每日任务：" + d.get("name").getAsString(), "bonus", d.get("money").getAsDouble());
            }
        }
        if (finished(t) >= t.totalNum) t.status = "4";
    }

    private int passedToday(User u) {
        int n = 0;
        String today = StubServer.day(System.currentTimeMillis());
        for (Join j : s.joins.values()) if (j.userId.equals(u.id) && j.status.equals("4") && StubServer.day(j.auditTime).equals(today)) n++;
        return n;
    }

    /** 每个请求前：报名超过做单时间作废，提交超过审核时间自动通过，前一天的竞价结算（没进前几名的退回出价） */
    void sweep() {
        long now = System.currentTimeMillis();
        for (Join j : s.joins.values()) {
            Task t = s.tasks.get(j.taskId);
            if (t == null) continue;
            if (j.status.equals("1") && now > j.joinTime + t.duration * 1000L) {
                j.status = "5";
                s.msg(j.userId, "4", "报名已超时", t.title);
            } else if (j.status.equals("3") && now > j.submitTime + t.audit * 1000L) {
                pass(j, t);
            }
        }
        for (Bid b : s.bids.values()) {
            if (b.settled || b.day.equals(StubServer.day(now))) continue;
            b.settled = true;
            List<Bid> day = ranked(b.day);
            if (day.indexOf(b) >= slots()) {
                User u = s.users.get(b.userId);
                u.leaveAmount = StubServer.r2(u.leaveAmount + b.money);
                s.msg(u.id, "0", "竞价未成功", "出价" + StubServer.num(b.money) + "元已退回余额");
            }
        }
    }

    // ---- 首页广告位竞价：每天到 endHour 点为止，出价最高的前 slots 个任务第二天上首页 ----

    private int slots() {
        return s.data.getAsJsonObject("bidding").get("slots").getAsInt();
    }

    private long end() {
        if (s.biddingEnd != null) return s.biddingEnd;
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, s.data.getAsJsonObject("bidding").get("endHour").getAsInt());
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return c.getTimeInMillis();
    }

    private List<Bid> ranked(String day) {
        List<Bid> out = new ArrayList<>();
        for (Bid b : s.bids.values()) if (b.day.equals(day)) out.add(b);
        out.sort(Comparator.comparingDouble(b -> -b.money));
        return out;
    }

    private List<Bid> ranked(int dayOffset) {
        return ranked(StubServer.day(System.currentTimeMillis() + dayOffset * 86400000L));
    }

    private Bid mine(String userId) {
        for (Bid b : ranked(0)) if (b.userId.equals(userId)) return b;
        return null;
    }

    private Task ownRunning(String userId, String taskId) {
        Task t = s.tasks.get(taskId);
        if (t == null || !t.userId.equals(userId) || !t.status.equals("1")) throw new Fail("请选择任务！");
        return t;
    }

    /** type：1 可出价 2 已出价（竞价中） 3 竞价成功 4 已结束没成功 */
    private Object biddingTime(Req q) {
        User u = s.user(q.get("userId"));
        Bid b = mine(u.id);
        boolean open = System.currentTimeMillis() < end();
        String type = b == null ? (open ? "1" : "4") : open ? "2" : ranked(0).indexOf(b) < slots() ? "3" : "4";
        Object advertise = null;
        if (b != null) {
            Task t = s.tasks.get(b.taskId);
            advertise = s.bean(GetbiddingTimeBean.AdvertiseBean.class, "groupId", b.id, "taskId", t.id, "title", t.title, "typeName", typeName(t),
                    "taskName", t.taskName, "totalAmount", b.money, "ranking", String.valueOf(ranked(0).indexOf(b) + 1), "time", String.valueOf(end()));
        }
        return s.bean(GetbiddingTimeBean.class, "id", StubServer.day(System.currentTimeMillis()), "type", type, "advertise", advertise);
    }

    /** 出价或加价：groupId 是自己今天的竞价（没有就新建，要选自己进行中的任务），money 从余额扣 */
    private Object bid(Req q) {
        User u = s.user(q.get("userId"));
        double money = StubServer.r2(q.num("money", "价格"));
        if (money <= 0) throw new Fail("价格不可为空！");
        if (System.currentTimeMillis() >= end()) throw new Fail("今日竞价已结束");
        Bid b = mine(u.id);
        if (b == null) {
            b = new Bid();
            b.id = StubServer.id();
            b.userId = u.id;
            b.taskId = ownRunning(u.id, q.get("taskId")).id;
            b.day = StubServer.day(System.currentTimeMillis());
        }
        if (u.leaveAmount < money) throw new Fail("余额不足，请先充值");
        u.leaveAmount = StubServer.r2(u.leaveAmount - money);
        b.money = StubServer.r2(b.money + money);
        s.bids.put(b.id, b);
        return "出价成功";
    }

    private List<Object> bidRows(Req q, Class<?> c, int dayOffset) {
        List<Object> rows = new ArrayList<>();
        for (Bid b : ranked(dayOffset)) {
            Task t = s.tasks.get(b.taskId);
            rows.add(fit(c, StubServer.map("head_image", StubServer.head(q, s.users.get(b.userId)), "totalAmount", StubServer.num(b.money), "taskName", t.taskName,
                    "taskId", t.id, "taskType", typeName(t), "title", t.title, "time", StubServer.day(System.currentTimeMillis() + dayOffset * 86400000L))));
        }
        return rows;
    }

    /** 付了钱的置顶、推荐（按天）、刷新订单生效 */
    void paid(Order o) {
        Task t = task(o.ref);
        long now = System.currentTimeMillis();
        if (o.kind.equals("top")) t.topUntil = Math.max(now, t.topUntil) + o.units * 86400000L;
        else if (o.kind.equals("recommend")) t.recommendUntil = Math.max(now, t.recommendUntil) + o.units * 86400000L;
        else t.refreshTime = now;
    }
}
