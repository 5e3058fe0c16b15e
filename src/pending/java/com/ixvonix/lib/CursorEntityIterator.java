/*
 * Iterates a Cursor as entities of entityClass. Each next builds a fresh instance with the
 * no-argument constructor, fills it from the current row through EntityInflater with the Sugar
 * context, and advances the cursor. The cursor is closed as soon as it moves past the last row,
 * and hasNext reports false for a null, closed or exhausted cursor.
 */
package com.ixvonix.lib;

import android.database.Cursor;

import com.orm.SugarContext;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CursorEntityIterator implements Iterator {
    public final Cursor cursor;
    public final Class<?> entityClass;

    public CursorEntityIterator(Cursor cursor, Class<?> entityClass) {
        this.entityClass = entityClass;
        this.cursor = cursor;
    }

    @Override
    public final Object next() {
        Cursor cursor = this.cursor;
        if (cursor == null || cursor.isAfterLast()) {
            throw new NoSuchElementException();
        }
        // A fresh cursor sits before the first row, so the first next moves it there; later calls
        // rely on the advance done by the previous call.
        if (cursor.isBeforeFirst()) {
            cursor.moveToFirst();
        }
        // A failed inflate still yields whatever was created before the failure
        Object entity = null;
        try {
            entity = this.entityClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            EntityInflater.inflate(cursor, entity, SugarContext.getSugarContext().b);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable th) {
            // On an Error or other non-Exception throwable, the row is still skipped and the
            // cursor is closed if that was the last row, before the throwable is rethrown.
            cursor.moveToNext();
            if (cursor.isAfterLast()) {
                cursor.close();
            }
            throw th;
        }
        cursor.moveToNext();
        if (!cursor.isAfterLast()) {
            return entity;
        }
        // Closing after the last row ends the iteration; hasNext checks isClosed before
        // isAfterLast, so it never queries the closed cursor.
        cursor.close();
        return entity;
    }

    @Override
    public final boolean hasNext() {
        Cursor cursor = this.cursor;
        return (cursor == null || cursor.isClosed() || cursor.isAfterLast()) ? false : true;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
