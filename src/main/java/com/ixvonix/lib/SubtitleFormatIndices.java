package com.ixvonix.lib;

import android.text.TextUtils;

public final class SubtitleFormatIndices {

	public final int startIndex;
	public final int endIndex;
	public final int styleIndex;
	public final int textIndex;
	public final int fieldCount;

	public SubtitleFormatIndices(int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) {
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.styleIndex = styleIndex;
		this.textIndex = textIndex;
		this.fieldCount = fieldCount;
	}

	/**
	 * Reads the column positions from a line starting with "Format:".
	 *
	 * @param formatLine The format line.
	 * @return The indices, or null if the start, end or text column is missing.
	 */
	public static SubtitleFormatIndices parse(String formatLine) {
		// Fails unless the line starts with "Format:"; the 7 skipped characters are that prefix.
		ViewFinder.checkArgument(formatLine.startsWith("Format:"));
		String[] formatParts = TextUtils.split(formatLine.substring(7), ",");
		int startIndex = -1;
		int endIndex = -1;
		int styleIndex = -1;
		int textIndex = -1;
		// Column names are trimmed and compared case-insensitively; a repeated name keeps its last
		// position.
		for (int i = 0; i < formatParts.length; i++) {
			switch (ResultUtils.toLowerInvariant(formatParts[i].trim())) {
				case "text":
					textIndex = i;
					break;
				case "start":
					startIndex = i;
					break;
				case "end":
					endIndex = i;
					break;
				case "style":
					styleIndex = i;
					break;
				default:
					break;
			}
		}
		// Style is optional and stays -1 when absent; e.g. "Format: Start, End, Text" gives start
		// 0, end 1, text 2, fieldCount 3.
		if (startIndex == -1 || endIndex == -1 || textIndex == -1) {
			return null;
		}
		return new SubtitleFormatIndices(startIndex, endIndex, styleIndex, textIndex, formatParts.length);
	}

}
