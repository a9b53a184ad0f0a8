/*
 * Shared list with no elements: size is always zero and every get throws
 * IndexOutOfBoundsException.
 */
package collections;

import java.util.AbstractList;

public final class EmptyList extends AbstractList {
    public static final EmptyList INSTANCE = new EmptyList();

    @Override
    public Object get(int i) {
        throw new IndexOutOfBoundsException(i);
    }

    @Override
    public int size() {
        return 0;
    }
}
