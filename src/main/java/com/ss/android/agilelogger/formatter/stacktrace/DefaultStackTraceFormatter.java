/*
 * Renders a stack trace as a tree-drawn string with one frame per line; frame text comes from
 * StackTraceElement.toString.
 */
package com.ss.android.agilelogger.formatter.stacktrace;

/**
 * Formats the stack trace
 */
public class DefaultStackTraceFormatter implements StackTraceFormatter {

    @Override
    public String format(StackTraceElement[] data) {
        StringBuilder builder = new StringBuilder(256);
        // Null or empty input yields null rather than an empty string, so callers must check
        // before appending.
        if (data == null || data.length == 0) {
            return null;
        } else if (data.length == 1) {
            return "\t\u2500 " + data[0].toString();
        } else {
            final int len = data.length;
            for (int i = 0; i < len; i++) {
                // Multi-frame output starts with a newline; three frames give newline, tee frame0
                // newline, tee frame1 newline, corner frame2, with no trailing newline.
                if (i == 0) {
                    builder.append("\n");
                }
                if (i == len - 1) {
                    builder.append("\t\u2514 ");
                    builder.append(data[i].toString());
                } else {
                    builder.append("\t\u251C ");
                    builder.append(data[i].toString());
                    builder.append("\n");
                }
            }
            return builder.toString();
        }
    }
}
