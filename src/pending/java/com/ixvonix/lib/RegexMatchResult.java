/*
 * Wraps a Matcher and the text it ran on. The group list is built on first request and reused
 * after that. The range comes from the matcher's current start and end, which throw
 * IllegalStateException if no match has been made.
 */
package com.ixvonix.lib;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatchResult implements TextMatchResult {
    public MatchGroupList groups;
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatchResult(Matcher matcher, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "input");
        this.matcher = matcher;
        this.input = charSequence;
    }

    public final List getGroups() {
        if (this.groups == null) {
            this.groups = new MatchGroupList(this);
        }
        MatchGroupList groupList = this.groups;
        Intrinsics.checkNotNull(groupList);
        return groupList;
    }

    public final IntRange getRange() {
        Matcher matcher = this.matcher;
        return ClampUtils.until(matcher.start(), matcher.end());
    }
}
