/*
 * Gives a KeyedEntry whose key is set once at construction. Lookup and key removal delegate to
 * KeyedEntries, and combining delegates to EntryListOps. Folding applies the operation once, to
 * this element alone.
 */
package com.ixvonix.lib;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base for a {@link KeyedEntry} with a fixed key.
 */
public abstract class AbstractContextElement implements KeyedEntry {

    @NotNull
    private final EntryKey key;

    public AbstractContextElement(@NotNull EntryKey key) {
        this.key = key;
    }

    @NotNull
    @Override
    public EntryKey getKey() {
        return this.key;
    }

    @Nullable
    @Override
    public <E extends KeyedEntry> E get(@NotNull EntryKey elementKey) {
        // Unchecked cast: the caller's choice of E is not verified here.
        return (E) KeyedEntries.getElement(this, elementKey);
    }

    @Override
    public <R> R fold(R initial, @NotNull SuspendAction operation) {
        // The operation's result is cast to R without a check.
        return (R) operation.invoke(initial, this);
    }

    @NotNull
    @Override
    public EntryList minusKey(@NotNull EntryKey elementKey) {
        return KeyedEntries.minusElement(this, elementKey);
    }

    @NotNull
    @Override
    public EntryList plus(@NotNull EntryList context) {
        return EntryListOps.plus(this, context);
    }

}
