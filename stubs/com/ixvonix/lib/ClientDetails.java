// Stand-in for a Firebase datatransport model class (datatransport is not served): the client info
// its encoder is registered for.
package com.ixvonix.lib;

public class ClientDetails {
}
