package cn.mitanor.task.configure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.mitanor.task.bean.LoginWXBean;
import cn.mitanor.task.bean.TaskHomeListBean;
import cn.mitanor.task.presenter.sign.AcquireUrlPersenter;
import cn.mitanor.task.presenter.sign.LoginPersenter;
import cn.mitanor.task.presenter.sign.TaskHomeListPersenter;
import cn.mitanor.task.presenter.sign.V.V_AcquireUrl;
import cn.mitanor.task.presenter.sign.V.V_Login;
import cn.mitanor.task.presenter.sign.V.V_TaskHomeList;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * HttpHelper's rules, through presenters: GET/POST carry the model's fields, a 2xx reply reaches the
 * V_ success callback on the main thread, "[]", a non-2xx status and a refused connection reach
 * the fail callback with the presenters' codes.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {

    private static HttpServer server;
    /** path → {status, body} */
    private static final Map<String, Object[]> replies = new HashMap<>();
    /** "METHOD path?query|body|Cookie" per request */
    private static final List<String> requests = new ArrayList<>();
    /** what reached the view: callback name, code, text, main thread or not */
    private final List<String> calls = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws IOException {
        if (System.getProperty("mitanor.server") == null) {
            try (ServerSocket s = new ServerSocket(0)) {
                System.setProperty("mitanor.server", "http://127.0.0.1:" + s.getLocalPort());
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(System.getProperty("mitanor.server")).getPort()), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (requests) {
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + "|" + body + "|" + exchange.getRequestHeaders().getFirst("Cookie"));
            }
            Object[] reply = replies.get(exchange.getRequestURI().getPath());
            byte[] out = ((String) reply[1]).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Set-Cookie", "sid=s1; Path=/");
            exchange.sendResponseHeaders((Integer) reply[0], out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void setUp() {
        HttpHelper.init();
        requests.clear();
    }

    @Test
    public void getAndPostCarryModelFieldsAndReplyReachesSuccessOnMainThread() {
        replies.put("/home/task/list", new Object[]{200, "{\"list\":[{\"taskName\":\"下载\",\"price\":\"2\"}]}"});
        replies.put("/user/login", new Object[]{200, "{\"status\":\"1\",\"id\":\"7\"}"});

        homeList().getTaskHomeList("u1", "1", "10", "5", "1", "1");
        await(1);
        new LoginPersenter(new V_Login() {
            public void getLogin_success(LoginWXBean data) { record("login", 0, data.getId()); }
            public void getLogin_fail(int code, String msg) { record("loginFail", code, msg); }
        }).setLogin("13800000000", "pw");
        await(2);

        assertEquals("[list 0 下载 main, login 0 7 main]", calls.toString());
        assertEquals("GET /home/task/list?userId=u1&pageNum=1&pageSize=10&version=5&deviceType=1&platform=1||null", requests.get(0));
        // a form body, and the cookie of the first reply: the captcha and the code it guards share one session
        assertEquals("POST /user/login|phone=13800000000&password=pw|sid=s1", requests.get(1));
    }

    @Test
    public void emptyListAndHttpErrorAndRefusedConnectionReachFail() throws IOException {
        replies.put("/home/task/list", new Object[]{200, "[]"});
        homeList().getTaskHomeList("u1", "1", "10", "5", "1", "1");
        await(1);
        replies.put("/home/task/list", new Object[]{500, "服务器错误"});
        homeList().getTaskHomeList("u1", "1", "10", "5", "1", "1");
        await(2);
        int closedPort;
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        new AcquireUrlPersenter(new V_AcquireUrl() {
            public void getAcquireUrl_success(String data) { record("acquire", 0, data); }
            public void getAcquireUrl_fail(int code, String msg) { record("acquireFail", code, "-"); }
        }).setAcquireUrl("u1", "2", "d", "1.0", "http://127.0.0.1:" + closedPort + "/user/device");
        await(3);

        assertEquals("[listFail 6 [] main, listFail 500 服务器错误 main, acquireFail " + HttpHelper.IO_ERROR + " - main]", calls.toString());
    }

    private TaskHomeListPersenter homeList() {
        return new TaskHomeListPersenter(new V_TaskHomeList() {
            public void getTaskHomeList_success(TaskHomeListBean data) { record("list", 0, data.getList().get(0).getTaskName()); }
            public void getTaskHomeList_fail(int code, String msg) { record("listFail", code, msg); }
        });
    }

    private void record(String what, int code, String text) {
        calls.add(what + " " + code + " " + text + " " + (Looper.myLooper() == Looper.getMainLooper() ? "main" : "other"));
    }

    /** Runs the main looper until n callbacks have arrived. */
    private void await(int n) {
        long end = System.currentTimeMillis() + 10000;
        while (calls.size() < n && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no reply: " + calls, calls.size() >= n);
    }
}
