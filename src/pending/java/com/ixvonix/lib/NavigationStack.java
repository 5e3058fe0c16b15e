/*
 * Picks which PopView in entries to show, one at a time: b finds the entry for a container and,
 * when this stack is unlocked and the shared OwnerConverter.showingCount is zero, shows the first
 * eligible entry from there on; a lowers the count and unlocks once it reaches zero. The count is
 * static, so it spans every instance, while each instance has its own lock.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NavigationStack {
    public final PopLock lockState;
    public final ArrayList entries;

    public NavigationStack() {
        this.entries = new ArrayList();
        PopLock popLock = new PopLock();
        popLock.locked = false;
        this.lockState = popLock;
    }

    public final void a() {
        // Never lowers the count below zero; a call at zero still unlocks.
        if (OwnerConverter.showingCount > 0) {
            OwnerConverter.showingCount--;
        }
        if (OwnerConverter.showingCount == 0) {
            PopLock popLock = this.lockState;
            if (popLock.locked) {
                popLock.locked = false;
            }
        }
    }

    public final void b(IntConstants popViewsContainer, boolean condition) {
        Checks.requireParam(popViewsContainer, "popViewsContainer");
        PopLock popLock = this.lockState;
        if (popLock.locked) {
            return;
        }
        ArrayList arrayList = this.entries;
        Iterator it = arrayList.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            Object next = it.next();
            int nextIndex = index + 1;
            // Only an int overflow past Integer.MAX_VALUE entries makes the index negative.
            if (index < 0) {
                CoroutineLauncher.throwIndexOverflow();
                throw null;
            }
            if (Checks.equal(((PopView) next).popViewsContainer, popViewsContainer)) {
                break;
            } else {
                index = nextIndex;
            }
        }
        // For entries A, B, C with B matching, only B and C are sorted and tried; A is skipped.
        if (index == -1 || OwnerConverter.showingCount > 0) {
            return;
        }
        // the first candidate, in sorted order, whose condition passes is shown
        for (PopView popView : (List<PopView>) CollectionJoinUtil.sortedWith(new KindComparator(2), (Iterable) arrayList.subList(index, arrayList.size()))) {
            if (popView.popViewCondition.canShow(condition)) {
                // Lock and count are set before show(), so a b call made during show() returns
                // early.
                popLock.locked = true;
                OwnerConverter.showingCount++;
                popView.popViewCondition.show();
                break;
            }
        }
    }
}
