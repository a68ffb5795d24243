// Stand-in for Webank face verification's FaceVerifyStatus (not served), written from the project's calls.
package com.webank.facelight.ui;

public class FaceVerifyStatus {

    public enum Mode {
        ACT
    }
}
