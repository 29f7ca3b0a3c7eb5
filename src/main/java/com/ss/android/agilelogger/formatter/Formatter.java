package com.ss.android.agilelogger.formatter;

/**
 * Turns one kind of log data into text.
 */
public interface Formatter<T> {

    /**
     * Returns the text for data. What a null gives is up to each implementation.
     */
    String format(T data);
}
