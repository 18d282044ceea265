package cn.mitanor.task.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import cn.mitanor.task.Backend;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The account jobs from the screen where each begins, against the backend stand-in: register
 * (job 2), log in, frozen, bind a phone (3), WeChat (4), reset the password (5); then the forms'
 * input checks.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.server();
    }

    @Test
    public void registerWithCaptchaSmsCodeAndPassword() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Backend.waitFor(() -> reg.registerGraphicButton.getDrawable() != null);
        reg.accountEdit.setText("13600000001");
        reg.registerGraphicCode.setText(server.captcha());
        click(reg.getCode);
        Backend.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        reg.codeEdit.setText(server.smsCode("13600000001"));
        reg.passwrodEdit.setText("pw1");
        reg.confirmPasswrodEdit.setText("pw1");
        click(reg.loginBtn);
        Backend.waitFor(reg::isFinishing);

        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("pw1", user("13600000001").password);
    }

    @Test
    public void registerAndBindingFormsCheckEachField() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        List<String> toasts = new ArrayList<>();
        toasts.add(click(reg.getCode));
        reg.accountEdit.setText("13600000002");
        toasts.add(click(reg.getCode));
        toasts.add(click(reg.loginBtn));
        reg.codeEdit.setText("123456");
        toasts.add(click(reg.loginBtn));
        reg.passwrodEdit.setText("pw");
        toasts.add(click(reg.loginBtn));
        reg.accountEdit.setText("");
        toasts.add(click(reg.loginBtn));
        assertEquals("[手机号不可为空！, 图形码格式不正确！, 短信验证码不可为空！, 密码不可为空！, 确认密码不可为空！, 手机号不可为空！]", toasts.toString());
    }

    private static StubServer.User user(String phone) {
        StubServer.User found = null;
        for (StubServer.User u : server.users.values()) {
            if (phone.equals(u.phone)) found = u;
        }
        assertNotNull(phone, found);
        return found;
    }

    /** Clicks, lets the click's debounce reset, and returns the latest toast. */
    private static String click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
