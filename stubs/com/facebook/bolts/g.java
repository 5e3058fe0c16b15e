// Stands in for the Facebook SDK's bolts Continuation (com.facebook.bolts.g): work run once a task is done.
package com.facebook.bolts;

public interface g<T, R> {
    R a(k<T> task) throws Exception;
}
