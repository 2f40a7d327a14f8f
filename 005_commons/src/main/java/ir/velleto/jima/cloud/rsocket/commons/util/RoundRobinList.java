package ir.velleto.jima.cloud.rsocket.commons.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/**
 * A list whose next() hands out its elements in turn, starting again after the last.
 */
public class RoundRobinList<T> extends ArrayList<T> {
    private int index = 0;

    public RoundRobinList() {
    }

    /**
     * A copy of the given elements, handed out from the first.
     */
    public RoundRobinList(Collection<? extends T> elements) {
        super(elements);
    }

    /**
     * Null for an empty list.
     */
    public synchronized T next() {
        if (isEmpty())
            return null;
        if (index >= size())
            index = 0;
        return get(index++);
    }

    /**
     * The next element that is not equal to the given one; null when there is none.
     */
    public synchronized T nextExcept(T except) {
        for (int i = 0; i < size(); i++) {
            T next = next();
            if (!Objects.equals(next, except))
                return next;
        }
        return null;
    }
}
