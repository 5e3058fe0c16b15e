// Stands in for the Facebook SDK's bolts Task (com.facebook.bolts.k): the result or error of some work.
package com.facebook.bolts;

public class k<T> {
    public T result;
    public Exception error;
    public boolean complete;
}
