package com.norsalix.art;

import com.norsalix.art.request.ServerAddress;
import com.norsalix.stub.ContentServer;

import java.nio.file.Paths;

import org.junit.rules.ExternalResource;

/**
 * The stand-in content server for one test (as a @ClassRule, for the class): it serves
 * stubs/server-data on a free port of this machine, and the app's server address points at it
 * until the test ends.
 */
public final class ContentServerRule extends ExternalResource {
    private ContentServer server;

    @Override
    protected void before() throws Throwable {
        server = new ContentServer(Paths.get("stubs/server-data"));
        server.start(0);
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @Override
    protected void after() {
        System.clearProperty(ServerAddress.PROPERTY);
        server.stop();
    }

    /** The running server, for tests that read what the app sent it. */
    public ContentServer server() {
        return server;
    }
}
