/*
 * Walks the account screens (register, log in, WeChat sign-in with phone binding, and password
 * reset) through Robolectric by filling their public fields and clicking their buttons. A shared
 * StubServer supplies the captcha and SMS codes and holds the user records. Successful flows wait
 * until the screen finishes itself, then check the server's user or the userId stored in the
 * user_info preferences. The click helper idles the main looper after each click and returns the
 * latest toast, which is how the field-check tests collect validation messages in order. The
 * register helper is public and static so other test classes can create accounts through the real
 * form.
 */
package cn.mitanor.task.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.mitanor.task.Backend;
import cn.mitanor.task.R;
import cn.mitanor.task.view.MainActivity;
import cn.mitanor.task.view.dialog.dg.LoginDialog;

import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The account jobs from the screen where each begins, against the backend stand-in: register
 * (job 2), log in, frozen, bind a phone (3), WeChat (4), reset the password (5); then the forms'
 * input checks.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Shared by the class, and the users each test registers stay in it, so every test uses a
     * different phone.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.server();
    }

    @Test
    public void registerWithCaptchaSmsCodeAndPassword() {
        // This form only meets the local checks: mismatched passwords are refused first, then the
        // unticked agreement.
        RegisterActivity refused = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        refused.accountEdit.setText("13600000001");
        refused.codeEdit.setText("123456");
        refused.passwrodEdit.setText("pw1");
        refused.confirmPasswrodEdit.setText("pw2");
        click(refused.loginBtn);
        assertEquals("两次输入的密码不一致！", ShadowToast.getTextOfLatestToast());
        refused.confirmPasswrodEdit.setText("pw1");
        click(refused.loginBtn);
        assertEquals("请先同意注册协议！", ShadowToast.getTextOfLatestToast());
        // A new form does the full registration, and the success toast and the stored password
        // show that the server got it.
        register(Robolectric.buildActivity(RegisterActivity.class).setup().get(), "13600000001", "pw1");
        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("pw1", user("13600000001").password);
    }

    /** Registers on the form with the captcha shown and the SMS code the server sent. */
    public static void register(RegisterActivity reg, String phone, String password) {
        // This static method can be called without the class's server field having been set, so it
        // fetches the server itself.
        StubServer server = Backend.server();
        // Waits for the captcha image to load before the server's current captcha code is read and
        // typed in.
        Backend.waitFor(() -> reg.registerGraphicButton.getDrawable() != null);
        reg.accountEdit.setText(phone);
        reg.registerGraphicCode.setText(server.captcha());
        // Clearing the toast record means the wait below can only succeed on a toast raised after
        // this click.
        ShadowToast.reset();
        click(reg.getCode);
        Backend.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        reg.codeEdit.setText(server.smsCode(phone));
        reg.passwrodEdit.setText(password);
        reg.confirmPasswrodEdit.setText(password);
        reg.check.setChecked(true);
        click(reg.loginBtn);
        // A successful registration is detected by the form finishing itself.
        Backend.waitFor(reg::isFinishing);
    }

    @Test
    public void logInWithPhoneAndPasswordStoresTheUser() {
        StubServer.User me = server.addUser("13600000011", "pw");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.accountEdit.setText("13600000011");
        login.passwrodEdit.setText("pw");
        click(login.loginBtn);
        Backend.waitFor(login::isFinishing);

        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(me.id, storedUser());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginChecksFieldsAndShowsWrongPasswordAndFrozenAccount() {
        StubServer.User frozen = server.addUser("13600000012", "pw");
        // closeDay "3" and closeDescription 刷单 are expected in the dialog as 该账号已冻结3天，原因：刷单.
        frozen.closeDay = "3";
        frozen.closeDescription = "刷单";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        List<String> toasts = new ArrayList<>();
        // The first two clicks fail on empty phone and then empty password, and their toasts are
        // captured at once. The third click reaches the server, so its wrong-password toast is
        // awaited instead.
        toasts.add(click(login.loginBtn));
        login.accountEdit.setText("13600000012");
        toasts.add(click(login.loginBtn));
        login.passwrodEdit.setText("wrong");
        click(login.loginBtn);
        Backend.waitFor(() -> toasts.size() == 2 && "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        login.passwrodEdit.setText("pw");
        click(login.loginBtn);
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog);

        assertEquals("[手机号不可为空！, 密码不可为空！]", toasts.toString());
        assertEquals("该账号已冻结3天，原因：刷单", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContentShow)).getText().toString());
        // A frozen account is not logged in, so userId stays empty.
        assertEquals("", storedUser());
    }

    @Test
    public void weChatSignInOfANewAccountBindsAPhone() {
        Map<String, String> info = new HashMap<>();
        info.put("openid", "wx-i8-1");
        info.put("access_token", "t");
        info.put("unionid", "u");
        info.put("name", "微信小明");
        info.put("screen_name", "微信小明");
        info.put("profile_image_url", "http://localhost/h.png");
        // This map is what the sign-in receives as the WeChat profile, and its openid belongs to
        // no user, so the sign-in leads to phone binding.
        UMShareAPI.setPlatformInfo(info);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.WXRe);
        // The binding screen is started only after a server reply, so the test polls for it.
        Intent bind = waitForStarted(login);
        assertEquals(BinDingPhoneActivity.class.getName(), bind.getComponent().getClassName());

        BinDingPhoneActivity binding = Robolectric.buildActivity(BinDingPhoneActivity.class, bind).setup().get();
        Backend.waitFor(() -> binding.registerGraphicButton.getDrawable() != null);
        binding.accountEdit.setText("13600000021");
        binding.registerGraphicCode.setText(server.captcha());
        click(binding.getCode);
        Backend.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        binding.codeEdit.setText(server.smsCode("13600000021"));
        click(binding.loginBtn);
        Backend.waitFor(binding::isFinishing);

        StubServer.User me = user("13600000021");
        // The bound user carries the profile's openid and nickname, and its id is stored as the
        // logged-in user.
        assertEquals("wx-i8-1 微信小明 " + me.id, me.openId + " " + me.nickName + " " + storedUser());
        assertEquals(MainActivity.class.getName(), shadowOf(binding).getNextStartedActivity().getComponent().getClassName());

        // bound now: the next sign-in logs straight in
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().clear().commit();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(again.WXRe);
        // Cleared right after the click, so no later test signs in with this profile.
        UMShareAPI.setPlatformInfo(null);
        Backend.waitFor(again::isFinishing);
        assertEquals(me.id, storedUser());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetAForgottenPasswordThenLogInWithIt() {
        StubServer.User me = server.addUser("13600000031", "old");
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        Backend.waitFor(() -> forget.registerGraphicButton.getDrawable() != null);
        forget.accountEdit.setText("13600000031");
        forget.registerGraphicCode.setText(server.captcha());
        click(forget.getCode);
        Backend.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        forget.codeEdit.setText(server.smsCode("13600000031"));
        forget.passwrodEdit.setText("new");
        forget.confirmPasswrodEdit.setText("new");
        click(forget.loginBtn);
        Backend.waitFor(forget::isFinishing);
        // The reset is checked twice: by the toast here, and by the login below, which succeeds
        // only with the new password.
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.accountEdit.setText("13600000031");
        login.passwrodEdit.setText("new");
        click(login.loginBtn);
        Backend.waitFor(login::isFinishing);
        assertEquals(me.id, storedUser());
    }

    @Test
    public void registerAndBindingFormsCheckEachField() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        List<String> toasts = new ArrayList<>();
        // In order: get code with no phone, get code with a phone but no captcha, then submits
        // missing the SMS code, the password and the confirmation.
        toasts.add(click(reg.getCode));
        reg.accountEdit.setText("13600000002");
        toasts.add(click(reg.getCode));
        toasts.add(click(reg.loginBtn));
        reg.codeEdit.setText("123456");
        toasts.add(click(reg.loginBtn));
        reg.passwrodEdit.setText("pw");
        toasts.add(click(reg.loginBtn));
        // With the phone cleared but other fields filled, the phone is still the first thing
        // reported.
        reg.accountEdit.setText("");
        toasts.add(click(reg.loginBtn));

        BinDingPhoneActivity bind = Robolectric.buildActivity(BinDingPhoneActivity.class).setup().get();
        // Both buttons on the binding form refuse an empty phone. With a phone entered, get code
        // needs the captcha and submit needs the code, here worded 验证码 rather than 短信验证码.
        toasts.add(click(bind.getCode));
        toasts.add(click(bind.loginBtn));
        bind.accountEdit.setText("13600000003");
        toasts.add(click(bind.getCode));
        toasts.add(click(bind.loginBtn));
        assertEquals("[手机号不可为空！, 图形码格式不正确！, 短信验证码不可为空！, 密码不可为空！, 确认密码不可为空！, 手机号不可为空！,"
                + " 手机号不可为空！, 手机号不可为空！, 图形码格式不正确！, 验证码不可为空！]", toasts.toString());
    }

    /**
     * A linear scan keeps the last user with that phone, and the test fails with the phone as its
     * message when no user has it.
     */
    private static StubServer.User user(String phone) {
        StubServer.User found = null;
        for (StubServer.User u : server.users.values()) {
            if (phone.equals(u.phone)) found = u;
        }
        assertNotNull(phone, found);
        return found;
    }

    private static String storedUser() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("userId", "");
    }

    private static Intent waitForStarted(android.app.Activity from) {
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in a
        // one-element array for the caller.
        Intent[] started = new Intent[1];
        Backend.waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Clicks, lets the click's debounce reset, and returns the latest toast. */
    private static String click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
