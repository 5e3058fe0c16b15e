// Stand-in for Maticoo's internal function interface com.maticoo.sdk.video.guava.T (obfuscated name, in no served library);
// its one method is named a_6 here, as the project's implementor names it.
package com.maticoo.sdk.video.guava;

public interface T {
    Object a_6(Object value);
}
