package com.ixvonix.lib;

public interface Transformer<I, O> {
    O apply(I input);
}
