// Stand-in for the Smaato SDK's com.smaato.sdk.core.network.interceptors.LoggingInterceptor (in no served library):
// the member the project's body writer calls, which writes the logged body's bytes to the stream.
package com.smaato.sdk.core.network.interceptors;

import java.io.IOException;
import java.io.OutputStream;

public class LoggingInterceptor {
    public static void a(OutputStream outputStream, byte[] bytes) throws IOException {
        outputStream.write(bytes);
    }
}
