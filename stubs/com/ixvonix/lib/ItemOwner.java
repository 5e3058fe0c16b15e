// Stand-in for the Moloco SDK's internal owner of an ad's items (renamed in the app's package).
package com.ixvonix.lib;

public interface ItemOwner {
}
