/*
 * Exception holding a response code and a header map; its message is built from "Response code: "
 * and the code, and it passes 2004 and the cause to its base.
 */
package com.ixvonix.lib;

import java.util.Map;

public final class ResponseCodeException extends NamedCodeBase {
    public final int responseCode;
    public final Map headers;

    public ResponseCodeException(int responseCode, BaseCodedException baseCodedException, Map map) {
        super(ResourceLookup.concat("Response code: ", responseCode), baseCodedException, 2004);
        this.responseCode = responseCode;
        this.headers = map;
    }
}
