// Stand-in for the app's API servers, which are gone: newapi.bookradio.example/v30 (server time, album search,
// keywords, episode pages, login, register, message), www.bookradio.example/updategrade (version, about), the two
// music hosts of ApiClient.getSongs (channel playlists, song links), and a media host of its own for the audio behind
// episode and song urls and for the update APK. Requests reach it through the JVM properties http.proxyHost and
// http.proxyPort, so they arrive in absolute form (http://host/path?query). Every answer is computed from the request
// and the catalogue file stubs/server/catalogue.json (read relative to the working directory, the project root).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiServer implements HttpHandler {

	private static final String CATALOGUE = "stubs/server/catalogue.json";
	private static final String API_HOST = "newapi.bookradio.example";
	private static final String SITE_HOST = "www.bookradio.example";
	private static final String FM_HOST = "fm.baidu.com";
	private static final String MUSIC_HOST = "music.baidu.com";
	private static final Pattern EPISODE_AUDIO = Pattern.compile("/(audio|stream)/(\\d+)/(\\d+)\\.mp3");
	private static final Pattern SONG_AUDIO = Pattern.compile("/song/(\\d+)\\.mp3");
	// Silent MPEG-1 Layer III frames, 32 kbit/s, 48 kHz, mono: 96 bytes play 24 ms, so 3 s take 125 frames.
	private static final int FRAME_BYTES = 96;

	private final JSONObject catalogue;
	private final String mediaHost;
	private final Map<String, JSONObject> users = new ConcurrentHashMap<String, JSONObject>();
	private volatile int versionCode;
	private HttpServer server;
	private ExecutorService executor;

	private ApiServer() throws IOException, JSONException {
		catalogue = new JSONObject(new String(Files.readAllBytes(Paths.get(CATALOGUE)), StandardCharsets.UTF_8));
		mediaHost = catalogue.getString("mediaHost");
		versionCode = catalogue.getJSONObject("version").getInt("verCode");
		JSONArray seeded = catalogue.getJSONArray("users");
		for (int i = 0; i < seeded.length(); i++) {
			JSONObject user = seeded.getJSONObject(i);
			users.put(user.getString("user"), user);
		}
	}

	/** Starts the server on a free port of 127.0.0.1 and points http.proxyHost/http.proxyPort at it. */
	public static ApiServer start() throws IOException {
		ApiServer api;
		try {
			api = new ApiServer();
		} catch (JSONException e) {
			throw new IOException("bad " + CATALOGUE + ": " + e.getMessage(), e);
		}
		api.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		api.server.createContext("/", api);
		api.executor = Executors.newCachedThreadPool(runnable -> {
			Thread thread = new Thread(runnable, "standin-api");
			thread.setDaemon(true);
			return thread;
		});
		api.server.setExecutor(api.executor);
		api.server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(api.getPort()));
		return api;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/** Stops the server and clears the proxy properties if they still point at it. */
	public void stop() {
		server.stop(0);
		executor.shutdownNow();
		if (String.valueOf(getPort()).equals(System.getProperty("http.proxyPort"))) {
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}

	/** Changes the version code updategrade/ver reports (the catalogue's verCode until then). */
	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		try {
			URI uri = exchange.getRequestURI();
			String host = uri.getHost();
			if (host == null) {
				String header = exchange.getRequestHeaders().getFirst("Host");
				host = header == null ? "" : header.replaceFirst(":\\d+$", "");
			}
			Object body = route(host.toLowerCase(), uri.getRawPath(), parseQuery(uri.getRawQuery()));
			if (body == null) {
				send(exchange, 404, "text/plain; charset=UTF-8", ("no route for " + uri).getBytes(StandardCharsets.UTF_8));
			} else if (body instanceof byte[]) {
				String type = uri.getRawPath().endsWith(".apk") ? "application/vnd.android.package-archive" : "audio/mpeg";
				send(exchange, 200, type, (byte[]) body);
			} else {
				send(exchange, 200, "application/json; charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
			}
		} catch (Exception e) {
			send(exchange, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		} finally {
			exchange.close();
		}
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	// Parameters without '=' (the client's "&v0.73..." cache breakers) map to "".
	private static Map<String, String> parseQuery(String rawQuery) {
		Map<String, String> query = new HashMap<String, String>();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				int eq = pair.indexOf('=');
				query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
			}
		}
		return query;
	}

	private static String decode(String text) {
		try {
			return URLDecoder.decode(text, StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return text;
		}
	}

	private static int intParam(Map<String, String> query, String name, int fallback) {
		try {
			return Integer.parseInt(query.get(name).trim());
		} catch (RuntimeException e) {
			return fallback;
		}
	}

	private Object route(String host, String path, Map<String, String> query) throws JSONException, IOException {
		if (host.equals(API_HOST)) {
			switch (path) {
			case "/v30/gettime.jsp":
				return new JSONArray().put(new JSONObject().put("t", System.currentTimeMillis()));
			case "/v30/search.jsp":
				return searchAlbums(query.get("wd"));
			case "/v30/getkeyword.jsp":
				return keywords(query.get("m"));
			case "/v30/playlist.jsp":
				return episodes(intParam(query, "id", -1), intParam(query, "p", 1), intParam(query, "n", 0));
			case "/v30/login.jsp":
				return new JSONArray().put(login(query.get("user"), query.get("pass")));
			case "/v30/regist.jsp":
				return new JSONArray().put(new JSONObject().put("re", register(query.get("user"), query.get("pass")) ? "1" : "0"));
			case "/v30/msg":
				JSONObject message = catalogue.getJSONObject("message");
				return new JSONArray().put(new JSONObject().put("date", message.getString("date")).put("content", message.getString("content")));
			}
		} else if (host.equals(SITE_HOST)) {
			if (path.equals("/updategrade/ver")) {
				return new JSONArray().put(new JSONObject().put("verCode", String.valueOf(versionCode))
						.put("verName", verName()).put("download", "http://" + mediaHost + apkPath()));
			} else if (path.equals("/updategrade/about")) {
				JSONObject about = new JSONObject().put("verName", verName());
				JSONObject source = catalogue.getJSONObject("about");
				for (Iterator<String> keys = source.keys(); keys.hasNext();) {
					String key = keys.next();
					about.put(key, source.get(key));
				}
				return new JSONArray().put(about);
			}
		} else if (host.equals(FM_HOST) && path.equals("/dev/api/")) {
			JSONArray list = new JSONArray();
			JSONArray songIds = catalogue.getJSONObject("channels").optJSONArray(String.valueOf(query.get("id")));
			for (int i = 0; songIds != null && i < songIds.length(); i++) {
				list.put(new JSONObject().put("id", String.valueOf(songIds.getInt(i))));
			}
			return new JSONObject().put("list", list);
		} else if (host.equals(MUSIC_HOST) && path.equals("/data/music/fmlink")) {
			JSONArray songList = new JSONArray();
			for (String id : String.valueOf(query.get("songIds")).split(",")) {
				JSONObject song = findById(catalogue.getJSONArray("songs"), "songId", id.trim());
				if (song != null) {
					songList.put(new JSONObject().put("songName", song.getString("songName")).put("time", song.getInt("time"))
							.put("songId", song.getInt("songId")).put("songPicSmall", "")
							.put("artistName", song.getString("artistName"))
							.put("songLink", "http://" + mediaHost + "/song/" + song.getInt("songId") + ".mp3"));
				}
			}
			return new JSONObject().put("data", new JSONObject().put("songList", songList));
		} else if (host.equals(mediaHost)) {
			return media(path);
		}
		return null;
	}

	private JSONArray searchAlbums(String word) throws JSONException {
		JSONArray result = new JSONArray();
		String wanted = word == null ? "" : word.trim().toLowerCase();
		JSONArray albums = catalogue.getJSONArray("albums");
		for (int i = 0; i < albums.length() && !wanted.isEmpty(); i++) {
			JSONObject album = albums.getJSONObject(i);
			if (album.getString("name").toLowerCase().contains(wanted) || album.getString("author").toLowerCase().contains(wanted)) {
				JSONObject info = new JSONObject().put("image", "").put("num", album.getInt("episodes"));
				for (String key : new String[] { "id", "name", "talk", "status", "author", "cate", "pv", "copyright", "d", "desc", "isPlay" }) {
					info.put(key, album.get(key));
				}
				result.put(info);
			}
		}
		return result;
	}

	// Without m the keyword chart; with m the list for that device model, or the "*" list for other models.
	private JSONArray keywords(String model) throws JSONException {
		JSONArray source = catalogue.getJSONArray("keywords");
		if (model != null) {
			JSONObject byModel = catalogue.getJSONObject("modelKeywords");
			source = byModel.has(model) ? byModel.getJSONArray(model) : byModel.getJSONArray("*");
		}
		JSONArray result = new JSONArray();
		for (int i = 0; i < source.length(); i++) {
			JSONObject keyword = source.getJSONObject(i);
			result.put(new JSONObject().put("name", keyword.getString("name")).put("num", keyword.getInt("num")));
		}
		return result;
	}

	// Page p (from 1) of n episodes; [] for an unknown album or past the last page.
	private JSONArray episodes(int albumId, int page, int count) throws JSONException {
		JSONArray result = new JSONArray();
		JSONObject album = findById(catalogue.getJSONArray("albums"), "id", String.valueOf(albumId));
		if (album == null || page < 1 || count < 1) {
			return result;
		}
		int seconds = album.getInt("seconds");
		for (int number = (page - 1) * count + 1; number <= Math.min(page * count, album.getInt("episodes")); number++) {
			String file = "/" + albumId + "/" + number + ".mp3";
			result.put(new JSONObject().put("id", albumId * 1000 + number).put("name", album.getString("name") + " 第" + number + "集")
					.put("duration", seconds).put("size", silentMp3Size(seconds)).put("numalbum", number)
					.put("url", "http://" + mediaHost + "/audio" + file).put("stream", "http://" + mediaHost + "/stream" + file));
		}
		return result;
	}

	// The password is compared as the client sends it (already encoded by the app).
	private JSONObject login(String name, String pass) throws JSONException {
		JSONObject user = name == null ? null : users.get(name);
		if (user == null || pass == null || !user.getString("pass").equals(pass)) {
			return new JSONObject().put("re", "0");
		}
		return new JSONObject().put("re", "1").put("level", user.getString("level"));
	}

	private boolean register(String name, String pass) throws JSONException {
		if (name == null || name.trim().isEmpty() || pass == null || pass.isEmpty()) {
			return false;
		}
		JSONObject user = new JSONObject().put("user", name).put("pass", pass).put("level", catalogue.getString("newUserLevel"));
		// New accounts live only in this object's map, which each start() builds afresh from the
		// catalogue, so a registration is forgotten once the server stops, unlike a real account
		// store, which keeps accounts across runs.
		return users.putIfAbsent(name, user) == null;
	}

	private String verName() throws JSONException {
		return catalogue.getJSONObject("version").getString("verName");
	}

	private String apkPath() throws JSONException {
		return "/apk/update-" + verName() + ".apk";
	}

	private byte[] media(String path) throws JSONException, IOException {
		Matcher episode = EPISODE_AUDIO.matcher(path);
		Matcher song = SONG_AUDIO.matcher(path);
		if (episode.matches()) {
			JSONObject album = findById(catalogue.getJSONArray("albums"), "id", episode.group(2));
			int number = Integer.parseInt(episode.group(3));
			if (album != null && number >= 1 && number <= album.getInt("episodes")) {
				// Every episode url, audio or stream form alike, gets the same silent frames sized
				// from the album's seconds, so players and downloads see the right length and byte
				// count but no sound, unlike a real media host, which serves recorded episodes.
				return silentMp3(album.getInt("seconds"));
			}
		} else if (song.matches()) {
			JSONObject found = findById(catalogue.getJSONArray("songs"), "songId", song.group(1));
			if (found != null) {
				// A song link gives silence lasting the catalogue's time for that song, where a
				// real music link gives the track itself.
				return silentMp3(found.getInt("time"));
			}
		} else if (path.equals(apkPath())) {
			// A zip archive, as an APK is; it holds the version it stands for.
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// An installable APK must hold AndroidManifest.xml and a signature; this archive holds
			// only version.txt, so Android's package installer rejects it, although downloading
			// and reading it as a zip both succeed.
			ZipOutputStream zip = new ZipOutputStream(bytes);
			zip.putNextEntry(new ZipEntry("version.txt"));
			zip.write(("verCode=" + versionCode + "\nverName=" + verName() + "\n").getBytes(StandardCharsets.UTF_8));
			zip.close();
			return bytes.toByteArray();
		}
		return null;
	}

	private static JSONObject findById(JSONArray items, String key, String id) throws JSONException {
		for (int i = 0; i < items.length(); i++) {
			if (String.valueOf(items.getJSONObject(i).getInt(key)).equals(id)) {
				return items.getJSONObject(i);
			}
		}
		return null;
	}

	private static int silentMp3Size(int seconds) {
		return seconds * 125 / 3 * FRAME_BYTES;
	}

	// Header FF FB 14 C0: MPEG-1 Layer III, no CRC, 32 kbit/s, 48 kHz, mono; zero side info and main data decode to silence.
	private static byte[] silentMp3(int seconds) {
		byte[] audio = new byte[silentMp3Size(seconds)];
		for (int frame = 0; frame < audio.length; frame += FRAME_BYTES) {
			audio[frame] = (byte) 0xFF;
			audio[frame + 1] = (byte) 0xFB;
			audio[frame + 2] = (byte) 0x14;
			audio[frame + 3] = (byte) 0xC0;
		}
		return audio;
	}
}
