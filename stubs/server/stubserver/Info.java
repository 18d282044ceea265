/*
 * 服务器替身（代替应用的后台）的首页与资料部分：版本、任务开关、首页入口、滚动消息、轮播图、资讯与阅读数、商会、发现、
 * 客服、常见问题、意见反馈；图形码、图片上传与取回、data.json 里的图片（纯色 PNG）和 H5 页面（邀请页调用应用的 taskCode 接口）。
 */
package stubserver;

import cn.mitanor.task.bean.ApplyListBean;
import cn.mitanor.task.bean.ClubDetailBean;
import cn.mitanor.task.bean.ClubIntroduceBean;
import cn.mitanor.task.bean.CustomerListBean;
import cn.mitanor.task.bean.GetVersionBean;
import cn.mitanor.task.bean.HomeNewsBean;
import cn.mitanor.task.bean.HomeRollBean;
import cn.mitanor.task.bean.InfoFindBean;
import cn.mitanor.task.bean.QuestionInfoBean;
import cn.mitanor.task.bean.TaskHomeImagesBean;
import cn.mitanor.task.bean.UploadImageTaskBean;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Line;
import stubserver.StubServer.Req;
import stubserver.StubServer.User;

class Info {

    private final StubServer s;
    private final Random random = new Random();

    Info(StubServer s) {
        this.s = s;
        s.on("GET /app/version", q -> {
            JsonObject v = s.data.getAsJsonObject("version");
            int mine;
            try {
                mine = Integer.parseInt(q.get("version"));
            } catch (NumberFormatException e) {
                mine = v.get("code").getAsInt();
            }
            return s.bean(GetVersionBean.class, "content", v.get("content"), "url", StubServer.abs(q, v.get("url").getAsString()),
                    "status", mine < v.get("code").getAsInt() ? v.get("status").getAsString() : "0");
        });
        s.on("GET /app/task/switch", q -> s.data.get("taskSwitch").getAsString());
        s.on("GET /home/apply/list", q -> s.beans(ApplyListBean.class, abs(q, s.data("applyList"), "img_url")));
        s.on("GET /home/roll", q -> {
            List<HomeRollBean> rows = s.beans(HomeRollBean.class, s.data("marquee"));
            int n = 0;
            for (int i = s.lines.size() - 1; i >= 0 && n < 10; i--) {
                Line l = s.lines.get(i);
                if (!l.kind.equals("task")) continue;
                rows.add(0, s.bean(HomeRollBean.class, "name", s.users.get(l.userId).nickName + " 完成任务赚了" + StubServer.num(l.money) + "元", "time", StubServer.time(l.time)));
                n++;
            }
            return rows;
        });
        s.on("GET /home/images", q -> s.beans(TaskHomeImagesBean.class, abs(q, s.data("banners"), "image")));
        s.on("GET /news/list", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : abs(q, abs(q, s.data("news"), "pic"), "content")) {
                JsonObject n = e.getAsJsonObject();
                if (!same(q, n, "cityId") || !same(q, n, "typeId") || !same(q, n, "model")) continue;
                Integer reads = s.newsReads.get(n.get("id").getAsString());
                n.addProperty("num", String.valueOf(reads == null ? 0 : reads));
                rows.add(s.gson.fromJson(n, HomeNewsBean.ListBean.class));
            }
            return s.bean(HomeNewsBean.class, "list", StubServer.page(rows, q));
        });
        s.on("POST /news/read", q -> {
            Integer reads = s.newsReads.get(q.get("newsId"));
            s.newsReads.put(q.get("newsId"), reads == null ? 1 : reads + 1);
            return String.valueOf(s.newsReads.get(q.get("newsId")));
        });
        s.on("GET /club/detail", q -> s.beans(ClubDetailBean.class, abs(q, s.data("clubs"), "pic")));
        s.on("GET /club/introduce", q -> s.bean(ClubIntroduceBean.class, "content", s.data.get("clubIntroduce")));
        s.on("GET /info/find", q -> s.beans(InfoFindBean.class, abs(q, s.data("discover"), "url")));
        s.on("GET /info/customer/list", q -> s.beans(CustomerListBean.class, s.data("customers")));
        s.on("GET /info/question/list", q -> s.beans(QuestionInfoBean.class, s.data("faq")));
        s.on("POST /info/feedback", q -> {
            if (q.get("content").isEmpty()) throw new Fail("反馈内容不可为空！");
            s.money.form(q, "feedback");
            return "提交成功";
        });

        s.on("GET /verify/getVerifyCode", q -> {
            String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 4; i++) code.append(chars.charAt(random.nextInt(chars.length())));
            s.captchas.put(q.session, code.toString());
            s.lastCaptcha = code.toString();
            BufferedImage image = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(0xEEF2F7));
            g.fillRect(0, 0, 120, 44);
            g.setColor(new Color(0x1F4E8C));
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
            g.drawString(code.toString(), 14, 33);
            g.dispose();
            return png(image);
        });
        s.on("POST /task/upload/image", this::upload);
        s.on("GET /upload/*", q -> {
            byte[] file = s.uploads.get(q.p.get("*"));
            if (file == null) throw new Fail("404");
            return file;
        });
        s.on("GET /img/*", q -> {
            BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.getHSBColor((q.p.get("*").hashCode() & 0xffff) / 65535f, 0.45f, 0.85f));
            g.fillRect(0, 0, 96, 96);
            g.dispose();
            return png(image);
        });
        for (String path : s.data.getAsJsonObject("pages").keySet()) {
            s.on("GET " + path, q -> {
                JsonArray page = s.data.getAsJsonObject("pages").getAsJsonArray(path);
                StringBuilder body = new StringBuilder();
                for (String p : page.get(1).getAsString().split("\n")) body.append("<p>").append(esc(p)).append("</p>");
                return html(page.get(0).getAsString(), body.toString());
            });
        }
        s.on("GET /home/invitation", this::invitation);
        s.on("GET /home/ladderPage", q -> {
            User u = s.users.get(q.get("userId"));
            StringBuilder body = new StringBuilder("<p>已邀请好友 " + (u == null ? 0 : s.accounts.invitees(u).size()) + " 人</p><ul>");
            for (JsonElement e : s.data("ladder")) {
                body.append("<li>邀请满 ").append(e.getAsJsonObject().get("num").getAsInt()).append(" 人，奖励 ")
                        .append(e.getAsJsonObject().get("money").getAsString()).append(" 元</li>");
            }
            return html("阶梯奖励", body + "</ul>");
        });
        s.on("GET /home/share", q -> html(s.data.getAsJsonObject("share").get("title").getAsString(),
                "<p>" + esc(s.data.getAsJsonObject("share").get("detail").getAsString()) + "</p>"
                        + "<form method=\"post\" action=\"/user/register\"><input type=\"hidden\" name=\"inviter\" value=\"" + esc(q.get("userId")) + "\">"
                        + "<p>手机号 <input name=\"phone\" id=\"phone\"></p>"
                        + "<p><img src=\"/verify/getVerifyCode\" onclick=\"this.src='/verify/getVerifyCode?'+Date.now()\"> <input id=\"vc\" placeholder=\"图形码\">"
                        + " <button type=\"button\" onclick=\"sms()\">获取验证码</button></p>"
                        + "<p>验证码 <input name=\"code\"></p><p>密码 <input name=\"password\" type=\"password\"></p><button>注册</button></form>"
                        + "<script>function sms(){fetch('/user/sms/code',{method:'POST',headers:{'Content-Type':'application/x-www-form-urlencoded'},"
                        + "body:'type=4&mobile='+encodeURIComponent(document.getElementById('phone').value)+'&validateCode='"
                        + "+encodeURIComponent(document.getElementById('vc').value)}).then(function(r){return r.text()}).then(alert)}</script>"));
    }

    /** 邀请页：应用的 WebView 把 taskCode 接口给它（myFriends、WeixinSession、CashSuccess） */
    private Object invitation(Req q) {
        User u = s.users.get(q.get("userId"));
        if (u == null) return html("邀请奖励", "<p>请先登录</p>");
        String link = q.base + "/home/share?userId=" + u.id;
        String text = s.data.getAsJsonObject("share").get("title").getAsString() + " " + link;
        return html("邀请奖励", "<p>已邀请好友 " + s.accounts.invitees(u).size() + " 人，累计奖励 " + StubServer.num(s.accounts.promotion(u, 0)) + " 元</p>"
                + "<p>邀请链接：" + esc(link) + "</p>"
                + "<p><button onclick=\"taskCode.myFriends()\">我的好友</button> "
                + "<button onclick=\"taskCode.WeixinSession('" + esc(text.replace("\\", "\\\\").replace("'", "\\'")) + "')\">微信邀请</button> "
                + "<button onclick=\"taskCode.CashSuccess()\">保存邀请图</button></p>"
                + "<p><a href=\"/home/ladderPage?userId=" + esc(u.id) + "\">阶梯奖励</a></p>");
    }

    /** multipart 上传：存下每个文件，答它们的地址（UploadImageTaskBean.info） */
    private Object upload(Req q) {
        String boundary = q.contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String body = new String(q.body, StandardCharsets.ISO_8859_1);
        List<String> urls = new ArrayList<>();
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("filename=")) continue;
            String name = part.substring(0, head).replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            String file = StubServer.id() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".png");
            s.uploads.put(file, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            urls.add(q.base + "/upload/" + file);
        }
        if (urls.isEmpty()) throw new Fail("请选择图片");
        return s.bean(UploadImageTaskBean.class, "info", urls);
    }

    /** 参考数据的一份拷贝，field 里的相对路径（逗号分隔的也行）换成完整地址 */
    static JsonArray abs(Req q, JsonArray array, String field) {
        JsonArray out = array.deepCopy();
        for (JsonElement e : out) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has(field)) continue;
            List<String> parts = new ArrayList<>();
            for (String p : o.get(field).getAsString().split(",")) parts.add(StubServer.abs(q, p));
            o.addProperty(field, String.join(",", parts));
        }
        return out;
    }

    private static boolean same(Req q, JsonObject o, String key) {
        return q.get(key).isEmpty() || q.get(key).equals(o.get(key).getAsString());
    }

    private static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>"
                + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
