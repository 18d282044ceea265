/*
 * Checks the StubServer's business rules through the app's own presenters rather than raw HTTP:
 * SMS and captcha codes, login and freezing, WeChat binding, publish charges, join limits,
 * payouts, withdrawals, and list paging and filters. send hands each presenter a proxy view that
 * turns whichever callback arrives into the reply array, and Backend.waitFor runs the main looper
 * until it is set. text() flattens that array into one string, so each check compares the callback
 * name, code and message at once. smsCode chains a captcha download and an SMS request, since the
 * server's codes depend on that session.
 */
package cn.mitanor.task;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import cn.mitanor.task.bean.LoginWXBean;
import cn.mitanor.task.bean.TaskFindBean;
import cn.mitanor.task.bean.TaskHomeListBean;
import cn.mitanor.task.bean.TaskListBean;
import cn.mitanor.task.bean.WithdrawListBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.AliTransferInitPersenter;
import cn.mitanor.task.presenter.sign.AuthCodePersenter;
import cn.mitanor.task.presenter.sign.BindPhonePersenter;
import cn.mitanor.task.presenter.sign.HomeSearchPersenter;
import cn.mitanor.task.presenter.sign.LoginPersenter;
import cn.mitanor.task.presenter.sign.LoginWXPersenter;
import cn.mitanor.task.presenter.sign.RegisterPersenter;
import cn.mitanor.task.presenter.sign.TaskCreatePersenter;
import cn.mitanor.task.presenter.sign.TaskFindPersenter;
import cn.mitanor.task.presenter.sign.TaskJoinPersenter;
import cn.mitanor.task.presenter.sign.TaskJoinUploadPersenter;
import cn.mitanor.task.presenter.sign.TaskListPersenter;
import cn.mitanor.task.presenter.sign.TaskUploadAuditPersenter;
import cn.mitanor.task.presenter.sign.WithdrawListPersenter;
import cn.mitanor.task.presenter.sign.V.V_AliTransferInit;
import cn.mitanor.task.presenter.sign.V.V_AuthCode;
import cn.mitanor.task.presenter.sign.V.V_BindPhone;
import cn.mitanor.task.presenter.sign.V.V_HomeSearch;
import cn.mitanor.task.presenter.sign.V.V_Login;
import cn.mitanor.task.presenter.sign.V.V_LoginWX;
import cn.mitanor.task.presenter.sign.V.V_Register;
import cn.mitanor.task.presenter.sign.V.V_TaskCreate;
import cn.mitanor.task.presenter.sign.V.V_TaskFind;
import cn.mitanor.task.presenter.sign.V.V_TaskJoin;
import cn.mitanor.task.presenter.sign.V.V_TaskJoinUpload;
import cn.mitanor.task.presenter.sign.V.V_TaskList;
import cn.mitanor.task.presenter.sign.V.V_TaskUploadAudit;
import cn.mitanor.task.presenter.sign.V.V_WithdrawList;

import com.my.fakerti.net.callback.DownloadBitmapCallback;

import java.lang.reflect.Proxy;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The stand-in's rules that jobs rest on, through the app's presenters. */
@RunWith(RobolectricTestRunner.class)
public class BackendRulesTest {

    private static StubServer server;
    /** the last callback: method name, then its arguments */
    private Object[] reply;

    @BeforeClass
    public static void startServer() {
        // Started or reused once for the class; the tests read and change its users and tasks
        // directly.
        server = Backend.server();
    }

    @Before
    public void setUp() {
        HttpHelper.init();
    }

