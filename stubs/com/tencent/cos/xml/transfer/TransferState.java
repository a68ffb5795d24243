// Stand-in for Tencent COS's TransferState (not served): the states of an upload, looked up by name.
package com.tencent.cos.xml.transfer;

public enum TransferState {
    WAITING,
    IN_PROGRESS,
    PAUSED,
    COMPLETED,
    FAILED,
    CANCELED,
    UNKNOWN;

    /** The state of that name, or UNKNOWN. */
    public static TransferState getState(String state) {
        for (TransferState value : values()) {
            if (value.name().equalsIgnoreCase(state)) {
                return value;
            }
        }
        return UNKNOWN;
    }
}
