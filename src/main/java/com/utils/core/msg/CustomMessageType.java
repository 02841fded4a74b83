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
     * Only 100 maps back; 101 and 102 also return UNINITIALIZED, so lookups are not round-trip for
     * login types.
     */
    public static CustomMessageType valueOf(int value) {
        switch (value) {
            case 100:
                return CLUB;
            default:
                return UNINITIALIZED;
        }
    }
    public int getValue(){
        return this.Value;
    }
}