    @Test
    public void smsCodeGuardsRegisterAndBindingAndLoginChecksPasswordAndFreeze() {
        String phone = "13700000001";
        send(V_AuthCode.class, v -> new AuthCodePersenter(v).getAuthCode(phone, "4", "0000"));
        // No captcha has been fetched for this session yet, so any captcha value is rejected.
        assertEquals("getAuthCode_fail 400 图形码错误", text());
        smsCode(phone, "4");
        send(V_Register.class, v -> new RegisterPersenter(v).tegister(phone, "pw1", "000000x"));
        assertEquals("getRegister_fail 400 验证码错误", text());
        // server.smsCode gives the code last sent to the phone, so registration uses the real one.
        send(V_Register.class, v -> new RegisterPersenter(v).tegister(phone, "pw1", server.smsCode(phone)));
        assertEquals("getRegister_success 注册成功", text());

        send(V_Login.class, v -> new LoginPersenter(v).setLogin(phone, "pw2"));
        assertEquals("getLogin_fail 400 手机号或密码错误", text());
        send(V_Login.class, v -> new LoginPersenter(v).setLogin(phone, "pw1"));
        LoginWXBean login = (LoginWXBean) reply[1];
        // Status "1" is a normal login; reply[1] is the first callback argument.
        assertEquals("1", login.getStatus());

        // WeChat: a new openid must bind a phone (status 2); bound to the registered phone, it logs into that account
        send(V_LoginWX.class, v -> new LoginWXPersenter(v).getLoginWX("t", "openid-1", "微信名", "", "u"));
        // An unknown openid gets status 2 and a fresh user id, which is then bound to the
        // registered phone with a type-3 code.
        assertEquals("2", ((LoginWXBean) reply[1]).getStatus());
        String wxUser = ((LoginWXBean) reply[1]).getUserId();
        smsCode(phone, "3");
        send(V_BindPhone.class, v -> new BindPhonePersenter(v).setBindPhone(wxUser, phone, server.smsCode(phone)));
        send(V_LoginWX.class, v -> new LoginWXPersenter(v).getLoginWX("t", "openid-1", "微信名", "", "u"));
        // After binding, the same openid logs into the phone's account, same id, status 1.
        assertEquals(login.getId() + " 1", ((LoginWXBean) reply[1]).getUserId() + " " + ((LoginWXBean) reply[1]).getStatus());

        server.users.get(login.getId()).closeDay = "3";
        server.users.get(login.getId()).closeDescription = "刷单";
        send(V_Login.class, v -> new LoginPersenter(v).setLogin(phone, "pw1"));
        LoginWXBean frozen = (LoginWXBean) reply[1];
        // A user with closeDay set is reported frozen: status 0 together with the days and
        // description.
        assertEquals("0 3 刷单", frozen.getStatus() + " " + frozen.getCloseDay() + " " + frozen.getCloseDescription());
    }

    @Test
    public void publishChargesBalanceJoinStaysWithinCountPassPaysAndWithdrawalIsChecked() {
        StubServer.User boss = server.addUser("13700000011", "pw");
        StubServer.User worker = server.addUser("13700000012", "pw");
        StubServer.User late = server.addUser("13700000013", "pw");
        StubServer.User inviter = server.addUser("13700000014", "pw");
        worker.inviter = inviter.id;
        String step = "[{\"type\":\"3\",\"description\":\"填写昵称\"}]";
        // With a zero balance the publish fails: price 2 for 1 place is 2.2 with the 10% service
        // fee.
        send(V_TaskCreate.class, v -> new TaskCreatePersenter(v).getTaskCreate(boss.id, "t4", "2", "项目", "规则测试", "说明", "2", "1", "3600", "3600", "0", step));
        assertEquals("getTaskCreate_fail 400 余额不足，本任务需2.2元，请先充值", text());
        boss.leaveAmount = 10;
        send(V_TaskCreate.class, v -> new TaskCreatePersenter(v).getTaskCreate(boss.id, "t4", "2", "项目", "规则测试", "说明", "2", "1", "3600", "3600", "0", step));
        // 10 − 2.2 = 7.8 is charged as soon as the publish succeeds.
        assertEquals(7.8, boss.leaveAmount, 0.001);
        String taskId = server.tasks.values().stream().filter(t -> t.userId.equals(boss.id)).findFirst().get().id;

        send(V_TaskJoin.class, v -> new TaskJoinPersenter(v).getTaskJion(worker.id, taskId, "3600", "3600"));
        assertEquals("getTaskJoin_success 报名成功", text());
        send(V_TaskJoin.class, v -> new TaskJoinPersenter(v).getTaskJion(late.id, taskId, "3600", "3600"));
        // The task has one place and worker took it, so a second join is refused.
        assertEquals("getTaskJoin_fail 400 任务名额已满", text());
        send(V_TaskFind.class, v -> new TaskFindPersenter(v).getTaskFind(taskId, worker.id));
        TaskFindBean found = (TaskFindBean) reply[1];
        // joinstatus 1 and leaveNum 0: worker has joined and no places are left.
        assertEquals("1 0", found.getJoinstatus() + " " + found.getLeaveNum());

        send(V_TaskJoinUpload.class, v -> new TaskJoinUploadPersenter(v).getTaskJoinUpload(found.getJoinId(), "1", "[{\"type\":\"3\",\"newRmation\":\"小明\"}]"));
        send(V_TaskUploadAudit.class, v -> new TaskUploadAuditPersenter(v).getTaskUploadAudit(found.getJoinId(), "4", "", ""));
        assertEquals("getTaskUploadAudit_success 审核通过", text());
        // the reward and the first daily target (0.1) to the worker, 10% to whoever invited him
        assertEquals("2.1 0.2", worker.incomeAmount + " " + inviter.taskAmount);

        send(V_AliTransferInit.class, v -> new AliTransferInitPersenter(v).getAliTransferInit(worker.id, "5", "a@b.c", "小明", "7"));
        // 5 is more than the 2.1 income, so it is refused, while 2 below is accepted.
        assertEquals("getAliTransferInit_fail 400 余额不足", text());
        send(V_AliTransferInit.class, v -> new AliTransferInitPersenter(v).getAliTransferInit(worker.id, "2", "a@b.c", "小明", "7"));
        send(V_WithdrawList.class, v -> new WithdrawListPersenter(v).getWithdrawList(worker.id, "1", "10"));
        WithdrawListBean.ListBean line = ((WithdrawListBean) reply[1]).getList().get(0);
        // The accepted withdrawal is listed first with amount 2, channel 支付宝 and the type 7 that
        // was sent.
        assertEquals("2 支付宝 7", line.getMoney() + " " + line.getChannelType() + " " + line.getType());
    }

