/*
 * Which way a held seek button moves playback: back or forward.
 */
package cn.ft.util;

public enum SeekDirection {
	ERewind, EForward
}
