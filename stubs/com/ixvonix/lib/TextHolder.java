// Stand-in for ktor's TextContent (ktor is not served): a request body made of plain text.
package com.ixvonix.lib;

public final class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "TextContent[" + text + "]";
    }
}
