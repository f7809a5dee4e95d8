// Stand-in for the audio-recorder SDK's result of one recording (what its uploader reports).
package com.didi.sdk.audiorecorder.model;

public class RecordResult {
    public String orderId;
    public String oid;
    public String fileName;
    public String filePath;
    public String phone;
    public int duration;
    public boolean shouldUpload;

    @Override
    public String toString() {
        return "RecordResult{orderId=" + orderId + ", oid=" + oid + ", fileName=" + fileName
                + ", duration=" + duration + ", shouldUpload=" + shouldUpload + "}";
    }
}
