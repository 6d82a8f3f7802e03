package collections;

import java.util.Iterator;

/**
 * Anything IterableListHelper can copy into a list.
 */
public interface CollectionSource {
    /**
     * A raw Iterator, so elements come back as Object.
     */
    Iterator iterator();
}
