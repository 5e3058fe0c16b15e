/*
 * Builder contract: the with methods return a builder for chaining, and create yields a
 * StorageHandle for an AdConfig2.
 */
package com.ixvonix.lib;

public interface RequestBuilder2
{
	StorageHandle create(AdConfig2 request);

	RequestBuilder2 withToast(ToastUtils toast);

	RequestBuilder2 withListener(ListenerSpec listener);
}
