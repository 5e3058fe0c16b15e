/*
 * TypeProvider wrapper around an ErrorDetails; getType always returns one fixed integer constant.
 */
package com.ixvonix.lib;

public final class TypedEntry implements TypeProvider {
    public final ErrorDetails boxContent;

    public TypedEntry(ErrorDetails errorDetails) {
        this.boxContent = errorDetails;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}
