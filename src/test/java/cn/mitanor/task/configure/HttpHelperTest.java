/*
 * Checks HttpHelper's request and reply handling through real presenters and a StubServer. Every
 * callback records its name, code, text and whether it ran on the main looper into calls, and
 * await runs the main looper until a given number of records exist. Each request is awaited before
 * the next is sent, so the order in calls is fixed and one string comparison checks the whole
 * sequence.
 */
package cn.mitanor.task.configure;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import cn.mitanor.task.Backend;
import cn.mitanor.task.bean.LoginWXBean;
import cn.mitanor.task.bean.RelationFriendBean;
import cn.mitanor.task.bean.TaskFindBean;
import cn.mitanor.task.presenter.sign.AcquireUrlPersenter;
import cn.mitanor.task.presenter.sign.LoginPersenter;
import cn.mitanor.task.presenter.sign.RelationFriendPersenter;
import cn.mitanor.task.presenter.sign.TaskFindPersenter;
import cn.mitanor.task.presenter.sign.V.V_AcquireUrl;
import cn.mitanor.task.presenter.sign.V.V_Login;
import cn.mitanor.task.presenter.sign.V.V_RelationFriend;
import cn.mitanor.task.presenter.sign.V.V_TaskFind;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * HttpHelper's rules, through presenters against the backend stand-in: GET/POST carry the model's fields,
 * a 2xx reply reaches the V_ success callback on the main thread, "[]", a non-2xx status and a refused
 * connection reach the fail callback with the presenters' codes.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {

    /**
     * Shared through Backend.server(), so every class uses the same server.
     */
    private static StubServer server;
    /** what reached the view: callback name, code, text, main thread or not */
    private final List<String> calls = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = Backend.server();
    }

    @Before
    public void setUp() {
        // Run before each test, before any presenter sends a request.
        HttpHelper.init();
    }

    @Test
    public void getAndPostCarryModelFieldsAndReplyReachesSuccessOnMainThread() {
        StubServer.User user = server.addUser("13900000001", "pw1");
        // Nobody has joined the fresh task, so find reports leaveNum 3.
        StubServer.Task task = server.addTask(user, "t4", "2", "下载一个应用", 2, 3);

        new TaskFindPersenter(new V_TaskFind() {
            public void getTaskFind_success(TaskFindBean data) { record("find", 0, data.getTitle() + " " + data.getLeaveNum()); }
            public void getTaskFind_fail(int code, String msg) { record("findFail", code, msg); }
        }).getTaskFind(task.id, user.id);
        // Awaiting here keeps the find record ahead of the login record.
        await(1);
        new LoginPersenter(new V_Login() {
            public void getLogin_success(LoginWXBean data) { record("login", 0, data.getId().equals(user.id) + " " + data.getStatus()); }
            public void getLogin_fail(int code, String msg) { record("loginFail", code, msg); }
        }).setLogin("13900000001", "pw1");
        await(2);

        assertEquals("[find 0 下载一个应用 3 main, login 0 true 1 main]", calls.toString());
    }

    @Test
    public void emptyListAndHttpErrorAndRefusedConnectionReachFail() throws IOException {
        StubServer.User user = server.addUser("13900000002", "pw2");
        new RelationFriendPersenter(new V_RelationFriend() {
            public void getRelationFriend_success(List<RelationFriendBean> data) { record("friends", 0, "" + data.size()); }
            public void getRelationFriend_fail(int code, String msg) { record("friendsFail", code, msg); }
        }).getRelationFriend(user.id);
        // A new user has no friends; the "[]" reply goes to fail with code 6 and the text "[]".
        await(1);
        new LoginPersenter(new V_Login() {
            public void getLogin_success(LoginWXBean data) { record("login", 0, data.getStatus()); }
            public void getLogin_fail(int code, String msg) { record("loginFail", code, msg); }
        }).setLogin("13900000002", "wrong");
        await(2);
        int closedPort;
        // Binding port 0 gets a free port, and closing the socket leaves nothing listening there,
        // so the request below is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        new AcquireUrlPersenter(new V_AcquireUrl() {
            public void getAcquireUrl_success(String data) { record("acquire", 0, data); }
            // Only the code is compared; the message is replaced by "-".
            public void getAcquireUrl_fail(int code, String msg) { record("acquireFail", code, "-"); }
        }).setAcquireUrl("u1", "2", "d", "1.0", "http://127.0.0.1:" + closedPort + "/user/device");
        await(3);

        assertEquals("[friendsFail 6 [] main, loginFail 400 手机号或密码错误 main, acquireFail " + HttpHelper.IO_ERROR + " - main]", calls.toString());
    }

    private void record(String what, int code, String text) {
        // Compares the current looper with the main one to tell which thread ran the callback.
        calls.add(what + " " + code + " " + text + " " + (Looper.myLooper() == Looper.getMainLooper() ? "main" : "other"));
    }

    private void await(int n) {
        // At least n records, so earlier callbacks are not counted twice.
        Backend.waitFor(() -> calls.size() >= n);
    }
}
