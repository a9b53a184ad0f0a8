/*
 * Turns a list iterator into a forward Iterator that steps backwards: hasNext asks hasPrevious,
 * and next takes previous until the first element.
 */
package collections;

import java.util.Iterator;
import java.util.ListIterator;

public class ReversedListIterator implements Iterator {
    public final ListIterator listIterator;

    public ReversedListIterator(ListIterator listIterator) {
        this.listIterator = listIterator;
    }

    @Override
    public boolean hasNext() {
        return listIterator.hasPrevious();
    }

    @Override
    public Object next() {
        return listIterator.previous();
    }
}
