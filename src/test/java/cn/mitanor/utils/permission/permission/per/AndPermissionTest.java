/*
 * Drives AndPermission's builder on a host activity whose onRequestPermissionsResult only records
 * what it receives. Robolectric grants permissions and flags which one needs a rationale. The
 * listener stores any Rationale it is handed in shown, so the test can later call resume or cancel
 * on it.
 */
package cn.mitanor.utils.permission.permission.per;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * AndPermission as AppStartActivity uses it: all granted goes straight to the result; a permission
 * denied before goes to the RationaleListener, whose Rationale then asks the system or gives up.
 */
@RunWith(RobolectricTestRunner.class)
public class AndPermissionTest {

    /**
     * Records the request code and results so the tests can see whether AndPermission delivered a
     * result. A requestCode of -1 means no result has arrived.
     */
    public static class HostActivity extends Activity {
        int requestCode = -1;
        int[] grantResults;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            this.requestCode = requestCode;
            this.grantResults = grantResults;
        }
    }

    /**
     * A one-slot array lets the anonymous listener store the Rationale it receives; the slot stays
     * null when no rationale is shown.
     */
    private final Rationale[] shown = new Rationale[1];
    private final RationaleListener listener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
            // Fails the test if the code 100 given in send is not passed on to the listener.
            assertEquals(100, requestCode);
            shown[0] = rationale;
        }
    };

    /**
     * Asks for camera and microphone under request code 100, with the shared listener handling
     * rationales.
     */
    private void send(HostActivity activity) {
        AndPermission.with(activity).requestCode(100)
                .permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .rationale(listener).send();
    }

    @Test
    public void allGrantedGivesTheResultWithoutAsking() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        send(activity);

        assertEquals(100, activity.requestCode);
        assertArrayEquals(new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}, activity.grantResults);
        // With both permissions granted, the system is never asked and no rationale is shown, yet
        // the result still arrives with code 100.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(shown[0]);
    }

    @Test
    public void deniedBeforeGoesToTheRationaleListener() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);

        send(activity);
        // Only RECORD_AUDIO is ungranted and flagged for a rationale, so send stops at the
        // listener without asking the system.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // resume asks the system only for the permission still missing, under the same code 100.
        shown[0].resume();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);

        // cancel gives up: the host gets results with the granted camera and the denied
        // microphone, in request order.
        shown[0].cancel();
        assertArrayEquals(new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}, activity.grantResults);
    }
}
