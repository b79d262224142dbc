/*
 * Stand-in for the logger type of com.bytedance.applog (ByteDance AppLog analytics SDK), which no
 * registry serves: where AppLog writes its own log lines.
 */
package com.bytedance.applog;

public interface ILogger {

    /** Writes a log line, with the error that caused it or null. */
    void log(String message, Throwable throwable);
}
