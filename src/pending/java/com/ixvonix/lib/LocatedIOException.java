/*
 * IOException that can carry a SourceLocation, which getMessage appends on a new line after " at
 * ".
 */
package com.ixvonix.lib;

import java.io.IOException;

public abstract class LocatedIOException extends IOException {
    static final long serialVersionUID = 123;
    public final SourceLocation location;

    public LocatedIOException(String str, SourceLocation sourceLocation, NumberFormatException numberFormatException) {
        super(str);
        // Only a non-null NumberFormatException is attached as the cause; otherwise initCause is
        // never called.
        if (numberFormatException != null) {
            initCause(numberFormatException);
        }
        this.location = sourceLocation;
    }

    @Override
    public String getMessage() {
        StringBuilder stringBuilder;
        String message = super.getMessage();
        // A null message reads "N/A", so a null message with a location gives "N/A\n at " followed
        // by the location's toString().
        if (message == null) {
            message = "N/A";
        }
        SourceLocation sourceLocation = this.location;
        if (sourceLocation != null) {
            stringBuilder = new StringBuilder(100);
            stringBuilder.append(message);
            if (sourceLocation != null) {
                stringBuilder.append("\n at ");
                stringBuilder.append(sourceLocation.toString());
            }
            message = stringBuilder.toString();
        }
        return message;
    }

    @Override
    public final String toString() {
        // Built from getMessage, so toString also shows the location.
        return getClass().getName() + ": " + getMessage();
    }
}
