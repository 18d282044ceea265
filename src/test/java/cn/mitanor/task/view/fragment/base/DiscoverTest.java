/*
 * Drives the discover-tab fragment in a bare host activity and the screens it opens, against a
 * shared stub server. Each entry is checked for the intent it starts; the ad SDK must start only
 * once phone-state permission has been granted or the user is logged in. Download-to-earn and the
 * points bank go through their full submit flows, including album picks that are uploaded and then
 * read back from the server's posted forms. The last test calls the manifest's broadcast receivers
 * directly, to cover deleting an installed package's APK and installing a finished ad download.
 */
package cn.mitanor.task.view.fragment.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.Backend;
import cn.mitanor.task.R;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.view.activity.main.integral.AgencyLevelActivity;
import cn.mitanor.task.view.activity.main.integral.DeclarationActivity;
import cn.mitanor.task.view.activity.my.PersonalCentreTest;
import cn.mitanor.task.view.activity.main.integral.IntegralBankActivity;
import cn.mitanor.task.view.activity.message.DownloadMoneyActivity;
import cn.mitanor.task.view.activity.message.DownloadMoneyDetailsActivity;
import cn.mitanor.task.view.web.H5Activity;
import cn.mitanor.task.view.web.MoneyH5Activity;
import cn.mitanor.task.view.web.utils.DownloadUtils;

