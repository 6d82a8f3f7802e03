// Stand-in for the AppLovin SDK internals that com.applovin.impl.sdk.e.y calls, which no registry
// here serves: not the real SDK. It keeps settings and queues submitted tasks; it sends nothing.
package com.applovin.impl.sdk.utils;

import com.applovin.impl.sdk.n_2;

import java.util.HashMap;
import java.util.Map;

/** Request helpers: endpoint addresses, query parameters and status handling. */
public final class h_2 {
    public static String a(String path, n_2 sdk) {
        return sdk.endpoint + path;
    }

    public static String b(String path, n_2 sdk) {
        return sdk.backupEndpoint + path;
    }

    public static Map<String, String> e(n_2 sdk) {
        return new HashMap<>(sdk.queryParameters);
    }

    public static void a(int statusCode, n_2 sdk) {
        sdk.lastStatusCode = statusCode;
    }
}
