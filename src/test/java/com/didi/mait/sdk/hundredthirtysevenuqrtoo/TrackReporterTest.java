/*
 * Checks the reporter's HTTP stats posts and its engine-tracker calls. A local stat server is
 * installed once. `posted` runs a batch of reports and then waits for new requests at the stat
 * URL, returning only those newer than its baseline. `params` parses a request's JSON body, and
 * `attrs` parses the JSON string nested under its `attrs` key. Gson turns every JSON number into a
 * `Double`, which is why the numeric checks use values such as 0.0. The last test instead reads
 * the arrays recorded by `PTracker`.
 */
package com.didi.mait.sdk.hundredthirtysevenuqrtoo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.didi.crossplatform.track.PTracker;
import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.EngineTrackModel;
import com.didi.mait.sdk.Mait;
import com.didi.mait.sdk.bean.BundleConfig;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.StatServer;

public class TrackReporterTest {

    /**
     * Every stats report is expected to post to this path under the SDK base URL.
     */
    private static final String STAT_URL = TrackReporter.SDK_BASE_URL + "/golden/stat";
    private static final Gson GSON = new Gson();

    @BeforeClass
    public static void serveStats() {
        StatServer.install();
    }

    /** Runs the reports and waits for `expected` new requests on the stat server; gives every new one. */
    private static List<StatServer.Request> posted(int expected, Runnable reports) throws InterruptedException {
        // The request count before the reports run; requests from earlier tests lie below it.
        int before = StatServer.requests(STAT_URL).size();
        reports.run();
        // Polls every 10 ms for at most 5 seconds. On timeout it returns whatever has arrived, so
        // the callers' size checks catch a shortfall.
        long deadline = System.currentTimeMillis() + 5000;
        while (StatServer.requests(STAT_URL).size() < before + expected && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        List<StatServer.Request> all = StatServer.requests(STAT_URL);
        // If more than the expected number of requests arrive before the last poll, they are
        // included too.
        return all.subList(before, all.size());
    }

    private static Map<?, ?> params(StatServer.Request request) {
        return GSON.fromJson(request.body, Map.class);
    }

    private static Map<?, ?> attrs(StatServer.Request request) {
        // The attributes travel as a JSON string inside the JSON body, so they are parsed twice.
        return GSON.fromJson((String) params(request).get("attrs"), Map.class);
    }

    /**
     * Each module's version is its id plus ".0"; for example, id 4 gives "4.0".
     */
    private static BundleConfig config(String version, long... moduleIds) {
        BundleConfig config = new BundleConfig();
        config.version = version;
        config.modules = new ArrayList<>();
        for (long id : moduleIds) {
            BundleConfig.Module module = new BundleConfig.Module();
            module.id = id;
            module.version = id + ".0";
            config.modules.add(module);
        }
        return config;
    }

    @Test
    public void initIsPostedToTheStatServer() throws Exception {
        // The static user agent comes back in the `ua` field of the body.
        Mait.userAgent = "driver-ua";
        StatServer.Request request = posted(1, () -> TrackReporter.reportInit("app", "7.1", 1, 0)).get(0);
        assertEquals("POST", request.method);
        assertEquals("application/json", request.headers.get("Content-Type"));
        // The referer header carries the SDK base URL.
        assertEquals(TrackReporter.SDK_BASE_URL, request.headers.get("referer"));
        Map<?, ?> params = params(request);
        assertEquals(Arrays.asList("mait_tracker", "driver-ua", "android", "tech_mait_sdk_init"),
                Arrays.asList(params.get("pn"), params.get("ua"), params.get("ot"), params.get("e")));
        assertEquals("7.1", attrs(request).get("native_version"));
    }

    @Test
    public void modulesToStringJoinsIdAndVersion() {
        BundleConfig config = config("3", 1, 5);
        config.modules.get(1).version = "1.3";
        // Ids 1 and 5 start as "1.0" and "5.0"; after the override the result is "1:1.0,5:1.3". A
        // config with no modules gives an empty string.
        assertEquals("1:1.0,5:1.3", TrackReporter.modulesToString(config));
        assertEquals("", TrackReporter.modulesToString(config("3")));
    }

    @Test
    public void localInstallSkipsMinus100And101AndRemoteConfigWins() throws Exception {
        // Of the three reports only the third, with status 0, should post. The statuses -100 and
        // -101 produce nothing.
        List<StatServer.Request> sent = posted(1, () -> {
            TrackReporter.reportLocalInstall("app", "7.1", config("1"), null, -100, 1, 0);
            TrackReporter.reportLocalInstall("app", "7.1", config("1"), null, -101, 1, 0);
            TrackReporter.reportLocalInstall("app", "7.1", config("1"), config("2"), 0, 1, 0);
        });
        assertEquals(1, sent.size());
        // The remote config's version "2" is used instead of the local "1".
        assertEquals("2", attrs(sent.get(0)).get("static_version"));
    }

    @Test
    public void remoteDownloadStatusFollowsTheConfig() throws Exception {
        List<StatServer.Request> sent = posted(2, () -> {
            TrackReporter.reportRemoteDownload("app", "7.1", config("2", 4), 1, 0);
            TrackReporter.reportRemoteDownload("app", "7.1", null, 1, 0);
        });
        // With a config the status is 0 and `modules` lists "4:4.0"; a null config gives status
        // -1.
        assertEquals(0.0, attrs(sent.get(0)).get("status"));
        assertEquals("4:4.0", attrs(sent.get(0)).get("modules"));
        assertEquals(-1.0, attrs(sent.get(1)).get("status"));
    }

    @Test
    public void remoteInstallSkipsMinus121() throws Exception {
        List<StatServer.Request> sent = posted(1, () -> {
            // Status -121 posts nothing, so the one request seen belongs to status 3.
            TrackReporter.reportRemoteInstall("app", "7.1", config("1"), null, -121, 1, 0);
            TrackReporter.reportRemoteInstall("app", "7.1", config("1"), null, 3, 1, 0);
        });
        assertEquals(1, sent.size());
        assertEquals(3.0, attrs(sent.get(0)).get("status"));
    }

    @Test
    public void loadWithoutModuleFailsAndCarriesUrlAtTopLevel() throws Exception {
        StatServer.Request request = posted(1, () ->
                TrackReporter.reportLoad("app", "7.1", config("2"), "mait://home/index", null, 1, 0)).get(0);
        assertEquals("mait://home/index", params(request).get("url"));
        // With no module, `module_id` is 0 and the status is -1. The URL appears as a top-level
        // field and not among the attributes.
        assertEquals(0.0, attrs(request).get("module_id"));
        assertEquals(-1.0, attrs(request).get("status"));
        assertFalse(attrs(request).containsKey("url"));
    }

    @Test
    public void cancelInstallHasNoStatus() throws Exception {
        StatServer.Request request = posted(1, () ->
                TrackReporter.reportModuleCancelInstall("app", "7.1", config("2"), config("2", 6).modules.get(0), 1, 0)).get(0);
        assertEquals("tech_mait_sdk_module_cancel_install", params(request).get("e"));
        assertEquals(6.0, attrs(request).get("module_id"));
        assertFalse(attrs(request).containsKey("status"));
    }

    @Test
    public void engineReportsGoToANewHummerEngineTracker() {
        // Each `PTracker` record holds the model and then the indicator arguments. The 12 arrives
        // as the string "12" and the 40 as the long 40L.
        TrackReporter.reportUpdateConfig("app", "7.1", false, 12, 40);
        Object[] indicator = PTracker.recorded.get(PTracker.recorded.size() - 1);
        EngineTrackModel model = (EngineTrackModel) indicator[0];
        assertArrayEquals(new Object[]{"Hummer", "app", "7.1"}, new Object[]{model.engineName, model.appId, model.appVersion});
        assertArrayEquals(new Object[]{EngineItem.CommonIndicator.UPDATE_CONFIG, false, "12", 40L},
                Arrays.copyOfRange(indicator, 1, indicator.length));
        // Likewise, the error code 0 becomes "0" and the cost 7 becomes 7L.
        TrackReporter.reportItem("app", "7.1", "parse", "req-1", true, 0, 7);
        EngineItem item = (EngineItem) PTracker.recorded.get(PTracker.recorded.size() - 1)[1];
        assertArrayEquals(new Object[]{"parse", "req-1", true, "0", 7L},
                new Object[]{item.name, item.reqId, item.success, item.errorCode, item.cost});
    }
}
