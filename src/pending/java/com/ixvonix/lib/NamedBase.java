/*
 * Passes content and name unchanged to StringPairBase and adds nothing of its own.
 */
package com.ixvonix.lib;

public final class NamedBase extends StringPairBase {
    public NamedBase(String content, String name) {
        super(content, name);
    }
}
