// Stand-in for the AppLovin SDK internals that com.applovin.impl.sdk.e.y calls, which no registry
// here serves: not the real SDK. It keeps settings and queues submitted tasks; it sends nothing.
package com.applovin.impl.sdk.network;

/** Network callbacks. */
public final class b_2 {
    public interface c_2<T> {
        void a(int code, String error, T response);

        void a(T response, int code);
    }
}
