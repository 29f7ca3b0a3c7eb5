package com.ss.android.agilelogger.formatter.stacktrace;

import com.ss.android.agilelogger.formatter.Formatter;

/**
 * Formats the frames of a stack trace.
 */
public interface StackTraceFormatter extends Formatter<StackTraceElement[]> {
}
