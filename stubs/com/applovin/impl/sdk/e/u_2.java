// Stand-in for the AppLovin SDK internals that com.applovin.impl.sdk.e.y calls, which no registry
// here serves: not the real SDK. It keeps settings and queues submitted tasks; it sends nothing.
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.n_2;
import com.applovin.impl.sdk.network.c_2;

/** A task that sends one request and reports its outcome. */
public abstract class u_2<T> extends a_2 {
    public final c_2 request;
    public b_2<Integer> retryCountSetting;
    public b_2<Integer> retryDelaySetting;

    public u_2(c_2 request, n_2 sdk) {
        super("TaskRepeatRequest", sdk);
        this.request = request;
    }

    public abstract void a(int code, String error, T response);

    public abstract void a(T response, int code);

    public void a(b_2<Integer> setting) {
        retryCountSetting = setting;
    }

    public void b(b_2<Integer> setting) {
        retryDelaySetting = setting;
    }
}
