// Stand-in for Firebase Instance ID's GmsRpc (an SDK internal): what a token request is built from,
// the app, its metadata, the installations client, the heartbeat and user-agent providers and the
// Play services channel. Nothing is set up here.
package com.ixvonix.lib;

public class GmsRpc {
    public Object app;
    public Object metadata;
    public Object installations;
    public Object heartbeatProvider;
    public Object userAgentProvider;
    public Object rpc;
}
