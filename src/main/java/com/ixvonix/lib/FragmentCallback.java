package com.ixvonix.lib;

/**
 * What a page of the local task list tells its pager (LocalTaskPagerAdapter); the kind says which
 * page hook it is, both hand the news on to the pager's page callback (the container then shows or
 * hides its scroll-to-top button).
 * 0: the list of an in-progress or finished page scrolled.
 * 1: a picture was deleted from the collection page, so its list changed.
 */
public final class FragmentCallback implements UnaryFunction {
    public final LocalTaskPagerAdapter adapter;
    public final int kind;

    public FragmentCallback(LocalTaskPagerAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        UnaryFunction pageCallback = this.adapter.pageCallback;
        if (pageCallback != null) {
            pageCallback.invoke(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
