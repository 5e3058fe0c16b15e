/*
 * Builds the visible tab list from a lazily created full list, dropping tabs whose feature flags
 * or remote config switches are off. It then moves the event tab to a configured position and
 * publishes the result. tabsLive holds the full, unfiltered list until refreshTabs runs.
 */
package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

object TabInfoManager {

    val tabsState = lazy(TabListProvider.instance)
    val tabsLive = MutableLiveData<List<PaintingTabInfo>>(tabsState.value)

    fun refreshTabs() {
        val currentTabs = tabsState.value

        val filteredList = mutableListOf<PaintingTabInfo>()
        for (tab: PaintingTabInfo in currentTabs) {
            when (tab) {
                // The old event tab and the two new event tabs are alternatives chosen by
                // enableNewEventTab; both also need enableEvent and the remote event tab switch.
                PaintingTabInfo.TAB_INFO_LOVEME -> if (FeatureFlags.enableEvent && !FeatureFlags.enableNewEventTab) {
                    if (!RemoteConfigManager.getInstance().isEventTabShown()) {
                        continue
                    }
                } else {
                    continue
                }
                PaintingTabInfo.TAB_INFO_SCRATCH, PaintingTabInfo.TAB_INFO_HINTSTAMP -> if (FeatureFlags.enableEvent && FeatureFlags.enableNewEventTab) {
                    if (!RemoteConfigManager.getInstance().isEventTabShown()) {
                        continue
                    }
                } else {
                    continue
                }
                PaintingTabInfo.TAB_INFO_NEWS -> if (FeatureFlags.enableNewsModule && RemoteConfigManager.getInstance().let {
                        it.getBoolean("news_tab_show_enable", it.defaultValues["news_tab_show_enable"] as Boolean)
                    }
                ) {
                } else {
                    continue
                }
                // This tab is always left out.
                PaintingTabInfo.TAB_INFO_VIP -> continue
                PaintingTabInfo.TAB_INFO_RANKING -> if (FeatureFlags.enableRanking && RemoteConfigManager.getInstance().let {
                        it.getBoolean("show_ranking_tab", it.defaultValues["show_ranking_tab"] as Boolean)
                    }
                ) {
                } else {
                    continue
                }
                else -> {
                }
            }
            filteredList.add(tab)
        }

        val newTabs = filteredList.toMutableList()

        // Handle event tab order
        val config = RemoteConfigManager.getInstance()
        // The configured order is 1-based, e.g. 3 gives index 2.
        val order =
            config.getLong(config.defaultValues["event_tab_order"] as Long, "event_tab_order").toInt() - 1
        val eventTab = PaintingTabInfo.TAB_INFO_EVENT

        // The tab is moved only when it is present and not already at that index.
        if (newTabs.contains(eventTab) && newTabs.indexOf(eventTab) != order) {
            newTabs.remove(eventTab)
            try {
                // An index below 0 or above the list size, e.g. a configured 0 giving -1, makes
                // add throw, and the tab is appended at the end instead.
                newTabs.add(order, eventTab)
            } catch (e: Exception) {
                newTabs.add(PaintingTabInfo.TAB_INFO_EVENT)
            }
        }

        // Assigning value must happen on the main thread.
        tabsLive.value = newTabs
    }
}
