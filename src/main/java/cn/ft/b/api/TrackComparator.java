/*
 * Sorts Episode objects in ascending order of their getOrder() values, as a raw Comparator.
 */
package cn.ft.b.api;

import cn.ft.model.Episode;

import java.util.Comparator;

public final class TrackComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        // An argument that is not an Episode throws ClassCastException here.
        Episode first = (Episode) o1;
        Episode second = (Episode) o2;
        // For example, orders 3 and 5 return -1, so the lower order sorts first.
        return first.getOrder() > second.getOrder() ? 1 : first.getOrder() < second.getOrder() ? -1 : 0;
    }
}
