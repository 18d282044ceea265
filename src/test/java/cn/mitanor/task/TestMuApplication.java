package cn.mitanor.task;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.TestLifecycleApplication;

/**
 * The application under Robolectric (it finds Test + the manifest's application class by name).
 * ButterKnife's click handlers ignore clicks until a re-arm posted to the main looper has run; Robolectric
 * drops what a test left on that looper, so each test starts with them armed.
 */
public class TestMuApplication extends MuApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        try {
            // One static flag is shared by every ButterKnife click listener. Setting it to true
            // before each test means a re-arm dropped from the looper cannot make the first click
            // be ignored.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}
