// Stand-in for the AppLovin SDK internals that com.applovin.impl.sdk.e.y calls, which no registry
// here serves: not the real SDK. It keeps settings and queues submitted tasks; it sends nothing.
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.n_2;

/** A task that the SDK's task manager runs. */
public abstract class a_2 {
    public final String tag;
    public final n_2 b;

    public a_2(String tag, n_2 sdk) {
        this.tag = tag;
        this.b = sdk;
    }
}
