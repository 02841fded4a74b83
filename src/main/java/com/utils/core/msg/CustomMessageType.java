/*
 * Enum pairing message kinds with integer codes; getValue gives a constant's code and valueOf(int)
 * maps a code back to its constant.
 */
package com.utils.core.msg;

public enum CustomMessageType {
    CLUB(100),
    REQUEST_LOGIN(101),
    REQUEST_ISLOGIN(102),
    UNINITIALIZED(-1);

    private int Value;
    CustomMessageType(int value){
        Value = value;
    }

    /**
     * 100, 101 and 102 map back to their types; any other value returns UNINITIALIZED.
     */
    public static CustomMessageType valueOf(int value) {
        // -1 has no case of its own but still reaches default and returns UNINITIALIZED, so every
        // constant's code maps back to that constant.
        switch (value) {
            case 100:
                return CLUB;
            case 101:
                return REQUEST_LOGIN;
            case 102:
                return REQUEST_ISLOGIN;
            default:
                return UNINITIALIZED;
        }
    }
    public int getValue(){
        return this.Value;
    }
}
