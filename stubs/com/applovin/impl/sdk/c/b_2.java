// Stand-in for the AppLovin SDK internals that com.applovin.impl.sdk.e.y calls, which no registry
// here serves: not the real SDK. It keeps settings and queues submitted tasks; it sends nothing.
package com.applovin.impl.sdk.c;

/** A setting key with its default value. */
public final class b_2<T> {
    public static final b_2<Boolean> dt = new b_2<>("cuid_enabled", false);
    public static final b_2<Boolean> dv = new b_2<>("compass_random_token_enabled", false);
    public static final b_2<Boolean> dx = new b_2<>("applovin_random_token_enabled", false);
    public static final b_2<Boolean> eB = new b_2<>("encode_request_body", false);
    public static final b_2<Integer> aU = new b_2<>("task_retry_count", 3);
    public static final b_2<Integer> aV = new b_2<>("task_retry_delay_ms", 1000);

    public final String name;
    public final T defaultValue;

    public b_2(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