    @Test
    public void listsArePagedAndFilteredByTypeAndDevice() {
        StubServer.User boss = server.addUser("13700000021", "pw");
        // Three tasks share the title 分页筛选: two of type t2 differing in the third argument ("0",
        // "1"), one of type t3.
        StubServer.Task android = server.addTask(boss, "t2", "0", "分页筛选", 1, 10);
        server.addTask(boss, "t2", "1", "分页筛选", 1, 10);
        server.addTask(boss, "t3", "2", "分页筛选", 1, 10);
        send(V_HomeSearch.class, v -> new HomeSearchPersenter(v).setHomeSearch("分页筛选", "1", "2"));
        // A page size of 2 splits the three matches into 2 on page 1 and 1 on page 2.
        assertEquals(2, ((TaskHomeListBean) reply[1]).getList().size());
        send(V_HomeSearch.class, v -> new HomeSearchPersenter(v).setHomeSearch("分页筛选", "2", "2"));
        assertEquals(1, ((TaskHomeListBean) reply[1]).getList().size());

        send(V_TaskList.class, v -> new TaskListPersenter(v).getTaskList("2", boss.id, "1", "30", "t2", "1", "1", "1", "0"));
        StringBuilder found = new StringBuilder();
        for (TaskListBean.ListBean t : ((TaskListBean) reply[1]).getList()) {
            // found becomes "true" only if exactly one titled task is listed and it is the "0"
            // one; another match would add "false".
            if (t.getTitle().equals("分页筛选")) found.append(t.getTaskId().equals(android.id));
        }
        assertEquals("true", found.toString());
    }

    /** A captcha for this session (HttpHelper keeps its cookie), then an SMS code of that type for the phone. */
    private void smsCode(String phone, String type) {
        // Cleared so the wait below ends only on this download's callback.
        reply = null;
        HttpHelper.downloadCodeBitmap(RequestUrl.myurl + "/verify/getVerifyCode", new DownloadBitmapCallback() {
            public void onComplete(Bitmap bitmap) { reply = new Object[]{"captcha"}; }
            public void onDownloadFail(int code) { reply = new Object[]{"captchaFail", code}; }
        });
        Backend.waitFor(() -> reply != null);
        // server.captcha() gives the captcha issued to the session, which must precede an SMS
        // request.
        send(V_AuthCode.class, v -> new AuthCodePersenter(v).getAuthCode(phone, type, server.captcha()));
        assertEquals("getAuthCode_success 验证码已发送", text());
    }

    /** Calls a presenter with a view that keeps its callback in reply, and waits for it. */
    @SuppressWarnings("unchecked")
    private <V> void send(Class<V> view, Consumer<V> call) {
        reply = null;
        // The proxy answers every method of the view interface alike: name first, then the
        // arguments, stored as the only reply; it returns null, which fits void callbacks.
        call.accept((V) Proxy.newProxyInstance(view.getClassLoader(), new Class<?>[]{view}, (proxy, method, args) -> {
            Object[] r = new Object[args.length + 1];
            r[0] = method.getName();
            System.arraycopy(args, 0, r, 1, args.length);
            reply = r;
            return null;
        }));
        // The callback arrives on the main looper, which waitFor keeps running until reply is set.
        Backend.waitFor(() -> reply != null);
    }

    private String text() {
        StringBuilder b = new StringBuilder();
        // Joins every element with single spaces, e.g. name, 400 and a message give
        // "getRegister_fail 400 验证码错误".
        for (Object o : reply) b.append(b.length() == 0 ? "" : " ").append(o);
        return b.toString();
    }
}
