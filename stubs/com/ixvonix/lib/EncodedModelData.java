// Stand-in for a Firebase datatransport model class (datatransport is not served): the data model
// an encoder is registered for, beside EncodedModel.
package com.ixvonix.lib;

public class EncodedModelData {
}
