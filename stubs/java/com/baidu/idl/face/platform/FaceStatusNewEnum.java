// Stand-in for the Baidu face liveness SDK's (not available here) detection results.
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK, DetectRemindCodeNoFaceDetected, DetectRemindCodeTimeout, FaceLivenessActionCodeTimeout, Error
}
