// Stand-in for the AppLovin SDK internals that com.applovin.impl.sdk.e.y calls, which no registry
// here serves: not the real SDK. It keeps settings and queues submitted tasks; it sends nothing.
package com.applovin.impl.sdk.e;

import java.util.ArrayList;
import java.util.List;

/** Queues the tasks it is given. */
public final class TaskManager {
    public final List<a_2> queue = new ArrayList<>();

    public void a(a_2 task) {
        queue.add(task);
    }
}
