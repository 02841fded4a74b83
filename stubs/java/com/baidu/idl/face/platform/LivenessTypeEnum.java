// Stand-in for the Baidu face liveness SDK's (vendor SDK, not available here) liveness actions.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye, Mouth, HeadRight, HeadLeft, HeadUp, HeadDown
}
