package cn.mitanor.task;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.ID;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/**
 * The backend stand-in for tests: one StubServer per test JVM on a free port. {@link #server()} must run
 * before RequestUrl is first loaded (its addresses are fixed then), so every test class that reaches the
 * network calls it first, e.g. in a @BeforeClass.
 */
public final class Backend {

    /**
     * The server is kept in system properties rather than a static field, so every test class in
     * the JVM finds the same one.
     */
    private static final String KEY = StubServer.class.getName();

    private Backend() {
    }

    /** The running stand-in; the first call starts it and points the app's setting mitanor.server at it. */
    public static synchronized StubServer server() {
        Object running = System.getProperties().get(KEY);
        if (running instanceof StubServer) return (StubServer) running;
        try {
            // Port 0 lets the OS pick a free port, which port() then reports.
            StubServer server = new StubServer(0);
            System.getProperties().put(KEY, server);
            System.setProperty("mitanor.server", "http://127.0.0.1:" + server.port());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Logged in as this user, the way the app keeps it: userId in "user_info", copied to ID.userId. */
    public static void loginAs(StubServer.User user) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE)
                .edit().putString("userId", user.id).commit();
        ID.userId = user.id;
    }

    /**
     * No request the app sent waits for its reply, and the replies' handlers have run without asking again: for
     * waitFor before a step whose reply must not cross an earlier one.
     */
    public static boolean quiet() {
        OkHttpClient client = ReflectionHelpers.getStaticField(HttpHelper.class, "client");
        // Counted before idling, because a reply still in flight could otherwise arrive after the
        // looper ran.
        if (client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0) return false;
        // Runs the reply handlers. They may send new requests, which is why the calls are counted
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        return client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0;
    }

    /**
     * Runs the main looper until done holds (replies arrive on it), for at most 10 s. done is read under the
     * server's lock, so it may look at the server's state while requests are being answered.
     */
    public static void waitFor(BooleanSupplier done) {
        // Allows 10 s from now. Past that the loop throws AssertionError.
        long end = System.currentTimeMillis() + 10000;
        StubServer server = server();
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // This is the server's own lock, so done never sees a half-updated state while a
            // request is being answered.
            synchronized (server) {
                if (done.getAsBoolean()) return;
            }
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the server's reply");
            try {
                // The short sleep lets the server's threads make progress between polls.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
