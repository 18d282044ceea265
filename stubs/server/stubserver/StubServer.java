/*
 * 服务器替身：代替应用自己的后台（原后台拿不到）。
 * 用 JDK 自带的 com.sun.net.httpserver 和 Gson 在本机端口上提供 RequestUrl 的全部接口（请求方式和参数同各 presenter，
 * 应答是各 presenter 解析的 bean 的 JSON 或界面要的原始文字），以及图形码、图片上传、图片和 H5 页面。
 * 数据都存在内存里；运营录入的参考数据（任务类型、资讯、轮播图……）来自同目录的 data.json。
 * 单独运行：mvn -B -q test-compile exec:java@server [-Dport=8080]；测试在进程内启动它（cn.mitanor.task.Backend）。
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class StubServer {

    /** 一个接口：请求 → 应答（String 原样返回，byte[] 是图片，其他对象转成 JSON） */
    interface Route {
        Object on(Req q);
    }

    /** 请求被拒：HTTP 400，正文是给用户看的提示（界面把它 toast 出来） */
    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    /** 一个请求：参数（GET 查询串，POST/PUT 表单）、会话（cookie SID）、本服务器的地址 */
    static class Req {
        final Map<String, String> p = new LinkedHashMap<>();
        String session, base, contentType = "";
        byte[] body;

        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        double num(String key, String name) {
            try {
                return Double.parseDouble(get(key));
            } catch (NumberFormatException e) {
                throw new Fail(name + "不正确");
            }
        }

        int integer(String key, String name) {
            double v = num(key, name);
            if (v != Math.floor(v)) throw new Fail(name + "不正确");
            return (int) v;
        }
    }

    // ---- 存储的状态（测试可以直接读写） ----
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Task> tasks = new LinkedHashMap<>();
    public final Map<String, Join> joins = new LinkedHashMap<>();
    public final Map<String, Report> reports = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, Bid> bids = new LinkedHashMap<>();
    public final List<Msg> messages = new ArrayList<>();
    public final List<Line> lines = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    /** 交给运营处理的表单：意见反馈、下载截图、积分报单（请求参数加 kind、status、time） */
    public final List<Map<String, String>> forms = new ArrayList<>();
    /** 今天竞价的截止时刻（毫秒）；null 时是每天 data.json 里 bidding.endHour 点整 */
    public volatile Long biddingEnd;
    /** 手机号 → "类型:验证码" */
    final Map<String, String> sms = new HashMap<>();
    /** 会话 → 图形码 */
    final Map<String, String> captchas = new HashMap<>();
    String lastCaptcha;
    final Map<String, byte[]> uploads = new HashMap<>();
    /** 资讯 id → 阅读数 */
    final Map<String, Integer> newsReads = new HashMap<>();

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private int nextUid = 100001;
    final Accounts accounts;
    final Tasks taskArea;
    final Money money;

    public StubServer(int port) throws IOException {
        data = JsonParser.parseString(new String(readData(), StandardCharsets.UTF_8)).getAsJsonObject();
        accounts = new Accounts(this);
        taskArea = new Tasks(this);
        money = new Money(this);
        new Info(this);
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** data.json：测试时在类路径上，命令行运行时也可按路径读 */
    private static byte[] readData() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            if (in != null) return in.readAllBytes();
        }
        return Files.readAllBytes(Paths.get("stubs/server/data.json"));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        StubServer server = new StubServer(Integer.parseInt(System.getProperty("port", "8080")));
        System.out.println("服务器替身已启动: http://localhost:" + server.port()
                + "  (应用设置 -Dmitanor.server=http://localhost:" + server.port() + ")");
        Thread.currentThread().join();
    }

    // ---- 测试用 ----

    /** 最近发给这个手机号、还没用掉的短信验证码 */
    public synchronized String smsCode(String phone) {
        String v = sms.get(phone);
        return v == null ? null : v.substring(v.indexOf(':') + 1);
    }

    /** 最近一次发出的图形码 */
    public synchronized String captcha() {
        return lastCaptcha;
    }

    /** 直接建一个账号（测试的前提） */
    public synchronized User addUser(String phone, String password) {
        return newUser(phone, password);
    }

    /** 直接建一个进行中的任务（测试的前提）：一步文字说明，只做一次，做单和审核时间各一小时，赏金已押上 */
    public synchronized Task addTask(User publisher, String typeId, String mobileType, String title, double price, int totalNum) {
        Task t = new Task();
        t.id = id();
        t.userId = publisher.id;
        t.typeId = typeId;
        t.mobileType = mobileType;
        t.taskName = t.title = t.description = title;
        t.again = "0";
        t.price = price;
        t.totalNum = totalNum;
        t.duration = t.audit = 3600;
        t.escrow = r2(price * totalNum);
        t.procedure = JsonParser.parseString("[{\"type\":\"2\",\"description\":\"" + title + "\"}]").getAsJsonArray();
        t.createTime = t.refreshTime = System.currentTimeMillis();
        tasks.put(t.id, t);
        return t;
    }

    /** 任务开关（taskOnOff 的应答，"1" 为开） */
    public synchronized void setTaskSwitch(String value) {
        data.addProperty("taskSwitch", value);
    }

    /** 最新版本（getVersion 对比应用的版本号）：code 版本号，status "1" 可选更新、"2" 强制更新 */
    public synchronized void setVersion(int code, String status) {
        data.getAsJsonObject("version").addProperty("code", code);
        data.getAsJsonObject("version").addProperty("status", status);
    }

    /** 支付替身只会答"未支付"；测试自己调用它，把订单记为已付 */
    public synchronized void pay(String orderId) {
        money.paid(orders.get(orderId));
    }

    // ---- 路由 ----

    void on(String verbAndPath, Route route) {
        routes.put(verbAndPath, route);
    }

    private void handle(HttpExchange ex) throws IOException {
        Req q = new Req();
        String path = ex.getRequestURI().getPath();
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie != null && cookie.matches(".*\\bSID=\\w+.*")) {
            q.session = cookie.replaceAll(".*\\bSID=(\\w+).*", "$1");
        } else {
            q.session = id();
            ex.getResponseHeaders().add("Set-Cookie", "SID=" + q.session + "; Path=/");
        }
        q.base = "http://" + ex.getRequestHeaders().getFirst("Host");
        q.body = ex.getRequestBody().readAllBytes();
        parse(q.p, ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null) q.contentType = type;
        if (q.contentType.startsWith("application/x-www-form-urlencoded")) {
            parse(q.p, new String(q.body, StandardCharsets.UTF_8));
        }
        int status = 200;
        Object out;
        try {
            synchronized (this) {
                Route route = routes.get(ex.getRequestMethod() + " " + path);
                if (route == null) {
                    route = routes.get(ex.getRequestMethod() + " " + path.replaceAll("/[^/]*$", "/*"));
                    q.p.put("*", path.substring(path.lastIndexOf('/') + 1));
                }
                if (route == null) {
                    boolean other = routes.containsKey("GET " + path) || routes.containsKey("POST " + path) || routes.containsKey("PUT " + path);
                    throw new Fail(other ? "405" : "404");
                }
                taskArea.sweep();
                out = route.on(q);
            }
        } catch (Fail f) {
            status = f.getMessage().equals("404") ? 404 : f.getMessage().equals("405") ? 405 : 400;
            out = f.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = "服务器错误";
        }
        byte[] bytes;
        String contentType;
        if (out instanceof byte[]) {
            bytes = (byte[]) out;
            String guess = URLConnection.guessContentTypeFromName(path);
            contentType = guess != null ? guess : "image/png";
        } else if (out instanceof String) {
            bytes = ((String) out).getBytes(StandardCharsets.UTF_8);
            contentType = ((String) out).startsWith("<!DOCTYPE html>") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8";
        } else {
            bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
            contentType = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void parse(Map<String, String> into, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    // ---- 应答的形状 ----

    /** 应用的 bean：键必须是 c 的字段（不是就报错），值由 Gson 转成字段的类型 */
    <T> T bean(Class<T> c, Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            try {
                c.getDeclaredField((String) kv[i]);
            } catch (NoSuchFieldException e) {
                throw new IllegalStateException(c.getSimpleName() + " 没有字段 " + kv[i]);
            }
            o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        }
        return gson.fromJson(o, c);
    }

    /** data.json 里的一组参考数据，转成应用的 bean（多余的运营字段不进应答） */
    <T> List<T> beans(Class<T> c, JsonArray array) {
        List<T> out = new ArrayList<>();
        for (JsonElement e : array) out.add(gson.fromJson(e, c));
        return out;
    }

    /** 没有字段的 bean（其界面还没写）：按用它的适配器读的键给一个对象 */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** 按 pageNum、pageSize 取一页 */
    static <T> List<T> page(List<T> all, Req q) {
        int num = q.get("pageNum").isEmpty() ? 1 : Math.max(1, q.integer("pageNum", "页码"));
        int size = q.get("pageSize").isEmpty() ? 10 : Math.max(1, q.integer("pageSize", "每页数量"));
        int from = Math.min(all.size(), (num - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** 相对路径（本服务器上的图片、页面）变成完整地址 */
    static String abs(Req q, String path) {
        return path != null && path.startsWith("/") ? q.base + path : path;
    }

    JsonArray data(String key) {
        return data.getAsJsonArray(key);
    }

    double price(String key) {
        return data.getAsJsonObject("prices").get(key).getAsDouble();
    }

    // ---- 共用的小工具 ----

    static String id() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(millis));
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** 金额的文字：2.0 → "2"，2.5 → "2.5" */
    static String num(double v) {
        return new BigDecimal(String.valueOf(r2(v))).stripTrailingZeros().toPlainString();
    }

    User newUser(String phone, String password) {
        User u = new User();
        u.id = id();
        u.uid = nextUid++;
        u.phone = phone;
        u.password = password;
        u.nickName = "用户" + u.uid;
        u.headImage = "/img/head.png";
        u.createTime = System.currentTimeMillis();
        users.put(u.id, u);
        return u;
    }

    User user(String id) {
        User u = users.get(id);
        if (u == null) throw new Fail("用户不存在，请先登录");
        return u;
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    /** 写一条消息。类型：0 系统 1 充值 2 提现 3 发布任务 4 做任务 5 维权 */
    void msg(String userId, String type, String title, String content) {
        Msg m = new Msg();
        m.id = id();
        m.userId = userId;
        m.type = type;
        m.title = title;
        m.content = content;
        m.time = System.currentTimeMillis();
        messages.add(m);
    }

    /** 一笔收入：任务奖励进收入余额，邀请和提成进推广余额（taskAmount） */
    void income(User u, String name, String kind, double amount) {
        if (kind.equals("invite") || kind.equals("commission")) u.taskAmount = r2(u.taskAmount + amount);
        else u.incomeAmount = r2(u.incomeAmount + amount);
        Line l = new Line();
        l.userId = u.id;
        l.name = name;
        l.kind = kind;
        l.money = amount;
        l.time = System.currentTimeMillis();
        lines.add(l);
    }

    /** 显示用的头像地址 */
    static String head(Req q, User u) {
        return abs(q, u.headImage);
    }

    // ---- 存储的对象 ----

    public static class User {
        public String id, phone, password, openId, wxName, wxHead, nickName, headImage, description, inviter;
        public String alipayAccount, alipayName, deviceId;
        public int uid;
        public long createTime, vipEnd;
        /** 余额（充值、退款；发任务、竞价从这里扣）、收入余额、推广余额、保证金 */
        public double leaveAmount, incomeAmount, taskAmount, cashDeposit;
        /** 冻结：closeDay 不为 null */
        public String closeDay, closeDescription;
        public long closeTime;
        /** 关注的人：userId → 关注时间 */
        public final Map<String, Long> follows = new LinkedHashMap<>();
        /** 新手任务 id → 状态（0 去做 2 已完成） */
        public final Map<String, String> newUserTasks = new HashMap<>();
        public boolean bonusReceived;
        /** 已领过的每日奖励："日期:id" */
        public final Set<String> everyday = new LinkedHashSet<>();
    }

    public static class Task {
        public String id, userId, typeId, mobileType, taskName, title, description, again;
        /** 1 进行中 2 已暂停 3 未通过 4 已结束 */
        public String status = "1", reason = "";
        public double price, escrow;
        public int totalNum, duration, audit, hits;
        public long createTime, refreshTime, topUntil, recommendUntil;
        public JsonArray procedure;
    }

    public static class Join {
        public String id, taskId, userId, description = "", voucher;
        /** 1 已报名待提交 2 未通过 3 审核中 4 已通过 5 已取消或超时 */
        public String status = "1";
        public List<String> images = new ArrayList<>();
        public JsonArray procedure;
        public long joinTime, submitTime, auditTime;
        public int reportNum;
    }

    public static class Report {
        public String id, joinId, userId, reportedId, content, reply, appealContent, appealImage;
        public List<String> image = new ArrayList<>();
        /** 0 处理中 1 已申诉 */
        public String status = "0";
        public long time;
    }

    public static class Order {
        /** recharge 充值、vip 会员、top 置顶、recommend 推荐、refresh 刷新 */
        public String id, userId, kind, ref;
        public double amount;
        public int units;
        public boolean paid;
        public long time;
    }

    public static class Bid {
        public String id, userId, taskId, day;
        public double money;
        public boolean settled;
    }

    public static class Msg {
        public String id, userId, type, title, content;
        public long time;
        public boolean read;
    }

    public static class Line {
        public String userId, name, kind;
        public double money;
        public long time;
    }

    public static class Withdrawal {
        public String userId, channel, type;
        public double money, balance;
        public long time;
    }
}
