package unnamed;

import java.util.AbstractList;

/**
 * Stand-in for Play Billing's immutable list over the first size elements of an array.
 */
public final class ArrayImmutableList extends AbstractList<Object> {
    public final Object[] elements;
    public final int size;

    public ArrayImmutableList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
