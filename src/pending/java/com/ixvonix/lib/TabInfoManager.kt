package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

object TabInfoManager {

    val tabsState = lazy(TabListProvider.instance)
    val tabsLive = MutableLiveData<List<TabInfo>>(tabsState.value)

    fun refreshTabs() {
        val currentTabs = tabsState.value

        val filteredList = mutableListOf<TabInfo>()
        // A tab shown by default is kept unless its case below hits continue.
        for (tab: TabInfo in currentTabs) {
            when (tab) {
                // This tab shows only with events on, the new event tab off, and the config
                // allowing the event tab.
                TabInfo.TAB_INFO_LOVEME -> if (FeatureFlags.enableEvent && !FeatureFlags.enableNewEventTab) {
                    if (!AppHelper.getConfig().isEventTabShown()) {
                        continue
                    }
                } else {
                    continue
                }
                // These two tabs replace the one above when the new event tab is on.
                TabInfo.TAB_INFO_SCRATCH, TabInfo.TAB_INFO_HINTSTAMP -> if (FeatureFlags.enableEvent && FeatureFlags.enableNewEventTab) {
                    if (!AppHelper.getConfig().isEventTabShown()) {
                        continue
                    }
                } else {
                    continue
                }
                TabInfo.TAB_INFO_NEWS -> if (FeatureFlags.enableNewsModule && AppHelper.getConfig().let {
                        it.resolveBoolean("news_tab_show_enable", it.defaults["news_tab_show_enable"] as Boolean)
                    }
                ) {
                } else {
                    continue
                }
                // This tab is always left out.
                TabInfo.TAB_INFO_VIP -> continue
                TabInfo.TAB_INFO_RANKING -> if (FeatureFlags.enableRanking && AppHelper.getConfig().let {
                        it.resolveBoolean("show_ranking_tab", it.defaults["show_ranking_tab"] as Boolean)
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
        val config = AppHelper.getConfig()
        // The config order is one-based, so 1 puts the event tab first at index 0.
        val order =
            config.resolveLong(config.defaults["event_tab_order"] as Long, "event_tab_order").toInt() - 1
        val eventTab = TabInfo.TAB_INFO_EVENT

        if (newTabs.contains(eventTab) && newTabs.indexOf(eventTab) != order) {
            newTabs.remove(eventTab)
            try {
                // An index outside the list throws; the event tab is then put at the end.
                newTabs.add(order, eventTab)
            } catch (e: Exception) {
                newTabs.add(TabInfo.TAB_INFO_EVENT)
            }
        }

        tabsLive.j(newTabs)
    }
}
