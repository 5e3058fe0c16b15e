/*
 * Job that passes each throwable through mapper before handing the result to the parent's b.
 */
package com.ixvonix.lib;

public final class MappedThrowableJob extends zw {
    public final cn1 mapper;

    public MappedThrowableJob(z05 function, boolean flag) {
        super(flag);
        this.mapper = function;
    }

    @Override
    public final boolean b(Throwable th) {
        return super.b((Throwable)this.mapper.invoke(th));
    }
}