import com.drabevia.sdk.mduisdk.AdManager;
import com.drabevia.sdk.mduisdk.TipActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/**
 * The discover tab (in a plain activity until MainActivity can inflate, with FragmentMain and
 * FragmentHall in the build) and what it leads to:
 * download-to-earn, the points bank, the ad SDK's task lists, the receivers for downloads.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    /**
     * One stub server for the class; each test logs in its own phone number, so users and forms do
     * not collide.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.server();
    }

    @Before
    public void setUp() {
        HttpHelper.init();
    }

    private static StubServer.User login(String phone) {
        StubServer.User user = server.addUser(phone, "123456");
        Backend.loginAs(user);
        return user;
    }

    private static AppCompatActivity discoverTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be looked up as soon as this
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentPopularize()).commitNow();
        return host;
    }

    /** A list's row as its adapter binds it */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Binds a fresh holder outside the layout, so the row exists even when the list is never
        // laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static RecyclerView list(Activity activity, int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        // Blocks until the list holds exactly this many rows, so a wrong count stalls the test
        // here.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static Intent started(Activity from, Class<?> cls) {
        // Takes the next pending launch from the activity's shadow and checks which class it
        // targets.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }

    /** Picks a picture from the album through the photo dialog (Matisse), as the user does */
    private static void pickPicture(Activity activity, View add) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        // The activity's private list of uploaded picture URLs, read by reflection; the copy lets
        // the wait detect a change even when a replaced pick keeps the list at the same size.
        List<?> urls = (List<?>) ReflectionHelpers.getField(activity, "getimgList");
        List<?> before = new ArrayList<>(urls);
        add.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        File png = File.createTempFile("shot", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 8 × 8 PNG, so that the upload gets decodable image data.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // Returns the file as the picker's result, the way an album app would.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Backend.waitFor(() -> !urls.isEmpty() && !urls.equals(before));
        // 0x89 is the first byte of the PNG signature; the check shows the upload did not rewrite
        // the user's file.
        assertEquals("the picked file is left as it was", (byte) 0x89, java.nio.file.Files.readAllBytes(png.toPath())[0]);
    }

    private static Map<String, String> lastForm() {
        // The most recent form the stub server received, where every submission in these tests is
        // read.
        return server.forms.get(server.forms.size() - 1);
    }

    @Test
    public void discoverEntriesOpenTheirScreensAndTheAdSdkStartsOnceAllowed() {
        StubServer.User user = login("13900010001");
        AppCompatActivity host = discoverTab();
        RecyclerView entries = list(host, R.id.find_recycler, 6);

        row(entries, 0).performClick();
        // Entry 0 is the invitation page, which carries the logged-in user's id.
        assertEquals(RequestUrl.myurl + "/home/invitation?userId=" + user.id, started(host, H5Activity.class).getStringExtra("url"));
        row(entries, 1).performClick();
        started(host, DownloadMoneyActivity.class);
        row(entries, 4).performClick();
        started(host, IntegralBankActivity.class);
        row(entries, 5).performClick();
        Intent play = started(host, MoneyH5Activity.class);
        assertEquals(RequestUrl.myurl + "/home/play", play.getStringExtra("url"));
        assertEquals("享玩", play.getStringExtra("title"));

        // 看小说赚 without phone-state permission: it is asked for, the task list opens anyway, and
        // the grant (delivered to the activity, as the system does) starts the SDK
        AdManager ad = AdManager.getInstance(host);
        // Shuts the SDK down so the checks below can see whether the entry starts it.
        ad.onAppExit();
        row(entries, 2).performClick();
        started(host, TipActivity.class);
        // Without the permission the task list still opens, but the SDK stays off until the grant
        // below.
        assertFalse(ad.isInitialized());
        PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The result is passed to the activity by hand with the same request code it used, as the
        // system would deliver it.
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(ad.isInitialized());

        // 看资讯赚 logged out asks to log in and leaves the SDK off; logged in it starts it
        ad.onAppExit();
        // Clearing the user id is what counts as logged out for this entry.
        ID.userId = null;
        row(entries, 3).performClick();
        assertEquals("请登录", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvContentShow));
        assertFalse(ad.isInitialized());
        started(host, TipActivity.class);
        ID.userId = user.id;
        row(entries, 3).performClick();
        assertTrue(ad.isInitialized());
    }

    @Test
    public void newsFeedShowsWhenTheTaskSwitchIsOn() {
        server.setTaskSwitch("1");
        try {
            AppCompatActivity host = discoverTab();
            list(host, R.id.typeRecyclerview2, 1);
            // With the switch on, the news area shows and the first block is hidden.
            assertEquals(View.VISIBLE, host.findViewById(R.id.nestedScrollView).getVisibility());
            assertEquals(View.GONE, host.findViewById(R.id.youLinear1).getVisibility());
            assertEquals("发现频道上新", text(host.getWindow().getDecorView(), R.id.item_frag_recommend_name));
        } finally {
            server.setTaskSwitch("0");
        }
    }

    private static DownloadMoneyDetailsActivity downloadTask() {
        DownloadMoneyActivity tasks = Robolectric.buildActivity(DownloadMoneyActivity.class).setup().get();
        // Row 0 of the two download tasks opens its details screen.
        row(list(tasks, R.id.moneyList_recycler, 2), 0).findViewById(R.id.lin).performClick();
        return open(tasks, DownloadMoneyDetailsActivity.class);
    }

    @Test
    public void downloadToEarnOpensOrDownloadsTheAppAndSubmitsTheScreenshot() throws IOException {
        StubServer.User user = login("13900010002");
        DownloadMoneyDetailsActivity task = downloadTask();
        assertEquals("下载体验某阅读应用", text(task.getWindow().getDecorView(), R.id.name));
        RecyclerView steps = list(task, R.id.task_recycler, 3);
        task.findViewById(R.id.submit).performClick();
        assertEquals("请上传截图", ShadowToast.getTextOfLatestToast());

        // not installed: the dialog offers the download address
        row(steps, 0).findViewById(R.id.search).performClick();
        // Confirming the dialog opens the download page in a viewer, since the app is not
        // installed.
        ShadowDialog.getLatestDialog().findViewById(R.id.tongyi).performClick();
        Intent download = shadowOf(task).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(RequestUrl.myurl + "/home/app", download.getDataString());
        // installed: the app opens
        ComponentName reader = new ComponentName("com.example.reader", "com.example.reader.Main");
        // Registering a launcher activity makes the package resolvable, so the same click now
        // starts that app instead.
        shadowOf(task.getPackageManager()).addActivityIfNotPresent(reader);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(task.getPackageManager()).addIntentFilterForActivity(reader, launcher);
        row(steps, 0).findViewById(R.id.search).performClick();
        assertEquals(reader, shadowOf(task).getNextStartedActivity().getComponent());

        // a screenshot for each of the two steps, the first one picked again: both rows' latest are sent
        pickPicture(task, row(steps, 1).findViewById(R.id.addimage));
        pickPicture(task, row(steps, 2).findViewById(R.id.addimage));
        pickPicture(task, row(steps, 1).findViewById(R.id.addimage));
        task.findViewById(R.id.submit).performClick();
        Backend.waitFor(task::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        Map<String, String> form = lastForm();
        assertEquals(user.id + " g1 download", form.get("userId") + " " + form.get("id") + " " + form.get("kind"));
        String[] pics = form.get("pic").split(",");
        assertEquals(2, pics.length);
        assertTrue(pics[0].startsWith(RequestUrl.myurl) && pics[1].startsWith(RequestUrl.myurl));

        // pending, then finished: the task refuses another try
        DownloadMoneyDetailsActivity pending = downloadTask();
        assertEquals("待审核", text(pending.getWindow().getDecorView(), R.id.submit));
        row(list(pending, R.id.task_recycler, 3), 0).findViewById(R.id.search).performClick();
        assertEquals("您提交的资料待审核，请勿重新操作", ShadowToast.getTextOfLatestToast());
        // Marking the stored form finished makes the next visit refuse new screenshots as well.
        form.put("status", "1");
        DownloadMoneyDetailsActivity done = downloadTask();
        row(list(done, R.id.task_recycler, 3), 1).findViewById(R.id.addimage).performClick();
        assertEquals("您提交的资料已完成，请勿重新操作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pointsBankShowsRulesTakesADeclarationAndListsMyReports() throws IOException {
        StubServer.User user = login("13900010003");
        ActivityController<IntegralBankActivity> screen = Robolectric.buildActivity(IntegralBankActivity.class).setup();
        IntegralBankActivity bank = screen.get();
        // Choosing the first bank item loads its rules and details.
        row(list(bank, R.id.bank_recycler, 2), 0).findViewById(R.id.integralLin).performClick();
        View rule = row(list(bank, R.id.rule_recycler, 1), 0);
        assertEquals("8元/万", text(rule, R.id.integralMoney));
        assertEquals("10000", text(row(list(bank, R.id.details_recycler, 1), 0), R.id.integralNumber));

        rule.findViewById(R.id.agencyLevel).performClick();
        // The agency-level screen lists the goods price and three per-ten-thousand rates from the
        // rule.
        View levels = row(list(open(bank, AgencyLevelActivity.class), R.id.integral_recycler, 1), 0);
        assertEquals("8元/万积分 8.5元/万积分 9元/万积分 9.5元/万积分",
                text(levels, R.id.integralGoods) + " " + text(levels, R.id.integralNum) + " " + text(levels, R.id.memberPrice) + " " + text(levels, R.id.agentPrice));

        rule.findViewById(R.id.integral).performClick();
        DeclarationActivity declaration = open(bank, DeclarationActivity.class);
        RecyclerView rules = list(declaration, R.id.integral_recycler, 2);
        // The check below shows that the sole ticked rule stays ticked when clicked, so one rule
        // is always chosen.
        PersonalCentreTest.row(rules, 0).findViewById(R.id.check).performClick(); // unticks the only ticked rule
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) PersonalCentreTest.row(rules, 0).findViewById(R.id.check)).isChecked());
        declaration.findViewById(R.id.submission).performClick();
        // The screenshot check comes before the code check.
        assertEquals("请上传截图！", ShadowToast.getTextOfLatestToast());
        pickPicture(declaration, declaration.findViewById(R.id.upImage));
        declaration.findViewById(R.id.submission).performClick();
        assertEquals("兑换码不可为空！", ShadowToast.getTextOfLatestToast());
        ((TextView) declaration.findViewById(R.id.exchangeCodeEdit)).setText("AB-12 34");
        shadowOf(Looper.getMainLooper()).idle();
        declaration.findViewById(R.id.submission).performClick();
        Backend.waitFor(declaration::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> form = lastForm();
        assertEquals(user.id + " r1 rd1 AB1234", form.get("userId") + " " + form.get("ruleId") + " " + form.get("ruleDetailId") + " " + form.get("code"));

        // Pausing and resuming reloads the bank's report list, which now includes the new
        // declaration.
        screen.pause().resume();
        assertEquals("1000 积分档", text(row(list(bank, R.id.report_recycler, 1), 0), R.id.name));
    }

    /**
     * A system broadcast to the one receiver the manifest declares for it (Robolectric's own
     * delivery drops the receivers' data filters, so a package: broadcast would reach none)
     */
    private static void deliver(Intent intent) throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves receivers from the manifest by intent, and the test demands exactly one.
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        assertEquals(1, receivers.size());
        ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).getDeclaredConstructor().newInstance()).onReceive(app, intent);
    }

    @Test
    public void installedPackageDeletesItsApkAndAFinishedAdDownloadIsInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Enqueues one download and records its APK path under the package name in PACKAGE_MAP.
        DownloadUtils.startDownload(activity, RequestUrl.myurl + "/home/demo.apk", "com.example.demo", null);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        File apk = new File(DownloadUtils.PACKAGE_MAP.get("com.example.demo"));
        // The file is created by hand, since no download runs, so the receiver has something to
        // delete.
        assertTrue(apk.createNewFile());
        deliver(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.demo")));
        assertFalse(apk.exists());
        assertEquals("安装包已删除", ShadowToast.getTextOfLatestToast());

        // A download marked successful whose id the SDK has recorded with a file name and a state
        // entry, as if the SDK had started it.
        long id = downloads.enqueue(new DownloadManager.Request(Uri.parse(RequestUrl.myurl + "/home/ad.apk")));
        shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        AdManager ad = AdManager.getInstance(app);
        ad.getDownloadFileNameMap().put(id, "ad.apk");
        ad.getDownloadStateMap().put(id, 7);
        deliver(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        assertEquals("下载成功，开始安装", ShadowToast.getTextOfLatestToast());
        // The receiver starts an installer for the APK MIME type and clears the SDK's state entry
        // for that id.
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
        assertTrue(ad.getDownloadStateMap().isEmpty());
    }
}
