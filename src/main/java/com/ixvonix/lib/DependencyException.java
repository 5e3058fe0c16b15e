package com.ixvonix.lib;

/**
 * Thrown by the component registry when a component asks for a dependency that was never
 * declared or when the dependencies form a cycle. Every caller passes 0 as kind.
 */
public class DependencyException extends RuntimeException {
    public final int kind;

    public DependencyException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
