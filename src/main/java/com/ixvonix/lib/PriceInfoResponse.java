/*
 * Gson model that reads the JSON key priceInfoList into a list, which both constructors start out
 * empty.
 */
package com.ixvonix.lib;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PriceInfoResponse {

    @SerializedName("priceInfoList")
    @NotNull
    private List<PriceInfo> priceInfoList;

    public PriceInfoResponse() {
        this(0);
    }

    /**
     * The int argument is ignored; it exists only so the no-argument constructor can delegate
     * here.
     */
    public PriceInfoResponse(int i) {
        this.priceInfoList = new ArrayList<>();
    }

    public final List getPriceInfoList() {
        return this.priceInfoList;
    }
}
