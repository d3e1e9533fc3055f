/*
 * Finds the row and column of a character position when lines wrap every maximumCharCount
 * characters, optionally memoizing each in a SparseIntArray keyed by position. The column is plain
 * modulo; a row lookup that misses walks forward character by character from the nearest cached
 * position below it, or from position 0 when there is none.
 */
package unnamed;

import android.util.SparseIntArray;

public final class LineIndexCache {
    public Object columnCache;
    public Object rowCache;
    public boolean useColumnCache;
    public boolean useRowCache;

    /**
     * Other modes create both caches with both flags off, so lookups compute without caching until
     * a flag is set.
     */
    public LineIndexCache(int mode) {
        if (mode != 4) {
            columnCache = new SparseIntArray();
            rowCache = new SparseIntArray();
            useColumnCache = false;
            useRowCache = false;
            return;
        }
        // mode 4 holds a config name instead of the caches
        useColumnCache = true;
        rowCache = "app_open_config_default";
        useRowCache = true;
    }

    public static LineIndexCache createStandalone() {
        ExecutionMode executionMode = ExecutionMode.STANDALONE;
        LineIndexCache lineIndexCache = new LineIndexCache();
        lineIndexCache.useColumnCache = false;
        lineIndexCache.columnCache = null;
        lineIndexCache.useRowCache = true;
        lineIndexCache.rowCache = executionMode;
        return lineIndexCache;
    }

    /**
     * SparseIntArray reports a miss as the -1 default; each computed row is stored so later
     * lookups can resume from it.
     */
    public final int rowOf(int position, int maximumCharCount) {
        int row;
        if (!this.useRowCache) {
            row = computeRowOf(position, maximumCharCount);
        } else {
            row = ((SparseIntArray) this.rowCache).get(position, -1);
            if (row == -1) {
                row = computeRowOf(position, maximumCharCount);
                ((SparseIntArray) this.rowCache).put(position, row);
            }
        }
        return row;
    }

    /**
     * Example: width 3, position 7 gives column 1; a width of 0 throws ArithmeticException.
     */
    public final int columnOf(int position, int maximumCharCount) {
        int column;
        if (!this.useColumnCache) {
            column = position % maximumCharCount;
        } else {
            column = ((SparseIntArray) this.columnCache).get(position, -1);
            if (column == -1) {
                column = position % maximumCharCount;
                ((SparseIntArray) this.columnCache).put(position, column);
            }
        }
        return column;
    }

    public final int computeRowOf(int position, int maximumCharCount) {
        int lastLine = -1;
        int row = 0;
        int start = 0;
        int startColumn = 0;
        if (this.useRowCache) {
            SparseIntArray sparseIntArray = (SparseIntArray) this.rowCache;
            int size = sparseIntArray.size() - 1;
            int low = 0;
            // binary search for the last cached position before the requested one
            while (true) {
                if (low > size) {
                    size = low - 1;
                    break;
                }
                // The unsigned shift keeps the midpoint non-negative even if the sum overflows.
                int mid = (low + size) >>> 1;
                if (sparseIntArray.keyAt(mid) >= position) {
                    size = mid - 1;
                } else {
                    low = mid + 1;
                }
            }
            // size now indexes the largest cached key below position, or is -1 if there is none.
            if (size >= 0 && size < sparseIntArray.size()) {
                lastLine = sparseIntArray.keyAt(size);
            }
            if (lastLine != -1) {
                row = ((SparseIntArray) this.rowCache).get(lastLine);
                start = lastLine + 1;
                // Resume just after the cached position, moving to a new row if that position
                // filled the last column.
                startColumn = columnOf(lastLine, maximumCharCount) + 1;
                if (startColumn == maximumCharCount) {
                    startColumn = 0;
                    row++;
                }
            }
        }
        int column = startColumn;
        // Example without a cache, width 3, position 7: the column runs 1,2,0,1,2,0,1, wrapping
        // twice, so the result is row 2 (rows hold 0-2, 3-5, 6-8).
        for (int i = start; i < position; i++) {
            int next = column + 1;
            if (next == maximumCharCount) {
                row++;
                next = 0;
            } else if (next > maximumCharCount) {
                next = 1;
                row++;
            }
            column = next;
        }
        return column + 1 > maximumCharCount ? row + 1 : row;
    }

    public final void clearColumnCache() {
        ((SparseIntArray) this.columnCache).clear();
    }

    public LineIndexCache() {}
}
