/*
 * A type that declares no methods; VSeekBar holds a field of it.
 */
package cn.ft.widget;

public interface SeekListener {
}
