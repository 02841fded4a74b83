/*
 * Uses reflection to clear up to three View-holding fields of the input method service, in the
 * order listed. A field is cleared only when it holds a View whose context is the very object
 * passed in, compared by reference. The first View from another context ends the whole loop, so
 * the later fields stay as they are.
 */
package app.inputmethod;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public class InputMethodLeakFixer {
  // 通过反射清除InputMethodManager持有的View引用，减少内存泄露
  public static void clearInputMethodReferences(Context context) {
    if (context == null) return;

    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm == null) return;

    String[] arr = {"mCurRootView", "mServedView", "mNextServedView"};
    for (String param : arr) {
      try {
        Field f = imm.getClass().getDeclaredField(param);
        if (!f.isAccessible()) {
          f.setAccessible(true);
        }

        Object obj_get = f.get(imm);
        if (obj_get != null && obj_get instanceof View) {
          View v_get = (View) obj_get;
          if (v_get.getContext() != context) {
            // 当前context 和需要清理的引用对象持有的context 不相同，停止清理
            break;
          }
          f.set(imm, null);
        }
      } catch (Throwable th) {
        // A missing or unreadable field is only printed, and the loop goes on to the next name.
        th.printStackTrace();
      }
    }
  }
}
