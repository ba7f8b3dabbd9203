/*
 * Shows the rows of a database cursor as a read-only List, turning a row into an entityClass
 * instance each time it is read instead of keeping objects in memory. get, indexOf, lastIndexOf
 * and listIterator(int) all move the same cursor. The iterators returned here wrap that same
 * cursor, so they all share one position. Every method that would change the list throws
 * UnsupportedOperationException.
 */
package br.com.quatano.h4a.orm.engine.utils;

import br.com.quatano.h4a.orm.engine.cursor.H4CursorWrapper;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class H4ACursorArrayList implements H4ACursorArrayListI {

    private H4CursorWrapper cursor;
    private Class entityClass;

    public H4ACursorArrayList(H4CursorWrapper cursor, Class entityClass) {
        this.cursor = cursor;
        this.entityClass = entityClass;
    }

    @Override public void add(int index, Object object) {
        throw new UnsupportedOperationException("Not implemented yet.");
    }

    @Override public boolean add(Object object) {
        throw new UnsupportedOperationException("Not implemented yet.");
    }

    @Override public boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException("Not implemented yet.");
    }

    @Override public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Not implemented yet.");
    }

    @Override public void clear() {
        throw new UnsupportedOperationException("Not implemented yet.");
    }

    @Override public boolean contains(Object object) {
        // Delegates to indexOf, so a null argument is never found, and a single call may parse
        // every row.
        return this.indexOf(object) >= 0;
    }

    @Override public boolean containsAll(Collection collection) {
        throw new UnsupportedOperationException("Not implemented yet.");
    }

    @Override public Object get(int location) {

        Object result = null;

        // An out-of-range location, or an instantiation failure, gives null rather than an
        // exception.
        if (cursor.moveToPosition(location)) {
            try {
                result = cursor.parse(entityClass);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    @Override public int indexOf(Object object) {

        // Scans from the first row, parsing each row until object.equals matches. With a null
        // cursor, size is -1, so the loop never runs and -1 is returned. A parse failure stops the
        // scan early, and that also returns -1.
        int count = size();

        if (object != null) {
            for (int i = 0; i < count; i++) {
                try {
                    if (cursor.moveToPosition(i) && object.equals(cursor.parse(entityClass))) {
                        return i;
                    }
                } catch (InstantiationException e) {
                    e.printStackTrace();
                    break;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
        return -1;

    }

    @Override public boolean isEmpty() {
        return size() <= 0;
    }

    @Override public Iterator iterator() {
        // The iterator starts from wherever the shared cursor is now, so an earlier get or indexOf
        // call changes where iteration begins.
        return new H4ACursorIterator(cursor, entityClass);
    }

    @Override public int lastIndexOf(Object object) {

        int count = size();

        if (object != null) {
            // Same scan as indexOf, but from the last row down, so with duplicates the highest
            // position wins. For example, matches at rows 1 and 4 give 4.
            for (int i = count - 1; i >= 0; i--) {
                try {
                    if (cursor.moveToPosition(i) && object.equals(cursor.parse(entityClass))) {
                        return i;
                    }
                } catch (InstantiationException e) {
                    e.printStackTrace();
                    break;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
        return -1;

    }

    @Override public ListIterator listIterator() {
        return new H4ACursorListIterator(cursor, entityClass);
    }

    @Override public ListIterator listIterator(int location) {
        // Places the shared cursor at location before wrapping it, and the iterator then steps
        // from there. The result of moveToPosition is not checked.
        cursor.moveToPosition(location);
        return new H4ACursorListIterator(cursor, entityClass);
    }

    @Override public Object remove(int location) {
        throw new UnsupportedOperationException("Not implemented yet.");
    }

    @Override public boolean remove(Object object) {
        throw new UnsupportedOperationException("Not implemented yet.");
    }

    @Override public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Not implemented yet.");
    }

    @Override public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Not implemented yet.");
    }

    @Override public Object set(int location, Object object) {
        throw new UnsupportedOperationException("Not implemented yet.");
    }

    @Override public int size() {
        // Gives -1 rather than 0 when there is no cursor. isEmpty treats that as empty, and the
        // index scans then run no iterations.
        return this.cursor == null ? -1 : this.cursor.getCount();
    }

    @Override public List subList(int start, int end) {

        // These bounds checks run in order before the unsupported-operation error. On a five-row
        // list, subList(3, 2) throws IllegalArgumentException and subList(0, 6) throws
        // IndexOutOfBoundsException.
        if (start < 0) {
            throw new IndexOutOfBoundsException("fromIndex = " + start);
        }
        if (end > size()) {
            throw new IndexOutOfBoundsException("toIndex = " + end);
        }
        if (start > end) {
            throw new IllegalArgumentException("fromIndex(" + start + ") > toIndex(" + end + ")");
        }

        throw new UnsupportedOperationException("Not implemented yet.");
    }

    @Override public Object[] toArray() {
        throw new UnsupportedOperationException("Not implemented yet.");
    }

    @Override public Object[] toArray(Object[] objectArray) {
        throw new UnsupportedOperationException("Not implemented yet.");
    }

}
