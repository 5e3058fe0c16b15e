/*
 * Anchor state for a FlexboxLayoutManager layout pass: the adapter position, flex line, pixel
 * coordinate, perpendicular coordinate and whether the layout runs from the end. resetAnchor
 * clears the anchor and derives layoutFromEnd from the manager's r and q fields, with a1()
 * deciding which q value counts. assignCoordinate then uses that flag to pick the coordinate from
 * the manager's C helper, so it relies on layoutFromEnd already being set.
 */
package com.ixvonix.lib;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class AnchorInfo {
    public boolean assignedFromSavedState;
    public int coordinate;
    public int flexLinePosition;
    public final FlexboxLayoutManager layoutManager;
    public boolean layoutFromEnd;
    public int perpendicularCoordinate;
    public int position;
    public boolean valid;

    public AnchorInfo(FlexboxLayoutManager flexboxLayoutManager) {
        this.layoutManager = flexboxLayoutManager;
        this.perpendicularCoordinate = 0;
    }

    public static void assignCoordinate(AnchorInfo anchorInfo) {
        FlexboxLayoutManager flexboxLayoutManager = anchorInfo.layoutManager;
        // When a1() is false and u is set, a start anchor takes o minus C.m() instead of C.m(); an
        // end anchor takes C.i() in both cases.
        if (!flexboxLayoutManager.a1() && flexboxLayoutManager.u) {
            if (anchorInfo.layoutFromEnd) {
                anchorInfo.coordinate = flexboxLayoutManager.C.i();
            } else {
                anchorInfo.coordinate = flexboxLayoutManager.o - flexboxLayoutManager.C.m();
            }
        } else if (anchorInfo.layoutFromEnd) {
            anchorInfo.coordinate = flexboxLayoutManager.C.i();
        } else {
            anchorInfo.coordinate = flexboxLayoutManager.C.m();
        }
    }

    public static void resetAnchor(AnchorInfo anchorInfo) {
        // -1 for position and flex line and Integer.MIN_VALUE for coordinate mark them as unset.
        anchorInfo.position = -1;
        anchorInfo.flexLinePosition = -1;
        anchorInfo.coordinate = Integer.MIN_VALUE;
        // z starts false, so any r or q other than the matching value leaves layoutFromEnd false.
        boolean z = false;
        anchorInfo.valid = false;
        anchorInfo.assignedFromSavedState = false;
        boolean a1 = anchorInfo.layoutManager.a1();
        FlexboxLayoutManager flexboxLayoutManager2 = anchorInfo.layoutManager;
        // In both branches a nonzero r means from end only when r is 2; when r is 0, q must be 1
        // if a1() is true, or 3 if it is false. Example: a1() false, r 0, q 3 gives true.
        if (a1) {
            int i = flexboxLayoutManager2.r;
            if (i != 0) {
                if (i == 2) {
                    z = true;
                }
                anchorInfo.layoutFromEnd = z;
            } else {
                int i2 = flexboxLayoutManager2.q;
                if (i2 == 1) {
                    z = true;
                }
                anchorInfo.layoutFromEnd = z;
            }
        } else {
            int i3 = flexboxLayoutManager2.r;
            if (i3 != 0) {
                if (i3 == 2) {
                    z = true;
                }
                anchorInfo.layoutFromEnd = z;
            } else {
                int i4 = flexboxLayoutManager2.q;
                if (i4 == 3) {
                    z = true;
                }
                anchorInfo.layoutFromEnd = z;
            }
        }
    }

    @Override
    public final String toString() {
        // The labels keep an m prefix, so the text does not match the Java field names.
        StringBuilder sb = new StringBuilder("AnchorInfo{mPosition=");
        sb.append(this.position);
        sb.append(", mFlexLinePosition=");
        sb.append(this.flexLinePosition);
        sb.append(", mCoordinate=");
        sb.append(this.coordinate);
        sb.append(", mPerpendicularCoordinate=");
        sb.append(this.perpendicularCoordinate);
        sb.append(", mLayoutFromEnd=");
        sb.append(this.layoutFromEnd);
        sb.append(", mValid=");
        sb.append(this.valid);
        sb.append(", mAssignedFromSavedState=");
        return WindowUtils.appendClosing(sb, this.assignedFromSavedState, '}');
    }
}
