package com.norsalix.art.model;

/** The parts of the Halloween event that HalloweenActivityInterval times separately. */
public enum HalloweenActivityType {
    IAP,
    ColorTask,
    ColorJourney
}
