package com.example.yunjj.business.page.helper;

/**
 * Pages are numbered from 1 and hold PAGE_SIZE items (the page size the list requests send).
 * After items were removed from a list, the page that the remaining count falls on is loaded
 * again, so the list fills up from the server without reloading from the start.
 */
public class PageAlignHelper {

    public static final int PAGE_SIZE = 20;

    /**
     * The page that holds the item after the first loadedCount items: 0 to 19 items give page 1,
     * 20 to 39 page 2.
     */
    public static int toPageNumber(int loadedCount) {
        return Math.max(loadedCount, 0) / PAGE_SIZE + 1;
    }

    /**
     * The list position of the first item of the page.
     */
    public static int toStartPosition(int pageNumber) {
        return (Math.max(pageNumber, 1) - 1) * PAGE_SIZE;
    }
}
