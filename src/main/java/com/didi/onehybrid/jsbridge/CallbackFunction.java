package com.didi.onehybrid.jsbridge;

/** The JS-side callback handed to a hybrid module method along with its arguments. */
public interface CallbackFunction {
}
