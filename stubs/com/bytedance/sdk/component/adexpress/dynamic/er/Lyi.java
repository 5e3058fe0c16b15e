// Stand-in for com.bytedance.sdk.component.adexpress.dynamic.er.Lyi, a node of the Pangle SDK's
// dynamic ad layout: XWo() gives its view info, whose YsY() is the node's name.
package com.bytedance.sdk.component.adexpress.dynamic.er;

public class Lyi {
    private final Info info = new Info();

    public Info XWo() {
        return info;
    }

    public static class Info {
        public String name;

        public String YsY() {
            return name;
        }
    }
}
