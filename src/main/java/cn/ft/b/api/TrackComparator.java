package cn.ft.b.api;

import cn.ft.model.Episode;

import java.util.Comparator;

public final class TrackComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        Episode episode = (Episode) obj;
        Episode episode2 = (Episode) obj2;
        return episode.getOrder() > episode2.getOrder() ? 1 : episode.getOrder() < episode2.getOrder() ? -1 : 0;
    }
}
