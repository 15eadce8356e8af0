/*
 * Runs SignalManager's notice request end to end against a local HTTP server that returns whatever
 * JSON the test puts in body. serve points BaseDataInfo.NOTICE_URL at that server and starts the
 * game, so toasts have an activity to show over. notice() starts the request, polls the main
 * looper until the parser has logged, and then advances 3 s so the delayed browser intent fires.
 * Each test then checks the latest toast and the started activity.
 */
package celb.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evmevex.buin.activity.MyMainActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    private HttpServer server;
    private String body;
    private MyMainActivity game;

    @Before
    public void serve() throws IOException {
        // Port 0 lets the system pick a free port, which is read back below. The handler reads
        // body at request time, so notice() can change it between requests.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/notice", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // NOTICE_URL is static, so it must be set before initNetMgr builds the request address
        // from it.
        BaseDataInfo.NOTICE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/notice";
        game = Robolectric.buildActivity(MyMainActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Asks for the notice and runs the main thread until SignalManager logs a new line holding the
     * text, then lets 3 s pass.
     */
    private void notice(String json, String logged) throws InterruptedException {
        body = json;
        int before = logged(logged);
        SignalManager.initNetMgr(BaseDataInfo.ISSUEDID, BaseDataInfo.ISSUEDCHANNELID, game);
        // The request runs on its own thread, so real sleeping is needed before it posts back. 250
        // rounds of 20 ms give up after about 5 s, and the assert below then fails.
        for (int i = 0; i < 250 && logged(logged) == before; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(before + 1, logged(logged));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /**
     * Counts log lines under SignalManager's tag that contain the text. Comparing the count before
     * and after a request tells its new line apart from those of an earlier notice.
     */
    private static int logged(String text) {
        return (int) ShadowLog.getLogsForTag("SignalManager").stream().filter(l -> l.msg.contains(text)).count();
    }

    private void assertNothingShown() {
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void noticeToastsThenOpensItsUrl() throws InterruptedException {
        notice("{\"code\":0,\"msg\":\"ok\",\"ext\":{\"status\":0,\"msg\":\"Event!\",\"url\":\"https://example.com/e\"}}", "json is");
        assertEquals("Event!", ShadowToast.getTextOfLatestToast());
        Intent browser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/e", browser.getDataString());
    }

    @Test
    public void toastWaitsForTheGame() throws InterruptedException {
        // With no game instance the toast is queued, and it is shown only once a new
        // MyMainActivity is created.
        MyMainActivity.sInstance = null;
        notice("{\"code\":0,\"msg\":\"ok\",\"ext\":{\"status\":0,\"msg\":\"Event!\"}}", "json is");
        assertNull(ShadowToast.getTextOfLatestToast());
        Robolectric.buildActivity(MyMainActivity.class).setup();
        assertEquals("Event!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherCodeOrStatusShowsNothing() throws InterruptedException {
        // A non-zero top-level code and a non-zero ext status are each enough to suppress both the
        // toast and the URL.
        notice("{\"code\":1,\"msg\":\"ok\",\"ext\":{\"status\":0,\"msg\":\"Event!\",\"url\":\"https://example.com/e\"}}", "json is");
        notice("{\"code\":0,\"msg\":\"ok\",\"ext\":{\"status\":1,\"msg\":\"Event!\",\"url\":\"https://example.com/e\"}}", "json is");
        assertNothingShown();
    }

    @Test
    public void emptyMessageStillOpensUrl() throws InterruptedException {
        notice("{\"code\":0,\"msg\":\"ok\",\"ext\":{\"status\":0,\"msg\":\"\",\"url\":\"https://example.com/e\"}}", "json is");
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("https://example.com/e", shadowOf(game).getNextStartedActivity().getDataString());
    }

    @Test
    public void brokenBodyOrNoServerIsOnlyLogged() throws InterruptedException {
        // An unparsable body is only logged by parser. After the server stops, the request fails
        // on its thread and only that failure is logged.
        notice("not json", "json is = not json");
        server.stop(0);
        notice("", "notice request failed");
        assertNothingShown();
    }
}
