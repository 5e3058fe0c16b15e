// Stand-in for Firebase's UserAgentPublisher (an SDK internal): the user agent a request reports.
package com.ixvonix.lib;

public interface UserAgentSource {
    String userAgent();
}
