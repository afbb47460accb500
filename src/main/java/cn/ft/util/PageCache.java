/*
 * Keeps up to ten strings by key and drops the key put least recently once an eleventh arrives.
 * Reads don't refresh a key's place.
 */
package cn.ft.util;

import java.util.Hashtable;
import java.util.LinkedList;

public final class PageCache {
	private static int maxEntries = 10;
	private LinkedList keyOrder = new LinkedList();
	private Hashtable entries = new Hashtable();

	public String getCached( String key ) {
		return (String) entries.get( key );
	}

	public void put( String key, String value ) {
		// Removing the key first moves a re-put key to the end, so keyOrder holds no duplicates.
		keyOrder.remove( key );
		keyOrder.add( key );
		if ( keyOrder.size() > maxEntries ) {
			String keyToRemove = (String) keyOrder.poll();
			entries.remove( keyToRemove );
		}
		entries.put( key, value );
	}
}
