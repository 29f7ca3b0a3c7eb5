/*
 * Formatter that passes each message string through as is. The no-argument constructor delegates
 * to the pattern constructor with a default pattern.
 */
package com.ss.android.agilelogger.formatter.message;

import com.ss.android.agilelogger.formatter.Formatter;

import java.util.Date;

public class DefaultDateFormatter implements Formatter<String> {

    private Date date;

    public DefaultDateFormatter() {
        this("MM-dd HH:mm:ss");
    }

    public DefaultDateFormatter(String timestampFormat) {
        date = new Date();
    }

    @Override
    public String format(String data) {
        // Returns the same reference, so null in gives null out.
        return data;
    }
}
