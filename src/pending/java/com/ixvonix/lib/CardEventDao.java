/*
 * Data-access contract for card event records grouped by table. It covers insert, single and batch
 * lookups, full loads, updates and deletions, and implementations are Closeable.
 */
package com.ixvonix.lib;

import java.io.Closeable;
import java.util.Set;

public interface CardEventDao extends Closeable {
   void clearAll(CardEventTable table);

   void delete(CardEventTable table);

   boolean deleteByKey(CardEventTable table, String key);

   CardEventRecord findByQuery(CardEventTable table, CardEventQuery query);

   void insert(CardEventRecord record);

   Set loadAll(CardEventTable table);

   CardEventBatch queryByIds(CardEventTable table, Set ids);

   void update(CardEventTable table);
}
