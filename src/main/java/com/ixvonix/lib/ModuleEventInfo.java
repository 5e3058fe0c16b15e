package com.ixvonix.lib;

/**
 * Row of module_event_info: an event module's task ids and the rewards already claimed, both kept
 * as text lists.
 */
public final class ModuleEventInfo {
    public String id;
    public String taskIdList;
    public String claimedRewardList;
}
