/*
 * Coroutine context element that carries a name and registers under the shared static KEY; two
 * elements are equal when their names are equal.
 */
package com.ixvonix.lib;

public final class NamedContextElement extends AbstractContextElement {
    public final String name;
    public static final TaskTracker KEY = new TaskTracker();

    public NamedContextElement(String name) {
        super(KEY);
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedContextElement)) {
            return false;
        }
        if (!Intrinsics.j(this.name, ((NamedContextElement) other).name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the name alone, which keeps it consistent with equals.
        return this.name.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        // Prints as CoroutineName(name).
        StringBuilder sb = new StringBuilder("CoroutineName(");
        return StringBuilderUtil.appendClosing(sb, this.name, ')');
    }
}
