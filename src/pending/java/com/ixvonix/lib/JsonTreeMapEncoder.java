/*
 * Builds a JSON map by pairing alternate putElement calls. A key call saves the string returned by
 * a d element's c() as the tag, and the next call stores its element in the content map under that
 * tag. getCurrentObject wraps the same content map in a new c on each call.
 */
package com.ixvonix.lib;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.json.Json;
import java.util.Map;

public final class JsonTreeMapEncoder extends JsonTreeWriter {
    /**
     * Starts true so the first element is read as a key, then flips after each key and after each
     * value.
     */
    public boolean writingKey = true;
    public String currentTag;

    public JsonTreeMapEncoder(Json json, NodeConsumer nodeConsumer, int mode) {
        super(json, nodeConsumer, mode);
    }

    @Override
    public final kotlinx.serialization.json.b getCurrentObject() {
        return new kotlinx.serialization.json.c((Map)this.content);
    }

    @Override
    public final void putElement(String key, kotlinx.serialization.json.b element) {
        NullChecks.checkParameterNotNull(key, "key");
        NullChecks.checkParameterNotNull(element, "element");
        if (this.writingKey) {
            // The key argument only gets a null check, because the stored key comes from the
            // element; an element of type c or a is rejected through ErrorReporter.invalidKeyKind
            // with a matching descriptor, and any other type throws NoWhenBranchMatchedException;
            // for example d with c() "id" followed by element v leaves content holding id mapped
            // to v.
            if (element instanceof kotlinx.serialization.json.d) {
                this.currentTag = ((kotlinx.serialization.json.d)element).c();
                this.writingKey = false;
            } else {
                if (element instanceof kotlinx.serialization.json.c) {
                    throw ErrorReporter.invalidKeyKind(ObjectElementSerializer.descriptor);
                }
                if (element instanceof kotlinx.serialization.json.a) {
                    throw ErrorReporter.invalidKeyKind(ArrayElementSerializer.descriptor);
                }
                throw new NoWhenBranchMatchedException();
            }
        } else {
            Map map = (Map)this.content;
            String string = this.currentTag;
            // currentTag is null only if no key call has set it, in which case NullChecks reports
            // "tag" and throw null ends the call.
            if (string != null) {
                map.put(string, element);
                this.writingKey = true;
                return;
            }
            NullChecks.throwUninitializedProperty("tag");
            throw null;
        }
    }
}
