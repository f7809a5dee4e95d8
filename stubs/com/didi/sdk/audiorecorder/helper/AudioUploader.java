// Stand-in for the audio-recorder SDK's uploader: keeps the listener that its upload results go to.
package com.didi.sdk.audiorecorder.helper;

import com.didi.sdk.audiorecorder.model.RecordResult;

public class AudioUploader {

    public UploadListener uploadListener;

    public void setUploadListener(UploadListener listener) {
        uploadListener = listener;
    }

    public interface UploadListener {
        void onSuccess(RecordResult recordResult);

        void onFail(RecordResult recordResult, int errNo, Throwable throwable);
    }
}
