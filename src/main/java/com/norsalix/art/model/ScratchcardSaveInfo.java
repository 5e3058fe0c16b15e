/*
 * Plain Gson-mapped holder for the scratchcard progress, with public fields read and written
 * directly. Its collections and submittedEmail start empty rather than null, so a new object, or
 * one Gson fills from JSON that lacks those keys, has no null lists or maps.
 */
package com.norsalix.art.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The scratchcard event's progress, stored by ScratchcardInfo as one JSON string; the serialized
 * names are the stored field names.
 */
public final class ScratchcardSaveInfo {
    @SerializedName("rewardedCount")
    public int rewardedCount;
    @SerializedName("scratchedCount")
    public int scratchedCount;
    @SerializedName("redeemedIndexList")
    public List<Integer> redeemedIndexList = new ArrayList<>();
    @SerializedName("rewardedTaskIdList")
    public List<String> rewardedTaskIdList = new ArrayList<>();
    /**
     * Gson writes the integer keys as JSON object names and converts them back to Integer when
     * reading.
     */
    @SerializedName("rewardedTypeMapping")
    public Map<Integer, Integer> rewardedTypeMapping = new HashMap<>();
    @SerializedName("cardEventKeyMapping")
    public Map<Integer, String> cardEventKeyMapping = new HashMap<>();
    @SerializedName("shownRule")
    public boolean shownRule;
    @SerializedName("shownGuideDialog")
    public boolean shownGuideDialog;
    @SerializedName("shownCongratulation")
    public boolean shownCongratulation;
    @SerializedName("submittedEmail")
    public String submittedEmail = "";
    @SerializedName("collectRemainingReward")
    public boolean collectRemainingReward;
}
