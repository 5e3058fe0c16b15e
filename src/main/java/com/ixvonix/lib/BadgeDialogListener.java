package com.ixvonix.lib;

/**
 * What a badge dialog keeps to act on when it is left: the fragment's listener that opened it,
 * which the dialog's click handler checks for its kind.
 */
public interface BadgeDialogListener {
}
