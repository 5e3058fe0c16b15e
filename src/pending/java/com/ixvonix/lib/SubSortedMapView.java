/*
 * Sorted-map view over a multimap's backing sorted map: the comparator and the first and last keys
 * come straight from that map, while headMap, subMap and tailMap wrap the matching range in a new
 * view tied to the same multimap.
 */
package com.ixvonix.lib;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class SubSortedMapView extends WrappedMapView implements SortedMap {

  public SortedSet keySetView;

  public final MultimapBase outer;

  public SubSortedMapView(MultimapBase multimap, SortedMap m) {
    super(multimap, m);
    outer = multimap;
  }

  @Override
  public final Comparator comparator() {
    return backingMap().comparator();
  }

  public SortedSet createKeySet() {
    return new SortedKeySetView(outer, backingMap());
  }

  @Override
  public final Object firstKey() {
    return backingMap().firstKey();
  }

  public SortedSet keySetView() {
    // The key set is created on the first call and cached in keySetView, so later calls return the
    // same object.
    SortedSet keySet = this.keySetView;
    if (keySet == null) {
      keySet = createKeySet();
      this.keySetView = keySet;
    }
    return keySet;
  }

  @Override
  public SortedMap headMap(Object key) {
    SortedMap<Object, Object> m = backingMap().headMap(key);
    return new SubSortedMapView(outer, m);
  }

  @Override
  public Set keySet() {
    return keySetView();
  }
  
  @Override
  public final Object lastKey() {
    return backingMap().lastKey();
  }

  @Override
  public SortedMap subMap(Object lowerBound, Object upperBound) {
    SortedMap<Object, Object> m = backingMap().subMap(lowerBound, upperBound);
    return new SubSortedMapView(outer, m);
  }

  @Override
  public SortedMap tailMap(Object lowerBound) {
    SortedMap<Object, Object> m = backingMap().tailMap(lowerBound);
    return new SubSortedMapView(outer, m);
  }

  public SortedMap backingMap() {
    // Casts the inherited submap field to SortedMap, which holds because the constructor receives
    // a SortedMap.
    return (SortedMap) submap;
  }
}
