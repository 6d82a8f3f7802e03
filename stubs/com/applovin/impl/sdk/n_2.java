// Stand-in for the AppLovin SDK internals that com.applovin.impl.sdk.e.y calls, which no registry
// here serves: not the real SDK. It keeps settings and queues submitted tasks; it sends nothing.
package com.applovin.impl.sdk;

import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.e.TaskManager;

import java.util.HashMap;
import java.util.Map;

/** The SDK instance: its settings, identifiers and task manager. */
public class n_2 {
    public final Map<b_2<?>, Object> settings = new HashMap<>();
    public final Map<String, String> queryParameters = new HashMap<>();
    public final TaskManager taskManager = new TaskManager();
    public String endpoint = "https://localhost/";
    public String backupEndpoint = "https://localhost/backup/";
    public String cuid;
    public String compassRandomToken;
    public String applovinRandomToken;
    public int lastStatusCode;

    @SuppressWarnings("unchecked")
    public <T> T a(b_2<T> setting) {
        return settings.containsKey(setting) ? (T) settings.get(setting) : setting.defaultValue;
    }

    public String m() {
        return cuid;
    }

    public String n() {
        return compassRandomToken;
    }

    public String o() {
        return applovinRandomToken;
    }

    public TaskManager S() {
        return taskManager;
    }
}
