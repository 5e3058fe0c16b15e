/*
 * Callback that ignores the provider it is given and passes a fixed message about the failed
 * breadcrumb handler registration to h52.g.e.
 */
package com.ixvonix.lib;

public final class BreadcrumbRegistrationFailureHandler implements gv {
    @Override
    public final void a(ki0 provider) {
        h52.g.e("Could not register handler for breadcrumbs events.", null);
    }
}
