package com.ixvonix.lib

/** The gallery's callback for its task list pages; it keeps the gallery it belongs to. */
class LibraryTaskCallback(val fragment: AppFragment)
