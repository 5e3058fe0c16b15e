// Stand-in for the Facebook SDK's codeless EventBinding.ActionType: the view action that fires an
// event binding.
package com.ixvonix.lib;

public enum MappingEventType {
    CLICK,
    SELECTED,
    TEXT_CHANGED
}
