/*
 * Two-way ListIterator over cursor rows: each next or previous moves the shared cursor one step
 * and parses the row there into entityClass. The index methods are worked out from the cursor's
 * current position, and only next and previous change that position.
 */
package br.com.quatano.h4a.orm.engine.utils;

import br.com.quatano.h4a.orm.engine.cursor.H4CursorWrapper;

import java.util.ListIterator;

public class H4ACursorListIterator implements ListIterator {

    private H4CursorWrapper cursor;
    private Class entityClass;

    public H4ACursorListIterator(H4CursorWrapper cursor, Class entityClass) {
        this.cursor = cursor;
        this.entityClass = entityClass;
    }

    @Override public void add(Object object) {
        throw new UnsupportedOperationException("Not implemented yet.");
    }

    /**
     * Steps forward and then back to where it was, so the cursor position is unchanged.
     */
    @Override public boolean hasNext() {

        int position = this.cursor.getPosition();
        boolean result = this.cursor.moveToNext();
        this.cursor.moveToPosition(position);
        return result;

    }

    /**
     * Mirror of hasNext: steps back and then to where it was, keeping the cursor position.
     */
    @Override public boolean hasPrevious() {

        int position = this.cursor.getPosition();
        boolean result = this.cursor.moveToPrevious();
        this.cursor.moveToPosition(position);
        return result;

    }

    @Override public Object next() {

        Object result = null;

        // At the last row moveToNext fails, and null is returned instead of an exception. An
        // instantiation failure also gives null.
        if (this.cursor.moveToNext()) {
            try {
                result = this.cursor.parse(this.entityClass);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    @Override
    public int nextIndex() {
        // With the cursor at row 2, nextIndex is 3 and previousIndex is 1, which are the rows that
        // next and previous would move to.
        return this.cursor.getPosition() + 1;
    }

    @Override
    public Object previous() {

        Object result = null;

        // Returns the row before the current one: if next() just returned row 3, previous()
        // returns row 2. At the first row it returns null.
        if (this.cursor.moveToPrevious()) {
            try {
                result = this.cursor.parse(this.entityClass);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return result;

    }

    @Override
    public int previousIndex() {
        return this.cursor.getPosition() - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Not implemented yet.");
    }

    @Override
    public void set(Object object) {
        throw new UnsupportedOperationException("Not implemented yet.");
    }

}
