// Stand-in for Moloco's internal error value com.moloco.sdk.internal.f0 (an SDK internal).
package com.moloco.sdk.internal;

public class f0 {
}
