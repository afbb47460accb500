/*
 * Gives each JSON parser a key prefix, empty by default, that subclasses put before every field
 * name.
 */
package cn.ft.b.api;

public abstract class BaseParser {
    protected String keyPrefix = "";
}
