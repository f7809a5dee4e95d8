// Stand-in for the audio-recorder SDK's recorder: keeps its listeners and the state it is told
// (recording, enabled, logged in, serving a travel); no microphone is used.
package com.didi.sdk.audiorecorder.helper.recorder;

public class AudioRecorder {

    public volatile boolean recording;
    public volatile boolean enabled;
    public volatile boolean loggedIn;
    public volatile boolean serving;

    public RecordListener recordListener;
    public OnErrorListener errorListener;
    public DurationChangedListener durationListener;

    public void startRecording() {
        recording = true;
    }

    public void pauseRecording() {
        recording = false;
    }

    public void enableRecording() {
        enabled = true;
    }

    public void disableRecording() {
        enabled = false;
    }

    public void onLoggedIn() {
        loggedIn = true;
    }

    public void onLoggedOut() {
        loggedIn = false;
    }

    public void onTravelBegin() {
        serving = true;
    }

    public void onTravelEnd() {
        serving = false;
    }

    public void setRecordListener(RecordListener listener) {
        recordListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setDurationChangedListener(DurationChangedListener listener) {
        durationListener = listener;
    }

    public interface RecordListener {
        void onStart();

        void onResume();

        void onPause();

        void onStop();
    }

    public interface OnErrorListener {
        void onError(int errCode);
    }

    public interface DurationChangedListener {
        void onTimeTick(int duration);
    }
}
