/*
 * Pretty-printing JSON writer that tracks nesting depth. Before each item it starts a new line,
 * indented with prettyPrintIndent repeated once per level.
 */
package com.ixvonix.lib;

import kotlinx.serialization.json.Json;

public final class PrettyPrintWriter extends JsonWriterBase {
  public int indentLevel;
  public final Json json;
  public PrettyPrintWriter(CharArrayStringBuilder builder, Json json) {
    super(builder);
    Intrinsics.checkNotNullParameter(json, "json");
    this.json = json;
  }
  @Override
  public final void indent() {
    // Marks the next item as the first at the new level; nextItem clears the mark.
    this.writingFirst = true;
    this.indentLevel++;
  }
  @Override
  public final void nextItem() {
    this.writingFirst = false;
    print("\n");
    int i = this.indentLevel;
    // E.g. at level 2 with an indent of four spaces, each item starts with a newline followed by
    // eight spaces.
    for (int i2 = 0; i2 < i; i2++) {
      print(this.json.configuration.prettyPrintIndent);
    }
  }
  @Override
  public final void space() {
    printChar(' ');
  }
  @Override
  public final void unindent() {
    this.indentLevel--;
  }
}
