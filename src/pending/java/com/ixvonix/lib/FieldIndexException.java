/*
 * Serialization failure for a field index that is not known, with a message such as "An unknown
 * field for index 7".
 */
package com.ixvonix.lib;

public class FieldIndexException extends SerializationFailure {

    public FieldIndexException(int i) {
        this(StringConcat.concat("An unknown field for index ", i), 0);
    }

    public FieldIndexException(String str, int i) {
        super(str, 1);
    }
}
