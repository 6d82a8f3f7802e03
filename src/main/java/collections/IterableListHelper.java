/*
 * Copies each item the source's iterator yields, in iteration order, into a new ArrayList and
 * returns it; an empty source gives an empty list.
 */
package collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IterableListHelper {
    public static final List toList(CollectionSource source) {
        ArrayList list = new ArrayList();
        Iterator iterator = source.iterator();
        Object item;
        while (iterator.hasNext()) {
            item = iterator.next();
            list.add(item);
        }

        return list;
    }
}
