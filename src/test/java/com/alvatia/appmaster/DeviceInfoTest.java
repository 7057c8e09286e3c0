/*
 * Runs DeviceInfo against a real HTTP server on loopback under Robolectric, rewriting the manifest
 * meta-data through the shadow package manager so the loader fetches from that server. One test
 * serves stubs/settings.json and checks the stored raw text, the ad fields, the kept channel array
 * and the parsed videos. The other tries a refused port, a non-JSON answer and direct non-JSON
 * input, then checks that the manifest defaults survive. join() makes every assertion run after
 * the background thread has finished.
 */
package com.alvatia.appmaster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

	/** Points the manifest's settings-server address at a port on loopback and loads from it. */
	private static void loadFrom(int port) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The meta-data bundle is edited in place, so the next getApplicationInfo call inside
		// DeviceInfo reads the new address.
		shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
				.applicationInfo.metaData.putString(
				"com.alvatia.appmaster.DeviceInfo.ServerUrl", "http://127.0.0.1:" + port + "/settings.json");
		DeviceInfo.LoadDataFromServer().join();
	}

	private static void serveAndLoad(byte[] answer) throws Exception {
		// Port 0 lets the system pick a free port, which is read back through getAddress() and
		// passed on to loadFrom.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/settings.json", exchange -> {
			// The length is sent first so the client reads exactly these bytes; close() then ends
			// the exchange.
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		try {
			loadFrom(server.getAddress().getPort());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void theServersSettingsAreKeptAndApplied() throws Exception {
		byte[] setting = Files.readAllBytes(Paths.get("stubs/settings.json"));
		serveAndLoad(setting);
		assertEquals(new String(setting, "UTF-8"), Recourse.getSharedPreferences("ServerSetting", ""));
		assertEquals("banner-from-server", Ads.Banner);
		assertEquals("interstitial-from-server", Ads.Interstitial);
		assertEquals("server-network", Ads.NetworkType);
		assertEquals("server-network", Recourse.getSharedPreferences("NetworkType", ""));
		assertEquals("Calligraphy", new JSONArray(DeviceInfo.getJsonFile()).getJSONObject(1).getString("Name"));
		assertEquals(2, Ads.Videos.size());
		assertEquals("Pens", Ads.Videos.get(1).getName());
	}

	@Test
	public void noServerOrABadAnswerChangesNothing() throws Exception {
		// Binding and then closing gives a port that is very likely unused, so the connection is
		// refused and the loader only logs.
		ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		closed.close();
		loadFrom(closed.getLocalPort());
		serveAndLoad("no settings".getBytes("UTF-8"));
		DeviceInfo.ExcutLoadedData("no settings");
		assertEquals("", Recourse.getSharedPreferences("ServerSetting", ""));
		// banner-placeholder is the manifest value Tracker loads at start, so seeing it proves
		// that none of the three attempts overwrote Ads.Banner.
		assertEquals("banner-placeholder", Ads.Banner);
		assertEquals("[]", DeviceInfo.getJsonFile());
	}
}
