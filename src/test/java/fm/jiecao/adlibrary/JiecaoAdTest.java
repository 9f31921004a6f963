/*
 * Tests JiecaoAd's download and its show rules under Robolectric, against a local AdServer and the
 * Realm file JIECAOAD. serve() writes an ad list for app type 1 and an icon into a per-test
 * temporary folder, then starts the server on a free port. download() starts JiecaoAd's fetch and
 * joins the worker thread it starts, so assertions see the finished result. store() writes an
 * AppAd straight into the Realm file to set up state. time() gives timestamps relative to now,
 * which put an ad inside or outside its window.
 */
package fm.jiecao.adlibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import adserver.AdServer;
import android.content.Context;
import com.sun.net.httpserver.HttpServer;
import fm.jiecao.adlibrary.pb.AppAd;
import io.realm.Realm;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;
import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JiecaoAdTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set only by serve(); a test that never serves leaves it null, which is why stopServer
     * checks.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Starts JiecaoAd's download and waits for the thread that it starts. */
    public static void download(Context context, String url, int appType) throws InterruptedException {
        // Takes a snapshot of live threads before the call. Any thread alive afterwards that is
        // not in the snapshot is joined for up to 10 seconds. A thread still running after that is
        // left running, and the assertions then run anyway.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        JiecaoAd.download(context, url, appType);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread)) {
                thread.join(10000);
            }
        }
    }

    /**
     * Now plus the given minutes, as yyyy-MM-dd HH:mm:ss. For example, time(-60) is one hour ago
     * and time(60) is one hour ahead.
     */
    private static String time(int minutesFromNow) {
        return DateTime.now().plusMinutes(minutesFromNow).toString("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Writes one AppAd in its own transaction with copyToRealmOrUpdate. The ifShow test relies on
     * a second store with the same id replacing the first. The Realm is returned so the test can
     * query it later on this thread.
     */
    private Realm store(long id, String beginTime, String endTime, String lastSeen, int timeInterval) {
        AppAd ad = new AppAd();
        ad.setId(id);
        ad.setBeginTime(beginTime);
        ad.setEndTime(endTime);
        ad.setLastSeen(lastSeen);
        ad.setTimeInterval(timeInterval);
        Realm realm = Realm.getInstance(context, "JIECAOAD");
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(ad);
        realm.commitTransaction();
        return realm;
    }

    private String serve(String list) throws Exception {
        // Port 0 lets the system pick a free port. The URL built from the real port replaces every
        // URL placeholder in the list, so icon and adUrl point back at this server.
        server = AdServer.start(0, folder.getRoot());
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // AdServer answers a POST for appType=N with N.txt, so only app type 1 gets a list here;
        // any other type gets a 404.
        Files.write(folder.newFile("1.txt").toPath(), list.replace("URL", url).getBytes(StandardCharsets.UTF_8));
        Files.write(folder.newFile("icon.png").toPath(), new byte[] {1, 2, 3});
        return url;
    }

    @Test
    public void downloadKeepsTheFirstAdInPlaceOfTheOldAndSavesItsIcon() throws Exception {
        // Ad 99 is stored before the download. The test expects the downloaded list to replace it,
        // keeping only the first entry (id 7) and dropping id 8.
        Realm realm = store(99, time(-60), time(60), null, 0);
        String endTime = time(60);
        String url = serve("appAdList { id: 7 name: 'first' icon: 'URLicon.png' type: 1 timeInterval: 30 continuedTime: 3"
                + " beginTime: '" + time(-60) + "' endTime: '" + endTime + "' adUrl: 'URL' }\nappAdList { id: 8 }");

        download(context, url, JiecaoAd.TYPE_EMOTION);

        assertNull(realm.where(AppAd.class).equalTo("id", 99).findFirst());
        assertNull(realm.where(AppAd.class).equalTo("id", 8).findFirst());
        AppAd ad = realm.where(AppAd.class).findFirst();
        assertEquals(7, ad.getId());
        assertEquals("first", ad.getName());
        assertEquals(url + "icon.png", ad.getIcon());
        assertEquals(1, ad.getType());
        assertEquals(30, ad.getTimeInterval());
        assertEquals(3, ad.getCountinuedTime());
        assertEquals(endTime, ad.getEndTime());
        assertEquals(url, ad.getAdUrl());
        // The icon fetched from the server must land at AppAd.getIconPath with the same three
        // bytes that serve() wrote.
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(AppAd.getIconPath(context)).toPath()));
        // Ad 7's window runs from an hour ago to an hour ahead and contains now, so ifShow holds.
        assertTrue(JiecaoAd.ifShow(context));
    }

    @Test
    public void aRefusedDownloadLeavesWhatWasStored() throws Exception {
        Realm realm = store(99, time(-60), time(60), null, 0);
        String url = serve("appAdList { id: 7 }");

        // This test expects the request for TYPE_KAIPAI to be refused. Stored ad 99 must survive,
        // and nothing from the list may be saved.
        download(context, url, JiecaoAd.TYPE_KAIPAI);

        assertNotNull(realm.where(AppAd.class).equalTo("id", 99).findFirst());
        assertNull(realm.where(AppAd.class).equalTo("id", 7).findFirst());
    }

    /**
     * Ad 7 has no icon. If the download's thread left its write transaction open, store() below
     * would wait on the file's write lock forever; the 20-second timeout turns that hang into a
     * failure.
     */
    @Test(timeout = 20000)
    public void anAdWithNoIconEndsTheWriteTransactionItBegan() throws Exception {
        download(context, serve("appAdList { id: 7 }"), JiecaoAd.TYPE_EMOTION);

        store(1, time(-60), time(60), null, 30);
        assertEquals(1, JiecaoAd.getAdd(context).getId());
    }

    @Test
    public void ifShowWantsAnAdInsideItsWindowNotSeenWithinItsInterval() {
        assertFalse(JiecaoAd.ifShow(context));
        store(1, time(60), time(120), null, 30);
        assertFalse(JiecaoAd.ifShow(context));
        store(1, time(-120), time(-60), null, 30);
        assertFalse(JiecaoAd.ifShow(context));
        store(1, time(-60), time(60), null, 30);
        assertTrue(JiecaoAd.ifShow(context));
        store(1, time(-60), time(60), time(-10), 30);
        assertFalse(JiecaoAd.ifShow(context));
        store(1, time(-60), time(60), time(-40), 30);
        assertTrue(JiecaoAd.ifShow(context));
    }

    @Test
    public void getAddRecordsLastSeen() {
        // With the file empty, getAdd gives null and must leave no write transaction open on this
        // thread.
        assertNull(JiecaoAd.getAdd(context));
        assertFalse(Realm.getInstance(context, "JIECAOAD").isInTransaction());
        store(1, time(-60), time(60), null, 30);

        // getAdd stamps lastSeen, so right afterwards ifShow is false within the 30-minute
        // interval.
        AppAd ad = JiecaoAd.getAdd(context);

        assertEquals(1, ad.getId());
        assertFalse(ad.getLastSeen().isEmpty());
        assertFalse(JiecaoAd.ifShow(context));
    }
}
