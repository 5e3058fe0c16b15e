/*
 * Plain mutable holder for an Ignite service handle, its config provider and a callback, with no
 * behaviour of its own.
 */
package com.ixvonix.lib;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

public final class IgniteServiceHolder {
    public IIgniteServiceAPI service;
    public IgniteConfigProvider configProvider;
    public com.digitalturbine.ignite.authenticator.callbacks.b callback;
}
