/*
 * Submits a task to the given executor, whose threads decide when it runs.
 */
package com.didi.mait.sdk.loginStateListenersDelegate;

import java.util.concurrent.ExecutorService;

public class TaskRunner {
    public static void runAsync(ExecutorService executor, Runnable task) {
        executor.execute(task);
    }
}
