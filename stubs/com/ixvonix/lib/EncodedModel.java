// Stand-in for a Firebase datatransport model class (datatransport is not served): a class an
// encoder is registered for.
package com.ixvonix.lib;

public class EncodedModel {
}
