/*
 * A WeakHashMap under another name: an entry can vanish once its key is unreachable elsewhere.
 */
package cn.ft.util;

import java.util.WeakHashMap;

public final class WeakCache extends WeakHashMap {
}
