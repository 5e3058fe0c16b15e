package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import kotlin.Triple;

import java.io.Serializable;

/**
 * The server's answer on its current date, as yyyy-MM-dd.
 */
@JsonObject
public class ServerData implements Serializable {
    @JsonField(name = "date")
    private String date;

    /** The server's date as year, month (1 to 12) and day; parts that are missing are 0. */
    public Triple<Integer, Integer, Integer> getDate() {
        int[] parts = new int[3];
        if (date != null) {
            String[] split = date.split("-");
            for (int i = 0; i < 3 && i < split.length; i++) {
                try {
                    parts[i] = Integer.parseInt(split[i].trim());
                } catch (NumberFormatException e) {
                    parts[i] = 0;
                }
            }
        }
        return new Triple<>(parts[0], parts[1], parts[2]);
    }
}
