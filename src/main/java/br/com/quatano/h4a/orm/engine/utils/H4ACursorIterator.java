/*
 * Forward-only Iterator over cursor rows. It parses each row into entityClass when it reaches it,
 * starting from the row after the cursor's current position.
 */
package br.com.quatano.h4a.orm.engine.utils;

import br.com.quatano.h4a.orm.engine.cursor.H4CursorWrapper;

import java.util.Iterator;

public class H4ACursorIterator implements Iterator {

    private H4CursorWrapper cursor;
    private Class entityClass;

    /**
     * This form leaves cursor and entityClass null.
     */
    public H4ACursorIterator() {
    }

    public H4ACursorIterator(H4CursorWrapper cursor, Class entityClass) {
        this.cursor = cursor;
        this.entityClass = entityClass;
    }

    @Override public boolean hasNext() {
        // Probes by stepping forward and, if that works, back again, so the next call to next
        // lands on the row it checked.
        boolean result = this.cursor.moveToNext();
        if (result) {
            this.cursor.moveToPrevious();
        }
        return result;
    }

    @Override public Object next() {

        Object result = null;

        // An instantiation failure is printed, and next then returns null.
        this.cursor.moveToNext();
        try {
            result = this.cursor.parse(this.entityClass);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return result;

    }

    @Override public void remove() {
        throw new UnsupportedOperationException("Not implemented yet.");
    }
}
