// Stand-in for the Smaato SDK's dependency-injection factory interface com.smaato.sdk.core.di.ClassFactory.
package com.smaato.sdk.core.di;

public interface ClassFactory<T> {
    T get(DiConstructor diConstructor);
}
