// Stand-in for the sign-in SDK's response callback bound to a view: onSuccess hands the response to onResponse.
package com.didi.unifylogin.utils.callback;

public abstract class ViewCallback<T> {

    /** The view the response is for. */
    protected final Object view;

    public ViewCallback(Object view) {
        this.view = view;
    }

    public void onSuccess(T data) {
        onResponse(data);
    }

    /** @return true when the response was handled as a success */
    protected abstract boolean onResponse(T data);
}
