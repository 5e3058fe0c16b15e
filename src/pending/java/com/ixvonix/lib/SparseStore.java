/*
 * Holds two ids fixed at construction, five separate SparseArrays, and assignable callback and
 * listener fields. The class has no behaviour of its own, so what each map holds is decided by the
 * code that uses it.
 */
package com.ixvonix.lib;

import android.util.SparseArray;

public final class SparseStore {
	public final SparseArray firstMap;
	public StoreState callback;
	public RetryPolicyConfig listener;
	public final int primaryId;
	public final int secondaryId;
	public final SparseArray secondMap = new SparseArray();
	public final SparseArray thirdMap = new SparseArray();
	public final SparseArray fourthMap = new SparseArray();
	public final SparseArray fifthMap = new SparseArray();

    public SparseStore(int primaryId, int secondaryId) {
		this.primaryId = primaryId;
		this.secondaryId = secondaryId;
        firstMap = new SparseArray();
	}
}
