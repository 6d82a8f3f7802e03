package collections;

import b6.h_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import p4.e;

public final class IterableListHelper extends h_2 {
    /**
     * Copies the source in iteration order into a new ArrayList; an empty source gives an empty
     * list.
     */
    public static final List toList(CollectionSource source) {
        ArrayList list = new ArrayList();
        Iterator iterator = source.iterator();
        Object item;
        while (iterator.hasNext()) {
            item = iterator.next();
            list.add(item);
        }

        return e.t(((List)list));
    }
}
