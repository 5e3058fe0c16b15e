/*
 * Renders a name followed by a braced, comma-separated list of entries read from a singly linked
 * chain of ValueHolder nodes. head is an empty sentinel and tail starts at it, so entries begin at
 * head.next. A named entry prints as name=value and an unnamed one prints its value alone, e.g.
 * "Point{x=3, 4}".
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class ToStringHelper {

    public final String name;
    public final ValueHolder head = new ValueHolder();
    public ValueHolder tail = head;

    public ToStringHelper(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder(32);
        sb.append(name);
        sb.append('{');
        // Empty before the first entry and ", " afterwards, so no leading or trailing comma
        // appears.
        String separator = "";

        ValueHolder current = (ValueHolder) head.next;

        while (current != null) {

            Object value = current.value;
            sb.append(separator);
            String name = (String) current.name;

            if (name != null) {

                sb.append(name);
                sb.append('=');
            }

            if (value != null && value.getClass().isArray()) {
                // wrap the array so deepToString also handles primitive arrays, then strip the outer brackets
                Object[] array = new Object[]{value};

                String param = Arrays.deepToString(array);

                // For an int array {1, 2} the wrapped form prints "[[1, 2]]", and dropping the
                // first and last characters leaves "[1, 2]".
                int lastIndex = param.length() - 1;
                sb.append(param, 1, lastIndex);
            } else {
                // A null value prints as the text "null".
                sb.append(value);
            }

            current = (ValueHolder) current.next;
            separator = ", ";
        }

        sb.append('}');
        return sb.toString();
    }

    /** One entry of the chain: an optional name, its value and the next entry. */
    public static final class ValueHolder {
        public String name;
        public Object value;
        public ValueHolder next;
    }
}
