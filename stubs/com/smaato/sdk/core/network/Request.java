// Stand-in for the Smaato SDK's com.smaato.sdk.core.network.Request (in no served library): its Body type and the
// member the project's body writer calls, which writes the bytes to the stream.
package com.smaato.sdk.core.network;

import java.io.IOException;
import java.io.OutputStream;

public class Request {
    public interface Body {
        void writeTo(OutputStream outputStream) throws IOException;
    }

    public static void a(OutputStream outputStream, byte[] bytes) throws IOException {
        outputStream.write(bytes);
    }
}
