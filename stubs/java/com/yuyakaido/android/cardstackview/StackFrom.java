// Stand-in for CardStackView's (com.yuyakaido.android:card-stack-view, not served) stack side.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None, Top, TopAndLeft, TopAndRight, Bottom, BottomAndLeft, BottomAndRight, Left, Right
}
