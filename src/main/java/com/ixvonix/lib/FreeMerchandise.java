package com.ixvonix.lib;

import com.norsalix.art.activity.Merchandise;

/**
 * A store item that costs no money (it is earned by watching an ad); it carries what it grants,
 * which goes back to the caller as "merchandise_info".
 */
public final class FreeMerchandise {
    public final Merchandise merchandiseInfo;

    public FreeMerchandise(Merchandise merchandiseInfo) {
        this.merchandiseInfo = merchandiseInfo;
    }

    @Override
    public String toString() {
        return "FreeMerchandise(merchandiseInfo=" + merchandiseInfo + ")";
    }
}
