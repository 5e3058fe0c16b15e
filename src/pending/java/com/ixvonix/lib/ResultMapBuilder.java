/*
 * Builds a ResultMap over the source's current entries and attaches a fresh ResultBatch sized by
 * batchSize.
 */
package com.ixvonix.lib;

import java.util.Map;

public final class ResultMapBuilder extends BaseConfig {
    public final DataSource source;
    public final int batchSize;

    public ResultMapBuilder(final DataSource source) {
        this.source = source;
        // Fixed here, so every builder creates batches of size 2.
        this.batchSize = 2;
    }

    public final ResultMap buildResult() {
        final Map weakValuesMap = source.getEntries();
        ResultBatch results = new ResultBatch(batchSize);
        ResultMap resultMap = new ResultMap(weakValuesMap);
        resultMap.batch = results;
        return resultMap;
    }
}
