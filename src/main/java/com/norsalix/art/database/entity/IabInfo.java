/*
 * Stores one store purchase per product id in Room's iab_info table, along with its token, renewal
 * flag, state and order id.
 */
package com.norsalix.art.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Room entity of table iab_info: one in-app purchase as the store reported it.
 */
@Entity(tableName = "iab_info")
public final class IabInfo implements Serializable {
    /**
     * The product id is the primary key, so the table holds at most one row per sku.
     */
    @PrimaryKey
    @ColumnInfo(name = "sku_id")
    public String sku;

    @ColumnInfo(name = "purchase_token")
    public String purchaseToken;

    @ColumnInfo(name = "auto_renewing")
    public int autoRenewing;

    @ColumnInfo(name = "purchase_state")
    public int purchaseState;

    @ColumnInfo(name = "order_id")
    public String orderId;

    public IabInfo(String sku, String purchaseToken, int autoRenewing, int purchaseState, String orderId) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.autoRenewing = autoRenewing;
        this.purchaseState = purchaseState;
        this.orderId = orderId;
    }

    /**
     * Fills the text columns with empty strings and both ints with 0, so no field starts out null.
     */
    public IabInfo() {
        this("", "", 0, 0, "");
    }
}
