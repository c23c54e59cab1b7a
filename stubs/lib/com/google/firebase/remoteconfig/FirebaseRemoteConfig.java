// Stand-in for Firebase Remote Config (pre-2019 API): defaults from res/xml, values fetched from GET <worker.remoteconfig.url>/remote-config.
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private static final Executor executor = Executors.newSingleThreadExecutor();

    private final Map<String, String> defaults = new HashMap<>();
    private volatile Map<String, String> active = new HashMap<>();
    private volatile Map<String, String> fetched;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    public void setDefaults(int resourceId) {
        XmlResourceParser parser = application().getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        defaults.put(key, value != null ? value : "");
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad remote config defaults", e);
        } finally {
            parser.close();
        }
    }

    /**
     * cacheExpirationSeconds is ignored, so each call goes to the server, whereas the library
     * answers from its cache while the last fetch is younger than that. With
     * worker.remoteconfig.url unset, the task succeeds with nothing fetched, so activateFetched
     * then returns false.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        final String base = System.getProperty("worker.remoteconfig.url");
        if (base == null) {
            return Tasks.forResult(null);
        }
        return Tasks.call(executor, () -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(base + "/remote-config").openConnection();
            try {
                if (connection.getResponseCode() != 200) {
                    throw new IllegalStateException("Remote config fetch failed: " + connection.getResponseCode());
                }
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                JSONObject json = new JSONObject(body.toString("UTF-8"));
                Map<String, String> values = new HashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, json.getString(key));
                }
                fetched = values;
                return null;
            } finally {
                connection.disconnect();
            }
        });
    }

    public boolean activateFetched() {
        Map<String, String> values = fetched;
        if (values == null) {
            return false;
        }
        active = values;
        fetched = null;
        return true;
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        // Only "true" in any case and "1" give true here; the library also accepts t, yes, y and
        // on.
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    public String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value != null ? value : "";
    }

    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
