/*
 * Holds layer widths, heights, tiles, a three-level int grid and a palette tile, storing each
 * array by reference without copying it.
 */
package com.ixvonix.lib;

public final class LayeredCellData {

   public final int[] widths;
   public final Tile[] tiles;
   public final int[][][] grid;
   public final int[] heights;
   public final Tile palette;
   public final int count;

   public LayeredCellData(int[] widths, Tile[] tiles, int[] heights, int[][][] grid, Tile palette) {
      super();
      this.widths = widths;
      this.tiles = tiles;
      this.grid = grid;
      this.heights = heights;
      this.palette = palette;
      // A null widths array throws NullPointerException here.
      this.count = widths.length;
   }

}
