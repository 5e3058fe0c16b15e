/*
 * Routes a String into one of two Category.Builder setters chosen once by kind, so a single
 * Consumer type can fill either field wherever Smaato code takes a Consumer.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Category;

public final class CategoryBuilderConsumer implements Consumer {
    public final int kind;
    public final Category.Builder builder;

    public CategoryBuilderConsumer(Category.Builder builder2, int i) {
        this.kind = i;
        this.builder = builder2;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Kind 0 sets the authority; any other value sets the category code. A value that is not a
        // String throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                this.builder.setAuthority((String) obj);
                return;
            default:
                this.builder.setCategoryCode((String) obj);
                return;
        }
    }
}
