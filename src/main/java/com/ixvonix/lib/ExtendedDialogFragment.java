/*
 * Declares no members, so all behavior comes from BaseDialogFragment.
 */
package com.ixvonix.lib;

public class ExtendedDialogFragment extends BaseDialogFragment {
}
